/*
 * Extends the base attribute record with one Java int value and its own type identifier, so the
 * 32-bit signed range applies to m_lValue.
 */
package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCMInt extends VCMAttrDef
    implements Serializable, ICLObject
{

    public VCMInt()
    {
    }

    public String _getCLID()
    {
        return _CLID;
    }

    public int m_lValue;
    static final long serialVersionUID = 637268416799320573L;
    public static String _CLID = "IDL:webchangemanagement/VCMInt:1.0";

}
