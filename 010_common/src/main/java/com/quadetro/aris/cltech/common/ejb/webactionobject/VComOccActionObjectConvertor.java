package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPositionConvertor;

public class VComOccActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject _JAVA_TYPE;
	public static VComOccActionObject _CORBA_TYPE;

	static VComOccActionObjectConvertor _CNV = new VComOccActionObjectConvertor();

	public static VComOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject value) {
		return (VComOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VComOccActionObject:1.0".equals(_value._getCLID())) {
				VComOccActionObjectImpl _impl = new VComOccActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
				_impl.m_DefnId = VActionObjectIdConvertor.convert(_value.m_DefnId);
				_impl.m_Position = VPositionConvertor.convert(_value.m_Position);
				_impl.m_Size = VPositionConvertor.convert(_value.m_Size);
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject convert(VComOccActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VComOccActionObject _value = (VComOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VComOccActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
				_impl.m_DefnId = VActionObjectIdConvertor.convert(_value.m_DefnId);
				_impl.m_Position = VPositionConvertor.convert(_value.m_Position);
				_impl.m_Size = VPositionConvertor.convert(_value.m_Size);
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
	public static VComOccActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[] value) {
		if(value == null)
			return new VComOccActionObject[0];
		VComOccActionObject[] result = new VComOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VComOccActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[][] value) {
		if(value == null)
			return new VComOccActionObject[0][];
		VComOccActionObject[][] result = new VComOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[] convert(VComOccActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[][] convert(VComOccActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
