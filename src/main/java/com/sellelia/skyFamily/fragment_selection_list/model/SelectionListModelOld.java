/*
 * Holds an id, a name and a selection flag for one list entry; each new entry starts unselected
 * and setSelected changes the flag.
 */
package com.sellelia.skyFamily.fragment_selection_list.model;

/** Model
 */
public class SelectionListModelOld
{
    public SelectionListModelOld(Long id, String name)
    {
        this.id = id;
        this.name = name;
        this.bSelected = false;
    }

    public void setSelected(boolean selected)
    {
        this.bSelected = selected;
    }


    public Long id;
    public String name;
    public boolean bSelected;
}
