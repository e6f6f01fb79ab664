package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VObjDefSearchInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo _JAVA_TYPE;
	public static VObjDefSearchInfo _CORBA_TYPE;

	static VObjDefSearchInfoConvertor _CNV = new VObjDefSearchInfoConvertor();

	public static VObjDefSearchInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo value) {
		return (VObjDefSearchInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo _value = (com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webdesigner/VObjDefSearchInfo:1.0".equals(_value._getCLID())) {
				VObjDefSearchInfoImpl _impl = new VObjDefSearchInfoImpl();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_sName = _value.m_sName;
				_impl.m_GroupID = VNodeIdConvertor.convert(_value.m_GroupID);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_sIdentifier = _value.m_sIdentifier;
				_impl.m_iObjDefTypeNum = _value.m_iObjDefTypeNum;
				_impl.m_iObjDefSubTypeNum = _value.m_iObjDefSubTypeNum;
				_impl.m_iObjDefDefaultSymbol = _value.m_iObjDefDefaultSymbol;
				_impl.m_attributes = VAttributeInfoConvertor.convert(_value.m_attributes);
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

	public static com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo convert(VObjDefSearchInfo value) {
		return (com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VObjDefSearchInfo _value = (VObjDefSearchInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VObjDefSearchInfoImpl.class) {
				com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo _impl = (com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_sName = _value.m_sName;
				_impl.m_GroupID = VNodeIdConvertor.convert(_value.m_GroupID);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_sIdentifier = _value.m_sIdentifier;
				_impl.m_iObjDefTypeNum = _value.m_iObjDefTypeNum;
				_impl.m_iObjDefSubTypeNum = _value.m_iObjDefSubTypeNum;
				_impl.m_iObjDefDefaultSymbol = _value.m_iObjDefDefaultSymbol;
				_impl.m_attributes = VAttributeInfoConvertor.convert(_value.m_attributes);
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
	public static VObjDefSearchInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[] value) {
		if(value == null)
			return new VObjDefSearchInfo[0];
		VObjDefSearchInfo[] result = new VObjDefSearchInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VObjDefSearchInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[][] value) {
		if(value == null)
			return new VObjDefSearchInfo[0][];
		VObjDefSearchInfo[][] result = new VObjDefSearchInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[] convert(VObjDefSearchInfo[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[][] convert(VObjDefSearchInfo[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
