package com.quadetro.aris.cltech.common.corba.arisserverdispatcher;

/**
 * Operations of the dispatcher that keeps the ARIS servers of a site.
 */
public interface IArisServerDispatcherOperations extends com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceOperations
{
    com.quadetro.aris.cltech.common.corba.baseservice.IBaseService getArisServer();

    com.quadetro.aris.cltech.common.corba.baseservice.IBaseService getArisServerByID(String aArisServerID);

    void addArisServer(String aServerType, com.quadetro.aris.cltech.common.corba.baseservice.IBaseService aArisServer);

    void removeArisServer(com.quadetro.aris.cltech.common.corba.baseservice.IBaseService aArisServer);

    com.quadetro.aris.cltech.common.corba.baseservice.IBaseService[] listArisServer();

    void isAlive();

    boolean restart();

    void shutdown();

    void killServer();

    com.quadetro.aris.cltech.common.corba.baseservice.ValuePair[] getState();

}
