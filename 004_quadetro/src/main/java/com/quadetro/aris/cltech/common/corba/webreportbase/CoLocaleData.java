/*
 * IDL struct value with six strings and two arrays in public fields. CoLocaleDataHelper reads and
 * writes these fields in the order they are declared here.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoLocaleData implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Same repository id that CoLocaleDataHelper.id() returns.
     */
    private static final String _ob_id = "IDL:webreportbase/CoLocaleData:1.0";
    public String m_sLanguage;
    public String m_title;
    public String m_subject;
    public String m_author;
    public String m_company;
    public String m_description;
    public CoNameAndDescription m_aExecOptionStrings[];
    public CoStringTableEntry m_aStringTable[];

    /**
     * Leaves every field null, for CoLocaleDataHelper.read to fill one by one.
     */
    public CoLocaleData() {
    }

    /**
     * Stores the given arrays themselves, not copies of them.
     */
    public CoLocaleData(String m_sLanguage, String m_title, String m_subject, String m_author, String m_company, String m_description, CoNameAndDescription[] m_aExecOptionStrings, CoStringTableEntry[] m_aStringTable) {
        this.m_sLanguage = m_sLanguage;
        this.m_title = m_title;
        this.m_subject = m_subject;
        this.m_author = m_author;
        this.m_company = m_company;
        this.m_description = m_description;
        this.m_aExecOptionStrings = m_aExecOptionStrings;
        this.m_aStringTable = m_aStringTable;
    }
}
