/*
 * Serializable TL-object pairing an old and a new VActionObjectId in public fields;
 * VBOItemPairConvertor translates both ids when the pair moves between this package and the core
 * package.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOItemPair implements Serializable, ITLObject
{
    static final long serialVersionUID = -7168235865162510964L;

    

    public VBOItemPair()
    {
    }
    
    /**
     * Stores both references as given, without copying; either may be null.
     */
    public VBOItemPair 
    ( 
            VActionObjectId OldId,
            VActionObjectId NewId
    )
    {
        m_OldId = OldId;
        m_NewId = NewId;
    }
    

    public VActionObjectId m_OldId;
    public VActionObjectId m_NewId;
}

// public class VBOItemPair
