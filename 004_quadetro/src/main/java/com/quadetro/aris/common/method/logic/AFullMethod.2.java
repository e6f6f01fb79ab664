package com.quadetro.aris.common.method.logic;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.api.IClassTblNum;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;
import com.quadetro.arismethod.content.schema.AttrBaseTypeTbl;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.arismethod.content.schema.AttrTypeCollectionTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.arismethod.content.schema.CustomerTbl;
import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.arismethod.contenthelper.ATranslator;
import com.quadetro.utils.container.AMultiIntKey;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AFullMethod implements IMethod, IClassTblNum, IItemKindTblNum {


	/**
	 * The instance containing the method data.
	 */
	protected IARISMethod m_IARISMethod;


	/**
	 * Provides access to all set up method caches
	 */

	protected AOEMMethodCache m_Cache;

	/**
	 * Translates method table entries.
	 */
	protected ATranslator m_translator;

	  public final AOEMMethodCache getMethodCache()
	  {
	    return this.m_Cache;
	  }

	/**
	 * Collects the CD keys of all OEM customers.
	 *
	 * @return the CD keys.
	 */
	protected final String[] getOEMVersionKeys() {
		Set oemAttrNums = this.m_Cache.getOEMKeys();
		String[] result = new String[oemAttrNums.size()];
		CustomerTbl[] customerRecords = m_IARISMethod.getCustomerTbl();
		int pos = 0;
		for (int i = 0; i < customerRecords.length; i++) {
			if (oemAttrNums.contains(customerRecords[i].CustomerNum)) {
				result[pos] = customerRecords[i].CD_Key;
				pos++;
			}
		}
		return result;
	}

	/**
	 * Returns an Array of all SymbolNums for one ObjTypeNum.
	 * Only Symbols contained in SymbolTbl and specified in
	 * m_Cache.m_setAllowedSymbolTypeNums will be returned.
	 * If user-defined symbols are present, their symbols are returned as well.
	 * @param objtypeNum The {@link SymbolTbl#ObjTypeNum} to be searched for.
	 * @return An array containing all allowed {@link SymbolTbl#SymbolNum}
	 * for the given object type.
	 */
	private int[] getSymbolNumsToObjTypeNum(int objtypeNum) {
		LinkedList<Integer> tmpList = new LinkedList<Integer>();

		SymbolTbl[] allSymbols = this.m_IARISMethod.getSymbolTbl();
		int[] numSymbols = getUserDefinedSymbolNums();

		for (SymbolTbl objectSymbol : allSymbols) {
			if (objtypeNum == objectSymbol.ObjTypeNum
					&& this.m_Cache.m_setAllowedSymbolTypeNums.get(objectSymbol.SymbolNum)) {
				tmpList.add(objectSymbol.SymbolNum);

				if (numSymbols.length > 0) {
					for (int symbol = 0; symbol < numSymbols.length; ++symbol) {
						// add user-defined object symbols to list
						int oemSymb = numSymbols[symbol];
						if (objectSymbol.SymbolNum == getOrgSymbolNum(oemSymb)) {
							tmpList.add(oemSymb);
						}
					}
				}
			}
		}

		int[] onlySymbols = new int[tmpList.size()];
		int i = 0;
		for (Iterator<Integer> it = tmpList.iterator(); it.hasNext(); ++i) {
			onlySymbols[i] = it.next();
		}

		return onlySymbols;
	}

	/**
	 * User-defined symbols are resolved through their original symbol. An unknown symbol yields 0.
	 */
	protected int getObjTypeNumToSymbolNum(int symbolNum) {
		Integer index = this.m_Cache.m_Symbol.get(getOrgSymbolNum(symbolNum));
		return index != null ? this.m_IARISMethod.getSymbolTbl()[index.intValue()].ObjTypeNum : 0;
	}

	/**
	 * Results are cached under all four arguments, so each flag combination is computed once per
	 * kind and type. The cached list itself is returned, so callers must not modify it.
	 */
	protected List<Integer> internalGetAllowedAttrTypeNums(int itemKindNum,
			int itemTypeNum,
			boolean allAttributes,
			boolean editableAttributesOnly) {
		int iItemKind = adaptItemKind(itemKindNum);
		if (iItemKind == 10005) {
			itemTypeNum = getOrgModelTypeNum(itemTypeNum);
		}
		AMultiIntKey cacheKey = new AMultiIntKey(iItemKind, itemTypeNum, allAttributes ? 1 : 0,
				editableAttributesOnly ? 1 : 0);
		List<Integer> lstAttrTypes = (List<Integer>) this.m_Cache.m_AttrNumToItemKind.get(cacheKey);

		if (lstAttrTypes == null) {
			LinkedList<int[]> allowedItemAttrs =
				  (LinkedList<int[]>) this.m_Cache.m_CacheAllowedItemAttr.get(new AMultiIntKey(
						  iItemKind,
						  itemTypeNum));
			// With no allowed-item entries, an empty list is returned, not cached, and without
			// user-defined attributes.
			if (allowedItemAttrs == null) {
				return new LinkedList<Integer>();
			}
			lstAttrTypes = new LinkedList<Integer>();
			Set<Integer> nestedAttributes = new HashSet<Integer>();
			AttrTypeTbl atrTbl = null;
			// Entries linked directly are added without a duplicate check. Members of a collection
			// are skipped if already collected, so a collection never repeats an attribute seen
			// earlier.
			for (Iterator<int[]> it = allowedItemAttrs.iterator(); it.hasNext();) {
				int[] allowedItemAttrIndex = it.next();
				AllowedItemAttrTbl retAllowedItemAttrTbl =
				    this.m_IARISMethod.getAllowedItemAttrTbl()[allowedItemAttrIndex[1]];

				if (retAllowedItemAttrTbl.LinkType == 1) {
					Integer myAttrTypeNum = retAllowedItemAttrTbl.AttrNum;
					if (allAttributes) {//include attribute groups, no attribute table lookup
						if (editableAttributesOnly && this.m_Cache.isInvisibleAttribute(myAttrTypeNum))
						//check attribute visiblity
						{
							continue;
						}
						lstAttrTypes.add(myAttrTypeNum);
						nestedAttributes.add(myAttrTypeNum);
					} else {//we need attribute itself
						try {
							atrTbl = getAttrTypeTblEntry(retAllowedItemAttrTbl.AttrNum);
							if (atrTbl.AttrBaseTypeNum != 0//if group, then skip
							    && (!editableAttributesOnly || atrTbl.EditFlag != 2)) {
								lstAttrTypes.add(myAttrTypeNum);
								nestedAttributes.add(myAttrTypeNum);
							}
						} catch (AMethodException ex) {
							continue;
						}
					}
				} else {// attribute type collection
					Map attrTypeCollection =
					    this.m_Cache.m_CacheAttrTypeCollection.get(retAllowedItemAttrTbl.AttrNum);
					if (attrTypeCollection != null) {
						Iterator it2 = attrTypeCollection.keySet().iterator();

						if (allAttributes)//include attribute groups, no attribute table lookup
						{
							while (it2.hasNext()) {
								Object myAttrTypeNum = it2.next();
								if (!nestedAttributes.contains(myAttrTypeNum)
										&& (!editableAttributesOnly || !this.m_Cache
												.isInvisibleAttribute((Integer)myAttrTypeNum)))
								{
								lstAttrTypes.add((Integer) myAttrTypeNum);
								nestedAttributes.add((Integer) myAttrTypeNum);
								}
							}
						} else
							while (it2.hasNext()) {
								Integer myAttrTypeNum = (Integer) it2.next();
								if (!nestedAttributes.contains(myAttrTypeNum))
									try {
										atrTbl = getAttrTypeTblEntry(myAttrTypeNum);
										if (atrTbl.AttrBaseTypeNum != 0//if group, then skip
										    && (!editableAttributesOnly || atrTbl.EditFlag != 2)) {
											lstAttrTypes.add(myAttrTypeNum);
											nestedAttributes.add(myAttrTypeNum);
										}
									} catch (AMethodException ex) {
										continue;
									}
							}
					}
				}
			}

			// User-defined attributes always come after the table-derived ones.
			Set<Integer> allUserDefinedAttrTypeNums = new HashSet<Integer>();
			addUserDefinedAttributes2Set(allUserDefinedAttrTypeNums, allAttributes);
			lstAttrTypes.addAll(allUserDefinedAttrTypeNums);
			this.m_Cache.m_AttrNumToItemKind.put(cacheKey, lstAttrTypes);
		}
		return lstAttrTypes;
	}

	/**
	 * Keeps only groups that can show at least one editable, allowed attribute, either directly or
	 * through a nested candidate group.
	 */
	protected Set getAllowedAttrGroupTypeNums(int itemKindNum, int itemTypeNum) {
		int iItemKind = adaptItemKind(itemKindNum);
		int iItemTypeNum = itemTypeNum;
		if (iItemKind == 10005) {
			// get the original model type
			iItemTypeNum = getOrgModelTypeNum(itemTypeNum);
		}
		LinkedList<int[]> allowedItemAttrs =
		    (LinkedList<int[]>) this.m_Cache.m_CacheAllowedItemAttr
				.get(new AMultiIntKey(iItemKind, iItemTypeNum));
		// This check comes before the cache lookup, so kinds without entries get a fresh empty set
		// and nothing is cached.
		if (allowedItemAttrs == null) {
			return new HashSet<Integer>();
		}
		Set<Integer> res;
		AMultiIntKey kKey = new AMultiIntKey(iItemKind, iItemTypeNum);
		if ((res = this.m_Cache.m_dmapAttrGroupNumToItemKind.get(kKey)) == null) {
			// fill cache of groups
			Set<Integer> lstAttrGroups = new HashSet<Integer>();
			AttrTypeTbl atrTbl = null;
			for (Iterator<int[]> it = allowedItemAttrs.iterator(); it.hasNext();) {
				int[] allowedItemAttrTblReference = it.next();
				AllowedItemAttrTbl allowedItemAttr =
				    this.m_IARISMethod.getAllowedItemAttrTbl()[allowedItemAttrTblReference[1]];
				if (allowedItemAttr.LinkType == 1) {
					Integer myAttrTypeNum = allowedItemAttr.AttrNum;
					try {
						atrTbl = getAttrTypeTblEntry(allowedItemAttr.AttrNum);
						if (atrTbl.AttrBaseTypeNum == 0//only groups
						    && atrTbl.EditFlag != 2)//skip read only attribute
						{
							lstAttrGroups.add(myAttrTypeNum);
						}
					} catch (AMethodException ex) {
					}
				} else {
					Map attrTypeCollection =
					    this.m_Cache.m_CacheAttrTypeCollection
							.get(allowedItemAttr.AttrNum);
					if (attrTypeCollection != null) {
						for (Iterator it2 = attrTypeCollection.keySet().iterator(); it2.hasNext();) {
							Integer myAttrTypeNum = (Integer) it2.next();
							try {
								atrTbl = getAttrTypeTblEntry(myAttrTypeNum);
								if (atrTbl.AttrBaseTypeNum == 0 //only groups
										&& atrTbl.EditFlag != 2)//skip read only attribute
								{
									lstAttrGroups.add(myAttrTypeNum);
								}
							} catch (AMethodException ex) {
							}
						}
					}
				}
			}

			addUserDefinedAttrGroups(lstAttrGroups);

			// Check if attrgroups contain allowed attributes
			res = new HashSet<Integer>();
			// The unconverted itemTypeNum is passed because the called method maps model types to
			// their originals itself.
			List attributes = internalGetAllowedAttrTypeNums(iItemKind, itemTypeNum, false, true);
			for (Iterator iterator = lstAttrGroups.iterator(); iterator.hasNext();) {
				Integer attrGroup = (Integer) iterator.next();
				if (hasAllowedAttrChild(attrGroup, attributes, lstAttrGroups)) {
					res.add(attrGroup);
				}
			}

			this.m_Cache.m_dmapAttrGroupNumToItemKind.put(kKey, res);
		}
		return res;
	}

	protected abstract void addUserDefinedAttrGroups(Set<Integer> lstAttrGroups);

	/**
	 * Recursion only descends into children that are themselves candidate groups, so attributes
	 * below groups outside that set are not found.
	 */
	private boolean hasAllowedAttrChild(int attrGroup, List allowedAttributes, Set attrGroups) {
		// Get direct childs of attribute group
		int[] childAttrs = getAllowedChildren(attrGroup);
		for (int i = 0; i < childAttrs.length; i++) {
			if (allowedAttributes.contains(new Integer(childAttrs[i]))) // contains direct attribute
			{
				return true;
			} else if (attrGroups.contains(new Integer(childAttrs[i]))) // contains indirect attribute from child attr groups
			{
				if (hasAllowedAttrChild(childAttrs[i], allowedAttributes, attrGroups)) {
					return true;
				}
			}
		}

		return false;
	}//<-- hasAllowedAttrChild




	/**
	 * 10021 is handled as 10008. Every lookup that goes through this method shares the data of
	 * 10008.
	 */
	protected int adaptItemKind(int itemKindNum) {
		int iItemKind = itemKindNum;
		if (itemKindNum == 10021) {
			iItemKind = 10008;
		}
		return iItemKind;
	}


	public Set<Integer> getAllowedAttrTypeNums(int itemKindNum, int itemTypeNum) {
		return getAllowedAttrTypeNums(itemKindNum, itemTypeNum, false);
	}

public Set<Integer> getAllowedAttrTypeNums(int itemKindNum, int itemTypeNum, boolean allChildren)
  {
    return getAllowedAttrTypeNums(itemKindNum, itemTypeNum, allChildren, false);
  }

	/**
	 * The cached list is copied into a new set, so changes by the caller do not reach the cache.
	 */
	public Set<Integer> getAllowedAttrTypeNums(int itemKindNum, int itemTypeNum, boolean allAttributes, boolean editableAttributesOnly) {
		List lstAttrTypes =
		  internalGetAllowedAttrTypeNums(itemKindNum, itemTypeNum, allAttributes,
		    editableAttributesOnly);
		return new HashSet(lstAttrTypes);
	}

  /**
   * Collects attribute types over all item types of one kind. The result is cached per adapted
   * kind and returned as a copy.
   */
  public Set<Integer> getAllowedAttrTypeNums(int itemKindNum)
  {
    int iItemKind = adaptItemKind(itemKindNum);
    Set setAttrTypes = m_Cache.m_AttrTypeNumsToItemKind.get(iItemKind);
    if (setAttrTypes == null) {
      setAttrTypes = new HashSet();
		int lstAllowedItemAttrTbl_IndicesSize = m_Cache.m_lstAllowedItemAttrTbl_Indices.size();
      for (int i = 0; i < lstAllowedItemAttrTbl_IndicesSize; ++i) {
        AllowedItemAttrTbl item = this.m_IARISMethod.getAllowedItemAttrTbl()[m_Cache.m_lstAllowedItemAttrTbl_Indices.get(i)];
        if (item.ItemKindNum == iItemKind) {
          // Only link types 1 and 2 contribute. Other link types are ignored here.
          if (item.LinkType == 2) {
            Map attrTypeCollection =  (Map) m_Cache.m_CacheAttrTypeCollection.get(item.AttrNum);
            if (attrTypeCollection != null) {
              Iterator it = attrTypeCollection.keySet().iterator();
              while (it.hasNext()) {
                Integer attrTypeNum = (Integer) it.next();
                setAttrTypes.add(attrTypeNum);
              }
            }
          } else if (item.LinkType == 1) {
            setAttrTypes.add(item.AttrNum);
          }
        }
      }
      m_Cache.m_AttrTypeNumsToItemKind.put(iItemKind, setAttrTypes);
    }
    setAttrTypes = new HashSet(setAttrTypes);
    return setAttrTypes;
  }

  /**
   * Not cached; every link type other than 2 is treated as a direct attribute.
   */
  public Set<Integer> getAllowedAttrTypeNums()
  {
    Set setAttrTypes = new HashSet();

		int lstAllowedItemAttrTbl_IndicesSize = m_Cache.m_lstAllowedItemAttrTbl_Indices.size();
    for (int i = 0; i < lstAllowedItemAttrTbl_IndicesSize; ++i) {
      AllowedItemAttrTbl item = this.m_IARISMethod.getAllowedItemAttrTbl()[m_Cache.m_lstAllowedItemAttrTbl_Indices.get(i)];
      if (item.LinkType == 2) {
        Map attrTypeCollection = (Map) m_Cache.m_CacheAttrTypeCollection.get(item.AttrNum);
        if (attrTypeCollection != null) {
          setAttrTypes.addAll(attrTypeCollection.keySet());
        }
      }
      else
        setAttrTypes.add(item.AttrNum);
    }
    return setAttrTypes;
  }

  /**
   * Returns an empty set when the attribute type has no value types.
   */
  public Set<Integer> getAllowedAttrValueTypeNums(int attrTypeNum)
  {
    AttrTypeAttrTypeValueKey[] attrTypeAttrTypeValueKeyArray = this.m_IARISMethod.getAttrTypeAttrTypeValueKey();
    Set setAttrValuetypeNums = new HashSet();
    for (int i = 0; i < attrTypeAttrTypeValueKeyArray.length; ++i) {
      if (attrTypeAttrTypeValueKeyArray[i].AttrTypeNum == attrTypeNum) {
        setAttrValuetypeNums.add(attrTypeAttrTypeValueKeyArray[i].AttrValueTypeNum);
      }
    }
    return setAttrValuetypeNums;
  }

	/**
	 * Returns an empty array, never null, when the type has no children.
	 */
	public int[] getAllowedChildren(int attrTypeNum) {
		ParentAttrTypeTbl[] parentAttrTypeArray = this.m_IARISMethod.getParentAttrTypeTbl();

		List lstChildIndices = m_Cache.m_ParentAttrType_parent.get(attrTypeNum);
		int[] attrTypeNums = null;
		if (lstChildIndices != null) {
			attrTypeNums  = new int[lstChildIndices.size()];
			int count = 0;
			for (Iterator it = lstChildIndices.iterator(); it.hasNext(); ++count) {
				attrTypeNums[count]  =  parentAttrTypeArray[((Integer) it.next()).intValue()].AttrTypeNum;
			}

		} else {
			attrTypeNums = new int[0];
		}
		return attrTypeNums;
	}

	/**
	 * Returns the same parents as getAllowedParents.
	 */
	public int[] getAllowedOriginalParents(int attrTypeNum) {
		return getParents(attrTypeNum);
	}

	public int[] getAllowedParents(int attrTypeNum) {
		return getParents(attrTypeNum);
	}

	/**
	 * Returns an empty array, never null, when the type has no parents.
	 */
	private int[] getParents(int attrTypeNum) {
		ParentAttrTypeTbl[] parentAttrTypeArray = this.m_IARISMethod.getParentAttrTypeTbl();

		List lstParentIndices  = m_Cache.m_ParentAttrType.get(attrTypeNum);
		int parentAttrTypeNums[] = null;
		if (lstParentIndices != null) {
			parentAttrTypeNums  = new int[lstParentIndices.size()];

			int count = 0;
			for (Iterator it = lstParentIndices.iterator(); it.hasNext(); ++count) {
				parentAttrTypeNums[count]  =  parentAttrTypeArray[((Integer) it.next()).intValue()].ParentAttrTypeNum;
			}
		} else {
			parentAttrTypeNums = new int[0];
		}
		return parentAttrTypeNums;
	}

	/**
	 * Returns a translated copy of the first matching entry, or throws if none matches.
	 */
	public AttrBaseTypeTbl getAttrBaseTypeTblEntry(int attrBaseTypeNum) throws AMethodException {

		AttrBaseTypeTbl[] attrBaseTypeArray = this.m_IARISMethod.getAttrBaseTypeTbl();

		AttrBaseTypeTbl attrBaseTypeTblEntry = null;
		for (int i = 0; i < attrBaseTypeArray.length; ++i) {
			if (attrBaseTypeArray[i].AttrBaseTypeNum == attrBaseTypeNum) {
				attrBaseTypeTblEntry = attrBaseTypeArray[i];
				break;
			}
		}
		if (attrBaseTypeTblEntry == null)
			throw new AMethodException(getCouldNotFindText("AttrBaseTypeTbl",
					"AttrBaseTypeNum " + attrBaseTypeNum));
		return (AttrBaseTypeTbl) this.m_translator.translate(attrBaseTypeTblEntry);
	}

	/**
	 * Returns the first untranslated match, or null when the type has no range entry.
	 */
	public AttrRangeTbl getAttrRangeTblEntry(int attrTypeNum) {
		AttrRangeTbl attrRangeTblEntry = null;
		AttrRangeTbl[] attrRangeTbl = this.m_IARISMethod.getAttrRangeTbl();
		for (int i = 0; i < attrRangeTbl.length; ++i) {
			if (attrRangeTbl[i].AttrTypeNum == attrTypeNum) {
				attrRangeTblEntry = attrRangeTbl[i];
				break;
			}
		}
		return attrRangeTblEntry;
	}

	/**
	 * Returns an error message for a missing table entry.
	 *
	 * @param table
	 *            table name
	 * @param description
	 *            record description
	 * @return error message
	 */
	protected String getCouldNotFindText(final String table, final String description) {
		return "Could not find " + table + "-entry for " + description + " !";
	}

	public AttrTypeTbl getAttrTypeTblEntry(int attrTypeNum) throws AMethodException {

		int iAttrTypeNum = attrTypeNum;
		// Attribute is user-defined
		if (isUserDefinedAttrType(attrTypeNum)) {
			iAttrTypeNum = getOriginalItemTypeNum(attrTypeNum); // return original
																// ItemTypeNum
		}

		try
		{
			// The lookup uses the original number for user-defined types, but name substitution
			// and the overrides below use the requested number. Any failure here, including a
			// number missing from the cache, is rethrown as AMethodException with the cause
			// attached.
			AttrTypeTbl ar =
			  (AttrTypeTbl) this.m_translator.translate(this.m_IARISMethod.getAttrTypeTbl()[this.m_Cache.m_CacheAttrType
					.get(iAttrTypeNum)]);

			// string substitution
			String strName = getConfiguredName(2, attrTypeNum);
			if (ar != null && strName != null) {
				ar.AttrTypeName = strName;
			}

			if (ar != null && isUserDefinedAttrType(attrTypeNum)) {

				// The returned entry reports the requested user-defined number, not the original
				// it was read from.
				ar.AttrTypeNum = attrTypeNum;

				ar.DefAttrTypeValueNum = getDefaultAttrTypeValueNum(ar);

				if (!AUserAttr2GuidMapping.isUserAttr(attrTypeNum)) {
					// determine if user defined attribute is editable
					if (isEditable(iAttrTypeNum)) {
						// Editability of a user-defined attribute follows its original type: 0 if
						// editable, otherwise 1.
						ar.EditFlag = 0;
					} else {
						ar.EditFlag = 1;
					}

					// Adapt APIName of user defined attribute
					ar.a_APIName = getUserAttributeAPIName(ar.a_APIName, attrTypeNum);
				}
			}

			return ar;
		} catch (Throwable t) {
			throw (AMethodException) new AMethodException(getCouldNotFindText("AttrTypeTbl",
					"AttrTypeNum: " + attrTypeNum)).initCause(t);
		}
	}

	protected int getDefaultAttrTypeValueNum(AttrTypeTbl ar) throws AMethodException {
		return ar.DefAttrTypeValueNum;
	}

	/**
	 * The editable flag has no effect here. The result equals the single-argument lookup.
	 */
	public AttrTypeTbl getAttrTypeTblEntry(int attrTypeNum, boolean editable) throws AMethodException {
		return getAttrTypeTblEntry(attrTypeNum);
	}

	/**
	 * Matching uses only the value type number. attrTypeNum only affects the API name of the
	 * result.
	 */
	public AttrValueTypeTbl getAttrValueTypeTblEntry(int attrTypeNum, int attrValueTypeNum) throws AMethodException {

		AttrValueTypeTbl[] attrValueTypeTblEntries = this.m_IARISMethod.getAttrValueTypeTbl();
		AttrValueTypeTbl attrValueTypeTblEntry = null;
		for (int i = 0; i < attrValueTypeTblEntries.length; ++i) {
			if (attrValueTypeTblEntries[i].AttrValueTypeNum == attrValueTypeNum) {
				attrValueTypeTblEntry =
				  (AttrValueTypeTbl) this.m_translator.translate(attrValueTypeTblEntries[i]);

				// string substitution
				String strName = getConfiguredName(3, attrValueTypeNum);
				if (attrValueTypeTblEntry != null && strName != null && strName.length() > 0) {
					attrValueTypeTblEntry.AttrValueTypeEntry = strName;
				}

				// adapt APIName of value type
				if (attrValueTypeTblEntry != null)
					attrValueTypeTblEntry.a_APIName =
					    getUserAttrValueAPIName(attrValueTypeTblEntry.a_APIName, attrTypeNum,
					      attrValueTypeNum);

				return attrValueTypeTblEntry;
			}
		}
		throw new AMethodException(getCouldNotFindText("AttrValueTypeTbl",
				"AttrValueTypeNum: " + attrValueTypeNum));
	}

	/**
	 * Returns the first entry matching both numbers, untranslated, or throws.
	 */
	public AttrTypeAttrTypeValueKey getAttrTypeAttrTypeValueKeyEntry(int attrTypeNum, int attrValueTypeNum) throws AMethodException {

		AttrTypeAttrTypeValueKey[] attrTypeAttrTypeValueKeyEntries = this.m_IARISMethod.getAttrTypeAttrTypeValueKey();

		for (int i = 0; i < attrTypeAttrTypeValueKeyEntries.length; ++i) {
			if (attrTypeAttrTypeValueKeyEntries[i].AttrTypeNum == attrTypeNum
					&& attrTypeAttrTypeValueKeyEntries[i].AttrValueTypeNum == attrValueTypeNum) {
				return attrTypeAttrTypeValueKeyEntries[i];
			}
		}
		throw new AMethodException(getCouldNotFindText("AttrTypeAttrTypeValueKey",
		    "AttrTypeNum: " + attrTypeNum + ", AttrValueTypeNum: " + attrValueTypeNum));
	}

	public int getOrderNumByAttrNum(int ItemKindNum, int ItemTypeNum, int AttrNum) throws AMethodException {
		int iOrderNumRet = 0;

		AMultiIntKey kKey = new AMultiIntKey(ItemKindNum, ItemTypeNum, AttrNum);
		Integer iOrderNum = (Integer) this.m_Cache.m_CacheMapItemKindTypeAttrNum2OrderNum.get(kKey);
		if (iOrderNum != null) {
			iOrderNumRet = iOrderNum.intValue();
		} else {
			int[] aOrderNumOffsetRet = new int[] { 0 };
			Object allowedItemAttrTblEntry =
			    getAllowedItemAttr(ItemKindNum, ItemTypeNum, AttrNum, aOrderNumOffsetRet);
			if (allowedItemAttrTblEntry == null) {
				// The free attribute group has no table entry and gets Integer.MAX_VALUE, so it
				// sorts after everything else.
				if (AttrNum == getAttrTypeNumForFreeAttributeGroup()) {
					iOrderNumRet = Integer.MAX_VALUE;
				} else {
					throw new AMethodException("No ordernum found for:  " + "ItemKindNum: "
							+ ItemKindNum + ", " + "ItemTypeNum: " + ItemTypeNum + ", "
							+ "AttrTypeNum: " + AttrNum + "!");
				}
			} else if (allowedItemAttrTblEntry instanceof AllowedItemAttrTbl) {
				iOrderNumRet = ((AllowedItemAttrTbl) allowedItemAttrTblEntry).OrderNum;
			} else// instanceOf AttrTypeCollection
			{
				AttrTypeCollectionTbl atctEntry = (AttrTypeCollectionTbl) allowedItemAttrTblEntry;
				// The order of a collection member is the offset reported for the collection plus
				// its own OrderNum. For example, offset 100 and OrderNum 3 give 103.
				if (aOrderNumOffsetRet != null) {
					iOrderNumRet = aOrderNumOffsetRet[0] + atctEntry.OrderNum;
				} else {
					iOrderNumRet = atctEntry.OrderNum;
				}
			}
			// Both found and derived order numbers are cached under the unadapted item kind.
			this.m_Cache.m_CacheMapItemKindTypeAttrNum2OrderNum.put(kKey, iOrderNumRet);
		}

		return iOrderNumRet;
	}

/**
 * User-defined attribute types are allowed for every item without a lookup. Both outcomes of the
 * lookup are cached.
 */
public boolean isAllowedAttr(int itemKindNum, int itemTypeNum, int attrTypeNum)
  {
    if (isUserDefinedAttrType(attrTypeNum)) {
      return true;
    }

    AMultiIntKey kKey = new AMultiIntKey(itemKindNum, itemTypeNum, attrTypeNum);
    Boolean bb = (Boolean) this.m_Cache.m_dcacheIsAllowedAttr.get(kKey);
    if (bb != null) {
      return bb.booleanValue();
    }
    // No order offset is needed here, so no output array is passed.
    int[] aOrderNumOffsetRet = (int[]) null;

    Object allowedItemAttrTblEntry = getAllowedItemAttr(itemKindNum, itemTypeNum, attrTypeNum,
        aOrderNumOffsetRet);

    if (allowedItemAttrTblEntry != null) {
      this.m_Cache.m_dcacheIsAllowedAttr.put(kKey, Boolean.TRUE);
      return true;
    }
    this.m_Cache.m_dcacheIsAllowedAttr.put(kKey, Boolean.FALSE);
    return false;
  }

	/**
	 * Reports whether any attribute allowed on connections of this type has SymbolFlag 1.
	 * Attributes without a table entry are skipped.
	 */
	public boolean hasCxnAttrWithSymbolFlag(int itemTypeNum) {
		List allowedAttributes = internalGetAllowedAttrTypeNums(10008, itemTypeNum, false, false);
		if (allowedAttributes == null) {
			return false;
		}

		AttrTypeTbl atrTbl = null;
		for (Iterator it = allowedAttributes.iterator(); it.hasNext();) {
			Integer myAttrTypeNum = (Integer) it.next();
			try {
				atrTbl = getAttrTypeTblEntry(myAttrTypeNum.intValue());
			} catch (AMethodException e) {
				continue;
			}
			if (atrTbl.SymbolFlag != 1) {
				continue;
			}
			return true;
		}
		return false;
	}

	/**
	 * Each allowed position is read as a connection type number. Types without a table entry are
	 * skipped, and shared base types appear once.
	 */
	public Set getAllowedCxnBaseTypeNums() {
		Set ret = new HashSet();
		for (int i = 0; i < this.m_Cache.m_setAllowedCxnTypeNums.length(); i++) {
			if (this.m_Cache.m_setAllowedCxnTypeNums.get(i) == false) {
				continue;
			}
			try {
				ret.add(getCxnTypeTblEntry(i).CxnBaseTypeNum);
			} catch (AMethodException ex) {
			}
		}
		return ret;
	}

/**
 * The trailing three arguments are passed as 0.
 */
public Set getAllowedCxns(int sourceItemKindNum, int sourceObjTypeNum,
    int targetItemKindNum, int targetObjTypeNum, int sourceModelTypeNum)
  {
    return getAllowedCxns(sourceItemKindNum, sourceObjTypeNum, targetItemKindNum, targetObjTypeNum,
      sourceModelTypeNum, 0, 0, 0);
  }

  /**
   * Arguments not given are passed as 0.
   */
  public Set getAllowedCxns(int itemKindNum, int objTypeNum, int modelTypeNum) {
    return getAllowedCxns(itemKindNum, objTypeNum, modelTypeNum, 0, 0, 0, 0, 0);
  }

	/**
	 * Both ends are queried with item kind 10009.
	 */
	public Set getAllowedCxns(int srcObjTypeNum, int tgtObjTypeNum) {
		return getAllowedCxns(10009, srcObjTypeNum, 10009, tgtObjTypeNum);
		
	}

	/**
	 * Only kinds 10008 (including 10021) and 10009 are checked. Every other kind is reported as
	 * not allowed.
	 */
	private boolean isAllowedItem(int itemKindNum, int itemTypeNum) {
		switch (this.adaptItemKind(itemKindNum)) {
		case 10008: {
			return isAllowedCxn(itemTypeNum);
		}
		case 10009: {
			return isAllowedObj(itemTypeNum);
		}
		}
		return false;
	}

}
