/*
 * Loads method configurations through the configuration proxy's method access handler, keyed by a
 * method GUID plus the locale and license key from AMethodInfo, and answers which symbols, model
 * types, object types, connection types and attribute types the current method allows. The
 * constructor loads the full method, and changeMethod swaps in another one. Every method loaded
 * through setMethod is kept in m_usedMethods until releaseMethods destroys them all and clears the
 * current method. For BPMN model types, symbol placement is read from a freshly loaded full method
 * rather than from the current one.
 */
package com.quadetro.aris.client.components.configuration.logic.template;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.configuration.logic.AMethodInfo;
import com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy;
import com.quadetro.aris.client.serverproxy.configuration.configmethod.IConfigMethodAccessHandler;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * This class is used to check whether a given Template contains elements that
 * aren't available in the given method version.
 */
class ATemplateChecker implements IHasDebugId {

    /**
     * Every method ever loaded through setMethod, including ones later replaced, so that
     * releaseMethods can destroy each of them.
     */
    private HashSet m_usedMethods;
    private IMethod m_Method;
    private IConfigurationProxy m_cfgProxy;
    private AMethodInfo m_methodInfo;

    public ATemplateChecker(IConfigurationProxy cfgProxy, AMethodInfo methodInfo) {
        m_cfgProxy = cfgProxy;
        m_methodInfo = methodInfo;
        m_usedMethods = new HashSet();
        // A checker therefore has a method before any changeMethod call; if the handler returns
        // null, setMethod throws IllegalArgumentException out of the constructor.
        setMethod(AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID());
    }

    public Set getAllowedSymbols() {
    	// Result is the current method's allowed symbols narrowed by retainAll to the placeable
    	// ones, then widened by the non-placeable BPMN symbols; retainAll and addAll act on the
    	// set returned by getAllowedSymbolNums.
    	Set allowedSymbols = m_Method.getAllowedSymbolNums();
    	allowedSymbols.retainAll(m_Method.getPlaceableSymbolNums(true));
    	allowedSymbols.addAll(getNotPlaceableBPMNSymbols());
		return allowedSymbols;
    }

    /**
     * The symbols of a bpmn model are not considered to be placeable 
     * if they cannot be placed in a model or model octypes. But we do 
     * not want to filter BPMN-related symbols in the template.
     */
    private Set<Integer> getNotPlaceableBPMNSymbols() {
		Set notPlaceableSymbols = new HashSet();

		// Model types come from the current method, but the symbol lists and placement flags for
		// them come from the full method.
		Set allowedModelTypeNum = m_Method.getAllowedModelTypeNums();
		IMethod fullMethod  = getFullMethod();
		for (Integer modelType : (Set<Integer>) allowedModelTypeNum) {
			if (isBPMNModel(modelType)) {
				// Casting through the raw List turns the untyped result into a List<Integer> for
				// the loop.
				for (Integer symbolType : (List<Integer>) (List) fullMethod.getAllowedSymbolsToModel(modelType, false)) {
					if(!isPlaceable(fullMethod, modelType, symbolType)) {
						notPlaceableSymbols.add(symbolType);
					}
				}
			}
		}
		
		return notPlaceableSymbols;
	}

	/**
	 * A symbol is placeable only when its model-symbol key entry has a nonzero PlacementFlag; an
	 * AMethodException leaves false, so that symbol is counted as not placeable.
	 */
	private boolean isPlaceable(IMethod fullMethod, int modelType, int symbolType) {
		boolean placeable = false;
		try {
			placeable = fullMethod.getAllowedModelSymbolKeyEntry(modelType, symbolType).PlacementFlag != 0;
		} catch (AMethodException e) {
		}
		
		return placeable;
	}

	private IMethod getFullMethod() {
    	IGUID methodGuid = AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID();
		// Built like the one in setMethod: the software component version taken from the GUID,
		// with sequence 1.
		AArchiveSequenceInfo archiveSequenceInfo = new AArchiveSequenceInfo(AXIHelper.getSWCV(methodGuid), 1);
        return getConfigMethodAccessHandler().getMethod(methodGuid, m_methodInfo.getMethodLocale(), m_methodInfo.getLicenseKey(), archiveSequenceInfo);
	}

	private boolean isBPMNModel(int modelType) {
		// A model type counts as BPMN when either helper check passes, both evaluated against the
		// current method.
		return ABPMNHelper.isBPMN2Model(modelType, getMethod()) || ABPMNHelper.isBPMNConversationModel(modelType, getMethod());
    }

	public int[] getAllowedCxnTypes() {
        return AArrayConverter.convertIntegerCollection(m_Method.getAllowedCxnBaseTypeNums());
    }

    public String getDebugId() {
        return "template checker";
    }

    public IMethod getMethod() {
        return m_Method;
    }

    public Set getModelTypes() {
        return m_Method.getAllowedModelTypeNums();
    }

    public int[] getObjTypes() {
        return AArrayConverter.convertIntegerCollection(m_Method.getAllowedObjTypeNums());
    }

