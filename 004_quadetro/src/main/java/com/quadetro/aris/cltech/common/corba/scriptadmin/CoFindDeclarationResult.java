/*
 * Plain CORBA struct holding one declaration search hit as public mutable fields, marshalled by
 * CoFindDeclarationResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

/**
 * Ergebnis-Struktur einer Deklarationssuche.
 */
public final class CoFindDeclarationResult implements org.omg.CORBA.portable.IDLEntity
{
    private static final String	 _ob_id  = "IDL:scriptadmin/CoFindDeclarationResult:1.0";
    /**
     * ID der betroffenen Komponente
     */
    public int m_nComponentId;
    /**
     * Zeilen und Spaltenumbruch
     */
    public int m_nLineNumber;
    /**
     * ID des betroffenen Skriptes (!!!)
     */
    public java.lang.String  m_sScriptId;

    public CoFindDeclarationResult () {
    }
    /**
     * The argument order differs from the order the fields are declared in and follows the
     * helper's wire order: script id, line number, component id.
     */
    public CoFindDeclarationResult (java.lang.String m_sScriptId, int m_nLineNumber, int m_nComponentId) {
        this.m_sScriptId = m_sScriptId;
        this.m_nLineNumber = m_nLineNumber;
        this.m_nComponentId = m_nComponentId;
    }
}
