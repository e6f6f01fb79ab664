package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VBrushConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VPenConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VPositionConvertor;

public class VObjOccActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject _JAVA_TYPE;
	public static VObjOccActionObject _CORBA_TYPE;

	static VObjOccActionObjectConvertor _CNV = new VObjOccActionObjectConvertor();

	public static VObjOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject value) {
		return (VObjOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VObjOccActionObject:1.0".equals(_value._getCLID())) {
				VObjOccActionObjectImpl _impl = new VObjOccActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
				_impl.m_DefnId = VActionObjectIdConvertor.convert(_value.m_DefnId);
				_impl.m_iHints = _value.m_iHints;
				_impl.m_Pen = VPenConvertor.convert(_value.m_Pen);
				_impl.m_iSymbolNum = _value.m_iSymbolNum;
				_impl.m_Brush = VBrushConvertor.convert(_value.m_Brush);
				_impl.m_bHasAccess = _value.m_bHasAccess;
				_impl.m_Position = VPositionConvertor.convert(_value.m_Position);
				_impl.m_Size = VPositionConvertor.convert(_value.m_Size);
				_impl.m_iFlags = _value.m_iFlags;
				_impl.m_externalGUID = VGUIDConvertor.convert(_value.m_externalGUID);
				_impl.m_sequenceNumber = _value.m_sequenceNumber;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject convert(VObjOccActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VObjOccActionObject _value = (VObjOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VObjOccActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentUnionId = VActionObjectIdConvertor.convert(_value.m_ParentUnionId);
				_impl.m_iZOrder = _value.m_iZOrder;
				_impl.m_DefnId = VActionObjectIdConvertor.convert(_value.m_DefnId);
				_impl.m_iHints = _value.m_iHints;
				_impl.m_Pen = VPenConvertor.convert(_value.m_Pen);
				_impl.m_iSymbolNum = _value.m_iSymbolNum;
				_impl.m_Brush = VBrushConvertor.convert(_value.m_Brush);
				_impl.m_bHasAccess = _value.m_bHasAccess;
				_impl.m_Position = VPositionConvertor.convert(_value.m_Position);
				_impl.m_Size = VPositionConvertor.convert(_value.m_Size);
				_impl.m_iFlags = _value.m_iFlags;
				_impl.m_externalGUID = VGUIDConvertor.convert(_value.m_externalGUID);
				_impl.m_sequenceNumber = _value.m_sequenceNumber;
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
	public static VObjOccActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[] value) {
		if(value == null)
			return new VObjOccActionObject[0];
		VObjOccActionObject[] result = new VObjOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VObjOccActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[][] value) {
		if(value == null)
			return new VObjOccActionObject[0][];
		VObjOccActionObject[][] result = new VObjOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[] convert(VObjOccActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[][] convert(VObjOccActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
