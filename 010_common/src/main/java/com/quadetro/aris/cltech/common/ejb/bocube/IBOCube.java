/*
 * Remote EJB business interface of the cube component: every method takes the object key and an
 * oszKey, and every method can throw the ejb ServerException as well as RemoteException.
 * IBOCubeAdapter calls it with its own key as objKey and converts all arguments and results to and
 * from core types. The Iter variants return a StubHolder that the adapter turns into an iterator,
 * while the plain variants return the ratio node trees directly. getArisComponent and
 * getVersionNr, which the adapter also calls on this stub, come from IArisWebComponent or its
 * supertypes.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

import java.rmi.RemoteException;

public interface IBOCube
extends IArisWebComponent {

  /**
   * The adapter passes its b into subTree and its b2 into sortAscending, in that order.
   */
  public StubHolder getIterRatioNodesForIDs(String objKey, long oszKey, VBORatioNodeID[] ids, boolean  subTree, boolean sortAscending)
          throws ServerException, RemoteException;

  public StubHolder getIterRatioNodesForRanges(String objKey, long oszKey, VRange[] ranges, boolean sortAscending)
          throws ServerException, RemoteException;

  public VBORatioNodeTree[] getRatioNodesForIDs(String objKey, long oszKey, VBORatioNodeID[] ids, boolean  subTree, boolean sortAscending)
          throws ServerException, RemoteException;

  public VBORatioNodeTree[] getRatioNodesForRanges(String objKey, long oszKey, VRange[] ranges, boolean sortAscending) 
          throws ServerException, RemoteException;

  public VBOKPIDefinition[] getKPIDefinitions(String objKey, long oszKey) 
          throws ServerException, RemoteException;

  public VBOValueFormat[] getValueFormats(String objKey, long oszKey) 
          throws ServerException, RemoteException;

  public VBOValueFormatEx[] getValueFormatsEx(String objKey, long oszKey) 
          throws ServerException, RemoteException;
  
  public VNodeId[] saveRatioNodeValues(String objKey, long oszKey, VBORatioNode[] ratioNodeArray)
          throws ServerException, RemoteException;
  
  public VBOSheet[] getSheets(String objKey, long oszKey)
          throws ServerException, RemoteException;
  
  public void syncSavePoints(String objKey, long oszKey, VNodeId[] kpis)
          throws ServerException, RemoteException;
  public VBOSheetSyncState[] getSyncStates(String objKey, long oszKey)
          throws ServerException, RemoteException;
  public void setSyncState(String objKey, long oszKey, VNodeId nodeUniqueId, boolean state)
          throws ServerException, RemoteException;
}
