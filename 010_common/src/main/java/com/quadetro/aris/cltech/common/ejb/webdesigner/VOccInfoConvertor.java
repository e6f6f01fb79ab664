package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VOccInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo _JAVA_TYPE;
	public static VOccInfo _CORBA_TYPE;

	static VOccInfoConvertor _CNV = new VOccInfoConvertor();

	public static VOccInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo value) {
		return (VOccInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo _value = (com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webdesigner/VOccInfo:1.0".equals(_value._getCLID())) {
				VOccInfoImpl _impl = new VOccInfoImpl();
				_impl.m_itemKind = _value.m_itemKind;
				_impl.m_itemType = _value.m_itemType;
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

	public static com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo convert(VOccInfo value) {
		return (com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VOccInfo _value = (VOccInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VOccInfoImpl.class) {
				com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo _impl = (com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_itemKind = _value.m_itemKind;
				_impl.m_itemType = _value.m_itemType;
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
	public static VOccInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[] value) {
		if(value == null)
			return new VOccInfo[0];
		VOccInfo[] result = new VOccInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VOccInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[][] value) {
		if(value == null)
			return new VOccInfo[0][];
		VOccInfo[][] result = new VOccInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[] convert(VOccInfo[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[][] convert(VOccInfo[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
