/*
 * Serializable snapshot of a model's identity: OID, name, type number and type name, plus the
 * environment it belongs to. The constructor copies these from another IArisModelInfo. The OID is
 * rebuilt through ABPOIDFactory and is not kept from the source. The environment, OID, name and
 * type are final; the type name is the only field that can change after construction.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPOIDFactory;

import java.io.Serializable;

public class ABPArisModelInfo implements IArisModelInfo, Serializable {
    private final IArisEnvironment m_environment;

    private final IOID m_oid;

    private final String m_name;

    private final int m_type;

    private String m_typeName;

    public ABPArisModelInfo(IArisModelInfo info, IArisEnvironment env) {
        m_environment = env;
        // The OID is recreated through ABPOIDFactory's singleton from the source's IOID, so this
        // info carries an OID made by that factory.
        m_oid = ABPOIDFactory.getInstance().createOID(info.getModelIOID());
        m_name = info.getModelName();
        m_type = info.getModelType();
        m_typeName = info.getModelTypeName();
    }

    public IArisEnvironment getArisEnvironment() {
        return m_environment;
    }

    public IOID getModelIOID() {
        return m_oid;
    }

    public String getModelName() {
        return m_name;
    }

    public int getModelType() {
        return m_type;
    }

    public String getModelTypeName() {
        return m_typeName;
    }

    public void updateName(String name) {
        // Replaces the value that getModelTypeName returns; the model name from getModelName stays
        // unchanged.
        m_typeName = name;
    }

}
