/*
 * Converts OIS settings between the server-side IOISSettings form and the VOISSettings value form,
 * in both directions. Each direction copies the URL, the auto-create flag, the active flag and the
 * default group name, then converts the attribute settings, which hold one attribute mapping and
 * one search/unique attribute configuration for each of the user, group and role object types.
 * Only the direction toward VOISSettings fills in defaults for missing values.
 */
package com.quadetro.aris.server.tl.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings;
import com.quadetro.aris.cscommon.externalidentityservice.AAttributeMappingTransformer;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfigImpl;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfiguration;
import com.quadetro.aris.cscommon.externalidentityservice.ois.ATTRIBUTE_TYPE;
import com.quadetro.aris.cscommon.externalidentityservice.ois.OBJECT_TYPES;
import com.quadetro.aris.server.arisldap.implementation.ois.AOISSettings;
import com.quadetro.aris.server.arisldap.implementation.ois.IOISAttributeSettings;
import com.quadetro.aris.server.arisldap.implementation.ois.IOISAttributeSettingsImpl;
import com.quadetro.aris.server.arisldap.implementation.ois.IOISSettings;

public class AOISSettingsTransformer
{
	public static VOISSettings transformToVOISSettings(IOISSettings oisSettings) {
		VOISSettings result = new VOISSettings();
		// A null source yields a freshly constructed VOISSettings with none of the fields below
		// assigned.
		if (null == oisSettings)
			return result;

		// The URL starts from a fixed default and is replaced only by a non-null, non-empty
		// configured URL.
		result.m_sURL = "203.0.113.10:8001";
		if (null != oisSettings.getUrl() && 0 != oisSettings.getUrl().length())
			result.m_sURL = oisSettings.getUrl();

		result.m_bAutoCreateUser = oisSettings.getAutoCreateUser();
		result.m_bIsOISActive = oisSettings.isActive();
		// A null default group name becomes an empty string.
		result.m_sDefaultUserGroup = (null == oisSettings.getDefaultGroupName4NewUsers() ? ""
				: oisSettings.getDefaultGroupName4NewUsers());

		result.m_attrSettings = transform2VOISAttributeSettings(oisSettings.getAttributeSettings());

		return result;
    }

	/**
	 * Create AOISSetting Object out of VOISSettings Object Values
	 * @param oisSettings
	 * @return
	 */
	public static IOISSettings transform2IOISSettings(VOISSettings oisSettings) {
		// Fills a new AOISSettings through the overload below, so both entry points copy the same
		// fields.
		AOISSettings target = new AOISSettings();

		transform2IOISSettings(oisSettings, target);

		return target;
	}

	/**
	 * Write VOISSettings Object Values to target IOISSettings
	 * @param oisSettings
	 * @param target
	 */
	public static void transform2IOISSettings(VOISSettings oisSettings, IOISSettings target) {
		// Copies the values as they are, without the defaulting done in transformToVOISSettings;
		// oisSettings and its attribute settings must be non-null.
		target.setUrl(oisSettings.m_sURL);
		target.setAutoCreateUser(oisSettings.m_bAutoCreateUser);
		target.setActive(oisSettings.m_bIsOISActive);
		target.setDefaultGroupName4NewUsers(oisSettings.m_sDefaultUserGroup);

		target.setAttributeSettings(transform2IOISAttributeSettings(oisSettings.m_attrSettings));
	}

	/**
	 * Builds the three per-type settings in the order user, group, role, each pairing the
	 * configuration from createAttributeConfig with the mapping for that type converted by
	 * AAttributeMappingTransformer.
	 */
	public static VOISAllAttributeSettings transform2VOISAttributeSettings(IOISAttributeSettings attrSettings) {
		return new VOISAllAttributeSettings(new VOISAttributeSettings(createAttributeConfig(OBJECT_TYPES.USER_TYPE_ID,
				attrSettings), AAttributeMappingTransformer.createAttrMapping(attrSettings.getAttributeMapping(OBJECT_TYPES.USER_TYPE_ID))),
				new VOISAttributeSettings(createAttributeConfig(OBJECT_TYPES.GROUP_TYPE_ID, attrSettings), AAttributeMappingTransformer
						.createAttrMapping(attrSettings.getAttributeMapping(OBJECT_TYPES.GROUP_TYPE_ID))), new VOISAttributeSettings(
						createAttributeConfig(OBJECT_TYPES.ROLE_TYPE_ID, attrSettings), AAttributeMappingTransformer
								.createAttrMapping(attrSettings.getAttributeMapping(OBJECT_TYPES.ROLE_TYPE_ID))));
	}

	/**
	 * Starts from the common-name attribute as search attribute and the unique-name attribute as
	 * unique attribute, then overrides each one only with a non-empty configured value; for
	 * example a configuration with an empty search attribute and a set unique attribute keeps the
	 * common-name default but takes the configured unique attribute.
	 */
	private static VOISAttributeConfig createAttributeConfig(OBJECT_TYPES objectType, IOISAttributeSettings attrSettings) {
		VOISAttributeConfig result = new VOISAttributeConfig(ATTRIBUTE_TYPE.CN_ATTRNAME.getATN(), ATTRIBUTE_TYPE.UNIQUE_NAME_ATTRNAME.getATN());
		IAttributeConfiguration attrConfig = attrSettings.getAttributeConfig(objectType);
		if (null != attrConfig) {
			String searchAttribute = attrConfig.getSearchAttribute();
			if (null != searchAttribute && 0 != searchAttribute.length())
				result.m_sSearchAttributeType = searchAttribute;
			String uniqueValueAttribute = attrConfig.getUniqueValueAttribute();
			if (null != uniqueValueAttribute && 0 != uniqueValueAttribute.length())
				result.m_sUniqueAttributeType = uniqueValueAttribute;
		}
		return result;
	}

	/**
	 * Passes both attribute type strings through unchanged, including null or empty ones.
	 */
	private static IAttributeConfiguration createAttributeConfig(VOISAttributeConfig config) {
		return new IAttributeConfigImpl(config.m_sSearchAttributeType, config.m_sUniqueAttributeType);
	}

	/**
	 * Sets the mapping and then the configuration for user, group and role; each of the three
	 * per-type settings in impls must be non-null.
	 */
	public static IOISAttributeSettings transform2IOISAttributeSettings(VOISAllAttributeSettings impls) {
		IOISAttributeSettings result = new IOISAttributeSettingsImpl();

		result.setAttributeMapping(OBJECT_TYPES.USER_TYPE_ID, AAttributeMappingTransformer.createAttrMapping(impls.m_userAttrSettings.m_attrMapping));
		result.setAttributeMapping(OBJECT_TYPES.GROUP_TYPE_ID, AAttributeMappingTransformer.createAttrMapping(impls.m_groupAttrSettings.m_attrMapping));
		result.setAttributeMapping(OBJECT_TYPES.ROLE_TYPE_ID, AAttributeMappingTransformer.createAttrMapping(impls.m_roleAttrSettings.m_attrMapping));

		result.setAttributeConfiguration(OBJECT_TYPES.USER_TYPE_ID, createAttributeConfig(impls.m_userAttrSettings.m_attrConfig));
		result.setAttributeConfiguration(OBJECT_TYPES.GROUP_TYPE_ID, createAttributeConfig(impls.m_groupAttrSettings.m_attrConfig));
		result.setAttributeConfiguration(OBJECT_TYPES.ROLE_TYPE_ID, createAttributeConfig(impls.m_roleAttrSettings.m_attrConfig));

		return result;
	}
}
