/*
 * Holds the general XML import options. The import and stop-on-error flags are seeded from stored
 * user settings, conflict options and model defaults are built by their own classes, and both
 * locales start as US. writeUserSettingsToRegistry persists the base options, the two flags and
 * the conflict options. The locales and model defaults are never written back.
 */
package com.quadetro.aris.client.common.xmlexportimport;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLCommonImportOptions;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportConflictOptions;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLModelDefaults;

import java.util.Locale;

public class AXMLCommonImportOptions extends AXMLBaseOptions implements IXMLCommonImportOptions
{
	private boolean                      m_bIsImport;
	private boolean                      m_bIsStopOnError;
	private IXMLImportConflictOptions    m_conflictOptions;
	private Locale              m_nConflictLocale;
	private Locale              m_nInterfaceLocale;
	private IXMLModelDefaults            m_modelDefaults;
	
	public AXMLCommonImportOptions()
	{
		// The second argument is the fallback when nothing is stored: check-and-import defaults
		// on, stop-on-error defaults off.
		m_bIsImport     = getBooleanValue(AUserPropertyType.XMLIMPORT_CHECK_AND_IMPORT, true);
		m_bIsStopOnError = getBooleanValue(AUserPropertyType.XMLIMPORT_STOP_ON_ERROR, false);
		m_conflictOptions = new AXMLImportConflictOptions();
		// Locales always start as US; nothing in this class loads them from user settings.
		m_nConflictLocale = Locale.US;
		m_nInterfaceLocale = Locale.US;
		m_modelDefaults = new AXMLModelDefaults();
	}
	
	/**
	 * Both protected methods name the XML import section and its show-result property, keeping the
	 * base class on the XML import keys.
	 */
	protected AUserSectionType getUserSectionType()
	{
		return AUserSectionType.XML_IMPORT;
	}
	
	protected AUserPropertyType getShowResultSection()
	{
		return AUserPropertyType.XMLIMPORT_SHOW_IMPORTRESULT;
	}
		
	public boolean isImport()
	{
		return m_bIsImport;
	}

	public boolean isStopOnError()
	{
		return m_bIsStopOnError;
	}

	public IXMLImportConflictOptions getConflictOptions()
	{
		return m_conflictOptions;
	}

	public void setIsImport(boolean isImport)
	{
		m_bIsImport = isImport;
	}

	public void setStopOnError(boolean isStopOnError)
	{
		m_bIsStopOnError = isStopOnError;
	}

	public void setConflictOptions(IXMLImportConflictOptions conflictOptions)
	{
		m_conflictOptions = conflictOptions;
	}
	
	/**
	 * Order is base settings, then the two flags, then the conflict options. The cast assumes the
	 * conflict options are an AXMLImportConflictOptions; an object of another
	 * IXMLImportConflictOptions type set through setConflictOptions raises ClassCastException
	 * here.
	 */
	public void writeUserSettingsToRegistry()
	{
		super.writeUserSettingsToRegistry();
		setBooleanValue(AUserPropertyType.XMLIMPORT_CHECK_AND_IMPORT,   isImport());
		setBooleanValue(AUserPropertyType.XMLIMPORT_STOP_ON_ERROR, isStopOnError());
		((AXMLImportConflictOptions)getConflictOptions()).writeUserSettingsToRegistry();
	}
	
	public Locale getConflictLocale(){
		return m_nConflictLocale;
	}
	
	public Locale getInterfaceLocale(){
		return m_nInterfaceLocale;
	}
	
	public IXMLModelDefaults getModelDefaults(){
		return m_modelDefaults;
	}
	
	public void setConflictLocale(Locale nConflictLocale){
		m_nConflictLocale = nConflictLocale;
	}
	
	public void setInterfaceLocale(Locale nInterfaceLocale){
		m_nInterfaceLocale = nInterfaceLocale;
	}
	
	public void setModelDefaults(IXMLModelDefaults xmlModelDefaults){
		m_modelDefaults = xmlModelDefaults;
	}

}
