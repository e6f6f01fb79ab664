/*
 * Transport value type for a date attribute, adding a VDate to the VCMAttrDef fields; its CLID is
 * the literal VCMDateConvertor compares to choose field copying.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VDate;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VCMDate extends VCMAttrDef implements Serializable, ITLObject
{
    static final long serialVersionUID = 5418009096076804288L;
    public static String _CLID = "IDL:webchangemanagement/VCMDate:1.0";
	public VDate m_DateValue;
    @Override
    public String _getCLID()
    {
        return _CLID;
    }

}
