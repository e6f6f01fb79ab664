/*
 * Base class of the pushers. Subclass constructors call init, which opens a data-layer transaction
 * and picks the data source for the use case: a DMS object list, an allset iterator or a use-case
 * record map. The subclass's push then drains that source and hands Record arrays to the
 * IBPDataTransfer through writeChunk, with m_nMaxChunkSize capping each chunk. Close must run
 * after pushing to release the iterator and the transaction. Helpers build localized progress text
 * from a lazily loaded bundle, read linked document files into byte arrays and query the
 * transfer's version.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.Attr;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.AttrOccInfo;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSObject;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.bl.logic.businesspublisher.ABPLogger;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPExportDataProviderHelper;
import com.quadetro.aris.server.bl.logic.businesspublisher.properties.ABPBundle;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.dmsintegration.ADMSIntegrationProvider;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IIteratorFactory;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ADataPusher dient zum Abholen der Daten aus dem Resultset und anschliessendem 
 * senden dieser zu einem Client
 * Das Pushen der Daten wird durch 'sequenzielle' Methodenaufrufe realisiert.
 *
 */
public abstract class ADataPusher implements IDataPusher {
   
   protected ITransaction transaction;
   protected IDLDatabaseAccess dbAccess;
   
   protected IAllsetIterator allsetIterator;  
   protected List<DMSObject> m_dmsObjectList;
   protected Map<Integer, Set<IRecord>> recordMap;
   protected int m_nMaxChunkSize;
   protected IBPExportData m_awpExportData = null;
   protected IUserObjectManager m_UOM = null;
   private IResourceBundle m_Bundle = null;
   protected String m_sBundleIdentifier = "";
   protected IWritableProgress m_ProgressAdapter = null;
   private final IBPDataTransfer m_dt;
   protected final ADataPushProcessData m_processData;
   
   
   public ADataPusher(ADataPushProcessData pd, IBPDataTransfer dt){
      m_processData = pd;
      m_dt = dt;
   }
   
   protected ADataPushProcessData getProcessData(){
      return m_processData;
   }
   
   /**
    * Joins the generic progress text and the type-specific text chosen in init with a space. Both
    * come from the bundle for the GUI locale.
    */
   public String getPushProgressInformation() {
      return getString("IDS_PUSH_PROGRESS_INFORMATION")+" "+getString(m_sBundleIdentifier);
   }

   /**
    * Leaves the export data, user object manager and progress adapter null. Every branch of the
    * full init except the DMS one reads the export data.
    */
   public void init(String sServerName,int iUsecaseID,Types iObjectType) throws DLException{
	   init(sServerName,iUsecaseID,iObjectType,null,null,null);
   }
   
