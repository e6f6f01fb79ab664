package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VDetailedUserConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser _JAVA_TYPE;
	public static VDetailedUser _CORBA_TYPE;

	static VDetailedUserConvertor _CNV = new VDetailedUserConvertor();

	public static VDetailedUser convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser value) {
		return (VDetailedUser)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser _value = (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webuseradministrator/VDetailedUser:1.0".equals(_value._getCLID())) {
				VDetailedUserImpl _impl = new VDetailedUserImpl();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_Name = _value.m_Name;
				_impl.m_Identifier = _value.m_Identifier;
				_impl.m_FunctionPrivileges = _value.m_FunctionPrivileges;
				_impl.m_FullName = _value.m_FullName;
				_impl.m_isSystem = _value.m_isSystem;
				_impl.m_isLDAP = _value.m_isLDAP;
				_impl.m_LDAPUniqueVal = _value.m_LDAPUniqueVal;
				_impl.m_UserGroups = VNodeIdConvertor.convert(_value.m_UserGroups);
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

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser convert(VDetailedUser value) {
		return (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VDetailedUser _value = (VDetailedUser)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VDetailedUserImpl.class) {
				com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser _impl = (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_Name = _value.m_Name;
				_impl.m_Identifier = _value.m_Identifier;
				_impl.m_FunctionPrivileges = _value.m_FunctionPrivileges;
				_impl.m_FullName = _value.m_FullName;
				_impl.m_isSystem = _value.m_isSystem;
				_impl.m_isLDAP = _value.m_isLDAP;
				_impl.m_LDAPUniqueVal = _value.m_LDAPUniqueVal;
				_impl.m_UserGroups = VNodeIdConvertor.convert(_value.m_UserGroups);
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
	public static VDetailedUser[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[] value) {
		if(value == null)
			return new VDetailedUser[0];
		VDetailedUser[] result = new VDetailedUser[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VDetailedUser[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[][] value) {
		if(value == null)
			return new VDetailedUser[0][];
		VDetailedUser[][] result = new VDetailedUser[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[] convert(VDetailedUser[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[0];
		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[][] convert(VDetailedUser[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[0][];
		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[][] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
