/*
 * Plain data struct carried over CORBA that holds a file name and an array of line numbers, both
 * public and mutable, with a field-by-field constructor.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class ABreakpointInformation implements org.omg.CORBA.portable.IDLEntity {

    private static final String _ob_id = "IDL:webreportbase/ABreakpointInformation:1.0";

    public String m_sFileName;

    public int[] m_aLineNumbers;

    public ABreakpointInformation() { }

    public ABreakpointInformation(String m_sFileName, int[] m_aLineNumbers) {
        this.m_sFileName = m_sFileName;
        this.m_aLineNumbers = m_aLineNumbers;
    }
}
