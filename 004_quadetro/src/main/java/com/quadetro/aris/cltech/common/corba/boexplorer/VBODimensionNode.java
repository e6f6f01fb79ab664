/*
 * Streams a value type that extends VBONodeData with an enable flag and an order number. _read and
 * _write first let the parent handle its own fields, then handle the boolean and the int in that
 * same order, so the two methods must change together or the stream falls out of step.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public abstract class VBODimensionNode extends com.quadetro.aris.cltech.common.corba.boexplorer.VBONodeData
    {
    
    ///////////////////////////////////////////
    // member variables
    ///////////////////////////////////////////
    public boolean m_isEnable=false; 
    public int m_iOrderNum=0;
    /**
     * Lists only this type's repository id, taken from VBODimensionNodeHelper.id().
     */
    private static String[] _OB_truncatableIds_ = {
        VBODimensionNodeHelper.id()
        };
    
    /**
     * Return truncatable type ids.
     */
    public String[] _truncatable_ids() {
        return _OB_truncatableIds_;
    }
        
    public void _read (org.omg.CORBA.portable.InputStream istream) {
        super._read(istream);
        m_isEnable = istream.read_boolean();
        // read_long reads a 32-bit IDL long, which matches the Java int field.
        m_iOrderNum = istream.read_long();
    }
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        super._write(ostream);
        ostream.write_boolean(m_isEnable);
        ostream.write_long(m_iOrderNum);
    }
    public org.omg.CORBA.TypeCode _type() {
        return VBODimensionNodeHelper.type();
    }
} // class VBODimensionNode
