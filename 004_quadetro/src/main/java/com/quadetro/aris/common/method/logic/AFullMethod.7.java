package com.quadetro.aris.common.method.logic;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.api.IClassTblNum;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.AllowedSymbolLaneKey;
import com.quadetro.arismethod.content.schema.AutoLaneCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.arismethod.contenthelper.ATranslator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class AFullMethod implements IMethod, IClassTblNum, IItemKindTblNum
{
	protected IARISMethod m_IARISMethod = null;
	protected AOEMMethodCache m_Cache = null;
	protected ATranslator m_translator;
	
	// langindep, editable, RefTypeNum
	private static class Tripel
	{
		/**
		 * Tripel uses identity equality, so the HashSet never merges two equal entries.
		 */
		public Tripel(boolean langindep, boolean editable, int refTypeNum)
		{
			m_bLangIndep = langindep;
			m_bEditable = editable;
			m_nRefTypeNum = refTypeNum;
		}
		
		private boolean m_bLangIndep;
		private boolean m_bEditable;
		private int m_nRefTypeNum;
	}
	
	/**
	 * Maps each base reference number to its four combinations of language independence and
	 * editability.
	 */
	private static Map<Integer, Set<Tripel>> m_BaseReferenceToLanguageEditCombinationList = null;
	/**
	 * Maps every reference number, including the base number itself, to its base number.
	 */
	private static Map<Integer, Integer> m_ReferenceToBaseReferenceList = null;

	protected boolean isEditable(int nRefTypeNum)
	{
		// Both maps are static, so they are built on the first call and shared by every instance.
		if (m_BaseReferenceToLanguageEditCombinationList == null)
			initBaseReferenceMap();

		int nRefToSearch = getReferenceAttrTypeNum(nRefTypeNum);
		Integer hit = nRefToSearch;

		// A number that belongs to no group is searched under its own number; with no group found,
		// the result is false. Example: 3300 maps to base 2773, whose entry (true, false, 3300)
		// gives false, while 3301 gives true.
		if (m_ReferenceToBaseReferenceList.containsKey(nRefToSearch))
			hit = m_ReferenceToBaseReferenceList.get(nRefToSearch);
		
		Set<Tripel> list = m_BaseReferenceToLanguageEditCombinationList.get(hit);
		if (list == null)
			return false;

		for (Tripel t : list)
		{
			if (t.m_nRefTypeNum == nRefToSearch)
				return t.m_bEditable;
		}

		return false;
	}
	
	private static int[] m_BaseReferenceNums;

	private void initBaseReferenceMap() 
	{
		m_BaseReferenceToLanguageEditCombinationList = new HashMap<Integer, Set<Tripel>>();
		m_ReferenceToBaseReferenceList = new HashMap<Integer, Integer>();  
		Set<Tripel> combinations = new HashSet<Tripel>(); 
		Iterator<Tripel> itr; 
		
		// RefTypeNum : 2773
		combinations.add(new Tripel(false, true, 2773));
		combinations.add(new Tripel(true, false, 3300));
		combinations.add(new Tripel(true, true, 3301));
		combinations.add(new Tripel(false, false, 3302));      

		m_BaseReferenceToLanguageEditCombinationList.put(2773, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2773);

		// RefTypeNum : 2774
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2774));  
		combinations.add(new Tripel(true, false, 3303));
		combinations.add(new Tripel(false, true, 3304));
		combinations.add(new Tripel(false, false, 3349));
		
		m_BaseReferenceToLanguageEditCombinationList.put(2774, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2774);

		// RefTypeNum : 2775
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2775));  
		combinations.add(new Tripel(false, true, 3306));
		combinations.add(new Tripel(true, false, 3307));  
		combinations.add(new Tripel(false, false, 3350));  
		
		m_BaseReferenceToLanguageEditCombinationList.put(2775, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
		    m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2775);

		// RefTypeNum : 2776
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2776));  
		combinations.add(new Tripel(true, false, 3305)); 
		combinations.add(new Tripel(false, true, 3351));  
		combinations.add(new Tripel(false, false, 3352));  
		
		m_BaseReferenceToLanguageEditCombinationList.put(2776, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2776);

		// RefTypeNum : 2777
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2777));  
		combinations.add(new Tripel(true, false, 3308));   
		combinations.add(new Tripel(false, false, 3309));  
		combinations.add(new Tripel(false, true, 3310));  
		
		m_BaseReferenceToLanguageEditCombinationList.put(2777, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(((Tripel)itr.next()).m_nRefTypeNum, 2777);

		// RefTypeNum : 2778
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2778));  
		combinations.add(new Tripel(true, false, 3311));  
		combinations.add(new Tripel(false, true, 3353)); 
		combinations.add(new Tripel(false, false, 3354));  
		
		m_BaseReferenceToLanguageEditCombinationList.put(2778, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(((Tripel)itr.next()).m_nRefTypeNum, 2778);

		// RefTypeNum : 2779 
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2779));  
		combinations.add(new Tripel(true, false, 3355));
		combinations.add(new Tripel(false, true, 3356));  
		combinations.add(new Tripel(false, false, 3357));  
		
		m_BaseReferenceToLanguageEditCombinationList.put(2779, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(((Tripel)itr.next()).m_nRefTypeNum, 2779);

		// RefTypeNum : 2780
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2780));  
		combinations.add(new Tripel(true, false, 3312));   
		combinations.add(new Tripel(false, false, 3358));  
		combinations.add(new Tripel(false, true, 3359));  
		
		m_BaseReferenceToLanguageEditCombinationList.put(2780, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(((Tripel)itr.next()).m_nRefTypeNum, 2780);

		// RefTypeNum : 2781
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2781));  
		combinations.add(new Tripel(true, false, 3313));
		combinations.add(new Tripel(false, true, 3360));  
		combinations.add(new Tripel(false, false, 3361));  
		
		m_BaseReferenceToLanguageEditCombinationList.put(2781, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(((Tripel)itr.next()).m_nRefTypeNum, 2781);

		// RefTypeNum : 2782
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2782));  
		combinations.add(new Tripel(false, true, 3314)); 
		combinations.add(new Tripel(false, false, 3363));
		combinations.add(new Tripel(true, false, 3364));
		
		m_BaseReferenceToLanguageEditCombinationList.put(2782, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2782);

		// Holds all 40 reference numbers (10 groups of 4), base numbers included, in HashMap key
		// order, which is unspecified.
		m_BaseReferenceNums = new int[m_ReferenceToBaseReferenceList.keySet().size()];
		Set<Integer> keys = m_ReferenceToBaseReferenceList.keySet();
		int i = 0;
		Iterator<Integer> i1 = keys.iterator();
		while (i1.hasNext())
		{
			int j = i1.next().intValue();
			m_BaseReferenceNums[i] = j;
			i++;
		}
	}
	
	public int getAttrTypeNumForUserDefinedAttributeGroup()
	{
		return 2784;
	}

	public int getAttrTypeNumForFreeAttributeGroup()
	{
		return 984;
	}
	
	public int getOrgAttrNum(int attrTypeNum)
	{
		return getOriginalItemTypeNum(attrTypeNum);
	}

	public boolean isUserDefinedAttrGroup(int attrTypeNum)
	{
		// An attribute counts as user-defined if the mapping knows it or its high bits are set.
		if (AUserAttr2GuidMapping.isUserAttr(attrTypeNum))
			return true;
		else
			return isUserDefinedItem(attrTypeNum);
	}
	
	public int getOrgModelTypeNum(int modelTypeNum)
	{
		return getOriginalItemTypeNum(modelTypeNum);
	}
	
	public boolean isMatrixModel(int nModelTypeNum)
	{
		// Compares the original number, so user-defined variants of type 220 also count.
		return (getOrgModelTypeNum(nModelTypeNum) == 220);
	}

	/**
	 * Liefert die Original-Typnummer (untere 16 Bit)
	 * 
	 * @param nItemType
	 * 
	 * @return den Wert ohne eigene Daten
	 */
	protected int getOriginalItemTypeNum(int nItemType)
	{
		// Keeps only the lower 16 bits, so 196828 = (3 << 16) | 220 becomes 220. All lookups
		// against method tables use this original number.
		return nItemType & 0xFFFF;
	}

	// benutzerdefiniert, wenn in den Bits 16..30 etwas gesetzt ist
	protected boolean isUserDefinedItem(int nModelType)
	{
		// Bits 16..30 mark a user-defined type; the 0x7fff mask leaves out the sign bit. Example:
		// (3 << 16) | 220 = 196828 gives 3, so it is user-defined, while plain 220 gives 0.
		return ((nModelType >> 16) & 0x7fff) != 0;
	}

	public boolean isLaneModel(int modelTypeNum)
	{
		int originalModelTypeNum = getOrgModelTypeNum(modelTypeNum);
		Integer key = Integer.valueOf(originalModelTypeNum);
		Boolean isLaneModel = (Boolean) m_Cache.m_MapIsLaneModel.get(key);
		if (isLaneModel != null)
			return isLaneModel.booleanValue();

		isLaneModel = Boolean.valueOf(true);
		AllowedModelLaneKey[] aAllowedModelLaneKeys = getAllModelLaneKeys(originalModelTypeNum);
		// A model counts as a lane model unless it has exactly two lane keys, both with lane type
		// 9999 and Min = Max = 1. The result is cached under the original number, so user-defined
		// variants share one entry.
		if (aAllowedModelLaneKeys.length == 2 && aAllowedModelLaneKeys[0].LaneTypeNum == 9999 && aAllowedModelLaneKeys[1].LaneTypeNum == 9999 && aAllowedModelLaneKeys[0].Min == 1 && aAllowedModelLaneKeys[0].Max == 1 && aAllowedModelLaneKeys[1].Min == 1 && aAllowedModelLaneKeys[1].Max == 1)
			isLaneModel = Boolean.valueOf(false);
		m_Cache.m_MapIsLaneModel.put(key, isLaneModel);
		return isLaneModel.booleanValue();

	}

	public AllowedModelLaneKey[] getAllowedModelLaneKeys(int nModelTypeNum)
	{
		int nOriginalModelTypeNum = getOrgModelTypeNum(nModelTypeNum);
		LinkedList<AllowedModelLaneKey> list = new LinkedList<AllowedModelLaneKey>();
		AllowedModelLaneKey[] aModelLanekeys = m_IARISMethod.getAllowedModelLaneKey();
		// Only entries whose indices are in the cache list are considered; each index points into
		// the method's full key array.
		final int nSize = m_Cache.m_lstAllowedModelLaneKey_Indices.size();

		for (int i = 0; i < nSize; i++)
		{
			int nIndex = m_Cache.m_lstAllowedModelLaneKey_Indices.get(i);
			if (aModelLanekeys[nIndex].ModelTypeNum == nOriginalModelTypeNum)
			{
				// Matching uses the original number, but the copied key always carries the
				// caller's model type number, including any user-defined high bits.
				AllowedModelLaneKey allowedModelLaneKey = new AllowedModelLaneKey(aModelLanekeys[nIndex].OrderNum, (nModelTypeNum != nOriginalModelTypeNum) ? nModelTypeNum : nOriginalModelTypeNum, aModelLanekeys[nIndex].LaneTypeNum, aModelLanekeys[nIndex].ColumnFlag, aModelLanekeys[nIndex].LaneDefaultWidth, aModelLanekeys[nIndex].Min, aModelLanekeys[nIndex].Max,
						aModelLanekeys[nIndex].DefaultColor, aModelLanekeys[nIndex].DefaultPen, aModelLanekeys[nIndex].DefaultLanes, aModelLanekeys[nIndex].MaxObj, aModelLanekeys[nIndex].IsHeader, aModelLanekeys[nIndex].Version);

				ACxnStruct[] acxnFurLane = getImpicitCxnForLane(aModelLanekeys[nIndex].LaneTypeNum);
				// A lane with no implicit connections is always kept. Otherwise it is kept only if
				// at least one implicit connection is allowed in this model, and the break adds it
				// at most once.
				if (acxnFurLane.length == 0)
					list.add(allowedModelLaneKey);
				else
				{
					for (int j = 0; j < acxnFurLane.length; j++)
					{
						ACxnStruct cxnStruct = acxnFurLane[j];
						if (isAllowedCxn(nModelTypeNum, cxnStruct.m_nCxnBaseTypeNum, cxnStruct.m_nSourceSymbolNum, cxnStruct.m_nDestSymbolNum))
						{
							list.add(allowedModelLaneKey);
							break;
						}
					}
				}
			}
		}
		return list.toArray(new AllowedModelLaneKey[list.size()]);
	}

	/**
	 * Liefert alle LaneType Keys egal ob allowed oder nicht egal wo
	 */
	protected AllowedModelLaneKey[] getAllModelLaneKeys(int nModelTypeNum)
	{
		int nOriginalModelTypeNum = getOrgModelTypeNum(nModelTypeNum);
		LinkedList<AllowedModelLaneKey> list = new LinkedList<AllowedModelLaneKey>();
		AllowedModelLaneKey[] aModelLanekeys = m_IARISMethod.getAllowedModelLaneKey();
		final int nSize = m_Cache.m_lstAllowedModelLaneKey_Indices.size();

		for (int i = 0; i < nSize; i++)
		{
			int nIndex = m_Cache.m_lstAllowedModelLaneKey_Indices.get(i);
			if (aModelLanekeys[nIndex].ModelTypeNum == nOriginalModelTypeNum)
			{
				list.add(aModelLanekeys[nIndex]);
			}
		}
		return list.toArray(new AllowedModelLaneKey[list.size()]);
	}
	
	static final class ACxnStruct
	{
		int m_nSourceSymbolNum;
		int m_nCxnBaseTypeNum;
		int m_nDestSymbolNum;

		public ACxnStruct(int nSourceSymbolNum, int nCxnBaseTypeNum, int nDestSymbolNum)
		{
			m_nSourceSymbolNum = nSourceSymbolNum;
			m_nCxnBaseTypeNum = nCxnBaseTypeNum;
			m_nDestSymbolNum = nDestSymbolNum;
		}
	}
	
	// implizite Kanten der Lane aus den AutoLaneCxnTypeSymbolKeys ermitteln
	ACxnStruct[] getImpicitCxnForLane(long lLaneTypeNum)
	{
		List<ACxnStruct> list = new ArrayList<ACxnStruct>();
		// The set removes duplicate CxnTypeSymbolNums that several keys of the same lane may
		// share.
		Set<Integer> setSymbol = new HashSet<Integer>();
		
		AutoLaneCxnTypeSymbolKey[] aAutoLaneCxnTypeSymbolKey = m_IARISMethod.getAutoLaneCxnTypeSymbolKey();
		for (int j = 0; j < aAutoLaneCxnTypeSymbolKey.length; j++)
		{
			if (aAutoLaneCxnTypeSymbolKey[j].LaneTypeNum == lLaneTypeNum)
				setSymbol.add(aAutoLaneCxnTypeSymbolKey[j].CxnTypeSymbolNum);
		}
		
		Iterator<Integer> it = setSymbol.iterator();
		while (it.hasNext())
		{
			int nCxnTypeSymbolNum = ((Integer) it.next()).intValue();
			try
			{
				// A lookup that throws AMethodException skips only this symbol, not the whole
				// lane.
				CxnTypeSymbolTbl cxnTypeSymbolTbl = getCxnTypeSymbolTblEntry(nCxnTypeSymbolNum);
				CxnTypeTbl cxnTypeTbl = getCxnTypeTblEntry(cxnTypeSymbolTbl.CxnTypeNum);
				// Only connection types whose source and target item kind are both 10009 give
				// implicit connections. Each source symbol is paired with each destination symbol.
				if (cxnTypeTbl.ToItemKindNum == 10009)
				{
					if (cxnTypeTbl.FromItemKindNum == 10009)
					{
						int[] aSourceSymbols = getSymbolsNums(cxnTypeSymbolTbl.FromSymbolNum, cxnTypeTbl.FromItemTypeNum);
						int destSymbols[] = getSymbolsNums(cxnTypeSymbolTbl.ToSymbolNum, cxnTypeTbl.ToItemTypeNum);
						for (int i = 0; i < aSourceSymbols.length; i++)
							for (int j = 0; j < destSymbols.length; j++)
							{
								list.add(new ACxnStruct(aSourceSymbols[i], cxnTypeTbl.CxnBaseTypeNum, destSymbols[j]));
							}
					}
				}
			}
			catch (AMethodException e)
			{
			}
		}
		ACxnStruct arr[] = new ACxnStruct[list.size()];
		list.toArray(arr);
		return arr;
	}

	private int[] getSymbolsNums(int nSymbolNum, int nObjTypeNum)
	{
		int[] aAllSymbolNums = getSymbolNumsToObjTypeNum(nObjTypeNum);
		// Zero stands for every symbol of the object type. Otherwise the result lists the type's
		// user-defined symbols first and the given symbol last.
		if(nSymbolNum == 0)
			return aAllSymbolNums;
		
		List<Integer> lstSymbols = new ArrayList<Integer>();
		for (int j = 0; j < aAllSymbolNums.length; j++)
		{
			if (isUserDefinedSymbol(aAllSymbolNums[j]))
				lstSymbols.add(Integer.valueOf(aAllSymbolNums[j]));
		}
		lstSymbols.add(nSymbolNum);
		int[] aNewSymbolNums = new int[lstSymbols.size()];
		for (int j = 0; j < lstSymbols.size(); j++)
		{
			aNewSymbolNums[j] = ((Integer)lstSymbols.get(j)).intValue();
		}
		return aNewSymbolNums;
	}


	public LaneTypeTbl getLaneTypeTblEntry(int nLaneTypeNum) throws AMethodException
	{
		LaneTypeTbl[] allLaneTypeTbls = m_IARISMethod.getLaneTypeTbl();
		for (int i = 0; i < allLaneTypeTbls.length; i++)
		{
			if (allLaneTypeTbls[i].LaneTypeNum == nLaneTypeNum)
			{
				LaneTypeTbl result = m_translator.translate(allLaneTypeTbls[i]);
				// Configured texts 8 and 9 replace the translated name and default text. Each is
				// skipped when it is null or the translation gave null.
				String configuredName = getConfiguredName(8, nLaneTypeNum);
				if (configuredName != null && result != null)
				{
					result.LaneName = configuredName;
				}
				configuredName = getConfiguredName(9, nLaneTypeNum);
				if (configuredName != null && result != null)
				{
					result.LaneDefaultText = configuredName;
				}
				return result;
			}
		}
		// Throws when no entry has this lane type number.
		throw new AMethodException(getCouldNotFindText("LaneTypeTbl", "LaneTypeNum: " + nLaneTypeNum));
	}

	public boolean getAllowedLaneSymbols(int nModelTypeNum, int nLaneTypeNum, Set symbolNums) throws AMethodException
	{
		if (symbolNums == null)
		{
			// A null set is rejected before anything is cleared or read.
			throw new IllegalArgumentException("r_setAllowedSymbolNums may not be null!");
		}
		symbolNums.clear();

		int[] aAdminUserDefinedSymbols = getUserDefinedSymbolNums();

		Set setSymbols = m_Cache.m_AllowedSymbolLaneKey.get(nLaneTypeNum);
		if (setSymbols != null && setSymbols.size() > 0)
		{
			AllowedSymbolLaneKey[] symbolLaneKeys = m_IARISMethod.getAllowedSymbolLaneKey();

			for (Iterator it = setSymbols.iterator(); it.hasNext();)
			{
				int r_lIndex = ((Integer) it.next()).intValue();
				// A zero SymbolNum means every symbol is allowed. The method returns true at once
				// and skips the model intersection, so callers must ignore symbolNums in that
				// case.
				if (symbolLaneKeys[r_lIndex].SymbolNum == 0)
				{
					return true; // alle erlaubt
				}

				int nSymbolNum = symbolLaneKeys[r_lIndex].SymbolNum;
				symbolNums.add(nSymbolNum);

				// Admin user-defined symbols derived from an allowed symbol are allowed as well.
				if (aAdminUserDefinedSymbols.length > 0)
				{
					for (int j = 0; j < aAdminUserDefinedSymbols.length; j++)
					{
						if (nSymbolNum == getOrgSymbolNum(aAdminUserDefinedSymbols[j]))
							symbolNums.add(aAdminUserDefinedSymbols[j]);
					}
				}

			}
			// Alloweds mit ModelEbene-Allowed verschneiden
			symbolNums.retainAll(new HashSet(getAllowedSymbolsToModel(nModelTypeNum)));
		}
		// False means symbolNums holds the explicit list. It is empty when the lane has no
		// entries.
		return false;
	}

	public boolean isAllowedLaneSymbol(int nModelTypeNum, int nLaneTypeNum, int nSymbolNum)
	{
		int nOrgSymbolNum = getOrgSymbolNum(nSymbolNum);
		Set<Integer> setAllowedModel = new HashSet(getAllowedSymbolsToModel(nModelTypeNum));
		Set setSymbols = m_Cache.m_AllowedSymbolLaneKey.get(nLaneTypeNum);
		if (setSymbols != null && setSymbols.size() > 0)
		{
			AllowedSymbolLaneKey[] symbolLaneKeys = m_IARISMethod.getAllowedSymbolLaneKey();
			for (Iterator it = setSymbols.iterator(); it.hasNext();)
			{
				int r_lIndex = ((Integer) it.next()).intValue();
				// A lane entry is matched by original symbol number, but the model check uses the
				// full number, so a user-defined symbol must itself be allowed in the model.
				if (symbolLaneKeys[r_lIndex].SymbolNum == 0 || symbolLaneKeys[r_lIndex].SymbolNum == nOrgSymbolNum)
				{
					if (setAllowedModel.contains(nSymbolNum))
						return true;
				}
			}
		}
		return false;
	}

	public int[] getAllowedLaneTypeNums()
	{
		// The order follows the cache set's iteration.
		int[] aIntAllowedLaneTypeNums = new int[m_Cache.m_setAllowedLaneTypeNums.size()];
		int i = 0;
		for (Iterator it = m_Cache.m_setAllowedLaneTypeNums.iterator(); it.hasNext();)
		{
			aIntAllowedLaneTypeNums[i] = ((Integer) it.next()).intValue();
			i++;
		}
		return aIntAllowedLaneTypeNums;
	}

	public int[] getAllowedLaneTypeNums(int nModelTypeNum, boolean bColumns)
	{
		int nOriginalModelTypeNum = getOrgModelTypeNum(nModelTypeNum);
		boolean bColumnFlag = bColumns;

		TreeMap r_MapAllowedLanes = new TreeMap();

		AllowedModelLaneKey[] modelLaneKeys = m_IARISMethod.getAllowedModelLaneKey();
		int nSize = m_Cache.m_lstAllowedModelLaneKey_Indices.size();

		for (int i = 0; i < nSize; i++)
		{
			int nIndex = m_Cache.m_lstAllowedModelLaneKey_Indices.get(i);
			// Only keys whose ColumnFlag equals bColumns are taken, so columns and rows are
			// requested separately.
			if (modelLaneKeys[nIndex].ModelTypeNum == nOriginalModelTypeNum && modelLaneKeys[nIndex].ColumnFlag == bColumnFlag)
			{
				// The TreeMap returns lanes in ascending OrderNum. If two keys share an OrderNum,
				// the later one replaces the earlier.
				r_MapAllowedLanes.put(modelLaneKeys[nIndex].OrderNum, modelLaneKeys[nIndex].LaneTypeNum);
			}
		}
		int[] aIntAllowedLaneTypeNums = new int[r_MapAllowedLanes.size()];
		int i = 0;

		for (Iterator it = r_MapAllowedLanes.entrySet().iterator(); it.hasNext();)
		{
			aIntAllowedLaneTypeNums[i] = ((Integer) ((Map.Entry) it.next()).getValue()).intValue();
			i++;
		}
		return aIntAllowedLaneTypeNums;
	}
}
