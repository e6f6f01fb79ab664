/*
 * Combo box that tells registered listeners whenever setSelectedItem is called, in the order they
 * were added.
 */
package com.quadetro.aris.client.components.connectivity.gui;

import com.quadetro.framework.gui.AComboBox;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.Iterator;

public class AServerComboBox extends AComboBox
{

    private ArrayList m_listeners = new ArrayList();

    public void addItemSelectedListener(IItemSelectionListener l)
    {
        m_listeners.add(l);
    }

    public void setSelectedItem(Object o)
    {
        // The selection is updated first, so listeners read the new item. They are notified even
        // when the same item is set again.
        super.setSelectedItem(o);

        for (Iterator iter = m_listeners.iterator(); iter.hasNext();)
        {
            IItemSelectionListener l = (IItemSelectionListener) iter.next();
            l.itemSelected();
        }
    }

    public static interface IItemSelectionListener extends EventListener
    {
     void itemSelected();
    }
}
