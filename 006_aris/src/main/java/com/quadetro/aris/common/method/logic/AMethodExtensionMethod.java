/*
 * Extends a full method with user-defined attribute, model and symbol types held in an AMethExt,
 * merging them into the sets, table entries and names that the base method returns. Most overrides
 * either ask the superclass and then add or overlay entries from m_MethExt, or, for a type number
 * that the isUserDefined checks mark as user defined, answer from the extension data alone. When
 * isFullMethod is false, user-defined models and symbols whose GUID carries a different software
 * component version than the filter GUID are dropped from the base sets. Display names come from
 * the extension's per-locale names, then from a name in the locale mapped from the item's software
 * component version, then from a localized "unknown" text.
 */
package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.arismethod.AUserDefSymbol;
import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.config.filter.AAttrValueIconPair;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.config.filter.IUserDefModel;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses supply the filter GUID and the isFullMethod flag; both drive the software component
 * version filtering and the name fallbacks below.
 */
public abstract class AMethodExtensionMethod extends AFullMethod 
{
	/**
	 * With this constructor m_mapSWCVToLocale stays null, so getConfiguredAttrValueName never
	 * builds the language-coded fallback name.
	 */
	protected AMethodExtensionMethod(IResourceBundle bundle, AOEMMethodCache oemMethodCache, IMethodExtensionData methExt_Data, IARISMethod method)
	{
		super(bundle, oemMethodCache, method);

		initMethodExtensionMembers(methExt_Data);
	} 
	
	/**
	* Constructor for AMethodExtensionMethod object.
	* @param bundle a reference to a resourcebundle instance.
	* @param oemMethodCache oem cache
	* @param methExt_Data method extension data
	* @param method the method object
	* @param mapSWCVToLocale a map swcv 2 locale
	*/
	protected AMethodExtensionMethod(IResourceBundle bundle, AOEMMethodCache oemMethodCache, IMethodExtensionData methExt_Data, IARISMethod method, Map<Short, Locale> mapSWCVToLocale)
	{
		super(bundle, oemMethodCache, method);
	
		m_mapSWCVToLocale = mapSWCVToLocale;

		initMethodExtensionMembers(methExt_Data);
	} 

	/**
	 * Passes the accepted type strings to the other superclass constructor instead of an OEM
	 * cache; the extension setup is the same as in the other constructors.
	 */
	protected AMethodExtensionMethod(IResourceBundle aResourceBundle, String[] acceptedTypes, IMethodExtensionData data, IARISMethod aIarisMethod, Map<Short, Locale> mapSWCVToLocale)
	{
		super(aResourceBundle, acceptedTypes, aIarisMethod);
		
		m_mapSWCVToLocale = mapSWCVToLocale;
		
		initMethodExtensionMembers(data);
	}
	
	/**
	 * A null argument still yields an empty AMethExt, so m_MethExt is assigned on both paths and
	 * the other methods dereference it without a field null check.
	 */
	protected void initMethodExtensionMembers(IMethodExtensionData methExt_Data)
	{
		if (null != methExt_Data)
		{
			m_MethExt = new AMethExt(methExt_Data);
		}
		else
		{
			m_MethExt = new AMethExt();
		}
	}

	protected abstract IGUID getFilterGUID();
	
	/**
	 * Replaces m_MethExt as a whole with an object built from the new data; results computed after
	 * this call reflect only the new data.
	 */
	protected void updateMethExtData(IMethodExtensionData methExt_Data)
	{
		initMethodExtensionMembers(methExt_Data);
	}
	
	/**
	 * Adds every user-defined symbol number with no check against allowed models, unlike the model
	 * variant below.
	 */
	protected void addUserDefinedSymbols2Set(Set<Integer> aset)
	{
		int[] aUserDefSymbolNums = m_MethExt.getUserDefinedSymbolNums();

		for (int userNum : aUserDefSymbolNums)
		{
			aset.add(AIntegerFactory.create(userNum));
		}
	}

	/**
	 * A user-defined model type is added only when the original type it maps to is allowed; for
	 * example, a user model 5000 mapping to original type 12 is added only if 12 is in
	 * m_refSetAllowedModelTypeNums.
	 */
	@Override
	protected void addUserDefinedModels2Set(Set<Integer> aset)
	{
		int[] aUserDefModelTypeNums = m_MethExt.getUserDefinedModelTypeNums();

		for (int i = 0; i < aUserDefModelTypeNums.length; i++)
		{
			int aModelTypeNum = getOrgModelTypeNum(aUserDefModelTypeNums[i]);

			if (m_refSetAllowedModelTypeNums.contains(aModelTypeNum))
			{
				aset.add(AIntegerFactory.create(aUserDefModelTypeNums[i]));
			}
		}
	}
	
