/*
 * Serializable options object that startImport sends to the server; m_GroupOID carries a VSOID and
 * is null when the no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;

public class VImportOptions
    implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject
{
    //// Static members

    static final long serialVersionUID = -9098682212828829189L;

    //// Fields

    public VSOID m_GroupOID;

    //// Constructors

    public VImportOptions() {
    }

    public VImportOptions (
        VSOID m_GroupOID
        )
    {
        this.m_GroupOID = m_GroupOID;
    }
}
