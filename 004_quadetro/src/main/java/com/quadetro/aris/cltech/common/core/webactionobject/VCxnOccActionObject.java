/*
 * Abstract occurrence-connection class that adds two int arrow fields to VCxnOccBaseActionObject.
 * Its sibling VExtCxnOccActionObject adds no fields.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VCxnOccActionObject extends VCxnOccBaseActionObject
    implements Serializable, ICLObject
{

    /**
     * Both arrow values default to 0, since the constructor assigns nothing.
     */
    public int m_sourceArrow;
    public int m_targetArrow;

    public VCxnOccActionObject()
    {
    }

    /**
     * Reports this class's _CLID, because the static field is chosen here and not per instance.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = 4293182391472639924L;
    public static String _CLID = "IDL:webactionobject/VCxnOccActionObject:1.0";
}