    /**
     * Union of the attribute types of every object type behind the symbols; returns null, not an
     * empty set, when no symbol yields an object type.
     */
    public Collection getAllAllowedAttrTypeNumsFromSymbols(int[] symbols) {
        Collection objectTypes = getObjectTypesFromSymbols(m_Method, symbols);
        if (null == objectTypes || 0 == objectTypes.size()) {
            return null;
        }
        int[] objectTypeArr = AArrayConverter.convertIntegerCollection(objectTypes);
        // 10009: owner type of object definitions
        return getAllAllowedAttributes(m_Method, 10009, objectTypeArr);
    }

    public Collection getAllAllowedCxnTypeAttributes(int[] allowedCxnTypes) {
        // 10008: owner type of connection definitions
        return getAllAllowedAttributes(m_Method, 10008, allowedCxnTypes);
    }

    /**
     * Union over all given types: with attributes {1,2} for type A and {2,3} for type B the result
     * is {1,2,3}. Null or empty input gives an empty set.
     */
    private static Collection getAllAllowedAttributes(IMethod method, int typ, int[] allowedTypes) {
        Collection attrs = new HashSet();
        if (null == allowedTypes || 0 == allowedTypes.length) {
            return attrs;
        }
        attrs.addAll(method.getAllowedAttrTypeNums(typ, allowedTypes[0], false, true));
        for (int i = 1; i < allowedTypes.length; ++i) {

            Collection addAttrs = method.getAllowedAttrTypeNums(typ, allowedTypes[i], false, true);
            attrs.addAll(addAttrs);
        }
        return attrs;
    }

    private static Collection getObjectTypesFromSymbols(IMethod method, int[] symbols) {
        ArrayList objTypes = new ArrayList();
        // The symbols array must not be null. The list may hold an object type twice when two
        // symbols share it; the attribute result is still a set.
        for (int i = 0; i < symbols.length; ++i) {
            int symbol = symbols[i];
            try {

                SymbolTbl symbolEntry = method.getSymbolTblEntry(symbol);
                // skip symbols without an object type and the object type 158
                if (symbolEntry.ObjTypeNum != 0
                    && symbolEntry.ObjTypeNum != 158) {
                    objTypes.add(AIntegerFactory.create(symbolEntry.ObjTypeNum));
                }
            } catch (AMethodException e) {
                // A symbol whose table entry cannot be read is logged and skipped, so the others
                // still count.
                AClientDebug.println("error getting symbol table entry for symbol: " + symbol);
                AClientDebug.printStackTrace(e);
            }
        }
        return objTypes;
    }

    /**
     * Like getAllAllowedAttrTypeNumsFromSymbols but keeps only attribute types shared by all the
     * object types.
     */
    public Collection getAllowedAttrTypeNumsFromSymbols(int[] symbols) {
        Collection objectTypes = getObjectTypesFromSymbols(m_Method, symbols);
        if (null == objectTypes || 0 == objectTypes.size()) {
            return null;
        }
        int[] objectTypeArr = AArrayConverter.convertIntegerCollection(objectTypes);
        return getAllowedAttributes(10009, objectTypeArr);
    }

    public Collection getAllowedCxnTypeAttributes(int[] allowedCxnTypes) {
        return getAllowedAttributes(10008, allowedCxnTypes);
    }

    /**
     * Intersection: seeded from the first type, then narrowed by retainAll for each further type,
     * so {1,2} and {2,3} give {2}. Null or empty input gives an empty set.
     */
    private Collection getAllowedAttributes(int typ, int[] allowedTypes) {
        Collection attrs = new HashSet();
        if (null == allowedTypes || 0 == allowedTypes.length) {
            return attrs;
        }
        attrs.addAll(getMethod().getAllowedAttrTypeNums(typ, allowedTypes[0], false, true));
        for (int i = 1; i < allowedTypes.length; ++i) {

            Collection addAttrs = getMethod().getAllowedAttrTypeNums(typ, allowedTypes[i], false, true);
            attrs.retainAll(addAttrs);
        }
        return attrs;
    }

    public boolean changeMethod(IGUID method) {
        try {
            // When loading fails, setMethod throws before assigning, so the previous method stays
            // current and false is returned.
            setMethod(method);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return null != m_Method;
    }

    private void setMethod(IGUID method) {
        AArchiveSequenceInfo archiveSequenceInfo = new AArchiveSequenceInfo(AXIHelper.getSWCV(method), 1);
        IMethod config = getConfigMethodAccessHandler().getMethod(method, m_methodInfo.getMethodLocale(), m_methodInfo.getLicenseKey(), archiveSequenceInfo);
        if (null == config) {
            throw new IllegalArgumentException();
        }
        // The new method is recorded before it becomes current; earlier methods stay in the set
        // until releaseMethods.
        m_usedMethods.add(config);
        m_Method = config;
    }

    public void releaseMethods() {
        for (IMethod method : (HashSet<IMethod>) m_usedMethods) {
            method.destroy();
        }
        m_usedMethods.clear();
        // Afterwards m_Method is null, so every query that dereferences it throws
        // NullPointerException until changeMethod succeeds.
        m_Method = null;
    }

    private IConfigMethodAccessHandler getConfigMethodAccessHandler() {
        return getConfigProxy().getConfigMethodAccessHandler();
    }

    private IConfigurationProxy getConfigProxy() {
        return m_cfgProxy;
    }
}
