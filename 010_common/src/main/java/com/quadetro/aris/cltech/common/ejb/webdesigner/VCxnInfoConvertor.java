package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VCxnInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo _JAVA_TYPE;
	public static VCxnInfo _CORBA_TYPE;

	static VCxnInfoConvertor _CNV = new VCxnInfoConvertor();

	public static VCxnInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo value) {
		return (VCxnInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo _value = (com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webdesigner/VCxnInfo:1.0".equals(_value._getCLID())) {
				VCxnInfoImpl _impl = new VCxnInfoImpl();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_sName = _value.m_sName;
				_impl.m_GroupID = VNodeIdConvertor.convert(_value.m_GroupID);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_ConnectionId = VNodeIdConvertor.convert(_value.m_ConnectionId);
				_impl.m_iCxnTypeNum = _value.m_iCxnTypeNum;
				_impl.m_iObjTypeNum = _value.m_iObjTypeNum;
				_impl.m_iObjDefDefaultSymbol = _value.m_iObjDefDefaultSymbol;
				_impl.m_iFlag = _value.m_iFlag;
				_impl.m_bImplicit = _value.m_bImplicit;
				_impl.m_objDefAtOtherEnd = VActionObjectIdConvertor.convert(_value.m_objDefAtOtherEnd);
				_impl.m_reorgFlags = _value.m_reorgFlags;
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

	public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo convert(VCxnInfo value) {
		return (com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VCxnInfo _value = (VCxnInfo)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VCxnInfoImpl.class) {
				com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo _impl = (com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_sName = _value.m_sName;
				_impl.m_GroupID = VNodeIdConvertor.convert(_value.m_GroupID);
				_impl.m_isFakeObject = _value.m_isFakeObject;
				_impl.m_ConnectionId = VNodeIdConvertor.convert(_value.m_ConnectionId);
				_impl.m_iCxnTypeNum = _value.m_iCxnTypeNum;
				_impl.m_iObjTypeNum = _value.m_iObjTypeNum;
				_impl.m_iObjDefDefaultSymbol = _value.m_iObjDefDefaultSymbol;
				_impl.m_iFlag = _value.m_iFlag;
				_impl.m_bImplicit = _value.m_bImplicit;
				_impl.m_objDefAtOtherEnd = VActionObjectIdConvertor.convert(_value.m_objDefAtOtherEnd);
				_impl.m_reorgFlags = _value.m_reorgFlags;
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
	public static VCxnInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[] value) {
		if(value == null)
			return new VCxnInfo[0];
		VCxnInfo[] result = new VCxnInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VCxnInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[][] value) {
		if(value == null)
			return new VCxnInfo[0][];
		VCxnInfo[][] result = new VCxnInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[] convert(VCxnInfo[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[][] convert(VCxnInfo[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
