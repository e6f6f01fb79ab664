package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.solar.ATransferOption;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSyncType;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamString;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Represents a role in R/3.
 * <br><br> 
 * Periodisch auszulesen: Organisationseinheiten, Stellen, Jobs und Anwender<br>
 * Zugriff über ALE (BAPI?):<br>
 * <br>
 * ORGUNIT<br>
 * ORGID<br>
 * <br>
 * Stellen<br>
 * NUMMER<br>
 * <br>
 * JOBS<br>
 * JOBSID
 * <br>
 * CNT_SYS_ORGOB<br>
 */
public class ARole
{
	public static final String ROLETYPE_ORGUNIT = "O";
	public static final String ROLETYPE_POSITION = "S";
	public static final String ROLETYPE_USER = "US";
	public static final String ROLETYPE_JOB = "C";
	
	/**
	 * getSupportedRoleTypes hands out this array itself, so writing into it changes what
	 * isValidRoleType accepts.
	 */
	private static final String[] m_SupportedRoleTypes = 
		new String[]{ROLETYPE_USER,ROLETYPE_ORGUNIT,ROLETYPE_POSITION,ROLETYPE_JOB};
	
	private String m_sId;
	private String m_sName;
	private String m_sType;
	private String m_sTypeDescription;
	private String m_sOrigin;

	public ARole(String id, String typeKey, String ONTypeName, String roleName, String origin)
	{ 
		m_sId = id;
		m_sType = typeKey;
		m_sTypeDescription = ONTypeName;
		m_sName = roleName;
		m_sOrigin = origin;
	}
	
	public ARole(IObjDef def, AState state) throws AULException, ASolarException
	{
		// A null definition, or one whose type the method manager does not treat as a role, raises
		// IllegalArgumentException before any attribute is read.
		if (def == null || ! state.getMethodManager().isObjDefRole(def.getTypeNum())) throw new IllegalArgumentException(
			"Role Type expected " + state.getMethodManager().getObjTypeForRole() + " - found: " + (def== null ? def : new Integer(def.getTypeNum())));
			
		m_sName = AARISHelper.getTextAttr(def,state, 2108);
		m_sTypeDescription = AARISHelper.getTextAttr(def,state, state.getMethodManager().getAttrRoleType());
		// The stored key has the form type:id and is split into the two fields, so getKey rebuilds
		// it.
		String key= AARISHelper.getTextAttr(def,state, 2112);
		m_sId = getIdFromKey(key);
		m_sType = getTypeFromKey(key);
		m_sOrigin = AARISHelper.getTextAttr(def,state, 2793);
	}
	
	public String getType()
	{
		return m_sType;
	}
	
	public String getId()
	{
		return m_sId;
	}
	
	/**
	 * Selects type from key : key=type:id - e.g. S:12345
	 * @param key
	 * @return
	 */
	public static String getTypeFromKey(String key)
	{
		// Splits at the first colon: "S:12345" gives "S", "US:a:b" gives "US", and a key with no
		// colon gives "". A null key throws NullPointerException.
		int index = key.indexOf(':');
		if (index != -1) return key.substring(0, index);
		else return "";
	}
	
	/**
	 * Selects id from key : key=type:id - e.g. S:12345
	 * @param key
	 * @return
	 */
	public static String getIdFromKey(String key)
	{
		int index = key.indexOf(':');
		// Everything after the first colon: "S:12345" gives "12345", "S:" gives "", and no colon
		// gives "".
		if (index != -1 && index + 1 <= key.length() ) return key.substring(index + 1);
		else return "";
	}
	
	public String getTypeDescription()
	{
		return m_sTypeDescription;
	}
	
	public String getName()
	{
		return m_sName;
	}
	
	public String getKey()
	{
		return getType() + ':' + getId();
	}
	
	public String toString()
	{
		return getName();	
	}
	
	public boolean equals(Object o)
	{
		// Two roles are equal only when both their type:id key and their origin match.
		if ( o instanceof ARole)
			return ((ARole) o).getKey().equals(getKey()) && ((ARole) o).getOrigin().equals(m_sOrigin);
		else return false;
	}

	public int hashCode()
	{
		// Every role has the same hash code, so it stays consistent with equals whatever key and
		// origin hold.
		return 4711;
	}

	public String getOrigin()
	{
		return m_sOrigin;
	}

