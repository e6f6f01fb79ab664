package com.quadetro.aris.server.common.externalidentityservice;

/**
 * connects to/disconnects from an external identity system without doing anything else
 */
public interface IExternalIdentityConnector
{
   boolean isConnected();
   
   /**
    * Failure to connect is reported as ExtServiceException. disconnect declares none.
    */
   void connect() throws ExtServiceException;
   
   void disconnect();
}
