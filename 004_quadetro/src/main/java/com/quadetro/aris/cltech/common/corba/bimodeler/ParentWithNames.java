package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Class representing the data structure bimodeler::ParentWithNames.
 * 
 */
public final class ParentWithNames implements org.omg.CORBA.portable.IDLEntity {

    /**
     * Same repository ID that ParentWithNamesHelper.id() returns.
     */
    private static final java.lang.String _ob_id = "IDL:bimodeler/ParentWithNames:1.0";

    /**
     * m_techNameCurrentName attribute.
     */
    public TechNameCurrentName m_techNameCurrentName;

    /**
     * m_langNameMap attribute.
     */
    public LangValuePair[] m_langNameMap;

    /**
     * Default constructor; constructs an uninitialized object.
     */
    public ParentWithNames() {}

    /**
     * Constructor with attributes; constructs a new object with the given
     * attributes.
     * 
     * @param m_techNameCurrentName m_techNameCurrentName attribute
     * @param m_langNameMap m_langNameMap attribute
     */
    public ParentWithNames(TechNameCurrentName m_techNameCurrentName,
            LangValuePair[] m_langNameMap) {
        // Both references are stored as given; the array is not copied, so caller and object share
        // it.
        this.m_techNameCurrentName = m_techNameCurrentName;
        this.m_langNameMap = m_langNameMap;
    }
}
