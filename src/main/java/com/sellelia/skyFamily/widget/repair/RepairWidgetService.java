/*
 * Gives the widget host a new RepairWidgetRemotesViewFactory, built on the application context,
 * each time a factory is requested.
 */
package com.sellelia.skyFamily.widget.repair;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class RepairWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new RepairWidgetRemotesViewFactory(this.getApplicationContext());
    }
}
