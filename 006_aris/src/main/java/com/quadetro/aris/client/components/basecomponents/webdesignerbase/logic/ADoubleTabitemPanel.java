/*
 * Shows two designer tab items side by side in a split pane, each wrapped in a panel with a name
 * header above its content, and works out which of the two counts as selected. Every focus-owner
 * change reported by the current FocusManager runs propertyChange, which recomputes the selection
 * through getSelectedTabItem and redraws both header borders. removeTabitem clears one half and
 * records which side it emptied, so that a following replaceTabItem puts the new item on that same
 * side and registers the focus listener again. The divider is centred by initializeDividers and
 * again whenever the orientation actually changes.
 */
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

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.FocusManager;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.UIManager;

class ADoubleTabitemPanel extends AAbstractTabitemPanel implements PropertyChangeListener {

    private ATabitemPanel m_first;
    private ATabitemPanel m_second;
    /**
     * Selection remembered for when neither half holds the focus; removeTabitem clears it.
     */
    private IDesignerTabItem m_tabItemWithLastFocus = null;
    protected ASplitPane m_splitPaneModels;

    protected ADoubleTabitemPanel(final IDesignerTabItem firstTabItem, final IDesignerTabItem secondTabItem) {
        m_first = new ATabitemPanel(firstTabItem);
        m_second = new ATabitemPanel(secondTabItem);
        m_splitPaneModels = new ASplitPane(ASplitPane.HORIZONTAL_SPLIT, m_first, m_second);
        init();
        // Listens for focus-owner changes so the header borders follow the focus. removeTabitem
        // unregisters this listener, and replaceTabItem registers it again.
        FocusManager.getCurrentManager().addPropertyChangeListener( "focusOwner", this );
    }

    /**
     * Runs on each focusOwner change while this panel is registered with the focus manager.
     */
    public void propertyChange(PropertyChangeEvent e) {
        markFocussedTabitem();
    }

    /**
     * Prefers the half that holds the focus, then the remembered choice, then the second item, and
     * stores whatever it returns; so after the user clicks into the left half and focus moves
     * elsewhere, the first item stays selected.
     */
    @Override
    public IDesignerTabItem getSelectedTabItem() {
        IDesignerTabItem tabItem = getTabItemWithFocus();
        if (tabItem == null) {
            if (m_tabItemWithLastFocus == null) {
                tabItem = getSecondTabitem();
            } else {
                tabItem = m_tabItemWithLastFocus;
            }
        }
        m_tabItemWithLastFocus = tabItem;
        return tabItem;
    }

    /**
     * Both halves must exist, because a half emptied by removeTabitem has no header left to mark.
     */
    private void markFocussedTabitem() {
        if (m_first == null || m_second == null) {
            return;
        }
        // Calling getSelectedTabItem here also records the focused half as the remembered
        // selection.
        boolean first = getFirstTabitem() == getSelectedTabItem();
        boolean focus = getTabItemWithFocus() != null;
        m_first.setActive(first, focus);
        m_second.setActive(!first, focus);
    }

    /**
     * The left half is checked first; the result is null when the focus owner lies outside both
     * halves.
     */
    private IDesignerTabItem getTabItemWithFocus() {
        if (ADesignerComponent.decendentHasFocus(m_splitPaneModels.getLeftComponent())) {
            return getFirstTabitem();
        } else if (ADesignerComponent.decendentHasFocus(m_splitPaneModels.getRightComponent())) {
            return getSecondTabitem();
        } else {
            return null;
        }
    }

    /**
     * Skips a half cleared by removeTabitem, so the result holds zero, one or two items.
     */
    @Override
    public Collection<IDesignerTabItem> getAllTabItems() {
        ArrayList<IDesignerTabItem> tabItems = new ArrayList<IDesignerTabItem>();
        if (getFirstTabitem() != null) {
            tabItems.add(getFirstTabitem());
        }
        if (getSecondTabitem() != null) {
            tabItems.add(getSecondTabitem());
        }
        return tabItems;
    }

    private IDesignerTabItem getFirstTabitem() {
        return m_first == null ? null : m_first.m_tabItem;
    }

    private IDesignerTabItem getSecondTabitem() {
        return m_second == null ? null : m_second.m_tabItem;
    }

    protected JComponent getModelComponent() {
        return m_splitPaneModels;
    }

    @Override
    public void initializeDividers() {
        super.initializeDividers();
        initDivider();
    }

    private void initDivider() {
        // A zero height means the panel has not been laid out yet, and the divider would then land
        // at 0.
        ADebug.SoftAssert( getHeight() > 0 );
        // Example: a horizontal split 800 pixels wide puts the divider at 400; a vertical split
        // uses the height instead.
        int dimension = m_splitPaneModels.getOrientation() == ASplitPane.HORIZONTAL_SPLIT ? getWidth() : getHeight();
        m_splitPaneModels.setDividerLocation(dimension / 2);
    }

