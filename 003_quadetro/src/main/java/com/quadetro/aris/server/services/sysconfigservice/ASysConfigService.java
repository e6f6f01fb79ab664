/*
 * Exposes the system-configuration service to remote clients and to the server's component
 * lifecycle, translating calls between transport types and the internal model. Methods turn raw
 * GUID byte arrays, VGUID values and VASNInfo values into IGUID and archive-sequence objects, copy
 * V* transport structures into internal ones with ASysHelper.copy, call one ASysConfigServiceImpl
 * delegate, and then either return the result or write a copy into a holder out-parameter.
 * Internal exceptions are rethrown as the matching interface exceptions, with the original kept as
 * the cause. The delegate sits in a static field shared by every instance and is built either
 * lazily or up front in a test scenario. startup must run first: it stores the runtime
 * configuration that file transfers, the XML import and killServer read, creates the delegate, and
 * binds a remote adapter in the naming service.
 */
package com.quadetro.aris.server.services.sysconfigservice;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferFactory;
import com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException;
import com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException;
import com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException;
import com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException;
import com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceBI;
import com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceFactory;
import com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.IntPair;
import com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException;
import com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException;
import com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException;
import com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException;
import com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException;
import com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException;
import com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException;
import com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException;
import com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException;
import com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException;
import com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException;
import com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo;
import com.quadetro.aris.cltech.server.core.sysconfig.VChartDef;
import com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VFilter;
import com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VFont;
import com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions;
import com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension;
import com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct;
import com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VQuery;
import com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VTemplate;
import com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.AServerTask;
import com.quadetro.aris.server.common.ASystemProperties;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;
import com.quadetro.aris.server.common.launch.IArisServerComponent;
import com.quadetro.aris.server.services.sysconfigservice.logic.AFilterData;
import com.quadetro.aris.server.services.sysconfigservice.logic.AFontData;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigException;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigServiceImpl;
import com.quadetro.aris.server.services.sysconfigservice.logic.ATemplateData;
import com.quadetro.aris.server.services.sysconfigservice.logic.IMethodExtensionData;
import com.quadetro.aris.server.services.sysconfigservice.logic.actions.ASysConfigXMLImportAction;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ACouldNotAddUserDefModelException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ACouldNotAddUserDefSymbolException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AFontExistsInTemplateException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AFullMethodNotDeletableException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AStorageNotFoundException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASystemfilterNotDeletableException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASystemfilterNotEditableException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserAttributeExistsInFilterException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefAttributelDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefModelDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefSymbolDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserModelExistsInFilterException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserSymbolExistsInTemplateOrFilterException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One object serves two roles: the business interface that the remote adapter forwards to, and the
 * lifecycle component that the server launcher starts and stops.
 */
