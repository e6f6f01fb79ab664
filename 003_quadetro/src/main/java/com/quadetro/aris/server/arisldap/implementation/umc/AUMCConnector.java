/*
 * Holds the link to the UMC web service as a connection factory. The factory field is the only
 * connection state: null means disconnected. getConnectionFactory calls connect when needed, so
 * handlers may disconnect after each call and the next access reconnects.
 */
package com.quadetro.aris.server.arisldap.implementation.umc;

import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.umc.ws.AUMCWSConnectionFactory;

public class AUMCConnector implements IExternalIdentityConnector {
   private AUMCSettings m_settings;
   private AUMCWSConnectionFactory m_connectionFactory;

   public AUMCConnector(AUMCSettings settings) {
      m_settings = settings;
   }

   @Override
   public boolean isConnected() {
      return  m_connectionFactory != null;
   }

   @Override
   public void connect() throws ExtServiceException {
      // The service path is appended to the configured URL, so a URL U becomes U/umc.
      String connectionUrl = getSettings().getUrl() + "/" + "umc";
      m_connectionFactory = com.quadetro.aris.umc.ws.AUMCWSConnectionFactory.getInstance(connectionUrl);
   }

   @Override
   public void disconnect() {
      m_connectionFactory = null;
   }

   public AUMCSettings getSettings() {
      return m_settings;
   }

   public AUMCWSConnectionFactory getConnectionFactory() throws ExtServiceException {
      if (isConnected() == false)
         connect();

      return m_connectionFactory;
   }
}
