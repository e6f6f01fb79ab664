/*
 * Declares the two server-access operations and adds them to the inherited web component
 * operations. Each takes a database session id, an account VGUID and a string, and either may
 * raise ServerException.
 */
package com.quadetro.aris.cltech.common.corba.esr.serveraccess;

public interface IServerAccessOperations extends com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations {
  byte[] getWSDL(long dbSessionId, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID accountVGuid, String wsDL) throws  com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ;
  String getLink(long dbSessionId, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID accountVGuid, String target) throws  com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ;
}
