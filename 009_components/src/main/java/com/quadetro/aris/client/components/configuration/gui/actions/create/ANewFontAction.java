/*
 * Creates a new font style from a dialog. execute builds an AFontModel from empty font data and
 * the full method, shows it in an ANewFontDialogHandler dialog, and on confirmation asks the font
 * access handler to create the font from the dialog's font information. The explorer tree is
 * refreshed with a cache clear only when createFont returns true; a cancelled dialog does nothing
 * further.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.create;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionEventHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.AFontAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.font.AFontInput;
import com.quadetro.aris.client.components.configuration.gui.font.IFontInput;
import com.quadetro.aris.client.components.configuration.gui.font.dialog.ANewFontDialogHandler;
import com.quadetro.aris.client.components.configuration.logic.font.AFontModel;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.AActionDialog;

public class ANewFontAction extends AFontAction {

 
	 public ANewFontAction(ANodeActionHelper p_ActionHelper, String p_Cfg) {
        super(p_ActionHelper, p_Cfg, null);
    }

    public void execute()
    {
		IActionInput actionInput = getActionHelper().getActionInput();

        IMethod childMethod = getActionHelper().getFullMethod();

        // The model starts from empty font data, so every value comes from the dialog.
        AFontModel fontModel = new AFontModel(getFontAccessHandler().getEmptyFontData(), childMethod) ;
        IFontInput input = new AFontInput(actionInput, fontModel); 
        
        // the title
        String title = getActionHelper().getString("ID_FONT_DIALOG.FontPage.New.DBT");

        AActionDialog dialog = new AActionDialog(actionInput.getClientComponent().getParentFrame(),
                new ANewFontDialogHandler(input, title,"MAINWND.POPUP.FONT.NEW"));
        if (dialog.startDialog(AConfigurationDialogID.NEW_FONT_DIALOG.toString())) {

        	if (getFontAccessHandler().createFont(input.getFontInformation()))
        	{
				AActionEventHelper.fireExplorerTreeUpdateWithCacheClear(getClientComponent(), getActionHelper().getSelectedNode());
			}
        }
    }


	@Override
	public AGuiActionState getState(IClientEvent event) {
        // Availability follows the base state check for META_FONTSTYLE nodes.
        return getState(event, ANodeKind.META_FONTSTYLE);
    }

}
