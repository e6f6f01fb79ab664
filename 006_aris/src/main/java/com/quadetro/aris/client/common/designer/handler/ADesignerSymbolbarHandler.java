/*
 * Hosts a designer tool bar in a dockable pane and provides menu and popup entries that switch its
 * display style and toggle the pane's auto-hide mode. insertToolBar puts a ToolBar into the panel
 * and binds the three style actions to it, revertToolbar detaches it, and updateActionStates
 * shows, hides, enables or disables the menu entries. The style actions live in a static array
 * built by the first handler and shared by every instance, while each instance owns its own
 * auto-hide action. createGuiBarAccess must run before the actions are executed, because it
 * creates the radio and check box items that they select and deselect. Resizing the dockable
 * recomputes how many columns the tool bar uses.
 */
package com.quadetro.aris.client.common.designer.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerPropertyHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBar;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.ACheckBoxMenuItem;
import com.quadetro.framework.gui.ARadioButtonMenuItem;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerStateChanges;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainerStateListener;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButtonGroup;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPopupMenu;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;

/**
 * The designer symbol bar handler.
 */
public class ADesignerSymbolbarHandler implements IComponentPaneHandler, IComponentProfile, IComponentHandler {

    /**
     * The action for the change of tool bar style.
     */
    private class ActionAdapter extends AGuiAction implements ComponentListener {
        /**
         * Style this action applies, fixed per subclass. Each style action is an inner instance,
         * so the outer helpers it calls (getActionName, modifyColumnCount) use the handler that
         * constructed it.
         */
        private final ToolBarStyle m_toolBarStyle;
        /**
         * Radio items in the main menu and in the dockable's popup menu. Both are assigned by
         * createGuiBarAccess and stay null until then.
         */
        private ARadioButtonMenuItem m_menuItem;
        private ARadioButtonMenuItem m_popupMenuItem;
        /**
         * Tool bar of the handler last bound through setDesignerSymbolbarHandler. Null means
         * nothing is attached, which also makes isEnabled return false.
         */
        private ToolBar m_toolBar = null;

        protected ActionAdapter(String resKey, ToolBarStyle toolBarStyle) {
            // The label and mnemonic come from the base designer bundle in the outer handler's
            // interface locale, so the outer component must already be set when the action is
            // built.
            super(getActionName(resKey), null, null, getActionMnemonic(resKey));

            m_toolBarStyle = toolBarStyle;
        }

        /**
         * Sets the designer symbol bar handler.
         * 
         * @param d
         *            the designer symbol bar handler
         */
        private void setDesignerSymbolbarHandler(ADesignerSymbolbarHandler d) {
            // Null detaches the action: its tool bar is cleared and it shows as inactive.
            // Otherwise the handler's current tool bar is taken and the radio items are
            // resynchronised to it.
            if (d == null) {
                m_toolBar = null;
                setState(AGuiActionState.INACTIVE);
            } else {
                m_toolBar = d.getToolBar();

                updateSelection();
            }
        }

        /**
         * Updates the selection of the action.
         */
        private void updateSelection() {
            // An item is checked when the effective style equals this action's style. Since each
            // of the three actions holds a distinct style, at most one action's items end up
            // checked.
            ToolBarStyle tbStyle = getCurrentToolBarStyle();

            if (m_menuItem != null) {
                m_menuItem.setSelected(tbStyle == m_toolBarStyle);
            }
            if (m_popupMenuItem != null) {
                m_popupMenuItem.setSelected(tbStyle == m_toolBarStyle);
            }
        }

        /**
         * Returns the current toolBarStyle
         * 
         * @return the current tool bar style
         */
        private ToolBarStyle getCurrentToolBarStyle() {
            ToolBarStyle result;

            // The style stored with the open designer document takes precedence. Without a tool
            // bar or document, the user's registry value under the DESIGNER section is parsed
            // instead.
            if (m_toolBar != null && m_toolBar.getDesignerDocument() != null) {
                result = BaseDesignerPropertyHelper.getToolBarStyle(m_toolBar.getDesignerDocument());
            } else {
                String tbStyle = ARegistry.getInstance().getStringProperty(AUserSectionType.DESIGNER,
                        "ToolBarStyle:", null);
                result = BaseDesignerPropertyHelper.getToolBarStyleFromProperty(tbStyle);
            }

            // Either source may give null, for example when there is no registry entry, and then
            // the designer default style is used.
            return result != null ? result : DefaultValues.TOOLBAR_STYLE;
        }

