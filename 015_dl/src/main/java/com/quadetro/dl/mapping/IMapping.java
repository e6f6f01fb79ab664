package com.quadetro.dl.mapping;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.logic.IDLDatabaseAdminInternal;
import com.quadetro.dl.shared.ILSService;

import java.util.Properties;

/**
 * A mapping implementation is instantiated, then initMapping receives its configuration
 * properties, and only afterwards is createArisServer called. initMapping must accept null
 * properties and must be able to reach the server's generic catalog. createArisServer must never
 * return null; failures are reported as DLException.
 */
public interface IMapping
{
  
  /**
   * Retreives the (unique) name of this mapping instance.
   * 
   * @return The mapping name.
   */
  String getName();
  
  /**
   * This method is called during instantiation of the class. After this in the
   * configuration file defined properties are read and only then is the
   * IServerAccess method createArisServer called to create a server instance.
   * <p>
   * This method must be able to connect to the generic catalog of the ARIS
   * server.
   * </p>
   * 
   * @param props
   *          The mapping implementation specific properties in the config file.
   *          Can be <code>null</code>.
   * @throws DLException
   *           If there is an error during start up.
   */
  void initMapping(Properties props) throws DLException;

  /**
   * The creation of the database administrator instance.
   * 
   * @param dlManager
   *          The calling dl manager.
   * @param lsService
   *          The logical service owning the returned server.
   * @param cfgServerInstance
   *          The server instance properties as read from the config file.
   * @param arDatabaseProperties
   *          The database instance properties, that will be contained in the
   *          returned server instance, as read from the config file.
   * @return The created server instance. Never returns null.
   * @throws DLException
   *           Any error that occurred during the creation of the server
   *           instance.
   */
  IDLDatabaseAdminInternal createArisServer(
      IDLManager dlManager,
      ILSService lsService,
      AServerProperties cfgServerInstance,
      ADBProperties[] arDatabaseProperties) throws DLException;
}
