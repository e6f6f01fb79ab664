/*
 * Pairs a string identifier with a raw byte array as a serializable value. CoReportResult carries
 * these both as a single file entry and as an array.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoUserData implements Serializable, ICLObject
{
  
    static final long serialVersionUID = 4197808933184883235L;

    public CoUserData()
    {
        sIdentifier = null;
        data = null;
    }

    /**
     * The byte array is stored by reference, so later writes by the caller to bytes are visible
     * through data.
     */
    public CoUserData(String identifier, byte bytes[])
    {
        sIdentifier = null;
        data = null;
        sIdentifier = identifier;
        data = bytes;
    }

    public String _getCLID()
    {
        return "IDL:webreport/CoUserData:1.0";
    }

    public String sIdentifier;
    public byte data[];
}