        /**
         * Only delegates. The effective enabled state is computed by isEnabled below rather than
         * read from a stored flag.
         */
        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
        }

        @Override
        public final boolean isEnabled() {
            // True only while an attached tool bar has both a tool bar handler and a designer
            // document. In practice this holds between insertToolBar and revertToolbar.
            return m_toolBar != null && m_toolBar.getToolBarHandler() != null
                    && m_toolBar.getDesignerDocument() != null;
        }

        @Override
        public final void execute() {
            // The style change and the column recount happen only when enabled, but the radio
            // selection below is updated in every case.
            if (isEnabled()) {
                m_toolBar.setToolBarStyle(m_toolBarStyle);

                // The column count depends on the tool bar's minimum width, so it is recomputed
                // after the style change.
                modifyColumnCount();
            }

            // make the pressed button selected, all others unselected
            final int length = g_symbolBarActions.length;
            // Walks all shared actions so this action's items become checked and the others'
            // unchecked. Popup items are used without a null test, so createGuiBarAccess must
            // already have created them.
            for (int i = 0; i < length; i++) {
                final ActionAdapter action = g_symbolBarActions[i];
                if (action != this) {
                    if (action.getMenuItem() != null) {
                        action.getMenuItem().setSelected(false);
                    }
                    action.getPopupMenuItem().setSelected(false);
                } else {
                    if (action.getMenuItem() != null) {
                        action.getMenuItem().setSelected(true);
                    }
                    action.getPopupMenuItem().setSelected(true);
                }
            }
        }

        /**
         * Sets the menu item.
         * 
         * @param b
         *            the menu item
         */
        public void setMenuItem(ARadioButtonMenuItem b) {
            m_menuItem = b;
        }

        /**
         * Gets the menu item.
         * 
         * @return the menu item
         */
        public ARadioButtonMenuItem getMenuItem() {
            return m_menuItem;
        }

        /**
         * Sets the popup menu item.
         * 
         * @param b
         *            the popup menu item
         */
        public void setPopupMenuItem(ARadioButtonMenuItem b) {
            m_popupMenuItem = b;
        }

