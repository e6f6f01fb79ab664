/*
 * Fixed set of four connection modes, each pairing a name with an int code. The constructor is
 * private, so these constants are the only instances and can be compared by identity or by value.
 * getMode reads the system property "aris.clmode" on every call and falls back to "CORBA" when it
 * is unset.
 */
package com.quadetro.aris.common.cl.framework.core;

public class ACLMode
{

    public static ACLMode getMode()
    {
        return fromString(System.getProperty(KEY_MODE, "CORBA"));
    }

    /**
     * The names match case-insensitively, so "rmi" gives RMI; an unknown or null name gives null.
     */
    public static ACLMode fromString(String modename)
    {
        if (CORBA.toString().equalsIgnoreCase(modename))
            return CORBA;

        if (RMI.toString().equalsIgnoreCase(modename))
            return RMI;

        if (EJB.toString().equalsIgnoreCase(modename))
            return EJB;

        if (TEST.toString().equalsIgnoreCase(modename))
            return TEST;
        else
            return null;
    }

    /**
     * Each of these re-reads the property through getMode, and calls value() on the result, so the
     * property must hold one of the four names.
     */
    public static boolean isCorba()
    {
        return getMode().value() == _CORBA;
    }

    public static boolean isRMI()
    {
        return getMode().value() == _RMI;
    }

    public static boolean isEJB()
    {
        return getMode().value() == _EJB;
    }

    public static boolean isTest()
    {
        return getMode().value() == _TEST;
    }

    public int value()
    {
        return m_Value;
    }

    public String toString()
    {
        return m_sMode;
    }

    /**
     * These codes equal the second constructor argument of the constants below and the case labels
     * in ANamingClientFactory.
     */
    public static final int        _CORBA = 0;
    public static final int        _RMI = 1;
    public static final int        _EJB = 2;
    public static final int        _TEST = 3;
    public static final ACLMode    CORBA = new ACLMode("CORBA", 0);
    public static final ACLMode    RMI = new ACLMode("RMI", 1);
    public static final ACLMode    EJB = new ACLMode("EJB", 2);
    public static final ACLMode    TEST = new ACLMode("TEST", 3);
    public static String           KEY_MODE = "aris.clmode";
    private               String   m_sMode;
    private               int      m_Value;

    private ACLMode(String s, int i)
    {
        m_sMode = s;
        m_Value = i;
    }
}
