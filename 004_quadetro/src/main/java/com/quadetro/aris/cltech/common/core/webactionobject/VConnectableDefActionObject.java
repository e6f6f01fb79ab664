/*
 * Abstract serializable carrier that adds an array of VNodeId values, an int of flags and a
 * boolean to the fields it inherits from VDefActionObject. Its empty constructor leaves them null,
 * 0 and false.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VConnectableDefActionObject extends VDefActionObject implements Serializable, ICLObject
{

    public VNodeId m_assignedModelIDs[];
    public int m_iReorgFlags;
    public boolean m_isCompletelyUmlLoaded;

    public VConnectableDefActionObject()
    {
    }

    /**
     * Static fields are not polymorphic, so each class in this hierarchy overrides this method to
     * report the _CLID declared beside it.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    /**
     * Fixed serialization version: changing it makes streams written with the old value fail to
     * deserialize.
     */
    static final long serialVersionUID = 8013074993696305594L;
    public static String _CLID = "IDL:webactionobject/VConnectableDefActionObject:1.0";
}
