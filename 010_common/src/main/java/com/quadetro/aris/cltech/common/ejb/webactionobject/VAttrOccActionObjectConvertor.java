package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPositionConvertor;

public class VAttrOccActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject _JAVA_TYPE;
	public static VAttrOccActionObject _CORBA_TYPE;

	static VAttrOccActionObjectConvertor _CNV = new VAttrOccActionObjectConvertor();

	public static VAttrOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject value) {
		return (VAttrOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VAttrOccActionObject:1.0".equals(_value._getCLID())) {
				VAttrOccActionObjectImpl _impl = new VAttrOccActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_iAttrTypeNum = _value.m_iAttrTypeNum;
				_impl.m_shAlignment = _value.m_shAlignment;
				_impl.m_Font = VActionObjectIdConvertor.convert(_value.m_Font);
				_impl.m_shPort = _value.m_shPort;
				_impl.m_shOrderNum = _value.m_shOrderNum;
				_impl.m_iFlags = _value.m_iFlags;
				_impl.m_OccId = VActionObjectIdConvertor.convert(_value.m_OccId);
				_impl.m_XOffset = _value.m_XOffset;
				_impl.m_YOffset = _value.m_YOffset;
				_impl.m_size = VPositionConvertor.convert(_value.m_size);
				_impl.m_rotation = _value.m_rotation;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject convert(VAttrOccActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VAttrOccActionObject _value = (VAttrOccActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VAttrOccActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_iAttrTypeNum = _value.m_iAttrTypeNum;
				_impl.m_shAlignment = _value.m_shAlignment;
				_impl.m_Font = VActionObjectIdConvertor.convert(_value.m_Font);
				_impl.m_shPort = _value.m_shPort;
				_impl.m_shOrderNum = _value.m_shOrderNum;
				_impl.m_iFlags = _value.m_iFlags;
				_impl.m_OccId = VActionObjectIdConvertor.convert(_value.m_OccId);
				_impl.m_XOffset = _value.m_XOffset;
				_impl.m_YOffset = _value.m_YOffset;
				_impl.m_size = VPositionConvertor.convert(_value.m_size);
				_impl.m_rotation = _value.m_rotation;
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
	public static VAttrOccActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[] value) {
		if(value == null)
			return new VAttrOccActionObject[0];
		VAttrOccActionObject[] result = new VAttrOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttrOccActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[][] value) {
		if(value == null)
			return new VAttrOccActionObject[0][];
		VAttrOccActionObject[][] result = new VAttrOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[] convert(VAttrOccActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[][] convert(VAttrOccActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