	/**
	 * Adds each user-defined model type whose original type equals typeNum; several user models
	 * derived from one original type are all added.
	 */
	@Override
	protected void addUserDefinedModel2Set(int typeNum, Set<Integer> aset) {
		int[] aUserDefModelTypeNums = m_MethExt.getUserDefinedModelTypeNums();
		
		for (int i = 0; i < aUserDefModelTypeNums.length; i++) {
			int aModelTypeNum = getOrgModelTypeNum(aUserDefModelTypeNums[i]);
			
			if (aModelTypeNum == typeNum) {
				aset.add(AIntegerFactory.create(aUserDefModelTypeNums[i]));
			}
		}
	}
	
	@Override
	protected void addUserDefinedAttributes2Set(Set<Integer> aset)
	{
		addUserDefinedAttributes2Set(aset, true);
	}

	/**
	 * With includeAttrGroups false, user-defined attributes whose reference attribute type is 2784
	 * are left out; with true, every user-defined attribute type is added.
	 */
	@Override
	protected void addUserDefinedAttributes2Set(Set<Integer> aset, boolean includeAttrGroups)
	{
		int[] aUserDefAttrTypeNums = m_MethExt.getUserDefinedAttrTypeNums();

		for (int i = 0; i < aUserDefAttrTypeNums.length; i++)
		{
			if (!includeAttrGroups)
			{
				IUserDefAttrType userAttr = m_MethExt.getUserDefAttr(aUserDefAttrTypeNums[i]);
				if (userAttr.getRefAttrTypeNum() != 2784)
					aset.add(AIntegerFactory.create(aUserDefAttrTypeNums[i]));
			}
			else
			{
				aset.add(AIntegerFactory.create(aUserDefAttrTypeNums[i]));
			}
		}
	}
	
	/**
	 * An attribute number unknown to the extension adds nothing; otherwise each value type number
	 * of that attribute is added.
	 */
	private void addUserDefinedAttrValueTypes2Set(int attrTypeNum, Set<Integer> aset)
	{
		IUserDefAttrType uda = m_MethExt.getUserDefAttr(attrTypeNum);
		
		if (null == uda)
		{
			return;
		}
		
		IUserAttrValue[] uavArr = uda.getAttrValues();
		
		for (IUserAttrValue uav : uavArr)
		{
			aset.add(uav.getTypeNum());
		}
	}
	
	/**
	 * Each getAllowedAttrTypeNums overload adds all user-defined attribute types, including those
	 * referencing 2784, to the base result, regardless of the model, symbol or flag arguments.
	 */
	@Override
	public Set<Integer> getAllowedAttrTypeNums()
	{
		Set<Integer> aset = super.getAllowedAttrTypeNums();
		
		addUserDefinedAttributes2Set(aset);
		
		return aset;
	}
	
	@Override
	public Set<Integer> getAllowedAttrTypeNums(int modelTypeNum)
	{
		Set<Integer> aset = super.getAllowedAttrTypeNums(modelTypeNum);

		addUserDefinedAttributes2Set(aset);
		
		return aset;
	}
	
	@Override
	public Set<Integer> getAllowedAttrTypeNums(int symbolTypeNum, int modelTypeNum)
	{
		Set<Integer> aset = super.getAllowedAttrTypeNums(symbolTypeNum, modelTypeNum);
		
		addUserDefinedAttributes2Set(aset);
		
		return aset;
	}
	
	@Override
	public Set<Integer> getAllowedAttrTypeNums(int symbolTypeNum, int modelTypeNum, boolean contextRelevantOnly)
	{
		Set<Integer> aset = super.getAllowedAttrTypeNums(symbolTypeNum, modelTypeNum, contextRelevantOnly);
		
		addUserDefinedAttributes2Set(aset);
		
		return aset;
	}
	
