package com.quadetro.aris.cltech.common.ejb.webactionobject;

public class VHasUnionActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject _JAVA_TYPE;
	public static VHasUnionActionObject _CORBA_TYPE;

	static VHasUnionActionObjectConvertor _CNV = new VHasUnionActionObjectConvertor();

	public static VHasUnionActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject value) {
		return (VHasUnionActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VHasUnionActionObject:1.0".equals(_value._getCLID())) {
				VHasUnionActionObjectImpl _impl = new VHasUnionActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject convert(VHasUnionActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VHasUnionActionObject _value = (VHasUnionActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VHasUnionActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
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
	public static VHasUnionActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[] value) {
		if(value == null)
			return new VHasUnionActionObject[0];
		VHasUnionActionObject[] result = new VHasUnionActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VHasUnionActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[][] value) {
		if(value == null)
			return new VHasUnionActionObject[0][];
		VHasUnionActionObject[][] result = new VHasUnionActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[] convert(VHasUnionActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[][] convert(VHasUnionActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
