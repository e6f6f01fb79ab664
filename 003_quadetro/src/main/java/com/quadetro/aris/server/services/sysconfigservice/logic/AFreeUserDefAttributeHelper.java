package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.AUserAttrValue2GuidMapping;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrPair;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttrValue;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * All state is static and shared by every call. The per-locale methods and the US method outlive a
 * call. The attributes to create and the registered group type nums are cleared when
 * createFreeUserAttributes ends.
 */
public final class AFreeUserDefAttributeHelper 
{
	private static Set<AUserDefAttr> m_AttributesToCreate = new HashSet<AUserDefAttr>();
	private static Set<Integer> m_AttributeGroupTypeNums = new HashSet<Integer>();
	private static IArchiveSequenceInfo g_asnInfo;
	private static Map<Locale, IMethod> m_Method;
	private static IMethod m_US_Method;
	private static Locale[] m_availableLocales;
	private static Set<Integer> m_freeAttributesWithSeveralGroups = new HashSet<Integer>();
	
	private AFreeUserDefAttributeHelper ()
	{
		
	}
	
	/**
	 * Returns a map from each handled type num to itself. When maintainExistingUserAttributes is
	 * false, type nums that already have a user attribute are removed from the caller's list in
	 * place. Type nums whose base type is -1 are left out of the map.
	 */
	public static Map<Integer, Integer> createFreeUserAttributes (ArrayList<Integer> attributeTypeNums, IMethodExtensionData method, AMethodExtension ext, boolean setNamesFromMethodExt, boolean setAttrsFromMethodExt, boolean maintainExistingUserAttributes, IArchiveSequenceInfo g_asnInfo)
	{
		initializeAttributesWithSeveralGroups();
		
		if (attributeTypeNums.size() == 0)
			return new HashMap<Integer, Integer>(0);
		
		Map<Integer, Integer> createdAttrs;
		
		try
		{
			// Order matters: initMethod iterates m_availableLocales, and g_asnInfo must be set
			// before any GUID is created. At least one locale is needed; otherwise the name maps
			// stay empty and building an attribute fails on a null name set.
			m_availableLocales = getAvailableLocales();
			initMethod();
			// The parameter shadows the static field, hence the class qualifier.
			AFreeUserDefAttributeHelper.g_asnInfo = g_asnInfo;
			
			if (!maintainExistingUserAttributes)
			{
				// Collected first and removed afterwards, since removing from the list inside the
				// for-each loop would throw ConcurrentModificationException.
				ArrayList<Integer> toBeRemoved = new ArrayList<Integer>();
				for (Integer typeNum: attributeTypeNums)
					if (method.getUserAttr(typeNum) != null)
						toBeRemoved.add(typeNum);
				
				attributeTypeNums.removeAll(toBeRemoved);
			}
			
			createdAttrs = new HashMap<Integer, Integer>(attributeTypeNums.size());
			
			
			// The list may have become empty through the removal above.
			if (attributeTypeNums.size() == 0)
				return createdAttrs;
			
			Map<Integer, Set<ANameStruct>> userAttrNames = getAttributeNamesFromMethod (attributeTypeNums);
	
			if (setNamesFromMethodExt)
				userAttrNames = checkAttributeNamesFromMethodExtension (userAttrNames, ext);
			
			// boolean attributes get a default icon assignment
			Set<Integer> boolAttrTypeNums = new HashSet<Integer>();
	
			
			for (Integer attrTypeNum: attributeTypeNums)
			{
				int baseTypeNum = -1;
				// A table error aborts the whole call; the finally block still clears the static
				// sets.
				try{
					// null selects the Locale.US method.
					baseTypeNum = getMethodForLocale(null).getAttrTypeTblEntry(attrTypeNum).AttrBaseTypeNum;
				}
				catch (AMethodException e)
				{
					throw new RuntimeException(e.getMessage(), e);
				}
				
				// attributes without base type are skipped
				if (baseTypeNum == -1)
					continue;
				
				AUserDefAttr udAttr;
				
				switch (baseTypeNum)
				{
					case 3:
						udAttr = createFreeValueAttribute (attrTypeNum, userAttrNames.get(attrTypeNum), method, ext, setAttrsFromMethodExt);
						break;
						
					case 2:
						udAttr = createFreeBooleanAttribute (attrTypeNum, userAttrNames.get(attrTypeNum), method, ext, setAttrsFromMethodExt);
						boolAttrTypeNums.add(udAttr.m_UserAttr.m_nAttrTypeNum); // user attr type num
						
						// for these user attributes the value names are taken from the method extension data
						if(udAttr.m_UserAttr.m_nAttrTypeNum == 987
								|| udAttr.m_UserAttr.m_nAttrTypeNum == 988){
							// The cast requires the method extension data to be an
							// AMethodExtensionData. The renaming runs before the overruling below,
							// so values replaced there lose these names.
							AFreeUserDefAttributeHelper.renameFormerFreeBoolValueAttributes(udAttr, (AMethodExtensionData)method);
						}
						break;
					
					// These base types fall through to the default and get no values.
					case 1:
					case 4:
					case 5:
					case 7:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 17:
						
					default:
						udAttr = createFreeUserDefaultAttribute (attrTypeNum, userAttrNames.get(attrTypeNum), method, ext, setAttrsFromMethodExt);
						break;
				}
				
				// values of user attributes are overruled by the values in the method extension data
				for (AUserDefAttr udAttrClient: method.getMethodExtAttributes())
					if (udAttr.m_GUID.equals(udAttrClient.getGuid()))
						udAttr.m_lstValues = udAttrClient.m_lstValues;
				
				// In the loop above the last matching client attribute wins. It replaces the whole
				// values array, and m_nMaxValueIndex of a boolean attribute keeps the value
				// computed from the method's values. Group attributes were already added to this
				// set by getAttrGroupNum while the attribute was built, so the set holds both.
				m_AttributesToCreate.add(udAttr);
				createdAttrs.put(attrTypeNum, attrTypeNum);
			}
	
			// This set is cleared in the finally block right after the call returns.
			method.setUserDefAttributes(m_AttributesToCreate);
			// Runs after the user attributes are set; type nums that already have an icon
			// assignment are skipped.
			createDefaultIconAttrAssignmentForBooleanAttributes (method, boolAttrTypeNums);
		}
		finally
		{
			if (m_AttributeGroupTypeNums != null)
				m_AttributeGroupTypeNums.clear();
			if (m_AttributesToCreate != null)
				m_AttributesToCreate.clear();
		}
	
		return createdAttrs;
	}
	
