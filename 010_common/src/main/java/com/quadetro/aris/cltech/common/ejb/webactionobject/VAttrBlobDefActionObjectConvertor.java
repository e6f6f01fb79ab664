package com.quadetro.aris.cltech.common.ejb.webactionobject;

public class VAttrBlobDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject _JAVA_TYPE;
	public static VAttrBlobDefActionObject _CORBA_TYPE;

	static VAttrBlobDefActionObjectConvertor _CNV = new VAttrBlobDefActionObjectConvertor();

	public static VAttrBlobDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject value) {
		return (VAttrBlobDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VAttrBlobDefActionObject:1.0".equals(_value._getCLID())) {
				VAttrBlobDefActionObjectImpl _impl = new VAttrBlobDefActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_BlobValue = _value.m_BlobValue;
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject convert(VAttrBlobDefActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VAttrBlobDefActionObject _value = (VAttrBlobDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VAttrBlobDefActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_BlobValue = _value.m_BlobValue;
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
	public static VAttrBlobDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[] value) {
		if(value == null)
			return new VAttrBlobDefActionObject[0];
		VAttrBlobDefActionObject[] result = new VAttrBlobDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttrBlobDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[][] value) {
		if(value == null)
			return new VAttrBlobDefActionObject[0][];
		VAttrBlobDefActionObject[][] result = new VAttrBlobDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[] convert(VAttrBlobDefActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[][] convert(VAttrBlobDefActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
