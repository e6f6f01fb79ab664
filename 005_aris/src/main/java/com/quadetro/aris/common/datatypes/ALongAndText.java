/*
 * Pairs an int with a String, both fixed by the constructor and returned unchanged by the getters;
 * a null text is stored as given.
 */
package com.quadetro.aris.common.datatypes;

public class ALongAndText implements ILongAndText
{
    private int   m_lValue;
    private String m_sValue;
    
    public ALongAndText(int in_lValue, String in_sValue)
    {
        m_lValue = in_lValue;
        m_sValue = in_sValue;
    } // ALongAndText()

    public int getLongValue()
    {
        return m_lValue;
    } // getLongValue

    public String getTextValue()
    {
        return m_sValue;
    } // getTextValue
} // class ALongAndText
