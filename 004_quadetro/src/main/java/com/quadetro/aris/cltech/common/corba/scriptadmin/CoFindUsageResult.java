/*
 * Plain CORBA struct for one usage search hit, kept as public mutable fields and marshalled by
 * CoFindUsageResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

/**
 * Ergebnis-Struktur einer Verwendungssuche.
 */
public final class CoFindUsageResult implements org.omg.CORBA.portable.IDLEntity
{
    private static final String	 _ob_id  = "IDL:scriptadmin/CoFindUsageResult:1.0";
    /**
     * ID der betroffenen Komponente
     */
    public int m_ComponentId;
    /**
     * Zeilen und Spaltenumbruch
     */
    public int m_LineNumber;
    public int m_LineOffset;
    public java.lang.String  m_sLineText;
    public java.lang.String  m_sName;
    /**
     * ID des betroffenen Skriptes (!!!)
     */
    public java.lang.String  m_sScriptID;

    public CoFindUsageResult () {
    }
    /**
     * The arguments follow the helper's wire order (name, script id, line number, line offset,
     * line text, component id), not the order the fields are declared in.
     */
    public CoFindUsageResult (java.lang.String m_sName, java.lang.String m_sScriptID, int m_LineNumber, int m_LineOffset, java.lang.String m_sLineText, int m_ComponentId) {
        this.m_sName = m_sName;
        this.m_sScriptID = m_sScriptID;
        this.m_LineNumber = m_LineNumber;
        this.m_LineOffset = m_LineOffset;
        this.m_sLineText = m_sLineText;
        this.m_ComponentId = m_ComponentId;
    }
}