        /**
         * Gets the popup menu item.
         * 
         * @return the popup menu item
         */
        public ARadioButtonMenuItem getPopupMenuItem() {
            return m_popupMenuItem;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent)
         */
        public void componentHidden(ComponentEvent e) {
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.awt.event.ComponentListener#componentMoved(java.awt.event.ComponentEvent)
         */
        public void componentMoved(ComponentEvent e) {
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent)
         */
        public void componentResized(ComponentEvent e) {
            // Only the first shared action is registered as a component listener, so each resize
            // of the dockable triggers a single recount.
            modifyColumnCount();
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
         */
        public void componentShown(ComponentEvent e) {
        }
    }

    /**
     * The AutoHide action.
     */
    private class AutoHideAction extends AGuiAction {
        /**
         * Check box items in the main menu and the popup menu. execute dereferences both, so
         * createGuiBarAccess must have set them first.
         */
        private ACheckBoxMenuItem m_menuItem;
        private ACheckBoxMenuItem m_popupMenuItem;

        /**
         * Sets the menu item.
         * 
         * @param m_menuItem
         *            the menu item
         */
        public void setMenuItem(ACheckBoxMenuItem m_menuItem) {
            this.m_menuItem = m_menuItem;
        }

        /**
         * Gets the menu item.
         * 
         * @return the menu item
         */
        public ACheckBoxMenuItem getMenuItem() {
            return m_menuItem;
        }

        /**
         * Sets the pop up menu item.
         * 
         * @param m_popupMenuItem
         *            the pop up menu item
         */
        public void setPopupMenuItem(ACheckBoxMenuItem m_popupMenuItem) {
            this.m_popupMenuItem = m_popupMenuItem;
        }

        /**
         * Gets the pop up menu item.
         * 
         * @return the pop up menu item
         */
        public ACheckBoxMenuItem getPopupMenuItem() {
            return m_popupMenuItem;
        }

        AutoHideAction(String resKey) {
            // Unlike the style actions, the label and mnemonic come from the control bundle.
            super(getControlName(resKey), null, null, getControlMnemonic(resKey));
        }

        @Override
        public final void execute() {
            // Both items are set to the state after the toggle. If the pane is currently in
            // auto-hide mode they become unchecked, otherwise checked, and the dockable is toggled
            // afterwards.
            if (m_component.getDockable().isInAutoHideMode()) {
                m_menuItem.setSelected(false);
                m_popupMenuItem.setSelected(false);
            } else {
                m_menuItem.setSelected(true);
                m_popupMenuItem.setSelected(true);
            }
            m_component.getDockable().toggleAutoHideMode();
        }

        @Override
        public AGuiActionState getState() {
            // Invisible whenever the designer module is not selected. Otherwise the action is
            // active only while the dockable is visible, and inactive when it is not.
            if (m_component.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)) {
                if (m_component.getDockable().isVisible()) {
                    return AGuiActionState.ACTIVE;
                } else {
                    return AGuiActionState.INACTIVE;
                }
            } else {
                return AGuiActionState.INVISIBLE;
            }
        }

        @Override
        public void updateState(IClientEvent evt) {
            AGuiActionState newState = getState();
            setState(newState);

            // The main menu item is hidden for INVISIBLE. Otherwise it is shown and enabled only
            // for ACTIVE. The popup item's visibility is left as it is.
            if (newState == AGuiActionState.INVISIBLE && m_menuItem != null) {
                m_menuItem.setVisible(false);
            } else if (m_menuItem != null) {
                m_menuItem.setVisible(true);
                m_menuItem.setEnabled(newState == AGuiActionState.ACTIVE);
            }

            // The check marks always mirror the dockable's real auto-hide mode, overriding
            // whatever execute set. The popup item is updated under the main item's null test,
            // because createGuiBarAccess sets both together.
            final boolean isInAutoHideMode = m_component.getDockable().isInAutoHideMode();
            if (m_menuItem != null) {
                m_menuItem.setSelected(isInAutoHideMode);
                m_popupMenuItem.setSelected(isInAutoHideMode);
            }
        }

        @Override
        public int[] getEventsForUpdate() {
            // Subscribes to a single event id, on which the framework calls updateState.
            return new int[] { 6218 };
        }
    }

    /**
     * The action for the large icons.
     */
    private class LargeIconsAction extends ActionAdapter {
        private LargeIconsAction() {
            super("SYMBOLBAR.LARGE_ICONS.MNI", ToolBarStyle.LARGE_ICONS);
        }
    }

    /**
     * The action for the small icons.
     */
    private class SmallIconsAction extends ActionAdapter {
        private SmallIconsAction() {
            super("SYMBOLBAR.SMALL_ICONS.MNI", ToolBarStyle.SMALL_ICONS);
        }
    }

    /**
     * The action for the small icons with text.
     */
    private class SmallIconsWithTextAction extends ActionAdapter {
        private SmallIconsWithTextAction() {
            super("SYMBOLBAR.SMALL_ICONS_WITH_TEXT.MNI", ToolBarStyle.SMALL_ICONS_WITH_TEXT);
        }
    }

    /**
     * Tool bar currently shown in m_panel. insertToolBar sets it and revertToolbar clears it.
     */
    private ToolBar m_toolBar = null;

    /**
     * Owning component. It supplies the dockable, the container, the module controller and the
     * interface locale used throughout.
     */
    private IClientComponent m_component;

    /**
     * Style actions shared by all handler instances, built once by the first constructor in the
     * order small, large, small with text. Index 0 doubles as the dockable's resize listener.
     */
    public static ActionAdapter[] g_symbolBarActions = null;
    /**
     * Pane content. It holds at most one row containing the tool bar.
     */
    private final ALayoutablePanel m_panel = new ALayoutablePanel();
    /**
     * Per-instance auto-hide toggle, unlike the shared style actions.
     */
    private AutoHideAction m_autoHideGuiAction;