	@Override
	public Set<Integer> getAllowedAttrTypeNums(int symbolTypeNum, int modelTypeNum, boolean contextRelevantOnly, boolean removeOracleHierarchy)
	{
		Set<Integer> aset = super.getAllowedAttrTypeNums(symbolTypeNum, modelTypeNum, contextRelevantOnly, removeOracleHierarchy);
		
		addUserDefinedAttributes2Set(aset);
		
		return aset;
	}
	
	/**
	 * For a user-defined attribute known to the extension the result holds only its own value
	 * types and the base method is not consulted; any other attribute gets the base set unchanged.
	 */
	@Override
	public Set<Integer> getAllowedAttrValueTypeNums(int attrTypeNum)
	{
		Set<Integer> aset = new HashSet<Integer>();

		IUserDefAttrType uAttr = m_MethExt.getUserDefAttr(attrTypeNum);

		if (isUserDefinedAttrType(attrTypeNum) && null != uAttr) 
		{
			addUserDefinedAttrValueTypes2Set(attrTypeNum, aset);
		} 
		else
		{
			aset = super.getAllowedAttrValueTypeNums(attrTypeNum);
		}

		return aset;
	}

	/**
	 * Uses the first listed value of a user-defined attribute as default; a null or empty value
	 * list falls through to the base default.
	 */
	@Override
	protected int getDefaultAttrTypeValueNum(AttrTypeTbl attrTypeTblEntry) throws AMethodException
	{
		IUserDefAttrType uda = m_MethExt.getUserDefAttr(attrTypeTblEntry.AttrTypeNum);
		
		if (uda != null)
		{
			IUserAttrValue[] uavArr = uda.getAttrValues();
			
			if (uavArr != null && uavArr.length > 0)
			{
				return uavArr[0].getTypeNum();
			}
		}
		
		return super.getDefaultAttrTypeValueNum(attrTypeTblEntry);
	}

	@Override
	public Set<Integer> getNotConfigurableAttrTypeNums()
	{
		return super.getNotConfigurableAttrTypeNums();
	}

	/**
	 * User-defined attributes start from an empty map instead of the base mapping. The extension's
	 * icon struct then overlays key -1 with the icon for a value that is not maintained and each
	 * maintained value type with its icon; for example, a struct with not-maintained icon 7 and
	 * pair (3, 9) gives {-1=7, 3=9}.
	 */
	@Override
	public Map<Integer, Integer> getIconAttrMapping(int attrTypeNum)
	{
		Map<Integer, Integer> iconAttrMapping;
		
		if (!isUserDefinedAttrType(attrTypeNum))
		{
			iconAttrMapping = super.getIconAttrMapping(attrTypeNum);
		}
		else
		{
			iconAttrMapping = new HashMap<Integer, Integer>();
		}
		
		AIconAttrStruct iconAttrStructs_Org = (AIconAttrStruct) m_MethExt.getAttributeIconStruct().get(attrTypeNum);
		
		if (iconAttrStructs_Org != null)
		{
			iconAttrMapping.put(-1, iconAttrStructs_Org.m_IconTypeNumNotMaintained);
			
			for (AAttrValueIconPair avip : iconAttrStructs_Org.m_MaintainedIcons)
			{
				iconAttrMapping.put(avip.m_AttrValueTypeNum, avip.m_IconTypeNum);
			}
		}

		return iconAttrMapping;
	}

	/**
	 * The version filtering below only removes entries from the base set; the user-defined models
	 * are added afterwards by addUserDefinedModels2Set, subject to their original type being
	 * allowed.
	 */
	@Override
	public Set<Integer> getAllowedModelTypeNums()
	{
		Set<Integer> aset = super.getAllowedModelTypeNums();

		// drop user-defined models that do not belong to this filter's software component version
		if (!isFullMethod())
		{
			Iterator<Integer> iter = aset.iterator();

			while (iter.hasNext())
			{
				Integer intModTypeNum = (Integer) iter.next();

				short swCv = AXIHelper.getSWCV(getFilterGUID());
				IUserDefModel ud_model = m_MethExt.getUserModel(intModTypeNum);
				
				// A user-defined model is removed both when the extension lacks it and when its
				// GUID version differs; models that are not user defined are always kept.
				if (isUserDefinedModel(intModTypeNum) 
						&& ((ud_model != null && AXIHelper.getSWCV(ud_model.getGuid()) != swCv)
							|| (ud_model == null))) // model not included in method extension
				{
					iter.remove();
				}
			}
		}

		addUserDefinedModels2Set(aset);

		return aset;
	}

