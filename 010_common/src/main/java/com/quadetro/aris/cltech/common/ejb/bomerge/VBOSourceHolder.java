package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for {@link VBOSource} value type. This holder is serializable.
 * 
 */

public class VBOSourceHolder
	implements Serializable, ICLObject
{
	/**
	 * A fixed serialVersionUID keeps serialized holders readable while the fields stay unchanged.
	 */
	static final long serialVersionUID = 1325948094892797185L;

    /**
     * The contained Java value type object.
     */
    public VBOSource value;

    public VBOSourceHolder() {}

    public VBOSourceHolder(VBOSource value)
    {
        this.value = value;
    }
}
