/*
 * Serializable wrapper around one VPosition. VPositionHolderConvertor builds an empty holder with
 * the no-argument constructor, then sets value from the converted position.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holds a single VPosition value.
 **/
public class VPositionHolder  implements Serializable, ICLObject
{
	static final long serialVersionUID = 388842042376755974L;

    public VPosition value;


    public VPositionHolder()
    {
    }


    public VPositionHolder(final VPosition objV)
    {
        this.value = objV;
    }


}
