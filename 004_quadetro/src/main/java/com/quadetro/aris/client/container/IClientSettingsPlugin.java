package com.quadetro.aris.client.container;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.spellchecker.dictionaries.ADictionariesConfiguration;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Plugin contract for the client settings. Implementations fill the given panels using the passed
 * resource bundle and answer license and locale questions.
 */
public interface IClientSettingsPlugin extends IPluginBase
{	
	public void addPoweredByAris(ALayoutablePanel poweredPanel, IResourceBundle m_resBndlContainer);
    
	public void addDongleMessage(ALayoutablePanel welloptionPanel, IResourceBundle m_resBndlContainer);

	public boolean isValidLocaleForLicense(Locale locale);

	public boolean honorsReadOnlyModel();

	public String getSiteAdminKey();	
	
	public String getChangeManagementKey();

	/**
	 * Which dictionaries the spell checker offers.
	 */
	public ADictionariesConfiguration getDictionariesConfiguration();

	/** Whether the pattern dialogs offer the "use template" check box. */
	public boolean allowChangeFlagUseTemplateForPattterns();

	/** Whether patterns are always stored for one model type. */
	public boolean patternsAreAlwaysModelTypeSpecific();

	/** Whether free-form texts placed via patterns get a special handling. */
	public boolean specialHandlingForFreeformTextsPlacedViaPatterns();

	/** Starts work that runs beside the client's start; returns at once. */
	public void startAdditionalInitializationDuringClientStart();

	/** Waits, before the client needs it, for the work started above. */
	public void waitForAdditionalInitializationDuringClientStart(IClientContainer clientContainer);
}
