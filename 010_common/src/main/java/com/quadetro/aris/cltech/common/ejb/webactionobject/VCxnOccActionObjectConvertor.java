package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPenConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VPositionConvertor;

public class VCxnOccActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject _JAVA_TYPE;
	public static VCxnOccActionObject _CORBA_TYPE;

	static VCxnOccActionObjectConvertor _CNV = new VCxnOccActionObjectConvertor();

	public static VCxnOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject value) {
		return (VCxnOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VCxnOccActionObject:1.0".equals(_value._getCLID())) {
				VCxnOccActionObjectImpl _impl = new VCxnOccActionObjectImpl();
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
				_impl.m_sourceArrow = _value.m_sourceArrow;
				_impl.m_targetArrow = _value.m_targetArrow;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject convert(VCxnOccActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VCxnOccActionObject _value = (VCxnOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VCxnOccActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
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
				_impl.m_sourceArrow = _value.m_sourceArrow;
				_impl.m_targetArrow = _value.m_targetArrow;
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
	public static VCxnOccActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[] value) {
		if(value == null)
			return new VCxnOccActionObject[0];
		VCxnOccActionObject[] result = new VCxnOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VCxnOccActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[][] value) {
		if(value == null)
			return new VCxnOccActionObject[0][];
		VCxnOccActionObject[][] result = new VCxnOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[] convert(VCxnOccActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[][] convert(VCxnOccActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