	/**
	 * A user-defined attribute is allowed exactly when the extension lists it; item and model type
	 * are then ignored.
	 */
	@Override
	public boolean isAllowedAttr(int itemTypeNum, int modelTypeNum, int attrTypeNum)
	{
		boolean ret;

		if (isUserDefinedAttrType(attrTypeNum))
		{
			int[] aUserDefAttrTypeNums = m_MethExt.getUserDefinedAttrTypeNums();

			ret = AArrayConverter.convertIntArray(aUserDefAttrTypeNums).contains(AIntegerFactory.create(attrTypeNum));
		}
		else
		{
			ret = super.isAllowedAttr(itemTypeNum, modelTypeNum, attrTypeNum);
		}

		return ret;
	}

	/**
	 * A user-defined model is allowed exactly when the extension lists its type number; others are
	 * decided by the base method.
	 */
	@Override
	public boolean isAllowedModel(int modelTypeNum)
	{
		boolean ret;

		if (isUserDefinedModel(modelTypeNum))
		{
			int[] aUserDefModelTypeNums = m_MethExt.getUserDefinedModelTypeNums();

			ret = AArrayConverter.convertIntArray(aUserDefModelTypeNums).contains(AIntegerFactory.create(modelTypeNum));
		}
		else
		{
			ret = super.isAllowedModel(modelTypeNum);
		}

		return ret;
	}

	/**
	 * User-defined symbols are checked against the symbol set allowed for the given model rather
	 * than against the extension list.
	 */
	@Override
	public boolean isAllowedSymbol(int symbolTypeNum, int modelTypeNum)
	{
		boolean ret;

		if (isUserDefinedSymbol(symbolTypeNum))
		{
			Set<Integer> aset = getAllowedSymbolsToModel(modelTypeNum);
			ret = aset.contains(AIntegerFactory.create(symbolTypeNum));
		}
		else
		{
			ret = super.isAllowedSymbol(symbolTypeNum, modelTypeNum);
		}

		return ret;
	}

	/**
	 * Mirrors getAllowedModelTypeNums, except that the user-defined symbols are added back with no
	 * allowed-model check.
	 */
	@Override
	public Set<Integer> getAllowedSymbolNums()
	{
		Set<Integer> aset = super.getAllowedSymbolNums();

		// drop user-defined symbols that do not belong to this filter's software component version
		if (!isFullMethod()) 
		{
			Iterator<Integer> iter = aset.iterator();

			while (iter.hasNext()) 
			{
				Integer intSymbTypeNum = (Integer) iter.next();
				
				short swCv = AXIHelper.getSWCV(getFilterGUID());
				IUserDefSymbol ud_symbol = m_MethExt.getUserSymbol(intSymbTypeNum);
				
				if (isUserDefinedSymbol(intSymbTypeNum) 
						&& ((ud_symbol != null && AXIHelper.getSWCV(ud_symbol.getGuid()) != swCv)
								|| (ud_symbol == null)))
						// symbol not included in method extension
				{
					iter.remove();
				}
			}
		}

		addUserDefinedSymbols2Set(aset);

		return aset;
	}
		
	@Override
	public int[] getAttrTypeNumsForUserDefinedAttributeBaseTypes()
	{
		return super.getAttrTypeNumsForUserDefinedAttributeBaseTypes();
	}
	
	@Override
	public int getAttrTypeNumForUserDefinedAttributeGroup()
	{
		return super.getAttrTypeNumForUserDefinedAttributeGroup();
	}
	
