package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;

public class VConnectableDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject _JAVA_TYPE;
	public static VConnectableDefActionObject _CORBA_TYPE;

	static VConnectableDefActionObjectConvertor _CNV = new VConnectableDefActionObjectConvertor();

	public static VConnectableDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject value) {
		return (VConnectableDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VConnectableDefActionObject:1.0".equals(_value._getCLID())) {
				VConnectableDefActionObjectImpl _impl = new VConnectableDefActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_originalObject = VNodeIdConvertor.convert(_value.m_originalObject);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_originalLanguage = VNodeIdConvertor.convert(_value.m_originalLanguage);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_iReorgFlags = _value.m_iReorgFlags;
				_impl.m_isCompletelyUmlLoaded = _value.m_isCompletelyUmlLoaded;
				_impl.m_assignedModelIDs = VNodeIdConvertor.convert(_value.m_assignedModelIDs);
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject convert(VConnectableDefActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VConnectableDefActionObject _value = (VConnectableDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VConnectableDefActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_originalObject = VNodeIdConvertor.convert(_value.m_originalObject);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_originalLanguage = VNodeIdConvertor.convert(_value.m_originalLanguage);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_iReorgFlags = _value.m_iReorgFlags;
				_impl.m_isCompletelyUmlLoaded = _value.m_isCompletelyUmlLoaded;
				_impl.m_assignedModelIDs = VNodeIdConvertor.convert(_value.m_assignedModelIDs);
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
	public static VConnectableDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[] value) {
		if(value == null)
			return new VConnectableDefActionObject[0];
		VConnectableDefActionObject[] result = new VConnectableDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VConnectableDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[][] value) {
		if(value == null)
			return new VConnectableDefActionObject[0][];
		VConnectableDefActionObject[][] result = new VConnectableDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[] convert(VConnectableDefActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[][] convert(VConnectableDefActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
