/*
 * Toggles whether the print page bounds layer of the designer pane is active, and swaps the
 * action's texts and icon between the show and hide keys to match. The layer handler from
 * LayerAdministrationHelper supplies the current state, and the layer controller from the same
 * helper receives the new one. updateState then reads the handler again to relabel the action.
 * Only the short constructor calls updateState, so the long one keeps the texts it was given until
 * the first toggle.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintPageBoundsLayerHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class TogglePrintPageBoundsAction extends StandardActionBase implements IBaseDesignerStandardAction {
    public TogglePrintPageBoundsAction(final IDesignerComponentAccess designerComponentAccess, IResourceBundle resourceBundle) {
        super(designerComponentAccess, resourceBundle,
                "SYMBOL.SHOW_PRINT_PAGEBOUNDS");

        updateState();
    }

    public TogglePrintPageBoundsAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle m_resourceBundle, String name, String mnemonic, String tooltiptext, String icon, KeyStroke acceleratorKeyStroke) {
        super(designerComponentAccess, m_resourceBundle, name, mnemonic, tooltiptext, icon, acceleratorKeyStroke);
    }

    @Override
    public ActionState getState() {
        return ActionState.ENABLED;
    }

    /**
     * Does nothing when the action is disabled or when the pane has no page bounds layer handler.
     * Otherwise the controller is set to the negation of the handler's current state, so active
     * true becomes false.
     */
    public final void actionPerformed(ActionEvent actionEvent) {
        if (!isEnabled()) return;

        IPrintPageBoundsLayerHandler printPageBoundsLayerHandler = getLayerHandler();
        if (printPageBoundsLayerHandler == null) return;

        LayerAdministrationHelper.getPrintPageBoundsLayerController(getDesignerPane())
                .setActive(!printPageBoundsLayerHandler.isActive());
        // Relabelling runs after setActive so that the keys follow the state just set. The pane is
        // then repainted so that the changed layer is drawn.
        updateState();
        getDesignerPane().repaint();
    }

    /**
     * Leaves the current texts untouched when no handler exists. An active layer selects
     * SYMBOL.HIDE_PRINT_PAGEBOUNDS, and an inactive one selects SYMBOL.SHOW_PRINT_PAGEBOUNDS.
     */
    protected void updateState() {
        IPrintPageBoundsLayerHandler printPageBoundsLayerHandler = getLayerHandler();
        if (printPageBoundsLayerHandler == null) return;

        setProperties(printPageBoundsLayerHandler.isActive() ?
                "SYMBOL.HIDE_PRINT_PAGEBOUNDS" :
                "SYMBOL.SHOW_PRINT_PAGEBOUNDS");
    }

    private IPrintPageBoundsLayerHandler getLayerHandler() {
        return LayerAdministrationHelper.getPrintPageBoundsLayerHandler(getDesignerPane());
    }

    /**
     * Appends the base class suffixes to one key base; for example, the name becomes
     * SYMBOL.HIDE_PRINT_PAGEBOUNDS plus MENU_SUFFIX. The icon key uses its own fixed literal
     * suffix instead of a constant.
     */
    private void setProperties(String propertyBase) {
        setName(propertyBase + MENU_SUFFIX);
        setMnemonic(propertyBase + MNEMONIC_SUFFIX);
        setToolTip(propertyBase + TOOLTIP_SUFFIX);
        setIcon(propertyBase + ".ICON.ZZZ");
    }
}
