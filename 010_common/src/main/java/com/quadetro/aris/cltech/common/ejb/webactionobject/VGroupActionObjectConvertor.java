package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;

public class VGroupActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject _JAVA_TYPE;
	public static VGroupActionObject _CORBA_TYPE;

	static VGroupActionObjectConvertor _CNV = new VGroupActionObjectConvertor();

	public static VGroupActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject value) {
		return (VGroupActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VGroupActionObject:1.0".equals(_value._getCLID())) {
				VGroupActionObjectImpl _impl = new VGroupActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_originalObject = VNodeIdConvertor.convert(_value.m_originalObject);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_originalLanguage = VNodeIdConvertor.convert(_value.m_originalLanguage);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_GroupPath = _value.m_GroupPath;
				_impl.m_accessRights = _value.m_accessRights;
				_impl.m_parentGroup = VNodeIdConvertor.convert(_value.m_parentGroup);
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject convert(VGroupActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VGroupActionObject _value = (VGroupActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VGroupActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_originalObject = VNodeIdConvertor.convert(_value.m_originalObject);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_originalLanguage = VNodeIdConvertor.convert(_value.m_originalLanguage);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_GroupPath = _value.m_GroupPath;
				_impl.m_accessRights = _value.m_accessRights;
				_impl.m_parentGroup = VNodeIdConvertor.convert(_value.m_parentGroup);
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
	public static VGroupActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[] value) {
		if(value == null)
			return new VGroupActionObject[0];
		VGroupActionObject[] result = new VGroupActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VGroupActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[][] value) {
		if(value == null)
			return new VGroupActionObject[0][];
		VGroupActionObject[][] result = new VGroupActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[] convert(VGroupActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[][] convert(VGroupActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
