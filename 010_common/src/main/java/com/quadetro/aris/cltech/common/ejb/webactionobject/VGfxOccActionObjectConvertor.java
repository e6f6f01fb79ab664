package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPositionConvertor;

public class VGfxOccActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject _JAVA_TYPE;
	public static VGfxOccActionObject _CORBA_TYPE;

	static VGfxOccActionObjectConvertor _CNV = new VGfxOccActionObjectConvertor();

	public static VGfxOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject value) {
		return (VGfxOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VGfxOccActionObject:1.0".equals(_value._getCLID())) {
				VGfxOccActionObjectImpl _impl = new VGfxOccActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
				_impl.m_Data = _value.m_Data;
				_impl.m_iTypeNum = _value.m_iTypeNum;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject convert(VGfxOccActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VGfxOccActionObject _value = (VGfxOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VGfxOccActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
				_impl.m_Data = _value.m_Data;
				_impl.m_iTypeNum = _value.m_iTypeNum;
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
	public static VGfxOccActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[] value) {
		if(value == null)
			return new VGfxOccActionObject[0];
		VGfxOccActionObject[] result = new VGfxOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VGfxOccActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[][] value) {
		if(value == null)
			return new VGfxOccActionObject[0][];
		VGfxOccActionObject[][] result = new VGfxOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[] convert(VGfxOccActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[][] convert(VGfxOccActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
