/*
 * Answers the search filter's questions about the method: which object, model, attribute and
 * connection types are allowed and what they are called. Results come back as ATypeInfoList pairs
 * of type number and name, and every lookup goes to the wrapped IMethod. Methods that build a
 * whole list wrap any exception into ASearchException. The set-based variants instead log a failed
 * entry and skip it, and the single-value getters return null or 0. The locale given at
 * construction is used only for attribute values.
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

/**
 * Wraps the method and provides method access for the graphical filter
 * components of the search component.
 */
public class ASearchCompMethodWrapper implements IHasDebugId, IItemKindTblNum {

    /**
     * Never null, because the constructor rejects a null method.
     */
    private IMethod m_Method;
    private IClientContainer m_clientContainer;

    // locale used to edit and show language dependent attr values
    private Locale m_attrInputLocal;

    /**
     * Constructor for ASearchCompMethodWrapper.
     */
    public ASearchCompMethodWrapper(IMethod method, IClientContainer clientContainer, Locale local) {
        if (method == null) {
            throw new IllegalArgumentException();
        }

        if (local == null) {
        	// A null locale falls back to the system locale, so attribute values always get a
        	// locale.
        	m_attrInputLocal = ALocale.getSystemLocale();
        } else {
        	 m_attrInputLocal = local;
        }
        
        m_Method = method;
        m_clientContainer = clientContainer;
    }

    /**
     * Returns the connection base types between object definitions whose ends match a source type
     * and a target type, in either direction. Both arrays are sorted in place, which changes the
     * caller's arrays, because binarySearch needs sorted input.
     */
    public ATypeInfoList getAllowedEdgeTypeInfos(Set cxnTypes, int[] srcTypes, int[] targetTypes) throws ASearchException {
        HashSet cxnTypeNums;
        try {
            Arrays.sort(targetTypes);
            Arrays.sort(srcTypes);
            cxnTypeNums = new HashSet(); // Integer objects
            for (Iterator it = cxnTypes.iterator(); it.hasNext();) {
                // cxnTypes must hold CxnTypeTbl entries; anything else raises ClassCastException,
                // which is reported as ASearchException.
                CxnTypeTbl cxnType = (CxnTypeTbl) it.next();
                if (!isConnectionBetweenObjDefs(cxnType)) {
                    continue;
                }
                // Example: with srcTypes [3] and targetTypes [5], a type going from 5 to 3 fails
                // the first pair of checks but matches the reversed second pair.
                if ((Arrays.binarySearch(srcTypes, cxnType.FromItemTypeNum) >= 0)
                        && (Arrays.binarySearch(targetTypes, cxnType.ToItemTypeNum) >= 0)

                        || (Arrays.binarySearch(srcTypes, cxnType.ToItemTypeNum) >= 0)
                        && (Arrays.binarySearch(targetTypes, cxnType.FromItemTypeNum) >= 0)) {
                    // Collected by base type number in a set, so several types that share a base
                    // appear only once.
                    cxnTypeNums.add(AIntegerFactory.create(cxnType.CxnBaseTypeNum));
                }
            }
            ATypeInfoList result = new ATypeInfoList();
            for (Iterator it = cxnTypeNums.iterator(); it.hasNext();) {
                int cxnTypeNum = ((Integer) it.next()).intValue();
                result.add(cxnTypeNum, getCxnName(cxnTypeNum));
            }
            return result;
        }
        catch (Exception e) {
            throw new ASearchException("Error getting allowed edge types", e);
        }
    }

    // 10009: item kind of object definitions
    private boolean isConnectionBetweenObjDefs(CxnTypeTbl cxnType) {
        return cxnType.FromItemKindNum == 10009
                && cxnType.ToItemKindNum == 10009;
    }

