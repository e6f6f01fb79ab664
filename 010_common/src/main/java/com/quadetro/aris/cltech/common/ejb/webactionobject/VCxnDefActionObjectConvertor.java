package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;

public class VCxnDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject _JAVA_TYPE;
	public static VCxnDefActionObject _CORBA_TYPE;

	static VCxnDefActionObjectConvertor _CNV = new VCxnDefActionObjectConvertor();

	public static VCxnDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject value) {
		return (VCxnDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VCxnDefActionObject:1.0".equals(_value._getCLID())) {
				VCxnDefActionObjectImpl _impl = new VCxnDefActionObjectImpl();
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
				_impl.m_FromObjDefID = VActionObjectIdConvertor.convert(_value.m_FromObjDefID);
				_impl.m_ToObjDefID = VActionObjectIdConvertor.convert(_value.m_ToObjDefID);
				_impl.m_iAccessRight = _value.m_iAccessRight;
				_impl.m_ParentGroupID = VActionObjectIdConvertor.convert(_value.m_ParentGroupID);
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject convert(VCxnDefActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VCxnDefActionObject _value = (VCxnDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VCxnDefActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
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
				_impl.m_FromObjDefID = VActionObjectIdConvertor.convert(_value.m_FromObjDefID);
				_impl.m_ToObjDefID = VActionObjectIdConvertor.convert(_value.m_ToObjDefID);
				_impl.m_iAccessRight = _value.m_iAccessRight;
				_impl.m_ParentGroupID = VActionObjectIdConvertor.convert(_value.m_ParentGroupID);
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
	public static VCxnDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[] value) {
		if(value == null)
			return new VCxnDefActionObject[0];
		VCxnDefActionObject[] result = new VCxnDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VCxnDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[][] value) {
		if(value == null)
			return new VCxnDefActionObject[0][];
		VCxnDefActionObject[][] result = new VCxnDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[] convert(VCxnDefActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[][] convert(VCxnDefActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
