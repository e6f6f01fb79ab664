/*
 * Property page for the general script properties, whose per-language fields are chosen through a
 * script-name locale. The constructor merges the locales already loaded with the script info and
 * those passed in, keeping one per language. activate() hands these locales, the last chosen
 * locale and the buffered info to the panel, and deactivate() remembers the chosen locale and
 * writes edits back. getModifiedData() transfers the panel state and then copies every buffered
 * locale-specific entry into the caller's object.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import java.util.HashMap;
import java.util.Locale;

public class AScriptPropertyPageGeneral extends APropertyAndWizardPage implements IModifyScriptInfoData, IPageNotify {

	private AScriptInfo m_scriptInfoBuffered;
	private IClientContainer m_container;
	private Locale[] m_aAvailableScriptLocales;
	private Locale m_currentScriptNameLocale;

	public AScriptPropertyPageGeneral(String sTitle, IClientContainer container, AScriptInfo scriptInfoBuffered,
			boolean isModelScript, Locale[] aAvailableScriptLocales) {
		super(sTitle, new AScriptPropertiesPanelGeneral(container, isModelScript));
		this.m_container = container;
		this.m_scriptInfoBuffered = scriptInfoBuffered;
		// Starts at the interface locale; deactivate() replaces it with the panel's choice, so
		// reopening the page shows the same language.
		this.m_currentScriptNameLocale = container.getLocaleController().getInterfaceLocale();

		// locales loaded with the script info
		Locale[] aLoadedScriptNameLocales = m_scriptInfoBuffered.getLoadedScriptLocales();
		// locales passed in by the caller
		this.m_aAvailableScriptLocales = aAvailableScriptLocales;

		// combine both sets of locales, eliminating duplicate languages
		HashMap<String, Locale> hmProposedLocales = new HashMap<String, Locale>();
		// Keyed by language only, and the passed-in locales are added second, so they replace
		// loaded ones of the same language: loaded de_DE and en_US with passed en_GB and fr_FR
		// give de_DE, en_GB and fr_FR, in HashMap order.
		for (Locale locale : aLoadedScriptNameLocales) {
			hmProposedLocales.put(locale.getLanguage(), locale);
		}
		for (Locale locale : m_aAvailableScriptLocales) {
			hmProposedLocales.put(locale.getLanguage(), locale);
		}
		m_aAvailableScriptLocales = hmProposedLocales.values().toArray(new Locale[hmProposedLocales.size()]);
		
		getPanel().setPageNotify(this);
	}
	
	private AScriptPropertiesPanelGeneral getPanel() {
		return (AScriptPropertiesPanelGeneral)getGuiPanel();
	}

	@Override
	public String getHelpId() {
		return AScriptAdminBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("HID_REPORT_PROPERTIES_GENERAL.HLP");//$NON-NLS-1$
	}

	@Override
	public boolean isDataChangedByUser() {
		return getPanel().isDataChangedByUser();
	}
	
	@Override
	public String getPageId() {
		return "ID_REPORT_PROPERTIES_GENERAL";
	}

	@Override
	public void activate() {
		super.activate();
		getPanel().activate(m_aAvailableScriptLocales, m_currentScriptNameLocale, m_scriptInfoBuffered);
	}
	
	@Override
	public void deactivate() {
		// Read before the read-only check, so the chosen language is kept even when nothing is
		// written.
		m_currentScriptNameLocale = getPanel().getSelectedScriptLocale();
		if (!isReadOnly()) {
			getPanel().transferData(m_scriptInfoBuffered);

		}
		super.deactivate();
	}

	public void getModifiedData(AScriptInfo scriptInfoModified) {
		if (!isReadOnly()) {
			getPanel().transferData(scriptInfoModified);

			// Runs after the transfer, so for each language listed in the buffered info, its five
			// texts overwrite whatever the transfer wrote for that language.
			for (CoLocaleData localeSpecificProperty : m_scriptInfoBuffered.getScriptInfo().m_aLocaleSpecificProperties) {
				scriptInfoModified.setName(localeSpecificProperty.m_sLanguage, localeSpecificProperty.m_title);
				scriptInfoModified.setSubject(localeSpecificProperty.m_sLanguage, localeSpecificProperty.m_subject);
				scriptInfoModified.setAuthor(localeSpecificProperty.m_sLanguage, localeSpecificProperty.m_author);
				scriptInfoModified.setCompany(localeSpecificProperty.m_sLanguage, localeSpecificProperty.m_company);
				scriptInfoModified.setDescription(localeSpecificProperty.m_sLanguage, localeSpecificProperty.m_description);
			}
		}
	}

	public boolean isInValidState() {
		return getPanel().isInValidState();
	}

	/**
	 * Is called when the state of the panel has changed; passes the change
	 * on to the page's state listeners.
	 */
	public void notifyStateChanged() {
		fireStateHasChanged();
	}

}
