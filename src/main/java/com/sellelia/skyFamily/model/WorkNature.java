/*
 * Selection entry holding an id and a name, both handed straight to the SelectionListModelOld
 * constructor.
 */
package com.sellelia.skyFamily.model;

import com.sellelia.skyFamily.fragment_selection_list.model.SelectionListModelOld;

/**
 * 公司性質 model
 */

public class WorkNature extends SelectionListModelOld {

    public WorkNature(Long id, String name) {
        super(id, name);
    }
}