	@Override
	public AttrValueTypeTbl getAttrValueTypeTblEntry(int attrTypeNum, int attrValueTypeNum) throws AMethodException
	{
		AttrValueTypeTbl retEntry = null;
		// The base lookup runs first; its failure is rethrown only for attributes that are neither
		// user attributes nor user defined, otherwise retEntry stays null and the extension is
		// searched.
		try
		{
			retEntry = super.getAttrValueTypeTblEntry(attrTypeNum, attrValueTypeNum);
		}
		catch (AMethodException e)
		{
			// for user attributes the lookup is done afterwards
			if (!(AUserAttr2GuidMapping.isUserAttr(attrTypeNum) || isUserDefinedAttrType(attrTypeNum)))
			{
				throw e;
			}
		}
		
		// A matching user-defined value yields a new entry with the configured value name, both
		// middle fields 0, and an API name chosen below.
		if (isUserDefinedAttrType(attrTypeNum))
		{
			IUserDefAttrType uda = m_MethExt.getUserDefAttr(attrTypeNum);
			IUserAttrValue[] uavArr;
			
			uavArr = (uda != null) ? (uda.getAttrValues()) : new IUserAttrValue[0];
		
			for (IUserAttrValue uav : uavArr)
			{
				if (uav.getTypeNum() == attrValueTypeNum)
				{
					String configuredAttrValueName = getConfiguredAttrValueName(attrTypeNum, attrValueTypeNum);
					
					String[] a_APINames = new String[1];
					
					if (AUserAttr2GuidMapping.isUserAttr(attrTypeNum))
					{
						// User attributes keep the base API name when the base lookup succeeded
						// and fall back to the value's GUID string when it did not.
						a_APINames[0] = (retEntry != null) ? retEntry.a_APIName : uav.getGUID().toString();
					}
					else
					{
						a_APINames[0] = uav.getGUID().toString();
					}
					
					return new AttrValueTypeTbl(	uav.getTypeNum(),
																					configuredAttrValueName, 
																					0,0,
																					a_APINames[0]);
				}
			}
			
			// With no matching value, an attribute known to the extension that is not a user
			// attribute and whose reference type is not 2774 still gets an entry with an empty
			// name and the attribute's GUID as API name.
			if (uda != null && !AUserAttr2GuidMapping.isUserAttr(attrTypeNum) && 
					uda.getRefAttrTypeNum() != 2774)
			{
				return new AttrValueTypeTbl(attrValueTypeNum, "", 0, 0, uda.getGuid().toString());
			}
		}

		// Reached when no extension entry was built; a null base result here means the base lookup
		// failed for a user or user-defined attribute.
		if (retEntry == null)
		{
			throw new AMethodException(getCouldNotFindText("AttrValueTypeTbl", "AttrValueTypeNum: " + attrValueTypeNum));
		}

		return retEntry;
	}
	
	/**
	 * For a value found in the extension, its order number becomes the first key field; otherwise
	 * the base method decides.
	 */
	@Override
	public AttrTypeAttrTypeValueKey getAttrTypeAttrTypeValueKeyEntry(int attrTypeNum, int attrValueTypeNum) throws AMethodException 
	{
		if (AUserAttr2GuidMapping.isUserAttr(attrTypeNum) || isUserDefinedAttrType(attrTypeNum)) 
		{
			IUserDefAttrType uda = m_MethExt.getUserDefAttr(attrTypeNum);

			if (uda != null) 
			{
				IUserAttrValue[] uavArr = uda.getAttrValues();

				for (IUserAttrValue uav : uavArr) 
				{
					if (uav.getTypeNum() == attrValueTypeNum) 
					{
                        return new AttrTypeAttrTypeValueKey(uav.getOrderNum(), attrTypeNum, attrValueTypeNum, 0, 0);
					}
				}
			}
		}

		return super.getAttrTypeAttrTypeValueKeyEntry(attrTypeNum, attrValueTypeNum);
	}
	
	/**
	 * User attributes map to themselves; a user-defined attribute with reference number 0 maps to
	 * its base reference from AUserAttr2GuidMapping, otherwise to its reference number; unknown
	 * numbers go to the base method.
	 */
	@Override
	public int getOrgAttrNum(int attrTypeNum)
	{
		if (AUserAttr2GuidMapping.isUserAttr(attrTypeNum))
		{
			return attrTypeNum;
		}

		if (isUserDefinedAttrType(attrTypeNum))
		{
			IUserDefAttrType uda = m_MethExt.getUserDefAttr(attrTypeNum);

			if (uda != null)
			{
				if (uda.getRefAttrTypeNum() == 0) 
				{
					return AUserAttr2GuidMapping.getBaseAttrRefTypeNum(attrTypeNum);
				}
				return uda.getRefAttrTypeNum();
			}
		}

		return super.getOrgAttrNum(attrTypeNum);
	}
	
	/**
	* gets the reference attribute type num
	* for user defined attributes the original/parent attribute
	* @param attrTypeNum a attribute type number
	* @return a attribute type number, parent or itself
	*/
	@Override
	protected int getReferenceAttrTypeNum(int attrTypeNum)
	{
		IUserDefAttrType uda = m_MethExt.getUserDefAttr(attrTypeNum);

		if (uda == null)
		{
			return attrTypeNum;
		}

		// Unlike getOrgAttrNum, a reference number of 0 is returned as it is here.
		return uda.getRefAttrTypeNum();
	}
	
