/*
 * Serializable, mutable wrapper holding one VBOFont in the public field value, which stays null
 * when the no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOFontHolder implements Serializable, ICLObject
{
	
    public VBOFontHolder()
    {
    }

    
    public VBOFontHolder ( VBOFont obj )
    {
        value = obj;
    }
    
    static final long serialVersionUID = -3361299725608362703L;
	public VBOFont value;
    
    
}

// public class VBOFontHolder
