/*
 * Abstract CORBA value type that extends VHasUnionActionObject with one extra field, m_DefnId, and
 * marshals that field after everything the parent class streams.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

abstract public class VOccActionObject extends VHasUnionActionObject {

	public com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId m_DefnId ;

	public String[] _truncatable_ids() {
			return _OB_truncatableIds_;
	}

	/**
	 * The parent's fields are read first and m_DefnId last. _write uses the same order, and the
	 * two must stay in step or the stream is misread.
	 */
	public void _read (org.omg.CORBA.portable.InputStream _is) {
		super._read(_is);
			
		m_DefnId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.read(_is);
			
	}

	public void _write (org.omg.CORBA.portable.OutputStream _os) {
		super._write(_os);
			
		com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.write(_os,m_DefnId);
			
	}

	public org.omg.CORBA.TypeCode _type() {
		return com.quadetro.aris.cltech.common.corba.webactionobject.VOccActionObjectHelper.type();
	}

	/**
	 * Holds only this type's own repository id, which the convertor uses to look up registered
	 * convertors and implementors.
	 */
	private static String[] _OB_truncatableIds_ = {
		com.quadetro.aris.cltech.common.corba.webactionobject.VOccActionObjectHelper.id()
	};

}
