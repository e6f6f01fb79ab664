/*
 * Edits the template selected in the configuration explorer. It loads the template data and builds
 * a template model with filter and font information for a locale supplied by the IGetLanguage
 * plugin. A wizard then runs on that model. Confirming saves the template information via the
 * template access handler and refreshes the explorer tree; cancelling sets the flag returned by
 * isCancelled.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.edit;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionEventHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ATemplateAction;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.AEditTemplateWizardHandler;
import com.quadetro.aris.client.components.configuration.logic.template.ATemplateModel;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IFontInformation;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateData;
import com.quadetro.framework.gui.dialog.AWizard;

import java.util.Locale;

public class AEditTemplateAction extends ATemplateAction {

	public AEditTemplateAction(ANodeActionHelper actionHelper, String name) {
		super(actionHelper, name, null);
	}

	public void execute() {
		IActionInput actionInput = getActionHelper().getActionInput();
		ITemplateData templateData = getTemplateAccessHandler().getTemplateData(
				getActionHelper().getSelectedGuid());
		IFontInformation fontInformation = getFontInformation(actionInput);
		IFilterInformation filterInformation = getFilterInformation(actionInput);

		// The cast requires the selected node to implement IHasASN; any other node causes a
		// ClassCastException before any dialog opens.
		IHasASN nodeWithASN = (IHasASN) getActionHelper().getSelectedNode();
		int objectASN = nodeWithASN.getArchiveSequenceInfo().getASN();

		// The ASN is narrowed to short, so values above 32767 wrap; for example, 40000 is passed
		// as -25536.
		ATemplateModel templateModel = new ATemplateModel(templateData,
				filterInformation, fontInformation, getActionHelper().getConfigProxy(),
				getActionHelper().getMethodInfo(), (short) objectASN, actionInput
						.getIClientContainer());

		ATemplateInput templateInput = new ATemplateInput(actionInput, templateModel);

		// The handler receives all selected nodes, not only the one whose template data was
		// loaded.
		AEditTemplateWizardHandler wizardHandler = new AEditTemplateWizardHandler(
				templateInput, getActionHelper().getSelectedNodes());

		AWizard wizard = new AWizard(actionInput.getParentFrame(), wizardHandler);

		try {
			// A true result means the user confirmed; only then is the template information
			// written back and the tree refreshed with its cache cleared.
			if (wizard.startDialog(AConfigurationDialogID.EDIT_TEMPLATE_DIALOG.toString())) {
				getTemplateAccessHandler()
						.updateTemplate(templateInput.getTemplateInformation());

				AActionEventHelper.fireExplorerTreeUpdateWithCacheClear(getClientComponent(),
						getActionHelper().getSelectedNode());
			} else {
				// Cancelling writes nothing; the flag lets callers tell a cancel apart from a
				// completed edit through isCancelled.
				m_isCancelled = true;
			}
		} finally {
			// The handler is destroyed after both save and cancel, also when the update or the
			// refresh throws.
			wizardHandler.destroy();
		}
	}

	public AGuiActionState getState(IClientEvent event) {
		return getState(event, ANodeKind.TEMPLATE, true);
	}

	public boolean isCancelled() {
		return m_isCancelled;
	}

	private IFilterInformation getFilterInformation(IActionInput actionInput) {
		// Each helper asks the IGetLanguage plugin for the locale separately, so filters and fonts
		// both use whatever it returns for this action input.
		Locale locale = (AClientRuntime.theInstance().getPluginManager()
				.getPlugin(IGetLanguage.class))
				.getLocaleOfFilterAndFontsForTemplateEditing(actionInput);

		return getActionHelper().getConfigProxy().getFilterAccessHandler()
				.getFilterInformations(locale);
	}

	private IFontInformation getFontInformation(IActionInput actionInput) {
		Locale locale = (AClientRuntime.theInstance().getPluginManager()
				.getPlugin(IGetLanguage.class))
				.getLocaleOfFilterAndFontsForTemplateEditing(actionInput);

		// Fonts also depend on the selected node's archive sequence info, which requires the same
		// IHasASN cast as in execute.
		return getActionHelper().getConfigProxy().getFontAccessHandler()
				.getFontInformation(locale,
						((IHasASN) getActionHelper().getSelectedNode()).getArchiveSequenceInfo());
	}

}
