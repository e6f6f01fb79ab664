/*
 * Tie servant that lets any IBPExportOperations implementation be served through the IBPExportPOA
 * skeleton without extending it. Requests decoded by the skeleton call the operation methods here,
 * and each one forwards its arguments unchanged to the current delegate and returns that
 * delegate's result or exception. The delegate can be replaced at runtime. An optional POA
 * supplied at construction overrides the default POA used for activation.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

/**
 * Every operation reads _ob_delegate_ at the time of the call, so swapping the delegate through
 * _delegate(IBPExportOperations) changes the target of all requests after that point.
 */
public class IBPExportPOATie extends IBPExportPOA {
   /**
    * Target of all forwarded operations. It is never checked for null, so a null delegate makes
    * every operation throw NullPointerException, which passes through the skeleton's catch blocks.
    */
   private IBPExportOperations _ob_delegate_;
   /**
    * Null unless the two-argument constructor was used; _default_POA uses the inherited default
    * while it is null.
    */
   private POA _ob_poa_;

   public IBPExportPOATie(IBPExportOperations delegate) {
      _ob_delegate_ = delegate;
   }

   /**
    * Use this constructor to tie the servant to a specific POA instead of the inherited default.
    */
   public IBPExportPOATie(IBPExportOperations delegate, POA poa) {
      _ob_delegate_ = delegate;
      _ob_poa_ = poa;
   }

   public IBPExportOperations _delegate() {
      return _ob_delegate_;
   }

   /**
    * Replaces the target for later calls; calls already running keep the delegate they read.
    */
   public void _delegate(IBPExportOperations delegate) {
      _ob_delegate_ = delegate;
   }

   /**
    * Returns the POA given at construction if there is one, otherwise the POA chosen by the
    * servant base class.
    */
   public POA _default_POA() {
      if (_ob_poa_ != null) {
         return _ob_poa_;
      } else {
         return super._default_POA();
      }
   }

   /**
    * Each operation method below only forwards to the delegate; exceptions thrown by the delegate
    * reach the skeleton unchanged.
    */
   public VBPExportData getExportData(long sessionId, long dbSessionId, String kind, String name)
         throws ServerException, WebServerConnectionFailedException {
      return _ob_delegate_.getExportData(sessionId, dbSessionId, kind, name);
   }

   public VBPDatabaseExportInfo[] getServerExportInfos(long sessionId, String host) throws ServerException,
         WebServerConnectionFailedException, NoWebAppServerAvailableException {
      return _ob_delegate_.getServerExportInfos(sessionId, host);
   }

   public VBPDatabaseExportInfo[] getDatabaseExportInfos(long sessionId, long dbSessionId) throws ServerException,
         WebServerConnectionFailedException, NoWebAppServerAvailableException {
      return _ob_delegate_.getDatabaseExportInfos(sessionId, dbSessionId);
   }

   public IBPExportProgress createExport(long sessionId, long dbSessionId, VBPExportData exportData)
         throws ServerException, WebServerConnectionFailedException {
      return _ob_delegate_.createExport(sessionId, dbSessionId, exportData);
   }

   public IBPExportProgress adminExport(long sessionId, long dbSessionId, VBPExportData exportData)
         throws ServerException, WebServerConnectionFailedException {
      return _ob_delegate_.adminExport(sessionId, dbSessionId, exportData);
   }

   public IBPExportProgress updateExport(long sessionId, long dbSessionId, String kind, String name, int updateMode)
         throws ServerException, WebServerConnectionFailedException {
      return _ob_delegate_.updateExport(sessionId, dbSessionId, kind, name, updateMode);
   }

   public IBPExportProgress deleteExport(long sessionId, String kind, String name) throws ServerException,
         WebServerConnectionFailedException {
      return _ob_delegate_.deleteExport(sessionId, kind, name);
   }

   public IBPExportProgress deleteExports(long sessionId, VBPExportInfo[] exportInfos) throws ServerException,
         WebServerConnectionFailedException {
      return _ob_delegate_.deleteExports(sessionId, exportInfos);
   }

   public boolean activateExport(long sessionId, String kind, String name, boolean active) throws ServerException,
         WebServerConnectionFailedException {
      return _ob_delegate_.activateExport(sessionId, kind, name, active);
   }

   public boolean exportExists(long sessionId, String kind, String name) throws ServerException,
         WebServerConnectionFailedException {
      return _ob_delegate_.exportExists(sessionId, kind, name);
   }

   /**
    * The second argument is named host here but is the value the skeleton reads into kind.
    */
   public VBPLayoutInfo[] getAvailableLayouts(long sessionId, String host) throws ServerException,
         WebServerConnectionFailedException {
      return _ob_delegate_.getAvailableLayouts(sessionId, host);
   }

   public VBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages(long sessionId, String host)
         throws ServerException, WebServerConnectionFailedException {
      return _ob_delegate_.getAvailableInterfaceLanguages(sessionId, host);
   }

   public boolean hasBusinessPublisherLicense(long sessionId, String host) throws ServerException,
         WebServerConnectionFailedException {
      return _ob_delegate_.hasBusinessPublisherLicense(sessionId, host);
   }

   public boolean uploadBusinessPublisherLicense(long sessionId, String host) throws ServerException,
         WebServerConnectionFailedException {
      return _ob_delegate_.uploadBusinessPublisherLicense(sessionId, host);
   }

   public boolean addWebAppServer(long sessionId, VBPWebAppServerInfo webAppServer) throws ServerException {
      return _ob_delegate_.addWebAppServer(sessionId, webAppServer);
   }

   public boolean deleteWebAppServer(long sessionId, String host) throws ServerException {
      return _ob_delegate_.deleteWebAppServer(sessionId, host);
   }

   public VBPWebAppServerInfo[] getAvailableWebAppServers(long sessionId) throws ServerException {
      return _ob_delegate_.getAvailableWebAppServers(sessionId);
   }

   /**
    * The skeleton reads this argument as a narrow string, unlike the wide strings of the other
    * operations.
    */
   public IArisComponent getArisComponent(String contextName) throws ServerException {
      return _ob_delegate_.getArisComponent(contextName);
   }

   /**
    * Declares no exceptions; the skeleton writes the returned int as a 32-bit IDL long.
    */
   public int getVersionNr() {
      return _ob_delegate_.getVersionNr();
   }
}
