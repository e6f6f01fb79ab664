package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.properties.AAdminServerBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.container.AIntMap;
import com.quadetro.utils.text.ATextHelper;

/**
 * This UTIL-Class makes it easier to have a generic access to administration
 * functions which depend on the used database type (ARIS or BO). A
 * function-privilege info object is used for each privilege.
 */
public class AFunctionPrivilegeHelper {

	/* Privilege for the "blanket-role" "NONE" */
	public static final IFunctionPrivilegeInfo ARIS_NONE = createFPInstance(
			0x000, getS("ID.FUNCTION.PRIVILEGES.ARIS.NONE.STR"));
	/* Privilege for the "blanket-role" "DISPLAY_USERMANAGEMENT" */
	public static final IFunctionPrivilegeInfo ARIS_DISPLAY_USERMANAGEMENT = createFPInstance(
			0x001, getS("ID.FUNCTION.PRIVILEGES.ARIS.DISPLAY_USERMANAGEMENT.STR"));
	/* Privilege for the "blanket-role" "USERMANAGEMENT" */
	public static final IFunctionPrivilegeInfo ARIS_USERMANAGEMENT = createFPInstance(
			0x002, getS("ID.FUNCTION.PRIVILEGES.ARIS.USERMANAGEMENT.STR"));
	/* Privilege for the "blanket-role" "CHANGEMANAGEMENT" */
	public static final IFunctionPrivilegeInfo ARIS_CHANGEMANAGEMENT = createFPInstance(
			0x004, getS("ID.FUNCTION.PRIVILEGES.ARIS.CHANGEMANAGEMENT.STR"));
	/* Privilege for the "blanket-role" "DBADMINISTRATION" */
	public static final IFunctionPrivilegeInfo ARIS_DBADMINISTRATION = createFPInstance(
			0x008, getS("ID.FUNCTION.PRIVILEGES.ARIS.DBADMINISTRATION.STR"));
	/* Privilege for the "blanket-role" "DBExport" */
	public static final IFunctionPrivilegeInfo ARIS_DBEXPORT = createFPInstance(
			0x010, getS("ID.FUNCTION.PRIVILEGES.ARIS.DBEXPORT.STR"));
	/* Privilege for the "blanket-role" "METHODMANAGEMENT" */
	public static final IFunctionPrivilegeInfo ARIS_METHODMANAGEMENT = createFPInstance(
			0x020, getS("ID.FUNCTION.PRIVILEGES.ARIS.METHODMANAGEMENT.STR"));
	/* Privilege for the "blanket-role "PREFIXMANAGEMENT" */
	public static final IFunctionPrivilegeInfo ARIS_PREFIXMANAGEMENT = createFPInstance(
			0x040, getS("ID.FUNCTION.PRIVILEGES.ARIS.PREFIXMANAGEMENT.STR"));
	/* Privilege for the "blanket-role "FONTMANAGEMENT" */
	public static final IFunctionPrivilegeInfo ARIS_FONTMANAGEMENT = createFPInstance(
			0x080, getS("ID.FUNCTION.PRIVILEGES.ARIS.FONTMANAGEMENT.STR"));
	/* Privilege for the "blanket-role "PERMANENT_LOCKING" */
	public static final IFunctionPrivilegeInfo ARIS_PERMANENT_LOCKING = createFPInstance(
			0x100, getS("ID.FUNCTION.PRIVILEGES.ARIS.PERMANENT.LOCK.STR"));
	/* Privilege for the "blanket-role "ATTRIBUTE_FORMATTING" */
	public static final IFunctionPrivilegeInfo ARIS_ATTRIBUTE_FORMATTING = createFPInstance(
			0x200, getS("ID.FUNCTION.PRIVILEGES.ARIS.ATTRIBUTE.FORMATTING.STR"));

	/**
	 * The BO constants reuse the ARIS values 0x001 to 0x010, so a constant means nothing without
	 * the database type.
	 */
	public static final IFunctionPrivilegeInfo BO_ANALYSIS = createFPInstance(
			0x001, getS("ID.FUNCTION.PRIVILEGES.BO.DESIGNER.STR"));
	public static final IFunctionPrivilegeInfo BO_EVALUATION = createFPInstance(
			0x002, getS("ID.FUNCTION.PRIVILEGES.BO.EVALUATION.STR"));
	public static final IFunctionPrivilegeInfo BO_DATAMANAGEMENT = createFPInstance(
			0x004, getS("ID.FUNCTION.PRIVILEGES.BO.DATAMANAGEMENT.STR"));
	public static final IFunctionPrivilegeInfo BO_DATAINPUT = createFPInstance(
			0x008, getS("ID.FUNCTION.PRIVILEGES.BO.DATAINPUT.STR"));
	public static final IFunctionPrivilegeInfo BO_ADMINISTRATION = createFPInstance(
			0x010, getS("ID.FUNCTION.PRIVILEGES.BO.ADMINISTRATION.STR"));

