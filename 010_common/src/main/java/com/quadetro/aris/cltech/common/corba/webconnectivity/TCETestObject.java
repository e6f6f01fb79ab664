/*
 * Plain data struct for the IDL type TCETestObject, holding a name, three VSOID references and
 * three int fields. The fields are set either directly or all at once through the seven-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

final public class TCETestObject
    implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:webconnectivity/TCETestObject:1.0";
    public String testObjectName;
    public VSOID oid;
    public VSOID sourceOid;
    public VSOID parentOid;
    public int level;
    public int position;
    public int symbolNum;

    public TCETestObject()
    {
    }

    /**
     * Stores each argument as given, keeping the same VSOID references, without copying or
     * checking for null.
     */
    public TCETestObject(String testObjectName, VSOID oid, VSOID sourceOid, VSOID parentOid, int level, int position,
            int symbolNum)
    {
        this.testObjectName = testObjectName;
        this.oid = oid;
        this.sourceOid = sourceOid;
        this.parentOid = parentOid;
        this.level = level;
        this.position = position;
        this.symbolNum = symbolNum;
    }
}
