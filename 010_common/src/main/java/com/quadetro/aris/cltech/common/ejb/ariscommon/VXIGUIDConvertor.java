package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class VXIGUIDConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID _JAVA_TYPE;
	public static VXIGUID _CORBA_TYPE;

	static VXIGUIDConvertor _CNV = new VXIGUIDConvertor();

	public static VXIGUID convert(com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID value) {
		return (VXIGUID)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID _value = (com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:ariscommon/VXIGUID:1.0".equals(_value._getCLID())) {
				VXIGUIDImpl _impl = new VXIGUIDImpl();
				_impl.m_Data = VCommonGUIDConvertor.convert(_value.m_Data);
				_impl.m_Swcv = _value.m_Swcv;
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

	public static com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID convert(VXIGUID value) {
		return (com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VXIGUID _value = (VXIGUID)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VXIGUIDImpl.class) {
				com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID _impl = (com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_Data = VCommonGUIDConvertor.convert(_value.m_Data);
				_impl.m_Swcv = _value.m_Swcv;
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
	public static VXIGUID[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[] value) {
		if(value == null)
			return new VXIGUID[0];
		VXIGUID[] result = new VXIGUID[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VXIGUID[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[][] value) {
		if(value == null)
			return new VXIGUID[0][];
		VXIGUID[][] result = new VXIGUID[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[] convert(VXIGUID[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[0];
		com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[][] convert(VXIGUID[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[0][];
		com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
