/*
 * Boxes one VBPProfileData in a public value field that callers may overwrite; it is null until
 * set.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPProfileDataHolder
    implements Serializable, ICLObject
{

    static final long serialVersionUID = 7859762443968522045L;
    public VBPProfileData value;

    public VBPProfileDataHolder()
    {
    }

    public VBPProfileDataHolder(VBPProfileData _value)
    {
        value = _value;
    }
}
