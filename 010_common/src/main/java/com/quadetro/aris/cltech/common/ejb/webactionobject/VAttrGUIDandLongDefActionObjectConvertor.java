package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;

public class VAttrGUIDandLongDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject _JAVA_TYPE;
	public static VAttrGUIDandLongDefActionObject _CORBA_TYPE;

	static VAttrGUIDandLongDefActionObjectConvertor _CNV = new VAttrGUIDandLongDefActionObjectConvertor();

	public static VAttrGUIDandLongDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject value) {
		return (VAttrGUIDandLongDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VAttrGUIDandLongDefActionObject:1.0".equals(_value._getCLID())) {
				VAttrGUIDandLongDefActionObjectImpl _impl = new VAttrGUIDandLongDefActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_GUIDValue = VGUIDConvertor.convert(_value.m_GUIDValue);
				_impl.m_iLongValue = _value.m_iLongValue;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject convert(VAttrGUIDandLongDefActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VAttrGUIDandLongDefActionObject _value = (VAttrGUIDandLongDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VAttrGUIDandLongDefActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_GUIDValue = VGUIDConvertor.convert(_value.m_GUIDValue);
				_impl.m_iLongValue = _value.m_iLongValue;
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
	public static VAttrGUIDandLongDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject[] value) {
		if(value == null)
			return new VAttrGUIDandLongDefActionObject[0];
		VAttrGUIDandLongDefActionObject[] result = new VAttrGUIDandLongDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttrGUIDandLongDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject[][] value) {
		if(value == null)
			return new VAttrGUIDandLongDefActionObject[0][];
		VAttrGUIDandLongDefActionObject[][] result = new VAttrGUIDandLongDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject[] convert(VAttrGUIDandLongDefActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject[][] convert(VAttrGUIDandLongDefActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
