/*
 * Adds a language to the configuration through a modal choose-language dialog. execute builds an
 * ALanguageModel from empty language data and the full method and shows it on a single
 * AChooseLanguagePage. On confirmation it passes the same model to addLanguage, and refreshes the
 * explorer tree with a cache clear only when that call returns true.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.create;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionEventHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ALanguageAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.language.ALanguageInput;
import com.quadetro.aris.client.components.configuration.gui.language.dialog.pages.AChooseLanguagePage;
import com.quadetro.aris.client.components.configuration.logic.language.ALanguageModel;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

/**
 * Creates a new language.
 * 
 */
public class ANewLanguageAction extends ALanguageAction {


	/**
	 * Prefix shared by the dialog's resource keys and the handler's id; the title key is built as
	 * this prefix plus .NewLanguageTitle.DBT.
	 */
	private static String DIALOG_ID = "ID_NEWLANGUAGE_DIALOG";
    
    /**
     * creates a new action.
     * @param p_ActionHelper helper of the configuration referred to.
     */
    public ANewLanguageAction(ANodeActionHelper p_ActionHelper, String p_Cfg) {
        super(p_ActionHelper, p_Cfg, null);
    }

    /**
     * executes the action.
     */
    public void execute()
    {        
		IActionInput actionInput = getActionHelper().getActionInput();
		
		try {
			// The wait cursor covers building the model and dialog, is switched off before the
			// modal dialog opens, and is switched on again while the language is added; the
			// finally block switches it off on every exit, including exceptions.
			AGuiHelper.setWaitCursor(actionInput.getParentFrame(), true);
        
        	IMethod childMethod = getActionHelper().getFullMethod();
            
        	ALanguageModel languageModel = new ALanguageModel(getLanguageAccessHandler().getEmptyLanguageData(), childMethod);
        	ALanguageInput input = new ALanguageInput(actionInput, languageModel);
			
			String title = actionInput.getResourceAccessHandler().getString(DIALOG_ID + ".NewLanguageTitle.DBT");			
			// The page and addLanguage share languageModel through input, so the dialog works on
			// the same object that is later added.
			AChooseLanguagePage page = new AChooseLanguagePage(input);
			ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(title,DIALOG_ID,page,true);
            
			AActionDialog dialog = new AActionDialog(actionInput.getClientComponent().getParentFrame(), handler);
			
			AGuiHelper.setWaitCursor(actionInput.getParentFrame(), false);
        
			if (dialog.startDialog(AConfigurationDialogID.NEW_LANGUAGE_DIALOG.toString())) {
				
				AGuiHelper.setWaitCursor(actionInput.getParentFrame(), true);
				
				if (getLanguageAccessHandler().addLanguage(languageModel))
				{
					AActionEventHelper.fireExplorerTreeUpdateWithCacheClear(getClientComponent(), getActionHelper().getSelectedNode());
				}
			}
    	}
		finally {
			AGuiHelper.setWaitCursor(actionInput.getParentFrame(), false);
		}
    }

    @Override
    public AGuiActionState getState(IClientEvent p_Event) {
        // Availability follows the base state check for META_LANGUAGE nodes.
        return getState(p_Event, ANodeKind.META_LANGUAGE);
    }


}
