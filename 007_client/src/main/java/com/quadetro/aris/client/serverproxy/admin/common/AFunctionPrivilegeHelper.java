/*
 * Defines the ARIS and BO function privileges as bit-valued constants with localized names. It
 * maps privileges reported by users onto these info objects: the constant is looked up in a lazily
 * built map from constant to array position, and that position indexes the array chosen by the
 * database type. Unknown positions fall back to index 0. The class also resolves the logged-in
 * user through the admin proxy matching the database type and checks privileges on that user. The
 * resource bundle and the map are static caches filled on first use.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.properties.AAdminServerBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.container.AIntMap;
import com.quadetro.utils.text.ATextHelper;

public class AFunctionPrivilegeHelper
{
      /**
       * ARIS constants are powers of two from 1 to 512, with 0 for none. Each name is loaded
       * through getS while the class initializes.
       */
      public final static IFunctionPrivilegeInfo ARIS_NONE                      = createFPInstance(0, getS("ID.FUNCTION.PRIVILEGES.ARIS.NONE.STR"));
      public final static IFunctionPrivilegeInfo ARIS_DISPLAY_USERMANAGEMENT    = createFPInstance(1, getS("ID.FUNCTION.PRIVILEGES.ARIS.DISPLAY_USERMANAGEMENT.STR"));
      public final static IFunctionPrivilegeInfo ARIS_USERMANAGEMENT            = createFPInstance(2, getS("ID.FUNCTION.PRIVILEGES.ARIS.USERMANAGEMENT.STR"));
      public final static IFunctionPrivilegeInfo ARIS_CHANGEMANAGEMENT          = createFPInstance(4, getS("ID.FUNCTION.PRIVILEGES.ARIS.CHANGEMANAGEMENT.STR"));
      public final static IFunctionPrivilegeInfo ARIS_DBADMINISTRATION          = createFPInstance(8, getS("ID.FUNCTION.PRIVILEGES.ARIS.DBADMINISTRATION.STR"));
      public final static IFunctionPrivilegeInfo ARIS_DBEXPORT                  = createFPInstance(16, getS("ID.FUNCTION.PRIVILEGES.ARIS.DBEXPORT.STR"));
      public final static IFunctionPrivilegeInfo ARIS_METHODMANAGEMENT          = createFPInstance(32, getS("ID.FUNCTION.PRIVILEGES.ARIS.METHODMANAGEMENT.STR"));
      public final static IFunctionPrivilegeInfo ARIS_PREFIXMANAGEMENT          = createFPInstance(64, getS("ID.FUNCTION.PRIVILEGES.ARIS.PREFIXMANAGEMENT.STR"));
      public final static IFunctionPrivilegeInfo ARIS_FONTMANAGEMENT            = createFPInstance(128, getS("ID.FUNCTION.PRIVILEGES.ARIS.FONTMANAGEMENT.STR"));
      public final static IFunctionPrivilegeInfo ARIS_PERMANENT_LOCKING         = createFPInstance(256, getS("ID.FUNCTION.PRIVILEGES.ARIS.PERMANENT.LOCK.STR"));
      public final static IFunctionPrivilegeInfo ARIS_ATTRIBUTE_FORMATTING      = createFPInstance(512, getS("ID.FUNCTION.PRIVILEGES.ARIS.ATTRIBUTE.FORMATTING.STR"));

      /**
       * BO constants reuse the values 1 to 16, so only the database type tells a BO privilege from
       * an ARIS one with the same value.
       */
      public final static IFunctionPrivilegeInfo BO_ANALYSIS      =
         createFPInstance(1, getS("ID.FUNCTION.PRIVILEGES.BO.DESIGNER.STR"));
      public final static IFunctionPrivilegeInfo BO_EVALUATION    =
         createFPInstance(2, getS("ID.FUNCTION.PRIVILEGES.BO.EVALUATION.STR"));
      public final static IFunctionPrivilegeInfo BO_DATAMANAGEMENT=
         createFPInstance(4, getS("ID.FUNCTION.PRIVILEGES.BO.DATAMANAGEMENT.STR"));
      public final static IFunctionPrivilegeInfo BO_DATAINPUT     =
         createFPInstance(8, getS("ID.FUNCTION.PRIVILEGES.BO.DATAINPUT.STR"));
      public final static IFunctionPrivilegeInfo BO_ADMINISTRATION=
         createFPInstance(16, getS("ID.FUNCTION.PRIVILEGES.BO.ADMINISTRATION.STR"));


      /**
       * Array order defines the indexes mapFunctionPrivileg returns. Entry i here has the same
       * constant as entry i of the ARIS array for all five entries.
       */
      private static final IFunctionPrivilegeInfo[] BO_FUNCTION_PRIVILEGES ={
              BO_ANALYSIS,
              BO_EVALUATION,
              BO_DATAMANAGEMENT,
              BO_DATAINPUT,
              BO_ADMINISTRATION};

      /**
       * ARIS_NONE is not included, so index 0, the fallback for unmapped constants, is
       * ARIS_DISPLAY_USERMANAGEMENT.
       */
      private static final IFunctionPrivilegeInfo[] ARIS_FUNCTION_PRIVILEGES = {
              ARIS_DISPLAY_USERMANAGEMENT,
              ARIS_USERMANAGEMENT,
              ARIS_CHANGEMANAGEMENT,
              ARIS_DBADMINISTRATION,
              ARIS_DBEXPORT,
              ARIS_METHODMANAGEMENT,
              ARIS_PREFIXMANAGEMENT,
              ARIS_FONTMANAGEMENT,
              ARIS_PERMANENT_LOCKING,
              ARIS_ATTRIBUTE_FORMATTING
      };

      //	contains the mapping information of the real BackOffice function number <-> our ArisFunctionPrivileges
      private static AIntMap m_privilegesMap = null;
      /**
       * Cache for the localized names, loaded on the first getS call that finds it null.
       */
      private static AAdminServerBundle m_bundle = null;

      /**
       * Example: constant 8 on a BO database maps to index 3, giving BO_DATAINPUT. Constant 32 on
       * BO maps to index 5, which is past the five-entry BO array, so index 0 (BO_ANALYSIS) is
       * returned.
       */
      public static IFunctionPrivilegeInfo mapFunctionPrivileg(IDatabaseContext context,
                                                               IFunctionPrivilege privilege) {
          // The map is built once from the ARIS set and serves both database types, since the BO
          // constants sit at the same positions as the ARIS constants of equal value.
          int index = getMap(context).get(privilege.getConstant());
          IFunctionPrivilegeInfo[] allFunctionPrivilege = getAllFunctionPrivileges(context);
          // Also catches whatever AIntMap.get yields for a constant with no entry, provided that
          // value lies outside the array.
          if (index < 0 || index >= allFunctionPrivilege.length) {
              index = 0;
          }

          return allFunctionPrivilege[index];
      }

      /**
       * Returns a new empty array for null or empty input. Otherwise it returns an array of the
       * same length and order, each element mapped exactly as in the single-privilege form.
       */
      public static IFunctionPrivilegeInfo[] mapFunctionPrivileg(IDatabaseContext context,
                                                                 IFunctionPrivilege[] privileges) {
          if (privileges == null || privileges.length == 0) {
              return new IFunctionPrivilegeInfo[0];
          }

          int index;
          // The map and target array are fetched once before the loop rather than per element.
          AIntMap map = getMap(context);
          IFunctionPrivilegeInfo[] allFuntionPrivilege = getAllFunctionPrivileges(context);

          IFunctionPrivilegeInfo[] modelPrivileges = new IFunctionPrivilegeInfo[privileges.length];
          for (int i = 0; i < privileges.length; i++) {
              index = map.get(privileges[i].getConstant());
              if (index < 0 || index >= allFuntionPrivilege.length) {
                  index = 0;
              }
              modelPrivileges[i] = allFuntionPrivilege[index];
          }

          return modelPrivileges;
      }

      private static IFunctionPrivilegeInfo createFPInstance(int constant, String name) {
	    return new AFunctionPrivilegeInfo(constant, name);
	}

    /**
     * Returns the shared static array itself, so writing into it changes what every later mapping
     * returns. Any type other than ARIS or BO throws IllegalArgumentException.
     */
    public static IFunctionPrivilegeInfo[] getAllFunctionPrivileges(IDatabaseContext dbContext) {
        if (isAris(dbContext))
            return ARIS_FUNCTION_PRIVILEGES;
        if (isBO(dbContext))
            return BO_FUNCTION_PRIVILEGES;
        throw new IllegalArgumentException();
    }

    public static boolean hasLoggedInUserFunctionPrivilege(IFunctionPrivilege privilege, IUser loggedInUser) throws AAdminException    {
        return loggedInUser.hasAbsoluteFunctionPrivilege(privilege);
    }

    /**
     * A disconnected context yields false without a server call. The user lookup runs before the
     * ESR check, so in ESR mode its AAdminException can still escape even though the answer would
     * be true.
     */
    public static boolean hasLoggedInUserFunctionPrivilege(IDatabaseContext dbContext, IFunctionPrivilege privilege) throws AAdminException    {
        if (!dbContext.isConnected()) {
            return false;
        }

        IUser loggedInUser = getLoggedInUser(dbContext);

        if (dbContext.getServerContext().getServerMode() == AServerMode.ESR) {
      	  return true;
        }
        return loggedInUser.hasAbsoluteFunctionPrivilege(privilege);
    }

    /**
     * Throws AAdminException through getLoggedInUser when the context is not connected.
     */
    public static boolean isLoggedInUserSystemUser(IDatabaseContext dbContext) throws AAdminException {
        IUser loggedInUser = getLoggedInUser(dbContext);
        return loggedInUser.isSystemUser();
    }

    /**
     * Builds the error text by formatting the localized message with the database name. A
     * connected context looks up the login user name through the admin proxy for its database
     * type; the cast requires that proxy to implement IAdminProxy.
     */
    public static IUser getLoggedInUser(IDatabaseContext context) throws AAdminException {
        if (!context.isConnected()) {
            String message = ATextHelper.FormatString(getS("SERVERPROXY.ADMIN.USER.NOT.LOGGED.INF"), context.getDatabaseName()) ;
    	    throw new AAdminException(message);
        }

        String username = context.getLoginInfo().getUserName();

        IAdminProxy proxy = (IAdminProxy) context.getServerContext().getProxy(getProxyType(context));
        return proxy.getUserAccessHandler().getUserByName(context, username);
    }

    /**
     * Keys come only from the ARIS array; for example constant 512 maps to position 9. The BO
     * lookup relies on the matching positions noted above.
     */
    private static AIntMap getMap(IDatabaseContext dbContext)
    {
        if (m_privilegesMap == null) {
            m_privilegesMap = new AIntMap();
            IFunctionPrivilegeInfo[] allFunctionPrivilege = ARIS_FUNCTION_PRIVILEGES;
            for (int i = 0; i < allFunctionPrivilege.length; i++) {
                m_privilegesMap.put(allFunctionPrivilege[i].getConstant(), i);
            }
        }
        return m_privilegesMap;
    }

	/**
	 * The first call loads the bundle for the interface locale, and later calls reuse it.
	 */
	private static String getS(String key)
	{
		if (m_bundle == null)
			m_bundle = AAdminServerBundle.getBundle(ALocale.getInterfaceLocale(null));
		return m_bundle.getString(key);
	}

    /**
     * ARIS uses ARCHITECT_WEBADMIN and BO uses BO_WEBUSERADMIN; any other type throws
     * IllegalArgumentException.
     */
    private static AServerProxyType getProxyType(IDatabaseContext dbContext) {
        if (isAris(dbContext))
            return AServerProxyType.ARCHITECT_WEBADMIN;
        if (isBO(dbContext))
            return AServerProxyType.BO_WEBUSERADMIN;
        throw new IllegalArgumentException();
    }

    private static boolean isBO(IDatabaseContext dbContext) {
        return dbContext.getDatabaseType().equals(ADatabaseType.BO);
    }

    private static boolean isAris(IDatabaseContext dbContext) {
        return dbContext.getDatabaseType().equals(ADatabaseType.ARIS);
    }

    /**
     * Immutable pair of a privilege constant and its display name.
     */
    private static class AFunctionPrivilegeInfo implements IFunctionPrivilegeInfo {
        private int m_constant = 0;
        private String m_name = "";

        public AFunctionPrivilegeInfo(int constant, String name) {
            m_constant = constant;
            m_name     = name;
        }

        public String getName() {
            return m_name;
        }

        public int    getConstant()  {
            return m_constant;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality depends on the constant alone, so an ARIS and a BO info with the same value
            // compare equal, as does any other IFunctionPrivilege with that constant.
            if (!(obj instanceof IFunctionPrivilege)) return false;
            return ((IFunctionPrivilege)obj).getConstant() == m_constant;
        }
    }
}
