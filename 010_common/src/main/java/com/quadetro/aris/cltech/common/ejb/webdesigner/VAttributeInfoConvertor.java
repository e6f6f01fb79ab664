package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VAttributeInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo _JAVA_TYPE;
	public static VAttributeInfo _CORBA_TYPE;

	static VAttributeInfoConvertor _CNV = new VAttributeInfoConvertor();

	public static VAttributeInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo value) {
		return (VAttributeInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo _value = (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webdesigner/VAttributeInfo:1.0".equals(_value._getCLID())) {
				VAttributeInfoImpl _impl = new VAttributeInfoImpl();
				_impl.m_attrTypeNum = _value.m_attrTypeNum;
				_impl.m_value = _value.m_value;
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

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo convert(VAttributeInfo value) {
		return (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VAttributeInfo _value = (VAttributeInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VAttributeInfoImpl.class) {
				com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo _impl = (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_attrTypeNum = _value.m_attrTypeNum;
				_impl.m_value = _value.m_value;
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
	public static VAttributeInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[] value) {
		if(value == null)
			return new VAttributeInfo[0];
		VAttributeInfo[] result = new VAttributeInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttributeInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[][] value) {
		if(value == null)
			return new VAttributeInfo[0][];
		VAttributeInfo[][] result = new VAttributeInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[] convert(VAttributeInfo[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[][] convert(VAttributeInfo[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
