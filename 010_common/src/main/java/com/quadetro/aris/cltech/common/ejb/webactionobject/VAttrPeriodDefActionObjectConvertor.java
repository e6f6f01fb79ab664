package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPeriodConvertor;

public class VAttrPeriodDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject _JAVA_TYPE;
	public static VAttrPeriodDefActionObject _CORBA_TYPE;

	static VAttrPeriodDefActionObjectConvertor _CNV = new VAttrPeriodDefActionObjectConvertor();

	public static VAttrPeriodDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject value) {
		return (VAttrPeriodDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject _value = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webactionobject/VAttrPeriodDefActionObject:1.0".equals(_value._getCLID())) {
				VAttrPeriodDefActionObjectImpl _impl = new VAttrPeriodDefActionObjectImpl();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_PeriodValue = VPeriodConvertor.convert(_value.m_PeriodValue);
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

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject convert(VAttrPeriodDefActionObject value) {
		return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VAttrPeriodDefActionObject _value = (VAttrPeriodDefActionObject)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VAttrPeriodDefActionObjectImpl.class) {
				com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject _impl = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VActionObjectIdConvertor.convert(_value.m_ID);
				_impl.m_shActionType = _value.m_shActionType;
				_impl.m_iItemKind = _value.m_iItemKind;
				_impl.m_ParentID = VActionObjectIdConvertor.convert(_value.m_ParentID);
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_PeriodValue = VPeriodConvertor.convert(_value.m_PeriodValue);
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
	public static VAttrPeriodDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[] value) {
		if(value == null)
			return new VAttrPeriodDefActionObject[0];
		VAttrPeriodDefActionObject[] result = new VAttrPeriodDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttrPeriodDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[][] value) {
		if(value == null)
			return new VAttrPeriodDefActionObject[0][];
		VAttrPeriodDefActionObject[][] result = new VAttrPeriodDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[] convert(VAttrPeriodDefActionObject[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[][] convert(VAttrPeriodDefActionObject[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
