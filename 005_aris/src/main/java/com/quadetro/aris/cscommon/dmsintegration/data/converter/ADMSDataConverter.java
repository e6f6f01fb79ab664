/*
 * Static converters copy DMS data between the V-prefixed value objects, which hold public fields
 * and arrays, and the A-prefixed implementations behind the I-prefixed interfaces, which use
 * setters, getters, lists and maps. The methods come in pairs that run in opposite directions for
 * objects, providers, file items, credentials, search queries and result entries. The search-query
 * pair calls the object pair for each used DMS. GUIDs cross as raw bytes, wrapped in VCommonGUID
 * one way and rebuilt with AArisGUIDFactory.createGUID the other way, and locales cross as ids
 * through ALocaleConverter. No state is shared, and each call builds new result objects.
 */
package com.quadetro.aris.cscommon.dmsintegration.data.converter;

import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSCredentials;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSProvider;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSProviderProperty;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSSearchQuery;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSCredentials;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSProvider;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSSearchQuery;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * This class contains methods to convert CLTech value objects to the
 * corresponding DMS data implementations and back.
 */
public class ADMSDataConverter {

	/**
	 * The private constructor stops instances from being made, since every member is static.
	 */
	private ADMSDataConverter() {
	};

	/**
	 * Builds an ADMSObject from the value object. The GUID is rebuilt from the nested byte data,
	 * each locale id becomes a Locale, and each VDMSProperty becomes a map entry from its profile
	 * id to a list of APropertyDef. Both arrays must be non-null, because the enhanced for loops
	 * dereference them.
	 */
	public static ADMSObject convertVDMSObjectToADMSObject(
			VDMSObject dmsObjectVO) {
		ADMSObject dmsObject = new ADMSObject();
		dmsObject.setGuid(new AArisGUIDFactory()
				.createGUID(dmsObjectVO.m_guid.m_Data.m_Data));

		// add all languages

		VDMSLanguage[] languageVOList = dmsObjectVO.m_DMSLanguageList;
		for (VDMSLanguage languageVO : languageVOList) {
			Locale locale = ALocaleConverter.getLocale(languageVO.m_LocaleId);
			dmsObject.addLanguage(locale);
		}

		// add all property mappings

		VDMSProperty[] propertiesVO = dmsObjectVO.m_DMSPropertyList;
		// The map is keyed by profile id. If two VDMSProperty entries share an id, the later put
		// replaces the earlier list, so only one list survives.
		HashMap mapProperties = new HashMap();
		for (VDMSProperty properyVO : propertiesVO) {

			VDMSPropertyDef[] propertyDefsVO = properyVO.m_DMSProperties;
			List listPropertyDefs = new ArrayList();
			for (VDMSPropertyDef propertyDefVO : propertyDefsVO) {
				// Type, name and value pass through unchanged here, nulls included. The reverse
				// method replaces a null name or value with an empty string, so a round trip turns
				// a null into "".
				listPropertyDefs.add(new APropertyDef(propertyDefVO.m_itype,
						propertyDefVO.m_name, propertyDefVO.m_value));
			}
			mapProperties.put(properyVO.m_iProfileId, listPropertyDefs);
		}

		dmsObject.setMapProperties(mapProperties);
		return dmsObject;
	}

	/**
	 * Builds the value-object form of an object. The GUID bytes are wrapped in a new
	 * VGUID/VCommonGUID pair, locales are turned into ids, and each map entry is flattened into a
	 * VDMSProperty that holds a VDMSPropertyDef array.
	 */
	public static VDMSObject convertADMSObjectToVDMSObject(
			IDMSObject dmsObjectVO) {

		VDMSObject dmsObject = new VDMSObject();

		new AArisGUIDFactory();
		dmsObject.m_guid = new VGUID();
		dmsObject.m_guid.m_Data = new VCommonGUID(dmsObjectVO.getGuid()
				.toBytes());

		List listLanguages = dmsObjectVO.getListLanguages();
		// The array is sized from the list up front. count advances in the loop header, so each
		// locale fills the next slot; for example, two locales land at indices 0 and 1.
		VDMSLanguage[] languageVOList = new VDMSLanguage[listLanguages.size()];
		int count = 0;

		for (Iterator iter = listLanguages.iterator(); iter.hasNext(); count++) {
			Locale locale = (Locale) iter.next();
			languageVOList[count] = new VDMSLanguage();
			languageVOList[count].m_LocaleId = ALocaleConverter
					.getLocaleId(locale);
		}

		dmsObject.m_DMSLanguageList = languageVOList;
		HashMap mapProperties = dmsObjectVO.getMapProperties();

		// Keys are read as Integer and values as lists of APropertyDef, so other types fail with
		// ClassCastException. HashMap key order is not defined, so the order of the resulting
		// property array need not match insertion order.
		Iterator mapIterator = mapProperties.keySet().iterator();
		VDMSProperty[] propertiesVO = new VDMSProperty[mapProperties.size()];
		count = 0;

		while (mapIterator.hasNext()) {
			Integer iprofileID = (Integer) mapIterator.next();
			propertiesVO[count] = new VDMSProperty();
			propertiesVO[count].m_iProfileId = iprofileID;
			List listPropertyMapppings = (List) mapProperties.get(iprofileID);
			int innerCount = 0;
			// The inner array has one slot per property definition, and innerCount is reset for
			// each profile so each array fills from index 0.
			propertiesVO[count].m_DMSProperties = new VDMSPropertyDef[listPropertyMapppings
					.size()];
			for (Object listPropertyMappping : listPropertyMapppings) {

				APropertyDef listPropertyDef = (APropertyDef) listPropertyMappping;
				propertiesVO[count].m_DMSProperties[innerCount] = new VDMSPropertyDef();
				propertiesVO[count].m_DMSProperties[innerCount].m_itype = listPropertyDef
						.getType();
				propertiesVO[count].m_DMSProperties[innerCount].m_name = listPropertyDef
						.getName() != null ? listPropertyDef.getName() : "";
				propertiesVO[count].m_DMSProperties[innerCount].m_value = listPropertyDef
						.getValue() != null ? listPropertyDef.getValue() : "";

				innerCount++;
			}
			count++;

		}

		dmsObject.m_DMSPropertyList = propertiesVO;

		return dmsObject;
	}

