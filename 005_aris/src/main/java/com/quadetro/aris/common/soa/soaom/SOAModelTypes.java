/*
 * Enumerates the SOA model kinds, each pairing an int ARIS model type code with the class that
 * implements models of that kind. A static map, built once when the enum loads, turns a code back
 * into its constant for getSOATypeForArisType. Constants declared with only a code default to
 * SOAModelImpl. The EPC and process variants name SOABusinessProcessModelImpl, and BPEL_PROCESS
 * names SOABPELProcessModelImpl.
 */
package com.quadetro.aris.common.soa.soaom;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAModelImpl;
import com.quadetro.aris.common.soa.soaom.impl.model.SOABPELProcessModelImpl;
import com.quadetro.aris.common.soa.soaom.impl.model.SOABusinessProcessModelImpl;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * All SOA relevant model types.
 *
 * 
 */
public enum SOAModelTypes implements SOABaseElementType {

    UNDEFINED(-1),

    // soa specific
    SERVICE_ALLOCATION_DIAGRAM(171),

    SERVICE_ARCHITECTURE_DIAGRAM(168),

    SERVICE_COLLABORATION_DIAGRAM(187),
    
    // general aris
    ACCESS_DIAGRAM(16),
    
    // business process
    EPC(13, SOABusinessProcessModelImpl.class),
    EPC_COLUM(134, SOABusinessProcessModelImpl.class),
    EPC_ROW(140, SOABusinessProcessModelImpl.class),
    EPC_TAB(154, SOABusinessProcessModelImpl.class),
    IND_PROC(103, SOABusinessProcessModelImpl.class),
    OFFICE_PROC(100, SOABusinessProcessModelImpl.class),

    // software
    COMPONENT_DIAGRAM(105),
    AST_DIAGRAM(21),
        
    // technical 
	BPEL_PROCESS(188, SOABPELProcessModelImpl.class);

    private final int arisType;

	private Class implementingClass;
	
	private static Map<Integer, SOAModelTypes> arisType2SoaType;

    static {
		// Runs after all constants exist, so values() is complete; every code here is distinct, so
		// no map entry overwrites another.
		arisType2SoaType = new HashMap<Integer, SOAModelTypes>();
		for (SOAModelTypes modelTypes : SOAModelTypes.values()) {
			arisType2SoaType.put(modelTypes.getArisType(), modelTypes);
		}
	}    

    /**
     * Defaults the implementing class to SOAModelImpl.
     */
    private SOAModelTypes(int arisType) {
        this(arisType, SOAModelImpl.class);
    }
    
    private SOAModelTypes(int arisType, Class implementingClass) {

        this.arisType = arisType;
        this.implementingClass = implementingClass;
    }

    public int getArisType() {
        return arisType;
    }

    public static boolean isUndefined(int arisType) {
        return arisType == -1;
    }

	public Class<? extends SOABaseElement> getImplementingClass() {
		return implementingClass;
	}
	
	/**
	 * Returns null for a code with no constant, such as 999, while -1 yields UNDEFINED.
	 */
	public static SOABaseElementType getSOATypeForArisType(int arisType) {
		return arisType2SoaType.get(arisType);
	}
	
	/**
	 * Returns null for every constant, whatever the locale.
	 */
	public String getObjectName(Locale locale) {
		return null;
	}    
    
}
