package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPenConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VPositionConvertor;

public class VExtCxnOccActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject _JAVA_TYPE;
	public static VExtCxnOccActionObject _CORBA_TYPE;

	static VExtCxnOccActionObjectConvertor _CNV = new VExtCxnOccActionObjectConvertor();

	public static VExtCxnOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject value) {
		return (VExtCxnOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VExtCxnOccActionObject:1.0".equals(_value._getCLID())) {
				VExtCxnOccActionObjectImpl _impl = new VExtCxnOccActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
				_impl.m_DefnId = VActionObjectIdConvertor.convert(_value.m_DefnId);
				_impl.m_iHints = _value.m_iHints;
				_impl.m_Pen = VPenConvertor.convert(_value.m_Pen);
				_impl.m_FromObjOccID = VActionObjectIdConvertor.convert(_value.m_FromObjOccID);
				_impl.m_ToObjOccID = VActionObjectIdConvertor.convert(_value.m_ToObjOccID);
				_impl.m_Points = VPositionConvertor.convert(_value.m_Points);
				_impl.m_bHasAccess = _value.m_bHasAccess;
				_impl.m_iFlags = _value.m_iFlags;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject convert(VExtCxnOccActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VExtCxnOccActionObject _value = (VExtCxnOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VExtCxnOccActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
				_impl.m_DefnId = VActionObjectIdConvertor.convert(_value.m_DefnId);
				_impl.m_iHints = _value.m_iHints;
				_impl.m_Pen = VPenConvertor.convert(_value.m_Pen);
				_impl.m_FromObjOccID = VActionObjectIdConvertor.convert(_value.m_FromObjOccID);
				_impl.m_ToObjOccID = VActionObjectIdConvertor.convert(_value.m_ToObjOccID);
				_impl.m_Points = VPositionConvertor.convert(_value.m_Points);
				_impl.m_bHasAccess = _value.m_bHasAccess;
				_impl.m_iFlags = _value.m_iFlags;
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
	public static VExtCxnOccActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject[] value) {
		if(value == null)
			return new VExtCxnOccActionObject[0];
		VExtCxnOccActionObject[] result = new VExtCxnOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VExtCxnOccActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject[][] value) {
		if(value == null)
			return new VExtCxnOccActionObject[0][];
		VExtCxnOccActionObject[][] result = new VExtCxnOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject[] convert(VExtCxnOccActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject[][] convert(VExtCxnOccActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
