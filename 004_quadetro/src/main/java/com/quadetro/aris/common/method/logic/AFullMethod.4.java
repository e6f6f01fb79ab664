package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.api.IClassTblNum;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.CxnStyleTbl;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.arismethod.content.schema.ItemKindTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.arismethod.contenthelper.ATranslator;
import com.quadetro.utils.container.AMultiKey;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public abstract class AFullMethod implements IMethod, IClassTblNum, IItemKindTblNum {

	protected IARISMethod m_IARISMethod;
	protected AOEMMethodCache m_Cache;
	protected ATranslator m_translator;
	
	public Set getAllowedSourcesAndTargets(int iModelType, int iObjType) {
		int iOrgObjType = getOrgSymbolNum(iObjType);
	
		Set returnSet = new HashSet();
		CxnTypeSymbolTbl CxnTypeSymbol;
		CxnTypeTbl CxnTypeEntry;
			
		// for all allowed connection types
		int iCxnTypeSymbol;
		// basic object type as symbol
		int myPartnerType = getObjTypeNumToSymbolNum(iOrgObjType);

		// Only the model type filters here. The extra arguments are passed as 0.
		for (Iterator iter = getAllowedCTSN(iModelType, 0,0,0).iterator(); iter.hasNext();) {
			iCxnTypeSymbol = ((Integer)iter.next()).intValue();
			try {
				CxnTypeSymbol = getCxnTypeSymbolTblEntry(iCxnTypeSymbol);
			} catch (AMethodException e) {
				ADebug.println("*** ERROR: Missing in CxnTypeSymbolTbl: CxnTypeSymbolNum=" +
							iCxnTypeSymbol);
				continue;
			}	
			// if it is a loose connection -> check the other end
			if (CxnTypeSymbol.FromSymbolNum == 0 || 
			    CxnTypeSymbol.FromSymbolNum == iOrgObjType) {

			    // A concrete partner symbol is taken as is. Only a loose partner end needs the
			    // connection type row to find the allowed object types.
			    if (CxnTypeSymbol.FromSymbolNum == iOrgObjType &&
			        CxnTypeSymbol.ToSymbolNum != 0) {
			        returnSet.add(new Integer(CxnTypeSymbol.ToSymbolNum));
			    } else {
				try {
					CxnTypeEntry = getCxnTypeTblEntry(CxnTypeSymbol.CxnTypeNum);
			
					// Both ends must be of item kind 10009, the kind for which
					// getAllowedItemTypeNums returns the object types.
					if (CxnTypeEntry.FromItemKindNum == 10009 &&
					    CxnTypeEntry.ToItemKindNum   == 10009) {

						// check for Source object type
						if (CxnTypeEntry.FromItemTypeNum == myPartnerType) {
							// found an allowed Target object
							if (CxnTypeSymbol.ToSymbolNum != 0) {
							    returnSet.add(new Integer(CxnTypeSymbol.ToSymbolNum));
							} else {
								// A loose end expands to every symbol of that object type.
								int[] t = getSymbolNumsToObjTypeNum(CxnTypeEntry.ToItemTypeNum); 	
								for (int i=0; i<t.length; i++) returnSet.add(new Integer(t[i]));
							}
						}
					}
				} catch (AMethodException e) {
					ADebug.println("*** ERROR: Missing in CxnTypeTbl: CxnTypeNum=" +
									CxnTypeSymbol.CxnTypeNum);
					continue;
				}
		
			    	
			    }

			}
			
			if (CxnTypeSymbol.ToSymbolNum == 0 ||
			    CxnTypeSymbol.ToSymbolNum == iOrgObjType) {

			    if (CxnTypeSymbol.ToSymbolNum == iOrgObjType &&
			        CxnTypeSymbol.FromSymbolNum != 0) {
			        returnSet.add(new Integer(CxnTypeSymbol.FromSymbolNum));
			    } else {
				
				try {
					CxnTypeEntry = getCxnTypeTblEntry(CxnTypeSymbol.CxnTypeNum);
			
					if (CxnTypeEntry.FromItemKindNum == 10009 &&
					    CxnTypeEntry.ToItemKindNum == 10009) {
				
						// check for Target object type
						if (CxnTypeEntry.ToItemTypeNum == myPartnerType) {
							// found an allowed Source object
							if (CxnTypeSymbol.FromSymbolNum != 0) {
							    returnSet.add(new Integer(CxnTypeSymbol.FromSymbolNum));
							} else {
								int[] t = getSymbolNumsToObjTypeNum(CxnTypeEntry.FromItemTypeNum); 	
								for (int i=0; i<t.length; i++) returnSet.add(new Integer(t[i]));
							}
						}
					}

				} catch (AMethodException e) {
					ADebug.println("*** ERROR: Missing in CxnTypeTbl: CxnTypeNum=" +
									CxnTypeSymbol.CxnTypeNum);
				}
				
			    }
			
			}
				
		}	 	

		// user-defined symbols whose original symbol is allowed are allowed too
		int[] t2 = getUserDefinedSymbolNums();
		// User-defined symbols are added before retainAll, so they are filtered by the model type
		// as well.
		for (int i=0; i<t2.length; i++)
			if (returnSet.contains(new Integer(getOrgSymbolNum(t2[i]))))
				returnSet.add(new Integer(t2[i]));
			
		// allowed for this particular model type ?	
		returnSet.retainAll(getAllowedSymbolsToModel(iModelType));
  	
		return returnSet;
	}

	/**
	 * @return all allowed cxn type nums
	 */
	public Set getAllowedCxnTypeNums() {
		Set returnSet = new HashSet();
		// BitSet.length() is the highest set bit plus one. With no bit set the loop does not run,
		// and the set is empty.
		for (int i=0; i<m_Cache.m_setAllowedCxnTypeNums.length(); i++) {
			if (m_Cache.m_setAllowedCxnTypeNums.get(i))
				returnSet.add(new Integer(i));
		}
		return returnSet;
	}
	
	public List getAllowedLinkCxn(int iModelType, int iObjType, int Source, int Target) {
		int iOrgObjType 	= getOrgSymbolNum(iObjType);
		int iOrgModelType = getOrgModelTypeNum(iModelType);
		AMultiKey Key = new AMultiKey(
			new Integer(iOrgModelType), new Integer(iOrgObjType),
			new Integer(Source),
			new Integer(Target));

		
		// The key uses the original model and symbol numbers, but Source and Target as given.
		// Equal originals share one entry.
		LinkedList cached = (LinkedList)m_Cache.m_AllowedLinkCxn.get(Key);
		// The clone is shallow. The list is new, but its int[] elements are the cached ones and
		// must not be changed.
		if (cached != null) 
			return (List)cached.clone();

			
		AllowedModelCxnTypeSymbolKey[] aAllowedModelCxnTypeSymbol =
			m_IARISMethod.getAllowedModelCxnTypeSymbolKey();

		LinkedList lstCxnTypeSymbolTblEntry = new LinkedList();
		LinkedList lstCxnTypes = new LinkedList();
		LinkedList lstCxnBaseTypeNums = new LinkedList();
		
		// iterate all entries in the AllowedModelCxnType table
		for (int j=0; j<m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.size(); j++) {
			int k = ((Integer)m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.get(j)).intValue();
			if (aAllowedModelCxnTypeSymbol[k].ModelTypeNum ==
				iOrgModelType) {
				// Each pair holds CxnTypeSymbolNum and UsedInCxn. UsedInCxn rides along unchanged
				// into the result.
				lstCxnTypeSymbolTblEntry.add(
					new int[] {
						aAllowedModelCxnTypeSymbol[k].CxnTypeSymbolNum,
						aAllowedModelCxnTypeSymbol[k].UsedInCxn
					});
			}
				
		}
		
		CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = m_IARISMethod.getCxnTypeSymbolTbl();
		
		// get the connection type
		// and check for the given symbol number
		for (Iterator iter = lstCxnTypeSymbolTblEntry.iterator(); iter.hasNext();) {
			int[] j = (int[])iter.next();		
			for (int i=0; i<aCxnTypeSymbolTbl.length; i++) {
				// A target symbol of 0 accepts any object symbol.
				if (j[0] == aCxnTypeSymbolTbl[i].CxnTypeSymbolNum &&
					(aCxnTypeSymbolTbl[i].ToSymbolNum == iOrgObjType ||
					aCxnTypeSymbolTbl[i].ToSymbolNum == 0)) {
					lstCxnTypes.add(new int[] { aCxnTypeSymbolTbl[i].CxnTypeNum, j[1] });
				}
			}
		}
		
		
		
		// check for Source object type
		CxnTypeTbl[] aCxnTypeTbl = m_IARISMethod.getCxnTypeTbl();
		
		for (Iterator iter = lstCxnTypes.iterator(); iter.hasNext();) {
			int[] b = (int[])iter.next();		
			for (int j=0; j<aCxnTypeTbl.length; j++) {
				if (aCxnTypeTbl[j].CxnTypeNum == b[0] &&
					aCxnTypeTbl[j].FromItemKindNum == 10009 &&
					aCxnTypeTbl[j].FromItemTypeNum == Source &&
					aCxnTypeTbl[j].ToItemKindNum == 10009 &&
					aCxnTypeTbl[j].ToItemTypeNum == Target) {
					lstCxnBaseTypeNums.add(new int[] { aCxnTypeTbl[j].CxnBaseTypeNum, b[1] });
					// Only the first matching connection type row counts for each pair. Duplicate
					// pairs still give duplicate results.
					break;
				}
			}
			
		}

		// An empty result is cached as well, so later calls with the same key skip the table
		// scans.
		m_Cache.m_AllowedLinkCxn.put(Key, lstCxnBaseTypeNums);
		return (List)lstCxnBaseTypeNums.clone();
	}
	
	
	public AllowedModelCxnTypeSymbolKey
		getAllowedModelCxnTypeSymbolKeyEntry(
							int CxnTypeSymbolNum) throws AMethodException {
		AllowedModelCxnTypeSymbolKey[] aModelCxnType = m_IARISMethod.getAllowedModelCxnTypeSymbolKey();

		for (int i=0; i<m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.size(); i++) {
			int j = ((Integer)m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.get(i)).intValue();
			if(aModelCxnType[j].CxnTypeSymbolNum == CxnTypeSymbolNum)
				return aModelCxnType[j];
		}
			
		throw new AMethodException(
			getCouldNotFindText("AllowedModelCxnTypeSymbolKey","CxnTypeSymbolNum: "+CxnTypeSymbolNum));
	}

	
	
	public Set getAllowedModelsToCxn(int ibasetype) {
		final Integer key = new Integer(ibasetype);
		Set Models = (Set)m_Cache.m_ModelsByCBTN.get(key);
		if (Models == null) {
			BitSet cxnType = getCxnTypesToCxnBaseType(ibasetype);
		    // With no connection types for the base type, the BitSet overload is not called, and
		    // an empty set is cached.
		    if (cxnType.length()==0)
		        Models = new HashSet();
		    else
		        Models = getAllowedModelsToCxn(cxnType);
			// Callers get this cached set itself. Changing it changes the answer for every later
			// call.
			m_Cache.m_ModelsByCBTN.put(key, Models);
 		}
		return Models;
		
  	} 

	
	public Set getAllowedModelsToCxnTypeNum(int ibtype) {
		BitSet CxnTypeNums = new BitSet();
		// A single connection type number becomes a one-bit set, for example 5 gives {5}.
		CxnTypeNums.set(ibtype);
		return getAllowedModelsToCxn(CxnTypeNums);
  	} 


	public CxnBaseTypeTbl getCxnBaseTypeTblEntry(int iCxnBaseType) throws AMethodException {
		int Index = m_Cache.m_CxnBaseType.get(iCxnBaseType);

		// Integer.MIN_VALUE marks a number with no row. Any other value is an index into the table
		// array.
		if (Index != Integer.MIN_VALUE) {
			CxnBaseTypeTbl e =
				m_IARISMethod.getCxnBaseTypeTbl()[Index];
			// translate may give null, so both name overrides below check e first.
			e = m_translator.translate(e);
		
			String CxnBaseTypeActiveName = getConfiguredName(6,iCxnBaseType);
			// A configured name, when present, replaces the translated one on the returned entry.
			if (e != null && CxnBaseTypeActiveName != null)
                e.CxnBaseTypeActiveName = CxnBaseTypeActiveName;

			String CxnBaseTypePassiveName = getConfiguredName(7,iCxnBaseType);
			if (e != null && CxnBaseTypePassiveName!= null)
                e.CxnBaseTypePassiveName = CxnBaseTypePassiveName;
		
			return e;
		}
		throw new AMethodException(
			getCouldNotFindText("CxnBaseTypeTbl","CxnBaseTypeNum: "+iCxnBaseType));
	}


	public Set getDefaultPlacedCxnAttributes(int CxnBaseTypeNum) {
		
		// Each base type is scanned once. An empty set is cached too, and the cached set is
		// returned directly.
		Set setDefaultAttributes = (Set)m_Cache.m_DefaultAttributePlacements.get(CxnBaseTypeNum);
		if (setDefaultAttributes != null)
			return setDefaultAttributes;
		
		CxnBaseTypeTextPosTbl[] aCxnBaseTypeTextPos =
			m_IARISMethod.getCxnBaseTypeTextPosTbl();
			
		setDefaultAttributes = new HashSet();
		
		for (int i=0; i<aCxnBaseTypeTextPos.length; i++)
			if (aCxnBaseTypeTextPos[i].CxnBaseTypeNum == CxnBaseTypeNum)
				setDefaultAttributes.add(new Integer(aCxnBaseTypeTextPos[i].AttrTypeNum));
				
		m_Cache.m_DefaultAttributePlacements.put(CxnBaseTypeNum,setDefaultAttributes);
		
		return setDefaultAttributes;
	}


	public CxnBaseTypeTextPosTbl getCxnBaseTypeTextPosTblEntry(int CxnBaseTypeNum, int AttrTypeNum) throws AMethodException {
		final AMultiKey key = new AMultiKey(new Integer(CxnBaseTypeNum), new Integer(AttrTypeNum));
		final CxnBaseTypeTextPosTbl[] aCxnBaseTypeTextPos =
			m_IARISMethod.getCxnBaseTypeTextPosTbl();

		// Only hits are cached, as indices. A miss rescans the whole table every time.
		Integer idx = (Integer)m_Cache.m_CxnBaseTypeTextPos.get(key);
		if (idx != null) {
			return aCxnBaseTypeTextPos[idx.intValue()];
		}

		for (int i=0; i<aCxnBaseTypeTextPos.length; i++) {
			if(aCxnBaseTypeTextPos[i].CxnBaseTypeNum == CxnBaseTypeNum &&
			   aCxnBaseTypeTextPos[i].AttrTypeNum == AttrTypeNum) {
				// The index of the first matching row is stored, so later calls return that same
				// row.
				m_Cache.m_CxnBaseTypeTextPos.put(key, i);
				return aCxnBaseTypeTextPos[i];
			}
		}	

		throw new AMethodException(
			getCouldNotFindText("CxnBaseTypeTextPosTbl",
				"CxnBaseTypeNum: "+CxnBaseTypeNum+", AttrTypeNum: "+AttrTypeNum));
	}

	
	public CxnStyleTbl getCxnStyleTblEntry(int iCxnStyleType) throws AMethodException {
		int Index = m_Cache.m_CxnStyle.get(iCxnStyleType);
		if (Index != Integer.MIN_VALUE)
			return m_IARISMethod.getCxnStyleTbl()[Index];
		throw new AMethodException(
			getCouldNotFindText("CxnStyleTbl","CxnStyleNum: "+iCxnStyleType));
	}

	public CxnTypeSymbolTbl getCxnTypeSymbolTblEntry(int CxnTypeSymbolNum) throws AMethodException {
		int Index = m_Cache.m_CxnTypeSymbol.get(CxnTypeSymbolNum);
		if (Index != Integer.MIN_VALUE)
			return m_IARISMethod.getCxnTypeSymbolTbl()[Index];	
		
		throw new AMethodException(
			getCouldNotFindText("CxnTypeSymbolTbl","CxnTypeSymbolNum: "+CxnTypeSymbolNum));

	}


	
	public CxnTypeTbl getCxnTypeTblEntry(int CxnTypeNum) throws AMethodException {
		int Index = m_Cache.m_CxnType.get(CxnTypeNum);
		if (Index != Integer.MIN_VALUE)
			return m_IARISMethod.getCxnTypeTbl()[Index];
		throw new AMethodException(
			getCouldNotFindText("CxnTypeTbl","CxnTypeNum: "+CxnTypeNum));
	}

	public CxnTypeTbl getCxnTypeTblEntry(int CxnBaseTypeNum, 
											   int FromItemTypeNum, 
											   int ToItemTypeNum) throws AMethodException {
		return getCxnTypeTblEntry(CxnBaseTypeNum, 
														10009,
														FromItemTypeNum, 
														10009,
														ToItemTypeNum);
	}

	
	public CxnTypeTbl getCxnTypeTblEntry(int CxnBaseTypeNum, 
											   int FromItemKindNum, int FromItemTypeNum, 
											   int ToItemKindNum, int ToItemTypeNum) throws AMethodException {

		CxnTypeTbl[] cxnTypes = m_IARISMethod.getCxnTypeTbl();
		
		// Linear scan. The first row matching all five fields wins.
		for (int i=0; i<cxnTypes.length; i++) {
			if (cxnTypes[i].CxnBaseTypeNum   == CxnBaseTypeNum &&
				cxnTypes[i].FromItemKindNum  == FromItemKindNum &&
				cxnTypes[i].FromItemTypeNum  == FromItemTypeNum &&
				cxnTypes[i].ToItemKindNum    == ToItemKindNum &&
				cxnTypes[i].ToItemTypeNum    == ToItemTypeNum)
				
				return cxnTypes[i];
		}
			
		throw new AMethodException(
			getCouldNotFindText("CxnTypeTbl","CxnBaseTypeNum: "+CxnBaseTypeNum+", FromItemKindNum: "+FromItemKindNum+", FromItemTypeNum: "+FromItemTypeNum+", ToItemKindNum: "+ToItemKindNum+", ToItemTypeNum: "+ToItemTypeNum));
	}


	public ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry(
		int ModelTypeNum, int FromSymbolNum, int ToSymbolNum, int CxnBaseTypeNum) throws AMethodException {

		int OrgModelTypeNum = getOrgModelTypeNum(ModelTypeNum);
		int OrgFromSymbolNum = getOrgSymbolNum(FromSymbolNum);
		int OrgToSymbolNum = getOrgSymbolNum(ToSymbolNum);
		
		CxnTypeSymbolTbl CxnTypeSymbolTblEntry;
		CxnTypeTbl CxnTypeTblEntry;
		Set SetAllowedCxnTypeSymbol = getAllowedCTSN(OrgModelTypeNum, 0,0,0);
		
		BitSet setCxnSymbols = new BitSet();
		
		// first construct a set of connection symbol number.
		for (Iterator iter = SetAllowedCxnTypeSymbol.iterator(); iter.hasNext();) {
			int iCxnTypeSymbol = ((Integer)iter.next()).intValue();
			try {
				CxnTypeSymbolTblEntry = getCxnTypeSymbolTblEntry(iCxnTypeSymbol);
			} catch (AMethodException e) {
				ADebug.println("*** ERROR: Missing in CxnTypeSymbolTbl: Entry CxnTypeSymbolNum=" +
					iCxnTypeSymbol);
				continue;
			}
			// This is the "best fit" case where the symbol numbers match.
			if (CxnTypeSymbolTblEntry.FromSymbolNum == OrgFromSymbolNum && 
				CxnTypeSymbolTblEntry.ToSymbolNum == OrgToSymbolNum) {
				// Exact match on both original symbol numbers; only the base type still has to
				// agree.
				try {
					if (getCxnTypeTblEntry(CxnTypeSymbolTblEntry.CxnTypeNum).CxnBaseTypeNum == CxnBaseTypeNum)
						setCxnSymbols.set(iCxnTypeSymbol);
				} catch (AMethodException e) {
					ADebug.println("*** ERROR: Missing in CxnTypeTbl: Entry CxnTypeNum=" +
						CxnTypeSymbolTblEntry.CxnTypeNum);
				}
			}
			// if it is a loose connection -> compare the object types of both ends
			else if ((CxnTypeSymbolTblEntry.FromSymbolNum == 0 || 
				CxnTypeSymbolTblEntry.FromSymbolNum == OrgFromSymbolNum) &&
				(CxnTypeSymbolTblEntry.ToSymbolNum == 0 || 
				CxnTypeSymbolTblEntry.ToSymbolNum == OrgToSymbolNum)) {
				
				// These use the symbol numbers as passed, not the original ones, to get the object
				// types for both ends.
				int myObjTypeFrom = getObjTypeNumToSymbolNum(FromSymbolNum);
				int myObjTypeTo = getObjTypeNumToSymbolNum(ToSymbolNum);
				try {
					CxnTypeTblEntry = getCxnTypeTblEntry(CxnTypeSymbolTblEntry.CxnTypeNum);
					if ((CxnTypeTblEntry.FromItemKindNum == 10009 &&
					     CxnTypeTblEntry.FromItemTypeNum == myObjTypeFrom) &&
						(CxnTypeTblEntry.ToItemKindNum == 10009 &&
						CxnTypeTblEntry.ToItemTypeNum == myObjTypeTo) &&
						(CxnTypeTblEntry.CxnBaseTypeNum == CxnBaseTypeNum)) {	
					
						setCxnSymbols.set(iCxnTypeSymbol);
					}
					
				} catch (AMethodException e) {
					ADebug.println("*** ERROR: Missing in CxnTypeTbl: Entry CxnTypeNum=" +
						CxnTypeSymbolTblEntry.CxnTypeNum);
				}
			}
		}
		// Now look for a prio CxnTypeSymbol
		
		ModelPrioCxnKeyTbl myPrioCxnKey;
		
		// Holds indices into getModelPrioCxnKeyTbl() for this original model type. With no entry
		// for the model type, the method goes straight to the "could not find" exception.
		HashSet SetPrioCxn_MTN = (HashSet)m_Cache.m_ModelPrioCxnKey_MTN.get(OrgModelTypeNum);
		if (SetPrioCxn_MTN != null) {		
			for (Iterator iter = SetPrioCxn_MTN.iterator(); iter.hasNext();) {
				myPrioCxnKey =
					m_IARISMethod.getModelPrioCxnKeyTbl()[((Integer)iter.next()).intValue()];
				
				Integer ModelPrioCxnTypeSymbolTblInstance =
				    (Integer)m_Cache.m_ModelPrioCxnTypeSymbol.get(myPrioCxnKey.ModelPrioCxnNum);
				    
				// A priority key without a matching priority symbol row fails the whole lookup; it
				// is not skipped like the missing rows above.
				if (ModelPrioCxnTypeSymbolTblInstance == null) 
					throw new AMethodException(
										"*** ERROR: Missing in ModelPrioCxnTypeSymbolTbl: Entry nr " +
									myPrioCxnKey.ModelPrioCxnNum);
				
				// The first priority row, in HashSet iteration order, whose symbol is in
				// setCxnSymbols is returned. That order is unspecified, so when several rows
				// match, the table order does not decide which one wins.
				if (setCxnSymbols.get(m_IARISMethod.getModelPrioCxnTypeSymbolTbl()[ModelPrioCxnTypeSymbolTblInstance.intValue()].CxnTypeSymbolNum)) {
					return m_IARISMethod.getModelPrioCxnTypeSymbolTbl()[ModelPrioCxnTypeSymbolTblInstance.intValue()];
				}
			}
		}
		throw new AMethodException(
				getCouldNotFindText("ModelPrioCxnTypeSymbolTbl","ModelTypeNum: "+ModelTypeNum+", FromSymbolNum: "+FromSymbolNum+", ToSymbolNum: "+ToSymbolNum+", CxnBaseTypeNum: "+CxnBaseTypeNum));
	}

	public boolean isAllowedCxn(int FromObjTypeNum, int ToObjTypeNum, int CxnBaseTypeNum) {
		return isAllowedCxn(10009, FromObjTypeNum, 
							10009, ToObjTypeNum, CxnBaseTypeNum);
	}

	public boolean isAllowedCxn(int FromItemKindNum, int FromItemTypeNum,
				    int ToItemKindNum, int ToItemTypeNum,
				    int CxnBaseTypeNum) {
		// The base type must be allowed globally before the per-end check. contains gets an
		// autoboxed Integer, so the set must hold Integers.
		if (isAllowedCxn(CxnBaseTypeNum))			
			return getAllowedCxns(FromItemKindNum,FromItemTypeNum,ToItemKindNum,ToItemTypeNum).contains(CxnBaseTypeNum);
		else
			return false;
	}


	public boolean isAllowedCxn(int ModelTypeNum, int CxnBaseTypeNum, int SourceObjTypeNum, int TargetObjTypeNum) {
		if (isAllowedCxn(CxnBaseTypeNum))			
			return getAllowedCxns(ModelTypeNum, SourceObjTypeNum, TargetObjTypeNum).contains(CxnBaseTypeNum);
		else
			return false;
	}
	
	public boolean isAllowedCxn(int CxnBaseTypeNum) {
		return m_Cache.m_AllowedCxnBaseTypeNums.contains(CxnBaseTypeNum);
	}


	/**
	 * @return all item kind nums
	 */
	public Set getAllowedItemKindNums() {
		ItemKindTbl[] itemKinds = m_IARISMethod.getItemKindTbl();
		Set ret = new HashSet(itemKinds.length);
		for (int i=0; i<itemKinds.length; i++)
			ret.add(itemKinds[i].ItemKindNum);
		
		return ret;
	}

	/**
	 * @return all item type nums for the given item kind
	 */
	public Set getAllowedItemTypeNums(int ItemKindNum) {
		// An unknown item kind gives a new empty set, not an exception.
		switch (ItemKindNum) {
			case 10005: return getAllowedModelTypeNums();
			case 10009: return getAllowedObjTypeNums();
			case 10008: return getAllowedCxnBaseTypeNums();
			default: return new HashSet();
		}
	}

	public ItemItemRefKey getItemItemRefKeyEntry(int ObjTypeNum, int ModelTypeNum) throws AMethodException {
		// Object type as the source of kind 10009, model type as the target of kind 10005.
		return getItemItemRefKeyEntry(10009, ObjTypeNum, 10005, ModelTypeNum);
	}

}
