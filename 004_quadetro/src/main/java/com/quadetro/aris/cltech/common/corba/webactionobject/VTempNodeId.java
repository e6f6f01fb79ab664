/*
 * Abstract CORBA value type that identifies a node by two ints, m_uniqueId and m_SWCV, and streams
 * them itself in a fixed order.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

abstract public class VTempNodeId implements org.omg.CORBA.portable.StreamableValue, com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId {

	protected int m_uniqueId ;
	protected int m_SWCV ;

	public String[] _truncatable_ids() {
			return _OB_truncatableIds_;
	}

	public void _read (org.omg.CORBA.portable.InputStream _is) {
			
		// Each field travels as a CORBA long, which is 32 bits like a Java int; _write must keep
		// the same order, m_uniqueId before m_SWCV, or the fields swap on the other side.
		m_uniqueId = _is.read_long();
			
		m_SWCV = _is.read_long();
			
	}

	public void _write (org.omg.CORBA.portable.OutputStream _os) {
			
		_os.write_long(m_uniqueId);
			
		_os.write_long(m_SWCV);
			
	}

	public org.omg.CORBA.TypeCode _type() {
		return com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHelper.type();
	}

	private static String[] _OB_truncatableIds_ = {
		com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHelper.id()
	};

}
