/*
 * Callbacks that child fragments use to drive their host: tracking the shown detail page, closing
 * detail panels, refreshing the list and opening the add-user form.
 */
package com.sellelia.skyFamily.fragment_product_resume;

import com.sellelia.skyFamily.fragment_product_resume.detail.ProductResumeDetailFragment;

public interface ProductResumeController {

    void setCurrentDetailFragment(int position, ProductResumeDetailFragment projectDetailFragment);

    void closeDetailFragment();

    void listRefresh();

    void showAddUserFragment(String c_id,String s_id);

    void closeDetail2Fragment();
    
}
