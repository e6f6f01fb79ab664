package com.quadetro.dl;

import com.quadetro.dl.shared.ILSService;

/**
 * Interface used by factories for {@link ILSService} to manage
 * several lock service instances.
 */
public interface ILockServiceFactory {
  /**
   * Creates a configured {ILSService} instance for
   * given DB name.
   * 
   * @param dbName name of the database
   * @return the {ILSService} instance for the {IDLDatabase}
   * @throws DLException
   */
  public ILSService getLockService(String dbName)
      throws DLException;

}
