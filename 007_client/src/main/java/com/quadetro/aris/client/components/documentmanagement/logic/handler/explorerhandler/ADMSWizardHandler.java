/*
 * Holds the state of the DMS wizard: properties grouped by property id with one list per id, the
 * languages in use, the names already taken, the DMS guid, a flat property list and a server
 * proxy. Pages read and write this state through the accessors. Language-aware lookups and updates
 * go to ADMSTools, which receives the map and the language list. On finish, each entry of the flat
 * list is stored into the map with no locale.
 */
package com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler;

import com.quadetro.aris.client.common.documentmanagement.ADMSTools;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ADMSWizardHandler extends ADefaultWizardHandler {

	// fuer alle dynamische Variablen getter und setter Methoden
	private HashMap<Integer, List<APropertyDef>> m_mapProperties = new HashMap<>();
	private ArrayList<Locale> m_lstLanguages = new ArrayList<>();
	private String[] m_allUsedDMSNames;
	private IGUID m_dmsGuid;
	private ArrayList<APropertyDef> m_propArray;
	private IDMSIntegrationProxy m_dmsProxy;
	
	public ADMSWizardHandler(String key, String title, String defaultHeader) {
		super(key, title, defaultHeader);
	}
	
	@Override
	public boolean handleFinish() {
		
		// store each collected property without a specific language
		for (int i = 0; i < m_propArray.size(); i++){
			// handleFinish needs setPropArray to have run first, and it always lets the wizard
			// close.
			this.setProperty(m_propArray.get(i), null);			
		}
		
		return true;
	}
	
	//-------------------------------------------------------------------------------
	//--------------------------- getter and setter Methoden ------------------------
	//-------------------------------------------------------------------------------
	
	public HashMap<Integer, List<APropertyDef>> getMapProperties() {
		// The getters hand out the live map and list, so changes made by callers alter the wizard
		// state directly.
		return m_mapProperties;
	}
	
	public ArrayList<Locale> getListLanguages() {
		return m_lstLanguages;
	}
	
	public void setMapProperties(HashMap<Integer, List<APropertyDef>> mapProperties) {
		// The map is rebuilt with new lists holding copies made by the APropertyDef copy
		// constructor, so changes to the wizard's lists leave the caller's lists untouched.
		this.m_mapProperties = new HashMap<Integer, List<APropertyDef>>();
		
		for(Map.Entry<Integer, List<APropertyDef>> entry : mapProperties.entrySet()){
			Integer iKey = entry.getKey();
			List<APropertyDef> listProperties = entry.getValue();
			List<APropertyDef> listNewProperties = new ArrayList<>();
			
			for(int i = 0; i < listProperties.size(); i++){
				listNewProperties.add(new APropertyDef(listProperties.get(i)));
			}
			
			m_mapProperties.put(iKey, listNewProperties);
		}
	}
	
	public void setListLanguages(ArrayList<Locale> lstLanguages) {
		this.m_lstLanguages = new ArrayList<>();
		for(int i = 0; i < lstLanguages.size(); i++){
			Locale locale = lstLanguages.get(i);
			// Each locale is rebuilt from its language, country and variant into a new list.
			this.m_lstLanguages.add(new Locale(locale.getLanguage(), locale.getCountry(), locale.getVariant()));
		}
	}
	
	public void setAllUsedDMSNames(String[] allUsedDMSNames) {
		this.m_allUsedDMSNames = allUsedDMSNames;
	}
	
	public boolean isDMSNameAlreadyUsed(String sDMSName) {
		//get all used DMS Names
		String[] allDMSNames = m_allUsedDMSNames;
		
		// The comparison is exact and case-sensitive, and setAllUsedDMSNames must have been called
		// before this check.
		for(int i = 0; i < allDMSNames.length; i++){
			if(sDMSName.equals(allDMSNames[i])){
				return true;
			}
		}
		
		return false;
	}
	
	public boolean isDMSNameDefined() {
		return ADMSTools.isDMSNameDefined(m_mapProperties);
	}
	
	public boolean areMoreDMSNameExisting(Locale locale) {
		return ADMSTools.areMoreDMSNameExisting(m_mapProperties, m_lstLanguages, locale);
	}
	
	/**
	 * Returns the map's own list rather than a copy, or null for an unknown id.
	 */
	public List<APropertyDef> getProperty(int iPropertyID) {
		return m_mapProperties.get(iPropertyID);
	}

	public APropertyDef getPropertyByLanguage(int iPropertyID, Locale locale) {
		return ADMSTools.getPropertyByLanguage(m_mapProperties, m_lstLanguages, iPropertyID, locale);
	}
	
	public List<APropertyDef> getPropertyOfProvider() {		
		List<APropertyDef> properties = new ArrayList<>();
		
		for(List<APropertyDef> propDef : this.m_mapProperties.values()){
			// Null or empty lists are skipped.
			if(propDef != null && propDef.size() > 0){
				APropertyDef def = propDef.get(0);
				// Only the first definition of each list is checked and kept, and a type of 10 or
				// more counts as a provider property. For example, a list whose first entry has
				// type 12 adds that entry, while type 3 adds nothing.
				if(def.getType() >= 10){
					properties.add(def);
				}
			}
		}
		
		return properties;
	}
	
	public void setProperty(APropertyDef property, Locale locale) {
		ADMSTools.setProperty(m_mapProperties, m_lstLanguages, property, locale);
	}
	
	public IGUID getDmsGuid() {
		return m_dmsGuid;
	}

	public void setDmsGuid(IGUID dmsGuid) {
		this.m_dmsGuid = dmsGuid;
	}

	public ArrayList<APropertyDef> getPropArray() {
		return m_propArray;
	}

	public void setPropArray(ArrayList<APropertyDef> propArray) {
		this.m_propArray = propArray;
	}

	public void setDmsProxy(IDMSIntegrationProxy dmsProxy) {
		this.m_dmsProxy = dmsProxy;
	}

	public IDMSIntegrationProxy getDmsProxy() {
		return m_dmsProxy;
	}

}
