/*
 * Opens the template editor wizard for the selected template node and, when the user finishes it,
 * sends the edited template to the server and refreshes the explorer tree. execute gathers the
 * template data, filter and font information and the archive sequence number of the selection into
 * a template model. It wraps that model in an input object for the wizard handler and runs the
 * wizard. Cancelling sets m_isCancelled, which isCancelled reports back to the caller. The filter
 * and font lookups both take their locale from the language plugin, so they use the locale set for
 * template editing.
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
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IFontInformation;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateData;
import com.quadetro.framework.gui.dialog.AWizard;

import java.util.Locale;

/**
 * Fuehrt den Template-Editor-Wizard aus.
 */
public class AEditTemplateAction extends ATemplateAction {
	
	public AEditTemplateAction(ANodeActionHelper p_clientComponent, String p_name) {
		super(p_clientComponent, p_name, null);
	}
	
	public void execute() {
		IActionInput input = getActionHelper().getActionInput();

		// Modell und Daten initialisieren
		ITemplateData tplData = getTemplateAccessHandler().getTemplateData(getActionHelper().getSelectedGuid());
		IFontInformation fontData = getFontInformation(input);
		IFilterInformation filterData = getFilterInformation(input);
		// The selected node must implement IHasASN, otherwise the cast throws ClassCastException.
		// The ASN is narrowed to short for the model constructor, so values above 32767 wrap to
		// negative numbers.
		int selectedASN = ((IHasASN)getActionHelper().getSelectedNode()).getArchiveSequenceInfo().getASN();
		ATemplateModel model = new ATemplateModel(tplData, filterData, fontData, 
				getActionHelper().getConfigProxy(), getActionHelper().getMethodInfo(), (short) selectedASN,
				input.getIClientContainer());
		
		// Eingabe-Objekt und Wizard erstellen
		ATemplateInput tplInput = new ATemplateInput(input, model);
		// The handler receives all selected nodes as well, not only the one whose template was
		// loaded.
		AEditTemplateWizardHandler wizardHandler = new AEditTemplateWizardHandler(tplInput, 
				getActionHelper().getSelectedNodes());
		AWizard wizard = new AWizard(input.getParentFrame(), wizardHandler);
		try {
			// startDialog returns true when the user completes the wizard; only then is the result
			// taken over and the tree refreshed.
			if (wizard.startDialog()) {
				// Ergebnis uebernehmen und zum Server schicken
				getTemplateAccessHandler().updateTemplate(tplInput.getTemplateInformation());
				// Explorer-Baum mit Cache-Leerung aktualisieren
				AActionEventHelper.fireExplorerTreeUpdateWithCacheClear(getClientComponent(), 
						getActionHelper().getSelectedNode());
			} else {
				// Recorded so that callers can ask isCancelled whether the action changed
				// anything.
				m_isCancelled = true;
			}
		} finally {
			// The handler is destroyed after both outcomes, also when the update or the
			// refresh throws.
			wizardHandler.destroy();
		}
	}
	
	
	/**
	 * Wird beim Tree-Selection-Event angestossen, um den Action-Status
	 * festzulegen (enabled, selected).
	 */
	@Override
	public AGuiActionState getState(IClientEvent p_event) {
		// Ties the enabled state to TEMPLATE selections.
		return getState(p_event, ANodeKind.TEMPLATE, true);
	}
	
	
	/**
	 * Wurde die Aktion abgebrochen (z.B. im Wizard)?
	 */
	@Override
	public boolean isCancelled() {
		return m_isCancelled;
	}

	
	/**
	 * Holt die notwendigen Filterinformationen unter Beruecksichtigung
	 * der Locale-Konfiguration.
	 */
	private IFilterInformation getFilterInformation(IActionInput input) {
		// The locale comes from the IGetLanguage plugin; the cast requires the plugin manager to
		// return an implementation of that interface.
		Locale locale = ((IGetLanguage) AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class)).getLocaleOfFilterAndFontsForTemplateEditing(input);
		return getActionHelper().getConfigProxy().getFilterAccessHandler().getFilterInformations(locale);
	}
	
	
	/**
	 * Holt die notwendigen Schriftinformationen unter Beruecksichtigung
	 * der Locale-Konfiguration und der Archiv-Versionsnummer.
	 */
	private IFontInformation getFontInformation(IActionInput input) {
		Locale locale = ((IGetLanguage)
				AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class))
				.getLocaleOfFilterAndFontsForTemplateEditing(input);
		// Fonts also depend on the archive sequence info of the selection, which is why this
		// lookup, unlike the filter lookup, casts the selected node to IHasASN.
		return getActionHelper().getConfigProxy().getFontAccessHandler().getFontInformation(locale, 
				((IHasASN)getActionHelper().getSelectedNode()).getArchiveSequenceInfo());
	}
}
