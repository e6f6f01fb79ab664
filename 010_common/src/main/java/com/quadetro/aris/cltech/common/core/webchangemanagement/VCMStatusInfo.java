/*
 * Serializable pair of an integer number and a name, with its own type identifier returned by
 * _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCMStatusInfo
    implements Serializable, ICLObject
{

    public VCMStatusInfo()
    {
    }

    public String _getCLID()
    {
        return _CLID;
    }

    public int m_lNumber;
    public String m_sName;
    static final long serialVersionUID = 2574615488005998018L;
    public static String _CLID = "IDL:webchangemanagement/VCMStatusInfo:1.0";
}
