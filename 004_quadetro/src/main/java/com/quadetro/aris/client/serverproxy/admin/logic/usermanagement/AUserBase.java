/*
 * Holds the state that users and user groups share: node id, name, privilege bit mask, identifier
 * and GUID. It also holds the cache, plus the database context and access handler taken from that
 * cache at construction. Setters send the change to the cache before updating the field. Identity
 * is decided by node id alone.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.usermanagement;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

public class AUserBase implements IUserBase {
	private INodeId m_id;
	private int m_privileges;
	private String m_name;
	protected String m_identifier;

	private IDatabaseContext m_dbContext;
	protected AUserAccessHandler m_handler;
	protected AUserDatabaseCache m_cache;
	
	private IGUID m_guid;

	protected AUserBase(AUserDatabaseCache cache, INodeId id, String sName, int privileges, String sIdentifier, VGUID guid) {
		m_cache = cache;
		m_id = id;
		m_name = sName;
		m_privileges = privileges;

		// The cache must already have its context and handler set, because both are copied here
		// once rather than looked up later.
		m_dbContext = m_cache.getDatabaseContext();
		m_handler = m_cache.getUserAccessHandler();
		m_identifier = sIdentifier;
		m_guid = AConvertor.toAGUID(guid, AClientRuntime.theInstance().getGUIDFactory());
	}

	public String getGUIDString() {
		// A missing GUID is reported as the factory's null GUID string instead of null.
		return m_guid == null ? AClientRuntime.theInstance().getGUIDFactory().getNULLGUID().toString() : m_guid.toString();
	}
	
	public AUserAccessHandler getUserAccessHandler() {
		return m_handler;
	}

	public IDatabaseContext getDbContext() {
		return m_dbContext;
	}

	public INodeId getId() {
		return m_id;
	}

	public IFunctionPrivilege[] getFunctionPrivileges() throws AAdminException {
		return AFunctionPrivilege.convert(m_privileges);
	}
	
	public int getPrivilegesAsInt() {
		return m_privileges;
	}
	
	public void setFunctionPrivileges(IFunctionPrivilege[] functionPrivileges) throws AAdminException {
		int iPrivileges = AFunctionPrivilege.convert(functionPrivileges);
		m_cache.assignFunctionPrivileges(this, iPrivileges);
		m_privileges = iPrivileges;
	}

	public boolean hasFunctionPrivilege(IFunctionPrivilege privilege) throws AAdminException {
		// True when any bit overlaps; for example, a mask of 5 with constant 4 gives true, and
		// with constant 2 gives false.
		return (m_privileges & privilege.getConstant()) != 0; 
	}
	
	public String getIdentifier() {
		return m_identifier;
	}

	public String getName() {
		return m_name;
	}
	
	public void setName(String sName) throws AAdminException {
		m_cache.setName(this, sName);
		m_name = sName;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof AUserBase))
			return false;

		AUserBase other = (AUserBase) obj;
		// m_id must be non-null; two objects with the same id are equal whatever their names or
		// privileges.
		if (!m_id.equals(other.m_id))
			return false;

		return true;
	}

	public int hashCode() {
		// Matches equals by hashing only the id.
		return m_id.hashCode();
	}
}