    @Override
    public String getTabitemName() {
        // Empty while either half is missing, for example between removeTabitem and
        // replaceTabItem.
        if (getFirstTabitem() != null && getSecondTabitem() != null) {
            return getFirstTabitem().getName() + " - " + getSecondTabitem().getName();
        } else {
            return "";
        }
    }

    @Override
    public void replaceTabItem(final IDesignerTabItem oldTabItem,
        final IDesignerTabItem tabItem) {
        // Saved first because swapping a child component can move the divider; it is restored
        // afterwards.
        int dividerLocation = m_splitPaneModels.getDividerLocation();
        // The side comes from the last removeTabitem; if no removal matched, the flag stays false
        // and the right side is replaced.
        if (m_removedFirstTabItem) {
            m_first = new ATabitemPanel(tabItem);
            m_splitPaneModels.setLeftComponent(m_first);
        } else {
            m_second = new ATabitemPanel(tabItem);
            m_splitPaneModels.setRightComponent(m_second);
        }
        m_splitPaneModels.setDividerLocation(dividerLocation);
        // Removing before adding keeps the listener from being registered twice if it is still
        // attached.
        FocusManager.getCurrentManager().removePropertyChangeListener( "focusOwner", this );
        FocusManager.getCurrentManager().addPropertyChangeListener( "focusOwner", this );
    }

    /**
     * True when the last removeTabitem emptied the left half; replaceTabItem reads it.
     */
    private boolean m_removedFirstTabItem = false;

    @Override
    public void removeTabitem(final IDesignerTabItem tabItem) {
        // Matching uses identity. If the same item sits in both halves, both are cleared and the
        // flag ends up false.
        if (getFirstTabitem() == tabItem) {
            m_first = null;
            m_removedFirstTabItem = true;
        }
        if (getSecondTabitem() == tabItem) {
            m_second = null;
            m_removedFirstTabItem = false;
        }
        m_tabItemWithLastFocus = null;
        // Header borders stop following the focus until replaceTabItem registers the listener
        // again.
        FocusManager.getCurrentManager().removePropertyChangeListener( "focusOwner", this );
    }

    public void setHorizontalArrangement(boolean horizontalArrangement) {
        int orientation = horizontalArrangement ?
            ASplitPane.HORIZONTAL_SPLIT : ASplitPane.VERTICAL_SPLIT;
        // The panel only re-centres when the orientation really changes, so repeating the current
        // value leaves a user-moved divider where it is.
        if (orientation != m_splitPaneModels.getOrientation()) {
            m_splitPaneModels.setOrientation(orientation);
            initDivider();
        }
    }

    /**
     * Text and icon are read from the tab item on every call, so a rename or a read-only change
     * shows without updating the label.
     */
    private static class ATabitemName extends ALabel {
        final IDesignerTabItem m_tabItem;

        public ATabitemName(IDesignerTabItem tabItem) {
            m_tabItem = tabItem;
        }

        @Override
        public String getText() {
            return m_tabItem == null ? null : m_tabItem.getName();
        }

        @Override
        public Icon getIcon() {
            // No icon is shown for a missing item, a missing model or a closed model; an open
            // read-only model gets the write-protected icon.
            if ((m_tabItem == null) || (m_tabItem.getModel() == null) || m_tabItem.getModel().isClosed()) {
                return null;
            }
            return m_tabItem.isReadonly() ? AIconType.WRITE_PROTECTED.getIcon() : null;
        }
    }

    private static class ATabitemPanel extends APanel {
        private final IDesignerTabItem m_tabItem;
        private ALayoutablePanel m_namePanel;

        public ATabitemPanel(IDesignerTabItem tabItem) {
            super(new BorderLayout());
            m_tabItem = tabItem;
            add(tabItem.getJComponent(), BorderLayout.CENTER);
            m_namePanel = new ALayoutablePanel();
            ARow row = new ARow();
            row.add(new ATabitemName(tabItem), 0);
            row.add(new ALabel(""), 2);
            m_namePanel.add(row, ASpace.NONE.getValue(), ASpace.LINESPACE.getValue(),
                ASpace.NONE.getValue(), ASpace.LINESPACE.getValue());
            m_namePanel.setBackground(UIManager.getColor("A_MODULEBAR_BACKGROUND_COLOR"));
            add(m_namePanel, BorderLayout.NORTH);
            // Starts with the inactive etched border until markFocussedTabitem runs.
            setActive(false, false);
        }

        public void setActive(boolean active, boolean hasFocus) {
            if (active) {
                // The active header gets a 5-pixel top edge and 1-pixel sides; it is light blue
                // while one of the halves holds the focus and grey when the selection is only
                // remembered.
                Color color = hasFocus ? new Color(191, 203, 224) : Color.lightGray;
                m_namePanel.setBorder(BorderFactory.createMatteBorder(5, 1, 1, 1, color));
            } else {
                m_namePanel.setBorder(BorderFactory.createEtchedBorder());
            }
        }
    }
}
