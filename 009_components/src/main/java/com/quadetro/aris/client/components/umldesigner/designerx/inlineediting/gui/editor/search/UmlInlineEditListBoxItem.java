/*
 * List box entry that keeps the object it stands for next to its label, icon and type, so a chosen
 * row can be mapped back to that object.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.editor.search;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;

import javax.swing.Icon;

public class UmlInlineEditListBoxItem
        extends AListBoxItem
{

    private Object item;

    public UmlInlineEditListBoxItem(String label, Icon icon, String type, Object item)
    {

        super(label, icon, type);
        this.item = item;
    }

    public Object getItem()
    {

        return item;
    }
}