	/**
	 * User attributes keep the given API name; other attributes use the extension attribute's GUID
	 * string, or an empty string when the extension does not know the number.
	 */
	@Override
	protected String getUserAttributeAPIName(String apiName, int attrTypeNum)
	{
		String apiNam = AUserAttr2GuidMapping.isUserAttr(attrTypeNum) ? apiName
				: m_MethExt.getUserDefAttr(attrTypeNum) == null ? "" 
						: m_MethExt.getUserDefAttr(attrTypeNum).getGuid().toString();
		return apiNam;
	}
	
	/**
	 * Adds the new type number of each extension attribute that references the user-defined
	 * attribute group number or whose original attribute is the free attribute group. The free
	 * group number itself is added only when no extension attribute has it as original, because
	 * the flag is cleared on the first such attribute.
	 */
	@Override
	protected void addUserDefinedAttrGroups(Set<Integer> aset)
	{
		int[] aUserDefAttrTypeNums = m_MethExt.getUserDefinedAttrTypeNums();
		boolean hasAttributeGroupDependentOnTheFree = true;

		for (int i = 0; i < aUserDefAttrTypeNums.length; i++) 
		{
			if (m_MethExt.getUserDefAttr(aUserDefAttrTypeNums[i]).getRefAttrTypeNum() == getAttrTypeNumForUserDefinedAttributeGroup())
			{
				aset.add(m_MethExt.getUserDefAttr(aUserDefAttrTypeNums[i]).getNewAttrTypeNum());
			}

			if (getOrgAttrNum(aUserDefAttrTypeNums[i]) == getAttrTypeNumForFreeAttributeGroup()) 
			{
				aset.add(m_MethExt.getUserDefAttr(aUserDefAttrTypeNums[i]).getNewAttrTypeNum());
				//process all method extension attributes and check for existing of user defined attributes, that references free group.
				hasAttributeGroupDependentOnTheFree = false;
			}
		}
		if (hasAttributeGroupDependentOnTheFree) {
		    aset.add(getAttrTypeNumForFreeAttributeGroup());
 		}
	}
	
	/**
	 * Item kind 10 returns the translated name of a base attribute type found through the
	 * attribute cache index. For kinds 2, 5 and 1 with user-defined numbers, a missing extension
	 * entry gives an "unknown" name, and kind 2 returns a non-empty name in the current locale
	 * directly. Every other path ends in m_MethExt.getConfiguredName with the collected GUID,
	 * which stays null for types that are not user defined.
	 */
	@Override
	public String getConfiguredName(int itemKind, int typeNum) 
	{
		if (itemKind == 10)
		{
			AttrTypeTbl attr = m_IARISMethod.getAttrTypeTbl()[m_Cache.m_CacheAttrType.get(typeNum)];
			return m_translator.translate(attr).AttrTypeName;
		} 
		
		IGUID sourceGuid = null;
		
		if (itemKind == 2 && isUserDefinedAttrType(typeNum)) 
		{
			IUserDefAttrType uda = m_MethExt.getUserDefAttr(typeNum);

			if (uda == null){
				// A missing user-defined attribute 984 yields null instead of the "unknown" text.
				if (typeNum == 984) {
					return null;
				}
				return getConfiguredUnknownName(itemKind, typeNum);
			}

			IUserName[] un = uda.getNames();

			for (IUserName name : un) 
			{
				// Empty names in the current locale are skipped, so the loop continues and the
				// GUID-based lookup below is used instead.
				if (name.getLocaleId() == ALocaleConverter.getLocaleId(getLocale()) && name.getName().length() > 0)
					
				{
					return name.getName();
				}
			}
			sourceGuid = uda.getGuid();
		} 
		else if (itemKind == 5 && isUserDefinedModel(typeNum)) 
		{
			IUserDefModel udm = m_MethExt.getUserModel(typeNum);
			if (null == udm)
			{
				return getConfiguredUnknownName(itemKind, typeNum);
			}
			
			sourceGuid = udm.getGuid();
		}
		else if (itemKind == 1 && isUserDefinedSymbol(typeNum)) 
		{
			IUserDefSymbol uds = m_MethExt.getUserSymbol(typeNum);
			if (null == uds)
			{
				return getConfiguredUnknownName(itemKind, typeNum);
			}

			sourceGuid = uds.getGuid();
		}
		
		return m_MethExt.getConfiguredName(itemKind, typeNum, getLocale(), sourceGuid, m_mapSWCVToLocale);
	}
	
