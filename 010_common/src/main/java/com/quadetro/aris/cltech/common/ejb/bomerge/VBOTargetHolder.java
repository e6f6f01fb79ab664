package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for {@link VBOTarget} value type. This holder is serializable.
 * 
 */

public class VBOTargetHolder
	implements Serializable, ICLObject
{
	/**
	 * A fixed serialVersionUID keeps serialized holders readable while the fields stay unchanged.
	 */
	static final long serialVersionUID = 782591343284084804L;

    /**
     * The contained Java value type object.
     */
    public VBOTarget value;

    public VBOTargetHolder() {}

    public VBOTargetHolder(VBOTarget value)
    {
        this.value = value;
    }
}
