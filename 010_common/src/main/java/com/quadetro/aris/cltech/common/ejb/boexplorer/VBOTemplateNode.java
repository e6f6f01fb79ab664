/*
 * Template node value type: adds a description string to VBONodeData and reports _CLID, the id
 * VBOTemplateNodeConvertor compares against to pick its built-in copy.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOTemplateNode extends VBONodeData
    implements Serializable, ITLObject
{

    public String m_sDesc;
    static final long serialVersionUID = 8428573719520620781L;
    public static String _CLID = "IDL:boexplorer/VBOTemplateNode:1.0";

    public VBOTemplateNode()
    {
    }

    public String _getCLID()
    {
        return _CLID;
    }

}
