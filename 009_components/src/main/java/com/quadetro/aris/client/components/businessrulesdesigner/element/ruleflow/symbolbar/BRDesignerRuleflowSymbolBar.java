/*
 * Provides the dockable symbol bar of the ruleflow designer: a frame whose title shows a label
 * plus an arrow button that opens a radio menu of three toolbar styles. The symbol toolbar is
 * looked up through the ruleflow's designer frame whenever it is needed. Choosing a style writes
 * it to that toolbar, brings the radio item in line with the resulting style and recomputes the
 * toolbar's column count. Frame property changes and frame-shown events also recompute the column
 * count from the frame width.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerPropertyHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.common.ABRDesignerRuleflowComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ARadioButtonMenuItem;
import com.quadetro.framework.gui.icons.AControlIcon;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButtonGroup;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPopupMenu;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IToolBarButton;
import com.jidesoft.docking.event.DockableFrameAdapter;
import com.jidesoft.docking.event.DockableFrameEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

public class BRDesignerRuleflowSymbolBar extends ABRDesignerRuleflowComponent
        implements IBRDesignerElementDockableComponent {

    /**
     * Popup opened by the title arrow button; addDropDownMenu builds it, so it stays null until
     * the constructor reaches that step.
     */
    private IPopupMenu mPopupMenu;

    public BRDesignerRuleflowSymbolBar(final BRDesignerRuleflow designerRuleflow, final JComponent component) {
        super(designerRuleflow);

        mView = new BRDesignerRuleflowSymbolBarView(this, component);
        designerRuleflow.register(this);
        // The menu and the width listeners come after initDockableFrame because both act on
        // getDockableFrame(); the view is created before register so the component already has it.
        super.initDockableFrame(true);

        addDropDownMenu();
        addSymbolBarWidhtListeners();
    }

    @Override
    public void updateGUI() {
        ADebug.print("Not implemented");
    }

    @Override
    public EBRDesignerElementType getElementType() {
        return EBRDesignerElementType.RULEFLOW_SYMBOL_BAR;
    }

    @Override
    public BRDesignerRuleflowSymbolBarView getView() {
        // Narrows the inherited mView, which this class's constructor sets to a
        // BRDesignerRuleflowSymbolBarView.
        return (BRDesignerRuleflowSymbolBarView) mView;
    }

    public SymbolToolBar getToolBar() {
        // Resolved again on every call through the ruleflow view's designer frame, so it follows
        // whichever toolbar is current and may be null; callers in this class test for null before
        // using it.
        return getRuleflow().getView().getDesignerComponent().getDesignerFrame().getCurrentToolBar();
    }

    private void updateToolBarSymbolAlignment() {
        if (getToolBar() != null) {
            final int minItemWidth = getToolBar().getMinimumWidth();
            final int barWidth = getDockableFrame().getWidth();
            // Fits as many minimum-width items as the frame width allows, with at least one. A
            // 250-pixel frame with 80-pixel items gives 250 / 80 = 3 columns, and a 60-pixel frame
            // gives 1.
            final int columns = (barWidth <= minItemWidth) ? 1 : barWidth / minItemWidth;
            getToolBar().setColumns(columns, true);
        }
    }

    private void addSymbolBarWidhtListeners() {
        // Fires on any property change of the frame, not only on width changes, so the column
        // count is recomputed often; the result depends only on the current widths.
        getDockableFrame().addPropertyChangeListener(new PropertyChangeListener() {

            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                updateToolBarSymbolAlignment();
            }
        });

        getDockableFrame().addDockableFrameListener(new DockableFrameAdapter() {

            @Override
            public void dockableFrameShown(final DockableFrameEvent e) {
                super.dockableFrameShown(e);
                updateToolBarSymbolAlignment();
            }

        });

    }

    private void addDropDownMenu() {
        mPopupMenu = AGuiFramework.createPopupMenu();
        final IButtonGroup bg = AGuiFramework.createButtonGroup();

        // Array order fixes the menu order, and index 2 below refers to the small-icons-with-text
        // action.
        final SymbolMenuItemAction[] actions = new SymbolMenuItemAction[] { new SmallIconsAction(),
                new LargeIconsAction(), new SmallIconsWithTextAction() };

        for (final SymbolMenuItemAction action : actions) {
            mPopupMenu.add(createPopupMenuItem(action, bg).getJComponent());
        }
        // Preselects the small-icons-with-text item whatever style is stored; the radio state only
        // matches the toolbar's actual style once an action has executed.
        actions[2].getPopupMenuItem().setSelected(true);
        final IToolBarButton bcustom = createDropDownMenuButton();

        final IPanel panel = AGuiFramework.createPanel();
        panel.setLayout(new BoxLayout(panel.getJComponent(), BoxLayout.X_AXIS));
        panel.setOpaque(false);
        // The panel lays the label and the arrow button side by side and replaces the frame's own
        // title label.
        panel.add(AGuiFramework.createLabel(getResourceBundle().getString("BRDESIGNER.CLOSEABLEPANE.Ruleflow.SymbolBar.DBI"), '\0', null).getJComponent());
        panel.add(bcustom.getJComponent());
        getDockableFrame().setTitleLabelComponent(panel.getJComponent());

    }

    private IToolBarButton createDropDownMenuButton() {
        final IToolBarButton x = AGuiFramework.createToolBarButton();
        x.setIcon(AControlIcon.ARROW_DOWN);
        x.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                // Opens the menu directly below the button, aligned with its left edge.
                mPopupMenu.show(x.getJComponent(), 0, x.getHeight());
            }
        });
        return x;
    }

    private class SmallIconsAction extends SymbolMenuItemAction {

        private SmallIconsAction() {
            super("SYMBOLBAR.SMALL_ICONS.MNI", ToolBarStyle.SMALL_ICONS);
        }

    }

    private class LargeIconsAction extends SymbolMenuItemAction {

        private LargeIconsAction() {
            super("SYMBOLBAR.LARGE_ICONS.MNI", ToolBarStyle.LARGE_ICONS);
        }

    }

    private class SmallIconsWithTextAction extends SymbolMenuItemAction {

        private SmallIconsWithTextAction() {
            super("SYMBOLBAR.SMALL_ICONS_WITH_TEXT.MNI", ToolBarStyle.SMALL_ICONS_WITH_TEXT);
        }

    }

    /**
     * One radio menu item per toolbar style. The current toolbar is fetched again on every
     * execute call.
     */
    private class SymbolMenuItemAction extends AGuiAction {

        private final ToolBarStyle mToolBarStyle;
        private ARadioButtonMenuItem mPopupMenuItem;
        /**
         * Captured once in the constructor and replaced by the lookup in each execute call;
         * getCurrentToolBarStyle reads the style from this toolbar.
         */
        private SymbolToolBar mToolBar;

        protected SymbolMenuItemAction(final String resourceKey, final ToolBarStyle toolBarStyle) {
            // The label and the mnemonic both come from the same resource key.
            super(getResourceBundle().getString(resourceKey), null, null, getResourceBundle().getMnemonic(resourceKey));

            mToolBarStyle = toolBarStyle;
            mToolBar = getToolBar();
        }

        public ARadioButtonMenuItem getPopupMenuItem() {
            return mPopupMenuItem;
        }

        public void setPopupMenuItem(final ARadioButtonMenuItem popupMenuItem) {
            mPopupMenuItem = popupMenuItem;
        }

        @Override
        public AGuiActionState getState() {
            return AGuiActionState.ACTIVE;
        }

        @Override
        protected void execute() {
            mToolBar = getToolBar();
            if (mToolBar != null) {
                mToolBar.setToolBarStyle(mToolBarStyle);
            }
            // The selection follows the style that the document or registry reports after the
            // change, not this action's own style. When there is no toolbar, the item therefore
            // reflects the stored style.
            updateSelection();
            updateToolBarSymbolAlignment();
        }

        private void updateSelection() {
            final ToolBarStyle currentToolBarStyle = getCurrentToolBarStyle();
            if (mPopupMenuItem != null) {
                // Only this action's own item is set; the shared button group takes care of the
                // other items when this one becomes selected.
                mPopupMenuItem.setSelected(currentToolBarStyle == mToolBarStyle);
            }
        }

        private ToolBarStyle getCurrentToolBarStyle() {
            ToolBarStyle result = null;

            // Prefers the style stored on the toolbar's designer document. Without a toolbar or
            // document it reads the DESIGNER section of the user registry, and
            // DefaultValues.TOOLBAR_STYLE applies when either source yields null.
            if (mToolBar != null && mToolBar.getDesignerDocument() != null) {
                result = BaseDesignerPropertyHelper.getToolBarStyle(mToolBar.getDesignerDocument());
            } else {
                final String configuredStyle = ARegistry.getInstance()
                        .getStringProperty(AUserSectionType.DESIGNER, "ToolBarStyle:", null);
                result = BaseDesignerPropertyHelper.getToolBarStyleFromProperty(configuredStyle);
            }
            return result != null ? result : DefaultValues.TOOLBAR_STYLE;
        }
    }

    /**
     * Links both ways: the item joins the group and the action keeps the item, which
     * updateSelection and the preselection in addDropDownMenu depend on.
     */
    private static ARadioButtonMenuItem createPopupMenuItem(final SymbolMenuItemAction action, final IButtonGroup group) {
        final ARadioButtonMenuItem item = new ARadioButtonMenuItem(action);
        group.add(item.getAbstractButton());
        action.setPopupMenuItem(item);
        return item;
    }

}
