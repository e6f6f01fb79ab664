package com.quadetro.aris.cltech.common.ejb.webactionobject;

public class VTempNodeIdConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId _JAVA_TYPE;
	public static VTempNodeId _CORBA_TYPE;

	static VTempNodeIdConvertor _CNV = new VTempNodeIdConvertor();

	public static VTempNodeId convert(com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId value) {
		return (VTempNodeId)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId _value = (com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VTempNodeId:1.0".equals(_value._getCLID())) {
				VTempNodeIdImpl _impl = new VTempNodeIdImpl();
				_impl.m_uniqueId = _value.m_uniqueId;
				_impl.m_SWCV = _value.m_SWCV;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId convert(VTempNodeId value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VTempNodeId _value = (VTempNodeId)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VTempNodeIdImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_uniqueId = _value.m_uniqueId;
				_impl.m_SWCV = _value.m_SWCV;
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
	public static VTempNodeId[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[] value) {
		if(value == null)
			return new VTempNodeId[0];
		VTempNodeId[] result = new VTempNodeId[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VTempNodeId[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[][] value) {
		if(value == null)
			return new VTempNodeId[0][];
		VTempNodeId[][] result = new VTempNodeId[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[] convert(VTempNodeId[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[][] convert(VTempNodeId[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
