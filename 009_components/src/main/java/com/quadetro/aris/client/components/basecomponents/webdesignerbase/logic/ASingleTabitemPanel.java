package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JComponent;

/**
 * Encapsulation of a single Aris Tabitem in a common Aris-view (like Designer, Maintenance,Simulation). The tabitem
 * is not covered by a {@linkplain javax.swing.JTabbedPane}.
 */
public class ASingleTabitemPanel extends AAbstractTabitemPanel {
    
    private IDesignerTabItem m_tabItem;
    
    /**
     * Create the panel containing the single tabitem.
     */
    protected ASingleTabitemPanel(IDesignerTabItem tabitem) {
        setTabItem(tabitem);
    }

    @Override
    public IDesignerTabItem getSelectedTabItem() {
        // Null after removeTabitem until a substitute is set.
        return m_tabItem;
    }

    @Override
    public Collection<IDesignerTabItem> getAllTabItems() {
       ArrayList<IDesignerTabItem> result = new ArrayList<IDesignerTabItem>();
       if (null != m_tabItem) {
           result.add(m_tabItem);
       }
       return result;
    }

    @Override
    protected JComponent getModelComponent() {
       // Requires a tab item to be set; it is dereferenced without a null check, just like in
       // getTabitemName.
       return m_tabItem.getJComponent();
    }

    @Override
    public void setHorizontalArrangement(boolean horizontal) {
        // ignore because there are no tabs
    }

    @Override
    public String getTabitemName() {
        return m_tabItem.getName();
    }
    
    @Override
    public void removeTabitem(IDesignerTabItem tabitem) {
        // Only the held tab item may be removed. Its component is removed before the field is
        // cleared, because getModelComponent reads the field.
        ADebug.Assert(tabitem == m_tabItem);
        this.remove(getModelComponent());
        this.m_tabItem = null;
    }

    
    @Override
    public void replaceTabItem(IDesignerTabItem replacedTabitem, IDesignerTabItem substituteTabItem) {
        // The replaced item is not checked; whatever item is held gets swapped for the substitute.
        setTabItem(substituteTabItem);
    }

    /**
     * Sets the tabitem and shows it immediately.
     */
    private void setTabItem(IDesignerTabItem tabitem) {
       this.m_tabItem = tabitem;
       // The field is assigned first so that init already works with the new item.
       init();
    } 
    
}