	/**
	 * Preference order: a non-empty name in the current locale, then the name in the locale mapped
	 * from the value GUID's software component version with its upper-case language code appended,
	 * then an "unknown" text when isFullMethod is false. For example, an empty current-locale name
	 * and a German name "Rot" give "Rot (DE)". Neither loop breaks, so when several names share a
	 * locale the last one wins. A full method, or a value number the attribute does not list,
	 * gives the number as text, e.g. 42 gives "42".
	 */
	@Override
	protected String getConfiguredAttrValueName(int attrTypeNum, int attrValueTypeNum)
	{
		IUserAttrValue[] uav = m_MethExt.getUserDefAttr(attrTypeNum).getAttrValues();

		int localeID = ALocaleConverter.getLocaleId(getLocale());

		for (IUserAttrValue uavIter : uav) 
		{
			if (uavIter.getTypeNum() == attrValueTypeNum) 
			{
				IUserName[] un = uavIter.getValueNames();

				String ret = null;
				String langCodeName = null;
				Locale defaultLocale = null;

				if (m_mapSWCVToLocale != null)
				{
					defaultLocale = m_mapSWCVToLocale.get(AXIHelper.getSWCV(uavIter.getGUID()));
				}

				for (IUserName name : un)
				{
					if (name.getLocaleId() == localeID) 
					{
						ret = name.getName();
					}

					if (defaultLocale != null)
					{
						int defaultLocaleID = ALocaleConverter.getLocaleId(defaultLocale);

						if (name.getLocaleId() == defaultLocaleID)
						{
							langCodeName = name.getName() + " (" + defaultLocale.getLanguage().toUpperCase() + ")";
						}
					}
				}
				if (ret != null && ret.length() > 0)
				{
					return ret;
				}
				if (langCodeName != null)
				{
					return langCodeName;
				}
				if (!isFullMethod())
				{
					return getConfiguredUnknownNameImpl(
							AMethodExtensionMethodBundle.ITEMKIND_ATTR_VALUE_UNKNOWN_NAME,
							getAttrTypeName(getOrgAttrNum(attrTypeNum)));
				}
			}
		}

		return Integer.toString(attrValueTypeNum);
	}
	
	/**
	 * Picks the bundle key by item kind and appends the name of the original type. For kind 2 the
	 * original is the base reference for user attributes and getOrgAttrNum otherwise, and
	 * reference 2784 selects the group key. Other kinds return null.
	 */
	private String getConfiguredUnknownName(int itemKind, int typeNum)
	{
		String cfgName = null;
		int typeOrigin;

		switch (itemKind)
		{
		case 1:
			typeOrigin = getOrgSymbolNum(typeNum);
			cfgName = getConfiguredUnknownNameImpl(AMethodExtensionMethodBundle.ITEMKIND_SYM_UNKNOWN_NAME, getSymbolName(typeOrigin));
			break;

		case 2:
			int refAttrNum;
			
			if (AUserAttr2GuidMapping.isUserAttr(typeNum))
			{
				refAttrNum = AUserAttr2GuidMapping.getBaseAttrRefTypeNum(typeNum);
			}
			else
			{
				refAttrNum = getOrgAttrNum(typeNum);
			}
			if (refAttrNum == 2784)
			{
				cfgName = getConfiguredUnknownNameImpl(AMethodExtensionMethodBundle.ITEMKIND_ATTR_GROUP_UNKNOWN_NAME, getAttrTypeName(refAttrNum));
			}
			else
			{
				cfgName = getConfiguredUnknownNameImpl(AMethodExtensionMethodBundle.ITEMKIND_ATTR_UNKNOWN_NAME, getAttrTypeName(refAttrNum));
			}

			break;

		case 5:
			typeOrigin = getOrgModelTypeNum(typeNum);
			cfgName = getConfiguredUnknownNameImpl(AMethodExtensionMethodBundle.ITEMKIND_MODEL_UNKNOWN_NAME, getModelTypeName(typeOrigin));
			break;
			
		default:
			cfgName = null;
		}
		
		return cfgName;
	}
	
