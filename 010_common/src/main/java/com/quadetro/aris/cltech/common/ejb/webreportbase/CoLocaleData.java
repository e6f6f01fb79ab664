/*
 * Serializable, locale-specific set of report texts: a language string, five descriptive strings,
 * an array of CoNameAndDescription entries and an array of CoStringTableEntry entries, all in
 * public fields. The eight-argument constructor assigns each parameter to the matching field in
 * order and stores the array references as given. The no-argument constructor leaves every field
 * null.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoLocaleData
    implements Serializable, ITLObject
{

    public CoLocaleData()
    {
    }

    public CoLocaleData(String xlanguage, String xtitle, String xsubject, String xauthor, String xcompany, String xdescription, CoNameAndDescription xexecoptionstrings[], CoStringTableEntry xstringtable[])
    {
        m_sLanguage = xlanguage;
        m_title = xtitle;
        m_subject = xsubject;
        m_author = xauthor;
        m_company = xcompany;
        m_description = xdescription;
        m_aExecOptionStrings = xexecoptionstrings;
        m_aStringTable = xstringtable;
    }

    public String m_sLanguage;
    public String m_title;
    public String m_subject;
    public String m_author;
    public String m_company;
    public String m_description;
    public CoNameAndDescription m_aExecOptionStrings[];
    public CoStringTableEntry m_aStringTable[];
    static final long serialVersionUID = -38108577612656803L;
}
