package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * Enthaelt die Definition, eines benutzerdefinierten DMS-Properties
 */
public final class VDMSPropertyDef
	implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:dmsintegration/VDMSPropertyDef:1.0";
    /**
     * Integer-Wert des Typs der Property
     */
    public int m_itype = 0;
    /**
     * Name der Property
     */
    public String m_name = (java.lang.String) null;
    /**
     * Wert der Property als String
     */
    public String m_value = (java.lang.String) null;

    // Constructors

    public VDMSPropertyDef() {
    }

    /**
     * All three values are stored as given, with no check. Name and value may be null here, and
     * m_itype otherwise defaults to 0.
     */
    public VDMSPropertyDef(
		int __itype,
		String __name,
		String __value
	) {
	m_itype = __itype;
	m_name = __name;
	m_value = __value;
    }

}
