package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VDetailedUserGroupConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup _JAVA_TYPE;
	public static VDetailedUserGroup _CORBA_TYPE;

	static VDetailedUserGroupConvertor _CNV = new VDetailedUserGroupConvertor();

	public static VDetailedUserGroup convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup value) {
		return (VDetailedUserGroup)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject value) {
		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup _value = (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(_value);
			if ("IDL:webuseradministrator/VDetailedUserGroup:1.0".equals(_value._getCLID())) {
				VDetailedUserGroupImpl _impl = new VDetailedUserGroupImpl();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_Name = _value.m_Name;
				_impl.m_Identifier = _value.m_Identifier;
				_impl.m_FunctionPrivileges = _value.m_FunctionPrivileges;
				_impl.m_Users = VNodeIdConvertor.convert(_value.m_Users);
				_impl.m_LDAPUserGroups = VLDAPInfoConvertor.convert(_value.m_LDAPUserGroups);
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

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup convert(VDetailedUserGroup value) {
		return (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)value);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject value) {
		VDetailedUserGroup _value = (VDetailedUserGroup)value;
		try {
			if (_value == null)
				return null;
			com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_value._getCLID());
			if (cnv != null)
				return cnv.convert(value);
			if (_value.getClass() == VDetailedUserGroupImpl.class) {
				com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup _impl = (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup)Class.forName(com.quadetro.aris.common.cl.framework.ejb.ARegistry.getValueTypeImplementor(_value._getCLID())).newInstance();
				_impl.m_ID = VNodeIdConvertor.convert(_value.m_ID);
				_impl.m_GUID = VGUIDConvertor.convert(_value.m_GUID);
				_impl.m_Name = _value.m_Name;
				_impl.m_Identifier = _value.m_Identifier;
				_impl.m_FunctionPrivileges = _value.m_FunctionPrivileges;
				_impl.m_Users = VNodeIdConvertor.convert(_value.m_Users);
				_impl.m_LDAPUserGroups = VLDAPInfoConvertor.convert(_value.m_LDAPUserGroups);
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
	public static VDetailedUserGroup[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[] value) {
		if(value == null)
			return new VDetailedUserGroup[0];
		VDetailedUserGroup[] result = new VDetailedUserGroup[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VDetailedUserGroup[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[][] value) {
		if(value == null)
			return new VDetailedUserGroup[0][];
		VDetailedUserGroup[][] result = new VDetailedUserGroup[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[] convert(VDetailedUserGroup[] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[0];
		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[][] convert(VDetailedUserGroup[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[0][];
		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[][] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
