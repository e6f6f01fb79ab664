package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;

public class VObjDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject _JAVA_TYPE;
	public static VObjDefActionObject _CORBA_TYPE;

	static VObjDefActionObjectConvertor _CNV = new VObjDefActionObjectConvertor();

	public static VObjDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject value) {
		return (VObjDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VObjDefActionObject:1.0".equals(_value._getCLID())) {
				VObjDefActionObjectImpl _impl = new VObjDefActionObjectImpl();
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
				_impl.m_iTypeNum = _value.m_iTypeNum;
				_impl.m_iAccessRight = _value.m_iAccessRight;
				_impl.m_iSubTypeNum = _value.m_iSubTypeNum;
				_impl.m_iDefaultSymbolNum = _value.m_iDefaultSymbolNum;
				_impl.m_ParentGroupID = VActionObjectIdConvertor.convert(_value.m_ParentGroupID);
				_impl.m_lockOwner = VNodeIdConvertor.convert(_value.m_lockOwner);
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject convert(VObjDefActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VObjDefActionObject _value = (VObjDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VObjDefActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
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
				_impl.m_iTypeNum = _value.m_iTypeNum;
				_impl.m_iAccessRight = _value.m_iAccessRight;
				_impl.m_iSubTypeNum = _value.m_iSubTypeNum;
				_impl.m_iDefaultSymbolNum = _value.m_iDefaultSymbolNum;
				_impl.m_ParentGroupID = VActionObjectIdConvertor.convert(_value.m_ParentGroupID);
				_impl.m_lockOwner = VNodeIdConvertor.convert(_value.m_lockOwner);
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
	public static VObjDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[] value) {
		if(value == null)
			return new VObjDefActionObject[0];
		VObjDefActionObject[] result = new VObjDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VObjDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[][] value) {
		if(value == null)
			return new VObjDefActionObject[0][];
		VObjDefActionObject[][] result = new VObjDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[] convert(VObjDefActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[][] convert(VObjDefActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
