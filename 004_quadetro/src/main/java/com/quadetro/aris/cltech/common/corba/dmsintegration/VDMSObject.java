/*
 * Holds one DMS object as a CORBA IDL struct: a GUID plus arrays of DMS properties and DMS
 * languages. All fields are public and null until set, so VDMSObjectHelper can marshal the struct
 * field by field and VDMSObjectConvertor can map it to and from the core type.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

/**
 * Neues Objekt
 *
 *  @see com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSLanguage
 *  @see com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef
 *  @see com.quadetro.aris.cltech.common.corba.ariscommon.VGUID
 */
public final class VDMSObject
	implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Repository ID of the IDL type; it matches the string that VDMSObjectHelper.id() returns.
     */
    private static final String _ob_id = "IDL:dmsintegration/VDMSObject:1.0";
    public VGUID m_guid = (com.quadetro.aris.cltech.common.corba.ariscommon.VGUID) null;
    /**
     * Liste der DMS-Eigenschaften des Objekts.
     */
    public VDMSProperty [] m_DMSPropertyList = (com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty []) null;
    /**
     * Liste der DMS-Sprachen des Objekts
     */
    public VDMSLanguage [] m_DMSLanguageList = (com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSLanguage []) null;

    // Constructors

    public VDMSObject() {
    }

    public VDMSObject(
		VGUID __guid,
		VDMSProperty [] __DMSPropertyList,
		VDMSLanguage [] __DMSLanguageList
	) {
	m_guid = __guid;
	m_DMSPropertyList = __DMSPropertyList;
	m_DMSLanguageList = __DMSLanguageList;
    }

}
