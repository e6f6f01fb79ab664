/*
 * A toggle action that switches presentation tooltips on or off for the current designer pane and
 * relabels itself to match. actionPerformed reads the pane property handler's tooltip flag, passes
 * its negation to the pane's tooltip controller, refreshes the labels and then notifies the
 * designer document. updateState picks one of two identifiers from the current flag, and
 * setProperties builds each UI key from that identifier plus a suffix.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.tooltips;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class TogglePresentationToolTipsAction extends StandardActionBase implements IBaseDesignerStandardAction{
    public TogglePresentationToolTipsAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle) {
        // The identifier given here is replaced straight away by updateState, which picks OFF or
        // ON from the pane's current tooltip flag.
        super(componentAccess, resourceBundle, "SYMBOL.PRES_SWITCHTOOLTIPS_OFF");
        updateState();
    }

    public TogglePresentationToolTipsAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle, String actionCommand, String menuName, String menuShortcut, String toolTip, KeyStroke accelerator) {
        // updateState is not called here, so the labels come only from the given arguments until
        // the first actionPerformed refreshes them.
        super(componentAccess, resourceBundle, actionCommand, menuName, menuShortcut, toolTip, accelerator);
    }

    /**
     * Reports ENABLED unconditionally, so the toggle is offered whatever the pane or document
     * state.
     */
    @Override
    public ActionState getState() {
        return ActionState.ENABLED;
    }

    public final void actionPerformed(ActionEvent e) {
        DesignerPane pane = getDesignerPane();
        // The new value is the negation of the flag held by the pane property handler, e.g. true
        // becomes false, so each call flips it.
        pane.getToolTipController().enableToolTips(!pane.getPanePropertyHandler().areToolTipsEnabled());
        // Reads the flag again after the toggle so the menu text, mnemonic, tooltip and icon
        // describe the next possible switch.
        updateState();
        // Tells the designer document of the change only after the labels have been updated.
        getDesignerDocument().notifyDocumentChanged(false);
    }

    /**
     * Sets the name, the mnemonic, the tooltip and the icon based on the arcelis identifier
     *
     */
    protected void updateState() {
        boolean enabled = getDesignerPane().getPanePropertyHandler().areToolTipsEnabled();
        // When tooltips are on the OFF identifier is used, so the action offers to switch them
        // off; when off it offers to switch them on.
        setProperties(enabled ? "SYMBOL.PRES_SWITCHTOOLTIPS_OFF" : "SYMBOL.PRES_SWITCHTOOLTIPS_ON");
    }

    private void setProperties(String arcelisID) {
        // Each key is the identifier plus a suffix, e.g. SYMBOL.PRES_SWITCHTOOLTIPS_OFF plus
        // MENU_SUFFIX for the name; the icon suffix is a literal, not an inherited constant.
        setName(arcelisID + MENU_SUFFIX);
        setMnemonic(arcelisID + MNEMONIC_SUFFIX);
        setToolTip(arcelisID + TOOLTIP_SUFFIX);
        setIcon(arcelisID + ".ICON.ZZZ");
    }
}
