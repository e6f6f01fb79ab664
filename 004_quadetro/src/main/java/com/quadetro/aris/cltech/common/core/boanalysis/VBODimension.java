/*
 * Subtype of VBOItemType that adds no instance fields and differs from its parent only in the
 * identifier string _getCLID returns.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimension
    extends VBOItemType
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -6372110168706330271L;
    public static String _CLID = "IDL:boanalysis/VBODimension:1.0";

    public String _getCLID() {
        return _CLID;
    }
}
