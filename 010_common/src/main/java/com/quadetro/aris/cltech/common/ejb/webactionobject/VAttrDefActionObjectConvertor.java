package com.quadetro.aris.cltech.common.ejb.webactionobject;

public class VAttrDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject _JAVA_TYPE;
	public static VAttrDefActionObject _CORBA_TYPE;

	static VAttrDefActionObjectConvertor _CNV = new VAttrDefActionObjectConvertor();

	public static VAttrDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject value) {
		return (VAttrDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VAttrDefActionObject:1.0".equals(_value._getCLID())) {
				VAttrDefActionObjectImpl _impl = new VAttrDefActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject convert(VAttrDefActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VAttrDefActionObject _value = (VAttrDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VAttrDefActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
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
	public static VAttrDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[] value) {
		if(value == null)
			return new VAttrDefActionObject[0];
		VAttrDefActionObject[] result = new VAttrDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttrDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[][] value) {
		if(value == null)
			return new VAttrDefActionObject[0][];
		VAttrDefActionObject[][] result = new VAttrDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[] convert(VAttrDefActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[][] convert(VAttrDefActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