	/**
	 * Copies the provider name, id and configuration name, then copies each connection parameter
	 * into a VDMSProviderProperty array of the same length. Every list element must be an
	 * ADMSProviderProperty, or the cast fails.
	 */
	public static VDMSProvider convertADMSProviderToVDMSProvider(
			IDMSProvider dmsProviderVO) {
		VDMSProvider dmsProvider = new VDMSProvider();
		dmsProvider.m_providerName = dmsProviderVO.getProviderName();
		dmsProvider.m_providerID = dmsProviderVO.getProviderID();
		dmsProvider.m_configurationName = dmsProviderVO.getConfigurationName();

		ArrayList providerProperties = dmsProviderVO
				.getAllConnectionParamters();
		dmsProvider.m_providerPropList = new VDMSProviderProperty[providerProperties
				.size()];
		int count = 0;
		for (Object providerProperty : providerProperties) {

			ADMSProviderProperty aczProviderProperty = (ADMSProviderProperty) providerProperty;
			VDMSProviderProperty vczProviderProerty = new VDMSProviderProperty();
			vczProviderProerty.m_connectionParamter = aczProviderProperty
					.getConnectionParamter();
			vczProviderProerty.m_localizedParamerter = aczProviderProperty
					.getLocalizedParamerter();
			vczProviderProerty.m_toolTip = aczProviderProperty.getToolTip();
			dmsProvider.m_providerPropList[count] = vczProviderProerty;

			count++;

		}

		return dmsProvider;
	}

	public static ADMSProvider convertVDMSProviderToADMSProvider(
			VDMSProvider dmsProvider) {
		ADMSProvider aczDmsProvider = new ADMSProvider();
		aczDmsProvider.setProviderName(dmsProvider.m_providerName);
		aczDmsProvider.setProviderID(dmsProvider.m_providerID);
		aczDmsProvider.setConfigurationName(dmsProvider.m_configurationName);
		// The property array must be non-null. Each entry is added through addConnectionParamter
		// in array order, so the list keeps the value object's order.
		for (VDMSProviderProperty providerProperty : dmsProvider.m_providerPropList) {
			ADMSProviderProperty czProviderProperty = new ADMSProviderProperty();
			czProviderProperty
					.setConnectionParamter(providerProperty.m_connectionParamter);
			czProviderProperty
					.setLocalizedParamerter(providerProperty.m_localizedParamerter);
			czProviderProperty.setToolTip(providerProperty.m_toolTip);

			aczDmsProvider.addConnectionParamter(czProviderProperty);

		}

		return aczDmsProvider;
	}

	/**
	 * Copies file-item fields one to one. Unlike objects and credentials, the GUID is passed as
	 * is, with no byte conversion.
	 */
	public static ADMSFileItem convertVDMSFileItemToADMSFileItem(
			VDMSFileItem vczFileItem) {
		ADMSFileItem fileItem = new ADMSFileItem();
		fileItem.setName(vczFileItem.m_name);
		fileItem.setPath(vczFileItem.m_path);
		fileItem.setIsDirectory(vczFileItem.m_isDirectory);
		fileItem.setGuid(vczFileItem.m_guid);
		fileItem.setDocumentType(vczFileItem.m_documentType);
		fileItem.setModifiedDate(vczFileItem.m_modifiedDate);
		fileItem.setPersonLastChange(vczFileItem.m_personLastChange);
		return fileItem;
	}

