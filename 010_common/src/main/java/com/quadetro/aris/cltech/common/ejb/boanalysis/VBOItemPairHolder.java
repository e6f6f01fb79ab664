/*
 * Serializable, mutable wrapper holding one VBOItemPair in the public field value; the no-argument
 * constructor leaves it null, and the other constructor stores the given pair as is.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemPairHolder implements Serializable, ICLObject
{
	
    public VBOItemPairHolder()
    {
    }

    
    public VBOItemPairHolder ( VBOItemPair obj )
    {
        value = obj;
    }
    static final long serialVersionUID = -6740419234726407359L;
	public VBOItemPair value;
    
    
}

// public class VBOItemPairHolder
