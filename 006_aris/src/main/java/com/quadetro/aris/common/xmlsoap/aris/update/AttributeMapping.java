/*
 * Translates BPEL attribute data into ARIS numbers: getArisAttrTypeNum maps an attribute
 * descriptor's name to an ARIS attribute type number through a lookup table, and the toArisValue
 * overloads map BPEL enum values to fixed ARIS value numbers. The table is built lazily by init on
 * the first lookup and then kept in a static field for all later calls; the enum conversions need
 * no table. Unknown names give NO_ARIS_ATTRIBUTE and unknown enum values give null, so callers
 * must handle both.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;
import com.quadetro.aris.common.xmlsoap.model.bpel.TCorrelationPatternType;
import com.quadetro.aris.common.xmlsoap.model.bpel.TRoles;

import java.util.HashMap;

public final class AttributeMapping 
{
    private AttributeMapping() {
    }

    // kein passendes ARIS-Attribut
    public static final int NO_ARIS_ATTRIBUTE = -1;

    // Spezialattribute der Objekte
    public final static int AT_EPC_MODEL_GUID = 3605; // entspricht AT_EPC_ELEMENT_GUID !
    public final static int AT_EPC_ELEMENT_GUID = 3605;
    public final static int AT_BPEL_MODEL_GUID = 3606;
    public final static int AT_BPEL_ZIPARCHIVE = 3366;
    
    /**
     * Looks up only by the descriptor's name, so "condition" yields 0x095B while a name not
     * entered in init, such as "variable", yields NO_ARIS_ATTRIBUTE (-1).
     */
    public static int getArisAttrTypeNum(AttributeDescriptor ad) {
        // Must run before the map access, since bpel2ArisAttr is null until the first call.
        init();
        
        String attrName = ad.getName();
        Entry entry = (Entry)bpel2ArisAttr.get(attrName);
        return entry == null ? NO_ARIS_ATTRIBUTE : entry.arisAttrType;
    }
    
    /**
     * YES gives 5 and NO gives 4; any other value, null included, gives null.
     */
    public static Integer toArisValue(TBoolean val) {
        if (val == TBoolean.YES)
            return new Integer(5);
        
        if (val == TBoolean.NO)
            return new Integer(4);
        
        return null;
    }

    /**
     * MYROLE gives 1467 and PARTNERROLE gives 1468; anything else gives null.
     */
    public static Integer toArisValue(TRoles val) {
        if (val == TRoles.MYROLE)
            return new Integer(1467);
        
        if (val == TRoles.PARTNERROLE)
            return new Integer(1468);
        
        return null;
    }

    /**
     * IN, OUT and OUT_IN give 1462, 1463 and 1464; anything else gives null.
     */
    public static Integer toArisValue(TCorrelationPatternType val) {
        if (val == TCorrelationPatternType.IN)
            return new Integer(1462);
        
        if (val == TCorrelationPatternType.OUT)
            return new Integer(1463);
        
        if (val == TCorrelationPatternType.OUT_IN)
            return new Integer(1464);
        
        return null;
    }

    // Mapping-Tabelle BPEL-Attributname -> ARIS-Attributtyp
    private static HashMap bpel2ArisAttr = null;
    
    /**
     * Builds the table once; later calls return at the null check, so the entries below are fixed
     * after the first lookup.
     */
    private static void init() {
        // bereits initialisiert?
        if (bpel2ArisAttr != null)
            return;
        
        // The map must exist before the entry calls, which put into it.
        bpel2ArisAttr = new HashMap();
        
        entry("name", 1);
        entry("suppressJoinFailure", 0x0950);
        entry("abstractProcess", 0x094E);
        entry("enableInstanceCompensation", 0x0953);
        entry("queryLanguage", 0x0951);
        entry("expressionLanguage", 0x0952);
        entry("joinCondition", 0x094F);
        entry("transitionCondition", 0x095D);
        entry("opaque", 0x0961);
        entry("createInstance", 0x0955);
        entry("condition", 0x095B);
        entry("initiate", 0x0958);
        entry("pattern", 0x0959);
        entry("query", 0x0962);
        entry("endpointReference", 0x095F);
        entry("expression", 0x0963);
    }
    
    /**
     * Keyed by BPEL attribute name; a repeated name would replace the earlier entry.
     */
    private static void entry(String bpelAttr, int arisAttr) {
        Entry entry = new Entry(bpelAttr, arisAttr);
        bpel2ArisAttr.put(bpelAttr, entry);
    }
    
    // ein Eintrag in unseren Mapping-Tabellen
    private static final class Entry {
        private final String bpelAttrName;
        /**
         * The number returned by getArisAttrTypeNum.
         */
        private final int arisAttrType;
        
        public Entry(String bpelAttr, int arisAttr) {
            bpelAttrName = bpelAttr;
            arisAttrType = arisAttr;
        }
    }

}
