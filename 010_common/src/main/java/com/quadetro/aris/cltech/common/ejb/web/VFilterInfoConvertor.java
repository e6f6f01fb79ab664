package com.quadetro.aris.cltech.common.ejb.web;

public class VFilterInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.web.VFilterInfo _JAVA_TYPE;
	public static VFilterInfo _CORBA_TYPE;

	static VFilterInfoConvertor _CNV = new VFilterInfoConvertor();

	public static VFilterInfo convert(com.quadetro.aris.cltech.common.core.web.VFilterInfo value) {
		return (VFilterInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.web.VFilterInfo _value = (com.quadetro.aris.cltech.common.core.web.VFilterInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:web/VFilterInfo:1.0".equals(_value._getCLID())) {
				VFilterInfoImpl _impl = new VFilterInfoImpl();
				_impl.m_sFilterGUID = _value.m_sFilterGUID;
				_impl.m_sName = _value.m_sName;
				_impl.m_sDescription = _value.m_sDescription;
				_impl.m_bDefaultFilter = _value.m_bDefaultFilter;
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

	public static com.quadetro.aris.cltech.common.core.web.VFilterInfo convert(VFilterInfo value) {
		return (com.quadetro.aris.cltech.common.core.web.VFilterInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VFilterInfo _value = (VFilterInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VFilterInfoImpl.class) {
				com.quadetro.aris.cltech.common.core.web.VFilterInfo _impl = (com.quadetro.aris.cltech.common.core.web.VFilterInfo)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_sFilterGUID = _value.m_sFilterGUID;
				_impl.m_sName = _value.m_sName;
				_impl.m_sDescription = _value.m_sDescription;
				_impl.m_bDefaultFilter = _value.m_bDefaultFilter;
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
	public static VFilterInfo[] convert(com.quadetro.aris.cltech.common.core.web.VFilterInfo[] value) {
		if(value == null)
			return new VFilterInfo[0];
		VFilterInfo[] result = new VFilterInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VFilterInfo[][] convert(com.quadetro.aris.cltech.common.core.web.VFilterInfo[][] value) {
		if(value == null)
			return new VFilterInfo[0][];
		VFilterInfo[][] result = new VFilterInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.web.VFilterInfo[] convert(VFilterInfo[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.web.VFilterInfo[0];
		com.quadetro.aris.cltech.common.core.web.VFilterInfo[] result = new com.quadetro.aris.cltech.common.core.web.VFilterInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.web.VFilterInfo[][] convert(VFilterInfo[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.web.VFilterInfo[0][];
		com.quadetro.aris.cltech.common.core.web.VFilterInfo[][] result = new com.quadetro.aris.cltech.common.core.web.VFilterInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
