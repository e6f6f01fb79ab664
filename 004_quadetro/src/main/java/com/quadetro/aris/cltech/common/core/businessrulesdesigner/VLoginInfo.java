/*
 * Holds two session identifiers, passed as the first argument when starting a vocabulary export;
 * the no-argument constructor leaves both at zero.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLoginInfo
    implements Serializable, ICLObject
{

    public VLoginInfo()
    {
    }

    public VLoginInfo(long _mSessionID, long _mDbSessionID)
    {
        mSessionID = _mSessionID;
        mDbSessionID = _mDbSessionID;
    }

    /**
     * Returns a constant type identifier for this structure.
     */
    public String _getCLID()
    {
        return "IDL:businessrulesdesigner/VLoginInfo:1.0";
    }

    public long mSessionID;
    public long mDbSessionID;
    static final long serialVersionUID = 3230637940070837542L;
}
