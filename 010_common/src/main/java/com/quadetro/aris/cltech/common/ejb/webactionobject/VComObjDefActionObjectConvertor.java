package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;

public class VComObjDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject _JAVA_TYPE;
	public static VComObjDefActionObject _CORBA_TYPE;

	static VComObjDefActionObjectConvertor _CNV = new VComObjDefActionObjectConvertor();

	public static VComObjDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject value) {
		return (VComObjDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VComObjDefActionObject:1.0".equals(_value._getCLID())) {
				VComObjDefActionObjectImpl _impl = new VComObjDefActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_originalObject = VNodeIdConvertor.convert(_value.m_originalObject);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_originalLanguage = VNodeIdConvertor.convert(_value.m_originalLanguage);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_Data = _value.m_Data;
				_impl.m_sLink = _value.m_sLink;
				_impl.m_MetaFileData = _value.m_MetaFileData;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject convert(VComObjDefActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VComObjDefActionObject _value = (VComObjDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VComObjDefActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_originalObject = VNodeIdConvertor.convert(_value.m_originalObject);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_originalLanguage = VNodeIdConvertor.convert(_value.m_originalLanguage);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_Data = _value.m_Data;
				_impl.m_sLink = _value.m_sLink;
				_impl.m_MetaFileData = _value.m_MetaFileData;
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
	public static VComObjDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[] value) {
		if(value == null)
			return new VComObjDefActionObject[0];
		VComObjDefActionObject[] result = new VComObjDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VComObjDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[][] value) {
		if(value == null)
			return new VComObjDefActionObject[0][];
		VComObjDefActionObject[][] result = new VComObjDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[] convert(VComObjDefActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[][] convert(VComObjDefActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
