package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.plugins.ITabbedPanePlugin;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IDesignerTabbedPaneDataProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IGeneralizedDesignerTabItem;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.Icon;

/**
 * A JTabbedPane-replacement, which registers the help-callbacks.
 */
public class ADesignerTabbedPane extends ATabbedPane implements Comparable, IHelp {

	private final IResourceBundle m_bundle;
	
    private final IDesignerTabbedPaneDataProvider m_viewComponent;

    private final AAbstractTabItemManager m_tabItemManager;
    
    private boolean m_helpRegistered = false;
    
    private Icon m_lockedIcon = AIconType.WRITE_PROTECTED.getIcon();

	/**
     * Constructor.
     */
    public ADesignerTabbedPane(AAbstractTabItemManager tabItemManager, IDesignerTabbedPaneDataProvider viewComponent
    		,IResourceBundle bundle) {
        super(TOP, 1);

        setShowCloseButton(true);
        setShowCloseButtonOnTab(true);
        setShowCloseButtonOnSelectedTab(true);
        setShowIconsOnTab(true);
        setUseDefaultShowIconsOnTab(false);
        m_viewComponent = viewComponent;
        m_tabItemManager = tabItemManager;
        m_bundle = bundle;
    }

    /**
     * Closes all models currently in the selected tabitem.
     */
    @Override
    public void closeTab() {
        // With no selected tab the index is -1 and the collection is empty, so nothing is closed.
        // A double panel yields both models, so both are closed.
        Collection items = getAllTabItemsAt(getSelectedIndex());
        m_tabItemManager.getDesigner().closeTabItems(items);
    }
    
    /**
     * Returns the tabitempanel at the specified position.
     * @param index
     * @return the tabitempanel at the specified position. May be null (i.e. rarely called very very early)
     */
	private AAbstractTabitemPanel getAbstractTabitemPanel(int index) {
    	// Goes through the overridden getComponentAt, so an index outside 0..getTabCount()-1 gives
    	// null rather than an exception.
    	return  (AAbstractTabitemPanel) getComponentAt(index);
    }

    /**
     * Gets the tab item of the selected tab.
     * @return the tab item of the selected tab.
     */
    public IDesignerTabItem getSelectedTabItem() {
        return getTabItemAt(getSelectedIndex());
    }

    /**
     * Returns the package visualisation this tabbed pane belongs to.
     * @return the package visualisation this tabbed pane belongs to.
     */
    public IDesignerTabbedPaneDataProvider getViewComponent() {
        return m_viewComponent;
    }

    /**
     * Gets the active state of the product visualisation this pane is part of.
     * @return  true if the product is active, otherwise false.
     */
    public boolean isActive() {
        return getViewComponent().isActive();
    }

    /**
     * Gets the tab item on the specified position.
     * @param index
     * @return the tab item at the specified position.
     */
    private IDesignerTabItem getTabItemAt(int index) {
        if (index < 0) {    // in some cases "-1" results into exception
            return null;
        }

        AAbstractTabitemPanel tabitem = getAbstractTabitemPanel(index);
        return tabitem == null ? null : tabitem.getSelectedTabItem();
    }

    /**
     * Returns a collection of all model grid-panels at specified index.
     * @param index
     * @return a collection of all model grid-panels at specified index.
     */
    public Collection<IDesignerTabItem> getAllTabItemsAt(int index) {
        if (index < 0) { // in some cases "-1" results into exception
            return Collections.emptyList();
        }

        ArrayList<IDesignerTabItem> tabitems = new ArrayList<IDesignerTabItem>();
        final AAbstractTabitemPanel abstractTabitemPanel = getAbstractTabitemPanel(index);
        tabitems.addAll(abstractTabitemPanel.getAllTabItems());
        
        
        return tabitems;
    }

