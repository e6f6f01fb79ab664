/*
 * Answers search dialog questions by querying the wrapped IMethod, mostly turning type numbers
 * into ATypeInfoList pairs of number and display name. Most public lookups wrap any exception in
 * ASearchException. The two set-based methods instead log and skip entries they cannot name, and
 * getAttrTypeTbl and getLanguageDependency return null or 0 on failure. The number 10009, marked
 * in the code as the object item kind, restricts connection lookups to object-to-object
 * connections.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.arisobjects.attributes.AAttrTableValueFactory;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.search.container.AObjNumsCxnTblsStruct;
import com.quadetro.aris.client.serverproxy.search.container.ATypeInfoList;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class ASearchCompMethodWrapper implements IHasDebugId, IItemKindTblNum {
	private IMethod m_Method;

	private Locale m_attrInputLocal;

	private IClientContainer m_clientContainer;

	/**
	 * @param method
	 */
	public ASearchCompMethodWrapper(IMethod method,
			IClientContainer clientContainer, Locale attrInputLocal) {
		// A method is required because every lookup goes through it; a null container is accepted
		// and passed on as is.
		if (method == null) {
			throw new IllegalArgumentException();
		}
		if (attrInputLocal == null) {
			// The locale is only used later by getAttrValue when it builds attribute table values.
			m_attrInputLocal = ALocale.getSystemLocale();
		} else {
			m_attrInputLocal = attrInputLocal;
		}
		m_Method = method;
		m_clientContainer = clientContainer;
	}

	/**
	 * @param arrFromObjTypeNums
	 * @param arrToObjTypeNums
	 * @return
	 * @throws ASearchException
	 */
	public ATypeInfoList getAllowedEdgeTypeInfos(int[] arrFromObjTypeNums,
			int[] arrToObjTypeNums) throws ASearchException {
		try {
			// Arrays.sort reorders the caller's arrays in place, so callers see them sorted after
			// this call.
			Arrays.sort(arrFromObjTypeNums);
			Arrays.sort(arrToObjTypeNums);

			// 10009 = object item kind
			HashSet cxnTypeNumsSet = new HashSet();
			for (int i = 0; i < arrFromObjTypeNums.length; i++) {
				for (int j = 0; j < arrToObjTypeNums.length; j++) {
					// Both directions are asked for, so a connection allowed only from the second
					// type to the first still counts. Example: from {A} and to {B} collects the
					// types for A to B plus those for B to A, and the set removes duplicates.
					cxnTypeNumsSet.addAll(m_Method.getAllowedCxns(
							10009,
							arrFromObjTypeNums[i],
							10009,
							arrToObjTypeNums[j]));
					cxnTypeNumsSet.addAll(m_Method.getAllowedCxns(
							10009,
							arrToObjTypeNums[j],
							10009,
							arrFromObjTypeNums[i]));

				}
			}

			ATypeInfoList edgeTypeInfos = new ATypeInfoList();
			for (Iterator iterator = cxnTypeNumsSet.iterator(); iterator
					.hasNext();) {
				Integer objCxnTypeNum = (Integer) iterator.next();
				edgeTypeInfos
						.add(objCxnTypeNum.intValue(), getCxnName(objCxnTypeNum
								.intValue()));
			}
			return edgeTypeInfos;
		} catch (Exception e) {
			// Any failure, including runtime exceptions from the method, reaches the caller only
			// as ASearchException.
			throw new ASearchException("Error getting allowed edge types", e);
		}

	}

	/**
	 * @param arrObjTypeNums
	 * @return
	 * @throws ASearchException
	 */
	public AObjNumsCxnTblsStruct getAllowedTypeNums(int[] arrObjTypeNums)
			throws ASearchException {
		try {
			// This sort is required because isDestObjTypeNum uses binary search, which only gives
			// reliable results on a sorted array. It also reorders the caller's array.
			Arrays.sort(arrObjTypeNums);
			Set objTypeTblsSet = new HashSet();
			Set cxnTypeTblsSet = new HashSet();

			// Check the cxn types
			Set xyzCxnTypeNums = m_Method.getAllowedCxnTypeNums();

			// A connection type is kept when it runs between two objects, at least one end is
			// among the given types, and both ends are allowed objects. Both end types are then
			// added, so the result can name types that were not in the input. Example: input {5}
			// and a connection from 7 to 5 give object types {5, 7}.
			for (Iterator iter = xyzCxnTypeNums.iterator(); iter.hasNext();) {
				int iCxnTypeNum = ((Integer) iter.next()).intValue();
				// Retrieve the cxn types
				CxnTypeTbl ctt = m_Method.getCxnTypeTblEntry(iCxnTypeNum);

				// Check the cxn and obj type nums

				if (isDestObjTypeNum(ctt, arrObjTypeNums)) {
					if (m_Method.isAllowedObj(ctt.FromItemTypeNum)
							&& m_Method.isAllowedObj(ctt.ToItemTypeNum)) {

						objTypeTblsSet.add(AIntegerFactory
								.create(ctt.FromItemTypeNum));
						objTypeTblsSet.add(AIntegerFactory
								.create(ctt.ToItemTypeNum));
						cxnTypeTblsSet.add(ctt);
					}
				}
			}
			AObjNumsCxnTblsStruct objNumsCxnTblsStruct = new AObjNumsCxnTblsStruct(
					objTypeTblsSet, cxnTypeTblsSet);
			return objNumsCxnTblsStruct;
		} catch (Exception e) {
			throw new ASearchException("Error getting allowed types", e);
		}
	}

	/**
	 * @param cxnTypeNumsSet
	 * @return
	 */
	public ATypeInfoList getCxnTypeInfos(Set cxnTypeNumsSet) {
		ATypeInfoList cxnTypeInfos = new ATypeInfoList();
		for (Iterator iterator = cxnTypeNumsSet.iterator(); iterator.hasNext();) {
			int iCxnNum = ((Integer) iterator.next()).intValue();
			try {
				CxnTypeTbl cxnTypeTblEntry = m_Method
						.getCxnTypeTblEntry(iCxnNum);
				// The entry is keyed by the connection's base type number, not by the number taken
				// from the set.
				cxnTypeInfos.add(cxnTypeTblEntry.CxnBaseTypeNum, getCxnName(cxnTypeTblEntry
						.CxnBaseTypeNum));
			} catch (AMethodException e) {
				// A lookup failure only drops this entry; the remaining numbers are still
				// processed and a partial list is returned.
				AClientDebug
						.println(this, "Warning: could not get cxn name for type num "
								+ iCxnNum);
				AClientDebug.printStackTrace(e);
			}
		}
		return cxnTypeInfos;
	}

	public String getDebugId() {
		return "search component method wrapper";
	}

	/**
	 * @param arrFromObjTypeNums
	 * @param arrToObjTypeNums
	 * @return
	 * @throws ASearchException
	 */
	public ATypeInfoList getEdgeTypeInfos(int[] arrFromObjTypeNums,
			int[] arrToObjTypeNums) throws ASearchException {
		try {

			// Unlike getAllowedEdgeTypeInfos, only the from-to direction is queried and the input
			// arrays are not sorted.
			Set objCxnTypeNums = new HashSet();
			for (int i = 0; i < arrFromObjTypeNums.length; i++) {
				for (int j = 0; j < arrToObjTypeNums.length; j++) {
					objCxnTypeNums.addAll(m_Method.getAllowedCxns(
							10009,
							arrFromObjTypeNums[i],
							10009,
							arrToObjTypeNums[j]));
				}
			}

			ATypeInfoList edgeTypeInfos = new ATypeInfoList();
			for (Iterator iterator = objCxnTypeNums.iterator(); iterator
					.hasNext();) {
				int objCxnTypeNum = ((Integer) iterator.next()).intValue();
				edgeTypeInfos.add(objCxnTypeNum, getCxnName(objCxnTypeNum));
			}
			return edgeTypeInfos;
		} catch (Exception e) {
			throw new ASearchException("Error getting edge types", e);
		}
	}

	/**
	 * @return
	 * @throws ASearchException
	 */
	public ATypeInfoList getModelTypeInfos() throws ASearchException {
		Set allowedModelTypeNums;
		try {
			allowedModelTypeNums = m_Method.getAllowedModelTypeNums();
			ATypeInfoList modelTypeNameList = new ATypeInfoList();
			for (Iterator iter = allowedModelTypeNums.iterator(); iter
					.hasNext();) {
				int modelTypeNum = ((Integer) iter.next()).intValue();
				// Each name comes from the model type table entry; one failed lookup aborts the
				// whole list via the catch below.
				String modelName = m_Method.getModelTypeTblEntry(modelTypeNum).ModelName;
				modelTypeNameList.add(modelTypeNum, modelName);
			}
			return modelTypeNameList;
		} catch (Exception e) {
			throw new ASearchException("Error getting model types", e);
		}
	}

	/**
	 * @param itemKindNum
	 * @param objTypeNum
	 * @return
	 * @throws ASearchException
	 */
	public ATypeInfoList getAttributeTypeInfos(int itemKindNum, int objTypeNum)
			throws ASearchException {
		try {
			// The two boolean flags are passed to the method unchanged; the resulting attribute
			// types are named from the attribute type table.
			Set attrTypeNumsSet = m_Method.getAllowedAttrTypeNums(itemKindNum,
					objTypeNum, false, true);
			ATypeInfoList attrTypeInfos = new ATypeInfoList();
			for (Iterator iterator = attrTypeNumsSet.iterator(); iterator
					.hasNext();) {
				int iAttrTypeNum = ((Integer) iterator.next()).intValue();
				attrTypeInfos.add(iAttrTypeNum,m_Method.getAttrTypeTblEntry(iAttrTypeNum).AttrTypeName);
			}
			return attrTypeInfos;
		} catch (Exception e) {
			throw new ASearchException("Error getting attribute types", e);
		}
	}

	/**
	 * @param attrTypeNum
	 * @return
	 * @throws AMethodException
	 */
	public ITableValue getAttrValue(int attrTypeNum)
			throws AMethodException {
		AttrTypeTbl attrDefItem = m_Method.getAttrTypeTblEntry(attrTypeNum);
		
		// A new factory is built on each call, using the locale chosen in the constructor.
		AAttrTableValueFactory valueFactory = new AAttrTableValueFactory(null,
				m_attrInputLocal, m_Method, m_clientContainer);
		
		return valueFactory.getTableValueForAttribute(attrDefItem);
	}

	/**
	 * @return
	 * @throws ASearchException
	 */
	public ATypeInfoList getObjTypeInfos() throws ASearchException {
		try {
			Set allowedObjTypeNums = m_Method.getAllowedObjTypeNums();
			ATypeInfoList objTypeInfos = new ATypeInfoList();
			for (Iterator iterator = allowedObjTypeNums.iterator(); iterator
					.hasNext();) {
				int objTypeNum = ((Integer) iterator.next()).intValue();
				objTypeInfos.add(objTypeNum, getObjName(objTypeNum));
			}
			return objTypeInfos;
		} catch (Exception e) {
			throw new ASearchException("Error getting object types", e);
		}
	}

	/**
	 * @param objTypeNumsSet
	 * @return
	 */
	public ATypeInfoList getObjTypeInfos(Set objTypeNumsSet) {
		ATypeInfoList objTypeInfos = new ATypeInfoList();
		for (Iterator iterator = objTypeNumsSet.iterator(); iterator.hasNext();) {
			int objTypeNum = ((Integer) iterator.next()).intValue();
			try {
				objTypeInfos.add(objTypeNum, getObjName(objTypeNum));
			} catch (AMethodException e) {
				AClientDebug
						.println(this, "Warning: could not get obj name for type num "
								+ objTypeNum);
				AClientDebug.printStackTrace(e);
			}
		}
		return objTypeInfos;
	}

	/**
	 * Determine the cxn base type name by the cxn base type num
	 * 
	 * @param cxnBaseTypeNum
	 * @return
	 * @throws AMethodException
	 */
	private String getCxnName(int cxnBaseTypeNum) throws AMethodException {
		// The name is the active name of the connection base type table entry for the given
		// number.
		return m_Method
				.getCxnBaseTypeTblEntry(cxnBaseTypeNum).CxnBaseTypeActiveName;
	}

	/**
	 * Determine the obj type name by the obj type num
	 * 
	 * @param objNum
	 * @return
	 * @throws AMethodException
	 */
	private String getObjName(int objNum) throws AMethodException {
		return m_Method.getObjTypeTblEntry(objNum).ObjTypeName;
	}

	/**
	 * @param cxnType
	 * @param arrObjTypeNums
	 * @return
	 */
	private boolean isDestObjTypeNum(CxnTypeTbl cxnType, int[] arrObjTypeNums) {
		// Both ends must be object item kinds, and a binary search index of zero or more means
		// that end's type is in the array.
		if (cxnType.FromItemKindNum == 10009
				&& cxnType.ToItemKindNum == 10009
				&& (Arrays.binarySearch(arrObjTypeNums, cxnType.FromItemTypeNum) >= 0 || Arrays
						.binarySearch(arrObjTypeNums, cxnType.ToItemTypeNum) >= 0)) {
			return true;
		}
		return false;
	}

	/**
	 * @param attrTypeNum
	 * @return
	 */
	public String getAttrTypeTbl(int attrTypeNum) {
		try {
			return m_Method.getAttrTypeTblEntry(attrTypeNum).AttrTypeName;
		} catch (AMethodException e) {
			ADebug.printStackTrace(e);
			// Failures are logged and turned into null, so callers must handle a null name.
			return null;
		}
	}

	/**
	 * @param attrTypeNum
	 * @return
	 */
	public int getLanguageDependency(int attrTypeNum) {
		try {
			return m_Method.getLanguageDependency(attrTypeNum);
		} catch (AMethodException e) {
			ADebug.printStackTrace(e);
			// On failure 0 is returned, which callers cannot tell apart from a genuine result of
			// 0.
			return 0;
		}
	}
}
