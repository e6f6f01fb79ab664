/*
 * Turns principals returned by the identity service plugin into external object infos.
 * createObjectInfos walks a collection and calls createObjectInfo for each principal, dropping the
 * nulls it returns. createObjectInfo takes the DN and CN with name fallbacks, builds a unique
 * value through createUniqueAttrVal and an attribute map through createAttrMapping, then derives a
 * display name. An info is built only when the display name is non-empty and a unique value
 * exists. The getAttrValue helpers join string collections, and all methods are static and keep no
 * state.
 */
package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;
import com.quadetro.aris.cscommon.externalidentityservice.ois.ATTRIBUTE_TYPE;
import com.quadetro.aris.server.arisldap.implementation.AAttributeMappingHelper;
import com.quadetro.aris.server.arisldap.implementation.AEISystemSearchValues;
import com.quadetro.aris.server.arisldap.implementation.AUniqueAttrVal;
import com.quadetro.aris.server.arisldap.implementation.IExternalObjectInfoImpl;
import com.quadetro.aris.server.common.externalidentityservice.IAttributeInfo;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.aris.server.common.externalidentityservice.ITextAttrInfo;
import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;
import com.quadetro.aris.server.plugins.externalidentityservice.IAttributeValues;
import com.quadetro.aris.server.plugins.externalidentityservice.IExtPrincipal;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Helper class to create external object infos from OIS principals
 * 
 *
 */
public class AOISAttributeHelper {

	public static Collection<IExternalObjectInfo> createObjectInfos(final IAttributeMapping p_attrMapping,
			final Collection p_attrColl,
			final String p_url) {
		
		// A HashSet is used, so infos that are equal collapse into one and the input order is not
		// kept.
		final Collection<IExternalObjectInfo> obejctInfoList = new HashSet<IExternalObjectInfo>();
		
		if ((null == p_attrColl) || (0 == p_attrColl.size())) {
			// empty
			return obejctInfoList;
		}
			
		// The raw collection is read through an unchecked iterator, so every element must be an
		// IExtPrincipal or passing it on throws a ClassCastException.
		final Iterator<IExtPrincipal> principals = p_attrColl.iterator();
		
		while (principals.hasNext()) {
			
			final IExternalObjectInfo current = createObjectInfo(p_attrMapping, principals.next(), p_url);
			// Principals without a usable display name or unique value come back as null and are
			// left out of the result.
			if (null != current) {
				obejctInfoList.add(current);
			}
		}
			
		return obejctInfoList;
	}
	
	public static IExternalObjectInfo createObjectInfo(final IAttributeMapping p_attrMapping,
			final IExtPrincipal p_attrCol, 
			final String p_url) {
		
		if (null == p_attrCol) {
			return null;
		}
		
		final IAttributeValues attributes = p_attrCol.getAttributeValues();
		
		// The DN attribute wins; an absent or empty value falls back to the principal's full name,
		// and the CN below falls back to its short name the same way.
		String dn = attributes.getAttributeValue(ATTRIBUTE_TYPE.DN_ATTRNAME.getATN());
		
		if ((null == dn) || (0 == dn.length())) {
			dn = p_attrCol.getFullName();
		}
		
		String cn = attributes.getAttributeValue(ATTRIBUTE_TYPE.CN_ATTRNAME.getATN());
		
		if ((null == cn) || (0 == cn.length())) {
			cn = p_attrCol.getName();
		}
		
		final IUniqueAttrVal uniqueVal = createUniqueAttrVal(p_attrCol, attributes, p_url);
		final Map attributesMap = createAttrMapping(p_attrMapping, p_attrCol);
		
		// create display name
		final IAttributeInfo dNameAttr =  (IAttributeInfo)attributesMap.get(1000);
		
		// The display name is read from the map entry with key 1000, but only when that entry is a
		// text attribute; anything else yields an empty string and so the fallback below.
		String displayName = 
			(null != dNameAttr) && (dNameAttr instanceof ITextAttrInfo) ?
				((ITextAttrInfo)dNameAttr).getTextValue() : "";
		
		if ((null == displayName) || (0 == displayName.length())) {
			displayName = attributes.getSearchAttribute();
		}

		// check settings and put them to the external object info
		
		if ((null != displayName) && (0 != displayName.length()) && 
			(null != uniqueVal)) {
				
			// Reached only when the display name is non-empty and a unique value was found.
			return new IExternalObjectInfoImpl(dn, cn, new AEISystemSearchValues(displayName, uniqueVal), attributesMap);
		}

		return null;
	}
	
