/*
 * Opens the page-setup dialog of the designer document's print handler, and is enabled only while
 * that handler reports it has such a dialog. getState feeds hasPageSetupDialog into
 * ActionState.getActionState. actionPerformed checks isEnabled before asking the handler to show
 * the dialog with the stored listener. The short constructor uses the key base
 * SYMBOL.PRINT_PAGESETUP and the page-setup icon type, and it creates the listener.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.framework.gui.dialog.event.IHandlerListener;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class ShowPrintPageSetupAction extends StandardActionBase implements IBaseDesignerStandardAction {

    /**
     * This is the listener handed to showPageSetupDialog. Only the two-argument constructor sets
     * it, so with the long constructor the field is still null when it is passed.
     */
    private IHandlerListener m_changeListener;

    public ShowPrintPageSetupAction(final IDesignerComponentAccess designerComponentAccess, IResourceBundle resourceBundle) {
        super(designerComponentAccess, resourceBundle, "SYMBOL.PRINT_PAGESETUP", AIconType.PAGE_SETUP);
        setChangeListener();
    }

    public ShowPrintPageSetupAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle resourceBundle, String name, String mnemonic, String tooltiptext, String icon, KeyStroke acceleratorKeyStroke) {
        super(designerComponentAccess, resourceBundle, name, mnemonic, tooltiptext, icon, acceleratorKeyStroke);
    }

    @Override
    public ActionState getState() {
        return ActionState.getActionState(getDesignerDocument().getPrintHandler().hasPageSetupDialog());
    }

    /**
     * Because of the isEnabled guard, nothing happens while the action is disabled, even when the
     * method is invoked directly.
     */
    public void actionPerformed(ActionEvent actionEvent) {

        if (isEnabled()) {
            getDesignerDocument().getPrintHandler().showPageSetupDialog(m_changeListener, true);
        }
    }


    /**
     * Builds an anonymous IHandlerListener whose handlerStateHasChanged has an empty body. Handler
     * state changes therefore cause no reaction from this action.
     */
    private void setChangeListener() {
        m_changeListener = new IHandlerListener() {

            public void handlerStateHasChanged() {
            }
        };
    }
}