	/**
	 * @return Returns m_SupportedRoleTypes - all Types of Roles that are recognizable and known by this class.
	 */
	public static String[] getSupportedRoleTypes()
	{
		return m_SupportedRoleTypes;
	}

	/**
	 * Checks if a RoleType is supported by this class.
	 * @param type
	 * @return true if type is supported, false otherwise.
	 */
	public static boolean isValidRoleType(String type)
	{
		if (type != null) {
			for (int i = 0; i < m_SupportedRoleTypes.length; i++) {
				if (m_SupportedRoleTypes[i].equals(type)) return true; 	
			}
		}
		return false;
	}
	
	/**
	 * Searches all Objects with the given Roles for references to all the ObjDefs and returns their Ids.
	 * @param roles A Collection of Roles to search Objects for.
	 * @param state 
	 * @return the OIDs of all matching ObjDefs.
	 * @throws AULException
	 * @throws ASolarException
	 */
	public static IOID[] getDefinitionOids(Collection<ARole> roles, AState state) throws AULException, ASolarException
	{
		// A set, so an OID found through several roles is returned once. An empty role collection
		// gives an empty array.
		Set defs = new HashSet();
		
		for (Iterator iter = roles.iterator(); iter.hasNext();) {
			ARole role =  (ARole) iter.next();
			
			// The filter text is the sync-type text, a colon and the current project, for example
			// "<sync type>:<project>".
			String value = EnumSyncType.PROJECT_SYNC.toString() + ':' +  state.getProject();
			Set types = state.getMethodManager().getObjectTypesForUserRoles();
			int[] typeArr = new int[types.size()];
			
			int countDef = 0;
			for (Iterator iterator = types.iterator(); iterator.hasNext();)
				typeArr[countDef++] = ((Integer) iterator.next()).intValue();
			
			// Parameter order is the object-type array, the project filter and the role key.
			AUCParam[] params = new AUCParam[] { new AUCParamIntArray(typeArr), new AUCParamString(value), 
				new AUCParamString(role.getKey()) };
	
			IObjDef[] defArr = state.getUserObjectManager()
					.loadArisObjects(13222, params, state.getTransaction()).getSearchedObjDefs();
			for (int j = 0; j < defArr.length; j++) {
				defs.add(defArr[j].getOID());
			}
		}
		return (IOID[]) defs.toArray(new IOID[0]);
	}

	/**
	 * Checks from the Option settings if the given role-type is allowed 
	 * @param roleType
	 * @param options
	 * @return
	 * @see ARole
	 * @see ATransferOption
	 */
	public static boolean isAllowedRoleType(String roleType, ATransferOption options) 
	{ 
		// Role kinds form a bit mask: org unit 1, position 2, job 4, user 8. Any other type is
		// never allowed.
		if (roleType.equals(ROLETYPE_ORGUNIT))
			return (options.getRoleKinds() & 1) > 0;
		else if (roleType.equals(ROLETYPE_POSITION))
			return (options.getRoleKinds() & 2) > 0;
		else if (roleType.equals(ROLETYPE_USER))
			return (options.getRoleKinds() & 8) > 0;
		else if (roleType.equals(ROLETYPE_JOB))
			return (options.getRoleKinds() & 4) > 0;
		else return false;
	}
	
	/**
	 * Returns the colloquial role name for a role-type.
	 * @param roleType
	 * @param state
	 * @return
	 * @see ARole
	 */
	public static String getRoleNameByType(String roleType, AState state)
	{
		// An unknown type gives an empty name. A null type throws NullPointerException.
		if (roleType.equals(ROLETYPE_ORGUNIT)) {
			return AHelper.getResourceString("ID_ROLE_ORGUNITS.DBI" , state.getLocaleGUI());
		}
		else if (roleType.equals(ROLETYPE_POSITION)) {
			return AHelper.getResourceString("ID_ROLE_POSITIONS.DBI" , state.getLocaleGUI());
		}
		else if (roleType.equals(ROLETYPE_USER)) {
			return AHelper.getResourceString("ID_ROLE_USERS.DBI" , state.getLocaleGUI());
		}
		else if (roleType.equals(ROLETYPE_JOB)) {
			return AHelper.getResourceString("ID_ROLE_JOBS.DBI" , state.getLocaleGUI());
		}
		else return "";
	}
}
