/*
 * Subtype below VBOCalcNode and VBOItemType adding the double m_dValue; its _getCLID returns its
 * own static _CLID, which hides the parents' fields.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOConst
    extends VBOCalcNode
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -1716807965647637672L;
    public double m_dValue;
    public static String _CLID = "IDL:boanalysis/VBOConst:1.0";

    public String _getCLID() {
        return _CLID;
    }
}
