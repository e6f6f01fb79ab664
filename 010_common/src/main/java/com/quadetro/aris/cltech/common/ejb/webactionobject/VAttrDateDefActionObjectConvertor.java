package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VDateConvertor;

public class VAttrDateDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject _JAVA_TYPE;
	public static VAttrDateDefActionObject _CORBA_TYPE;

	static VAttrDateDefActionObjectConvertor _CNV = new VAttrDateDefActionObjectConvertor();

	public static VAttrDateDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject value) {
		return (VAttrDateDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VAttrDateDefActionObject:1.0".equals(_value._getCLID())) {
				VAttrDateDefActionObjectImpl _impl = new VAttrDateDefActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_DateValue = VDateConvertor.convert(_value.m_DateValue);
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject convert(VAttrDateDefActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VAttrDateDefActionObject _value = (VAttrDateDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VAttrDateDefActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_DateValue = VDateConvertor.convert(_value.m_DateValue);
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
	public static VAttrDateDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[] value) {
		if(value == null)
			return new VAttrDateDefActionObject[0];
		VAttrDateDefActionObject[] result = new VAttrDateDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttrDateDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[][] value) {
		if(value == null)
			return new VAttrDateDefActionObject[0][];
		VAttrDateDefActionObject[][] result = new VAttrDateDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[] convert(VAttrDateDefActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[][] convert(VAttrDateDefActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