    /**
     * Adds a models to this pane.
     * @param tabItem
     * @param position
     */
    public void addTabItem(final AAbstractTabitemPanel tabItem,
            final ATabItemPosition position) {
        String name = tabItem.getTabitemName();

        if (position.getIndex() == -1) {
        	addTab(name, tabItem);
        } else {
        	// Index -1 appends. A larger index is clamped to the tab count: index 7 with 3 tabs
        	// inserts at 3.
        	insertTab(name, null, tabItem, null, Math.min(position.getIndex(), getTabCount()));
        }

        // Lays out first so the new panel has a size before initializeDividers. Divider placement
        // reads the panel's width or height.
        doLayout();
        setSelectedComponent(tabItem);

        tabItem.initializeDividers();
        // Help is registered when the first tab is added and skipped on later calls.
        registerHelp();
    }
    
    private void registerHelp() {
        if (m_helpRegistered) {
        	return;
        }
        
        AHelpSetType[] helpSetTypes = AHelpSetType.HELPSETS_DESIGNER;
        for (int i = 0; i < helpSetTypes.length; i++) {
        	AHelp.registerHelp(helpSetTypes[i], this);
        }
        // The flag keeps this pane from being registered more than once for each designer help
        // set.
        m_helpRegistered = true;
    }
    
    /**
     * Returns the component found at the specified position.
     * @param index the index of the component at which to search
     * @return the component
     */
    @Override
    public Component getComponentAt(int index) {
        // JTabbedPane throws IndexOutOfBoundsException for a bad index. Here callers get null for
        // -1 or any index out of range.
        return index >= 0 && index < getTabCount() ? 
        		super.getComponentAt(index)
                : null;
    }
    