	/**
	 * Mirrors the method above field by field, again assigning the GUID directly and leaving nulls
	 * unchanged.
	 */
	public static VDMSFileItem convertADMSFileItemToVDMSFileItem(
			IDMSFileItem fczFileItem) {
		VDMSFileItem vczFileItem = new VDMSFileItem();
		vczFileItem.m_name = fczFileItem.getName();
		vczFileItem.m_path = fczFileItem.getPath();
		vczFileItem.m_isDirectory = fczFileItem.isDirectory();
		vczFileItem.m_guid = fczFileItem.getGuid();
		vczFileItem.m_documentType = fczFileItem.getDocumentType();
		vczFileItem.m_modifiedDate = fczFileItem.getModifiedDate();
		vczFileItem.m_personLastChange = fczFileItem.getPersonLastChange();

		return vczFileItem;
	}

	/**
	 * Rebuilds the GUID from bytes and copies the password and user name without replacing nulls.
	 * getGuid() must be non-null, because toBytes() is called on it.
	 */
	public static VDMSCredentials convertADMSCredentialsToVDMSCredentials(
			IDMSCredentials aczCredentials) {
		VDMSCredentials vczCredentials = new VDMSCredentials();
		vczCredentials.m_guid = new VGUID();
		vczCredentials.m_guid.m_Data = new VCommonGUID(aczCredentials.getGuid()
				.toBytes());
		vczCredentials.m_password = aczCredentials.getPassword();
		vczCredentials.m_userName = aczCredentials.getUserName();
		return vczCredentials;

	}

	public static VDMSSearchQuery convertADMSSearchQueryToVDMSSearchQuery(
			IDMSSearchQuery fczIDMSSearchQuery) {
		VDMSSearchQuery vczSearchQuery = new VDMSSearchQuery();
		vczSearchQuery.m_bCompleteDMS = fczIDMSSearchQuery.isBCompleteDMS();
		vczSearchQuery.m_SearchGroup = fczIDMSSearchQuery.getSearchGroup();
		vczSearchQuery.m_searchQuery = fczIDMSSearchQuery.getSearchQuery();
		vczSearchQuery.m_searchType = fczIDMSSearchQuery.getSearchType();
		// The Locale is stored as its numeric id, the same form the object converters use for
		// languages.
		vczSearchQuery.m_localeId = ALocaleConverter
				.getLocaleId(fczIDMSSearchQuery.getLocale());

		final List listUsedDMS = fczIDMSSearchQuery.getUsedDMS();

		// A null used-DMS list gives an empty array rather than null. A list of three objects
		// gives an array of length 3, with each element converted by
		// convertADMSObjectToVDMSObject.
		int count = fczIDMSSearchQuery.getUsedDMS() != null ? fczIDMSSearchQuery
				.getUsedDMS().size() : 0;

		VDMSObject[] usedDMS = new VDMSObject[count];

		for (int i = 0; i < count; i++)
			usedDMS[i] = convertADMSObjectToVDMSObject((IDMSObject) listUsedDMS
					.get(i));

		vczSearchQuery.m_usedDMS = usedDMS;

		return vczSearchQuery;
	}

	/**
	 * Reverse credential conversion. m_guid and its m_Data must both be non-null so the GUID can
	 * be rebuilt from the bytes.
	 */
	public static IDMSCredentials convertVDMSCredentialsToADMSCredentials(
			VDMSCredentials vczCredentials) {
		IGUIDFactory factory = new AArisGUIDFactory();

		IDMSCredentials fczCredentials = new ADMSCredentials();
		fczCredentials.setGuid(factory.createGUID(vczCredentials.m_guid.m_Data.m_Data));
		fczCredentials.setPassword(vczCredentials.m_password);
		fczCredentials.setUserName(vczCredentials.m_userName);

		return fczCredentials;
	}

	public static IDMSSearchQuery convertVDMSSearchQueryToADMSSearchQuery(
			VDMSSearchQuery vczIDMSSearchQuery) {
		IDMSSearchQuery fczSearchQuery = new ADMSSearchQuery();
		fczSearchQuery.setBCompleteDMS(vczIDMSSearchQuery.m_bCompleteDMS);
		fczSearchQuery.setSearchGroup(vczIDMSSearchQuery.m_SearchGroup);
		fczSearchQuery.setSearchQuery(vczIDMSSearchQuery.m_searchQuery);
		fczSearchQuery.setSearchType(vczIDMSSearchQuery.m_searchType);
		fczSearchQuery.setLocale(ALocaleConverter
				.getLocale(vczIDMSSearchQuery.m_localeId));

		VDMSObject[] listUsedDMS = vczIDMSSearchQuery.m_usedDMS;

		// A null m_usedDMS array becomes an empty list, so setUsedDMS receives a list even when no
		// DMS was given. The list is presized to the element count.
		int count = vczIDMSSearchQuery.m_usedDMS != null ? vczIDMSSearchQuery.m_usedDMS.length
				: 0;
		List slistUsedDMS = new ArrayList(count);

		for (int i = 0; i < count; i++)
			slistUsedDMS.add(convertVDMSObjectToADMSObject(listUsedDMS[i]));

		fczSearchQuery.setUsedDMS(slistUsedDMS);

		return fczSearchQuery;
	}

