package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VCMItemConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem _JAVA_TYPE;
	public static VCMItem _CORBA_TYPE;

	static VCMItemConvertor _CNV = new VCMItemConvertor();

	public static VCMItem convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem value) {
		return (VCMItem)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem _value = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webchangemanagement/VCMItem:1.0".equals(_value._getCLID())) {
				VCMItemImpl _impl = new VCMItemImpl();
				_impl.m_Id = VNodeIdConvertor.convert(_value.m_Id);
				_impl.m_lClassId = _value.m_lClassId;
				_impl.m_lTypeNum = _value.m_lTypeNum;
				_impl.m_sTypeName = _value.m_sTypeName;
				_impl.m_NameId = VNodeIdConvertor.convert(_value.m_NameId);
				_impl.m_sName = _value.m_sName;
				_impl.m_sIdentifier = _value.m_sIdentifier;
				_impl.m_sState = _value.m_sState;
				_impl.m_sDeadLine = _value.m_sDeadLine;
				_impl.m_sPriority = _value.m_sPriority;
				_impl.m_sResponsible = _value.m_sResponsible;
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

	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem convert(VCMItem value) {
		return (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VCMItem _value = (VCMItem)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VCMItemImpl.class) {
				com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem _impl = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_Id = VNodeIdConvertor.convert(_value.m_Id);
				_impl.m_lClassId = _value.m_lClassId;
				_impl.m_lTypeNum = _value.m_lTypeNum;
				_impl.m_sTypeName = _value.m_sTypeName;
				_impl.m_NameId = VNodeIdConvertor.convert(_value.m_NameId);
				_impl.m_sName = _value.m_sName;
				_impl.m_sIdentifier = _value.m_sIdentifier;
				_impl.m_sState = _value.m_sState;
				_impl.m_sDeadLine = _value.m_sDeadLine;
				_impl.m_sPriority = _value.m_sPriority;
				_impl.m_sResponsible = _value.m_sResponsible;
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
	public static VCMItem[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[] value) {
		if(value == null)
			return new VCMItem[0];
		VCMItem[] result = new VCMItem[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VCMItem[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[][] value) {
		if(value == null)
			return new VCMItem[0][];
		VCMItem[][] result = new VCMItem[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[] convert(VCMItem[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[0];
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[][] convert(VCMItem[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[0][];
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[][] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
