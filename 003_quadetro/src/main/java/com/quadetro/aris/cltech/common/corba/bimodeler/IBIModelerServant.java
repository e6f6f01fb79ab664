/*
 * Exposes the BI modeler business operations over CORBA by adapting each remote call to a delegate
 * held by the base servant. Every operation follows the same path: it opens a log entry, converts
 * each CORBA-side argument to its core counterpart with the matching convertor, calls the
 * delegate, converts the core result back, and closes the log entry in a finally block. Core
 * WebBIModelerException and ErrorCodeException are rethrown as their CORBA counterparts. Any other
 * exception passes through unchanged. The delegate is the only shared state, and it is read fresh
 * on each call.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBIModelerServant extends AServant implements IBIModelerOperations {
   
   /**
    * The delegate passed here is what _delegate() later casts to IBIModelerBI, so it must
    * implement that interface or every operation fails with ClassCastException.
    */
   public IBIModelerServant(IDelegate delegate) {
      super(delegate);
   }
   
   public void isAvailable() throws WebBIModelerException {
      // The ILogInfo returned by _entering is handed to _exiting in the finally block, so the exit
      // is logged whether the delegate returns or throws.
      ILogInfo li = _entering("isAvailable");
      try {
         _delegate().isAvailable();
      }
      catch (com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException e) {
         // Translating keeps the thrown type within the throws clause of IBIModelerOperations,
         // which declares only the CORBA-side exception, not the core one.
         throw WebBIModelerExceptionConvertor.convert(e);
      }
      finally {
         _exiting(li);
      }
   }
   
   public String getLogSys(SAPR3Connection connection, DatabaseInfo databaseInfo) throws WebBIModelerException {
      ILogInfo li = _entering("getLogSys");
      try {
         // Connection and database descriptors are both converted before the call because the
         // delegate works on core types, not on the CORBA structs.
         com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection iarisConnection = SAPR3ConnectionConvertor.convert(connection);
         
         com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo iarisDatabaseInfo = DatabaseInfoConvertor.convert(databaseInfo);
         
         return _delegate().getLogSys(iarisConnection, iarisDatabaseInfo);
      }
      catch (com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException e) {
         throw WebBIModelerExceptionConvertor.convert(e);
      }
      finally {
         _exiting(li);
      }
   }
   
   public InfoArea[] getRootInfoAreas(SAPR3Connection connection, DatabaseInfo databaseInfo) throws WebBIModelerException, ErrorCodeException {
      ILogInfo li = _entering("getRootInfoAreas");
      try {
         com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection iarisConnection = SAPR3ConnectionConvertor.convert(connection);
         
         com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo iarisDatabaseInfo = DatabaseInfoConvertor.convert(databaseInfo);
         
         // The delegate returns a core InfoArea array, which InfoAreaConvertor turns into the
         // CORBA array handed back to the ORB.
         com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] iarisResult = _delegate().getRootInfoAreas(iarisConnection, iarisDatabaseInfo);
         
         return InfoAreaConvertor.convert(iarisResult);
      }
      catch (com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException e) {
         throw WebBIModelerExceptionConvertor.convert(e);
      }
      catch (com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e) {
         // This operation also declares ErrorCodeException, so it gets its own catch; the two
         // catches handle unrelated types, so their order does not matter.
         throw ErrorCodeExceptionConvertor.convert(e);
      }
      finally {
         _exiting(li);
      }
   }
   
   public InfoArea[] getChildInfoAreas(SAPR3Connection connection, DatabaseInfo databaseInfo, InfoArea parent) throws WebBIModelerException, ErrorCodeException {
      ILogInfo li = _entering("getChildInfoAreas");
      try {
         com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection iarisConnection = SAPR3ConnectionConvertor.convert(connection);
         
         com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo iarisDatabaseInfo = DatabaseInfoConvertor.convert(databaseInfo);
         
         // The parent uses the same CORBA InfoArea type that getRootInfoAreas returns, so a client
         // can pass a returned area straight back here to walk one level down.
         com.quadetro.aris.cltech.common.core.bimodeler.InfoArea iarisParent = InfoAreaConvertor.convert(parent);
         
         com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] iarisResult = _delegate().getChildInfoAreas(iarisConnection, iarisDatabaseInfo, iarisParent);
         
         return InfoAreaConvertor.convert(iarisResult);
      }
      catch (com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException e) {
         throw WebBIModelerExceptionConvertor.convert(e);
      }
      catch (com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e) {
         throw ErrorCodeExceptionConvertor.convert(e);
      }
      finally {
         _exiting(li);
      }
   }
   
   /**
    * Five arguments are converted, each with its own convertor, and the delegate's core progress
    * result is converted to the CORBA progress interface so the client can follow the transfer
    * remotely.
    */
   public IProgressResultsFileTransfer sync(SAPR3Connection connection, DatabaseInfo databaseInfo, VSOID[] artObjects, InfoArea[] infoAreas, SyncOptions options) throws WebBIModelerException, ErrorCodeException {
      ILogInfo li = _entering("sync");
      try {
         com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection iarisConnection = SAPR3ConnectionConvertor.convert(connection);
         
         com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo iarisDatabaseInfo = DatabaseInfoConvertor.convert(databaseInfo);
         
         // Object ids arrive as CORBA ariscommon VSOID arrays and are converted to the core
         // ariscommon VSOID type that the delegate expects.
         com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] iarisArtObjects = VSOIDConvertor.convert(artObjects);
         
         com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] iarisInfoAreas = InfoAreaConvertor.convert(infoAreas);
         
         com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions iarisOptions = SyncOptionsConvertor.convert(options);
         
         com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI iarisResult = _delegate().sync(iarisConnection, iarisDatabaseInfo, iarisArtObjects, iarisInfoAreas, iarisOptions);
         
         return IProgressResultsFileTransferConvertor.convert(iarisResult);
      }
      catch (com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException e) {
         throw WebBIModelerExceptionConvertor.convert(e);
      }
      catch (com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e) {
         throw ErrorCodeExceptionConvertor.convert(e);
      }
      finally {
         _exiting(li);
      }
   }
   
   /**
    * This operation and downloadQueryFilesEx differ only in the option type, BIOption versus
    * BIOptionEx, each with its own convertor and delegate method.
    */
   public IProgressResultsFileTransfer downloadQueryFiles(SAPR3Connection connection, DatabaseInfo databaseInfo, VSOID[] queryObjects, BIOption option) throws WebBIModelerException, ErrorCodeException {
      ILogInfo li = _entering("downloadQueryFiles");
      try {
         com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection iarisConnection = SAPR3ConnectionConvertor.convert(connection);
         
         com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo iarisDatabaseInfo = DatabaseInfoConvertor.convert(databaseInfo);
         
         com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] iarisQueryObjects = VSOIDConvertor.convert(queryObjects);
         
         com.quadetro.aris.cltech.common.core.bimodeler.BIOption iarisOption = BIOptionConvertor.convert(option);
         
         com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI iarisResult = _delegate().downloadQueryFiles(iarisConnection, iarisDatabaseInfo, iarisQueryObjects, iarisOption);
         
         return IProgressResultsFileTransferConvertor.convert(iarisResult);
      }
      catch (com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException e) {
         throw WebBIModelerExceptionConvertor.convert(e);
      }
      catch (com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e) {
         throw ErrorCodeExceptionConvertor.convert(e);
      }
      finally {
         _exiting(li);
      }
   }
   
   public IProgressResultsFileTransfer downloadQueryFilesEx(SAPR3Connection connection, DatabaseInfo databaseInfo, VSOID[] queryObjects, BIOptionEx option) throws WebBIModelerException, ErrorCodeException {
      ILogInfo li = _entering("downloadQueryFilesEx");
      try {
         com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection iarisConnection = SAPR3ConnectionConvertor.convert(connection);
         
         com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo iarisDatabaseInfo = DatabaseInfoConvertor.convert(databaseInfo);
         
         com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] iarisQueryObjects = VSOIDConvertor.convert(queryObjects);
         
         com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx iarisOption = BIOptionExConvertor.convert(option);
         
         com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI iarisResult = _delegate().downloadQueryFilesEx(iarisConnection, iarisDatabaseInfo, iarisQueryObjects, iarisOption);
         
         return IProgressResultsFileTransferConvertor.convert(iarisResult);
      }
      catch (com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException e) {
         throw WebBIModelerExceptionConvertor.convert(e);
      }
      catch (com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e) {
         throw ErrorCodeExceptionConvertor.convert(e);
      }
      finally {
         _exiting(li);
      }
   }
   
   /**
    * No checked exceptions are declared here, so nothing is translated; only the entry and exit
    * logging wrap the delegate call.
    */
   public int getVersionNr() {
      ILogInfo li = _entering("getVersionNr");
      try {
         return _delegate().getVersionNr();
      }
      finally {
         _exiting(li);
      }
   }
   
   /**
    * Returns the fully qualified name of the CORBA interface this servant serves, as a plain
    * string.
    */
   public String _getInterface() {
      return "com.quadetro.aris.cltech.common.corba.bimodeler.IBIModeler";
   }
   
   /**
    * Casts the base servant's untyped delegate to the BI modeler interface on every call; the cast
    * result is not cached.
    */
   private IBIModelerBI _delegate() {
      return (IBIModelerBI)_getDelegate();
   }      
}