    /**
     * Sorts objDefTypeNums in place, then collects the allowed connection types that touch those
     * types, together with the object types at both of their ends.
     */
    public AObjNumsCxnTblsStruct getAllowedTypeNums(int[] objDefTypeNums) throws ASearchException {
        try {
            Arrays.sort(objDefTypeNums);
            Set srcDestObjTypeNums = new HashSet(); // Integer objects
            Set allowedCxnTypeTbls = new HashSet(); // CxnTypeTbl objects
            for (Iterator it = m_Method.getAllowedCxnTypeNums().iterator(); it.hasNext();) {
                int cxnTypeNum = ((Integer) it.next()).intValue();
                CxnTypeTbl cxnTypeTbl = m_Method.getCxnTypeTblEntry(cxnTypeNum);
                // Skips types that do not link two object definitions or that have no end among
                // the given types.
                if (!isDestObjTypeNum(cxnTypeTbl, objDefTypeNums)) {
                    continue;
                }
                if (m_Method.isAllowedObj(cxnTypeTbl.FromItemTypeNum)
                        && m_Method.isAllowedObj(cxnTypeTbl.ToItemTypeNum)) {
                    // Both ends are added, so the result holds the given types as well as their
                    // partners; for example, given [3] and a type going from 3 to 8, both 3 and 8
                    // are added.
                    srcDestObjTypeNums.add(AIntegerFactory.create(cxnTypeTbl.FromItemTypeNum));
                    srcDestObjTypeNums.add(AIntegerFactory.create(cxnTypeTbl.ToItemTypeNum));
                    allowedCxnTypeTbls.add(cxnTypeTbl);
                }
            }
            return (new AObjNumsCxnTblsStruct(srcDestObjTypeNums, allowedCxnTypeTbls));
        }
        catch (Exception e) {
            throw new ASearchException("Error getting allowed types", e);
        }
    }

	/**
	 * Each entry is a connection type number, reported under its base type number and base type
	 * name. A failing entry is logged and left out; only AMethodException is caught.
	 */
	public ATypeInfoList getCxnTypeInfos(Set cxnTypeNums) {
		ATypeInfoList result = new ATypeInfoList();
		for (Iterator it = cxnTypeNums.iterator(); it.hasNext();) {
			int cxnTypeNum = ((Integer)it.next()).intValue();
			try {
				int cxnBaseTypeNum = m_Method.getCxnTypeTblEntry(cxnTypeNum).CxnBaseTypeNum;
				result.add(cxnBaseTypeNum, getCxnName(cxnBaseTypeNum));
			}
			catch (AMethodException ex) {
				AClientDebug.println(this, "Warning: could not get cxn name for type num "+cxnTypeNum);
				AClientDebug.printStackTrace(ex);
			}
		}
		return result;
	}

    public String getDebugId() {
        return "search component method wrapper";
    }

    /**
     * Queries the method for every source and target pair, treating both sides as object
     * definitions. The set merges duplicates, an empty array on either side gives an empty list,
     * and names come from getCxnName.
     */
    public ATypeInfoList getEdgeTypeInfos(int[] srcTypes, int[] targetTypes) throws ASearchException {
        try {
            Set cxnTypeNums = new HashSet();
            // collect all edge type nums
            for (int i = 0; i < srcTypes.length; i++) {
                for (int j = 0; j < targetTypes.length; j++) {
                    cxnTypeNums.addAll(m_Method.getAllowedCxns(10009, srcTypes[i],
                            10009, targetTypes[j]));
                }
            }
            ATypeInfoList result = new ATypeInfoList();
            for (Iterator it = cxnTypeNums.iterator(); it.hasNext();) {
                int cxnTypeNum = ((Integer) it.next()).intValue();
                result.add(cxnTypeNum, getCxnName(cxnTypeNum));
            }
            return result;
        }
        catch (Exception e) {
            throw new ASearchException("Error getting edge types", e);
        }
    }

    public ATypeInfoList getModelTypeInfos() throws ASearchException {
        try {
            Set modelTypeNums = m_Method.getAllowedModelTypeNums();
            ATypeInfoList result = new ATypeInfoList();
            for (Iterator it = modelTypeNums.iterator(); it.hasNext();) {
                int modelTypeNum = ((Integer) it.next()).intValue();
                result.add(modelTypeNum, m_Method.getModelTypeTblEntry(modelTypeNum).ModelName);
            }
            return result;
        }
        catch (Exception e) {
            throw new ASearchException("Error getting model types", e);
        }
    }

