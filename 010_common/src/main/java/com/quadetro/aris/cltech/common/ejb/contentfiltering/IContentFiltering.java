/*
 * Remote EJB interface for the content filtering component: it adds one filtered-transfer call to
 * the methods inherited from IArisComponent, and the client adapter calls it.
 */
package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;

import java.rmi.RemoteException;

/**
  common interface Implementation with EJB</br>
  @see com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringBI for the intended implementation
*/
public interface IContentFiltering
extends IArisComponent
{
  /**
   * prmConnKey carries the adapter's key, and the returned StubHolder is turned into a progress
   * handle on the client.
   */
  StubHolder startFilteredTransfer(String prmConnKey, long prmTransmissionMode, VContentFilteringOptions prmContentFilteringOptions, String[] prmExcludeGroup, String[] prmReportTypes, long prmExportContext)throws ServerException, RemoteException;
}
