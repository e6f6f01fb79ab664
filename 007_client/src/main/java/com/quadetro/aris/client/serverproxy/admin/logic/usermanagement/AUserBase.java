package com.quadetro.aris.client.serverproxy.admin.logic.usermanagement;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.ATooltipHolder;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.text.ATextHelper;

import java.text.CollationKey;

/**
 * Implementation of UserBase. Provides database independent operations with an user.
 */
public class AUserBase extends ATooltipHolder implements IUserBase 
{
	/**
	 * The passwords stay in memory only until AUser.savePassword passes them to the cache.
	 */
	private String m_name;
	private String m_oldPassword;
	private String m_password;
	
	// Database independent id
	private INodeId m_id;
	// Representation of user rights. Provides bits with the permissions of this user.
	private int m_privileges;
	// Identifier of the user
	protected String m_identifier;
	/**
	 * The context and the handler are taken from the cache once and never change afterwards.
	 */
	private IDatabaseContext m_dbContext;
	protected AUserAccessHandler m_handler;
	protected AUserDatabaseCache m_cache;
	private IGUID m_guid;
	protected CollationKey m_collationKey;
	
	/**
	 * Constructor.
	 *
	 * @param cache The UserCache this user belongs to.
	 * @param id The NodeId of the user.
	 * @param name The name of the user.
	 * @param functionPrivileges The value of the functionPrivileges as int
	 * @param identifier The identifier ("identifier:oracle:oracleserverxy:1522:orcl:schemaname"
	 * @param guid The guid of the user.
	 */	
	protected AUserBase(AUserDatabaseCache cache, INodeId id, String name, int functionPrivileges, String identifier,
			VGUID guid)
	{
		m_cache = cache;
		m_id = id;
		m_name = name;
		m_privileges = functionPrivileges;
		m_dbContext = m_cache.getDatabaseContext();
		m_handler = m_cache.getUserAccessHandler();
		m_identifier = identifier;
		// The GUID may end up null; getGUIDString handles that case.
		m_guid = AConvertor.toAGUID(guid, AClientRuntime.theInstance().getGUIDFactory());
	}

	/**
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IUserBase#getGUIDString()
	 */
	public String getGUIDString()
	{
		// A null GUID is reported as the factory's NULL GUID string, so this method never returns
		// null.
		return m_guid == null ? AClientRuntime.theInstance().getGUIDFactory().getNULLGUID().toString(): m_guid.toString();
	}
	
	/**
	 * Only for internal use.
	 * 
	 * @return the user access handler this user belongs to.
	 */
	public AUserAccessHandler getUserAccessHandler()
	{
		return m_handler;
	}

	/**
	 * 
	 * @return the IDatabaseContext this user belongs to.
	 */
	public IDatabaseContext getDbContext()
	{
		return m_dbContext;
	}

	/**
	 * @return The INodeId for this user.
	 */
	public INodeId getId()
	{
		return m_id;
	}

	/**
	 * 
	 * @return the function privileges as array of IFunctionPrivilege
	 */
	public IFunctionPrivilege[] getFunctionPrivileges() throws AAdminException
	{
		return AFunctionPrivilege.convert(m_privileges);	
	}
	
	/**
	 * 
	 * @return the function privileges as int
	 */
	public int getPrivilegesAsInt()
	{
		return m_privileges;
	}
	
	/**
	 * Sets the function privileges to the values represented by the given IFunctionPrivilege list.
	 * 
	 * @param functionPrivileges A list of IFunctionPrivilege the user should have.
	 * @throws AAdminException
	 */
	public void setFunctionPrivileges(IFunctionPrivilege[] functionPrivileges) throws AAdminException
	{
		m_privileges = AFunctionPrivilege.convert(functionPrivileges);
	}
	
	/**
	 * Determines if the user has the specified privilege
	 * 
	 * @param functionPrivilege A privilege
	 * @return true if the user has the specified privilege
	 * @throws AAdminException
	 */
	public boolean hasFunctionPrivilege(IFunctionPrivilege functionPrivilege) throws AAdminException
	{
		// True if any bit of the constant is set. For example, 0b0110 & 0b0010 is 2, so true;
		// 0b0100 & 0b0011 is 0, so false.
		return (m_privileges & functionPrivilege.getConstant()) != 0;
	}
	
	/**
	 * 
	 * @return The identifier of this user.
	 */
	public String getIdentifier()
	{
		return m_identifier;
	}
	
	/**
	 * @return The name of the user.
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * @param name The new name of the user.
	 */
	public void setName(String name) throws AAdminException
	{
		// The cache is told about the new name while m_name still holds the old one. If the cache
		// throws, the name and the collation key stay unchanged.
		m_cache.setName(this, name);
		m_name = name;
		// The key is rebuilt so that sorting follows the new name.
		m_collationKey = ATextHelper.getCollator().getCollationKey(m_name);
	}

	/**
	 * Set the new password together with the current one.
	 * 
	 * @param oldPassword The current password
	 * @param password The newPassword
	 */
	public void setPassword(String oldPassword, String password) throws AAdminException
	{
		// The values are only stored here; nothing is sent until they are saved.
		m_oldPassword = oldPassword;
		m_password = password;
	}
	
	public String getPassword()
	{
		return m_password;
	}
	
	protected String getOldPassword()
	{
		return m_oldPassword;
	}
	
	/**
	 * Determines if this AUserBase instance presents the same user as the passed object.
	 * @param obj an object that should be compared to this AUserBase
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (!(obj instanceof AUserBase))
			return false;
		final AUserBase other = (AUserBase) obj;
		// Two users are equal by id alone; name and privileges are ignored. m_id must not be null,
		// and hashCode below uses the same id.
		if (!m_id.equals(other.m_id))
			return false;
		return true;
	}	
	
	/**
	 * Provides the hash code of this object.
	 */
	public int hashCode()
	{
		return m_id.hashCode();
	}	
}
