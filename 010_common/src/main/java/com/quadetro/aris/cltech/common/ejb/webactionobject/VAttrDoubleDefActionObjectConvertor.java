package com.quadetro.aris.cltech.common.ejb.webactionobject;

public class VAttrDoubleDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject _JAVA_TYPE;
	public static VAttrDoubleDefActionObject _CORBA_TYPE;

	static VAttrDoubleDefActionObjectConvertor _CNV = new VAttrDoubleDefActionObjectConvertor();

	public static VAttrDoubleDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject value) {
		return (VAttrDoubleDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VAttrDoubleDefActionObject:1.0".equals(_value._getCLID())) {
				VAttrDoubleDefActionObjectImpl _impl = new VAttrDoubleDefActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_dDoubleValue = _value.m_dDoubleValue;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject convert(VAttrDoubleDefActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VAttrDoubleDefActionObject _value = (VAttrDoubleDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VAttrDoubleDefActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_dDoubleValue = _value.m_dDoubleValue;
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
	public static VAttrDoubleDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject[] value) {
		if(value == null)
			return new VAttrDoubleDefActionObject[0];
		VAttrDoubleDefActionObject[] result = new VAttrDoubleDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttrDoubleDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject[][] value) {
		if(value == null)
			return new VAttrDoubleDefActionObject[0][];
		VAttrDoubleDefActionObject[][] result = new VAttrDoubleDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject[] convert(VAttrDoubleDefActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject[][] convert(VAttrDoubleDefActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
