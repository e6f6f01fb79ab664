/*
 * Opens and closes database sessions on a database server, and reports each change to the
 * container's event controller. Login requests go through a login handler chosen by server mode
 * and database type. A connected event is sent only when the context reports it is connected after
 * the handler returns. Automatic login reads the server and database names from the environment
 * parameters, connects the server if needed and then logs in with the GUI. Logout first ends every
 * active sub-database session, then asks listeners for a veto through a vetoable event, and only
 * then ends the main session and reports the disconnect.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.container.login.ALoginHandlerFactory;
import com.quadetro.aris.client.container.login.ILoginHandler;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.util.Iterator;

/**
 * Dieser Controller wird verwendet, um einen Datenbankkontext zum Datenbankserver zu öffnen.
 */
public class ADatabaseAccessController implements IDatabaseAccessController, IHasDebugId {

   /**
    * Every collaborator is fetched from the container on each use and not cached: the event,
    * component, environment and server access controllers.
    */
   private final IClientContainer m_container;

   public ADatabaseAccessController(final IClientContainer container) {
      m_container = container;
   }

   public synchronized IDatabaseContext login(final IServerContext serverContext, final ADatabaseType databaseType) throws AServerAccessException, AUserCancelException {
      return login(serverContext, databaseType, null);
   }

   /**
    * Delegates to the login handler's wizard; the title may be null, which is what the
    * two-argument overload passes.
    */
   public synchronized IDatabaseContext login(final IServerContext serverContext, final ADatabaseType databaseType, final String title) throws AServerAccessException,
            AUserCancelException {
      return startWizard(serverContext, databaseType, title);
   }

   /**
    * Logs in an existing context; an already connected context is left as it is and no event is
    * sent. A user cancel in the handler is rethrown after the cancel event with the database's
    * node id is optionally sent. That event only goes out if the container has at least one client
    * component.
    */
   public void login(final IDatabaseContext databaseContext, final boolean runWithGUI, final boolean cancelEventAllowed) throws AServerAccessException, AUserCancelException {
      if (databaseContext.isConnected()) {
         return;
      }
      try {
         getLoginHandler(databaseContext.getDatabaseType(), databaseContext.getServerContext()).login(databaseContext, runWithGUI);
         if (databaseContext.isConnected()) {
            sendEvent(createDatabaseConnectedEvent(databaseContext));
         }
      } catch (AUserCancelException ex) {
         if (cancelEventAllowed) {
            // send cancel event
            sendEvent(6409, createDatabaseNodeIds(databaseContext));
         }
         throw ex;
      }
   }

   /**
    * Die Methode login wird verwendet, um einen Datenbankkontext mit den übergebenen Parametern an einen Datenbankserver zu öffnen.
    * 
    * @param databaseContext
    * @param usernml
    *           aktueller Nutzer
    * @param password
    *           Password
    * @param usedClient
    *           Client, der für die Verbindung verwendet wird
    * @param localeId
    *           Das Locale, mit dem die Sprache des Servernachrichten bestimmt wird
    */
   public void login(final IDatabaseContext databaseContext, final String usernml, final String password, final String usedClient, final String localeId)
            throws AServerAccessException {
      // Same flow as the GUI variant, but the credentials, client and locale are handed straight
      // to the handler, and there is no user-cancel path.
      if (databaseContext.isConnected()) {
         return;
      }
      getLoginHandler(databaseContext.getDatabaseType(), databaseContext.getServerContext()).login(databaseContext, usernml, password, usedClient, localeId);
      if (databaseContext.isConnected()) {
         sendEvent(createDatabaseConnectedEvent(databaseContext));
      }
   }

   /**
    * Returns null when the server or database parameter is missing; otherwise returns the context,
    * logged in with the GUI and with cancel events allowed. An AUserCancelException from that
    * login propagates, so the caller gets no context in that case.
    */
   public synchronized IDatabaseContext autoLogin(final ADatabaseType databaseType) throws AServerAccessException, AUserCancelException {
      final IDatabaseContext databaseContext = createDatabaseContextForLogin(databaseType);

      if (databaseContext == null) {
         return null;
      }
      if (!databaseContext.isConnected()) {
         login(databaseContext, true, true);
      }
      return databaseContext;
   }

   /**
    * Die Methode liefert den Datenbankkontext zu den Parametern Server und Datenbank.
    * 
    * @param databaseType
    * @return the database, or <code>null</code> if server or database parameter is missing
    * @throws AServerAccessException
    */
   public synchronized IDatabaseContext createDatabaseContextForLogin(final ADatabaseType databaseType) throws AServerAccessException {
      // Both names come from the environment controller in quoted form; if either is null, the
      // method returns null before any contact with the server.
      final String serverName = getQuotedParameter(IAppletParameters.APPSERVER);
      final String databaseName = getQuotedParameter(IAppletParameters.DATABASE);

      if (serverName == null || databaseName == null) {
         return null;
      }

      final IServerAccessController serverAccessController = m_container.getServerAccessController();
      final IServerContext serverContext = serverAccessController.getServerContext(serverName);
      // The server must be connected before a database context can be obtained from it.
      if (!serverContext.isConnected()) {
         serverAccessController.connectServer(serverContext);
      }
      return serverContext.getDatabaseContext(databaseType, databaseName);
   }

