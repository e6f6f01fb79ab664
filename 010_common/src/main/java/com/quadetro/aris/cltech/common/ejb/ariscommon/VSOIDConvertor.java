package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class VSOIDConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.ariscommon.VSOID _JAVA_TYPE;
	public static VSOID _CORBA_TYPE;

	static VSOIDConvertor _CNV = new VSOIDConvertor();

	public static VSOID convert(com.quadetro.aris.cltech.common.core.ariscommon.VSOID value) {
		return (VSOID)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID _value = (com.quadetro.aris.cltech.common.core.ariscommon.VSOID)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:ariscommon/VSOID:1.0".equals(_value._getCLID())) {
				VSOIDImpl _impl = new VSOIDImpl();
				_impl.m_TableID = _value.m_TableID;
				_impl.m_LVal = _value.m_LVal;
				_impl.m_HVal = _value.m_HVal;
				return _impl;
			}
			return com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeConvertor(_value._getCLID()).convert(_value);
		} catch (IllegalAccessException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (InstantiationException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} 
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VSOID convert(VSOID value) {
		return (com.quadetro.aris.cltech.common.core.ariscommon.VSOID)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VSOID _value = (VSOID)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VSOIDImpl.class) {
				com.quadetro.aris.cltech.common.core.ariscommon.VSOID _impl = (com.quadetro.aris.cltech.common.core.ariscommon.VSOID)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_TableID = _value.m_TableID;
				_impl.m_LVal = _value.m_LVal;
				_impl.m_HVal = _value.m_HVal;
				return _impl;
			}
			return com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeConvertor(_value._getCLID()).convert(value);
		} catch (IllegalAccessException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (InstantiationException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} 
	}
	public static VSOID[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] value) {
		if(value == null)
			return new VSOID[0];
		VSOID[] result = new VSOID[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VSOID[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VSOID[][] value) {
		if(value == null)
			return new VSOID[0][];
		VSOID[][] result = new VSOID[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] convert(VSOID[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VSOID[0];
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VSOID[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VSOID[][] convert(VSOID[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VSOID[0][];
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VSOID[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
