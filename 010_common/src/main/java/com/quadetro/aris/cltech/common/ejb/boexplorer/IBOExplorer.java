/*
 * Declares the remote operations of the explorer bean. Every method takes a String key as p0 and a
 * long as p1, and declares ServerException alongside RemoteException. IBOExplorerAdapter calls
 * these methods with its own _getKey() as p0 and converts the node ids and results between this
 * package's types and the core types.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

import java.rmi.RemoteException;

/**
 * Interface der EJB IBOExplorer
 *
 */
public interface IBOExplorer extends IArisWebComponent {

  VBORootData getRoot(String p0, long p1, int p2) throws ServerException, RemoteException;

  VBOExplorerNode expandNode(String p0, long p1, VNodeId p2) throws ServerException, RemoteException;

  VBOExplorerNode expandNodeEx(String p0, long p1, VNodeId p2, VNodeId p3) throws ServerException, RemoteException;

  VBONodeData create(String p0, long p1, int p2, int p3, String p4, VNodeId p5) throws ServerException,
      RemoteException;

  void rename(String p0, long p1, VNodeId p2, String p3) throws ServerException, RemoteException;

  void setDescription(String p0, long p1, VNodeId p2, String p3) throws ServerException, RemoteException;

  /**
   * Takes an array of node ids, so several nodes go over in one remote call; the adapter converts
   * the whole array with VNodeIdConvertor's array overload.
   */
  void remove(String p0, long p1, VNodeId[] p2) throws ServerException, RemoteException;

  VBONodeData copySheet(String p0, long p1, VNodeId p2, VNodeId[] p3, boolean p4) throws ServerException, RemoteException;

  void setEnabled(String p0, long p1, VNodeId p2, boolean p3) throws ServerException, RemoteException;

  void changeOrder(String p0, long p1, VNodeId p2, int p3) throws ServerException, RemoteException;

  VBOUserType[] getUserTypes(String p0, long p1) throws ServerException, RemoteException;

  VBOUserType[] getCockpitFilteredUserTypes(String p0, long p1) throws ServerException, RemoteException;
  
  VNodeId[] getSubjectSuccs(String p0, long p1, VNodeId p2) throws ServerException, RemoteException;

  /**
   * Takes two node ids, p2 and p3, before the flag, whereas setSubjectCockpitVisible below takes a
   * single id.
   */
  void setKPICockpitVisible(String p0, long p1, VNodeId p2, VNodeId p3, boolean p4) throws ServerException, RemoteException;

  void setSubjectCockpitVisible(String p0, long p1, VNodeId p2, boolean p3) throws ServerException, RemoteException;

  VBOFile[] getCockpitFiles(String p0, long p1, VNodeId p2, String p3) throws ServerException, RemoteException;


}
