/*
 * Converts the wire IBOAdminHolder to the core IBOAdminHolder of the same simple name and back,
 * handing the held value to IBOAdminConvertor. Because both classes share a simple name, the core
 * type is written with its full package throughout. No registry lookup happens for the holder
 * itself; only the inner value conversion may use a user-defined convertor.
 */
package com.quadetro.aris.cltech.common.ejb.boadmin;

public class IBOAdminHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder convert(IBOAdminHolder _ejb) {
		if (_ejb == null) return null;
		com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder _out = new com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder();
		// A fresh holder is created on each call; a null value stays null because
		// IBOAdminConvertor maps null to null.
		_out.value = IBOAdminConvertor.convert(_ejb.value);
		return _out;
	}
	
	public static IBOAdminHolder convert(com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder _out) {
		if (_out == null) return null;
		IBOAdminHolder _ejb = new IBOAdminHolder();
		_ejb.value = IBOAdminConvertor.convert(_out.value);
		return _ejb;
	}
	
	public static com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[] convert(IBOAdminHolder[] _ejb) {
		// A null array yields an empty array rather than null. In the two-dimensional forms each
		// null row becomes an empty row, because the one-dimensional overload is reused.
		if (_ejb==null) return new com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[0];
		com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[] _ret = new com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[_ejb.length];
		for (int _i=0; _i<_ejb.length; _i++) _ret[_i] = convert(_ejb[_i]);
		return _ret;
	}
	
	public static com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[][] convert(IBOAdminHolder[][] _ejb) {
		if (_ejb==null) return new com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[0][];
		com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[][] _ret = new com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[_ejb.length][];
		for (int _i=0; _i<_ejb.length; _i++) _ret[_i] = convert(_ejb[_i]);
		return _ret;
	}
	
	public static IBOAdminHolder[] convert(com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[] _out) {
		if (_out==null) return new IBOAdminHolder[0];
		IBOAdminHolder[] _ret = new IBOAdminHolder[_out.length];
		for (int _i=0; _i<_out.length; _i++) _ret[_i] = convert(_out[_i]);
		return _ret;
	}
	
	public static IBOAdminHolder[][] convert(com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[][] _out) {
		if (_out==null) return new IBOAdminHolder[0][];
		IBOAdminHolder[][] _ret = new IBOAdminHolder[_out.length][];
		for (int _i=0; _i<_out.length; _i++) _ret[_i] = convert(_out[_i]);
		return _ret;
	}
}