	/**
	 * Each string field that gets a null check is set to "" when the source returns null. The
	 * found-item id and type, the type numbers and the error code are copied directly.
	 */
	public static VDMSResultEntry convertADMSResultEntryToVDMSResultEntry(
			IDMSResultEntry czResultEntry) {
		VDMSResultEntry vczResultEntry = new VDMSResultEntry();
		vczResultEntry.m_documentID = czResultEntry.getDocumentID() != null ? czResultEntry
				.getDocumentID() : "";
		vczResultEntry.m_documentType = czResultEntry.getDocType() != null ? czResultEntry
				.getDocType() : "";
		vczResultEntry.m_foundItemID = czResultEntry.getFoundItemID();
		vczResultEntry.m_foundItemType = czResultEntry.getFoundItemType();
		vczResultEntry.m_name = czResultEntry.getName() != null ? czResultEntry
				.getName() : "";
		vczResultEntry.m_fileExtension = czResultEntry.getFileExtension() != null ? czResultEntry
				.getFileExtension() : "";
		vczResultEntry.m_path = czResultEntry.getPath() != null ? czResultEntry
				.getPath() : "";
		vczResultEntry.m_dmsPath = czResultEntry.getDmsPath() != null ? czResultEntry
				.getDmsPath() : "";
		vczResultEntry.m_dmsTitle = czResultEntry.getDmsTitle() != null ? czResultEntry
				.getDmsTitle() : "";
		vczResultEntry.m_repositoryName = czResultEntry.getRepositoryName() != null ? czResultEntry
				.getRepositoryName() : "";

		// The DMS GUID is converted only when present. Otherwise m_dmsGuid keeps whatever value
		// VDMSResultEntry starts with.
		if (czResultEntry.getDmsGUID() != null) {
			vczResultEntry.m_dmsGuid = new VGUID();
			vczResultEntry.m_dmsGuid.m_Data = new VCommonGUID(czResultEntry
					.getDmsGUID().toBytes());
		}

		vczResultEntry.m_typeNum = czResultEntry.getTypeNum();
		vczResultEntry.m_symbolTypeNum = czResultEntry.getSymbolTypeNum();
		vczResultEntry.m_errorCode = czResultEntry.getErrorCode();
		vczResultEntry.m_errorMessage = czResultEntry.getErrorMessage() != null ? czResultEntry
				.getErrorMessage() : "";

		return vczResultEntry;
	}

	/**
	 * Copies every field back without replacing nulls, so the "" values written by the method
	 * above stay "" after a round trip.
	 */
	public static ADMSResultEntry convertVDMSResultEntryToADMSResultEntry(
			VDMSResultEntry vczResultEntry) {
		ADMSResultEntry aczResultEntry = new ADMSResultEntry();
		aczResultEntry.setDocumentID(vczResultEntry.m_documentID);
		aczResultEntry.setDocumentType(vczResultEntry.m_documentType);
		aczResultEntry.setFoundItemID(vczResultEntry.m_foundItemID);
		aczResultEntry.setFoundItemType(vczResultEntry.m_foundItemType);
		aczResultEntry.setName(vczResultEntry.m_name);
		aczResultEntry.setFileExtension(vczResultEntry.m_fileExtension);
		aczResultEntry.setPath(vczResultEntry.m_path);
		aczResultEntry.setDmsPath(vczResultEntry.m_dmsPath);
		aczResultEntry.setDmsTitle(vczResultEntry.m_dmsTitle);
		aczResultEntry.setRepositoryName(vczResultEntry.m_repositoryName);

		IGUIDFactory factory = new AArisGUIDFactory();

		// This guard mirrors the forward method, so an entry without a DMS GUID leaves it unset
		// instead of failing on the nested byte data.
		if (vczResultEntry.m_dmsGuid != null) {
			aczResultEntry.setDmsGUID(factory.createGUID(vczResultEntry.m_dmsGuid.m_Data.m_Data));
		}

		aczResultEntry.setTypeNum(vczResultEntry.m_typeNum);
		aczResultEntry.setSymbolTypeNum(vczResultEntry.m_symbolTypeNum);
		aczResultEntry.setErrorCode(vczResultEntry.m_errorCode);
		aczResultEntry.setErrorMessage(vczResultEntry.m_errorMessage);

		return aczResultEntry;
	}

}