public final class ASysConfigService
    implements
        ISysConfigServiceBI, IArisServerComponent {

  // -----------------------------------------------
  // statics
  //
  private static ASysConfigServiceImpl m_ServiceDeligator = null;
  static {
    // Runs once, when the class loads. If the TESTSCENARIO system property is present, the shared
    // delegate is created at once with the flag set to true. The configuration reader is then
    // never asked for the auto-backup setting.
    if (System.getProperty("TESTSCENARIO") != null) { //$NON-NLS-1$
      // This instance is stored in the static field, so every ASysConfigService object in the JVM
      // uses it.
      m_ServiceDeligator = new ASysConfigServiceImpl(true);
    }
  }

  // -----------------------------------------------
  // instance
  //
  private String				          m_sStartTime		       = null;
  /**
   * Stays null until startup assigns it. Any method that builds a file transfer, and killServer,
   * depends on it being set.
   */
  private ARuntimeConfiguration m_RuntimeCfg;

  /**
   * Repeats the test-scenario check through ASystemProperties instead of System.getProperty. When
   * the property is found, each new instance replaces the shared static delegate with a fresh one
   * built with the flag true.
   */
  public ASysConfigService() {
    // If the property is absent, the static field keeps whatever delegate already exists. A
    // missing delegate is created later by _getSysConfigServiceImpl.
    if (ASystemProperties.getProperty("TESTSCENARIO") != null) { //$NON-NLS-1$
      m_ServiceDeligator = new ASysConfigServiceImpl(true);
    }
  }

  /**
   * The check is done entirely by the delegate. synchronized only serialises it against other
   * synchronized calls on this same service object.
   */
  public synchronized boolean checkConfigDBAdminPasswd(String sPasswd) {
    return _getSysConfigServiceImpl().checkConfigDBAdminPasswd(sPasswd);
  }

  public synchronized void setConfigDBAdminPasswd(String sPasswd) {
    _getSysConfigServiceImpl().setConfigDBAdminPasswd(sPasswd);
  }

  /**
   * The byte array becomes an IGUID through the runtime's GUID factory before the delegate looks
   * up the stored version number.
   */
  public synchronized int getVersion(byte[] guidID) throws StorageNotFoundException {
    try {
      return _getSysConfigServiceImpl().getVersion(
          AServerRuntime.theInstance().getGUIDFactory().createGUID(guidID));
    }
    catch(AStorageNotFoundException ex) {
      // The internal not-found exception is rewrapped, keeping its message and setting it as the
      // cause. The cast is needed because initCause is declared to return Throwable.
      throw (StorageNotFoundException) new StorageNotFoundException(ex.getMessage()).initCause(ex);
    }
  }

  /**
   * Source and clone IDs are converted separately, in argument order. Swapping them would copy in
   * the opposite direction.
   */
  public synchronized void duplicate(byte[] srcID, byte[] cloneID) {
    _getSysConfigServiceImpl().duplicate(
        AServerRuntime.theInstance().getGUIDFactory().createGUID(srcID),
        AServerRuntime.theInstance().getGUIDFactory().createGUID(cloneID));
  }

  // ---------------------------------------------------
  // restore + xml exp/imp
  //
  public synchronized IntPair[] restoreMerge(IFileTransferBI fileTransfer
		                                        ,int iOption) throws NoValidSysConfigAchiveException {
    // The delegate's result array is copied into transport IntPair objects for the client. Any
    // ASysConfigException is reported as NoValidSysConfigAchiveException, which carries no message
    // of its own, only the cause.
    try {
      return ASysHelper.copy(_getSysConfigServiceImpl().restoreMerge(
			fileTransfer, iOption));
    }
    catch(ASysConfigException ex) {
      throw (NoValidSysConfigAchiveException) new NoValidSysConfigAchiveException().initCause(ex);
    }
  }

  /**
   * The archive behind the file transfer is restored in full by the delegate. An invalid archive
   * surfaces with the same message-less exception as restoreMerge.
   */
  public synchronized void restore(IFileTransferBI fileTransfer) throws NoValidSysConfigAchiveException {
    try {
      _getSysConfigServiceImpl().restore(fileTransfer);
    }
    catch(ASysConfigException ex) {
      throw (NoValidSysConfigAchiveException) new NoValidSysConfigAchiveException().initCause(ex);
    }
  }

  /**
   * Prepares a pull transfer for the client. The export file is written into the transfer's server
   * directory, and its name is then set on the transfer so the client can download it. The
   * transfer must exist before the export because its directory is the export target.
   */
  public synchronized IFileTransferBI xmlExport(byte[] sysDocID) throws StorageNotFoundException {
    try {
      IFileTransferBI fileTransfer = createAndRegisterFileTransfer();
      // The chunk size is 1024*16 = 16384 bytes per piece sent to the client. backup uses the same
      // value.
      fileTransfer.SetFileChunkSize(1024*16);

      String sTransferFile = _getSysConfigServiceImpl().xmlExport(
          AServerRuntime.theInstance().getGUIDFactory().createGUID(sysDocID),
          fileTransfer.GetServerDirectory());

			// The delegate's return value is the file name inside the server directory. Without
			// setting it, the transfer would not know which file to serve.
			fileTransfer.SetFileName(sTransferFile);
			return fileTransfer;
		} catch (AStorageNotFoundException ex) {
			// A missing storage for sysDocID is passed on with its original message.
			throw (StorageNotFoundException) new StorageNotFoundException(ex
            .getMessage()).initCause(ex);
		} catch (Exception ex) {
			// Any other failure, including one raised while creating the transfer, is logged at
			// SEVERE. It is then also reported to the caller as StorageNotFoundException with the
			// underlying message.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, //$NON-NLS-1$
          "Cannot be", ex); //$NON-NLS-1$
			throw (StorageNotFoundException) new StorageNotFoundException(ex.getMessage()).initCause(ex);
		}
	}

	/**
	 * Starts the XML import in the background and returns at once. The caller gets a remote
	 * progress adapter to poll, and the adapter also exposes the import's log file for download.
	 */
	public synchronized IProgressResultsFileTransferBI xmlImport(IFileTransferBI fileTransfer
          ,VImportOptions options
          ,VASNInfo latestASNInfo)   throws XMLImportErrorException {
    try {
      // This local progress object is shared by the import action, which reports into it, and the
      // client adapter created below, which reads from it.
      AProgressResultsFileTransfer progressResults = new AProgressResultsFileTransfer();

      // The options are copied into internal form and the VASNInfo is converted to an archive
      // sequence before the action is built. The action needs the delegate, the uploaded file
      // transfer and the progress object.
      ASysConfigXMLImportAction importAction = new ASysConfigXMLImportAction(
          _getSysConfigServiceImpl()
          ,ASysHelper.copy(options)
          ,fileTransfer
          ,progressResults
          ,AASNConvertor.toASN(latestASNInfo));

      // The task is only created here. Nothing runs until start is called at the end of the try
      // block.
      AServerTask task = new AServerTask();

      //
      // install the log transfer
      //
      IFileTransferBI logFile = AFileTransfer.CreateFileTransfer(m_RuntimeCfg.getProfile(),
																 eTransferDirection.PULL
																,AHelper.getSysConfigLogDir());
      // The log file name comes from the already constructed action, so the action has to be
      // created before the log transfer is configured. The transfer pulls from the
      // system-configuration log directory.
      logFile.SetFileName(importAction.getLogfileName());
			// The log transfer is attached to the progress object before the task starts. It is
			// therefore in place from the moment the import begins running.
			progressResults.setFileTransfer(logFile);

      //
      // create a client adapter for the local progress object
      //
      IProgressResultsFileTransferBI progressResultsClient =
          IProgressResultsFileTransferFactory.createAdapter(m_RuntimeCfg.getProfile(),
                                                    				progressResults);

      //
      // Start this task
      //
      task.start(importAction);

      // The method returns while the task may still be running. Failures after this point reach
      // the client only through the progress object.
      return progressResultsClient;
    }
    catch(Throwable ex) {
      // Catching Throwable means even Errors thrown while setting up the import or starting the
      // task are turned into XMLImportErrorException with their message.
      throw (XMLImportErrorException) new XMLImportErrorException(ex.getMessage())
          .initCause(ex);
    }
  }

  // ---------------------------------------------------
  // rename
  //
  public synchronized void rename(byte[] ID, int iMapId, String sNewName) throws StorageNotFoundException {
    // The map id and new name go to the delegate unchanged. Only the ID needs converting to an
    // IGUID.
    try {
      _getSysConfigServiceImpl().rename(AServerRuntime.theInstance().getGUIDFactory()
					.createGUID(ID), iMapId, sNewName);
    }
    catch(AStorageNotFoundException ex) {
      throw (StorageNotFoundException) new StorageNotFoundException(ex.getMessage()).initCause(ex);
    }
  }

  // ---------------------------------------------------
  // queries
  //
  public void getQueryInfos(int iQueryType
                            ,InfoList_tHolder queryList) {
    // The delegate's internal info list is copied into transport form and stored in the holder,
    // which acts as the out-parameter. Unlike most methods here, this one is not synchronized.
    queryList.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getQueryInfos(iQueryType));
  }

  /**
   * The byte array is turned into a single IGUID for the nested-query check.
   */
  public boolean isPartOfNestedQuery(byte[] queryIDs) {
    return _getSysConfigServiceImpl().isPartOfNestedQuery(
				AServerRuntime.theInstance().getGUIDFactory().createGUID(queryIDs));
  }

  public void getExecutableQueryInfos(int iQueryType,
                                      int[] iObjTypes,
                                      int iAttrOrHelpType,
                                      InfoList_tHolder queryList) {
    // The object-type array and the attribute or help type are passed through unconverted. Only
    // the resulting list is copied into transport form.
    queryList.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getExecutableQueryInfos(iQueryType,
                                                       iObjTypes,
                                                       iAttrOrHelpType));
  }

  /**
   * The query and its version come from two separate delegate calls, each building its own IGUID
   * from the same bytes. The query goes into the holder and the version is the return value.
   */
  public int getQuery(byte[] ID
                      ,VQueryHolder query) throws StorageNotFoundException {
    try {
      // If the query does not exist, the lookup throws before the holder is touched, so the holder
      // keeps its previous value.
      query.value = ASysHelper.copy(_getSysConfigServiceImpl().getQuery(
          AServerRuntime.theInstance().getGUIDFactory().createGUID(ID)));
      return _getSysConfigServiceImpl().getVersion(
          AServerRuntime.theInstance().getGUIDFactory().createGUID(ID));
    }
    catch(AStorageNotFoundException ex) {
      throw (StorageNotFoundException) new StorageNotFoundException(ex.getMessage()).initCause(ex);
    }
  }

  public int setQuery(byte[] ID
                      ,VQuery query) {
    // ASysHelper derives the query type from the transport query, and that type is passed
    // alongside the copied internal query. The delegate's int result is returned unchanged.
    return _getSysConfigServiceImpl().setQuery(
				AServerRuntime.theInstance().getGUIDFactory().createGUID(ID),
        ASysHelper.copy(query), ASysHelper.getQueryType(query));
  }

  public void deleteQuery(byte[] ID) {
    _getSysConfigServiceImpl().deleteQuery(
				AServerRuntime.theInstance().getGUIDFactory().createGUID(ID));
  }

  /**
   * Returns the delegate's attribute numbers for the query directly, without copying.
   */
  public int[] getQueryAttribute(byte[] ID) throws StorageNotFoundException {
    try {
      return _getSysConfigServiceImpl().getQueryAttribute(
				AServerRuntime.theInstance().getGUIDFactory().createGUID(ID));
    }
    catch(AStorageNotFoundException ex) {
      throw (StorageNotFoundException) new StorageNotFoundException(ex.getMessage()).initCause(ex);
    }
  }

  /**
   * Unlike xmlExport and backup, this returns a bare transfer with no file name and the default
   * chunk size. Any failure is logged and yields null, so callers must check for null.
   */
  public synchronized IFileTransferBI createFileTransfer() {
    try {
      return createAndRegisterFileTransfer();
    } catch (Throwable e) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"Cannot be",e); //$NON-NLS-1$ //$NON-NLS-2$
    }
    return null;
  }

	/**
	 * Every transfer this class creates through here is a PULL transfer rooted in the restore
	 * directory. m_RuntimeCfg must already be set by startup, because its profile is read first.
	 */
	private IFileTransferBI createAndRegisterFileTransfer() throws Exception {
		return AFileTransfer.CreateFileTransfer(m_RuntimeCfg
				.getProfile(), eTransferDirection.PULL, AHelper
				.getRestoreDir());
	}

  /**
   * Writes a full configuration backup under a fixed file name into a fresh transfer's server
   * directory and returns that transfer for download. On any exception it logs and returns null
   * instead of throwing.
   */
  public synchronized IFileTransferBI backup() {
    try {

      String fileName = "_sysconfig.bkp";

      IFileTransferBI fileTransfer = createAndRegisterFileTransfer();
      fileTransfer.SetFileChunkSize(1024*16);

      // The backup file has to be written before SetFileName, so that the file the transfer names
      // already exists in its directory.
      _getSysConfigServiceImpl().backup(fileTransfer.GetServerDirectory(), fileName);

      fileTransfer.SetFileName(fileName);
      return fileTransfer;
      
    } catch (Exception e) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"Cannot be",e);
    }
    return null;
  }

  public synchronized void getFilterInfos(int iFilterType
                                          ,VASNInfo asnInfo
                                          ,InfoList_tHolder list) {
    // The archive sequence info is built from the VASNInfo's number and flags fields directly. A
    // null asnInfo therefore fails with NullPointerException before the delegate is called.
    list.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getFilterInfos(iFilterType
                                                  ,new AArchiveSequenceInfo(asnInfo.m_ASN
                                                                            ,asnInfo.m_ASFlags)));
  }

  public synchronized void getEvaluationFilterInfos(int iFilterType,
                                                    VASNInfo asnInfo,
                                                    InfoList_tHolder list)
  {
    // Same conversion as getFilterInfos, but the delegate returns only evaluation filters of the
    // given type.
    list.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getEvaluationFilterInfos(
            iFilterType
            ,new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags)));
  }

  public synchronized void getSystemFilterInfos(int iEvalType,
              VASNInfo asnInfo,
              InfoList_tHolder list)
  {
    // This one converts the sequence info with AASNConvertor.toASN instead of building
    // AArchiveSequenceInfo inline. Both forms appear in this class.
    list.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getSystemFilterInfos(iEvalType, AASNConvertor.toASN(asnInfo)));
  }

  public synchronized int getFilter(byte[] ID, VFilterHolder filter) throws StorageNotFoundException {
    try {
      // A single delegate call returns both the filter content and its version, so the two always
      // come from the same read.
      AFilterData filterData = _getSysConfigServiceImpl().getFilterData(
					AServerRuntime.theInstance().getGUIDFactory().createGUID(ID));
      // The content is held as a general object. It is cast to AFilter before being copied into
      // the transport VFilter.
      filter.value = ASysHelper.copy((AFilter) filterData.getContentData());
      return filterData.getVersion();
    }
    catch(AStorageNotFoundException ex) {
      throw (StorageNotFoundException) new StorageNotFoundException(ex.getMessage()).initCause(ex);
    }
  }

  public synchronized int setFilter(byte[] ID
      ,VFilter value) throws SystemfilterNotEditableException {
    try {
      // The transport filter is copied into internal form. The delegate refuses edits to system
      // filters by throwing ASystemfilterNotEditableException, which is mapped here.
      return _getSysConfigServiceImpl().setFilter(
					AServerRuntime.theInstance().getGUIDFactory().createGUID(ID)
                                                  ,ASysHelper.copy(value));
    }
    catch(ASystemfilterNotEditableException ex) {
      throw (SystemfilterNotEditableException) new SystemfilterNotEditableException(ex.getMessage()).initCause(ex);
    }
  }

  public synchronized int mergeContentToFilter(byte[] ID
                                              ,VFilter mergeFilter)
          throws StorageNotFoundException,
                 SystemfilterNotEditableException {
    try {
      // Merges the copied filter content into the stored filter with this ID. Each of the two
      // internal exceptions is mapped to its own interface exception.
      return _getSysConfigServiceImpl().mergeContentToFilter(
					AServerRuntime.theInstance().getGUIDFactory().createGUID(ID)
                                                          ,ASysHelper.copy(mergeFilter));
    }
    catch(AStorageNotFoundException ex) {
      throw (StorageNotFoundException) new StorageNotFoundException(ex.getMessage()).initCause(ex);
    } catch (ASystemfilterNotEditableException ex) {
      throw (SystemfilterNotEditableException) new SystemfilterNotEditableException(ex.getMessage()).initCause(ex);
    }
  }

  public synchronized void deleteFilter(byte[] ID)
          throws FullMethodNotDeletableException,
                 SystemfilterNotDeletableException {
    try {
      // Two refusal cases are mapped separately. Deleting a full-method filter raises
      // FullMethodNotDeletableException, and deleting a system filter raises
      // SystemfilterNotDeletableException.
      _getSysConfigServiceImpl().deleteFilter(
					AServerRuntime.theInstance().getGUIDFactory().createGUID(ID));
    }
    catch(AFullMethodNotDeletableException ex) {
      throw (FullMethodNotDeletableException) new FullMethodNotDeletableException(ex.getMessage()).initCause(ex);
    } catch (ASystemfilterNotDeletableException ex) {
      throw (SystemfilterNotDeletableException) new SystemfilterNotDeletableException(ex.getMessage()).initCause(ex);
    }
  }

  public synchronized void getIntersectFilter(byte[][] viewsIDs
                                              ,VFilterHolder intersection) {
    // All view IDs are converted up front, and the resulting filter is written into the holder.
    IGUID[] ids = toIGUIDs(viewsIDs);
    intersection.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getIntersectFilter(ids));
  }


  /**
   * Converts each byte array to an IGUID in the same order. For example, two inputs give a
   * two-element result with ids[0] from viewsIDs[0]. An empty input gives an empty array, and a
   * null outer array throws NullPointerException.
   */
  private IGUID[] toIGUIDs(byte[][] viewsIDs) {
    IGUID[] ids = new IGUID[viewsIDs.length];
    for (int i=0;i<viewsIDs.length;++i) {
      byte[] rawdata = viewsIDs[i];
      ids[i] = AServerRuntime.theInstance().getGUIDFactory().createGUID(rawdata);
    }
    return ids;
  }

  public synchronized void getIntersectMergeFilter(byte[][] viewsIDs,
                                                   byte[][] mergeIDs,
                                                   VFilterHolder intersection)
  {
    // The view IDs and merge IDs are converted as two independent arrays, and the delegate
    // receives them in that order.
    intersection.value = ASysHelper.copy(
					_getSysConfigServiceImpl()
						.getIntersectMergeFilter(toIGUIDs(viewsIDs)
                                		,toIGUIDs(mergeIDs)));
  }

  public synchronized int getUniteFilter(byte[][] ids, VFilterHolder unite) {
    // A one-element array serves as an int out-parameter. The delegate stores a count in count[0]
    // while returning the united filter.
    int count[] = {0};
    unite.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getUniteFilter(
					toIGUIDs(ids)
                 	,count));
    // If the delegate writes 3 into count[0], the caller gets 3 back while unite.value holds the
    // copied filter. If nothing is written, the result is 0.
    return count[0];
  }

  public void mergeFilter(byte[][] fromIDs,
                          byte[] toID,
                          VBaseInfo[] toBeMergedObjects,
                          int iMergeMode) throws SystemfilterNotEditableException {

    try {
      // Reads the static delegate field directly instead of calling _getSysConfigServiceImpl, so a
      // delegate must already exist from startup or an earlier call. The source IDs, the target ID
      // and the copied objects to merge are passed with the mode.
      m_ServiceDeligator.mergeFilter(
					toIGUIDs(fromIDs)
                 	,AServerRuntime.theInstance().getGUIDFactory().createGUID(toID)
                 	,ASysHelper.copy(toBeMergedObjects), iMergeMode);
    } catch (ASystemfilterNotEditableException ex) {
      throw (SystemfilterNotEditableException) new SystemfilterNotEditableException(ex.getMessage()).initCause(ex);
    }
  }

  public synchronized int getMethodExtension(VASNInfo arisSequenceNumber,
                                             VMethodExtensionHolder methodExtension)

  {
    // Builds the archive sequence from the raw number and flags. The delegate returns data holding
    // both content and version.
    AArchiveSequenceInfo asnInfo =
        new AArchiveSequenceInfo(arisSequenceNumber.m_ASN, arisSequenceNumber.m_ASFlags);
    IMethodExtensionData data = _getSysConfigServiceImpl().getMethodExtentionData(asnInfo);
    // The content is cast to AMethodExtension before the transport copy, and the version comes
    // from the same data object.
    methodExtension.value = ASysHelper.copy((AMethodExtension) data.getContentData());
    return data.getVersion();
  }

  public byte[] getMethodExtentionCheckSum(VASNInfo arisSequenceNumber) {
    // The checksum bytes from the delegate are returned as they are, with no copy or conversion.
    return _getSysConfigServiceImpl().getMethodExtentionCheckSum(
					new AArchiveSequenceInfo(arisSequenceNumber.m_ASN, arisSequenceNumber.m_ASFlags));
  }

  public synchronized int setMethodExtention(
		  VMethodExtension methodExtension) {

	  // The transport extension is copied into internal form, and the delegate's int result goes
	  // straight back to the caller.
	  return _getSysConfigServiceImpl().setMethodExtention(ASysHelper.copy(methodExtension));
  }

  public synchronized int getMethodExtentionVersion() {
		return _getSysConfigServiceImpl().getMethodExtentionVersion();
	}

  public boolean alwaysReloadMethodExtention() {
		return _getSysConfigServiceImpl().alwaysReloadMethodExtention();
  }

  public synchronized void deleteUserSymbols(
		   int[] judt) {
		// Deletes the listed user-symbol numbers with no occurrence check and no checked
		// exception, unlike deleteUserSymbol.
		_getSysConfigServiceImpl().deleteUserSymbols(judt);
  }

  public synchronized void deleteUserSymbol(int judt,
                                            boolean checkOcc)
      throws UserSymbolExistsInTemplateOrFilterException {
    try {
      // When checkOcc is true, the delegate may refuse because the symbol is still used. That
      // refusal is rethrown without a message, with only the cause.
      _getSysConfigServiceImpl().deleteUserSymbol(judt, checkOcc);
    } catch (AUserSymbolExistsInTemplateOrFilterException ex) {
      throw (UserSymbolExistsInTemplateOrFilterException) new UserSymbolExistsInTemplateOrFilterException().initCause(ex);
    }
  }

  public synchronized void getUserSymbols(byte[][] userSymbolIDs,
      VASNInfo latestASN,
      UserDefSymbolList_tHolder symbolList) {

    // The symbol IDs are converted in order before the lookup. The list is filtered by the given
    // archive sequence.
    IGUID[] userSymbolGUIDs = toIGUIDs(userSymbolIDs);

    symbolList.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getUserSymbols(userSymbolGUIDs
                                           ,new AArchiveSequenceInfo(latestASN.m_ASN,
                                                                     latestASN.m_ASFlags)));
  }

  public synchronized void getUserModels(byte[][] userModelIDs,
                                         VASNInfo latestASN,
                                         UserDefModelList_tHolder modelList) {

    IGUID[] userModelGUIDs = toIGUIDs(userModelIDs);

    // Mirrors getUserSymbols for user-defined models: IDs are converted in order and the result is
    // copied into the holder.
    modelList.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getUserModels(userModelGUIDs
                                           ,new AArchiveSequenceInfo(latestASN.m_ASN, latestASN.m_ASFlags)));
  }

  public synchronized int getUserSymbolNum(byte[] userSymbolID,

                                                VASNInfo latestASN) throws UserDefSymbolDoesNotExistException {
    try {
      // Maps a symbol GUID to its number for the given sequence. An unknown GUID raises
      // UserDefSymbolDoesNotExistException.
      IGUID userSymbolGUIDs = AServerRuntime.theInstance().getGUIDFactory().createGUID(userSymbolID);

      return _getSysConfigServiceImpl()
          .getUserSymbolNum(userSymbolGUIDs, AASNConvertor.toASN(latestASN));
    } catch (AUserDefSymbolDoesNotExistException ex) {
      throw (UserDefSymbolDoesNotExistException) new UserDefSymbolDoesNotExistException(ex.getMessage()).initCause(ex);
    }
  }

  public synchronized byte[] getUserSymbolGUID(int judt,
                                                VASNInfo latestASN) throws UserDefSymbolDoesNotExistException {
    try {
      // The inverse of getUserSymbolNum. The delegate returns an IGUID, which is turned back into
      // raw bytes with toBytes for the client.
      return _getSysConfigServiceImpl().getUserSymbolGUID
          (judt, AASNConvertor.toASN(latestASN) ).toBytes();
    } catch (AUserDefSymbolDoesNotExistException ex) {
      throw (UserDefSymbolDoesNotExistException) new UserDefSymbolDoesNotExistException(ex.getMessage()).initCause(ex);
    }
  }

  public synchronized byte[] getUserModelGUID(int judt,
                                                VASNInfo latestASN) throws UserDefModelDoesNotExistException {
    try {
      // Same number-to-GUID mapping as getUserSymbolGUID, but for user-defined models.
      return _getSysConfigServiceImpl().getUserModelGUID
          (judt, AASNConvertor.toASN(latestASN) ).toBytes();
    } catch (AUserDefModelDoesNotExistException ex) {
      throw (UserDefModelDoesNotExistException) new UserDefModelDoesNotExistException(ex.getMessage()).initCause(ex);
    }
  }

  public synchronized void getUserDefSymbol(byte[] userSymbolID,
      VASNInfo asn, VCompleteUserDefSymbolHolder userSymbol) throws UserDefSymbolDoesNotExistException {
    try {
      // The GUID and sequence are converted, and the complete symbol is copied into the holder. An
      // unknown symbol leaves the holder untouched and raises the interface exception.
      IGUID userSymbolGUID = AServerRuntime.theInstance().getGUIDFactory()
				.createGUID(userSymbolID);

      userSymbol.value = ASysHelper.copy(
		      _getSysConfigServiceImpl()
		      	.getUserDefSymbol(userSymbolGUID
		      			, AASNConvertor.toASN(asn)));
	} catch (AUserDefSymbolDoesNotExistException ex) {
		throw (UserDefSymbolDoesNotExistException) new UserDefSymbolDoesNotExistException(
				ex.getMessage()).initCause(ex);
	}
}

  public synchronized void addUserDefSymbol(VCompleteUserDefSymbol userDefSymbol) throws CouldNotAddUserDefSymbolException {
    try {
      // The transport symbol is copied into internal form before the delegate adds it. A failed
      // add keeps the delegate's message.
      _getSysConfigServiceImpl().addUserDefSymbol(ASysHelper.copy(userDefSymbol));
    } catch (ACouldNotAddUserDefSymbolException ex) {
      throw (CouldNotAddUserDefSymbolException) new CouldNotAddUserDefSymbolException(ex.getMessage()).initCause(ex);
    }
  }

  public synchronized void setUserDefSymbol(VCompleteUserDefSymbolHolder userDefSymbolHolder) {

    // The holder is used in both directions. Its value is copied in, the delegate stores the
    // internal object, and a fresh copy of that same object is written back into the holder.
    ACompleteUserDefSymbol copy =
        ASysHelper.copy(userDefSymbolHolder.value);

    _getSysConfigServiceImpl().setUserDefSymbol(copy);

    // Copying back after the call means any change the delegate makes to the internal object
    // reaches the caller through the holder.
    userDefSymbolHolder.value = ASysHelper.copy(copy);
  }

  public void getMethodExtIconAttrAssigns(VASNInfo arisSequenceNumber,
                                          ConfIconAttrList_tHolder iconAttrAssignList) {
    
    // Fills the holder with the delegate's icon-attribute assignments for the given archive
    // sequence. The method is not synchronized.
    iconAttrAssignList.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getMethodExtIconAttrAssigns
        (AASNConvertor.toASN(arisSequenceNumber)));
  }

  public void getUserIconAttrAssignment(VASNInfo arisSequenceNumber,
                                        ConfIconAttrList_tHolder iconAttrAssignList)
      throws UserDefIconAttrAssignmentDoesNotExistException {

    // Reads the same delegate method as getMethodExtIconAttrAssigns, for the given archive
    // sequence, and copies the result into the holder.
    iconAttrAssignList.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getMethodExtIconAttrAssigns
        (AASNConvertor.toASN(arisSequenceNumber)));
  }

  public void setUserIconAttrAssignment(ConfIconAttrList_tHolder iconAttrAssignList) {

    // The holder's array is copied into internal assignments and stored. Unlike setUserDefSymbol,
    // nothing is written back into the holder.
    AIconAttrAssignment[] assigns =
        ASysHelper.copy(iconAttrAssignList.value);

    _getSysConfigServiceImpl().setIconAttrAssignment(assigns);
  }

  public synchronized void getUserModel(byte[] userModelID,
                                        VASNInfo asn, VCompleteUserDefModelHolder userModel) throws UserDefModelDoesNotExistException {
    try {
      // The model ID is converted, and the complete model for the given sequence is copied into
      // the holder.
      IGUID userModelGUID = AServerRuntime.theInstance().getGUIDFactory()
          .createGUID(userModelID);

      userModel.value = ASysHelper.copy(
		      _getSysConfigServiceImpl()
		      	.getUserDefModel(userModelGUID,AASNConvertor.toASN(asn)));

	} catch (AUserDefModelDoesNotExistException ex) {
		throw (UserDefModelDoesNotExistException) new UserDefModelDoesNotExistException(
				ex.getMessage()).initCause(ex);
	}
}

  public synchronized int getUserModelTypeNum(byte[] userModelID,
                                              VASNInfo asn) throws UserDefModelDoesNotExistException {
    try {
      // Returns the model's type number for the given GUID and sequence. An unknown model raises
      // UserDefModelDoesNotExistException with the delegate's message.
      return _getSysConfigServiceImpl().getUserModelTypeNum
              (AServerRuntime.theInstance().getGUIDFactory().createGUID(userModelID)
               ,AASNConvertor.toASN(asn));
    }
    catch (AUserDefModelDoesNotExistException ex) {
      throw (UserDefModelDoesNotExistException) new UserDefModelDoesNotExistException(ex.getMessage()).initCause(ex);
    }
  }

  public synchronized void deleteUserModel(int judt,
                                             boolean checkOcc) throws UserModelExistsInFilterException
  {
    try {
      // With checkOcc true, a model still used in a filter is refused. The interface exception
      // carries only the cause.
      _getSysConfigServiceImpl().deleteUserModel(judt, checkOcc);
    }
    catch (AUserModelExistsInFilterException ex) {
      throw (UserModelExistsInFilterException) new UserModelExistsInFilterException().initCause(ex);
    }
  }

  public synchronized void deleteUserModels(int[] judt) {
    // Deletes several model numbers at once, without any occurrence check.
    _getSysConfigServiceImpl().deleteUserModels(judt);
  }

  public synchronized void addUserModel(VCompleteUserDefModel userModel)
      throws CouldNotAddUserDefModelException {
    try {
      // The transport model is copied into internal form before the add, and a failure keeps the
      // delegate's message.
      _getSysConfigServiceImpl().addUserDefModel
          (ASysHelper.copy(userModel));
    }
    catch (ACouldNotAddUserDefModelException ex) {
      throw (CouldNotAddUserDefModelException) new CouldNotAddUserDefModelException(ex.getMessage()).initCause(ex);
    }
  }

  public synchronized void setUserModel(VCompleteUserDefModelHolder userModelHolder) {

    // The same round trip as setUserDefSymbol: copy in, store, then copy the stored internal model
    // back into the holder.
    ACompleteUserDefModel copy =
        ASysHelper.copy(userModelHolder.value);

    _getSysConfigServiceImpl().setUserDefModel(copy);

    userModelHolder.value = ASysHelper.copy(copy);
  }

  public synchronized void getMethodExtModels(VASNInfo latestASN,
                                              UserDefModelList_tHolder userModelDef) {
    // Lists the user-defined models of the method extension at the given sequence, built from the
    // raw number and flags.
    userModelDef.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getMethodExtModels(
            new AArchiveSequenceInfo(latestASN.m_ASN, latestASN.m_ASFlags)));
  }

  public synchronized void getMethodExtSymbols(VASNInfo latestASN,
                                               UserDefSymbolList_tHolder userSymbolDef) {
    // Lists the user-defined symbols of the method extension, converted the same way as
    // getMethodExtModels.
    userSymbolDef.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getMethodExtSymbols(
            new AArchiveSequenceInfo(latestASN.m_ASN, latestASN.m_ASFlags)));
  }

  public void getMethodExtIcons(VASNInfo latestASN,
                                UserDefSymbolList_tHolder userIconDef) {
    // Icons come back as user-defined symbol structures and share the symbol holder type. The
    // method is not synchronized.
    userIconDef.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getMethodExtIcons(AASNConvertor.toASN(latestASN)));
  }

  public synchronized void getMethodExtNames(VASNInfo latestASN,
                                             NameList_tHolder names) {
    // The delegate's name list for the sequence is copied into transport structures.
    names.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getMethodExtNames(AASNConvertor.toASN(latestASN)));
  }

  public synchronized void setMethodExtNames(VNameStruct[] in) {
    // The names are copied into internal form and handed over. The caller receives nothing back.
    _getSysConfigServiceImpl().setMethodExtNames(ASysHelper.copy(in));
  }

  public synchronized void getMethodExtAttrGroups(VASNInfo latestASN,
                                                  UserAttrList_tHolder groups) {
    // Attribute groups come back as transport user-attribute structures for the given sequence.
    groups.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getMethodExtAttrGroups(
            new AArchiveSequenceInfo(latestASN.m_ASN, latestASN.m_ASFlags)));
  }

  public synchronized void setMethodExtAttrGroups(VUserAttr[] in) {
    // The caller's group array is copied into internal form before being stored.
    _getSysConfigServiceImpl().setMethodExtAttrGroups(ASysHelper.copy(in));
  }

  public synchronized void setItemKindName(VNameStruct name) {
    // A single name structure is copied and stored, and it is not written back.
    _getSysConfigServiceImpl().setItemKindName(ASysHelper.copy(name));
  }

  public void getItemKindName(VNameStructHolder name) {
    // Reads the item kind, type number and locale id from the holder's existing structure. A null
    // holder value therefore throws NullPointerException.
    VNameStruct struct = name.value;
    // Only the name field of the caller's structure is overwritten in place. Its other fields and
    // the holder's reference stay as they were.
    name.value.m_sName = _getSysConfigServiceImpl().getItemKindName(struct.m_shItemKind,
				   														   struct.m_lItemTypeNum,
                                     					   struct.m_nLocaleId);
  }

  public synchronized void resetMethodExtension() {
    // The delegate resets the method extension, and this method returns nothing.
    _getSysConfigServiceImpl().resetMethodExtension();
  }

  public synchronized  void addLanguage(int iLanguage) {
    // The locale id goes to the delegate unconverted.
    _getSysConfigServiceImpl().addLanguage(iLanguage);
  }

  public synchronized void setLanguages(int[] languages) {
    // Replaces the language list with the given locale ids, passed to the delegate as is.
    _getSysConfigServiceImpl().setLanguages(languages);
  }

  public synchronized void getLanguages(LocaleIdList_tHolder languages) {
    // The delegate's array is placed in the holder as returned, without an ASysHelper copy.
    languages.value = _getSysConfigServiceImpl().getLanguages();
  }

  public synchronized void deleteLanguage(int iLanguage) {
    // Removes one locale id through the delegate.
    _getSysConfigServiceImpl().deleteLanguage(iLanguage);
  }

  public synchronized void getTemplateInfos(int iTemplateType,
                                            VASNInfo latestASN,
                                            InfoList_tHolder templates) {
    // Template infos of the given type for the sequence, copied into the holder.
    templates.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getTemplateInfos(iTemplateType,
                                            new AArchiveSequenceInfo(latestASN.m_ASN, latestASN.m_ASFlags)));
  }

  public synchronized int getTemplate(byte[] ID,
                                      VTemplateHolder template) throws StorageNotFoundException {
    try {
      // A single call returns the template content and its version together.
      ATemplateData templateData = _getSysConfigServiceImpl().getTemplateData(
              AServerRuntime.theInstance().getGUIDFactory().createGUID(ID));

      // The content is cast to ATemplate before being copied into the transport VTemplate.
      template.value = ASysHelper.copy((ATemplate) templateData.getContentData());

      return templateData.getVersion();
    }
    catch(AStorageNotFoundException ex) {
      throw (StorageNotFoundException) new StorageNotFoundException(ex.getMessage()).initCause(ex);
    } catch (NullPointerException e) {
      // A NullPointerException anywhere in the try block, for instance if getTemplateData returned
      // null, becomes StorageNotFoundException. Its message is prefixed with "Using GUID: ", the
      // GUID rebuilt from ID, and a line break.
      String msg = "Using GUID: "+AServerRuntime.theInstance().getGUIDFactory().createGUID(ID).toString()+"\n";
      throw (StorageNotFoundException) new StorageNotFoundException(msg+e.getMessage()).initCause(e);
    }
  }

  public synchronized int setTemplate(byte[] ID,
                                    VTemplate template) {
    // The template is copied into internal form, and the delegate's int result is returned.
    return (_getSysConfigServiceImpl().setTemplate
            (AServerRuntime.theInstance().getGUIDFactory().createGUID(ID)
             ,ASysHelper.copy(template)));
  }

  public synchronized void deleteTemplate(byte[] ID) {
    // The template with the converted ID is removed through the delegate.
    _getSysConfigServiceImpl().deleteTemplate(
				AServerRuntime.theInstance().getGUIDFactory().createGUID(ID));
  }

  public synchronized void getChartDefInfos(int iEvalType, VASNInfo latestASN,
                                            InfoList_tHolder valueDefs) {
    // Chart definition infos for the evaluation type at the given sequence, copied into the
    // holder.
    valueDefs.value = ASysHelper.copy(
        _getSysConfigServiceImpl().getChartDefInfos(iEvalType,
                                             new AArchiveSequenceInfo(latestASN.m_ASN, latestASN.m_ASFlags)));
  }

  public synchronized void getChartDefInfosFromType(int iModelOrAttrType, int iTypeNum,
                                          InfoList_tHolder valueDefs) {
                                        	  
  // Filtered by a model-or-attribute type and a type number instead of an archive sequence.
  valueDefs.value = ASysHelper.copy(
					  				_getSysConfigServiceImpl()
					  					.getChartDefInfosFromType(iModelOrAttrType, iTypeNum));
}

  public synchronized int getChartDef(byte[] ID, VChartDefHolder valueDef) throws StorageNotFoundException {
    try {
      // As in getQuery, the definition and its version come from two separate delegate calls, each
      // with its own GUID.
      valueDef.value = ASysHelper.copy(_getSysConfigServiceImpl().getChartDef(
																	AServerRuntime.theInstance().getGUIDFactory().createGUID(ID)));
      return _getSysConfigServiceImpl().getVersion(
								AServerRuntime.theInstance().getGUIDFactory().createGUID(ID));
    }
    catch(AStorageNotFoundException ex) {
      throw (StorageNotFoundException) new StorageNotFoundException(ex.getMessage()).initCause(ex);
    }
  }

  public synchronized int setChartDef(byte[] ID,
                                    VChartDef valueDef) {
    // The chart definition is copied into internal form, and the delegate's int result is
    // returned.
    return _getSysConfigServiceImpl().setChartDef(
			AServerRuntime.theInstance().getGUIDFactory().createGUID(ID),
      ASysHelper.copy(valueDef));
  }

  public synchronized void deleteChartDef(byte[] ID) {
    // The chart definition with the converted ID is removed through the delegate.
    _getSysConfigServiceImpl().deleteChartDef(
					AServerRuntime.theInstance().getGUIDFactory().createGUID(ID));
  }

  public synchronized void getFontInfos(int iFontType, VASNInfo latestASN,
                                        InfoList_tHolder fonts) {
    // Font infos of the given type for the sequence, copied into the holder.
    fonts.value = ASysHelper.copy(
				_getSysConfigServiceImpl()
						.getFontInfos(iFontType,new AArchiveSequenceInfo(latestASN.m_ASN, latestASN.m_ASFlags)));
  }

  public synchronized int getFont(byte[] ID, VFontHolder font) throws StorageNotFoundException {
    try {
      // A single call returns the font content and version. The content is then cast to AFont for
      // copying.
      AFontData fontData = _getSysConfigServiceImpl().getFontData(
												AServerRuntime.theInstance().getGUIDFactory().createGUID(ID));
      font.value = ASysHelper.copy((AFont) fontData.getContentData());
      return fontData.getVersion();
    }
    catch(AStorageNotFoundException ex) {
      throw (StorageNotFoundException) new StorageNotFoundException(ex.getMessage()).initCause(ex);
    }
  }

  public synchronized int setFont(byte[] ID, VFont font) {
    // The font is copied into internal form, and the delegate's int result is returned.
    return _getSysConfigServiceImpl().setFont(
				AServerRuntime.theInstance().getGUIDFactory().createGUID(ID),
        ASysHelper.copy(font));
  }

  public synchronized void deleteFont(byte[] ID, boolean checkOcc) throws FontExistsInTemplateException {
    try {
      // With checkOcc true, a font still used in a template is refused. The interface exception
      // carries only the cause.
      _getSysConfigServiceImpl().deleteFont(
												AServerRuntime.theInstance().getGUIDFactory().createGUID(ID),
                      					checkOcc);
    }
    catch(AFontExistsInTemplateException ex) {
      throw (FontExistsInTemplateException) new FontExistsInTemplateException().initCause(ex);
    }
  }

  // ------------------------------------------------------
  // helper
  //
  private boolean isAutoBackup() {
    // Read from the server configuration only when the delegate is created lazily. In the test
    // scenario the delegate is built with true and this is never consulted.
    return AArisServerCfgReader.theInstance().isAutoBackup();
  }

  // ------------------------------------------------------
  // IArisServerComponent
  //
  public void shutdown(ARuntimeConfiguration unused) {
    // The argument is ignored. If no delegate exists yet, _getSysConfigServiceImpl creates one
    // just so it can be shut down.
    _getSysConfigServiceImpl().shutdown();
  }

  /**
   * Registrieren dr gebundenen Komponente (Implementierungsklasse)
   * beim PrivateNameservice
   */
  public void startup(ARuntimeConfiguration runtimeCfg) {

    // Neue Runtimekonfiguration merken
    m_RuntimeCfg = runtimeCfg;

    // Forces the delegate into existence during startup. A construction failure then aborts
    // startup with a RuntimeException instead of surfacing on the first client call.
    try {
    	_getSysConfigServiceImpl();
    }
    catch(Exception ex) {
      throw new RuntimeException("No Sysconfig-Service available",ex);
    }

    // The adapter wraps this object, so remote calls arrive at the methods above. It needs the
    // runtime profile stored just before.
    try {
      // Gebundenes Service erzeugen
      ISysConfigServiceBI remoteAdapter = ISysConfigServiceFactory.createAdapter(
          m_RuntimeCfg.getProfile(),
          this,
          true);

      // The naming service location comes from the server configuration and is logged before
      // binding.
      String sNameService = AArisServerCfgReader.theInstance().getPrivateNameService();
      printInformationMessage("- registered at " + sNameService);

      // The start time is recorded in milliseconds as a string. getState reports it, and it stays
      // null until startup reaches this line.
      m_sStartTime = Long.toString(System.currentTimeMillis());

      // Binding under the fixed service name is the final step, so clients can find the service
      // only after the delegate and adapter are ready.
      ANamingClientFactory.createNaming(sNameService).bind("QuadeTro.ARIS71.Site.ConfigService",
                     														   remoteAdapter);

    }
    catch(Exception ex) {
      // Any failure while creating the adapter or binding is printed and rethrown unchecked, which
      // aborts startup.
      ADebug.printStackTrace(ex);
      throw new RuntimeException(ex.getMessage(),ex);
    }
  }

  /**
   * Creates the shared delegate on first use, with the configured auto-backup flag, unless the
   * test scenario already set it. After that, the same static instance is returned to every
   * ASysConfigService object.
   */
  private ASysConfigServiceImpl _getSysConfigServiceImpl() {
    if (m_ServiceDeligator==null) {
      m_ServiceDeligator = new ASysConfigServiceImpl(isAutoBackup());
    }
    return m_ServiceDeligator;
  }

  private void printInformationMessage(String sText) {
    // Startup messages go to a separate server-output logger at INFO level.
    Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(sText);
  }

  /**
   * The method body is empty. A liveness probe succeeds simply by the remote call returning
   * normally.
   */
  public void isAlive() {
  }

  public boolean restart() {
    // Always reports that no restart was performed.
    return false;
  }

  public void shutdown() {
    // Delegates to the lifecycle shutdown, whose configuration parameter is ignored anyway.
    shutdown((ARuntimeConfiguration) null);
  }

  public void killServer()	{
    // Stops the whole server through the runtime's stop notifier. It needs m_RuntimeCfg from
    // startup.
    m_RuntimeCfg.getStopNotifier().stopServer();
  }

  public ValuePair[]	getState() {
    // A fixed two-entry array: the start time (null before startup) and the display version
    // string.
    ValuePair[] arrPairs = new ValuePair[2];
    arrPairs[0] = new ValuePair("StartTime", m_sStartTime);
    arrPairs[1] = new ValuePair("Version", ADisplayVersionInfoProvider.getDisplayVersionInfo());
    return arrPairs;
  }


  public synchronized void addUserDefAttr(VUserDefAttr attribute) {
    // The attribute is copied and stored through setUserDefAttr. Unlike setUserAttribute, the
    // stored object is not copied back to the caller.
    _getSysConfigServiceImpl().setUserDefAttr(
        ASysHelper.copy(attribute));
  }


 	public synchronized int getUserDefAttrTypeNum(byte[] guid
		 												,VASNInfo asn)   throws UserDefAttributeDoesNotExistException  {
		try {
			// Reads the static delegate field directly, so a delegate must already exist. Maps the
			// attribute GUID and sequence to its type number.
			return m_ServiceDeligator
							.getUserDefAttrTypeNum(AServerRuntime.theInstance().getGUIDFactory().createGUID(guid)
              					,AASNConvertor.toASN(asn));
		}
		catch(AUserDefAttributelDoesNotExistException ex) {
			throw ((UserDefAttributeDoesNotExistException) 
						new UserDefAttributeDoesNotExistException(ex.getMessage()).initCause(ex));
		}
	}
  
 	public synchronized byte[] getUserAttrGUID(int shAttributeType
													,VASNInfo asn) throws UserDefAttributeDoesNotExistException {
		try {
  		// The inverse of getUserDefAttrTypeNum: the attribute type becomes a GUID byte array,
  		// using the field-held delegate.
  		return m_ServiceDeligator.getUserAttrGUID(shAttributeType, AASNConvertor.toASN(asn));
		} catch (AUserDefAttributelDoesNotExistException ex) {
			throw ((UserDefAttributeDoesNotExistException) 
						new UserDefAttributeDoesNotExistException(ex.getMessage()).initCause(ex));
		}
	}

  public synchronized void setUserAttribute(VUserDefAttrHolder userDefAttr) {


		// A round trip like setUserDefSymbol. The internal copy is stored, then copied back into
		// the holder so the caller sees what the delegate left in it.
		AUserDefAttr copy = ASysHelper.copy(userDefAttr.value);

		m_ServiceDeligator.setUserDefAttr(copy);

		userDefAttr.value = ASysHelper.copy(copy);
  }

	public synchronized void deleteUserAttribute(int judt, boolean checkOcc) throws UserAttributeExistsInFilterException {
		try {
			// With checkOcc true, an attribute still used in a filter is refused. The rethrown
			// exception carries only the cause.
			m_ServiceDeligator.deleteUserAttribute(judt, checkOcc);
		} catch (AUserAttributeExistsInFilterException ex) {
			throw (UserAttributeExistsInFilterException)
        new UserAttributeExistsInFilterException().initCause(ex);
		}
	}

	public synchronized void deleteUserAttributes(int[] judt) {
		// Deletes several attribute numbers without an occurrence check, through the field-held
		// delegate.
		m_ServiceDeligator.deleteUserAttributes(judt);
	}

	public void getFilterByGUID(VGUID filterID, VFilterHolder filterHolder) throws StorageNotFoundException {

    try {
      // The structured VGUID is converted with AConvertor instead of from raw bytes, using the
      // runtime's GUID factory.
      IGUID filterIDTmp =
          AConvertor.toAGUID(filterID, AServerRuntime.theInstance().getGUIDFactory());

      AFilterData filterData =
          _getSysConfigServiceImpl().getFilterByGUID(filterIDTmp);

      // The version in the returned data is ignored. Only the filter content is cast and copied
      // into the holder.
      AFilter filter = (AFilter) filterData.getContentData();

      VFilter cont = ASysHelper.copy(filter);

      filterHolder.value = cont;

    } catch (AStorageNotFoundException ex) {
      // Unlike the byte-array lookups, the rethrown StorageNotFoundException carries no message,
      // only the cause.
      throw (StorageNotFoundException)new StorageNotFoundException()
          .initCause(ex);
    }
  }

  public void getTemplateByGUID(VGUID templateID, VTemplateHolder templateHolder) throws StorageNotFoundException {

    try {
      // The same VGUID conversion as getFilterByGUID, used here for templates.
      IGUID templateIDTmp = AConvertor.toAGUID(templateID,
          AServerRuntime.theInstance().getGUIDFactory());

      ATemplateData data =
          _getSysConfigServiceImpl().getTemplateByGUID(templateIDTmp);

      // Only the template content is used, and the version in the data object is discarded.
      ATemplate template = (ATemplate) data.getContentData();

      VTemplate cont = ASysHelper.copy(template);

      templateHolder.value = cont;

    } catch (AStorageNotFoundException ex) {
      // The not-found case is rethrown without a message, with the original as its cause.
      throw (StorageNotFoundException)new StorageNotFoundException()
          .initCause(ex);
    }
  }

  public void getUserAttributeByGUID(VGUID attrID, VUserDefAttrHolder attrHolder) throws StorageNotFoundException {

    try {
      // The attribute GUID is converted, and the delegate returns the internal attribute directly
      // rather than a data wrapper.
      IGUID attrIDTmp = AConvertor.toAGUID(attrID,
          AServerRuntime.theInstance().getGUIDFactory());

      AUserDefAttr userDefAttr = _getSysConfigServiceImpl()
          .getUserAttributeByGUID(attrIDTmp);

      // The internal attribute is copied into the transport holder.
      attrHolder.value = ASysHelper.copy(userDefAttr);

    } catch (AStorageNotFoundException ex) {
      throw (StorageNotFoundException)new StorageNotFoundException()
          .initCause(ex);
    }
  }

  public void getUserAttributeGroupByGUID(VGUID attrGroupID, VUserDefAttrHolder groupHolder) throws StorageNotFoundException {

    try {
      // Groups and attributes share the VUserDefAttrHolder transport type, but this lookup uses
      // the group method of the delegate.
      IGUID attrGroupIDTmp = AConvertor.toAGUID(attrGroupID,
          AServerRuntime.theInstance().getGUIDFactory());

      AUserDefAttr userAttr = _getSysConfigServiceImpl()
          .getUserAttributeGroupByGUID(attrGroupIDTmp);

      // The internal group is copied into the holder in the same transport form as a single
      // attribute.
      groupHolder.value = ASysHelper.copy(userAttr);

    } catch (AStorageNotFoundException ex) {
      throw (StorageNotFoundException)new StorageNotFoundException()
          .initCause(ex);
    }
  }

  public void getUserModelByGUID(VGUID modelID, VCompleteUserDefModelHolder modelHolder) throws StorageNotFoundException {

    try {
      // The model GUID is converted, and the delegate returns the complete internal model.
      IGUID modelIDTmp = AConvertor.toAGUID(modelID,
          AServerRuntime.theInstance().getGUIDFactory());

      ACompleteUserDefModel model = _getSysConfigServiceImpl()
          .getUserModelByGUID(modelIDTmp);

      // The complete model is copied into transport form for the holder.
      modelHolder.value = ASysHelper.copy(model);

    } catch (AStorageNotFoundException ex) {
      throw (StorageNotFoundException)new StorageNotFoundException()
          .initCause(ex);
    }
  }

  public void getUserSymbolByGUID(VGUID symbolID, VCompleteUserDefSymbolHolder symbolHolder) throws StorageNotFoundException {


    try {
      // The same VGUID conversion as the other by-GUID lookups, here for user-defined symbols.
      IGUID symbolIDTmp =
					AConvertor.toAGUID(symbolID,
															AServerRuntime
																	.theInstance()
																	.getGUIDFactory());

			// The delegate returns the complete internal symbol, not a data wrapper with a
			// version.
			ACompleteUserDefSymbol symbol =
          _getSysConfigServiceImpl().getUserSymbolByGUID(symbolIDTmp);

			// The transport copy is written into the holder, which is the only output of this
			// method.
			symbolHolder.value = ASysHelper.copy(symbol);

		} catch (AStorageNotFoundException ex) {
			// The not-found case is rethrown without a message, keeping the delegate's exception
			// as the cause.
			throw (StorageNotFoundException)new StorageNotFoundException()
					.initCause(ex);
		}
  }

}
