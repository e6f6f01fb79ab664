package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.ICompleteUserDefSymbol;
import com.quadetro.aris.server.config.IMethodExtension;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.backup.IAfterBackupTable;
import com.quadetro.dl.backup.IBackupRecordInterceptor;
import com.quadetro.dl.vschema.ISchema;

import java.util.Collection;
import java.util.HashMap;

/**
 * Backup interceptor for user defined symbol objects. Collects information
 * about the user defined symbols actually used by the objects in the
 * database instance and persists these information at the end of the backup
 * operation.
 */
public class AArisSymbolBackupInterceptor
   implements IBackupRecordInterceptor {

   private IMethodExtension m_methExt;
   private HashMap<IGUID,AArisSymbolInfo> m_mapGuidToSymbolInfo =
      new HashMap<IGUID,AArisSymbolInfo>();

   /**
    * Resolves the method extension once per interceptor; a configuration failure becomes a
    * DLException, so the interceptor is never created without it.
    */
   public AArisSymbolBackupInterceptor() throws DLException {
      try {
         m_methExt = AConfigFactory.create().getIMethodExtension();
      } catch (AConfigurationProviderException e) {
         throw new DLException(0, "cannot get method extension: " + e.getMessage(), e);
      }
   }
               
   /**
    * Returns, whether this interceptor should be used for the specified database schema.
    * 
    * @param schema the database schema to be backed up
    * @return <code>true</code>, if this interceptor can handle the specified schema
    */ 
   public boolean isApplicable(ISchema schema) throws DLException {
      // Only schemas named aris, compared case-insensitively, from version 23 on are handled.
      return schema.getName().equalsIgnoreCase("aris") && schema.getVersion() >= 23;
   }

   /**
    * Returns the ID of the only table this interceptor is interested in.
    * @return ID of object table of SQL driver implementation
    */
   public int getTableID() {
      return 33;
   }

   /**
    * Will be called by the restore server right before the specified record is saved to 
    * the archive. Allows the interceptor to collect information about record related data,
    * i.e. backed up BLOBs, that should be persisted or simply used to get a hand on the 
    * record contents for all kinds of custom purposes.
    * 
    * @param record the record, that will be saved next
    * @throws DLException if an unexpected exception occurs. An exception thrown at
    *         this point will interrupt the backup operation as a whole!
    */
   public void beforeBackupRecord(IRecord record) throws DLException {
   
      // Field 11 is read as the symbol GUID, the same field the restore interceptor inspects.
      IGUID guid = AArisDatatypeExtension.getArisRecord(record).getGUID(11);

      // if this is an OOB symbol, we don't need backup info -> early return
      if (guid == null) {
         return;
      }
            
      // have we already processed this symbol? -> early return
      if (m_mapGuidToSymbolInfo.containsKey(guid)) {
         return;
      }

      // do we know about this symbol? -> add backup info
      ICompleteUserDefSymbol sym = findUserDefSymbol(guid); 
      // GUIDs unknown to the configuration are not cached, so each further record with such a GUID
      // repeats the lookup.
      if(sym != null) {
         m_mapGuidToSymbolInfo.put(guid, createSymbolInfo(sym));   
      }
   }

   /**
    * Returns null instead of failing when the configuration has no symbol for the GUID, so unknown
    * symbols never abort the backup.
    */
   private ICompleteUserDefSymbol findUserDefSymbol(IGUID guid) {
      try {
         return m_methExt.getUserDefSymbol(guid);
     } catch (AConfigurationProviderException e1) {
        // no symbol with this guid known.
    	 return null;
      }
   }

   /**
    * Copies the names into serializable value objects; the resulting array has the same length and
    * order as the configured names.
    */
   private AArisSymbolInfo createSymbolInfo(ICompleteUserDefSymbol sym) {
      IUserName[] configuredNames = sym.getNames();
      
      AArisSymbolInfo.AConfiguredName[] backupNames = 
         new AArisSymbolInfo.AConfiguredName[configuredNames.length];
      
      for (int i=0; i < configuredNames.length; i++) {

         backupNames[i] = 
            new AArisSymbolInfo.AConfiguredName(configuredNames[i].getName(),
            configuredNames[i].getLocaleId());
      }

      return new AArisSymbolInfo(
         sym.getGuid(), sym.getRefSymbolNum(), sym.getEmf(), backupNames, sym.isAmf());    
   }

   /**
    * Triggers the persisting of the collected symbol information.
    */
   public void afterBackupTable(IAfterBackupTable table) throws DLException {
     // The array follows the HashMap's iteration order, which is unspecified; with no collected
     // symbols an empty array is still written.
     Collection sortedSyms = m_mapGuidToSymbolInfo.values();

     // as we've already collected all the symbol information in guid mapped
     // hash map we write an array of symbol infos
     table.writeExtraEntry(
           "__ARISUserDefinedSymbols", 
           sortedSyms.toArray(new AArisSymbolInfo[sortedSyms.size()]));
   }
}
