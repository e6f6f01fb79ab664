/*
 * Data record holding two 64-bit ids, modelId and objDefId, set by the two-argument constructor or
 * directly through the public fields.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.IDLEntity;

public final class ObjAssignment
    implements IDLEntity
{

    public ObjAssignment()
    {
    }

    public ObjAssignment(long modelId, long objDefId)
    {
        this.modelId = modelId;
        this.objDefId = objDefId;
    }

    private static final String _ob_id = "IDL:transfer/ObjAssignment:1.0";
    public long modelId;
    public long objDefId;
}
