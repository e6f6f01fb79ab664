/*
 * Streams a value type that holds one VBONodeData node and an array of VBONodeData children. _read
 * and _write handle the node first, through VBONodeDataHelper, then the children, through
 * VBONodeListHelper, so the order in both methods must match. Both fields start as null.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public abstract class VBOExplorerNode implements org.omg.CORBA.portable.StreamableValue
    {
    
    ///////////////////////////////////////////
    // member variables
    ///////////////////////////////////////////
    public VBONodeData m_node=null; 
    public VBONodeData[] m_children=null;
	
    /**
     * Lists only this type's own repository id, taken from VBOExplorerNodeHelper.id().
     */
    private static String[] _OB_truncatableIds_ = {
        VBOExplorerNodeHelper.id()
        };
    
    /**
     * Return truncatable type ids.
     */
    public String[] _truncatable_ids() {
        return _OB_truncatableIds_;
    }
    
 
    
    
    public void _read (org.omg.CORBA.portable.InputStream istream) {
        m_node = VBONodeDataHelper.read(istream);
        m_children = VBONodeListHelper.read(istream);
    }
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        VBONodeDataHelper.write(ostream, m_node);
        VBONodeListHelper.write(ostream, m_children);
    }
    public org.omg.CORBA.TypeCode _type() {
        return VBOExplorerNodeHelper.type();
    }
} // class VBOExplorerNode
