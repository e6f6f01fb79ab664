package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;

public class VDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject _JAVA_TYPE;
	public static VDefActionObject _CORBA_TYPE;

	static VDefActionObjectConvertor _CNV = new VDefActionObjectConvertor();

	public static VDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject value) {
		return (VDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VDefActionObject:1.0".equals(_value._getCLID())) {
				VDefActionObjectImpl _impl = new VDefActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_originalObject = VNodeIdConvertor.convert(_value.m_originalObject);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_originalLanguage = VNodeIdConvertor.convert(_value.m_originalLanguage);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject convert(VDefActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VDefActionObject _value = (VDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VDefActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_originalObject = VNodeIdConvertor.convert(_value.m_originalObject);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_originalLanguage = VNodeIdConvertor.convert(_value.m_originalLanguage);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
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
	public static VDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[] value) {
		if(value == null)
			return new VDefActionObject[0];
		VDefActionObject[] result = new VDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[][] value) {
		if(value == null)
			return new VDefActionObject[0][];
		VDefActionObject[][] result = new VDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[] convert(VDefActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[][] convert(VDefActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
