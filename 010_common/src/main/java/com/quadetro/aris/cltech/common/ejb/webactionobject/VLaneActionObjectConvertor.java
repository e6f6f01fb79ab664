package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VBrushConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VPenConvertor;

public class VLaneActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject _JAVA_TYPE;
	public static VLaneActionObject _CORBA_TYPE;

	static VLaneActionObjectConvertor _CNV = new VLaneActionObjectConvertor();

	public static VLaneActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject value) {
		return (VLaneActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VLaneActionObject:1.0".equals(_value._getCLID())) {
				VLaneActionObjectImpl _impl = new VLaneActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_originalObject = VNodeIdConvertor.convert(_value.m_originalObject);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_originalLanguage = VNodeIdConvertor.convert(_value.m_originalLanguage);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_ModelId = VActionObjectIdConvertor.convert(_value.m_ModelId);
				_impl.m_Pen = VPenConvertor.convert(_value.m_Pen);
				_impl.m_Brush = VBrushConvertor.convert(_value.m_Brush);
				_impl.m_iStartBorder = _value.m_iStartBorder;
				_impl.m_iEndBorder = _value.m_iEndBorder;
				_impl.m_shOrientation = _value.m_shOrientation;
				_impl.m_iTypeNum = _value.m_iTypeNum;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject convert(VLaneActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VLaneActionObject _value = (VLaneActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VLaneActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_originalObject = VNodeIdConvertor.convert(_value.m_originalObject);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_originalLanguage = VNodeIdConvertor.convert(_value.m_originalLanguage);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_ModelId = VActionObjectIdConvertor.convert(_value.m_ModelId);
				_impl.m_Pen = VPenConvertor.convert(_value.m_Pen);
				_impl.m_Brush = VBrushConvertor.convert(_value.m_Brush);
				_impl.m_iStartBorder = _value.m_iStartBorder;
				_impl.m_iEndBorder = _value.m_iEndBorder;
				_impl.m_shOrientation = _value.m_shOrientation;
				_impl.m_iTypeNum = _value.m_iTypeNum;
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
	public static VLaneActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[] value) {
		if(value == null)
			return new VLaneActionObject[0];
		VLaneActionObject[] result = new VLaneActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VLaneActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[][] value) {
		if(value == null)
			return new VLaneActionObject[0][];
		VLaneActionObject[][] result = new VLaneActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[] convert(VLaneActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[][] convert(VLaneActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
