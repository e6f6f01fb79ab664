/*
 * Opens the model overview dialog for the current designer document, with a help reference
 * attached, as an action that is always enabled. Both constructors hand their arguments to
 * StandardActionBase. The short one uses the resource key base SYMBOL.OVERVIEW for the action's
 * texts. The long one takes name, mnemonic, tooltip, icon and keystroke explicitly.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.overview;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.help.HelpData;
import com.quadetro.aris.client.basecomponents.basedesigner.overview.ModelOverviewDialog;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class DisplayOverviewAction extends StandardActionBase implements IBaseDesignerStandardAction {
    public DisplayOverviewAction(final IDesignerComponentAccess designerComponentAccess, IResourceBundle resourceBundle) {
        super(designerComponentAccess, resourceBundle,
                "SYMBOL.OVERVIEW");
    }

    public DisplayOverviewAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle m_resourceBundle, String name, String mnemonic, String tooltiptext, String icon, KeyStroke acceleratorKeyStroke) {
        super(designerComponentAccess, m_resourceBundle, name, mnemonic, tooltiptext, icon, acceleratorKeyStroke);
    }

    /**
     * The state does not depend on the document's content, so the action is offered whenever it is
     * shown.
     */
    @Override
    public ActionState getState() {
        return ActionState.ENABLED;
    }

    /**
     * Each call builds a fresh HelpData from the document, the default help type and the overview
     * help id. It then passes the designer pane and that help data to
     * ModelOverviewDialog.startDialog.
     */
    public final void actionPerformed(ActionEvent actionEvent) {
        HelpData helpData = new HelpData(getDesignerDocument(), DefaultValues.HELPTYPE, "HID_OVERVIEW_DIALOG.HLP");
        ModelOverviewDialog.startDialog(getDesignerComponentAccess().getDesignerComponent().getDesignerPane(), helpData);
    }
}
