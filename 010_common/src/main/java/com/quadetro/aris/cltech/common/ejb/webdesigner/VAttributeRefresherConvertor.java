package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VAttributeRefresherConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher _JAVA_TYPE;
	public static VAttributeRefresher _CORBA_TYPE;

	static VAttributeRefresherConvertor _CNV = new VAttributeRefresherConvertor();

	public static VAttributeRefresher convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher value) {
		return (VAttributeRefresher)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher _value = (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webdesigner/VAttributeRefresher:1.0".equals(_value._getCLID())) {
				VAttributeRefresherImpl _impl = new VAttributeRefresherImpl();
				_impl.m_oAttrDefObjectId = VNodeIdConvertor.convert(_value.m_oAttrDefObjectId);
				_impl.m_GroupId = VNodeIdConvertor.convert(_value.m_GroupId);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_aAttrMapper = VAttrMapperConvertor.convert(_value.m_aAttrMapper);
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

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher convert(VAttributeRefresher value) {
		return (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VAttributeRefresher _value = (VAttributeRefresher)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VAttributeRefresherImpl.class) {
				com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher _impl = (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_oAttrDefObjectId = VNodeIdConvertor.convert(_value.m_oAttrDefObjectId);
				_impl.m_GroupId = VNodeIdConvertor.convert(_value.m_GroupId);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_aAttrMapper = VAttrMapperConvertor.convert(_value.m_aAttrMapper);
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
	public static VAttributeRefresher[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[] value) {
		if(value == null)
			return new VAttributeRefresher[0];
		VAttributeRefresher[] result = new VAttributeRefresher[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttributeRefresher[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[][] value) {
		if(value == null)
			return new VAttributeRefresher[0][];
		VAttributeRefresher[][] result = new VAttributeRefresher[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[] convert(VAttributeRefresher[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[][] convert(VAttributeRefresher[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
