/*
 * Extends the base attribute record with a VDate value, m_DateValue, and reports its own type
 * identifier.
 */
package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCMDate extends VCMAttrDef
    implements Serializable, ICLObject
{

    public VCMDate()
    {
    }

    public String _getCLID()
    {
        return _CLID;
    }

    public VDate m_DateValue;
    /**
     * Changing this constant makes instances serialized earlier fail to deserialize.
     */
    static final long serialVersionUID = 7914753725645007742L;
    public static String _CLID = "IDL:webchangemanagement/VCMDate:1.0";
}
