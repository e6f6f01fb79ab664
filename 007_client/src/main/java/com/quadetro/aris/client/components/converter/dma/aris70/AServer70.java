/*
 * Manages one connection to a server of this generation. connectToServer looks up the server
 * dispatcher by name, creates a session, fetches the server-admin, script-admin and semantic-check
 * interfaces from it, and starts a heartbeat that keeps the session alive. The protected getters
 * hand these interfaces to subclasses and return null before a connect or after a release. The
 * password checks and the database list need a prior connect. releaseServerSession stops the
 * heartbeat, kills the session on the server and drops every reference, so a later connect starts
 * from scratch.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.AHeartbeat;
import com.quadetro.aris.client.components.converter.dma.APath;
import com.quadetro.aris.client.components.converter.dma.AServerDataChecker;
import com.quadetro.aris.client.components.converter.dma.IExceptionIDGetter;
import com.quadetro.aris.client.components.converter.dma.IKeepAlive;
import com.quadetro.aris.client.components.converter.dma.IServerDataChecker;
import com.quadetro.aris.client.components.converter.dma.IServerInformation;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.IArisLoginBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.IArisLoginHelper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.IBLManagerBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.IBLManagerHelper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VComponentVersion;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VGUID;
import com.quadetro.aris.client.components.converter.dma.aris70.core.arisserverdispatcher.IArisServerDispatcherHelper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.IScriptAdminHelper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckHelper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.IServerAdminHelper;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Klasse bildet die Basis für Server Zugriff im ARIS70-Umfeld.<p>
 * Stellt den Heartbeat zur Verfügung und managed die Verbindung zum Server.
 *
 */
public abstract class AServer70 extends AServerDataChecker implements IServerDataChecker {
   private IServerAdminBI m_serverAdmin; // Server-Verwaltungs-BI
   private IArisLoginBI m_winLogin; // WinLogin-BI
   /**
    * A non-null session is the only sign of a live connection that isServerConnected checks.
    */
   private ISessionBI m_session; // Session
   /**
    * Created and started at the end of connectToServer; it calls KeepAlive on the current session.
    */
   private AHeartbeat m_heartbeat; // Verwaltet Heartbeat
   private IBLManagerBI m_BLManager; // BLManager
   private IScriptAdminBI m_IScriptAdmin; // Script-Verwaltungs-BI
   private ISemanticCheckBI m_ISemCheck;   // Semantische Prüfungen-BI
   private final String m_strLicenceKey; // ARIS Repository Lizenz-Schlüssel

   /**
    * Erstellt einen neuen Server mit dem voreingestellten Lizenz-Schlüssel.
    * 
    * @param ServerInfo      Server-Daten.
    * @param resourceBundle  Sprach-Ressourcen.
    * @param ExceptionIDGetter
    * Konvertiert eine Exception.
    */
   public AServer70 (IServerInformation ServerInfo,
                IResourceBundle resourceBundle,
                IExceptionIDGetter ExceptionIDGetter) {
      // Delegates to the four-argument constructor with a fixed default key string; use the other
      // constructor to supply a different key.
      this(ServerInfo, resourceBundle, ExceptionIDGetter, "LICENCE-KEY-PLACEHOLDER");
   }
 
   /**
    * Erstellt einen neuen Server.
    * 
    * @param ServerInfo      Server-Daten.
    * @param resourceBundle  Sprach-Ressourcen.
    * @param ExceptionIDGetter
    * Konvertiert eine Exception.
    * 
    * @param strLicenceKey
    *           ARIS Repository Lizenz-Schlüssel.
    */
   public AServer70 (IServerInformation ServerInfo,
                IResourceBundle resourceBundle,
                IExceptionIDGetter ExceptionIDGetter,
                String strLicenceKey) {
      super(ServerInfo, resourceBundle, ExceptionIDGetter);
      m_strLicenceKey = strLicenceKey;
   }

   @Override
   protected String getARISVersionText() {
      // This text is also part of the naming-service name that connectToServer looks up, so
      // changing it changes the lookup: with "ARIS70" the name is
      // "QuadeTro.ARIS70.Site.ArisServerDispatcher".
      return "ARIS70";
   }

   /**
    * Abfrage, ob eine Verbindung zum Server besteht.<p>
    * 
    * @return true wenn Verbindung besteht.
    */
   @Override
   public boolean isServerConnected() {
      // True from the session creation in connectToServer until releaseServerSession clears the
      // session.
      return (null != m_session);
   }
   
   /**
    * Stellt das Interface zum Server-Administrtions-Verwaltungs-BI zur Verfügung.
    * 
    * @return Bereits verbundenes Server-Administrations-Interface.
    */
   protected IServerAdminBI getServerAdmin () {
      return m_serverAdmin;
   }

   /**
    * Stellt das Interface zum Script-Administrtions-Verwaltungs-BI zur Verfügung.
    * 
    * @return Bereits verbundenes Script-Administrations-Interface.
    */
   protected IScriptAdminBI getScriptAdmin() {
      return m_IScriptAdmin;
   }

   /**
    * Stellt das Interface zum Semantische-Prüfungen-BI zur Verfügung.
    * 
    * @return Bereits verbundenes Semantische-Prüfungen-Interface.
    */
   protected ISemanticCheckBI getSemanticCheck(){
      return m_ISemCheck;
   }

