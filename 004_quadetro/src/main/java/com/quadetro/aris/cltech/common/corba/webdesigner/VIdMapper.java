/*
 * Pairs a temporary node id with a node id as a public-field IDL struct. VIdMapperHelper marshals
 * m_oldId first and then m_newId.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId;

/**
class for id mapping
*/
public final class VIdMapper implements org.omg.CORBA.portable.IDLEntity {

    /** identifier of this object type */
    private static final String _ob_id = "IDL:webdesigner/VIdMapper:1.0";

    public VTempNodeId m_oldId;

    public VNodeId m_newId;

    public VIdMapper() {}

    public VIdMapper(VTempNodeId m_oldId, VNodeId m_newId) {
        this.m_oldId = m_oldId;
        this.m_newId = m_newId;
    }
}
