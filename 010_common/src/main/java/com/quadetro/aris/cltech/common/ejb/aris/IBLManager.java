package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.ejb.baseservice.IBaseService;

import java.rmi.RemoteException;

/**
 * Interface for remote access to the Business Logic Manager.
 */
public interface IBLManager extends IBaseService {

   /**
    * @return the ID of this Server.
    */
   public String getID(String key) throws java.rmi.RemoteException;

   /**
    * Location information about this BLM Server
    */
   public VLocationInfo getLocationInfo(String key) throws java.rmi.RemoteException;

   /**
    * Generates a new Client ID
    */
   public VCommonGUID CreateNewClientID(String key) throws java.rmi.RemoteException;

   /**
    * Get all the Locales supported by the server
    * 
    * @return Array of locale numbers
    */
   public int[] GetServerLocales(String key) throws java.rmi.RemoteException;

   /**
    * Create a Session.
    * @return stub holder of the new session
    */
   public StubHolder CreateSession(String key, VClientInfo client_info) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, RemoteException;

   /**
    * Get the BLManagerAdmin interface 
    */
   public StubHolder getBLManagerAdmin(String key) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, RemoteException;
}
