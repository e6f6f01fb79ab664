package com.quadetro.aris.cltech.common.ejb.webactionobject;

public class VOccActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject _JAVA_TYPE;
	public static VOccActionObject _CORBA_TYPE;

	static VOccActionObjectConvertor _CNV = new VOccActionObjectConvertor();

	public static VOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject value) {
		return (VOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VOccActionObject:1.0".equals(_value._getCLID())) {
				VOccActionObjectImpl _impl = new VOccActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
				_impl.m_DefnId = VActionObjectIdConvertor.convert(_value.m_DefnId);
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject convert(VOccActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VOccActionObject _value = (VOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VOccActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
				_impl.m_DefnId = VActionObjectIdConvertor.convert(_value.m_DefnId);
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
	public static VOccActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[] value) {
		if(value == null)
			return new VOccActionObject[0];
		VOccActionObject[] result = new VOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VOccActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[][] value) {
		if(value == null)
			return new VOccActionObject[0][];
		VOccActionObject[][] result = new VOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[] convert(VOccActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[][] convert(VOccActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
