package com.quadetro.aris.cltech.common.corba.baseservice;

/**
 * Operations of the CORBA interface IDL:baseservice/IBaseService:1.0
 */
public interface IBaseServiceOperations 
{

    /**
     * Sends a test call to the server.
     */
    void isAlive ();

    /**
     * Restarts the server.
     */
    boolean restart ();

    /**
     * Shuts down the server.
     */
    void shutdown ();

    /**
     * Kills the server.
     */
    void killServer ();

    /**
     * Returns runtime state information as key/value pairs.
     */
    ValuePair[] getState ();
} // interface IBaseServiceOperations
