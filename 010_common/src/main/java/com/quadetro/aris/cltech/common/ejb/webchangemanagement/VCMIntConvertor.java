package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VCMIntConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt _JAVA_TYPE;
	public static VCMInt _CORBA_TYPE;

	static VCMIntConvertor _CNV = new VCMIntConvertor();

	public static VCMInt convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt value) {
		return (VCMInt)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt _value = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webchangemanagement/VCMInt:1.0".equals(_value._getCLID())) {
				VCMIntImpl _impl = new VCMIntImpl();
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_lValue = _value.m_lValue;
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

	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt convert(VCMInt value) {
		return (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VCMInt _value = (VCMInt)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VCMIntImpl.class) {
				com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt _impl = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
				_impl.m_lValue = _value.m_lValue;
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
	public static VCMInt[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[] value) {
		if(value == null)
			return new VCMInt[0];
		VCMInt[] result = new VCMInt[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VCMInt[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[][] value) {
		if(value == null)
			return new VCMInt[0][];
		VCMInt[][] result = new VCMInt[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[] convert(VCMInt[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[0];
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[][] convert(VCMInt[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[0][];
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[][] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
