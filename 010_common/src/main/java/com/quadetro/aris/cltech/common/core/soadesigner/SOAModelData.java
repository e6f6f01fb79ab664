/*
 * Describes a model element: the inherited name, description, id and group, plus an int typenum.
 * _getCLID is overridden so instances report the model identifier instead of the element one.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SOAModelData
        extends SOAElementData
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -4643745903061137432L;
    public int typenum;

    public static String _CLID = "IDL:soadesigner/SOAModelData:1.0";
    public String _getCLID()
    {
        return _CLID;
    }

}
