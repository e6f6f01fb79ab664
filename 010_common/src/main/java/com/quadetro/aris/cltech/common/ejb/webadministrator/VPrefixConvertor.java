package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VPrefixConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webadministrator.VPrefix _JAVA_TYPE;
	public static VPrefix _CORBA_TYPE;

	static VPrefixConvertor _CNV = new VPrefixConvertor();

	public static VPrefix convert(com.quadetro.aris.cltech.common.core.webadministrator.VPrefix value) {
		return (VPrefix)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webadministrator.VPrefix _value = (com.quadetro.aris.cltech.common.core.webadministrator.VPrefix)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webadministrator/VPrefix:1.0".equals(_value._getCLID())) {
				VPrefixImpl _impl = new VPrefixImpl();
				_impl.m_Id = VNodeIdConvertor.convert(_value.m_Id);
				_impl.m_PrefixValue = _value.m_PrefixValue;
				_impl.m_IsStandard = _value.m_IsStandard;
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

	public static com.quadetro.aris.cltech.common.core.webadministrator.VPrefix convert(VPrefix value) {
		return (com.quadetro.aris.cltech.common.core.webadministrator.VPrefix)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VPrefix _value = (VPrefix)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VPrefixImpl.class) {
				com.quadetro.aris.cltech.common.core.webadministrator.VPrefix _impl = (com.quadetro.aris.cltech.common.core.webadministrator.VPrefix)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_Id = VNodeIdConvertor.convert(_value.m_Id);
				_impl.m_PrefixValue = _value.m_PrefixValue;
				_impl.m_IsStandard = _value.m_IsStandard;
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
	public static VPrefix[] convert(com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[] value) {
		if(value == null)
			return new VPrefix[0];
		VPrefix[] result = new VPrefix[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VPrefix[][] convert(com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[][] value) {
		if(value == null)
			return new VPrefix[0][];
		VPrefix[][] result = new VPrefix[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[] convert(VPrefix[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[0];
		com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[] result = new com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[][] convert(VPrefix[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[0][];
		com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[][] result = new com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
