/*
 * Declares the IBLManager operations on top of the base service. They cover identity and location
 * queries, new client ids, server locale codes, session creation from client info, and access to
 * the IBLManagerAdmin interface.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceOperations;

public abstract interface IBLManagerOperations
extends IBaseServiceOperations
{
  public abstract String getID ();

  public abstract VLocationInfo getLocationInfo ();

  public abstract VCommonGUID CreateNewClientID ();

  public abstract int[] GetServerLocales ();

  public abstract ISession CreateSession (VClientInfo info)
    throws ServerException;

  public abstract IBLManagerAdmin getBLManagerAdmin ()
    throws ServerException;
}
