/*
 * Fixed set of two shared instances, YES and NO, found by their exact text through a table built
 * once when the class loads; toString returns that text.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.Enumeration;
import java.util.Hashtable;

final public class TBoolean
{
     /**
      * The yes value
      */
    public static final TBoolean YES = new TBoolean("yes");

     /**
      * The no value
      */
    public static final TBoolean NO = new TBoolean("no");

    private String stringValue = null;
    /**
     * Must stay below YES and NO, because static fields are set in source order; moved above them,
     * init would put null values, which Hashtable rejects with an exception.
     */
    private static Hashtable m_memberTable = init();

    /**
     * Private constructor to prevent instantiation.
     */
    private TBoolean(String value)
    {
        stringValue = value;
    }

    public static Enumeration enumerate()
    {
        return m_memberTable.elements();
    }

    private static Hashtable init()
    {
        Hashtable members = new Hashtable();
        members.put("yes",YES);
        members.put("no",NO);
        return members;
    }

    private Object readResolve()
    {
        return TBoolean.valueOf(stringValue);
    }

    public String toString()
    {
        return stringValue;
    }

    public static TBoolean valueOf(String stringValue)
    {
        // The lookup is case-sensitive: 'yes' returns YES, while 'Yes', null or any other text
        // throws IllegalArgumentException.
        Object o = null;
        if(stringValue != null){
            o = m_memberTable.get(stringValue);
        }
        if(o == null){
            String msg = "'" + stringValue + "' is not a valid TBoolean";
            throw new IllegalArgumentException(msg);
        }
        return (TBoolean)o;
    }
}
