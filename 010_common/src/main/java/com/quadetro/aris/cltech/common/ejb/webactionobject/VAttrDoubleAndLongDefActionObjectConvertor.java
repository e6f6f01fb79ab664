package com.quadetro.aris.cltech.common.ejb.webactionobject;

public class VAttrDoubleAndLongDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject _JAVA_TYPE;
	public static VAttrDoubleAndLongDefActionObject _CORBA_TYPE;

	static VAttrDoubleAndLongDefActionObjectConvertor _CNV = new VAttrDoubleAndLongDefActionObjectConvertor();

	public static VAttrDoubleAndLongDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject value) {
		return (VAttrDoubleAndLongDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VAttrDoubleAndLongDefActionObject:1.0".equals(_value._getCLID())) {
				VAttrDoubleAndLongDefActionObjectImpl _impl = new VAttrDoubleAndLongDefActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_dDoubleValue = _value.m_dDoubleValue;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject convert(VAttrDoubleAndLongDefActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VAttrDoubleAndLongDefActionObject _value = (VAttrDoubleAndLongDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VAttrDoubleAndLongDefActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_dDoubleValue = _value.m_dDoubleValue;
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
	public static VAttrDoubleAndLongDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[] value) {
		if(value == null)
			return new VAttrDoubleAndLongDefActionObject[0];
		VAttrDoubleAndLongDefActionObject[] result = new VAttrDoubleAndLongDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttrDoubleAndLongDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[][] value) {
		if(value == null)
			return new VAttrDoubleAndLongDefActionObject[0][];
		VAttrDoubleAndLongDefActionObject[][] result = new VAttrDoubleAndLongDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[] convert(VAttrDoubleAndLongDefActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[][] convert(VAttrDoubleAndLongDefActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