   /**
    * Stellt das Interface zum Sessiom-BI zur Verfügung.
    * 
    * @return Bereits verbundenes Sessiom-Interface.
    */
   protected ISessionBI getSession(){
      return m_session;
   }
   /**
    * Each step needs the one before it: the dispatcher yields the BL manager, the BL manager
    * creates the session from the client info, and only the session hands out the login and
    * component interfaces. If any step throws, the fields set so far stay set and no heartbeat is
    * started.
    */
   @Override
   protected boolean connectToServer (String strServerNamingServiceUrl) throws Exception {
      // Server binden
      m_BLManager = IBLManagerHelper.narrow (
                                 IArisServerDispatcherHelper.narrow(
                                       ANamingClientFactory.createNaming(strServerNamingServiceUrl)
                                       .lookup ( "QuadeTro." + getARISVersionText() + "." + "Site" + "." + "ArisServerDispatcher")).getArisServer());
 
      // One version entry declares SERVERADMIN at version 3 for the session's client info.
      VComponentVersion []clientVersion = new VComponentVersion [1];
      clientVersion[0] = new VComponentVersion ("SERVERADMIN", 
                                                3); 

      // The GUID may be null when getClientGUID gets no bytes back; it is passed on unchanged.
      VClientInfo clientInfo = AClientInfoCreater.createClientInfo(getClientGUID(m_BLManager), getBundle().getLocale(), m_strLicenceKey, clientVersion);

      m_session = m_BLManager.CreateSession (clientInfo);
      // Used later only by getDatabaseList.
      m_winLogin = IArisLoginHelper.narrow (m_session.getLoginComponent (ALoginType.ARISLOGIN));

      // Verwaltungs-Interface besorgen
      m_serverAdmin = IServerAdminHelper.narrow (m_session.getArisComponent("SERVERADMIN"));
      
      // Script-Verwaltungs-Interface besorgen
      m_IScriptAdmin = IScriptAdminHelper.narrow (m_session.getArisComponent("SCRIPTADMIN"));

      // Semantische Prüfungen-Interface besorgen 
      m_ISemCheck = ISemanticCheckHelper.narrow (m_session.getArisComponent("SEMANTICCHECK"));

      // HeartBeat starten
      m_heartbeat = new AHeartbeat (new IKeepAlive() {
            // The callback reads the m_session field each time it runs rather than capturing the
            // session, so it always uses the current value.
            @Override
            public void doKeepAlive() throws Exception {
               m_session.KeepAlive();
            }
      });
      // Reached only after all component interfaces were fetched.
      m_heartbeat.startHeartBeat();

      // Returns true on every normal completion; failures reach the caller as exceptions.
      return true;
   }

   @Override
   protected boolean verifyDBAdminPassword (String strDBAdminPassword) throws Exception {
      // The plain password is passed through APasswordHelper.encryptPassword first; the server
      // compares the encrypted form.
      String strEncryptPassword = APasswordHelper.encryptPassword(strDBAdminPassword);
      // Needs a prior connectToServer, because m_serverAdmin is null until then.
      return m_serverAdmin.TestAdminPassword("ArisServer", "", strEncryptPassword);
   }

   @Override
   protected boolean verifyConfigAdminPassword (String strConfigAdminPassword) throws Exception {
      String strEncryptPassword = APasswordHelper.encryptPassword(strConfigAdminPassword);
      return m_serverAdmin.TestConfigAdminPassword(strEncryptPassword);
   }
   
   @Override
   protected boolean verifyScriptAdminPassword (String strScriptAdminPassword) throws Exception {
      String strEncryptPassword = APasswordHelper.encryptPassword(strScriptAdminPassword);
     return m_serverAdmin.TestScriptAdminPassword(strEncryptPassword);
   }
   
   @Override
   protected String[] getDatabaseList () throws Exception {
      // The database list comes from the login component, which exists only after connectToServer.
      return m_winLogin.getArisDBList("ArisServer");
   }

   @Override
   protected void releaseServerSession () throws Exception {
      // The heartbeat is stopped first, so no keep-alive runs while the session is being killed
      // and cleared.
      if (null != m_heartbeat) {
         m_heartbeat.stopHeartBeat();
      }
      // References are cleared only when a BL manager exists; after a connect that failed before
      // the BL manager was set, the other fields are left as they are.
      if (null != m_BLManager) {
         if (null != m_session) {
            m_BLManager.getBLManagerAdmin().killSession(m_session.getSessionId());
            // Cleared only after killSession returns; if the kill throws, the session and the
            // other references stay set and isServerConnected still reports true.
            m_session = null;
         }
         m_BLManager = null;
         m_heartbeat = null;
         m_winLogin = null;
         m_serverAdmin = null;
         m_IScriptAdmin = null;
         m_ISemCheck = null;
      }
   }
   
   /*
    * Gibt die ARIS-ClientGUID für ARIS-Kommunikation zurück.
    * @param blManager
    *           {@link IBLManagerBI}
    * @return GUID
    */
   private static VGUID getClientGUID(IBLManagerBI blManager){
      // prüfen ob ClientID verfügbar, falls nicht => neue ID
      // Speicherort:
      final String basePath =  APath.getUserConfigDir();

      // A new client id is requested from the server on every call; the two-argument overload gets
      // the user config directory and those bytes and returns the bytes to use, or null.
      byte []sub = getClientGUID(basePath , blManager.CreateNewClientID().m_Data);
      // With no bytes the method returns null instead of wrapping an empty GUID.
      if (null != sub){
         return new VGUID(sub);
      }
      return null;
   }
}
