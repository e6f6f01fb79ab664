package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Eine Struktur für KPI-Definitionen.
 * 
 */
public final class VBOKPIDefinition
        implements org.omg.CORBA.portable.IDLEntity
{
/**
 * CORBA-Repository-ID.
 */	
    private final static String _ob_id = "IDL:bocube/VBOKPIDefinition:1.0";

/**
 * KPI-ID.
 */	
    public  String m_id;
/**
 * Name der gruppier der KPI gruppierenden Gruppe
 */	
    public  String m_groupType;
/**
 * KPI-Name.
 */	
    public  String m_name;
/**
 * KPI-Typ.
 */	
    public  String m_typeName;    
/**
 * Standartoptionen zu sichtbarkeit der KPI-Zeile im RatioInspector.
 */	
    public  boolean m_defaultVisible;
/**
 * Vererbungsebene im Modell.
 */	
    public  int m_kind;
/**
 * Zeig an, ob eine KPI-Zeile die Formelbestandteile enthalten kann, bzw. editierbar ist.
 */	
    public  boolean m_isConst;
/**
 * Berechtigung für KPI.
 */	
    public int m_accessRights;
    /**
     * Node this definition refers to. Like the other object fields, it stays null after the
     * default constructor.
     */
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_nodeId;

/**
 * Default Konstruktor.
 */	
    public VBOKPIDefinition()
    {
    }

/**
 * Konstruktor zum Initialisieren der Daten
 * 
 * @param _m_nodeId VNodeId, die dieses Objekt referenziert
 * @param _m_id KPI-ID.
 * @param _m_name KPI-Name.
 * @param _m_typeName KPI-Typ.
 * @param _m_groupType Name der gruppier der KPI gruppierenden Gruppe
 * @param _m_defaultVisible Standartoptionen zu sichtbarkeit der KPI-Zeile im RatioInspector.
 * @param _m_kind Vererbungsebene im Modell.
 * @param _m_isConst Zeig an, ob eine KPI-Zeile die Formelbestandteile enthalten kann, bzw. editierbar ist.
 * @param _m_accessRights Berechtigung für KPI.
 */	
    public VBOKPIDefinition(com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _m_nodeId,
                       String _m_id, 
                       String _m_name,
                       String _m_typeName,
                       String _m_groupType,
                       boolean _m_defaultVisible, 
                       int _m_kind,
                       boolean _m_isConst,
                       int _m_accessRights)
    {
        // The parameter order differs from the field order: nodeId comes first, and name and
        // typeName come before groupType. Positional calls must follow the parameter list, not the
        // declarations.
        this.m_nodeId = _m_nodeId;
        this.m_id = _m_id;
        this.m_name = _m_name;
        this.m_typeName = _m_typeName;
        this.m_groupType = _m_groupType;
        this.m_defaultVisible = _m_defaultVisible;
        this.m_kind = _m_kind;
        this.m_isConst = _m_isConst;
        this.m_accessRights = _m_accessRights;
    }
}
