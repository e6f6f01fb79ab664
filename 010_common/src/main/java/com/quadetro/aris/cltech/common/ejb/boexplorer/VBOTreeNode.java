/*
 * Tree node value type: extends VBONodeData with an integer m_iUserType and reports its own id
 * through _getCLID.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOTreeNode extends VBONodeData
    implements Serializable, ITLObject
{

    public int m_iUserType;
    static final long serialVersionUID = -6301682567283332628L;
    public static String _CLID = "IDL:boexplorer/VBOTreeNode:1.0";

    public VBOTreeNode()
    {
    }

    public String _getCLID()
    {
        return _CLID;
    }

}