   public void init(
         String sServerName, int iUsecaseID, Types iObjectType,
         IBPExportData exportData, IUserObjectManager UOM,
         IWritableProgress progressAdapter) throws DLException{
      
      // The key depends only on the transfer type. For a type whose value is 5, it would be
      // IDS_PUSH_PROGRESS_INFORMATION_5.
      m_sBundleIdentifier = "IDS_PUSH_PROGRESS_INFORMATION_"+ iObjectType.value();
      m_awpExportData = exportData;
      m_ProgressAdapter = progressAdapter;
      m_UOM = UOM;
      
      dbAccess = ADataLayerAccess.theDLManager().getDatabaseCatalog().getDatabase( sServerName , "aris").getDatabaseAccess();
      
      // The transaction is created for every type, including DMS, so close has a transaction to
      // destroy whenever init gets past this step.
      transaction = dbAccess.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "BP DataPusher");
            
      
      // get corresponding allset iterator
      if (iObjectType == Types.T_DMSOBJECT) { // get DMS-objects
         m_dmsObjectList = ABPExportDataProviderHelper.toDMSObject(new ADMSIntegrationProvider().getAvailableDMS());
      
      } else if( iUsecaseID < 42000 ) {
         // Use case IDs below 42000 map directly to an allset iterator. An ASN of -1 in the export
         // data selects the overload without an archive sequence number.
         IIteratorFactory factory = dbAccess.getIteratorFactory();
         if (m_awpExportData.getASN() != -1) {
            allsetIterator = factory.getAllsetIterator( iUsecaseID, m_awpExportData.getASN(), transaction);
         } else {
            allsetIterator = factory.getAllsetIterator( iUsecaseID, transaction);
         }
         
      } else if ( getAttrParentTableId(iUsecaseID) != 0 ) { // attributes
         // IDs 42004 to 42006 read through use case 100 under the parent table from
         // getAttrParentTableId. The ASN falls back to the user object manager's current AS info
         // when the export data holds -1.
         allsetIterator = dbAccess.getIteratorFactory().getAllsetIterator(100,getAttrParentTableId(iUsecaseID),
               m_awpExportData.getASN() != -1 ? m_awpExportData.getASN() : m_UOM.getASInfo().getASN(), transaction);
      }
      else { // check use case map
         // Every other ID runs through the use case manager with no parameters. The result lands
         // in recordMap and allsetIterator stays null.
         recordMap = AUseCaseManager.theInstance().getExecutor().executeUseCase(iUsecaseID,dbAccess,transaction,new AUCParam[]{},
               m_awpExportData.getASN() != -1 ? new AArchiveSequenceInfo(m_awpExportData.getASN(), 0) : m_UOM.getASInfo());
         
      }
      // maximum chunk size allowed by the data transfer;
      // records are sent in chunks of at most this size
      m_nMaxChunkSize = m_dt.getMaxChunkSize();
   }
   
   /**
    * Maps the attribute use cases to parent table IDs: 42004 gives 30, 42005 gives 25, 42006 gives
    * 26, and anything else gives 0. Init treats 0 as "not an attribute use case".
    */
   protected int getAttrParentTableId(int iUsecaseID) {
      int iParentTableId = 0;
      switch(iUsecaseID) {
         case 42004 : // assigned models
         {
            iParentTableId = 30;
            break;
         }

         case 42005 : // assigned attributes
         {
            iParentTableId = 25;
            break;
         }

         case 42006 : // assigned objects
         {
            iParentTableId = 26;
            break;
         }

         default:
         {
            break;
         }
      }
      return iParentTableId;
   }
   
   /**
    * Copies the list in order into a Record array for the transfer. Each element must be a Record,
    * or the cast throws ClassCastException, and an empty list sends an empty array.
    */
   protected final void writeChunk(List objects) throws CreateExportException{
      
      Record records[] = new Record[objects.size()];
      for (int i = 0; i < objects.size(); i++) {
         records[i] = (Record) objects.get(i);
      }
      
      m_dt.writeChunk(records);
   }
   
   /**
    * Uses the same copy as writeChunk, for AttrOccInfo elements.
    */
   protected final void sendAttrOccInfos(ArrayList objects) throws CreateExportException{
      
      AttrOccInfo[] infos = new AttrOccInfo[objects.size()];
      for (int i = 0; i < objects.size(); i++) {
         infos[i] = (AttrOccInfo)objects.get(i);
      }
      
      m_dt.sendAttrOccInfos(infos);
   }

   /**
    * The iterator is null for DMS and use-case-map sources, hence the check. The transaction is
    * destroyed unconditionally.
    */
   public void close() throws DLException{
      if (allsetIterator != null) {
         allsetIterator.close();
      }
      transaction.destroy();
   }

   /**
    * For constructors, which cannot pass on the DLException of init: releases what init opened
    * and wraps the error.
    */
   protected IllegalStateException initFailed(DLException e) {
      try {
         close();
      } catch (Exception ex) {
         ex.printStackTrace();
      }
      return new IllegalStateException(e);
   }
   
   /**
    * A linear search, so an empty array allows nothing.
    */
   protected boolean isObjectAllowed(int[] allowedObjects, int currObj) {
      for (int k = 0; k < allowedObjects.length; k++) {
         if (allowedObjects[k] == currObj) {
            return true;
         }
      }
      return false;
   }
   
   /**
    * Returns the linked file's bytes, or an empty array if the file does not exist. A read failure
    * is logged with the attribute's parent item, and an empty array is returned as well.
    */
   protected byte[] createFileEntryFromLink( Attr attr ) {
      try {
         return checkFileExistence( attr.textValue );
      } catch ( Exception e ) {
         ABPLogger.severe("Transfer document file '" + attr.textValue + "' failed! Please check the rights to access this document. The link attribute is part of element " + attr.parentItemId, e);
      }
      return new byte[0];
   }
   
   protected byte[] createFileEntryFromLink( final String fileName ) {
      try {
         return checkFileExistence( fileName );
      } catch ( Exception e ) {
         ABPLogger.severe("Transfer document file '" + fileName + "' failed!  Please check the rights to access this document.", e);
      }
      return new byte[0];
   }
   
   private byte[] checkFileExistence( final String fileName )
      throws AException {
      
      byte[] abData = new byte[0];
      if( AFileHelper.fileExists( fileName ) ) {
         abData = AFileHelper.getFileBytes( fileName );
      }
      return abData;
   }
   
   /**
    * The bundle is loaded once for the GUI locale and cached. If loading fails, the error is
    * logged, m_Bundle stays null and the next call tries again.
    */
   private IResourceBundle getBundle(){
      if (m_Bundle != null){
         return m_Bundle;
      }
      try {
         m_Bundle = ABPBundle.getBundle(m_UOM.getGUILocale());
      } catch (Exception ex) {
         Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + this.getClass().toString(), ex);
      }
      return m_Bundle;
   }
   
   protected String getString(String sId){
      return getBundle().getString(sId);   
   }
   
   /**
    * Any exception from the version query is ignored and reported as version 0.
    */
   protected int getIDLVersion(){
      int version = 0;
      try{
         version = m_dt.getVersion();
      } catch (Exception e){
      }
      return version;
   }

}
