package com.quadetro.aris.cltech.common.ejb.webactionobject;

public class VConnectableOccActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject _JAVA_TYPE;
	public static VConnectableOccActionObject _CORBA_TYPE;

	static VConnectableOccActionObjectConvertor _CNV = new VConnectableOccActionObjectConvertor();

	public static VConnectableOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject value) {
		return (VConnectableOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VConnectableOccActionObject:1.0".equals(_value._getCLID())) {
				VConnectableOccActionObjectImpl _impl = new VConnectableOccActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
				_impl.m_DefnId = VActionObjectIdConvertor.convert(_value.m_DefnId);
				_impl.m_iHints = _value.m_iHints;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject convert(VConnectableOccActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VConnectableOccActionObject _value = (VConnectableOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VConnectableOccActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
				_impl.m_DefnId = VActionObjectIdConvertor.convert(_value.m_DefnId);
				_impl.m_iHints = _value.m_iHints;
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
	public static VConnectableOccActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[] value) {
		if(value == null)
			return new VConnectableOccActionObject[0];
		VConnectableOccActionObject[] result = new VConnectableOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VConnectableOccActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[][] value) {
		if(value == null)
			return new VConnectableOccActionObject[0][];
		VConnectableOccActionObject[][] result = new VConnectableOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[] convert(VConnectableOccActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[][] convert(VConnectableOccActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
