package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VUserConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUser _JAVA_TYPE;
	public static VUser _CORBA_TYPE;

	static VUserConvertor _CNV = new VUserConvertor();

	public static VUser convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUser value) {
		return (VUser)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webuseradministrator.VUser _value = (com.quadetro.aris.cltech.common.core.webuseradministrator.VUser)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webuseradministrator/VUser:1.0".equals(_value._getCLID())) {
				VUserImpl _impl = new VUserImpl();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_Name = _value.m_Name;
				_impl.m_Identifier = _value.m_Identifier;
				_impl.m_FunctionPrivileges = _value.m_FunctionPrivileges;
				_impl.m_FullName = _value.m_FullName;
				_impl.m_isSystem = _value.m_isSystem;
				_impl.m_isLDAP = _value.m_isLDAP;
				_impl.m_LDAPUniqueVal = _value.m_LDAPUniqueVal;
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

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUser convert(VUser value) {
		return (com.quadetro.aris.cltech.common.core.webuseradministrator.VUser)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VUser _value = (VUser)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VUserImpl.class) {
				com.quadetro.aris.cltech.common.core.webuseradministrator.VUser _impl = (com.quadetro.aris.cltech.common.core.webuseradministrator.VUser)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_Name = _value.m_Name;
				_impl.m_Identifier = _value.m_Identifier;
				_impl.m_FunctionPrivileges = _value.m_FunctionPrivileges;
				_impl.m_FullName = _value.m_FullName;
				_impl.m_isSystem = _value.m_isSystem;
				_impl.m_isLDAP = _value.m_isLDAP;
				_impl.m_LDAPUniqueVal = _value.m_LDAPUniqueVal;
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
	public static VUser[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[] value) {
		if(value == null)
			return new VUser[0];
		VUser[] result = new VUser[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VUser[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[][] value) {
		if(value == null)
			return new VUser[0][];
		VUser[][] result = new VUser[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[] convert(VUser[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[0];
		com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[][] convert(VUser[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[0][];
		com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[][] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