   /**
    * @return <code>true</code> wenn die Verbindung beendet wurde bzw. nicht bestand, <code>false</code> bei einem Veto oder Fehler
    */
   public synchronized boolean logout(final IDatabaseContext databaseContext) {
      // Logout always acts on the main context, so passing a sub-database context logs out the
      // whole main database.
      final IDatabaseContext database = databaseContext.getMainDatabaseContext();
      if (!database.isConnected()) {
         return true;
      }
      try {
         AClientDebug.println(this, "logout database " + database.getDatabaseName()); //$NON-NLS-1$
         // logout all subdb sessions
         final Iterator iterator = getDatabaseAccess(database).getAllActiveSubDbContexts().iterator();
         // Sessions are ended one by one. If one is vetoed, the method returns false at once:
         // sessions already ended stay logged out, while later sessions and the main database stay
         // connected.
         while (iterator.hasNext()) {
            final IDatabaseContext session = (IDatabaseContext) iterator.next();
            if (!logoutSession(session)) {
               return false;
            }
         }
         // get veto from components
         if (!sendEvent(createPrepareDatabaseDisconnectionEvent(database))) {
            return false;
         }
         // logout database
         getDatabaseAccess(database).logout();
         sendEvent(createDatabaseDisconnectedEvent(database));
         return true;
      } catch (final AServerAccessException e) {
         // Any server error during session or database logout is logged and reported as false;
         // events already sent are not undone.
         AClientDebug.printStackTrace(e);
         return false;
      }
   }

   /**
    * Ends one sub-database session; a context that is its own main context is skipped and counts
    * as success. The disconnected event is built before the logout, so its node id is created
    * while the session is still logged in. After the logout, the event with id 6409 (the same id
    * the GUI login sends on cancel) goes out, then the disconnected event.
    */
   private boolean logoutSession(final IDatabaseContext session) throws AServerAccessException {
      if (session != session.getMainDatabaseContext()) {
         if (!sendEvent(createPrepareDatabaseDisconnectionEvent(session))) {
            return false;
         }
         final IClientEvent event = createDatabaseDisconnectedEvent(session);
         getDatabaseAccess(session).logout();
         sendEvent(6409, createDatabaseNodeIds(session));
         sendEvent(event);
      }
      return true;
   }

   public void destroy() {
      // nothing to do
   }

   /**
    * Returns the handler's context even when it is not connected; the connected event is sent only
    * for a connected context.
    */
   private IDatabaseContext startWizard(final IServerContext serverContext, final ADatabaseType databaseType, final String title) throws AServerAccessException,
            AUserCancelException {
      final ILoginHandler loginHandler = getLoginHandler(databaseType, serverContext);
      final IDatabaseContext databaseContext = loginHandler.startWizard(serverContext, title);
      if (databaseContext.isConnected()) {
         sendEvent(createDatabaseConnectedEvent(databaseContext));
      }
      return databaseContext;
   }

   private ILoginHandler getLoginHandler(final ADatabaseType databaseType, final IServerContext serverContext) {
      // ESR server mode gets a dedicated handler; every other mode uses the general handler for
      // the database type.
      if (serverContext.getServerMode() == AServerMode.ESR) {
         return ALoginHandlerFactory.getESRHandler(m_container, databaseType);
      }
      return ALoginHandlerFactory.getHandler(m_container, databaseType);
   }

   private void sendEvent(final IClientEvent event) {
      m_container.getEventController().sendEvent(event);
   }

   /**
    * Returns false when a listener vetoes, which logout and logoutSession treat as a refusal to
    * disconnect.
    */
   private boolean sendEvent(final IVetoableClientEvent event) {
      return m_container.getEventController().sendEvent(event);
   }

   private IVetoableClientEvent createPrepareDatabaseDisconnectionEvent(final IDatabaseContext databaseContext) {
      return AClientEventFactory.createVetoableEvent(6205, 0, createDatabaseNodeIds(databaseContext));
   }

   private IClientEvent createDatabaseConnectedEvent(final IDatabaseContext databaseContext) {
      return AClientEventFactory.createEvent(6202, 0, createDatabaseNodeIds(databaseContext));
   }

   private IClientEvent createDatabaseDisconnectedEvent(final IDatabaseContext databaseContext) {
      return AClientEventFactory.createEvent(6203, 0, createDatabaseNodeIds(databaseContext));
   }

   /**
    * Every event of this controller carries exactly one node id, of kind DATABASE, built from the
    * given context.
    */
   private INodeId[] createDatabaseNodeIds(final IDatabaseContext databaseContext) {
      return new INodeId[] { ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext) };
   }

   /**
    * The context object must also implement IDatabaseAccessHandler; otherwise the cast throws a
    * ClassCastException.
    */
   private static IDatabaseAccessHandler getDatabaseAccess(final IDatabaseContext database) {
      return (IDatabaseAccessHandler) database;
   }

   private String getQuotedParameter(final AAppletParameter appletParameter) {
      return getEnvironmentController().getQuotedParameter(appletParameter);
   }

   private IEnvironmentController getEnvironmentController() {
      return m_container.getEnvironmentController();
   }

   public String getDebugId() {
      return "database access"; //$NON-NLS-1$
   }

   /**
    * Events sent by id use the first registered client component as their second argument; with no
    * client components, nothing is sent at all.
    */
   private void sendEvent(final int id, final INodeId[] nodeIds) {
      if (m_container.getComponentController().getClientComponents().length > 0) {
         getEventController().sendEvent(
                  AClientEventFactory.createEvent(id, m_container.getComponentController().getClientComponents()[0], nodeIds));
      }
   }

   private IEventController getEventController() {
      return m_container.getEventController();
   }
}
