/*
 * Builds the external identity service that a database's stored settings select. The first
 * overload opens a STANDARD transaction, delegates to the second and destroys the transaction in a
 * finally block. The second accepts only a schema named "aris" and reads the LDAP properties
 * through that transaction. It then picks an implementation from the external system id: 1 gives
 * the LDAP service, 2 the OIS service and 3 a class loaded by reflection. Each failed check,
 * unknown id or caught exception ends in a null return.
 */
package com.quadetro.aris.server.arisldap;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.server.arisldap.implementation.AExternalIdentityServiceSettingsHelper;
import com.quadetro.aris.server.arisldap.implementation.ldap.ILDAPExternalIdentityServiceImpl;
import com.quadetro.aris.server.arisldap.implementation.ois.AOISConnectorCreator;
import com.quadetro.aris.server.arisldap.implementation.ois.IOISExternalIdentityServiceImpl;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

import java.lang.reflect.Constructor;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AExternalIdentityServiceFactory
{

  /**
   * Creates a new IExternalIdentityServiceAccess using the given params
   * 
   * @param database
   * @param oemName
   * @return the service, or null if none could be created
   */
  public static IExternalIdentityService createExternalIdentityServiceAccess(final IDLDatabase database, String oemName)
  {
    // A DLException from opening the transaction or from the delegate is logged and turns into a
    // null return.
    try
    {
      if (null == database)
      {
        return null;
      }

      final IDLDatabaseAccess dlDBAccess = database.getDatabaseAccess();
      if (null == dlDBAccess)
      {
        return null;
      }

      final ITransaction transaction = dlDBAccess.getTransactionFactory().createTransaction(ATransactionType.STANDARD,
          "AExternalIdentityServiceFactory"); //$NON-NLS-1$
      // The transaction belongs to this call only, so it is destroyed even when the delegate
      // returns early or throws.
      try
      {
        return createExternalIdentityServiceAccess(database, transaction, oemName);
      }
      finally
      {
        transaction.destroy();
      }
    }
    catch (final DLException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", ex); //$NON-NLS-1$//$NON-NLS-2$
    }

    return null;
  }

  /**
   * @param database
   * @param transaction
   * @param oemName
   * @return the service, or null if none could be created
   */
  public static IExternalIdentityService createExternalIdentityServiceAccess(final IDLDatabase database,
      final ITransaction transaction, String oemName)
  {
    try
    {
      // The caller's transaction is only used here, never destroyed; its lifetime stays with the
      // caller.
      if (null == database || null == database.getDatabaseAccess() || null == transaction)
      {
        return null;
      }

      // The schema name is compared ignoring case, so "ARIS" also passes; any other schema gets no
      // service.
      if (null == database.getSchema()
          || 0 != "aris".compareToIgnoreCase(database.getSchema().getName())) //$NON-NLS-1$
      {
        return null;
      }

      final IDLDatabaseAccess dlDBAccess = database.getDatabaseAccess();

      // get the external LDAP properties
      final Properties props = AExternalIdentityServiceSettingsHelper.getSettingsFromDb(dlDBAccess, transaction);

      // get the externalSystemID
      final int iExternalSystemID = AExternalIdentityServiceSettingsHelper.getExternalSystemID(props);

      // create the access with respect to the IExternalSystemID
      switch (iExternalSystemID)
      {
        // The id comes from the "ldapactive" setting, which the settings helper reduces to 0 to 3;
        // for example "true" counts as 1 and lands here, while "false" or unparseable text gives 0
        // and reaches default.
        case 1:
          return new ILDAPExternalIdentityServiceImpl(props, dlDBAccess);
        case 2:
          // The OIS service needs its plugin to be loadable from the plugins folder.
          if (!AOISConnectorCreator.canLoadOISPlugin())
          {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, //$NON-NLS-1$
                "Can't load ois plugin from plugins folder!"); //$NON-NLS-1$
            return null;
          }
          
          // A null oemName skips this check; any other name must equal the OEM_ORA profile name
          // ignoring case, or no OIS service is created.
          if(null != oemName && !oemName.equalsIgnoreCase(AOEMProfile.OEM_ORA.getProfile())) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, //$NON-NLS-1$
                "Due to oem restrictions the ois plugin couldn't be loaded!"); //$NON-NLS-1$
            return null;            
          }
          return new IOISExternalIdentityServiceImpl(props, dlDBAccess);

        case 3:
          try
          {
            // The UMC class is loaded by name and must offer a public constructor taking
            // Properties and IDLDatabaseAccess.
            final Class<?> cls = Class.forName("com.quadetro.aris.server.arisldap.implementation.umc.AUMCExternalIdService"); //$NON-NLS-1$
            final Constructor<?> ctor = cls.getConstructor(Properties.class, IDLDatabaseAccess.class);
            return (IExternalIdentityService) ctor.newInstance(props, dlDBAccess);
          }
          catch (final Exception ex)
          {
            // Any reflective failure, including a missing class, a throwing constructor or a
            // failed cast, is logged and falls through to the null return.
            Logger
                .getLogger("com.quadetro.aris.server.CannotBe")
                .log(Level.SEVERE,
                    "Can not find ldap factory com.quadetro.aris.server.arisldap.implementation.umc.AUMCExternalIdService in classpath!"); //$NON-NLS-1$ 
          }
          break;
        default:
          break;
      }

    }
    catch (final DLException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", ex); //$NON-NLS-1$//$NON-NLS-2$
    }

    // No external system could be created
    return null;
  }

}
