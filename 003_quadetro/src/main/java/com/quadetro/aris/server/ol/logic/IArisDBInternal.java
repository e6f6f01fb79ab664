/*
 * Package-private access to the dl-layer database and its access handle. Either call may fail with
 * OLException.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.OLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;

interface IArisDBInternal
{
  public abstract IDLDatabaseAccess getArisDatabaseAccess()
    throws OLException;

  public abstract IDLDatabase getArisDatabase()
    throws OLException;
}
