/*
 * Transport value type for an integer attribute, adding an int value to the VCMAttrDef fields;
 * _getCLID returns the static _CLID string.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VCMInt extends VCMAttrDef implements Serializable, ITLObject
{
    static final long serialVersionUID = 8625095879735746716L;
    public static String _CLID = "IDL:webchangemanagement/VCMInt:1.0";
	public int m_lValue;
    @Override
    public String _getCLID()
    {
        return _CLID;
    }

}
