/*
 * Common base for the UMC user and user group handlers. It gives them the web service factory of
 * their shared connector and one way to turn UMC faults into communication exceptions.
 */
package com.quadetro.aris.server.arisldap.implementation.umc;

import com.quadetro.aris.server.arisldap.implementation.IExternalIdentityServiceObjectHandlerImpl;
import com.quadetro.aris.server.common.externalidentityservice.ExtCommunicationException;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.umc.ws.AUMCWSConnectionFactory;
import com.quadetro.aris.umc.ws.api.UmcException;
import com.quadetro.dl.IDLDatabaseAccess;

public abstract class AUMCHandlerBase extends IExternalIdentityServiceObjectHandlerImpl {

   public AUMCHandlerBase(IExternalIdentityConnector connection, IExternalIdentityServiceSettings settings, IDLDatabaseAccess dlAccess) {
      super(connection, settings, dlAccess);
   }

   /**
    * Connects through the connector when needed; the cast assumes the handler was built on an
    * AUMCConnector.
    */
   protected AUMCWSConnectionFactory getUMCFactory() throws ExtServiceException {
      return ((AUMCConnector)getConnection()).getConnectionFactory();
   }

   /**
    * Keeps the fault's message and the original exception as cause, under the fixed code 42450.
    */
   protected ExtCommunicationException mapException(UmcException e) {
      return new ExtCommunicationException(42450,
            e.getFaultInfo().getMessage(), e);
   }
   	
}
