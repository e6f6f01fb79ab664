/*
 * Declares the eight remote operations of ILoginContext with CORBA-side types;
 * ILoginContextAdapter calls each one through the stub and maps its results and exceptions.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;

public interface ILoginContextOperations
{
    VUserInfo getUserInfo();
    long findWebDbSession() throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    long findArchivedWebDbSession(VASNInfo ASNInfo) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    long createWebDbSession() throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    long createArchivedWebDbSession(VASNInfo ASNInfo) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    long createWinDbSession() throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    /**
     * terminateDbSession and logout return void, and they and getUserInfo declare no
     * ServerException, so the adapter has no convertor clause for them.
     */
    void terminateDbSession(long sessionHandle);
    void logout();
}
