package com.quadetro.aris.common.method.logic;
import com.quadetro.aris.common.arismethod.amf.AAMFLoader;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMethodListener;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.api.IClassTblNum;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;
import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.arismethod.content.schema.AttrTypeCollectionTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.arismethod.contenthelper.ATranslator;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntArray;
import com.quadetro.utils.resource.IResourceBundle;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Standard implementation of the {@link IMethod} interface, based on the AOEM method.
 */
public abstract class AFullMethod 
		implements IMethod, IClassTblNum, IItemKindTblNum
{
	// The ARIS method and its cache
	protected AOEMMethodCache m_Cache;
	protected IARISMethod m_IARISMethod;
	
	protected Set<Integer> m_refSetAllowedModelTypeNums;
	protected Set<Integer> m_refSetAllowedObjTypeNums;
	
	// Resource bundle for text
	protected IResourceBundle m_ResourceBundle;
	protected ATranslator m_translator;

	public String getCxnBaseTypePassiveName(int nCxnBaseTypeNum)
	{
		try 
		{
			// An unknown number never raises an error here and yields a placeholder text
			// containing the number instead.
			CxnBaseTypeTbl tblCxnBaseTypeTblEntry = getCxnBaseTypeTblEntry(nCxnBaseTypeNum);
			return tblCxnBaseTypeTblEntry.CxnBaseTypePassiveName;
		} 
		catch (AMethodException e) 
		{
	        // should not occur
			return "Should never be visible: name for unknown cxnbasetype:" + nCxnBaseTypeNum + " requested";
		}
	}
	
	public String getSymbolName(int nSymbolNum)
	{
		try 
		{
			SymbolTbl tblSymbolTblEntry = getSymbolTblEntry(nSymbolNum);
			return tblSymbolTblEntry.SymbolName;
		} 
		catch (AMethodException e) 
		{
	        // should not occur
			return "Should never be visible: name for unknown symbol type requested";
		}
	}
	
	public String getIconName(int nIconTypeNum)
	{
		try 
		{
			// Icon numbers are looked up in the symbol table, like symbols.
			SymbolTbl tblSymbolTblEntry = getSymbolTblEntry(nIconTypeNum);
			return tblSymbolTblEntry.SymbolName;
		} 
		catch (AMethodException e) 
		{
	        // should not occur
			return "Unbekanntes Icon";
		}
	}
	
 	public boolean isConfigurable(int itemKind, int itemType, int attrType)
 	{
 		// The returned object is either an AllowedItemAttrTbl or an AttrTypeCollectionTbl. A null
 		// result means the attribute is not allowed and counts as not configurable.
 		Object obj = getAllowedItemAttr(itemKind, itemType, attrType, null);
 		if (obj == null)
 			return false;
 		
 		if (obj instanceof AllowedItemAttrTbl)
 			return ((AllowedItemAttrTbl)obj).Configurable;
 		else
 			return ((AttrTypeCollectionTbl)obj).Configurable;
 	}
	
	
	public Set<Integer> getNotConfigurableAttrTypeNums() 
	{
		HashSet<Integer> setRet = new HashSet<Integer>();
		
		// Only item attribute entries with LinkType 1 count, and invisible attributes are
		// excluded. Collection entries below have no LinkType filter.
		for (AllowedItemAttrTbl attrEntry : m_IARISMethod.getAllowedItemAttrTbl()) 
			if (attrEntry.LinkType == 1 && !attrEntry.Configurable && !m_Cache.isInvisibleAttribute(attrEntry.AttrNum))
				setRet.add(attrEntry.AttrNum);

		for (AttrTypeCollectionTbl attrCollection : m_IARISMethod.getAttrTypeCollectionTbl()) 
			if (!attrCollection.Configurable && !m_Cache.isInvisibleAttribute(attrCollection.AttrTypeNum))
				setRet.add(attrCollection.AttrTypeNum);
		
		return setRet;
	}
	
	
	public List<Integer> makeMethodicalSorting(int itemKind, int itemType, Collection col_of_int_AttrTypeNums)
	{
		// The output order follows the full methodical list, and input numbers missing from that
		// list are dropped. For example, allowed [5, 2, 9] and input {9, 5, 7} give [5, 9].
		List listOfAllAttrbutesInMethodicalOrder = internalGetAllowedAttrTypeNums(itemKind, itemType, true, true);
		List listOfSpecialAttributesInMethodicalOrder = new ArrayList(col_of_int_AttrTypeNums.size());
		
		
		for(int j = 0; j < listOfAllAttrbutesInMethodicalOrder.size(); j++) // the return array of the following method is in a methodically sorted order
		{
			Integer attrTypeNum = (Integer)listOfAllAttrbutesInMethodicalOrder.get(j);
			if (col_of_int_AttrTypeNums.contains(attrTypeNum))
				listOfSpecialAttributesInMethodicalOrder.add(attrTypeNum);
		}
		return listOfSpecialAttributesInMethodicalOrder;
	}

	
	public int getOrderNumForCxnOcc(int cxnModelTypeNum, int fromSymbolNum, int cxnBaseTypeNum, int toSymbolNum)
	{
		// The first matching entry is returned. If several entries match, the result depends on
		// the iteration order of this collection.
		Iterator<Integer> itCxnTSNs = getAllowedCTSN(cxnModelTypeNum, 0, 0, 0).iterator();
		// go through all CxnTypeSymbolNums to find the best fitting
		while(itCxnTSNs.hasNext())
		{
			try {
				// A failed lookup is only printed, and the search continues with the next entry.
				CxnTypeSymbolTbl cxntsn = getCxnTypeSymbolTblEntry(itCxnTSNs.next());
				CxnTypeTbl cxntn = getCxnTypeTblEntry(cxntsn.CxnTypeNum);
				
				// check every attribute for compliance
				if (cxntn.CxnBaseTypeNum == cxnBaseTypeNum &&			// cxnbasetype
						(cxntsn.FromSymbolNum == fromSymbolNum ||		// fromsymbol
								cxntsn.FromSymbolNum == 0) &&
						(cxntsn.ToSymbolNum == toSymbolNum ||			// tosymbol
								cxntsn.ToSymbolNum == 0) && 
						cxntn.FromItemKindNum == 10009 &&		// fromitemkind
						cxntn.FromItemTypeNum == getObjTypeNumToSymbolNum(fromSymbolNum) && 	//fromitemtype
						cxntn.ToItemKindNum == 10009 &&		// toitemkind
						cxntn.ToItemTypeNum ==	getObjTypeNumToSymbolNum(toSymbolNum))			//toitemtype
				{
					// this one suits our criteria, return whatever is found in the AllowedModelCTSNKey
					return getAllowedModelCxnTypeSymbolKeyEntry(cxntsn.CxnTypeSymbolNum).OrderNum;
				}
			} catch (AMethodException e) {
				e.printStackTrace();
			}
		}
	
		// this default value is used if no other order number is found
		return 0;
	}
	
	
	public Set getAllowedCxns(int fromItemKind, Set fromItemTypes, int toItemKind, Set toItemTypes)
	{
		HashSet<Integer> result = new HashSet<Integer>();
		
		// isAllowedItem receives the caller's item kind. The adapted kind is only used below to
		// match rows of the connection type table.
		fromItemTypes = removeNotAllowedTypeNums(fromItemKind, fromItemTypes);
		toItemTypes = removeNotAllowedTypeNums(toItemKind, toItemTypes);
		
		// nothing to connect if one side has no allowed types
		if(fromItemTypes.isEmpty() || toItemTypes.isEmpty())
			return result;

		fromItemKind = adaptItemKind(fromItemKind);
		toItemKind = adaptItemKind(toItemKind);
		
		CxnTypeTbl ctt[] = m_IARISMethod.getCxnTypeTbl();
		for(int x=0; x<ctt.length; x++)
		{
			// The result holds base type numbers, so several connection types sharing one base
			// type give a single entry.
			if(!fromItemTypes.contains(ctt[x].FromItemTypeNum) || !toItemTypes.contains(ctt[x].ToItemTypeNum))
				continue;

			if(ctt[x].FromItemKindNum != fromItemKind || ctt[x].ToItemKindNum != toItemKind)
				continue;

			if (isAllowedCxn(ctt[x].CxnBaseTypeNum))
				result.add(ctt[x].CxnBaseTypeNum);
		}
		
		return result;
	}

	public Set getAllowedCxns(Set modelTypeNums, int fromItemKind, Set fromItemTypes, int toItemKind, Set toItemTypes, boolean bRespectPlacementFlag)
	{
		Set retCxns = getAllowedCxns(fromItemKind, fromItemTypes, toItemKind, toItemTypes);

		final AllowedModelCxnTypeSymbolKey[] modelTypeCxns = m_IARISMethod.getAllowedModelCxnTypeSymbolKey();
		HashSet<Integer> allowedCxns = new HashSet<Integer>();
		
		// the keys refer to the original model type numbers
		Set orgModelTypeNums = new HashSet(modelTypeNums.size());
		for(Iterator iterator_of_Integer_NumsOfModelTypesToFilterFor = modelTypeNums.iterator(); iterator_of_Integer_NumsOfModelTypesToFilterFor.hasNext();)
		{
			int modelTypeOfConcern = ((Integer)iterator_of_Integer_NumsOfModelTypesToFilterFor.next()).intValue();
			orgModelTypeNums.add(Integer.valueOf( getOrgModelTypeNum(modelTypeOfConcern) ));
		}		

		for (int k = 0; k < modelTypeCxns.length; k++)
		{
			AllowedModelCxnTypeSymbolKey atm = modelTypeCxns[k];
			
			// With bRespectPlacementFlag false, keys count regardless of their placement flag.
			boolean bAllowed = !bRespectPlacementFlag || (atm.PlacementFlag != 0);
			
			// Only keys with UsedInCxn equal to 0 contribute base types.
			if (bAllowed && 0 == atm.UsedInCxn && orgModelTypeNums.contains(atm.ModelTypeNum))
				allowedCxns.add(Integer.valueOf(getCxnBaseTypeNum2CxnTypeSymbolNum(atm.CxnTypeSymbolNum)));
		}
		// The result is the intersection of the base types allowed by item types and those allowed
		// by the model types.
		retCxns.retainAll(allowedCxns);
		return retCxns;
	}

	/**
	 * Same as the variant with placement flag, respecting the placement flag.
	 */
	public Set getAllowedCxns(Set modelTypeNums, int fromItemKind, Set fromItemTypes, int toItemKind, Set toItemTypes)
	{
		return getAllowedCxns(modelTypeNums, fromItemKind, fromItemTypes, toItemKind, toItemTypes, true);
	}
	/**
	 * This is a two-step lookup through the cache index maps. The connection type symbol number
	 * gives a row in CxnTypeSymbolTbl, its CxnTypeNum gives a row in CxnTypeTbl, and that row
	 * holds the base type. The cache indices must match the current table order.
	 */
	private int getCxnBaseTypeNum2CxnTypeSymbolNum(int cxnTypeSymbolNum)
	{
		int j = m_Cache.m_CxnTypeSymbol.get(cxnTypeSymbolNum);
		CxnTypeSymbolTbl cxntsn = m_IARISMethod.getCxnTypeSymbolTbl()[j];
		j = m_Cache.m_CxnType.get(cxntsn.CxnTypeNum);
		CxnTypeTbl cxntn = m_IARISMethod.getCxnTypeTbl()[j];
		return cxntn.CxnBaseTypeNum;
	}
	
	private Set removeNotAllowedTypeNums(int itemKind, Set itemTypeNums)
	{
		HashSet result = new HashSet();
		Iterator itemTypeNumsIt = itemTypeNums.iterator();
		while(itemTypeNumsIt.hasNext())
		{
			Integer num = (Integer) itemTypeNumsIt.next();

			if(isAllowedItem(itemKind, num.intValue()))
				result.add(num);
		}

		return result;
	}
	
	/**
	 * Retrieve all arrow symbols. The connection type and the recursion flag are not evaluated here.
	 * @param nCxnBaseTypeNum
	 * @param isRecursive
	 * @return The symbols with usage flag 1
	 */
	public int[] getAllowedCxnArrows(int nCxnBaseTypeNum, boolean isRecursive)
	{
		AIntArray toArray = new AIntArray();
		final SymbolTbl tableEntries[] = m_IARISMethod.getSymbolTbl();
		for (int i = 0; i < tableEntries.length; i++)
		{
			// only the arrows are allowed
			final SymbolTbl atm = tableEntries[i];
			if (atm.UsageFlag == 1)
			{
				toArray.add(atm.SymbolNum);
			}
		}
		return toArray.toArray();
	}
	
	public int getDefaultSymbolNumToObject(int objType)
		throws AMethodException
	{
		// Results are cached per object type. When nothing is found, the exception is thrown and
		// nothing is cached, so every such call rescans the table.
		if(m_Cache.m_CacheObjType2DefaultSN.contains(objType))
			return m_Cache.m_CacheObjType2DefaultSN.get(objType);

		Set set = new HashSet();
		SymbolTbl symbolTbl[] = m_IARISMethod.getSymbolTbl();
		for(int i = 0; i < symbolTbl.length; i++)
		{
			//AOEM only symbols for ObjDefs and the symbols have to be allowed
			//by the user too
			if(symbolTbl[i].ObjTypeNum != objType || symbolTbl[i].UsageFlag != 0 ||
				!m_Cache.m_setAllowedSymbolTypeNums.get(symbolTbl[i].SymbolNum)
			)
				continue;

			set.add(symbolTbl[i].SymbolNum);
		}

		if(set.size() == 0)
			throw new AMethodException("Found no allowed symbol to 'OTN = " + objType + "'!");

		// The smallest allowed symbol number becomes the default. For example, allowed symbols
		// {305, 150} give 150.
		List result = new ArrayList(set);
		Collections.sort(result);
		Integer res = (Integer) result.get(0);
		
		m_Cache.m_CacheObjType2DefaultSN.put(objType, res.intValue());

		return res;
	}
	
	public Set getPlaceableSymbolNums(boolean bIncludeUserDefinedSymbols)
	{
		Set result = new HashSet();
		// A symbol placeable in several model types is collected only once.
		AllowedModelSymbolKey modelSymbols[] = m_IARISMethod.getAllowedModelSymbolKey();
		for(int i = 0; i < modelSymbols.length; i++)
		{
			AllowedModelSymbolKey m = modelSymbols[i];
			
			if(0 == m.PlacementFlag)
				continue;

			result.add(m.SymbolNum);
		}
		if(bIncludeUserDefinedSymbols)
			result.addAll(AArrayConverter.getSet(getUserDefinedSymbolNums()));
		return result;
	}
	
	public Set<Integer> getIconNums(boolean bIncludeUserDefinedIcons)
	{
		// Without user-defined icons the cache's own set is returned, so callers must not modify
		// it.
		Set setRet = m_Cache.m_setAllowedIconTypeNums;
		if (bIncludeUserDefinedIcons)
		{
			setRet = AArrayConverter.getSet(getUserDefinedIconNums());
			setRet.addAll(m_Cache.m_setAllowedIconTypeNums);
		}
		return setRet;
	}

	/**
	 * Returns the mapping from attribute value type to icon type for the given attribute type.
	 * The pairs are cached per attribute type.
	 */
	public Map<Integer, Integer> getIconAttrMapping(int nAttrTypeNum)
	{
		// Pairs are cached per attribute type. Every call builds a new map, so callers may change
		// the map without touching the cache.
		Set< Pair<Integer, Integer> > pairAttrValAndSymbols = m_Cache.m_dmapAllowedAttrIcons.get(nAttrTypeNum);

		if( pairAttrValAndSymbols == null )
		{
			pairAttrValAndSymbols = new HashSet<Pair<Integer, Integer>>();
			for (final AttrTypeAttrTypeValueKey atm : m_IARISMethod.getAttrTypeAttrTypeValueKey())
			{
				if (atm.AttrTypeNum == nAttrTypeNum)
				{
					int nAttrValNum = atm.AttrValueTypeNum;
					int nSymbolNum = atm.SymbolNum;
					pairAttrValAndSymbols.add( new Pair(Integer.valueOf(nAttrValNum), Integer.valueOf(nSymbolNum)) );
				}
			}
			// default entries for the special attribute values -1 and 0
			pairAttrValAndSymbols.add( new Pair(Integer.valueOf(-1), Integer.valueOf(0)) );
			pairAttrValAndSymbols.add( new Pair(Integer.valueOf(0), Integer.valueOf(0)) );
			m_Cache.m_dmapAllowedAttrIcons.put(nAttrTypeNum, pairAttrValAndSymbols);
		}
		
		return convertIconAttrPairsToMap(pairAttrValAndSymbols);
	}
	
	/**
	 * Converts the given icon pairs to a map.
	 *
	 * @param pairAttrValAndSymbols Icon pairs.
	 * @return Mapping from attribute value type to icon type.
	 */
	private Map<Integer, Integer> convertIconAttrPairsToMap(Set<Pair<Integer, Integer>> pairAttrValAndSymbols)
	{
		Map<Integer, Integer> mapIconSymbols = new HashMap<Integer, Integer>();

		for( Pair<Integer, Integer> pair : pairAttrValAndSymbols )
		{
			mapIconSymbols.put(pair.getFirst(), pair.getSecond());
		}
		
		return mapIconSymbols;
	}
	
	/**
	 * Determine the stream of a symbol's graphics definition
	 * @param nSymbolNum
	 * @return The data input stream for this graphics definition
	 * @throws AMethodException
	 */
	public InputStream getSymbolInputStream(int nSymbolNum) throws AMethodException 
	{
		String[] fileNames = getSymbolFileNamesForProfile(nSymbolNum);
		URL resource = null;
		// Names are tried in array order and the first resource found wins, so a profile-specific
		// file always shadows the plain one.
		for (String fileName : fileNames) 
		{
			resource = AAMFLoader.getResource(fileName);
			if (resource != null)
				break;
		}
		if (resource == null)
			throw new AMethodException("unable to find symbol " + nSymbolNum);
			
		try 
		{
			return resource.openStream();
		} 
		catch (IOException e) 
		{
			throw new AMethodException("error opening stream for symbol " + nSymbolNum, e);
		}
	}
	private String[] getSymbolFileNamesForProfile(int nSymbolNum) 
	{
		StringBuilder sb = new StringBuilder();
		sb.append(nSymbolNum);
		// The first entry is the profile-specific name and the second is the plain fallback. For
		// symbol 42 and profile "X" the array is {"42_X.amf", "42.amf"}. With a null or empty
		// profile, both entries are "42.amf".
		String str[] = new String[]{null, nSymbolNum + ".amf"};
		String strProfile = m_IARISMethod.getOEMProfile();
		if (strProfile != null && strProfile.length() > 0)
		{
			sb.append("_").append(strProfile);
		}
		sb.append(".amf");
		str[0] = sb.toString();
		return str;
	}
	
	// Implementation of the generic methods of the IMethod interface

	public void destroy() 
	{
		// notify the listeners first
		callListener_destroy();

		// Listeners were notified above while all fields were still set, so they can still query
		// this method during their destroy.
		if (m_refSetAllowedModelTypeNums != null) 
		{ 
			m_refSetAllowedModelTypeNums.clear();
			m_refSetAllowedModelTypeNums = null;
		}
		if (m_refSetAllowedObjTypeNums != null) 
		{ 
			m_refSetAllowedObjTypeNums.clear();
			m_refSetAllowedObjTypeNums = null;
		}
		
		m_ResourceBundle = null;
		m_translator = null;
		
		// The cache is set to null afterwards, so a second destroy call fails here. destroy must
		// be called only once.
		m_Cache.destroy();
		m_Cache = null;
		// This is cleared last, and isDestroyed relies on it being null.
		m_IARISMethod = null;
	}
	
	private List<IMethodListener> m_lstListener = new ArrayList<IMethodListener>();
	/**
	 * This is final, so the special 1:N cases in getCxnBaseUniqueStyle are fixed for the lifetime
	 * of the object.
	 */
	private final boolean m_supportUniqueOneToNCxns;
	
	public void addMethodListener(IMethodListener listener)
	{
		// Null listeners are ignored. The same listener added twice is notified twice.
		if (listener != null)
			m_lstListener.add(listener);
	}
	
	private void callListener_destroy()
	{
		for (IMethodListener listener : m_lstListener)
		{
			listener.destroy();
		}
	}
	
	public boolean isDestroyed()
	{
		// This field is null only after destroy, which clears it last.
		return m_IARISMethod == null;
	}
	
	// Subclass specific methods
	
	abstract protected String getUserAttributeAPIName(String strAttributeName, int nAttrTypeNum);
	abstract protected String getUserAttrValueAPIName(String strAttributeValue, int nAttrTypeNum, int code);
	
	// Various methods
	
	/**
	 * @return the locale of the resource bundle, or null if there is none
	 */
	public Locale getLocale()
	{
		// Without a resource bundle there is no locale, so callers must handle null.
		if (m_ResourceBundle != null)
			return m_ResourceBundle.getLocale();
		return null;	
	}

	/**
	 * @return the OEM profile used to retrieve the correct symbols
	 */
	public String getOEMProfile()
	{
		return m_IARISMethod.getOEMProfile();
	}
	
	/**
	 * The unique style of a connection is normally based on its cxnbasetype only. If unique 1:N connections
	 * are supported, some combinations of source symbol and cxnbasetype are mapped to a uniqueness from
	 * source or from target.
	 * @param nSrcSymbolNum
	 * @param nTrgtSymbolNum
	 * @param nCxnBaseTypeNum
	 * @return whether the connection type is globally unique (cbu_std), not unique (cbu_none), only unique from source (cbu_src) or only unique from target (cbu_tgt)
	 * @throws AMethodException
	 */
	public EnumCxnBaseUniqueStyle getCxnBaseUniqueStyle(int nSrcSymbolNum, int nTrgtSymbolNum, int nCxnBaseTypeNum) throws AMethodException 
	{
		// These special cases are checked before the connection base type table, and the first
		// matching branch wins. Only the source symbol is compared; the target symbol is not
		// evaluated. For example, base type 590 with source symbol 317 yields SRC whatever the
		// target is.
		if (m_supportUniqueOneToNCxns)
		{
			if(nCxnBaseTypeNum == 87 
				&& ( nSrcSymbolNum == 137 || nSrcSymbolNum == 143 )
				)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590 
				&& ( nSrcSymbolNum == 362 || nSrcSymbolNum == 317 )
				)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590 
				&& ( nSrcSymbolNum == 150 || nSrcSymbolNum == 335 )
				)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 585 
				&& ( nSrcSymbolNum == 150 || nSrcSymbolNum == 305 )
				)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 585 
					&& ( nSrcSymbolNum == 150 || nSrcSymbolNum == 313 )
					)	
				{
					return EnumCxnBaseUniqueStyle.SRC;
				}
			else if(nCxnBaseTypeNum == 659 
					&& ( nSrcSymbolNum == 337 || nSrcSymbolNum == 339 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590 
					&& ( nSrcSymbolNum == 323 || nSrcSymbolNum == 333 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 660 
					&& ( nSrcSymbolNum == 339 || nSrcSymbolNum == 337 )
					)
			{
				return EnumCxnBaseUniqueStyle.TGT;
			}
			else if(nCxnBaseTypeNum == 585 
					&& ( nSrcSymbolNum == 319 || nSrcSymbolNum == 312 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 585 
				&& ( nSrcSymbolNum == 312 || nSrcSymbolNum == 315 )
				)	
			{
				return EnumCxnBaseUniqueStyle.TGT;
			}
			else if(nCxnBaseTypeNum == 585 
					&& ( nSrcSymbolNum == 312 || nSrcSymbolNum == 319 )
					)
			{
				return EnumCxnBaseUniqueStyle.TGT;
			}
			else if(nCxnBaseTypeNum == 585 
					&& ( nSrcSymbolNum == 312 || nSrcSymbolNum == 316 )
					)	
			{
				return EnumCxnBaseUniqueStyle.TGT;
			}
			else if(nCxnBaseTypeNum == 590
				&& ( nSrcSymbolNum == 333 || nSrcSymbolNum == 150 )
				)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590
					&& ( nSrcSymbolNum == 333 || nSrcSymbolNum == 315 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590
					&& ( nSrcSymbolNum == 333 || nSrcSymbolNum == 305 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590
					&& ( nSrcSymbolNum == 333 || nSrcSymbolNum == 317 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590
					&& ( nSrcSymbolNum == 333 || nSrcSymbolNum == 316 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590
					&& ( nSrcSymbolNum == 333 || nSrcSymbolNum == 313 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 649
					&& ( nSrcSymbolNum == 333 || nSrcSymbolNum == 330)
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590 
					&& ( nSrcSymbolNum == 334 || nSrcSymbolNum == 317 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590 
					&& ( nSrcSymbolNum == 317 || nSrcSymbolNum == 312 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 585 
					&& ( nSrcSymbolNum == 317 || nSrcSymbolNum == 315 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 585 
					&& ( nSrcSymbolNum == 317 || nSrcSymbolNum == 316 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
		}
		
		// An unknown base type number reaches this point and the lookup exception propagates to
		// the caller.
		final CxnBaseTypeTbl entry = getCxnBaseTypeTblEntry(nCxnBaseTypeNum);
		if( entry.UniqueStyle )
			return EnumCxnBaseUniqueStyle.STD;
		
		return EnumCxnBaseUniqueStyle.NONE;
	}
}
