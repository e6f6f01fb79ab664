/*
 * Two shared instances, MYROLE and PARTNERROLE, mapped from the exact texts myRole and partnerRole
 * through a table filled once at class load; toString returns the same text, so
 * valueOf(x.toString()) gives back x.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.Enumeration;
import java.util.Hashtable;

final public class TRoles
{
     /**
      * The myRole value
      */
    public static final TRoles MYROLE = new TRoles("myRole");

     /**
      * The partnerRole value
      */
    public static final TRoles PARTNERROLE = new TRoles("partnerRole");

    private String m_stringValue = null;
    /**
     * Relies on both constants being created first, since static initializers run top to bottom.
     */
    private static Hashtable _memberTable = init();

    /**
     * Private constructor to prevent instantiation.
     */
    private TRoles(String value)
    {
        m_stringValue = value;
    }

    /**
     * The order of the returned elements follows the Hashtable, not the order of declaration.
     */
    public static Enumeration enumerate()
    {
        return _memberTable.elements();
    }

    private static Hashtable init()
    {
        Hashtable members = new Hashtable();
        members.put("myRole",MYROLE);
        members.put("partnerRole",PARTNERROLE);
        return members;
    }

    private Object readResolve()
    {
        return com.quadetro.aris.common.xmlsoap.model.bpel.TRoles.valueOf(m_stringValue);
    }

    public String toString()
    {
        return m_stringValue;
    }

    public static com.quadetro.aris.common.xmlsoap.model.bpel.TRoles valueOf(String stringValue)
    {
        Object o = null;
        if(stringValue != null){
            o = _memberTable.get(stringValue);
        }
        // Also reached for null input, in which case the message reads 'null'.
        if(o == null){
            String msg = "'" + stringValue + "' is not a valid TRoles";
            throw new IllegalArgumentException(msg);
        }
        return (com.quadetro.aris.common.xmlsoap.model.bpel.TRoles)o;
    }
}