	/**
	 * Array order defines the index stored in the lookup map. The first entry is also the fallback
	 * for unmapped constants.
	 */
	private static final IFunctionPrivilegeInfo[] BO_FUNCTION_PRIVILEGES = {
			BO_ANALYSIS, BO_EVALUATION, BO_DATAMANAGEMENT, BO_DATAINPUT,
			BO_ADMINISTRATION };

	/**
	 * ARIS_NONE is not listed, so a fallback yields ARIS_DISPLAY_USERMANAGEMENT rather than NONE.
	 */
	private static final IFunctionPrivilegeInfo[] ARIS_FUNCTION_PRIVILEGES = {
			ARIS_DISPLAY_USERMANAGEMENT, ARIS_USERMANAGEMENT,
			ARIS_CHANGEMANAGEMENT, ARIS_DBADMINISTRATION, ARIS_DBEXPORT,
			ARIS_METHODMANAGEMENT, ARIS_PREFIXMANAGEMENT, ARIS_FONTMANAGEMENT,
			ARIS_PERMANENT_LOCKING, ARIS_ATTRIBUTE_FORMATTING };

	/**
	 * This function maps the serverside privilege declaration on the
	 * clientside.
	 * 
	 * @param fp
	 *            the serverside function privilege
	 * @return the mapped equivalent client-side definition or the first
	 *         client-side definition if no mapping exists
	 */
	public static final IFunctionPrivilegeInfo mapFunctionPrivileg(
			IDatabaseContext context, IFunctionPrivilege fp) {
		int index = getMap(context).get(fp.getConstant());
		IFunctionPrivilegeInfo[] privileg = getAllFunctionPrivileges(context);
		// Any index outside the array falls back to entry 0, so this never returns null for a
		// known database type.
		if (index < 0 || index >= privileg.length)
			index = 0;
		return privileg[index];
	}

	/**
	 * This function maps the serverside privilege declarations on the
	 * clientside.
	 * 
	 * @param fps
	 *            list of serverside function privileges
	 * @return the mapped equivalent client-side definition, may be empty, is
	 *         not null
	 */
	public static final IFunctionPrivilegeInfo[] mapFunctionPrivileg(
			IDatabaseContext context, IFunctionPrivilege[] fps) {
		// Null or empty input gives a new empty array, never null.
		if (fps == null || fps.length == 0)
			return new IFunctionPrivilegeInfo[0];

		AIntMap map = getMap(context);
		IFunctionPrivilegeInfo[] infos = getAllFunctionPrivileges(context);
		// The result keeps the length and order of fps, each entry mapped on its own.
		IFunctionPrivilegeInfo[] completInfos = new IFunctionPrivilegeInfo[fps.length];
		for (int i = 0; i < fps.length; i++) {
			int index = map.get(fps[i].getConstant());
			if (index < 0 || index >= infos.length)
				index = 0;
			completInfos[i] = infos[index];
		}
		return completInfos;
	}

	/**
	 * Creates an client-side instance of the {@link IFunctionPrivilegeInfo}
	 * 
	 * @param serverConstant
	 *            the serverside constant of this function privilege
	 * @param name
	 *            the given name of this function privilege
	 */
	private static final IFunctionPrivilegeInfo createFPInstance(
			final int serverConstant, final String name) {
		return new AFunctionPrivilegeInfo(serverConstant, name);
	}

	/**
	 * This function returns the list of all available function privileges for
	 * the given database context.
	 * 
	 * @param dbContext
	 *            the databasecontext for which the all function privileges
	 *            should be returned
	 * @return a list of function privileges, is not null
	 */
	public static final IFunctionPrivilegeInfo[] getAllFunctionPrivileges(
			IDatabaseContext dbContext) {
		// Returns the shared static array itself, so changes to it affect every caller. Any other
		// database type throws IllegalArgumentException.
		if (isAris(dbContext)) {
			return ARIS_FUNCTION_PRIVILEGES;
		} else if (isBO(dbContext)) {
			return BO_FUNCTION_PRIVILEGES;
		} else {
			throw new IllegalArgumentException();
		}

	}

	/**
	 * This function has access on the loaded user for the given
	 * databasecontext and checks whether the user has the given function
	 * privilege.
	 * 
	 * @throws AAdminException
	 */
	public static boolean hasLoggedInUserFunctionPrivilege(IFunctionPrivilege privilege, IUser loggedInUser)
			throws AAdminException {
		return loggedInUser.hasAbsoluteFunctionPrivilege(privilege);
	}

