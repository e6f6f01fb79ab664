/*
 * Serializable holder for an array of VConfigInfo in the public field value. The constructor keeps
 * the passed array reference as it is.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfigInfoList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -5713890153523879856L;
    public VConfigInfo value[];

    public ConfigInfoList_tHolder()
    {
    }

    public ConfigInfoList_tHolder(VConfigInfo[] value)
    {
	this.value = value;
    }
}
