package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VCMAttrDefConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef _JAVA_TYPE;
	public static VCMAttrDef _CORBA_TYPE;

	static VCMAttrDefConvertor _CNV = new VCMAttrDefConvertor();

	public static VCMAttrDef convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef value) {
		return (VCMAttrDef)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef _value = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webchangemanagement/VCMAttrDef:1.0".equals(_value._getCLID())) {
				VCMAttrDefImpl _impl = new VCMAttrDefImpl();
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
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

	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef convert(VCMAttrDef value) {
		return (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VCMAttrDef _value = (VCMAttrDef)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VCMAttrDefImpl.class) {
				com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef _impl = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_LangId = VNodeIdConvertor.convert(_value.m_LangId);
				_impl.m_iAttrType = _value.m_iAttrType;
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
	public static VCMAttrDef[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] value) {
		if(value == null)
			return new VCMAttrDef[0];
		VCMAttrDef[] result = new VCMAttrDef[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VCMAttrDef[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[][] value) {
		if(value == null)
			return new VCMAttrDef[0][];
		VCMAttrDef[][] result = new VCMAttrDef[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] convert(VCMAttrDef[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[0];
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[][] convert(VCMAttrDef[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[0][];
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[][] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
