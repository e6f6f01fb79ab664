/*
 * Holds the per-run state of a BI synchronisation against an ARIS user object manager. This state
 * includes the log file that reports whether warnings or errors occurred, a transaction opened on
 * first use, the group OIDs chosen by table number, and sets that record which objects and models
 * were already handled. When the server configuration enables debug output, it also adds up ARIS
 * and BI times. An optional IActionControl can signal that work should stop. Both public
 * constructors delegate to the private one, and only the five-argument one sets the root OIDs that
 * isUpdate checks.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.bimodeler.BIVersion;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.ABIMethodManager;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class AState {
   /**
    * GUIDs of objects updated during this run; it is a HashSet, so adding the same GUID twice has
    * no effect.
    */
   private Set<IGUID> m_setAlreadyUpdatedObjects;

   private boolean m_bLogTimes;
   private long m_lTimeARIS;
   private long m_lTimeBI;
   private final Set<AModelKey> m_setAlreadySynchedModels;

   private final ABILogFile m_logfile;
   private IUserObjectManager m_manager;
   /**
    * Null until the first successful getTransaction call, after which it caches the transaction
    * id.
    */
   private Long m_lTransaction;
   private IOID m_oidDataFlowGroup;
   private IOID m_oidStructureGroup;
   private IOID m_oidTransformationGroup;
   private IOID m_oidMPMappingGroup;
   private BIVersion m_version;

   private ABIMethodManager m_BIMethodManager;
   private IActionControl m_ActionControl;
   /**
    * Starts at -1 and changes only through setCurrentLangIndex.
    */
   private int m_currentLangIndex;
   private SAPR3Connection m_connection;
   private boolean m_syncWithWarnings;
   private boolean m_syncWithErrors;
   private ABIState m_biState;
   /**
    * The two-argument constructor leaves this null, so isUpdate returns false for such instances.
    */
   private IOID[] m_oidRoot;
   private final IWritableProgress m_IProgress;

   public void setActionControl(IActionControl ActionControl) {
      m_ActionControl = ActionControl;
   }

   /**
    * Shared initialisation for both public constructors; it does not set the root OIDs.
    */
   private AState(IUserObjectManager manager,
                    BIVersion version,
                    ABILogFile logFile,
                    IWritableProgress p_IProgress,
                    SAPR3Connection connection)
   {
      m_currentLangIndex = -1;
      m_setAlreadyUpdatedObjects = new HashSet<IGUID>();
      m_lTransaction = null;
      m_bLogTimes = false;
      m_lTimeARIS = 0L;
      m_lTimeBI = 0L;
      m_setAlreadySynchedModels =  new HashSet<AModelKey>();
      m_manager = manager;
      m_version = version;
      m_logfile = logFile;
      this.m_IProgress = p_IProgress;
      m_BIMethodManager = new ABIMethodManager();
      m_ActionControl = null;
      m_connection = connection;
      m_biState = new ABIState();
      // Replaces the false assigned above, so times are logged exactly when the server
      // configuration enables debug output.
      m_bLogTimes = AArisServerCfgReader.theInstance().isDebugOutput();
   }

   public AState(IUserObjectManager manager, BIVersion version) {
      // Creates a log file for the manager's GUI locale and leaves progress, connection and root
      // OIDs null.
      this(manager,version,new ABILogFile(manager.getGUILocale()), null, null) ;
   }

   public AState(IUserObjectManager manager,
                 BIVersion version,
                 IWritableProgress p_IProgress,
                 SAPR3Connection connection,
                 IOID[] oidRoot) {
      this(manager,version,new ABILogFile(manager.getGUILocale()), p_IProgress, connection) ;
      m_oidRoot = oidRoot;
   }

   public boolean syncWithWarnings() {
      return m_syncWithWarnings;
   }

   public boolean  syncWithErrors() {
      return m_syncWithErrors;
   }

   public void setSyncWithWarnings(boolean sync) {
      m_syncWithWarnings = sync;
   }

   public void setSyncWithErrors(boolean sync) {
      m_syncWithErrors = sync;
   }

   /**
    * Maps a table number to its target group: for example, 191 gives the structure group, while
    * any unlisted number such as 0 gives the data-flow group. The result is null if the matching
    * setter was never called.
    */
   public IOID getGroupOid(int tableNum) {
      switch(tableNum) {
         case 190:
            return m_oidTransformationGroup;
         case 191:
            return m_oidStructureGroup;
         case 207:
            return m_oidMPMappingGroup;
         default:
            return m_oidDataFlowGroup;
      }
   }


   public ABILogFile getLogfile() {
      return m_logfile;
   }

   public ABIMethodManager getMethodManager() {
      return m_BIMethodManager;
   }

   /**
    * Without an action control, a run is never asked to stop.
    */
   public boolean shouldStopAction() {
      if (m_ActionControl==null)
         return false;

      return m_ActionControl.shouldStopAction();
   }

   public IWritableProgress getProgress() {
      return m_IProgress;
   }

   public boolean hasWarningsOrErrors() {
      return m_logfile.hasWarningsOrErrors();
   }

   public boolean hasErrors() {return m_logfile.hasErrors();}

   public boolean hasWarnings() {
      return m_logfile.hasWarnings();
   }

   public void setDataflowGroupId(IOID oidGroup) {
      m_oidDataFlowGroup = oidGroup;
   }
   public void setStructureGroupId(IOID oidGroup) {
      m_oidStructureGroup = oidGroup;
   }
   public void setMPMappingGroupId(IOID oidGroup) {
      m_oidMPMappingGroup = oidGroup;
   }
   public void setTransformationGroupId(IOID oidGroup) {
      m_oidTransformationGroup = oidGroup;
   }

   public IUserObjectManager getUserObjectManager() {
      return this.m_manager;
   }

   public Locale getLocaleGUI() {
      return getUserObjectManager().getGUILocale();
   }

   /**
    * Opens the transaction on first use and returns the cached id afterwards. If creation fails,
    * the field stays null, so the next call tries again. The AULException is wrapped in an
    * ABIException, with an empty message when it has none.
    */
   public long getTransaction() throws ABIException {
      if (m_lTransaction==null) {
         try {
            m_lTransaction = this.getUserObjectManager().createTransaction(1);
         } catch (AULException e) {
            ABIDebug.printStackTrace(e);
            String msg = e.getMessage()!=null?e.getMessage():"";
            throw new ABIException(BIError.ERROR_CANNOTBE, "",msg,e);
         }
      }

      return m_lTransaction.longValue();
   }

   /**
    * Calls getTransaction, so it opens a transaction first if none exists; it releases only ids
    * other than -1.
    */
   public void releaseTransaction() throws ABIException {
      if (this.getTransaction() != -1L) {
         try {
            this.getUserObjectManager().releaseTransaction(this.getTransaction());
         } catch (AULException e) {
            e.printStackTrace();
            String msg = e.getMessage()!=null?e.getMessage():"";
            throw new ABIException(BIError.ERROR_CANNOTBE, "",msg,e);
         }

      }
   }

   /**
    * Always returns null.
    */
   public IGUID getTemplateGuid() {
     return null;
   }

   public BIVersion getVersion() {
      return m_version;
   }

   public void setVersion(BIVersion aVersion) {
      m_version = aVersion;
   }

   public int getCurrentLangIndex() {
      return m_currentLangIndex;
   }

   public void setCurrentLangIndex(int currentLangIndex) {
      this.m_currentLangIndex = currentLangIndex;
   }

   public SAPR3Connection getConnection() {
      return m_connection;
   }

   public ABIState getBIState(){
      return m_biState;
   }

   public void setAlreadyUpdatedObject(IGUID guidObject) {
      m_setAlreadyUpdatedObjects.add(guidObject);
   }

   public boolean isAlreadyUpdatedObject(IGUID guidObject) {
      return m_setAlreadyUpdatedObjects.contains(guidObject);
   }

   public boolean isUpdate() {
      // Checks only the first root OID: the run counts as an update when that OID exists and its
      // table ID is 30.
      return m_oidRoot != null && m_oidRoot.length > 0 && m_oidRoot[0].getTableID() == 30;
   }

   public boolean isLogTime(){
      return m_bLogTimes;
   }

   /**
    * Times are summed, so two calls with 5 and 7 leave the BI total at 12.
    */
   public void addBITime(long lTime) {
      m_lTimeBI += lTime;
   }

   public void addARISTime(long lTime) {
      m_lTimeARIS += lTime;
   }

   public long getBITime() {
      return m_lTimeBI;
   }

  public long getARISTime() {
      return m_lTimeARIS;
   }

   public boolean isAlreadySynchedModel(AModelKey key){
      return m_setAlreadySynchedModels.contains(key);
   }

   public void addAlreadySynchedModel(AModelKey key){
       m_setAlreadySynchedModels.add(key);
   }

   /**
    * Empties the synched-model set, so isAlreadySynchedModel returns false for every key until
    * models are added again.
    */
   public void clearAlreadySynchedModel(){
      m_setAlreadySynchedModels.clear();
   }
}