    public ATypeInfoList getAttributeTypeInfos(int itemKindNum, int itemTypeNum) throws ASearchException {
        try {
            Set attrTypeNums = m_Method.getAllowedAttrTypeNums(itemKindNum, itemTypeNum, false, true);
            ATypeInfoList result = new ATypeInfoList();
            for (Iterator it = attrTypeNums.iterator(); it.hasNext();) {
                int attrTypeNum = ((Integer) it.next()).intValue();
                result.add(attrTypeNum, m_Method.getAttrTypeTblEntry(attrTypeNum).AttrTypeName);
            }
            return result;
        }
        catch (Exception e) {
            throw new ASearchException("Error getting attribute types", e);
        }
    }

	/**
	 * Builds a table value for the attribute type using m_attrInputLocal; an unknown type number
	 * throws AMethodException to the caller.
	 */
	public ITableValue getAttrValue(int attrTypeNum) throws AMethodException {
    
		AttrTypeTbl attrtype = m_Method.getAttrTypeTblEntry(attrTypeNum);
		return new AAttrTableValueFactory(null, m_attrInputLocal, m_Method, m_clientContainer).getTableValueForAttribute(attrtype);
	}
    
    public ATypeInfoList getObjTypeInfos() throws ASearchException {
        try {
            Set objTypeNums = m_Method.getAllowedObjTypeNums();
            ATypeInfoList result = new ATypeInfoList();
            for (Iterator it = objTypeNums.iterator(); it.hasNext();) {
                int objTypeNum = ((Integer) it.next()).intValue();
                result.add(objTypeNum, getObjName(objTypeNum));
            }
            return result;
        }
        catch (Exception e) {
            throw new ASearchException("Error getting object types", e);
        }
    }

	/**
	 * Like getObjTypeInfos(), but for the given numbers; a type without a table entry is logged
	 * and skipped instead of failing the whole list.
	 */
	public ATypeInfoList getObjTypeInfos(Set destObjDefTypeNums) {
		ATypeInfoList result = new ATypeInfoList();
		for (Iterator it = destObjDefTypeNums.iterator(); it.hasNext();) {
			int objTypeNum = ((Integer) it.next()).intValue();
			try {
                result.add(objTypeNum, getObjName(objTypeNum));
            } catch (AMethodException e) {
				AClientDebug.println(this, "Warning: could not get obj name for type num "+objTypeNum);
				AClientDebug.printStackTrace(e);
            }
		}
		return result;
	}

    /**
     * Looks in the base type table, so the number passed must be a base type number; the active
     * name is returned.
     */
    private String getCxnName(int cxnTypeNum) throws AMethodException {
        return m_Method.getCxnBaseTypeTblEntry(cxnTypeNum).CxnBaseTypeActiveName;
    }

    private String getObjName(int objTypeNum) throws AMethodException {
        return m_Method.getObjTypeTblEntry(objTypeNum).ObjTypeName;
    }

	/**
	 * Checks whether the connection type links object definitions and one of
	 * its ends has a type contained in the sorted array objTypeNums.
	 */
	private boolean isDestObjTypeNum(CxnTypeTbl cxnTypeTbl, int[] objTypeNums) {
		// Both ends must be object definitions, and objTypeNums must already be sorted for
		// binarySearch.
		if (cxnTypeTbl.FromItemKindNum == 10009 &&
				   cxnTypeTbl.ToItemKindNum == 10009) {
			return Arrays.binarySearch(objTypeNums, cxnTypeTbl.FromItemTypeNum) >= 0
					|| Arrays.binarySearch(objTypeNums, cxnTypeTbl.ToItemTypeNum) >= 0;
		}
		return false;
	}

    /**
     * Returns the attribute type's name, or null after logging when the method has no entry for
     * it.
     */
    public String getAttrTypeTbl(int attrTypeId){
    	try {
			return m_Method.getAttrTypeTblEntry(attrTypeId).AttrTypeName;
		} catch (AMethodException e) {
			ADebug.printStackTrace(e);
		}
		return null;
    }
    
    /**
     * @return Returns the language dependency.
     */
    public int getLanguageDependency(int intAttrTypeNum) {
    	// Returns 0 after logging when the lookup fails, so callers cannot tell a failure from a
    	// stored 0.
    	try {
			return m_Method.getLanguageDependency(intAttrTypeNum);
		} catch (AMethodException e) {
			ADebug.printStackTrace(e);
		}
		return 0;
    }
}
