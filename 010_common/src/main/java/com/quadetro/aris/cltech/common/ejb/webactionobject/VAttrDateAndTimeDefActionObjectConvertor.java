package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VDateAndTimeConvertor;

public class VAttrDateAndTimeDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject _JAVA_TYPE;
	public static VAttrDateAndTimeDefActionObject _CORBA_TYPE;

	static VAttrDateAndTimeDefActionObjectConvertor _CNV = new VAttrDateAndTimeDefActionObjectConvertor();

	public static VAttrDateAndTimeDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject value) {
		return (VAttrDateAndTimeDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VAttrDateAndTimeDefActionObject:1.0".equals(_value._getCLID())) {
				VAttrDateAndTimeDefActionObjectImpl _impl = new VAttrDateAndTimeDefActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_DateAndTimeValue = VDateAndTimeConvertor.convert(_value.m_DateAndTimeValue);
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject convert(VAttrDateAndTimeDefActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VAttrDateAndTimeDefActionObject _value = (VAttrDateAndTimeDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VAttrDateAndTimeDefActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_DateAndTimeValue = VDateAndTimeConvertor.convert(_value.m_DateAndTimeValue);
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
	public static VAttrDateAndTimeDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[] value) {
		if(value == null)
			return new VAttrDateAndTimeDefActionObject[0];
		VAttrDateAndTimeDefActionObject[] result = new VAttrDateAndTimeDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttrDateAndTimeDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[][] value) {
		if(value == null)
			return new VAttrDateAndTimeDefActionObject[0][];
		VAttrDateAndTimeDefActionObject[][] result = new VAttrDateAndTimeDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[] convert(VAttrDateAndTimeDefActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[][] convert(VAttrDateAndTimeDefActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