	private static Locale[] getAvailableLocales()
	{
		AStorageManager storageManager = new AStorageManager();
		int[] localeIds = (int[]) storageManager.getLanguageData().getContentData();
		Set<Locale> locales = new HashSet<Locale>();
		
		for (int localeId : localeIds)
			locales.add(ALocaleConverter.getLocale(localeId));
		
		// Duplicate locale ids collapse into one locale; the array order is unspecified.
		return locales.toArray(new Locale[locales.size()]);
	}
		
	/**
	 * Create default icon attribute assignment for boolean attributes 
	 */
	private static void createDefaultIconAttrAssignmentForBooleanAttributes (IMethodExtensionData method, Set<Integer> boolAttrTypeNums)
	{
		AIconAttrAssignment[] clientAssigns = method.getMethodExtIconAttrAssigns();
		
		Set<AIconAttrAssignment> serverAssigns = new HashSet<AIconAttrAssignment>();		
		
		for (Integer boolAttrTypeNum: boolAttrTypeNums)
		{
			if (method.getIconAttrAssginment(boolAttrTypeNum) != null)
				continue;
			
			AIconAttrAssignment assign = new AIconAttrAssignment();
			assign.m_IconTypeNumNotMaintained = 0;
			assign.m_AttrTypeNum = boolAttrTypeNum;
			assign.m_MaintainedIcons = new AIconAttrPair[2];
			// Index 0 is the slot for false and index 1 the slot for true.
			assign.m_MaintainedIcons[false ? 1 : 0] = new AIconAttrPair (1059, 102);
			assign.m_MaintainedIcons[true  ? 1 : 0] = new AIconAttrPair (1058, 103);
			
			serverAssigns.add(assign);
		}
		
		// Client assignments keep their positions at the front. The new ones are appended after
		// them in no particular order.
		AIconAttrAssignment[] maintainedAssigns = new AIconAttrAssignment[clientAssigns.length + serverAssigns.size()];
		
		System.arraycopy(clientAssigns, 0, maintainedAssigns, 0, clientAssigns.length);
		
		AIconAttrAssignment[] serverAssignArray = serverAssigns.toArray(new AIconAttrAssignment[serverAssigns.size()]);
		
		System.arraycopy(serverAssignArray, 0, maintainedAssigns, clientAssigns.length, serverAssignArray.length);
		
		method.setIconAttrAssginment(maintainedAssigns);
	}