	/**
	 * Produces "<bundle text> (<orgName>)"; any exception while loading the bundle or key gives
	 * "??? (<orgName>)" instead.
	 */
	private String getConfiguredUnknownNameImpl(String resourceKey, String orgName)
	{
		try
		{
			return AMethodExtensionMethodBundle.getBundle(getLocale()).getString(resourceKey) + " (" + orgName + ")";
		}
		catch (Exception ex)
		{
			return "??? (" + orgName + ")";
		}
	}

	/**
	 * Returns null when no resource bundle was given, and the locale lookups above then receive
	 * that null.
	 */
	@Override
	public Locale getLocale()
	{
		if (null != m_ResourceBundle)
		{
			return m_ResourceBundle.getLocale();
		}
		return null;
	}
	
	public final int[] getUserDefinedSymbolNums()
	{
		return m_MethExt.getUserDefinedSymbolNums();
	}
	
	public final int[] getUserDefinedModelTypeNums()
	{
		return m_MethExt.getUserDefinedModelTypeNums();
	}
	
	public final int[] getUserDefinedAttrTypeNums()
	{
		return m_MethExt.getUserDefinedAttrTypeNums();
	}
	
	/**
	* resolves an API name to its item kind and type number;
	* the name is either an internal API id or the GUID of a user defined attribute, model or symbol type.
	* @param apiIdName a external (evaluation-language) API parameter
	* @return item kind and type number, or null if the name is unknown
	*/
	public APair<Integer, Integer> getTypeNumFromAPIName(String apiIdName)
	{
		Integer tnum;
		// Internal API ids are checked first and reported with item kind 0; then attribute, model
		// and symbol GUIDs are compared in that order, case-insensitively against their extended
		// string form, and the first match wins.
		if ((tnum = AAPINameHelper.getItemTypeNum(apiIdName)) != null)
		{
			return new APair<Integer, Integer>(0, tnum);
		}

		for (IGUID g : m_MethExt.getUserDefinedAttrGuids()) 
		{
			if (g != null && g.toExtendedString().compareToIgnoreCase(apiIdName) == 0) 
			{
				return new APair<Integer, Integer>(2,
						m_MethExt.getUserAttrtype(g).getNewAttrTypeNum());
			}
		}

		for (IGUID g : m_MethExt.getUserDefinedModelGuids()) 
		{
			if (g != null && g.toExtendedString().compareToIgnoreCase(apiIdName)==0) 
			{
				return new APair<Integer, Integer>(5,
						m_MethExt.getUserModelTbl(g).getNewModelTypeNum());
			}
		}

		for (IGUID g : m_MethExt.getUserDefinedSymbolGuids()) 
		{
			if (g != null && g.toExtendedString().compareToIgnoreCase(apiIdName)==0) 
			{
				return new APair<Integer, Integer>(1,
						m_MethExt.getUserSymbolTbl(g).getNewSymbolNum());
			}
		}
		return null;
	}
	
	public final Collection<IGUID> getUserDefinedSymbolGuids() 
	{
		return m_MethExt.getUserDefinedSymbolGuids();
	}
	
	public final Collection<IGUID> getUserDefinedModelGuids() 
	{
		return m_MethExt.getUserDefinedModelGuids();
	}
	
	public final Collection<IGUID> getUserDefinedAttrGuids() 
	{
		return m_MethExt.getUserDefinedAttrGuids();
	}
	
	public final AUserDefSymbol getUserDefinedSymbolMetaFile(int aSymbolNum)
	{
		return m_MethExt.getUserSymbol(aSymbolNum);
	}
	
	public int[] getUserDefinedIconNums()
	{
		return m_MethExt.getUserDefinedAttributeIconsNums();
	}
		
	/**
	 * When true, the version filtering of models and symbols is skipped, and attribute values
	 * without names fall back to their number.
	 */
	protected abstract boolean isFullMethod();

	/**
	 * Set by every constructor through initMethodExtensionMembers and replaced by
	 * updateMethExtData; subclasses read it directly.
	 */
	protected AMethExt m_MethExt; 
	
	/**
	 * Maps a software component version, as returned by AXIHelper.getSWCV for a GUID, to the
	 * locale used for fallback value names; null when the first constructor is used.
	 */
	private Map<Short, Locale> m_mapSWCVToLocale = null; 

}
