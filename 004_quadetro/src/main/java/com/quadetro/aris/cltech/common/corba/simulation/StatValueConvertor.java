/*
 * Converts StatValue unions between the core representation and the CORBA union in this package,
 * copying whichever single member the discriminator selects. Integer, double and string members
 * are copied as they are. Time, date and date-span members are converted by VSimTimeConvertor,
 * VSimDateConvertor and VSimDateSpanConvertor. Array and two-dimensional overloads apply the
 * single-value conversion to each element, and they turn a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class StatValueConvertor {
    
    /**
     * The core object's discriminator value picks the getter to read. Cases 0 to 5 match the
     * discriminators that the CORBA union's setters assign. For example, a core value 7 under
     * discriminator 0 comes out as a union whose discriminator is 0 and whose m_LONGDEF() returns
     * 7.
     */
    public static StatValue convert(com.quadetro.aris.cltech.common.core.simulation.StatValue value) {
        StatValue converted = new StatValue();
        switch (value._getDisc().value()) {
            case 0:
                converted.m_LONGDEF(value.getLONGDEF());
                break;
            case 1:
                converted.m_DOUBLEDEF(value.getDOUBLEDEF());                
                break;
            case 2:
                converted.m_TIMEDEF(VSimTimeConvertor.convert(value.getTIMEDEF()));
                break;
            case 3:
                converted.m_SIMDATEDEF(VSimDateConvertor.convert(value.getSIMDATEDEF()));
                break;
            case 4:
                converted.m_SIMDATESPANDEF(VSimDateSpanConvertor.convert(value.getSIMDATESPANDEF()));
                break;
            case 5:
                converted.m_STRINGDEF(value.getSTRINGDEF());
                break;
            // For any other discriminator value no setter runs. The returned union then has no
            // member set, and all its accessors, including discriminator(), throw BAD_OPERATION.
            default:
                break;
        }
        return converted;
    }
    
    /**
     * The union's discriminator() throws BAD_OPERATION if no member was ever set, so the input
     * must hold a member before it can be converted.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.StatValue convert(StatValue value) {
        com.quadetro.aris.cltech.common.core.simulation.StatValue converted = new com.quadetro.aris.cltech.common.core.simulation.StatValue();
        switch (value.discriminator().value()) {
            case 0:
                converted.setLONGDEF(value.m_LONGDEF());
                break;
            case 1:
                converted.setDOUBLEDEF(value.m_DOUBLEDEF());                
                break;
            case 2:
                converted.setTIMEDEF(VSimTimeConvertor.convert(value.m_TIMEDEF()));
                break;
            case 3:
                converted.setSIMDATEDEF(VSimDateConvertor.convert(value.m_SIMDATEDEF()));
                break;
            case 4:
                converted.setSIMDATESPANDEF(VSimDateSpanConvertor.convert(value.m_SIMDATESPANDEF()));
                break;
            case 5:
                converted.setSTRINGDEF(value.m_STRINGDEF());
                break;
            // For other values the core object is returned as freshly constructed, with no member
            // set by this method.
            default:
                break;
        }
        return converted;
    }
    
    /**
     * Length and order are kept, and each element is converted on its own through the single-value
     * overload.
     */
    public static StatValue[] convert(com.quadetro.aris.cltech.common.core.simulation.StatValue[] value) {
        if (value == null) {
            return new StatValue[0];
        }
        StatValue[] converted = new StatValue[value.length];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }
    
    /**
     * Rows go through the 1-D overload, so a null row becomes an empty row rather than null.
     */
    public static StatValue[][] convert(com.quadetro.aris.cltech.common.core.simulation.StatValue[][] value) {
        if (value == null) {
            return new StatValue[0][];
        }
        StatValue[][] converted = new StatValue[value.length][];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.StatValue[] convert(StatValue[] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.simulation.StatValue[0];
        }
        com.quadetro.aris.cltech.common.core.simulation.StatValue[] converted = new com.quadetro.aris.cltech.common.core.simulation.StatValue[value.length];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.StatValue[][] convert(StatValue[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.simulation.StatValue[0][];
        }
        com.quadetro.aris.cltech.common.core.simulation.StatValue[][] converted = new com.quadetro.aris.cltech.common.core.simulation.StatValue[value.length][];
        for (int i = 0; i < value.length; i++) {
            converted[i] = convert(value[i]);
        }
        return converted;
    }        
    
    
}