	public static boolean hasLoggedInUserFunctionPrivilege(
			IDatabaseContext dbContext, IFunctionPrivilege ifp)
			throws AAdminException {
		// A disconnected context yields false instead of the exception getLoggedInUser would
		// throw.
		if (!dbContext.isConnected())
			return false;

        // The user is fetched before the ESR check, so a failed lookup still throws in ESR mode.
        IUser currentUser = getLoggedInUser(dbContext);
        // In ESR server mode every privilege counts as granted.
        if (dbContext.getServerContext().getServerMode() == AServerMode.ESR)
            return true;
        else
            return currentUser.hasAbsoluteFunctionPrivilege(ifp);
    }

    /**
     * Unlike the privilege check, this throws AAdminException when the context is not connected.
     */
    public static boolean isLoggedInUserSystemUser(IDatabaseContext dbContext) throws AAdminException {
        IUser currentUser = getLoggedInUser(dbContext);
        return currentUser.isSystemUser();

    }


	/**
	 * This function returns the loaded user of the right server module for the
	 * given databasecontext.
	 * 
	 * @throws AAdminException
	 */
	public static IUser getLoggedInUser(IDatabaseContext dbContext)
			throws AAdminException {
		if (!dbContext.isConnected()) {
            String s = ATextHelper.FormatString(getS("SERVERPROXY.ADMIN.USER.NOT.LOGGED.INF"), dbContext.getDatabaseName());
			throw new AAdminException(s);
		}

		String username = dbContext.getLoginInfo().getUserName();
		// The proxy type follows the database type, and the result must implement IAdminProxy.
		IAdminProxy adminProxy = (IAdminProxy) dbContext.getServerContext()
				.getProxy(getProxyType(dbContext));
		IUserAccessHandler userAccessHandler = adminProxy
				.getUserAccessHandler();
		IUser currentUser = userAccessHandler
				.getUserByName(dbContext, username);

		return currentUser;
	}

	/**
	 * Maps each server constant to its position in the privilege array. The map is built on the
	 * first call and reused by every later call.
	 */
	private static final AIntMap getMap(IDatabaseContext dbContext) {
		if (m_privilegesMap == null) {
			m_privilegesMap = new AIntMap();
			IFunctionPrivilegeInfo[] infos = ARIS_FUNCTION_PRIVILEGES;
			for (int i = 0; i < infos.length; i++) {
				m_privilegesMap.put(infos[i].getConstant(), i);
			}
		}
		return m_privilegesMap;
	}

	private static AIntMap m_privilegesMap = null;

	/**
	 * Values are set only in the constructor.
	 */
	private static class AFunctionPrivilegeInfo implements
			IFunctionPrivilegeInfo {
		private int m_constant = 0;
		private String m_name = "";

		public AFunctionPrivilegeInfo(final int serverConstant, final String name) {
			m_constant = serverConstant;
			m_name = name;
		}

		public String getName() {
			return m_name;
		}

		public int getConstant() {
			return m_constant;
		}

		/**
		 * Compares against any IFunctionPrivilege by constant alone, so an ARIS and a BO entry
		 * with the same value compare equal.
		 */
		public boolean equals(Object obj) {
			if (!(obj instanceof IFunctionPrivilege))
				return false;
			IFunctionPrivilege fp = (IFunctionPrivilege) obj;
			return fp.getConstant() == m_constant;
		}
	}

	/**
	 * Static initializers run in textual order. The constants above call getS first, and this null
	 * assignment then clears the bundle they loaded.
	 */
	private static AAdminServerBundle m_bundle = null;

	/**
	 * Loads the bundle lazily, using the interface locale.
	 */
	private static String getS(String key) {
		if (null == m_bundle)
			m_bundle = AAdminServerBundle.getBundle(ALocale
					.getInterfaceLocale(null));
		return m_bundle.getString(key);
	}

	private static boolean isBO(IDatabaseContext dbContext) {
		// The database type must not be null.
		return dbContext.getDatabaseType().equals(ADatabaseType.BO);
	}

	private static boolean isAris(IDatabaseContext dbContext) {
		return dbContext.getDatabaseType().equals(ADatabaseType.ARIS);
	}

	private static AServerProxyType getProxyType(IDatabaseContext dbContext) {
		if (isAris(dbContext)) {
			return AServerProxyType.ARCHITECT_WEBADMIN;
		} else if (isBO(dbContext)) {
			return AServerProxyType.BO_WEBUSERADMIN;
		}
		// Only ARIS and BO have an admin proxy type; any other type throws.
		throw new IllegalArgumentException();
	}
}
