package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;

public class VAttrDefObjectActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject _JAVA_TYPE;
	public static VAttrDefObjectActionObject _CORBA_TYPE;

	static VAttrDefObjectActionObjectConvertor _CNV = new VAttrDefObjectActionObjectConvertor();

	public static VAttrDefObjectActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject value) {
		return (VAttrDefObjectActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VAttrDefObjectActionObject:1.0".equals(_value._getCLID())) {
				VAttrDefObjectActionObjectImpl _impl = new VAttrDefObjectActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_originalObject = VNodeIdConvertor.convert(_value.m_originalObject);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_originalLanguage = VNodeIdConvertor.convert(_value.m_originalLanguage);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject convert(VAttrDefObjectActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VAttrDefObjectActionObject _value = (VAttrDefObjectActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VAttrDefObjectActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_originalObject = VNodeIdConvertor.convert(_value.m_originalObject);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_originalLanguage = VNodeIdConvertor.convert(_value.m_originalLanguage);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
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
	public static VAttrDefObjectActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[] value) {
		if(value == null)
			return new VAttrDefObjectActionObject[0];
		VAttrDefObjectActionObject[] result = new VAttrDefObjectActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttrDefObjectActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[][] value) {
		if(value == null)
			return new VAttrDefObjectActionObject[0][];
		VAttrDefObjectActionObject[][] result = new VAttrDefObjectActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[] convert(VAttrDefObjectActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[][] convert(VAttrDefObjectActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
