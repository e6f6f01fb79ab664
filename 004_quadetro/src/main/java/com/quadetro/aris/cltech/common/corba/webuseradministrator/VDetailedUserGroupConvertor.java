/*
 * Converts detailed user group values in both directions between the core-side type, handled as
 * ICLObject, and the CORBA valuetype, handled as ITLObject. The static single-value overloads
 * delegate to the shared _CNV instance, whose interface methods do the work. The array overloads
 * call the single-value overloads once per element. Each direction first asks ARegistry for a
 * user-defined convertor. Without one, it copies fields for the exact base type and hands any
 * subtype to a registry convertor keyed by repository id.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VDetailedUserGroupConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup _JAVA_TYPE;
	public static VDetailedUserGroup _CORBA_TYPE;

	/**********************************************************************************************
	 *
	 *  Convert Method
	 *
	 **********************************************************************************************/

	public static VDetailedUserGroup convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup toConvert) {
		// The cast to ICLObject makes this call resolve to the instance interface method rather
		// than back to this static overload.
		return (VDetailedUserGroup)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)toConvert);
	}

	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject toConvert) {
		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup temp = (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup)toConvert;
		try {
			if (temp == null) {
				return null;
			}

			// A user-defined convertor registered for the CLID takes precedence over the built-in
			// field copy below.
			com.quadetro.aris.common.cl.framework.IConvertor userDefConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(temp._getCLID());
			if (userDefConvertor != null) {
				return userDefConvertor.convert(temp);
			}

			// Only an object whose CLID is exactly this type's repository id is copied here; any
			// other CLID is routed to the registry convertor in the else branch.
			if ("IDL:webuseradministrator/VDetailedUserGroup:1.0".equals(temp._getCLID())) {
				VDetailedUserGroupImpl result = new VDetailedUserGroupImpl();
				// Nested values go through their own convertors, while m_Name, m_Identifier and
				// m_FunctionPrivileges are assigned as they are, without conversion.
				result.m_Users = VNodeIdConvertor.convert(temp.m_Users);
				result.m_LDAPUserGroups = VLDAPInfoConvertor.convert(temp.m_LDAPUserGroups);
				result.m_ID = VNodeIdConvertor.convert(temp.m_ID);
				result.m_GUID = VGUIDConvertor.convert(temp.m_GUID);
				result.m_Name = temp.m_Name;
				result.m_Identifier = temp.m_Identifier;
				result.m_FunctionPrivileges = temp.m_FunctionPrivileges;
				
				return result;
			}
			else {
				return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(temp._getCLID()).convert(temp);
			}
		}
		catch (IllegalAccessException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}
		catch (InstantiationException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}
		catch (ClassNotFoundException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup convert(VDetailedUserGroup toConvert) {
		// The cast to ITLObject selects the instance interface method instead of this static
		// overload.
		return (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)toConvert);
	}

	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject toConvert) {
		VDetailedUserGroup temp = (VDetailedUserGroup)toConvert;
		try {
			if (temp == null) {
				return null;
			}

			// The first truncatable id is the valuetype's own repository id, and this direction
			// uses it as the registry key in place of a CLID.
			com.quadetro.aris.common.cl.framework.IConvertor userDefConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(temp._truncatable_ids()[0]);
			if (userDefConvertor != null) {
				return userDefConvertor.convert(toConvert);
			}

			// The class is compared exactly, not with instanceof, so only a plain
			// VDetailedUserGroupImpl is copied here and any subclass goes to the registry
			// convertor.
			if (temp.getClass() == VDetailedUserGroupImpl.class) {
				// The core instance is created reflectively from the class name that ARegistry
				// maps to the repository id; this is where the caught reflection exceptions can
				// arise.
				com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup result = 
					(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup)Class.forName(
					com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(temp._truncatable_ids()[0])
				).newInstance();
				result.m_Users = VNodeIdConvertor.convert(temp.m_Users);
				result.m_LDAPUserGroups = VLDAPInfoConvertor.convert(temp.m_LDAPUserGroups);
				result.m_ID = VNodeIdConvertor.convert(temp.m_ID);
				result.m_GUID = VGUIDConvertor.convert(temp.m_GUID);
				result.m_Name = temp.m_Name;
				result.m_Identifier = temp.m_Identifier;
				result.m_FunctionPrivileges = temp.m_FunctionPrivileges;
				
				return result;
			}
			else {
				return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(temp._truncatable_ids()[0]).convert(toConvert);
			}
		}
		catch (IllegalAccessException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}
		catch (InstantiationException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}
		catch (ClassNotFoundException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}
	}

	/**
	 * A null array yields an empty array rather than null, while a null element stays null through
	 * the single-value overload.
	 */
	public static VDetailedUserGroup[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[] sequence) {
		if (sequence == null) {
			return new VDetailedUserGroup[0];
		}

		VDetailedUserGroup[] result = new VDetailedUserGroup[sequence.length];
		for (int i=0; i < result.length; i++) {
			result[i] = convert(sequence[i]);
		}
		return result;
	}

	/**
	 * Each row is converted by the one-dimensional overload, so a null row becomes an empty row:
	 * {null, {g}} becomes {{}, {converted g}}.
	 */
	public static VDetailedUserGroup[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[][] sequence) {
		if (sequence == null) {
			return new VDetailedUserGroup[0][];
		}

		VDetailedUserGroup[][] result = new VDetailedUserGroup[sequence.length][];
		for (int i=0; i < result.length; i++) {
			result[i] = convert(sequence[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[] convert(VDetailedUserGroup[] sequence) {
		if (sequence == null) {
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[0];
		}

		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[sequence.length];
		for (int i=0; i < result.length; i++) {
			result[i] = convert(sequence[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[][] convert(VDetailedUserGroup[][] sequence) {
		if (sequence == null) {
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[0][];
		}

		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[][] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[sequence.length][];
		for (int i=0; i < result.length; i++) {
			result[i] = convert(sequence[i]);
		}
		return result;
	}
	// unique instance
	static VDetailedUserGroupConvertor _CNV = new VDetailedUserGroupConvertor();
}
