/*
 * Converts VConnectableDefInfo in both directions between the core webdesigner type and this
 * package's type through one shared IConvertor instance. The static overloads cast their argument
 * to ICLObject or ITLObject, which selects the matching instance method. Each instance method
 * first tries a user-defined convertor keyed by the value's CLID. If the value is of the default
 * kind it copies m_OID through VNodeIdConvertor along with the two ints; otherwise it hands off to
 * the registry's value-type convertor for that CLID. Reflection exceptions are wrapped in
 * UnknownException, and arrays map element by element, with a null array becoming empty.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VConnectableDefInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo _JAVA_TYPE;
	public static VConnectableDefInfo _CORBA_TYPE;

	/**
	 * A single instance is created at class load; the static overloads all route through it so the
	 * instance methods do the dispatch.
	 */
	static VConnectableDefInfoConvertor _CNV = new VConnectableDefInfoConvertor();

	public static VConnectableDefInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo value) {
		// The cast to ICLObject makes Java choose the instance method convert(ICLObject) rather
		// than this static overload, which would not accept that argument type.
		return (VConnectableDefInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo _value = (com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo)value;
		try {
			if (_value == null)
				return null;
			// The lookup uses the object's own CLID, so a custom convertor registered under that
			// CLID overrides the built-in copy.
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			// Only the exact default CLID gets the built-in copy into VConnectableDefInfoImpl; any
			// other CLID falls through to the registry's value-type convertor.
			if ("IDL:webdesigner/VConnectableDefInfo:1.0".equals(_value._getCLID())) {
				VConnectableDefInfoImpl _impl = new VConnectableDefInfoImpl();
				
				// m_OID is converted through VNodeIdConvertor rather than shared, while the two
				// ints are copied by value.
				_impl.m_OID = VNodeIdConvertor.convert(_value.m_OID);
				_impl.m_kindNum = _value.m_kindNum;
				_impl.m_typeNum = _value.m_typeNum;return _impl;
			}
			// Reached only for CLIDs other than the default one; the registry chooses the
			// convertor by that CLID.
			return com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeConvertor(_value._getCLID()).convert(_value);
		} catch (IllegalAccessException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (InstantiationException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} 
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo convert(VConnectableDefInfo value) {
		return (com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VConnectableDefInfo _value = (VConnectableDefInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			// This compares the exact class, not instanceof, so a subclass of
			// VConnectableDefInfoImpl skips the copy and goes to the registry convertor.
			if (_value.getClass() == VConnectableDefInfoImpl.class) {
				// The target class is not fixed: its name is looked up by CLID in the registry and
				// instantiated reflectively, so the fields land in whatever core implementor is
				// registered; a missing class or failed constructor lands in the catches below.
				com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo _impl = (com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				
				_impl.m_OID = VNodeIdConvertor.convert(_value.m_OID);
				_impl.m_kindNum = _value.m_kindNum;
				_impl.m_typeNum = _value.m_typeNum;return _impl;
			} 
			// Fallback for non-default classes; the registry chooses the convertor by the value's
			// CLID.
			return com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeConvertor(_value._getCLID()).convert(value);
		} catch (IllegalAccessException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (InstantiationException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} 
	}
	/**
	 * A null array gives an empty array; each element goes through the static overload, so null
	 * elements come back as null.
	 */
	public static VConnectableDefInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[] value) {
		if(value == null)
			return new VConnectableDefInfo[0];
		VConnectableDefInfo[] result = new VConnectableDefInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VConnectableDefInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[][] value) {
		if(value == null)
			return new VConnectableDefInfo[0][];
		// Each row uses the one-dimensional overload, so a null row becomes a zero-length row
		// instead of null.
		VConnectableDefInfo[][] result = new VConnectableDefInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[] convert(VConnectableDefInfo[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[0];
		// Element type VConnectableDefInfo selects the static overload that converts toward the
		// core type.
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[][] convert(VConnectableDefInfo[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[0][];
		// Outer length is kept, and null rows become empty rows via the one-dimensional overload.
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	}
