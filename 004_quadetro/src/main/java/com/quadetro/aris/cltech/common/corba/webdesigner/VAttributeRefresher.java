package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * IDL:webdesigner/VAttributeRefresher:1.0
 */
public abstract class VAttributeRefresher
        implements org.omg.CORBA.portable.StreamableValue
{
    /**
     * public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_oAttrDefObjectId;
     */
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_oAttrDefObjectId;
 
    /**
     * public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_GroupId;
     */
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_GroupId;
 
    /**
     * public boolean m_isFakeObject;
     */
    public boolean m_isFakeObject;
 
    /**
     * public com.quadetro.aris.cltech.common.corba.webdesigner.VAttrMapper m_aAttrMapper[];
     */
    public com.quadetro.aris.cltech.common.corba.webdesigner.VAttrMapper m_aAttrMapper[];
 
    /**
     * Holds only this type's repository id. The convertor reads element 0 as the type id when it
     * looks up convertors in the registry.
     */
    private static java.lang.String[] _OB_truncatableIds_ =
    {
        com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHelper.id()
    };
    
    /**
     * _truncatable_ids method.
     * Return list of repository ids that are supported by the value type.
     * @return    java.lang.String[]
     */ 
    public java.lang.String[]  _truncatable_ids()
    {
        return _OB_truncatableIds_;
    } 
 
    /**
     * Read the value from the given input stream.
     *    @param istream   org.omg.CORBA.portable.InputStream
     */ 
    public void        _read(org.omg.CORBA.portable.InputStream istream)
    {
		// Field order here must match _write and the member order in
		// VAttributeRefresherHelper.type(). The stream carries no field names, so a swap would
		// misread every later field.
		m_oAttrDefObjectId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read (istream);
		m_GroupId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read (istream);
		m_isFakeObject = istream.read_boolean();
		m_aAttrMapper = com.quadetro.aris.cltech.common.corba.webdesigner.AttrMapperListHelper.read (istream);
	}

    /**
     * Write the value into the given output stream.
     *    @param ostream   org.omg.CORBA.portable.OutputStream
     */ 
    public void        _write(org.omg.CORBA.portable.OutputStream ostream)
    {
		// Write order is the wire format. Reordering or adding a field here needs the same change
		// in _read and in the helper's ValueMember list.
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write (ostream, m_oAttrDefObjectId);
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write (ostream, m_GroupId);
		ostream.write_boolean(m_isFakeObject);
		com.quadetro.aris.cltech.common.corba.webdesigner.AttrMapperListHelper.write (ostream, m_aAttrMapper);
    }

    /**
     * Returns the type of this valuetype. 
     *    @return    org.omg.CORBA.TypeCode
     */ 
    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHelper.type();
    }
}
