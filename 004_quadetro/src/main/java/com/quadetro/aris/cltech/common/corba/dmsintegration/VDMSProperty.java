package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * Struktur fuer die benutzerdefinierten DMS-Properties eines Objekts
 */
public final class VDMSProperty
	implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:dmsintegration/VDMSProperty:1.0";
    /**
     * Profil-Id fuer die ein benutzerdefinierte Properties des Objekts gelten
     */
    public int m_iProfileId = 0;
    /**
     * Eine Liste der benutzerdefiniert Properties des Objekts
     *
     *  @see com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef
     */
    public VDMSPropertyDef [] m_DMSProperties = (com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef []) null;

    // Constructors

    public VDMSProperty() {
    }

    /**
     * Keeps the given array reference without copying it. The no-argument constructor leaves
     * m_iProfileId at 0 and the list null.
     */
    public VDMSProperty(
		int __iProfileId,
		VDMSPropertyDef [] __DMSProperties
	) {
	m_iProfileId = __iProfileId;
	m_DMSProperties = __DMSProperties;
    }

}
