package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VAccessRightConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight _JAVA_TYPE;
	public static VAccessRight _CORBA_TYPE;

	static VAccessRightConvertor _CNV = new VAccessRightConvertor();

	public static VAccessRight convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight value) {
		return (VAccessRight)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight _value = (com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webuseradministrator/VAccessRight:1.0".equals(_value._getCLID())) {
				VAccessRightImpl _impl = new VAccessRightImpl();
				_impl.m_UserBaseId = VNodeIdConvertor.convert(_value.m_UserBaseId);
				_impl.m_ObjectId = VNodeIdConvertor.convert(_value.m_ObjectId);
				_impl.m_SpecificRight = _value.m_SpecificRight;
				_impl.m_AbsolutRight = _value.m_AbsolutRight;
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

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight convert(VAccessRight value) {
		return (com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VAccessRight _value = (VAccessRight)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VAccessRightImpl.class) {
				com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight _impl = (com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_UserBaseId = VNodeIdConvertor.convert(_value.m_UserBaseId);
				_impl.m_ObjectId = VNodeIdConvertor.convert(_value.m_ObjectId);
				_impl.m_SpecificRight = _value.m_SpecificRight;
				_impl.m_AbsolutRight = _value.m_AbsolutRight;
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
	public static VAccessRight[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] value) {
		if(value == null)
			return new VAccessRight[0];
		VAccessRight[] result = new VAccessRight[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAccessRight[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[][] value) {
		if(value == null)
			return new VAccessRight[0][];
		VAccessRight[][] result = new VAccessRight[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] convert(VAccessRight[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[0];
		com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[][] convert(VAccessRight[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[0][];
		com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[][] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
