package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VTimeConvertor;

public class VAttrTimeDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject _JAVA_TYPE;
	public static VAttrTimeDefActionObject _CORBA_TYPE;

	static VAttrTimeDefActionObjectConvertor _CNV = new VAttrTimeDefActionObjectConvertor();

	public static VAttrTimeDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject value) {
		return (VAttrTimeDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VAttrTimeDefActionObject:1.0".equals(_value._getCLID())) {
				VAttrTimeDefActionObjectImpl _impl = new VAttrTimeDefActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_timeValue = VTimeConvertor.convert(_value.m_timeValue);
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject convert(VAttrTimeDefActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VAttrTimeDefActionObject _value = (VAttrTimeDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VAttrTimeDefActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_timeValue = VTimeConvertor.convert(_value.m_timeValue);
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
	public static VAttrTimeDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[] value) {
		if(value == null)
			return new VAttrTimeDefActionObject[0];
		VAttrTimeDefActionObject[] result = new VAttrTimeDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttrTimeDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[][] value) {
		if(value == null)
			return new VAttrTimeDefActionObject[0][];
		VAttrTimeDefActionObject[][] result = new VAttrTimeDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[] convert(VAttrTimeDefActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[][] convert(VAttrTimeDefActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
