/*
 * Docks the ruleflow designer's current toolbar as a symbol bar whose title carries a drop-down
 * menu for choosing the toolbar style. The constructor builds the view, registers with the parent
 * ruleflow and creates the dockable frame. It then adds the menu and a frame listener that
 * recomputes how many symbol columns fit the frame's width. Each of the three radio menu items
 * runs an action that fetches the current toolbar and applies its style. The action then selects
 * its own item only if that style is the one in effect, and realigns the columns.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerPropertyHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBar;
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

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

public class BRDesignerRuleflowSymbolBar extends ABRDesignerRuleflowComponent implements IBRDesignerElementDockableComponent {
    /**
     * Created once in addDropDownMenu and shown under the arrow button, whose listener reads it on
     * every click.
     */
    private IPopupMenu mPopupMenu;

    public BRDesignerRuleflowSymbolBar(final BRDesignerRuleflow parent, final JComponent component) {
        super(parent);
        mView = new BRDesignerRuleflowSymbolBarView(this, component);
        parent.register(this);
        initDockableFrame();

        // Both steps call getDockableFrame, so they must follow initDockableFrame.
        addDropDownMenu();
        addSymbolBarWidhtChangedListener();
    }

    @Override
    public void updateGUI() {
        ADebug.print("Not implemented");
    }

    public EBRDesignerElementType getElementType() {
        return EBRDesignerElementType.RULEFLOW_SYMBOL_BAR;
    }

    @Override
    public BRDesignerRuleflowSymbolBarView getView() {
        return (BRDesignerRuleflowSymbolBarView) mView;
    }

    public ToolBar getToolBar() {
        // The result may be null, and every caller in this class checks for null before using the
        // toolbar.
        return getRuleflow().getView().getDesignerComponent().getDesignerFrame().getCurrentToolBar();
    }

    private void updateToolBarSymbolAlignment() {
        // getToolBar is called again for each use, so the columns go to whichever toolbar is
        // current at that moment.
        if (getToolBar() != null) {
            final int toolBarMinimumWidth = getToolBar().getMinimumWidth();
            final int dockableFrameWidth = getDockableFrame().getWidth();
            // The column count is the frame width divided by the toolbar's minimum width, with a
            // minimum of one. Example: a width of 250 and a minimum of 100 give 2 columns, while a
            // width of 80 gives 1.
            int columns = dockableFrameWidth <= toolBarMinimumWidth ? 1 : dockableFrameWidth / toolBarMinimumWidth;
            getToolBar().setColumns(columns, true);
        }
    }

    private void addSymbolBarWidhtChangedListener() {
        // Every property change on the frame triggers a realignment, not only width changes; the
        // result depends only on the current width.
        getDockableFrame().addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                updateToolBarSymbolAlignment();
            }
        });
    }

    private void addDropDownMenu() {
        mPopupMenu = AGuiFramework.createPopupMenu();

        final IButtonGroup buttonGroup = AGuiFramework.createButtonGroup();
        // The array order fixes the menu order. The third entry, small icons with text, is
        // preselected below whatever style is actually in effect.
        final SymbolMenuItemAction[] actions = new SymbolMenuItemAction[] { new SmallIconsAction(), new LargeIconsAction(), new SmallIconsWithTextAction() };
        for (SymbolMenuItemAction action : actions) {
            // Each item joins the one button group, so selecting one item clears the others, and
            // each action keeps a reference to its item.
            mPopupMenu.add(createPopupMenuItem(action, buttonGroup).getAWTComponent());
        }
        // This works only because the loop above has set each action's item; before that,
        // getPopupMenuItem returns null.
        actions[2].getPopupMenuItem().setSelected(true);

        final IToolBarButton dropDownMenuButton = createDropDownMenuButton();

        // The title becomes a horizontal row holding the localized label followed by the arrow
        // button.
        final IPanel titlePanel = AGuiFramework.createPanel();
        titlePanel.setLayout(new BoxLayout(titlePanel.getAWTContainer(), BoxLayout.X_AXIS));
        titlePanel.setOpaque(false);
        titlePanel.add(AGuiFramework.createLabel(getResourceBundle().getString("BRDESIGNER.CLOSEABLEPANE.Ruleflow.SymbolBar.DBI"), (char) 0, null).getAWTComponent());
        titlePanel.add(dropDownMenuButton.getJComponent());

        // Replacing the frame's title label with this panel puts the drop-down button into the
        // title bar.
        getDockableFrame().setTitleLabelComponent(titlePanel.getJComponent());
    }

    private IToolBarButton createDropDownMenuButton() {
        final IToolBarButton toolBarButton = AGuiFramework.createToolBarButton();
        toolBarButton.setIcon(AControlIcon.ARROW_DOWN);
        toolBarButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent event) {
                // Opens the menu directly below the button, at x 0 and y equal to the button
                // height, relative to the button.
                mPopupMenu.show(toolBarButton.getAWTComponent(), 0, toolBarButton.getHeight());
            }
        });

        return toolBarButton;
    }

    /**
     * Links item and action both ways: the item is built from the action, and the action keeps the
     * item for later selection updates.
     */
    private static ARadioButtonMenuItem createPopupMenuItem(final SymbolMenuItemAction symbolMenuItemAction, final IButtonGroup buttonGroup) {
        final ARadioButtonMenuItem aRadioButtonMenuItem = new ARadioButtonMenuItem(symbolMenuItemAction);
        buttonGroup.add(aRadioButtonMenuItem.getAbstractButton());
        symbolMenuItemAction.setPopupMenuItem(aRadioButtonMenuItem);
        return aRadioButtonMenuItem;
    }

    /**
     * Base for the three style entries; each subclass fixes only its resource key and
     * ToolBarStyle. As an inner class, it reads the resource bundle and the toolbar through the
     * enclosing symbol bar.
     */
    private class SymbolMenuItemAction extends AGuiAction {
        private final ToolBarStyle mToolBarStyle;
        private ARadioButtonMenuItem mPopupMenuItem;
        private ToolBar mToolBar;

        protected SymbolMenuItemAction(final String key, final ToolBarStyle toolBarStyle) {
            // One resource key supplies both the localized name and the mnemonic.
            super(getResourceBundle().getString(key), null, null, getResourceBundle().getMnemonic(key));
            mToolBarStyle = toolBarStyle;
            // The toolbar is captured when the action is built and captured again in execute,
            // so execute works on whatever getToolBar returns at that time.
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
            // Order matters. The style is applied first, so updateSelection reads the new style
            // and the realignment runs against the restyled toolbar.
            updateSelection();
            updateToolBarSymbolAlignment();
        }

        private void updateSelection() {
            ToolBarStyle toolBarStyle = getCurrentToolBarStyle();
            if (mPopupMenuItem != null) {
                // When no toolbar is current, the comparison uses the registry or default style,
                // so the clicked item may end up unselected.
                mPopupMenuItem.setSelected((toolBarStyle == mToolBarStyle));
            }
        }

        private ToolBarStyle getCurrentToolBarStyle() {
            ToolBarStyle toolBarStyle = null;
            // The style comes from the toolbar's designer document when both exist. Otherwise it
            // comes from the "ToolBarStyle:" property in the registry's DESIGNER user section. If
            // either source yields null, DefaultValues.TOOLBAR_STYLE is used.
            if (mToolBar != null && mToolBar.getDesignerDocument() != null) {
                toolBarStyle = BaseDesignerPropertyHelper.getToolBarStyle(mToolBar.getDesignerDocument());
            } else {
                toolBarStyle = BaseDesignerPropertyHelper.getToolBarStyleFromProperty(
                        ARegistry.getInstance().getStringProperty(AUserSectionType.DESIGNER, "ToolBarStyle:", null));
            }
            return toolBarStyle == null ? DefaultValues.TOOLBAR_STYLE : toolBarStyle;
        }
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
}