	private static void initMethod()
	{
		// Rebuilt on every createFreeUserAttributes call, with one table method per available
		// locale.
		m_Method = new HashMap<Locale, IMethod>();
		
		for(Locale locale : m_availableLocales)
			m_Method.put(locale, new ATableMethod(locale));
	}

	/**
	 * A non-null locale missing from m_Method also gets the US method. That method stays null
	 * until a call with null has created it.
	 */
	private static IMethod getMethodForLocale(Locale locale) 
	{
		if (locale != null && m_Method.containsKey(locale))
			return m_Method.get(locale);
		else if(locale == null && m_US_Method == null)
			m_US_Method = new ATableMethod(Locale.US);
		
		return m_US_Method;
	}

	/**
	 * Only user attributes can have former free values; the allowed values come from the US
	 * method.
	 */
	public static boolean isFormerFreeAttrValue(int attrTypeNum, int valueTypeNum)
	{
		if (AUserAttr2GuidMapping.isUserAttr(attrTypeNum))
			return getMethodForLocale(null).getAllowedAttrValueTypeNums(attrTypeNum).contains(valueTypeNum);
		else
			return false;
	}
	
	/**
	 * From method retrieve the names of all maintained languages for in parameter attribute type num
	 */
	private static Map<Integer, Set<ANameStruct>> getAttributeNamesFromMethod (Collection<Integer> attrTypeNums)
	{
		Map<Integer, Set<ANameStruct>> result = new HashMap<Integer, Set<ANameStruct>>();
		
		for(Locale locale : m_availableLocales)
		{
			for (int attrTypeNum: attrTypeNums)
			{
				String name = getMethodForLocale(locale).getConfiguredName(10, attrTypeNum);
				// Item kind 2 marks an attribute name; each type num gets one name per available
				// locale.
				ANameStruct nameStruct = new ANameStruct (2, attrTypeNum, ALocaleConverter.getLocaleId(locale), name);
				
				if (result.containsKey(attrTypeNum))
				{
					Set<ANameStruct> nameStructs = result.get(attrTypeNum);
					nameStructs.add(nameStruct);
				}
				else
				{
					Set<ANameStruct> nameStructs = new HashSet<ANameStruct>();
					nameStructs.add(nameStruct);
					result.put(attrTypeNum, nameStructs);
				}
			}
		}

		return result;
	}
	
