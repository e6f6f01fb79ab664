package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class VGUIDConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.ariscommon.VGUID _JAVA_TYPE;
	public static VGUID _CORBA_TYPE;

	static VGUIDConvertor _CNV = new VGUIDConvertor();

	public static VGUID convert(com.quadetro.aris.cltech.common.core.ariscommon.VGUID value) {
		return (VGUID)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.ariscommon.VGUID _value = (com.quadetro.aris.cltech.common.core.ariscommon.VGUID)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:ariscommon/VGUID:1.0".equals(_value._getCLID())) {
				VGUIDImpl _impl = new VGUIDImpl();
				_impl.m_Data = VCommonGUIDConvertor.convert(_value.m_Data);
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

	public static com.quadetro.aris.cltech.common.core.ariscommon.VGUID convert(VGUID value) {
		return (com.quadetro.aris.cltech.common.core.ariscommon.VGUID)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VGUID _value = (VGUID)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VGUIDImpl.class) {
				com.quadetro.aris.cltech.common.core.ariscommon.VGUID _impl = (com.quadetro.aris.cltech.common.core.ariscommon.VGUID)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_Data = VCommonGUIDConvertor.convert(_value.m_Data);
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
	public static VGUID[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] value) {
		if(value == null)
			return new VGUID[0];
		VGUID[] result = new VGUID[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VGUID[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VGUID[][] value) {
		if(value == null)
			return new VGUID[0][];
		VGUID[][] result = new VGUID[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] convert(VGUID[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VGUID[0];
		com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VGUID[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VGUID[][] convert(VGUID[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VGUID[0][];
		com.quadetro.aris.cltech.common.core.ariscommon.VGUID[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VGUID[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
