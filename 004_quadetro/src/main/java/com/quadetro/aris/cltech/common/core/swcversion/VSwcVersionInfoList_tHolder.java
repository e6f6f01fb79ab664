/*
 * Serializable holder for an array of version records, the element type the version manager's set
 * and get methods exchange; the array is kept by reference.
 */
package com.quadetro.aris.cltech.common.core.swcversion;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VSwcVersionInfoList_tHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -8341159946302508818L;

    public VSwcVersionInfo[] value;

    public VSwcVersionInfoList_tHolder()
    {
    }

    public VSwcVersionInfoList_tHolder(VSwcVersionInfo[] aValue)
    {
        value = aValue;
    }

}