	/**
	 * From method retrieve the names of all maintained languages for in parameter attribute value type nums
	 */
	private static Map<Integer, Set<ANameStruct>> getAttributeValueNamesFromMethod (Set<Integer> attrValueTypeNums, int attrTypeNum)
	{
		Map<Integer, Set<ANameStruct>> result = new HashMap<Integer, Set<ANameStruct>>();
		for(Locale locale : m_availableLocales)
		{
			for (int attrValueTypeNum: attrValueTypeNums) 
			{
				AttrValueTypeTbl attrValueTypeTblEntry = null;
				try {
					attrValueTypeTblEntry = getMethodForLocale(locale).getAttrValueTypeTblEntry (attrTypeNum, attrValueTypeNum);
				}
				catch (AMethodException e)
				{
					throw new RuntimeException(e.getMessage(), e);
				}
				// Item kind 3 marks an attribute value name.
				ANameStruct nameStruct = new ANameStruct (3, attrValueTypeNum,
						ALocaleConverter.getLocaleId(locale), attrValueTypeTblEntry.AttrValueTypeEntry);
				
				if (result.containsKey(attrValueTypeNum))
				{
					Set<ANameStruct> nameStructs = result.get(attrValueTypeNum);
					nameStructs.add(nameStruct);
				}
				else
				{
					Set<ANameStruct> nameStructs = new HashSet<ANameStruct>();
					nameStructs.add(nameStruct);
					result.put(attrValueTypeNum, nameStructs);
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Replaces the names in the in parameter userAttrNames by the names of the in parameter
	 * AMethodExtension that have the same type num and locale.
	 */
	private static Map<Integer, Set<ANameStruct>> checkAttributeNamesFromMethodExtension(
			Map<Integer, Set<ANameStruct>> userAttrNames,
			AMethodExtension ext)
	{
		if(ext!=null)
		{
			ANameStruct[] extNames = ext.m_lstName;
			// Walks the extension names from the end, so when several names share a type num and
			// locale, the one with the lowest index is applied last and wins. Example: entries 3
			// and 0 for the same type and locale: 3 is applied first, then 0 replaces it. Names
			// for a locale the method does not provide are not added, and type nums absent from
			// the map are ignored.
			for (int i = extNames.length-1; i>=0;  i--) {
				if (2 == extNames[i].m_nItemKind) 
				{
					Set<ANameStruct> nameStructs = userAttrNames.get(extNames[i].m_lItemTypeNum);
					if(nameStructs!=null)
					{
						// replace the existing old name
						Set<ANameStruct> result = new HashSet<ANameStruct>();
						for (ANameStruct nameStruct : nameStructs)
						{
							if(extNames[i].m_nLocaleId == nameStruct.m_nLocaleId)
								result.add(extNames[i]);
							else
								result.add(nameStruct);
							
							userAttrNames.put(extNames[i].m_lItemTypeNum, result);
						}
					}
				}
			}
		}
		return userAttrNames;
	}
	
	/**
	 * Replaces the names in the in parameter userAttrValueNames by the names of the in parameter
	 * AMethodExtension that have the same type num and locale.
	 */
	private static Map<Integer, Set<ANameStruct>> checkAttributeValueNamesFromMethodExtension (
			Map<Integer, Set<ANameStruct>> userAttrValueNames,
			AMethodExtension ext)
	{
		if(ext!=null)
		{
			ANameStruct[] extNames = ext.m_lstName;
			// Same rule as for attribute names, applied to value names of item kind 3.
			for (int i = extNames.length-1; i>=0;  i--) {
				if (3 == extNames[i].m_nItemKind) 
				{
					Set<ANameStruct> nameStructs = userAttrValueNames.get(extNames[i].m_lItemTypeNum);
					if(nameStructs!=null)
					{
						// replace the existing old name
						Set<ANameStruct> result = new HashSet<ANameStruct>();
						for (ANameStruct nameStruct : nameStructs)
						{
							if (extNames[i].m_nLocaleId == nameStruct.m_nLocaleId)
								result.add(extNames[i]);
							else
								result.add(nameStruct);
							
							userAttrValueNames.put(extNames[i].m_lItemTypeNum, result);
						}
					}
				}
			}
		}
		return userAttrValueNames;
	}

	/**
	 * Create a boolean free-user-attribute out of the parameter attrTypeNum.
	 * All attribute values which are defined in the method will be added.
	 */
	private static AUserDefAttr createFreeBooleanAttribute (int attrTypeNum,
			Set<ANameStruct> lstAttrNameStruct,
			IMethodExtensionData methodExtensionData,
			AMethodExtension methodExtension, boolean setValuesFromMethodExt)
	{
		AUserDefAttr UserDefAttr = createUserDefAttr(attrTypeNum, lstAttrNameStruct, methodExtensionData, methodExtension, setValuesFromMethodExt);
		
		// user attribute value
		UserDefAttr.m_lstValues = getFreeDefaultUserAttrValues(attrTypeNum, methodExtension);
		
		// max value index
		int maxValueIndex = 0;
		// The largest value type num, or 0 when there are no values. Example: values 1058 and 1059
		// give 1059.
		for(AUserDefAttrValue value: UserDefAttr.m_lstValues)
			if(value.m_nTypeNum > maxValueIndex)
				maxValueIndex = value.m_nTypeNum;
		
		UserDefAttr.m_nMaxValueIndex = maxValueIndex; 
		
		return UserDefAttr;
	}
	
	
	/**
	 * Create a free-user-attribute out of the parameter attrTypeNum.
	 * All attribute values which are defined in the method will be added.
	 */
	private static AUserDefAttr createFreeValueAttribute (int attrTypeNum,
			Set<ANameStruct> lstAttrNameStruct,
			IMethodExtensionData methodExtensionData,
			AMethodExtension methodExtension, boolean setValuesFromMethodExt)
	{
		AUserDefAttr UserDefAttr = createUserDefAttr(attrTypeNum, lstAttrNameStruct, methodExtensionData, methodExtension, setValuesFromMethodExt);
		
		// user attribute value
		UserDefAttr.m_lstValues = getFreeDefaultUserAttrValues(attrTypeNum, methodExtension);
		
		return UserDefAttr;
	}
	

	/**
	 * Create a free-user-default-attribute out of the parameter attrTypeNum.
	 * Attribute values or similar structures are missing here.
	 */
	private static AUserDefAttr createFreeUserDefaultAttribute (int attrTypeNum,
			Set<ANameStruct> lstAttrNameStruct,
			IMethodExtensionData methodExtensionData,
			AMethodExtension methodExtension, boolean setValuesFromMethodExt)
	{
		AUserDefAttr UserDefAttr = createUserDefAttr(attrTypeNum, lstAttrNameStruct, methodExtensionData, methodExtension, setValuesFromMethodExt);
		UserDefAttr.m_lstValues = new AUserDefAttrValue[0];
		return UserDefAttr;
	}
	

	/**
	 * lstAttrNameStruct must not be null. It comes from a name map built for the same type nums.
	 */
	private static AUserDefAttr createUserDefAttr (int attrTypeNum, Set<ANameStruct> lstAttrNameStruct, IMethodExtensionData methodExtensionData, AMethodExtension methodExtension, boolean setValuesFromMethodExt)
	{
		AUserDefAttr UserDefAttr = new AUserDefAttr();
		
		// the guid
		IGUIDFactory guidFactory = AServerRuntime.theInstance().getGUIDFactory();
		// The GUID is derived from the attribute type num and stamped with the ASN, which is
		// narrowed to short.
		UserDefAttr.m_GUID = AXIHelper.setSWCV(guidFactory.createGUID(AUserAttr2GuidMapping.getGuid(attrTypeNum)), (short)g_asnInfo.getASN(), guidFactory);
		
		// the user group attribute
		UserDefAttr.m_UserAttr = createUserAttr (attrTypeNum, methodExtensionData, methodExtension, setValuesFromMethodExt);
		
		// order num
		UserDefAttr.m_nOrderNum = 0;
		
		// reference attribute type num
		UserDefAttr.m_nRefAttrTypeNum = getAttrRefTypeNum (attrTypeNum);
		
		// names
		UserDefAttr.m_lstNames = lstAttrNameStruct.toArray(new ANameStruct[lstAttrNameStruct.size()]);
		
		return UserDefAttr;
	}
	
	private static AUserAttr createUserAttr (int attrTypeNum, IMethodExtensionData methodExtensionData, AMethodExtension methodExtension, boolean setAttrsFromMethodExt)
	{
		AUserAttr userAttr = new AUserAttr();
		userAttr.m_nAttrGroupTypeNum = getAttrGroupNum (attrTypeNum, getMethodForLocale(null).getAllowedParents(attrTypeNum), methodExtensionData, methodExtension, setAttrsFromMethodExt);
		userAttr.m_nAttrTypeNum = attrTypeNum;
		return userAttr;
	}
	

	/**
	 *	Determines the attribute group type num of the attribute; free user-defined groups are created as well
	 */
	private static int getAttrGroupNum (int attrTypeNum, int[] parents, IMethodExtensionData methodExtensionData, AMethodExtension methodExtension, boolean setAttrsFromMethodExt)
	{
		// Decision order: no parents gives 0. A first parent that is not a user attribute is
		// returned as is, without looking at the others. Otherwise the best fitting parent is
		// taken, then overridden by a matching group from the method extension data and, if
		// setAttrsFromMethodExt is set, from methodExtension; the last match wins. methodExtension
		// must be non-null when that flag is set.
		if (parents == null || parents.length == 0)
			return 0;
		
		if (!AUserAttr2GuidMapping.isUserAttr(parents[0]))
			return parents[0];

		// there are user-defined attributes
		
		//the allowed attributes of this attrTypeNum 
		Collection<Integer> parentsColl = AArrayConverter.convertIntArray(parents);
		
		// per default use the best fitting group
		int attrGroupNum = getBestFittingGroupTypeNum(parents);

		// get the best group typenum for this attribute
		
		// group type num from method
		for (AUserAttr methodAttr: methodExtensionData.getMethodExtAttrGroups())
			if (methodAttr.m_nAttrTypeNum == attrTypeNum)
				attrGroupNum = methodAttr.m_nAttrGroupTypeNum;
		
		// group type num from method extension
		if (setAttrsFromMethodExt)
			for (AUserAttr methodAttr: methodExtension.m_lstUserAttr)
				if (methodAttr.m_nAttrTypeNum == attrTypeNum)
					attrGroupNum = methodAttr.m_nAttrGroupTypeNum;
		
		// attribute has no group, it can not be allocated
		if (attrGroupNum == 0)
			return 0;
		
		// the group is no user defined attribute
		if (!AUserAttr2GuidMapping.isUserAttr(attrGroupNum))
			return attrGroupNum;
		
		// attribute group is a free user defined attribute
		
		// attribute should also be in the list of all free user attributes, which have to be created
		if(!parentsColl.contains(attrGroupNum))
			parentsColl.add(attrGroupNum);
		
		// names of the groups
		Map<Integer, Set<ANameStruct>> userAttrNames = getAttributeNamesFromMethod (parentsColl);
		userAttrNames = checkAttributeNamesFromMethodExtension (userAttrNames, methodExtension);

		// Building the group attribute runs createUserAttr and this method again for the group's
		// own type num. The recursion stops only at a group whose parents are missing or whose
		// first parent is not a user attribute. The attribute is built on every call, even when
		// the group is already registered below.
		AUserDefAttr newAttr = createFreeUserDefaultAttribute (attrGroupNum, userAttrNames.get(attrGroupNum), methodExtensionData, methodExtension, setAttrsFromMethodExt);

			
		// add new free user attribute to the list of allowed user attributes if they do not already exist
		// and create them
		if (!m_AttributeGroupTypeNums.contains(attrGroupNum))
		{
			// Each group type num is registered at most once per createFreeUserAttributes call;
			// both sets are emptied in its finally block.
			m_AttributeGroupTypeNums.add(attrGroupNum);
			m_AttributesToCreate.add(newAttr);				
		}
		
		// if the former free attribute allowed several user groups,
		// then it must be instantiated per user group
		
		if(m_freeAttributesWithSeveralGroups.contains(attrTypeNum))
		{
			// the attribute group type nums should not contain the former free attribute type num
			parentsColl.remove(attrGroupNum);
			
			// create new attribute group type num
			for (Integer parentAttrGroupTypeNum: parentsColl)
			{
				// Every other allowed parent of such an attribute is also created as a group
				// attribute, without the m_AttributeGroupTypeNums check used above.
				AUserDefAttr newNewAttr = createFreeUserDefaultAttribute (parentAttrGroupTypeNum, userAttrNames.get(parentAttrGroupTypeNum), methodExtensionData, methodExtension, setAttrsFromMethodExt);
			
				m_AttributeGroupTypeNums.add(parentAttrGroupTypeNum);
				m_AttributesToCreate.add(newNewAttr);	
			}
			
		}
		
		else
			return attrGroupNum;
		
		return attrGroupNum;
	}
	
	/**
	 * Uses the only parent if there is one, otherwise the smallest parent other than 984.
	 */
	private static int getBestFittingGroupTypeNum(int[] parents)
	{
		// A single parent is returned even when it is 984. Otherwise the smallest parent other
		// than 984 wins, and 984 is returned only when every parent is 984. Example: {984, 1200,
		// 700} sorts to {700, 984, 1200} and gives 700; {984, 984} gives 984.
		if (parents.length == 1)
			return parents[0];
		
		// Sorts the caller's parents array in place, so afterwards the array from
		// getAllowedParents is in ascending order.
		Arrays.sort(parents);
		
		for(int parent: parents)
			if(parent != 984)
				return parent;
		
		return 984;
	}
	
	/**
	 * Get the reference attribute type num for the in parameter attribute type num.
	 */
	public static int getAttrRefTypeNum(int attrTypeNum)
	{
		try
		{
			AttrTypeTbl attrTypeTblEntry = getMethodForLocale(null).getAttrTypeTblEntry(attrTypeNum);
			int baseAttrRefTypeNum = AUserAttr2GuidMapping.getBaseAttrRefTypeNum(attrTypeNum);
			
			// 2784 is returned without consulting the edit and language flags.
			if (baseAttrRefTypeNum == 2784)
				return baseAttrRefTypeNum;
			else
			{
				// EditFlag 0 means editable; only bit 0 of LanguageIndep marks language
				// independence.
				boolean isEditable = (attrTypeTblEntry.EditFlag == 0) ? true : false;
				boolean isLngIndependent = ((attrTypeTblEntry.LanguageIndep & 1) == 1) ? true : false;
				return getMethodForLocale(null).getReferenceAttrTypeNum(baseAttrRefTypeNum, isLngIndependent, isEditable);
			}
		} catch (AMethodException e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "AFreeUserDefAttributeHelper.getAttrRefTypeNum():", e);
			// On a table error the attribute's own type num serves as the reference.
			return attrTypeNum;
		}
	}


	/**
	 * For the in parameter attribute type num get all allowed attr value type nums
	 * of this attribute.
	 * Then retrieve the names of all of these value types.
	 * Only create the values, if the attr value type num is a user-defined one
	 * or the attribute is a boolean attribute.
	 */
	private static AUserDefAttrValue[] getFreeDefaultUserAttrValues (int attrTypeNum, AMethodExtension methodExtension)
	{
		// Names are fetched for every allowed value, including those skipped below.
		Set<Integer> attrValueTypeNums = getMethodForLocale(null).getAllowedAttrValueTypeNums(attrTypeNum);
		Map<Integer, Set<ANameStruct>> valueNamesFromMethod = getAttributeValueNamesFromMethod (attrValueTypeNums, attrTypeNum);
		valueNamesFromMethod = checkAttributeValueNamesFromMethodExtension (valueNamesFromMethod, methodExtension);
		
		Collection<AUserDefAttrValue> values = new HashSet<AUserDefAttrValue>();
		for (Integer valueTypeNum: getMethodForLocale(null).getAllowedAttrValueTypeNums(attrTypeNum))
		{
			// Only user-defined values are kept, except for boolean attributes, which keep all
			// allowed values.
			if (!(AUserAttrValue2GuidMapping.isUserAttrValue(valueTypeNum))
					&& !isBoolean(attrTypeNum))
			{
				continue;
			}	
			else
			{
				AttrValueTypeTbl attrValueTypeTblEntry = null;
				try {
					attrValueTypeTblEntry = getMethodForLocale(null).getAttrValueTypeTblEntry(attrTypeNum, valueTypeNum);
				}catch (AMethodException e)
				{
					Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "AFreeUserDefAttributeHelper.getFreeDefaultUserAttrValues():", e);
					// One failed lookup discards the values already collected and yields an empty
					// array.
					return new AUserDefAttrValue[0];
				}
				AUserDefAttrValue value = new AUserDefAttrValue();
							
				// the guid
				IGUIDFactory guidFactory = AServerRuntime.theInstance().getGUIDFactory();
				
				if(isBoolean(attrTypeNum))
				{				
					// Boolean values take their GUID from getBooleanGuid, all others from getGuid.
					value.m_guid = AXIHelper.setSWCV (
							guidFactory.createGUID (AUserAttrValue2GuidMapping.getBooleanGuid (attrValueTypeTblEntry.AttrValueTypeNum)),
							(short)g_asnInfo.getASN(),
							guidFactory);
				}
				
				else			
				{
					value.m_guid = AXIHelper.setSWCV (
							guidFactory.createGUID (AUserAttrValue2GuidMapping.getGuid (attrValueTypeTblEntry.AttrValueTypeNum)),
							(short)g_asnInfo.getASN(),
							guidFactory);
				}
				
				// order
				value.m_nOrderNum = getOrderNumForAttrValue (attrTypeNum, attrValueTypeTblEntry);	
				
				// value type
				value.m_nTypeNum = attrValueTypeTblEntry.AttrValueTypeNum;
				
				// value names
				Set<ANameStruct> lstValueNames = valueNamesFromMethod.get(valueTypeNum);
				// Every allowed value has a name set here, as long as at least one locale is
				// available.
				value.m_ValueNames = lstValueNames.toArray(new ANameStruct[lstValueNames.size()]);
				
				values.add(value);
			}
		}
		
		return values.toArray(new AUserDefAttrValue[values.size()]);			
	}

	
	private static int getOrderNumForAttrValue (int attrTypeNum, AttrValueTypeTbl attrValueTypeTblEntry)
	{
		try {
			return getMethodForLocale(null).getAttrTypeAttrTypeValueKeyEntry(attrTypeNum, attrValueTypeTblEntry.AttrValueTypeNum).OrderNum;
		}catch (AMethodException e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "AFreeUserDefAttributeHelper.getOrderNumForAttrValue():", e);
			// Order 0 is used when the key entry cannot be read.
			return 0;
		}
	}
	
	
	/**
	 * returns true if the in parameter attr type num is of base type num 2 (boolean),
	 * otherwise false is returned
	 */
	private static boolean isBoolean (int attrTypeNum)
	{
		// Uses the base type from AUserAttr2GuidMapping, not the one from the method table.
		return AUserAttr2GuidMapping.getAttrBaseTypeNum (attrTypeNum) == 2;
	}
	
	private static void initializeAttributesWithSeveralGroups()
	{
		// Adding on every call is harmless, since the set ignores duplicates.
		m_freeAttributesWithSeveralGroups.add(2094);
	}
	
	public static void renameFormerFreeBoolValueAttributes(AUserDefAttr udAttr, AMethodExtensionData method)
	{
		if(udAttr.m_UserAttr.m_nAttrTypeNum == 987 
				|| udAttr.m_UserAttr.m_nAttrTypeNum == 988)
		{
			// Only each entry's m_lItemTypeNum is checked: 4 renames value 1058 and 5 renames
			// value 1059, in the entry's locale only. A later entry for the same locale overwrites
			// an earlier one.
			ANameStruct[] lstName = method.m_Data.m_lstName;
			for(ANameStruct struct: lstName )
			{
				String name 		= struct.m_sName;
				int localeID 		= struct.m_nLocaleId;
				int itemTypeNum		= struct.m_lItemTypeNum;
				
				if(itemTypeNum == 4)
				{
					for(AUserDefAttrValue value : udAttr.m_lstValues)
					{
						if(value.m_nTypeNum == 1058)
						{
							List<ANameStruct> nameList = new ArrayList<ANameStruct>(value.m_ValueNames.length);
							for(ANameStruct name0 : value.m_ValueNames)
							{
								if(name0.m_nLocaleId == localeID)
								{
									ANameStruct newNameStruct = new ANameStruct(name0.m_nItemKind, name0.m_lItemTypeNum, name0.m_nLocaleId, name);
									nameList.add(newNameStruct);
								}
								else nameList.add(name0);	
							}
							value.m_ValueNames = nameList.toArray((new ANameStruct[nameList.size()]));
						}
					}
				}
				
				if(itemTypeNum == 5)
				{
					for(AUserDefAttrValue value : udAttr.m_lstValues)
					{
						if(value.m_nTypeNum == 1059)
						{
							List<ANameStruct> nameList = new ArrayList<ANameStruct>(value.m_ValueNames.length);
							for(ANameStruct name0 : value.m_ValueNames)
							{
								if(name0.m_nLocaleId == localeID)
								{
									ANameStruct newNameStruct = new ANameStruct(name0.m_nItemKind, name0.m_lItemTypeNum, name0.m_nLocaleId, name);
									nameList.add(newNameStruct);
								}
								else nameList.add(name0);	
							}
							value.m_ValueNames = nameList.toArray((new ANameStruct[nameList.size()]));
						}
					}
				}
			}
		}
	}
}
