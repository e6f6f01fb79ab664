/*
 * Fixed set of three shared instances keyed by the texts in, out and out-in, placed into a lookup
 * table when the class loads. Since each text maps to exactly one instance, values can be compared
 * with ==.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.Enumeration;
import java.util.Hashtable;

final public class TCorrelationPatternType
{
    public static final TCorrelationPatternType IN = new TCorrelationPatternType("in");
    public static final TCorrelationPatternType OUT = new TCorrelationPatternType("out");
    public static final TCorrelationPatternType OUT_IN = new TCorrelationPatternType("out-in");

    private String m_stringValue = null;
    /**
     * Declared after the three constants because static fields are set top to bottom, and init
     * needs them already created.
     */
    private static Hashtable _memberTable = init();

    private TCorrelationPatternType(String value)
    {
        m_stringValue = value;
    }

    public static Enumeration enumerate()
    {
        return _memberTable.elements();
    }

    private static Hashtable init()
    {
        Hashtable members = new Hashtable();
        members.put("in",IN);
        members.put("out",OUT);
        members.put("out-in",OUT_IN);
        return members;
    }

    private Object readResolve()
    {
        return TCorrelationPatternType.valueOf(m_stringValue);
    }

    public String toString()
    {
        return m_stringValue;
    }

    /**
     * Example: valueOf("out-in") returns OUT_IN, whereas "OUT" or null ends in an
     * IllegalArgumentException naming the rejected text.
     */
    public static TCorrelationPatternType valueOf(String stringValue)
    {
        Object o = null;
        if(stringValue != null){
            o = _memberTable.get(stringValue);
        }
        if(o == null){
            String msg = "'" + stringValue + "' is not a valid TCorrelationPatternType";
            throw new IllegalArgumentException(msg);
        }
        return (TCorrelationPatternType)o;
    }
}
