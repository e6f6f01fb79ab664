package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JSplitPane;

/**
 * A container-component in a designerTabItem which shows two models.
 * This is a special tabitem-panel, which manages two models inside a row or column.
 */
class ADoubleTabitemPanel extends AAbstractTabitemPanel
	implements PropertyChangeListener {

    /** 
     * first model
     */
    private ATabitemPanel m_first;
	
    /** 
     * second model
     */
	private ATabitemPanel m_second;
	
	/** 
	 * The model which has the focus last time.
	 * @see getSelectedTabItem
	 */
	private IDesignerTabItem m_tabItemWithLastFocus = null;
	
	/**
	 * Splitpane.
	 */
	protected ASplitPane m_splitPaneModels;

	/**
	 * temporary flag.
	 * @see replaceTabItem 
	 */
	private boolean m_removedFirstTabItem = false;
	
	/**
	 * Constructor
	 * @param first
	 * @param second
	 */
	protected ADoubleTabitemPanel(IDesignerTabItem first, IDesignerTabItem second) {
		m_first = new ATabitemPanel(first);
		m_second = new ATabitemPanel(second);

		// The first model goes on the left and the second on the right. The split starts
		// horizontal.
		m_splitPaneModels = new ASplitPane(JSplitPane.HORIZONTAL_SPLIT, m_first, m_second);
		init();

		// Listens to global focus changes so the active border follows the focused side. The
		// listener is removed in removeTabitem and registered again in replaceTabItem.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusOwner", this);
	}


    /**
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent e) {
        markFocussedTabitem();
    }

	/**
	 * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractTabitemPanel#getSelectedTabItem()
	 */
	public IDesignerTabItem getSelectedTabItem() {
        // look for a component which has the focus to decide which 
		// of the two models grid panels recently had the focus
	 	IDesignerTabItem tabItem = getTabItemWithFocus();
	 	// Order of choice: the side that holds focus, then the side that last had focus, then the
	 	// second model.
	 	if (tabItem == null) {
	 		if (m_tabItemWithLastFocus == null) {
				// return the second as default
	 			tabItem = getSecondTabitem();
	 		} else {
	 			tabItem = m_tabItemWithLastFocus;
	 		}
	 	}
		// Every call records its result, so a later call without focus returns the same side.
		m_tabItemWithLastFocus = tabItem;
	 	return tabItem;
    }

	private void  markFocussedTabitem() {
        // Once either side has been removed, the borders are no longer updated.
        if (m_first == null || m_second == null) {
        	return;
        }
        // Exactly one side is marked active. Whether focus is inside either side only picks the
        // border color.
        boolean isFirstTabItemActive = getFirstTabitem() == getSelectedTabItem(); 
        boolean isTabbedPaneActive = getTabItemWithFocus() != null;
        m_first.setActive(isFirstTabItemActive, isTabbedPaneActive);
        m_second.setActive(!isFirstTabItemActive, isTabbedPaneActive);
	}
	
	/**
	 * @return the modelgridpanel which has the focus.
	 */
	private IDesignerTabItem getTabItemWithFocus() {
		// The left component is the first model and the right component is the second. Left is
		// checked first.
		if (ADesignerComponent.decendentHasFocus(m_splitPaneModels.getLeftComponent())) {
			return getFirstTabitem();
		}
		if (ADesignerComponent.decendentHasFocus(m_splitPaneModels.getRightComponent())) {
			return getSecondTabitem();
		}
		return null;
	}

	/**
	 * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractTabitemPanel#getAllTabItems()
	 */
	public Collection<IDesignerTabItem> getAllTabItems() {
		ArrayList<IDesignerTabItem> l = new ArrayList<IDesignerTabItem>();
		// Holds zero to two items. Sides emptied by removeTabitem are left out.
		if (getFirstTabitem() != null) {
			l.add(getFirstTabitem());
		}
		if (getSecondTabitem() != null) {
			l.add(getSecondTabitem());
		}
		return l;
	}

	private IDesignerTabItem getFirstTabitem() {
		return m_first == null ? null : m_first.m_tabItem;
	}

	private IDesignerTabItem getSecondTabitem() {
		return m_second == null ? null : m_second.m_tabItem;
	}

	/**
	 * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractTabitemPanel#getModelComponent()
	 */
	protected JComponent getModelComponent() {
		return m_splitPaneModels;
	}

	/**
	 * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractTabitemPanel#initializeDividers()
	 */
	public void initializeDividers() {
		super.initializeDividers();
		initDivider();
	}

	/**
	 * Places the divider in the middle of the panel.
	 */
	private void initDivider() {
		
		// height should be > 0 here
		ADebug.SoftAssert(getHeight() > 0);

		int extent = m_splitPaneModels.getOrientation() == JSplitPane.HORIZONTAL_SPLIT
						? getWidth()
						: getHeight();
		
		// Centers the divider. A horizontal split 801 pixels wide puts it at 400.
		m_splitPaneModels.setDividerLocation(extent /2);
	}
	
	/**
	 * @return the names of both models, or an empty string if one is missing
	 */
	public String getTabitemName() {
		// Gives "A - B" for models named A and B, and an empty string after either side is
		// removed.
		return getFirstTabitem() != null && getSecondTabitem() != null
			? getFirstTabitem().getName() + " - " + getSecondTabitem().getName()
			: "";
	}

	/**
	 * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractTabitemPanel#replaceTabItem(com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem, com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem)
	 */
	public void replaceTabItem(IDesignerTabItem oldTi, IDesignerTabItem newTi) {
		// Fills the side emptied by the last removeTabitem, so removeTabitem must come first. The
		// divider position is saved because swapping a component could move it.
		int dividerLocation = m_splitPaneModels.getDividerLocation();
		// Without an earlier removal the flag is false and the second side is replaced.
		if (m_removedFirstTabItem) { 
			m_first = new ATabitemPanel(newTi);
			m_splitPaneModels.setLeftComponent(m_first);
		} else {
			m_second = new ATabitemPanel(newTi);
			m_splitPaneModels.setRightComponent(m_second);
		}
		m_splitPaneModels.setDividerLocation(dividerLocation);
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("focusOwner", this);
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusOwner", this);
	}

	/**
	 * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractTabitemPanel#removeTabitem(com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem)
	 */
	public void removeTabitem(IDesignerTabItem tabItem) {
		// Matching is by identity. If both sides hold the same item, both are cleared and the flag
		// ends false.
		if (getFirstTabitem() == tabItem) {
			m_splitPaneModels.remove(m_first); // its name label would paint the disposed item
			m_first = null;
			m_removedFirstTabItem = true;
		}
		if (getSecondTabitem() == tabItem) {
			m_splitPaneModels.remove(m_second);
			m_second = null;
			m_removedFirstTabItem = false;
		}
		// Cleared so getSelectedTabItem cannot return the removed item.
		m_tabItemWithLastFocus = null;
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("focusOwner", this);
	}

	/**
	 * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractTabitemPanel#setHorizontalArrangement(boolean)
	 */
	public void setHorizontalArrangement(boolean horizontal) {
		int orientation = horizontal ? JSplitPane.HORIZONTAL_SPLIT : JSplitPane.VERTICAL_SPLIT;
		// The divider is re-centered only on a real orientation change. Otherwise a user-moved
		// divider stays where it is.
		if (orientation != m_splitPaneModels.getOrientation()) {
			m_splitPaneModels.setOrientation(orientation);
			initDivider();
		}
	}

	/**
	 * The model's name and possible icon.
	 */
	private static class ATabitemName extends ALabel {
		final IDesignerTabItem m_tabItem;
		/**
		 * Constructor
		 * @param tabItem
		 */
		public ATabitemName(IDesignerTabItem tabItem) {
			m_tabItem = tabItem;
		}
		public String getText() {
			// Read on every paint, so the label follows renames of the model.
			return m_tabItem == null ? null : m_tabItem.getName();
		}
		
        public Icon getIcon() {
        	// An icon shows only for an open, read-only model.
        	if (m_tabItem != null && m_tabItem.getModel()!=null && !m_tabItem.getModel().isClosed()) {
        		return m_tabItem.isReadonly() ?
	        		AIconType.WRITE_PROTECTED.getIcon()
	        		: null;
        	} else {
        		return null;
        	}
        };
	}
	
	/**
	 * The model's name and content.
	 */
	private static class ATabitemPanel extends APanel {
		/** tabItem of this panel */
        private final IDesignerTabItem m_tabItem;
        /** the model's name and possible icon */
		private ALayoutablePanel m_namePanel;

		/**
		 * Constructor.
		 * @param tabItem
		 */
		public ATabitemPanel(IDesignerTabItem tabItem) {
			super(new BorderLayout());
			m_tabItem = tabItem;
			add(tabItem.getJComponent(), BorderLayout.CENTER);
            m_namePanel = new ALayoutablePanel();
            ARow row = new ARow();
            row.add(new ATabitemName(tabItem), 0);
            row.add(new ALabel("")/*no controls there, show only icon*/, 2);
            m_namePanel.add(row, ASpace.NONE.getValue()
            	, ASpace.LINESPACE.getValue()
            	, ASpace.NONE.getValue()
            	, ASpace.LINESPACE.getValue());
            m_namePanel.setBackground(ALookAndFeel.getModuleBarBgColor());
            add(m_namePanel, BorderLayout.NORTH);
			// Panels start inactive with an etched border until the first focus update.
			setActive(false, false);
		}
		
		/**
		 * Sets the border of the name panel according to the active state.
		 * @param activeTabItem whether this panel holds the selected tab item
		 * @param whetherSomeModelHasTheFocus whether one of the models has the focus
		 */
		public void setActive(boolean activeTabItem, boolean whetherSomeModelHasTheFocus) {
			if (activeTabItem) {
				// blue border while a model has the focus, otherwise light gray
				final Color color = whetherSomeModelHasTheFocus ? 
						new Color( 191, 203, 224) 
						: Color.lightGray;
				// The thicker top edge of the matte border marks the active side.
				m_namePanel.setBorder(BorderFactory.createMatteBorder(5, 1, 1, 1, color));
			} else {
				m_namePanel.setBorder(BorderFactory.createEtchedBorder());
			}
		}
	}
}
