package com.sellelia.skyFamily.fragment_sales_case;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_sales_case.filter.SalesFilterFragment;
import com.sellelia.skyFamily.fragment_sales_case.list.SalesListFragment;
import com.sellelia.skyFamily.realm.model.SalesCase;

import org.junit.Before;
import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class SalesCaseTest extends AppTestCase {
    private MainActivity main;
    private SalesCaseFragment host;

    @Before
    public void openSalesCases() {
        main = login("admin", "admin123").get();
        click(main, R.id.cl_navigation_salesCase);
        waitForRequests();
        host = (SalesCaseFragment) main.getSupportFragmentManager().findFragmentByTag("SalesCaseFragment");
        assertNotNull(host);
    }

    private Fragment child(Fragment parent, String tag) {
        return parent.getChildFragmentManager().findFragmentByTag(tag);
    }

    private RecyclerView list() {
        RecyclerView rv = child(host, "SalesListFragment").getView().findViewById(R.id.rv_dataList);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheServersCases() {
        RecyclerView rv = list();
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Acme Machinery", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_company_name));
    }

    @Test
    public void filterByStageLeavesTheMatchingCase() {
        click(main, R.id.ibtn_filter);
        SalesFilterFragment filter = (SalesFilterFragment) child(host, "FilterSearchFragment");
        filter.setStageCase("Proposal");
        filter.getView().findViewById(R.id.tv_confirm).performClick();
        waitForRequests();
        RecyclerView rv = list();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Borealis Plastics", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_company_name));
    }

    @Test
    public void rowOpensTheCaseDetailAndAnEditIsSaved() {
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background).performClick();
        waitForRequests();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        waitForRequests();
        assertEquals("Acme Machinery", text(main.findViewById(R.id.fl_detailLayout), R.id.tv_company_c));

        click(main, R.id.img_edit);
        type(main, R.id.et_notes, "Twelve printers");
        click(main, R.id.img_save);
        waitForRequests();
        assertEquals("Twelve printers", SalesCase.getDataById(Realm.getDefaultInstance(), "1").getCase_remark());
    }
}
