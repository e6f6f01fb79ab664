package com.quadetro.aris.cltech.common.ejb.webactionobject;

public class VUnionActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject _JAVA_TYPE;
	public static VUnionActionObject _CORBA_TYPE;

	static VUnionActionObjectConvertor _CNV = new VUnionActionObjectConvertor();

	public static VUnionActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject value) {
		return (VUnionActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VUnionActionObject:1.0".equals(_value._getCLID())) {
				VUnionActionObjectImpl _impl = new VUnionActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
				_impl.m_flags = _value.m_flags;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject convert(VUnionActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VUnionActionObject _value = (VUnionActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VUnionActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
				_impl.m_flags = _value.m_flags;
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
	public static VUnionActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[] value) {
		if(value == null)
			return new VUnionActionObject[0];
		VUnionActionObject[] result = new VUnionActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VUnionActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[][] value) {
		if(value == null)
			return new VUnionActionObject[0][];
		VUnionActionObject[][] result = new VUnionActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[] convert(VUnionActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[][] convert(VUnionActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
