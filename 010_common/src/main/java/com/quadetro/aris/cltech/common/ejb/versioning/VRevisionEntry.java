/*
 * Serializable record for one revision entry: object id, revision number, name, group path,
 * integer type and submit action, all in public fields. The no-argument constructor leaves every
 * field at null or 0; the convertor uses it and fills the fields afterwards.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VRevisionEntry implements Serializable, ITLObject
{
    public VSOID m_OID;

    public int m_RevisionNumber;

    public String m_Name;

    public String m_GroupPath;

    public int m_Type;

    public eSubmitAction m_SubmitAction;

    static final long serialVersionUID = -4791122580160709224L;

    public VRevisionEntry(VSOID oid, int revisionNumber, String name, String groupPath, int type, eSubmitAction submitAction) {
        m_OID = oid;
        m_RevisionNumber = revisionNumber;
        m_Name = name;
        m_GroupPath = groupPath;
        m_Type = type;
        m_SubmitAction = submitAction;
    }

    public VRevisionEntry() {
    }
}
