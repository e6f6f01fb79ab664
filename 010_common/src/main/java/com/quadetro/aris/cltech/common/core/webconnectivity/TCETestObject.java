/*
 * Serializable node record with a name, three VSOID references (own, source and parent) and int
 * level, position and symbol number. Nodes link to their parent by id, not by object reference.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TCETestObject
    implements Serializable, ICLObject
{

    public TCETestObject()
    {
    }

    /**
     * Takes the seven values in field order. oid, sourceOid and parentOid share the VSOID type, so
     * swapping two of them still compiles.
     */
    public TCETestObject(String testObjectName, VSOID oid, VSOID sourceOid, VSOID parentOid, int level, int position, int symbolNum)
    {
        this.testObjectName = testObjectName;
        this.oid = oid;
        this.sourceOid = sourceOid;
        this.parentOid = parentOid;
        this.level = level;
        this.position = position;
        this.symbolNum = symbolNum;
    }

    public String _getCLID()
    {
        return "IDL:webconnectivity/TCETestObject:1.0";
    }

    public String testObjectName;
    public VSOID oid;
    public VSOID sourceOid;
    public VSOID parentOid;
    public int level;
    public int position;
    public int symbolNum;
    static final long serialVersionUID = -2219207865873442008L;
}
