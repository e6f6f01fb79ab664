package com.quadetro.aris.cltech.common.ejb.method;

import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;

import java.rmi.RemoteException;

/**
 * Remote interface of the method component.
 */
public interface IMethodComponent extends IArisComponent {

  /**
   * Gets the transfer method tables.
   *
   * @param sKey
   *          the key
   * @param lPoolId
   *          the pool ID
   * @param lAttributeId
   *          the attribute ID
   * @param sModelTypeQualId
   *          the model type qualification ID
   * @return the transfer method tables
   * @throws ServerException
   *           the server exception
   * @throws RemoteException
   *           the remote exception
   * @remote
   */
  WebMethod getTransferMethodTables(String sKey, long lPoolId, int lAttributeId, String sModelTypeQualId)
      throws ServerException, RemoteException;

  /**
   * Gets the transfer method tables checksum.
   *
   * @param sKey            the key
   * @param lPoolId         the pool ID
   * @param lAttributeId    the attribute ID
   * @param sModelTypeQualId the model type qualification ID
   * @return the transfer method tables checksum
   * @throws ServerException the server exception
   * @throws RemoteException the remote exception
   * @remote
   */
  byte[] getTransferMethodTablesChecksum(String sKey, long lPoolId, int lAttributeId, String sModelTypeQualId)
      throws ServerException, RemoteException;

  /**
   * Checks whether unique one-to-n connections are supported.
   *
   * @param sKey the key
   * @return true, if supporting unique oneToN cxns
   * @throws ServerException the server exception
   * @throws RemoteException the remote exception
   * @remote
   */
  boolean isSupportingUniqueOneToNCxns(String sKey) throws ServerException, RemoteException;
}
