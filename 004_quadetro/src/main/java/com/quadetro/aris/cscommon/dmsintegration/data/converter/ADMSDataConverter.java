/*
 * Converts DMS data between the V-prefixed transfer structures, which use public fields and
 * arrays, and the A-prefixed types, which use accessors, lists and maps, in both directions for
 * DMS objects, providers and file items. Every method is static and builds a new target object
 * from its argument without keeping state between calls, and the private constructor keeps the
 * class from being instantiated. For DMS objects, the GUID travels as raw bytes, languages as
 * locale ids, and properties as groups keyed by profile id.
 */
package com.quadetro.aris.cscommon.dmsintegration.data.converter;

import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSProvider;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSProviderProperty;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ADMSDataConverter
{
	private ADMSDataConverter() { }
	
	public static ADMSObject convertVDMSObjectToADMSObject(VDMSObject p_vDMSObject)
	{
		ADMSObject admsObject = new ADMSObject();
		AArisGUIDFactory aArisGuidFactory = new AArisGUIDFactory();
		// The GUID is rebuilt from the raw bytes nested two levels deep in the transfer structure,
		// using a fresh factory on each call.
		admsObject.setGuid(aArisGuidFactory.createGUID(p_vDMSObject.m_guid.m_Data.m_Data));

		for (VDMSLanguage language : p_vDMSObject.m_DMSLanguageList)
		{
			admsObject.addLanguage(ALocaleConverter.getLocale(language.m_LocaleId));
		}

		// Keyed by profile id; if two VDMSProperty entries carry the same id, HashMap.put keeps
		// only the later entry's list.
		Map<Integer, List<APropertyDef>> mapProperties = new HashMap<Integer, List<APropertyDef>>();
		
		for (VDMSProperty vProperty : p_vDMSObject.m_DMSPropertyList)
		{
			List<APropertyDef> listPropertyValues = new ArrayList<APropertyDef>();
			
			for (VDMSPropertyDef vPropertyDef : vProperty.m_DMSProperties)
			{
				APropertyDef pDef = new APropertyDef(vPropertyDef.m_itype, vPropertyDef.m_name, vPropertyDef.m_value);
				listPropertyValues.add(pDef);
			}
			
			mapProperties.put(vProperty.m_iProfileId, listPropertyValues);
		}
		
		// The cast always succeeds here because the map was created as a HashMap above.
		admsObject.setMapProperties((HashMap<Integer, List<APropertyDef>>) mapProperties);
		
		return admsObject;
	}
	
	public static VDMSObject convertADMSObjectToVDMSObject(ADMSObject p_aDMSproject)
	{
		VDMSObject vDMSObject = new VDMSObject();
		AArisGUIDFactory guidFactory = new AArisGUIDFactory();
		vDMSObject.m_guid = new VGUID();
		// This mirrors the GUID step of the other direction: the GUID's bytes are wrapped in a new
		// VCommonGUID inside a new VGUID.
		vDMSObject.m_guid.m_Data = new VCommonGUID(p_aDMSproject.getGuid().toBytes());

		List<Locale> listLanguages = p_aDMSproject.getListLanguages();
		// The array is sized to the list and filled through i, so two locales end up at indexes 0
		// and 1.
		VDMSLanguage[] DMSLanguageList = new VDMSLanguage[listLanguages.size()];
		int i = 0;
		
		for(Locale locale : listLanguages)
		{
			DMSLanguageList[i] = new VDMSLanguage();
			String sLocName = ALocaleConverter.getLocaleId(locale);
			DMSLanguageList[i++].m_LocaleId = sLocName;
		}
		
		vDMSObject.m_DMSLanguageList = DMSLanguageList;
		
		// The cast requires getMapProperties to return a HashMap at runtime; any other Map
		// implementation throws ClassCastException.
		HashMap<Integer, List<APropertyDef>> mapProperties = (HashMap<Integer, List<APropertyDef>>) p_aDMSproject.getMapProperties();
		Set<Integer> setProfileId = mapProperties.keySet();
		Iterator<Integer> iterProfiledIds = setProfileId.iterator();
		// One VDMSProperty is created per profile id, and the array order follows the HashMap's
		// key iteration, not the order in which the profiles were added.
		VDMSProperty[] profileProperty = new VDMSProperty[mapProperties.size()];
		VDMSPropertyDef[] propertyDef;
		int iPos = 0;
		// iPos indexes the profile array and iPos2 indexes the property array of the current
		// profile.
		int iPos2 = 0;
		
		while (iterProfiledIds.hasNext())
		{
			Integer iProfileId = iterProfiledIds.next();
			profileProperty[iPos] = new VDMSProperty();
			profileProperty[iPos].m_iProfileId = iProfileId;
			
			List<APropertyDef> listPropertyDef = mapProperties.get(iProfileId);
			propertyDef = new VDMSPropertyDef[listPropertyDef.size()];
			profileProperty[iPos].m_DMSProperties = propertyDef;
			
			for (APropertyDef property : listPropertyDef)
			{
				profileProperty[iPos].m_DMSProperties[iPos2] = new VDMSPropertyDef();
				profileProperty[iPos].m_DMSProperties[iPos2].m_itype = property.getType();
				// A null name or value becomes an empty string, while the type is copied
				// unchanged.
				profileProperty[iPos].m_DMSProperties[iPos2].m_name = (property.getName() != null) ? property.getName() : "";
				profileProperty[iPos].m_DMSProperties[iPos2].m_value = (property.getValue() != null) ? property.getValue() : "";
				iPos2++;
			}
			
			// Resetting is required so each profile fills its own array from index 0; for example,
			// after a profile with 3 definitions iPos2 is 3, and a following profile with 2
			// definitions would otherwise throw ArrayIndexOutOfBoundsException.
			iPos2 = 0;
			iPos++;
		}
		
		vDMSObject.m_DMSPropertyList = profileProperty;
		
		return vDMSObject;
	}
	
	/**
	 * Copies the name, id and configuration name, then one VDMSProviderProperty per connection
	 * parameter, keeping the list order.
	 */
	public static VDMSProvider convertADMSProviderToVDMSProvider(ADMSProvider p_provider) {
		VDMSProvider vDMSProvider = new VDMSProvider();
		VDMSProviderProperty vProviderProperty;
		
		vDMSProvider.m_providerName = p_provider.getProviderName();
		vDMSProvider.m_providerID = p_provider.getProviderID();
		vDMSProvider.m_configurationName = p_provider.getConfigurationName();
		
		ArrayList<ADMSProviderProperty> providerProperties = p_provider.getAllConnectionParamters();
		
		// The array is sized to the parameter list, and iPos fills it from index 0 upward.
		vDMSProvider.m_providerPropList = new VDMSProviderProperty[providerProperties.size()];
		
		int iPos = 0;
		
		for (ADMSProviderProperty admsProviderProperty : providerProperties) {
			vProviderProperty = new VDMSProviderProperty();
			
			vProviderProperty.m_connectionParamter = admsProviderProperty.getConnectionParamter();
			vProviderProperty.m_localizedParamerter = admsProviderProperty.getLocalizedParamerter();
			vProviderProperty.m_toolTip = admsProviderProperty.getToolTip();
			
			vDMSProvider.m_providerPropList[iPos++] = vProviderProperty;
			 
		}
		
		return vDMSProvider;
	}
	
	public static ADMSProvider convertVDMSProviderToADMSProvider(VDMSProvider p_vProvider) {
		
		ADMSProvider admsProvider = new ADMSProvider();
		
		admsProvider.setProviderName(p_vProvider.m_providerName);
		admsProvider.setProviderID(p_vProvider.m_providerID);
		admsProvider.setConfigurationName(p_vProvider.m_configurationName);
		
		// The property array must be non-null for the loop to run; an empty array yields a
		// provider with no connection parameters.
		for (VDMSProviderProperty admsProviderProperty : p_vProvider.m_providerPropList) {
			ADMSProviderProperty property = new ADMSProviderProperty();
			
			property.setConnectionParamter(admsProviderProperty.m_connectionParamter);
			property.setLocalizedParamerter(admsProviderProperty.m_localizedParamerter);
			property.setToolTip(admsProviderProperty.m_toolTip);
			
			admsProvider.addConnectionParamter(property);
		}
		
		return admsProvider;		
		
	}
	
	/**
	 * Create instance of ADMSFileItem from VDMSFileItem
	 * @param p_vAFileItem
	 * @return new instance of ADMSFileItem
	 */
	public static ADMSFileItem convertVDMSFileItemToADMSFileItem(VDMSFileItem p_vAFileItem) {
		ADMSFileItem fileItem = new ADMSFileItem();
		
		// Each field is assigned directly with no null replacement, unlike the property conversion
		// above.
		fileItem.setName(p_vAFileItem.m_name);
		fileItem.setPath(p_vAFileItem.m_path);
		fileItem.setIsDirectory(p_vAFileItem.m_isDirectory);
		fileItem.setGuid(p_vAFileItem.m_guid);
		fileItem.setDocumentType(p_vAFileItem.m_documentType);
		fileItem.setModifiedDate(p_vAFileItem.m_modifiedDate);
		fileItem.setPersonLastChange(p_vAFileItem.m_personLastChange);
		
		return fileItem;
	}
	
	/**
	 * Create instance of VDMSFileItem from ADMSFileItem
	 * @param p_aFileItem
	 * @return new instance of VDMSFileItem
	 */
	public static VDMSFileItem convertADMSFileItemToVDMSFileItem(ADMSFileItem p_aFileItem) {
		VDMSFileItem fileItem = new VDMSFileItem();
		
		// The same seven fields are copied, in the same order as the opposite conversion.
		fileItem.m_name = p_aFileItem.getName();
		fileItem.m_path = p_aFileItem.getPath();
		fileItem.m_isDirectory = p_aFileItem.isDirectory();
		fileItem.m_guid = p_aFileItem.getGuid();
		fileItem.m_documentType = p_aFileItem.getDocumentType();
		fileItem.m_modifiedDate = p_aFileItem.getModifiedDate();
		fileItem.m_personLastChange = p_aFileItem.getPersonLastChange();
		
		return fileItem;
	}
	
}