    /**
     * @param activeItem panel to be selected
     * @return true if a tab item was selected
     */
	public boolean setSelectedTabItem(AAbstractTabitemPanel activeItem) {
		for (int i = 0; i < getTabCount(); i++) {
			// Compares panels with safeEquals, so a null activeItem matches no existing panel.
			if (AUtilsHelper.safeEquals(getAbstractTabitemPanel(i), activeItem)) {
				setSelectedIndex(i);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Notifies the previously and the newly selected tab item about their visibility change.
	 */
	@Override
	public void setSelectedIndex(int nextIndex) {
		int oldIndex = getSelectedIndex();
		// The old item must be read before super.setSelectedIndex, because getSelectedTabItem
		// follows the current selection. Reselecting the same index sends no notifications.
		if (oldIndex >= 0 && oldIndex != nextIndex) {
			IDesignerTabItem oldTabItem = getSelectedTabItem();
			if (oldTabItem != null) {
				oldTabItem.visibilityChanged(false);
			}
		}
		super.setSelectedIndex(nextIndex);
		// The new item is looked up after the selection has changed, by its explicit index.
		if (nextIndex >= 0 && oldIndex != nextIndex) {
			IDesignerTabItem newTabItem = getTabItemAt(nextIndex); 
			if (newTabItem != null) {
				newTabItem.visibilityChanged(true);
			}
		}
	}

    /**
     * Updates the titles of all models within the tabbed pane.
     */
    public void updateTitles() {
        int count = getTabCount();
        // Walks from the last tab to the first. Tabs without a panel, without a selected item, or
        // with no model or a closed model keep their old title.
        while (--count >= 0) {
        	AAbstractTabitemPanel abstractTabitemPanel = getAbstractTabitemPanel(count);
        	if (abstractTabitemPanel == null) {
            	continue;
            }

        	IDesignerTabItem tabItem = abstractTabitemPanel.getSelectedTabItem();
        	if (tabItem == null) {
        		continue;
        	}
            AModel model = tabItem.getModel();
            if (model == null || model.isClosed()) {
            	continue;
            }
			setTitleAt(count, abstractTabitemPanel.getTabitemName());
            // A read-only item shows the locked icon in place of its own tab icon.
            if (abstractTabitemPanel.getSelectedTabItem().isReadonly()) {
            	setIconAt(count, m_lockedIcon);
            } else {
            	setIconAt(count, tabItem.getIconForTab());
            }
            setToolTipTextAt(count, getTooltip(model));
        }
        // Titles may change tab widths, so the selected tab is scrolled back into view after all
        // tabs are updated.
        scrollSelectedTabToVisible(true);
    }

	/**
	 * @return the tooltip text for the given model
	 */
	private String getTooltip(AModel model) {
		ITabbedPanePlugin pi = AClientRuntime.getPlugin(ITabbedPanePlugin.class);
		// The tooltip comes from the registered ITabbedPanePlugin, given a macro object created
		// for the model's node id.
		IModel macroObject = (IModel) AMacroObjectFactory.createObject( model.getNodeId());
		String g_tooltipText = pi.getTooltip(model.getDesignerComponent().getContainer(), macroObject, m_bundle);
		return g_tooltipText;
	}

    /**
     * Checks wether point given by mouse event is over tab area.
     * @param e the source event
     * @return true if point given by mouse event is over tab area
     */
    public boolean tabHit(MouseEvent e) {
        int tabNr = getUI().tabForCoordinate(this, e.getX(), e.getY());
        // tabForCoordinate returns -1 when the point is not over any tab.
        return tabNr > -1;
    }
    
    /** Shows the tab popup if the event is a popup trigger over a tab. */
    public void processMouseReleased(MouseEvent e) {
    	handlePopupTrigger(e);
    }
    
    /**
     * Both press and release are checked because isPopupTrigger is true on press on some platforms
     * and on release on others.
     */
    public void processMousePressed(MouseEvent e) {
    	handlePopupTrigger(e);
    }
    
	/**
	 * @param e
	 */
	private void handlePopupTrigger(MouseEvent e) {
		if (e.isPopupTrigger() && tabHit(e)) {
    		m_viewComponent.getDesigner().showTabPopup(e);
    	}
	}

    /**
     * Let focus choose the child panel which gets the focus
     * @see javax.swing.JComponent.requestFocus
     */
    public void requestFocus() {
        // Does nothing while no tab is selected.
        if (this.getSelectedComponent() != null) {
            this.getSelectedComponent().requestFocus();
        }
    }

    /**
     * Returs the position of the specified model grid panel.
     * @param tabItem the panel for which you are looking for a position.
     * @return the position of the specified model grid panel or -1 if the model grid
     * 			panel isn't inside of this tabbed pane.
     */
    public int getTabItemPosition(AAbstractTabitemPanel tabItem) {
        int count = getTabCount();

        // Searches from the last tab to the first and compares with equals. It returns -1 when the
        // panel is absent.
        while (--count >= 0) {
        	AAbstractTabitemPanel panel = getAbstractTabitemPanel(count);
            if (panel.equals(tabItem)) {
                return count;
            }
        }
        return -1;
    }

    /**
     * Returns a collection of all models inside this tabbed pane.
     * @return a collection of all models inside this tabbed pane.
     */
    public Collection<IGeneralizedDesignerTabItem> getAllTabItems() {
        int tabCount = getTabCount();
        Collection<IGeneralizedDesignerTabItem> c = new ArrayList<IGeneralizedDesignerTabItem>(tabCount);
        // Adds one entry per tab, the panel itself, not the models inside a double panel.
        for (int i = 0; i < tabCount; i++) {
        	AAbstractTabitemPanel pd = getAbstractTabitemPanel(i);        	
            c.add(pd);
        }
        return c;
    }
    
    public int compareTo(Object o) {
		// o must be an ADesignerTabbedPane. Panes are ordered by their view components.
		return getViewComponent().compareTo(((ADesignerTabbedPane) o).getViewComponent());
    }
    
    // IHelp implementation
    
    /**
     * @see com.quadetro.framework.help.IHelp#getHelpId(int)
     */
    public String getHelpId(int position) {
        IDesignerTabItem mi = getSelectedTabItem();
        if (mi != null) {
            // Help ids come from the selected item. The result is null while no tab is selected.
            return mi.getHelpId(position);
        }
        return null;
    }
    
    /**
     * @see com.quadetro.framework.help.IHelp#getComponent()
     */
    public java.awt.Component getComponent() {
        return this;
    }
}