    public ADesignerSymbolbarHandler(IClientComponent component) {
        m_component = component;
        m_panel.setBackground(ALookAndFeel.getWindowBackground());
        m_panel.setBorder(ALookAndFeel.createPaneBorder());

        // create action only for the first handler
        if (g_symbolBarActions == null) {
            // Later handlers reuse these actions, so they stay tied to the first handler's bundles
            // and recount.
            g_symbolBarActions = new ActionAdapter[] { new SmallIconsAction(), new LargeIconsAction(),
                    new SmallIconsWithTextAction() };

            for (ActionAdapter a : g_symbolBarActions) {
                // The actions start invisible until updateActionStates(false) reveals them.
                a.setState(AGuiActionState.INVISIBLE);
            }
        }
        m_autoHideGuiAction = new AutoHideAction("ATitleBar.ModeAuto.MNI");
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getPanel()
     */
    public JComponent getPanel() {
        return m_panel;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getIcon(boolean)
     */
    public Icon getIcon(boolean selected) {
        // no icon
        return null;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getTitle()
     */
    public String getTitle() {
        // Also used as the submenu name under View in createGuiBarAccess.
        return getBundle().getString("SYMBOLBARTAB.Title.TAB");
    }

    /**
     * Gets the ACommonBundle.
     * 
     * @return the ACommonBundle
     */
    private IResourceBundle getBundle() {
        // Resolved on each call from the container's current interface locale.
        return ACommonBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale());
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getTooltip()
     */
    public String getTooltip() {
        return getBundle().getString("SYMBOLBARTAB.Title.TTP");
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#isModuleMainComponent()
     */
    public boolean isModuleMainComponent() {
        return false;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
     */
    public AServerMode[] getServerModes() {
        // The component is offered only in the standard server mode.
        return new AServerMode[] { AServerMode.STANDARD };
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getPackageIdentifiers()
     */
    public String[] getPackageIdentifiers() {
        return APackagePool.PACKAGES_ARCHITECT_DESIGNER_DEMO;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
     */
    public INodeId[] getSystemFilters() {
        // not required
        return new INodeId[0];
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
     */
    public AHelpSetType[] getUsedHelpSets() {
        // not required
        return new AHelpSetType[0];
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
     */
    public AServerProxyType[] getUsedServerProxys() {
        // not required
        return new AServerProxyType[0];
    }

    /**
     * Gets the tool bar.
     * 
     * @return the tool bar
     */
    private ToolBar getToolBar() {
        return m_toolBar;
    }

    /**
     * Returns the bundle of the base designer.
     * 
     * @return the bundle of the base designer
     */
    private IResourceBundle getBaseDesignerBundle() {
        return BaseDesignerResourceBundle.getBundle(m_component.getContainer().getLocaleController()
                .getInterfaceLocale());
    }

    /**
     * Returns the string of the resource key.
     * 
     * @param key
     *            the resource key
     * @return the string of the resource key
     */
    private String getActionName(String key) {
        return getBaseDesignerBundle().getString(key);
    }

    /**
     * Gets the Action mnemonic.
     * 
     * @param key
     *            the key
     * @return the action mnemonic
     */
    private char getActionMnemonic(String key) {
        // The mnemonic is the first character of the string stored under the key plus ".MNE", for
        // example SYMBOLBAR.LARGE_ICONS.MNI.MNE.
        return getBaseDesignerBundle().getString(key + ".MNE").charAt(0);
    }

    /**
     * Gets the control name.
     * 
     * @param key
     *            the key
     * @return the control name
     */
    private String getControlName(String key) {
        return AControlBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale())
                .getString(key);
    }

    /**
     * Gets the control mnemonic.
     * 
     * @param key
     *            the key
     * @return the control mnemonic
     */
    private char getControlMnemonic(String key) {
        // Uses the control bundle's own mnemonic lookup instead of a ".MNE" key.
        return AControlBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale())
                .getMnemonic(key);
    }

    /**
     * Inserts the tool bar.
     * 
     * @param toolBar
     *            the tool bar
     */
    public void insertToolBar(ToolBar toolBar) {
        // The panel is cleared first, so a previous tool bar is replaced rather than stacked.
        m_panel.removeAll();

        m_toolBar = toolBar;

        if (this.m_toolBar != null) {
            // The tool bar fills the panel in both directions with no spacing around it.
            m_panel.add(new ARow(this.m_toolBar, AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

            // Every shared action is rebound to this handler's tool bar. A null tool bar leaves
            // them bound to whatever they held before.
            int count = g_symbolBarActions.length;
            for (int i = 0; i < count; i++) {
                g_symbolBarActions[i].setDesignerSymbolbarHandler(this);
            }
        }

        // Fits the new tool bar to the current dockable width. With a null tool bar this does
        // nothing.
        modifyColumnCount();

        m_panel.repaint();
    }

    /**
     * Reverts the tool bar.
     */
    public void revertToolbar() {
        // Clearing the field first turns any later modifyColumnCount on this handler into a no-op.
        m_toolBar = null;

        m_panel.removeAll();

        int count = g_symbolBarActions.length;
        for (int i = 0; i < count; i++) {
            // Detaching makes every shared action inactive and makes its isEnabled return false.
            g_symbolBarActions[i].setDesignerSymbolbarHandler(null);
        }

        m_panel.repaint();
    }

    /**
     * Updates the states of the actions.
     * 
     * @param isAlreadyModuleChanged
     *            true to hide the actions, false to show them
     */
    public void updateActionStates(boolean isAlreadyModuleChanged) {
        final int length;
        // True hides every style item and the auto-hide main item. False shows them and computes
        // their states.
        if (isAlreadyModuleChanged) {
            length = g_symbolBarActions.length;
            for (int i = 0; i < length; i++) {
                ActionAdapter action = g_symbolBarActions[i];

                action.setState(AGuiActionState.INVISIBLE);

                JMenuItem menuItem = action.getMenuItem();
                if (menuItem != null) {
                    menuItem.setVisible(false);
                }
            }

            // Only the main menu item of auto-hide is hidden. The popup item keeps its visibility.
            m_autoHideGuiAction.setState(AGuiActionState.INVISIBLE);
            JMenuItem menuItem = m_autoHideGuiAction.getMenuItem();
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
        } else {
            // Style actions become active only when a valid tool bar's handler supports display
            // styles. Otherwise they stay visible but inactive.
            AGuiActionState newState = AGuiActionState.INACTIVE;
            if (getToolBar() != null && getToolBar().isObjectValid()
                    && getToolBar().getToolBarHandler().isSupportingDisplayStyles()) {
                newState = AGuiActionState.ACTIVE;
            }
            for (ActionAdapter action : g_symbolBarActions) {
                JMenuItem menuItem = action.getMenuItem();
                if (menuItem != null) {
                    menuItem.setVisible(true);
                }
                action.setState(newState);
                // The selection is resynced so the checked radio item matches the effective style.
                action.updateSelection();
            }
            // A null event is passed. updateState does not read it and recomputes from the module
            // and dockable state.
            m_autoHideGuiAction.updateState(null);
            if (m_autoHideGuiAction.getMenuItem() != null) {
                m_autoHideGuiAction.getMenuItem().setVisible(true);
            }
        }
    }

    /**
     * Modifying number of columns.
     */
    private void modifyColumnCount() {
        // Uses as many columns of minimum tool bar width as fit into the dockable width, and at
        // least one. For example, width 250 with minimum 80 gives 250/80 = 3 columns, and width 60
        // gives 1.
        if (this.m_toolBar != null) {
            int minPreferredWidth = this.m_toolBar.getMinimumWidth();

            // A non-positive minimum width skips the recount, which also avoids dividing by zero.
            if (minPreferredWidth > 0) {
                int width = m_component.getDockable().getWidth();
                int columns;
                if (width <= minPreferredWidth) {
                    columns = 1;
                } else {
                    columns = width / minPreferredWidth;
                }
                this.m_toolBar.setColumns(columns, true);
            }
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentHandler#initApp()
     */
    public void initApp() throws AUserCancelException {
        // The pane is set so that it never takes keyboard focus.
        m_component.getDockable().setCanGetFocus(false);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentHandler#startApp()
     */
    public void startApp() {
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentHandler#stopApp()
     */
    public void stopApp() {
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.framework.handler.IComponentHandler#destroyApp()
     */
    public void destroyApp() {
    }

    /**
     * Creates the Gui bar access.
     * 
     * @param a
     *            the gui bar access
     */
    public void createGuiBarAccess(IGuiBarAccess a) {
        // All main menu entries go under View, then the pane title.
        IResourceBundle containerBundle = AContainerBundle.getBundle(m_component.getContainer().getLocaleController()
                .getInterfaceLocale());

        APathItem[] path = new APathItem[] {
                new APathItem(containerBundle.getString("ID_CLIENT_MAINWND.MAINMENU.View.MNU")),
                new APathItem(getTitle()) };

        final IDockableContainer dockable = m_component.getDockable();

        // create menu item for each symbol
        IButtonGroup menuItemGroup = AGuiFramework.createButtonGroup();
        // The radio items share one button group, so only one style stays checked. Each item is
        // wrapped in a menu action that starts invisible.
        for (ActionAdapter action : g_symbolBarActions) {
            a.addGuiAction(path, createMenuItem(action, menuItemGroup));
        }
        // create menu item
        // (de)activate auto-hide
        ACheckBoxMenuItem toggleAutoHideMenuItem = new ACheckBoxMenuItem(m_autoHideGuiAction);
        m_autoHideGuiAction.setMenuItem(toggleAutoHideMenuItem);
        // Showing or hiding the dockable changes the result of getState, so the auto-hide entry is
        // refreshed on those two changes only.
        m_component.getDockable().addDockableContainerStateListener(new IDockableContainerStateListener() {
            public void dockableContainerStateChanged(IDockableContainer container,
                    EDockableContainerStateChanges change) {
                if (change == EDockableContainerStateChanges.DOCKABLE_SHOWN
                        || change == EDockableContainerStateChanges.DOCKABLE_HIDDEN) {
                    m_autoHideGuiAction.updateState(null);
                }
            }
        });
        // The main menu wrapper of the auto-hide check box starts invisible.
        AGuiAction toggleAutoHide = new AGuiAction(toggleAutoHideMenuItem,
                AMenuActionConfig.VIEW_SYMBOLS_SHOWHIDEAUTOMATICALLY);
        toggleAutoHide.setState(AGuiActionState.INVISIBLE);
        a.addGuiAction(path, toggleAutoHide);

        IPopupMenu popupMenu = AGuiFramework.createPopupMenu();
        // The popup items use their own button group, separate from the main menu. execute keeps
        // the two groups in step. The order is the style items, a separator, then auto-hide.
        IButtonGroup popupMenuItemGroup = AGuiFramework.createButtonGroup();
        for (ActionAdapter action : g_symbolBarActions) {
            popupMenu.add(createPopupMenuItem(action, popupMenuItemGroup).getAWTComponent());
        }
        ACheckBoxMenuItem popupAutoHideMenuItem = new ACheckBoxMenuItem(m_autoHideGuiAction);
        m_autoHideGuiAction.setPopupMenuItem(popupAutoHideMenuItem);
        popupMenu.addSeparator();
        popupMenu.add(popupAutoHideMenuItem);
        dockable.addMenu(popupMenu);

        // resizing the symbol bar recalculates the tool bar columns
        m_component.getDockable().addComponentListener(g_symbolBarActions[0]);
    }

    /**
     * Creates an action for a menu item.
     * 
     * @param action
     *            the action adapter
     * @param menuItemGroup
     *            the menu item group
     * @return the gui action
     */
    private static AGuiAction createMenuItem(ActionAdapter action, IButtonGroup menuItemGroup) {
        // Stores the item on the shared action and replaces any item from an earlier call, so
        // updateSelection and execute act on the newest one.
        final ARadioButtonMenuItem menuItem = new ARadioButtonMenuItem(action);
        menuItemGroup.add(menuItem);

        // Both the wrapper action and the item start hidden until updateActionStates(false) shows
        // them.
        final AGuiAction menuAction = new AGuiAction(menuItem, AMenuActionConfig.VIEW_SYMBOLS_SYMBOLSIZE);
        menuAction.setState(AGuiActionState.INVISIBLE);
        menuItem.setVisible(false);

        action.setMenuItem(menuItem);

        return menuAction;
    }

    /**
     * Creates a menu item for the pop up menu.
     * 
     * @param action
     *            the action adapter
     * @param menuItemGroup
     *            the menu item group
     * @return the radio button
     */
    private static ARadioButtonMenuItem createPopupMenuItem(ActionAdapter action, IButtonGroup menuItemGroup) {
        final ARadioButtonMenuItem menuItem = new ARadioButtonMenuItem(action);
        // The group takes the popup item's underlying abstract button. The reference kept on the
        // action is what execute and updateSelection toggle.
        menuItemGroup.add(menuItem.getAbstractButton());
        action.setPopupMenuItem(menuItem);

        return menuItem;
    }
}