	public static IUniqueAttrVal createUniqueAttrVal(
		final IExtPrincipal p_attrCol,
		final IAttributeValues p_attrHashSet,
		final String p_connectorUrl) {
			
			// The configured unique attribute supplies the attribute type and the values object
			// supplies the unique value; each fallback below replaces both together, so the type
			// always names the source of the value.
			String value = p_attrCol.getAttributeConfiguration().getUniqueValueAttribute();
			String name = p_attrHashSet.getUniqueValueAttribute();
			
			// The fallbacks run in order: principal GUID, GUID attribute, UID attribute,
			// unique-name attribute. For example, with no configured unique value and a GUID of
			// "g1", the result is the value "g1" with the GUID attribute type.
			if ((null == name) || (0 == name.length())) {
				name = p_attrCol.getGuid();
				value = ATTRIBUTE_TYPE.GUID_ATTRNAME.getATN();
			}
			
			if ((null == name) || (0 == name.length())) {
				name = p_attrHashSet.getAttributeValue(ATTRIBUTE_TYPE.GUID_ATTRNAME.getATN());
				value = ATTRIBUTE_TYPE.GUID_ATTRNAME.getATN();
			}
			
			if ((null == name) || (0 == name.length())) {
				name = p_attrHashSet.getAttributeValue(ATTRIBUTE_TYPE.UID_ATTRNAME.getATN());
				value = ATTRIBUTE_TYPE.UID_ATTRNAME.getATN();
			}
			
			if ((null == name) || (0 == name.length())) {
				name = p_attrHashSet.getAttributeValue(ATTRIBUTE_TYPE.UNIQUE_NAME_ATTRNAME.getATN());
				value = ATTRIBUTE_TYPE.UNIQUE_NAME_ATTRNAME.getATN();
			}
			
			if ((null != name) && (0 != name.length())) {
				return new AUniqueAttrVal(name, value, p_connectorUrl);
			}
		
		return null;
	}
	
	public static String getAttrValue(final Map<String, Collection<String>> p_principalEntry,
			final String p_objectName) {
			
			// The key must be present, since a missing entry gives a null collection that the loop
			// cannot iterate.
			final Collection<String> col = p_principalEntry.get(p_objectName);
			final StringBuffer buffer = new StringBuffer();
			
			for (final String current : col) {
				// Values are joined without a separator, and a null or empty entry becomes one
				// space, so ["a", "", "b"] gives "a b".
				buffer.append((null != current) && (0 != current.length()) ? current : " ");
			}
		
		return buffer.toString();
	}

	public static String getAttrValue(final Collection<String> p_principalEntry) {
		final StringBuffer buffer = new StringBuffer();
		
		for (final String current : p_principalEntry) {
			buffer.append((null != current) && (0 != current.length()) ? current : " ");
		}
	
		return buffer.toString();
	}

	/**
	 * Create ARIS ATNs <-> Values mapping. 
	 * 
	 * @param p_attrValues attribute mapping
	 * @param p_principal connector object
	 * @return Map<Integer, IAttributeInfo>
	 */
	public static Map<Integer, IAttributeInfo> createAttrMapping(final IAttributeMapping p_attrValues, 
			final IExtPrincipal p_principal) {
		
		final IAttributeValues attrValues = p_principal.getAttributeValues();
		
		// The anonymous getter reads each mapped attribute from the principal's values, so the
		// mapping helper needs only attribute names, not the principal.
		return AAttributeMappingHelper.createARISATNs2Attributes(p_attrValues, 
			new AAttributeMappingHelper.IAttributeValueGetter() {
				public String getAttributeValue(final String attrMapping) {
					return attrValues.getAttributeValue(attrMapping);
				}
			}
		);
	}
}
