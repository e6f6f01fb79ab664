/*
 * Exposes the system configuration store (filters, templates, chart definitions, fonts, queries,
 * languages, the admin password and the method extension with its user-defined symbols, models and
 * attributes) as a single facade over an IStorageManager held in m_Storage. Most methods forward
 * to the storage manager, which finds entries by GUID plus a short storage type; the private
 * setGuidStorageData, getStorageFile and deleteGuidStorageData helpers are the common paths for
 * writes, reads and deletes. Writes to the method extension go to the working area
 * (AArchiveSequenceInfo.WORKING_AREA), while most reads take an IArchiveSequenceInfo chosen by the
 * caller. XML import runs an import engine and a conflict solver, then stores the results through
 * storeImportData. restore swaps in a freshly reloaded storage manager, and shutdown closes and
 * drops it, so no other call may follow shutdown.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignModelToSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AChartDef;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AImportOption;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIntPair;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ACouldNotAddUserDefModelException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ACouldNotAddUserDefSymbolException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AFontExistsInTemplateException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AFullMethodNotDeletableException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AStorageNotFoundException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportErrorException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASystemfilterNotDeletableException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASystemfilterNotEditableException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserAttributeExistsInFilterException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefAttributelDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefModelDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefSymbolDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserModelExistsInFilterException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserSymbolExistsInTemplateOrFilterException;
import com.quadetro.aris.server.services.sysconfigservice.logic.xmlexport.AExportEngineFactory;
import com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport.AImportConflictSolver;
import com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport.AImportEngineFactory;
import com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport.AImportMessageBroadcast;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.services.sysconfigservice.util.ARestoreHelper;
import com.quadetro.aris.server.services.sysconfigservice.util.ASystemFilterCreator;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ASysConfigServiceImpl implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Storage manager that backs every operation; restore replaces it with a reloaded instance and
     * shutdown sets it to null.
     */
    private IStorageManager m_Storage = null;
    /**
     * Data handler from the factory; it is used only in restoreMerge, to check whether the
     * temporary restore directory exists before deleting it.
     */
    private IDataHandler m_DataHandler;

    public ASysConfigServiceImpl() {
        // The no-argument form does not take the startup backup.
        this(false);
    }

    /**
     * Builds a new storage manager and data handler, takes an optional backup, then clears the
     * sysconfig log directory.
     */
    public ASysConfigServiceImpl(boolean isAlreadyRestored) {
        m_Storage = new AStorageManager();
        m_DataHandler = ADataHandlerFactory.getDataHandler();

        // When the flag is set, the current storage is first written as "backup_sysconfig.zip"
        // with an empty target directory string.
        if (isAlreadyRestored == true) {
            m_Storage.backup("","backup_sysconfig.zip");
        }

        this.deleteLogFileDirectory();
    }

    /**
     * Removes the sysconfig log directory only when debug output is off in the server
     * configuration, so logs from earlier runs stay available while debugging.
     */
    private void deleteLogFileDirectory() {
        boolean bDebuggOutput = AArisServerCfgReader.theInstance().isDebugOutput();

        if (bDebuggOutput == false) {
            File file = new File(AHelper.getSysConfigLogDir());
            deleteDirectory(file);
        }
    }

    /**
     * Recursiv DeleteDirectory incl. Subdirectories
     *
     * @param directory
     *            arisSysConfigLog
     */
    private void deleteDirectory(File directory) {

        // A path that does not exist or is a plain file is left alone. Subdirectories are emptied
        // depth-first before their own delete, because a directory must be empty before it can be
        // removed.
        if (directory.isDirectory()) {
            for(File file : directory.listFiles()) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                }
                file.delete();
            }
            directory.delete();
        }
    }

    /**
     *
     * @return true : PW ist korrekt
     */
    public boolean checkConfigDBAdminPasswd(String p_sPwToCheck) {
        // Stays false when the storage has no password object, so a missing password never
        // verifies.
        boolean bIsOK = false;

        // Verification is left to the IPassword object the storage returns; this method only
        // guards against that object being null.
        IPassword passwordData = m_Storage.getPasswordData();
        if (passwordData != null) {
            bIsOK = passwordData.verifyPasswd(p_sPwToCheck);
        } else {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"No IPassword interface got!");
        }
        return bIsOK;
    }


    public void setConfigDBAdminPasswd(String p_sNewPW) {

        // With no password object the new password is dropped and only a severe log entry records
        // it.
        IPassword passwordData = m_Storage.getPasswordData();
        if (passwordData != null) {
            passwordData.setPasswd(p_sNewPW);
        } else {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"No IPassword interface got!");
        }
    }

    /**
     * Returns 0 for the NULL GUID, because getStorageFile answers that GUID with null instead of
     * throwing; any other GUID that has no entry throws AStorageNotFoundException.
     */
    public int getVersion(IGUID guid) throws AStorageNotFoundException {
        AStorageFile sf = this.getStorageFile(guid);
        if (sf == null) {
            return 0;
        }
        return sf.getVersion();
    }

    public void duplicate(IGUID sourceGuid, IGUID destGuid) {
        m_Storage.duplicate(sourceGuid, destGuid);
    }

    public void backup(String targetDir, String fileName) {
        // Logs the failure and rethrows it unchecked, so a failed backup stops the caller even
        // though the storage call declares no checked exception.
        try {
            m_Storage.backup(targetDir, fileName);
        } catch (Exception exc) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"Cannot be",exc);
            throw new RuntimeException("Backup of sysconfig storage failed", exc);
        }
    }

    public void restore(IFileTransferBI p_FileTransfer) throws ASysConfigException{

        try{

            // Reads the working-area version before restoring, because the archive brings its own
            // version number and would otherwise replace it.
            int workingVersion = m_Storage.getMethodExtensionData( AArchiveSequenceInfo.WORKING_AREA).getVersion();
            m_Storage.restore(p_FileTransfer.GetServerDirectory(), p_FileTransfer.GetFileName());

            // Reload the storage befor we get the extension.
            AStorageManager newStorage = new AStorageManager();
            newStorage.reloadStorage();
            m_Storage = newStorage;
            
            // Puts back the saved version and then raises it by one. For example, if the working
            // area was at version 7 before the restore, it ends at 8, whatever version the archive
            // held.
            m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).setVersion(workingVersion);
            m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).increaseVersion();

           }catch(ASysConfigException exc){
            // ASysConfigException is passed on as it is; any other exception is wrapped in a new
            // ASysConfigException with code 0 and the original kept as the cause.
            throw (exc);
           }catch (Exception exc) {
            throw (ASysConfigException)new ASysConfigException(0).initCause(exc);
           }
    }


    /**
     * Merges the transferred restore archive into the current storage.
     *
     * @return the merge result as int pairs, empty on error
     */
    public AIntPair[] restoreMerge(IFileTransferBI p_FileTransfer, int runID) throws ASysConfigException {
        // Stays null if the merge manager cannot be built; the finally block checks it through the
        // data handler.
        String sTempDirToDelete = null;
        AIntPair[] aIntPairList = new AIntPair[0];

        try {
            ARestoreMergeManager manager = new ARestoreMergeManager(p_FileTransfer.GetServerDirectory(),
                                                                    p_FileTransfer.GetFileName(),
                                                                    runID);
            sTempDirToDelete = manager.getRestoreDir();

            // The merge returns a map of Integer keys to Integer values, which is flattened into
            // AIntPair entries in the map's iteration order.
            Map query_list = manager.merge(m_Storage);
            AIntPair[] pairs = new AIntPair[query_list.size()];
            // Umwandeln in Liste von Int-Paaren
            Iterator it = query_list.entrySet().iterator();
            int posCounter = 0;

            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // Each entry becomes one pair: for example, a key of 12 with a value of 40 yields
                // AIntPair(12, 40). posCounter fills the array from index 0 up to its size, which
                // is the map's size.
                AIntPair pair = new AIntPair(((Integer) entry.getKey()).intValue(), ((Integer) entry.getValue()).intValue());
                pairs[posCounter] = pair;
                posCounter++;
            }
            aIntPairList = pairs;
        } catch (Exception exc) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"ERROR while sysconfig restoremerge.",exc);
        } finally {
            // Always clears the restore-merge flag and removes the unpacked restore directory, on
            // success and on failure alike.
            ARestoreHelper.setRestoreMerge(false);

            if (m_DataHandler.checkExistence(sTempDirToDelete)) {
                ARestoreHelper.deleteRestoreDir(sTempDirToDelete);
            }
        }

        return aIntPairList;
    }

    /**
     * Lists the entries of the group under storage type 6, the type setFilter and storeImportData
     * use when they store AFilter objects.
     */
    public AInfo[] getFilterInfos(int groupId, IArchiveSequenceInfo asn) {
        return m_Storage.getStorageInfo(groupId, (short) 6, asn);
    }

    /**
     * Same lookup as getFilterInfos, but under storage type 13.
     */
    public AInfo[] getEvaluationFilterInfos(int groupId, IArchiveSequenceInfo asn) {
        return m_Storage.getStorageInfo(groupId, (short) 13, asn);
    }

    /**
     * Same lookup as getFilterInfos, but under storage type 14.
     */
    public AInfo[] getSystemFilterInfos(int groupId, IArchiveSequenceInfo asn) {
        return m_Storage.getStorageInfo(groupId, (short) 14, asn);
    }

    public AFilter getFilter(IGUID guid) throws AStorageNotFoundException {
        // The NULL GUID never reaches the storage: it is answered with a freshly built empty
        // filter.
        if (guid.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()) == true) {
            // im Fehlerfall ein Dummy Filter liefern
            return this.getEmptyFilter();
        } else {
            AFilterData filterData = this.getFilterData(guid);
            return (AFilter) filterData.getContentData();
        }
    }

    /**
     * Same NULL GUID rule as getFilter, but the empty filter is wrapped in a new AFilterData; any
     * other GUID is looked up and cast to AFilterData.
     */
    public AFilterData getFilterData(IGUID guid) throws AStorageNotFoundException {
        if (guid.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()) == true) {
            // im Fehlerfall ein Dummy Filter liefern
            AFilterData fd = new AFilterData();
            // The empty filter is set with the second argument false, the value used nowhere else
            // here for data that is not meant to be persisted, unlike the true used for real
            // writes.
            fd.setContentData(this.getEmptyFilter(), false);
            ((AFilter) fd.getContentData()).m_Guid = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
            return fd;
        } else {
            return (AFilterData) this.getStorageFile(guid);
        }
    }

    /**
     * Rejects any filter whose group id is 2 before anything is written; otherwise it stores under
     * type 6 and returns the new version.
     */
    public int setFilter(IGUID guid, AFilter filter) throws ASystemfilterNotEditableException {
    	if (filter.m_shGroupId == 2) {
    		throw new ASystemfilterNotEditableException();
    	}
        return this.setGuidStorageData(guid, filter, (short) 6);
    }

    /**
     * merge content of otherfilter into Filter
     *
     * @param guid
     * @param otherfilter
     * @return
     */
    public int mergeContentToFilter(IGUID guid, AFilter otherfilter) throws AStorageNotFoundException, ASystemfilterNotEditableException {
        // Reads the stored filter first, so a GUID with no entry throws AStorageNotFoundException,
        // and the NULL GUID merges with an empty filter.
        AFilter filter = this.getFilter(guid);
        // merge all single filter in one big Filter
        AFilter filterMerged = AHelper.uniteFilters(new AFilter[] {filter, otherfilter});
        // The union keeps content from both filters, but the group id and info list are taken from
        // otherfilter alone. If otherfilter's group id is 2, setFilter will refuse the result.
        filterMerged.m_shGroupId = otherfilter.m_shGroupId;
        filterMerged.m_lstInfo = otherfilter.m_lstInfo;
        // set merged filter back into db
        return this.setFilter(guid, filterMerged);
    }

    public void deleteFilter(IGUID guid) throws AFullMethodNotDeletableException, ASystemfilterNotDeletableException {
        // The full-method filter GUID is rejected before any lookup.
        if (AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID().equals(guid)) {
            ADebug.println("The fullmethod is not deletable!!");
            throw new AFullMethodNotDeletableException();
        }

        AFilter filter = null;
        // A missing filter is not an error here: the exception is swallowed, the group check is
        // skipped, and the delete is still sent to the storage.
        try {
            filter = this.getFilter(guid);
        } catch (AStorageNotFoundException exc) {
        }

        if ((filter != null) && (filter.m_shGroupId == 2)) {
            throw new ASystemfilterNotDeletableException();
        }

        this.deleteGuidStorageData(guid);
    }

    /**
     * Die Systemfilter werden ggf. ignoriert, nicht dazu addiert
     *
     * @param guids
     * @return
     */
    public AFilter getIntersectFilter(IGUID[] guids) {
        // Unlike getFilters, this does no NULL GUID handling: each GUID goes straight to storage
        // and those without an entry are skipped, so the intersection is taken over the filters
        // that were found.
        ArrayList tempList = new ArrayList(guids.length);

        for (int i = 0; i < guids.length; ++i) {
            AStorageFile file = m_Storage.getStorageData(guids[i]);
            if (file == null) {
                continue;
            }
            tempList.add((AFilter) file.getContentData());
        }
        tempList.trimToSize();

        AFilter[] filters = new AFilter[tempList.size()];
        tempList.toArray(filters); // non elegand but necessary
        return AHelper.intersectFilters(filters);
    }

    public AFilter getIntersectMergeFilter(IGUID[] guids, IGUID[] systemGuids) {
        // getFilters turns the NULL GUID into an empty filter and skips GUIDs with no stored
        // entry.
        AFilter[] filterArray = getFilters(guids);
        boolean existSystemFilter = false;
        // ermittel ob nur einzelne Sys-Filter markiert wurden
        // dann nur diese in einander mergen
        for (AFilter curFilter : filterArray) {
            // A single filter in group 1 is enough to set the flag; the system filters are then
            // left out of the result.
            if (curFilter.m_shGroupId == 1) {
                existSystemFilter = true;
            }
        }

        // Intersects the selected filters, then, when none of them is in group 1, unites that
        // intersection with the system filters named by systemGuids.
        AFilter mergeFilter = AHelper.intersectFilters(filterArray);

        if (existSystemFilter) { // nur System-Filter!
            return mergeFilter;
        }
        // The intersection goes first in the array, followed by the system filters;
        // getSystemFilters creates and stores any of them that are missing.
        return AHelper.uniteFilters(copyToOneArray(mergeFilter, getSystemFilters(systemGuids)));
    }

    /**
     * Unites the old filters, gives the result the supplied info and group id, and stores it under
     * newFilter. A group id of 2 makes setFilter throw, so nothing is written in that case.
     */
    public int mergeFilter(IGUID[] oldFilters, IGUID newFilter, ABaseInfo[] info, int groupId) throws ASystemfilterNotEditableException {
        AFilter newMergedFilter = AHelper.uniteFilters(getFilters(oldFilters));
        newMergedFilter.m_lstInfo = info;
        newMergedFilter.m_shGroupId = groupId;
        return setFilter(newFilter, newMergedFilter);
    }

    /**
     * Builds an array one element longer than fa, with f at index 0 and fa's elements moved up by
     * one. For example, f plus [a, b] gives [f, a, b].
     */
    private AFilter[] copyToOneArray(AFilter f, AFilter[] fa) {
        AFilter[] newFA = new AFilter[fa.length + 1];
        newFA[0] = f;
        System.arraycopy(fa, 0, newFA, 1, fa.length);

        return newFA;
    }

    /**
     * Loads filter contents in input order. The NULL GUID yields an empty filter, and a GUID with
     * no entry is dropped, so the result can be shorter than the input.
     */
    private AFilter[] getFilters(IGUID[] guids) {
        ArrayList tempList = new ArrayList(guids.length);

        for (int i = 0; i < guids.length; ++i) {
            if (guids[i].equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()) == true) {
                // im Fehlerfall ein Dummy Filter liefern
                tempList.add(this.getEmptyFilter());
            } else {
                AStorageFile file = m_Storage.getStorageData(guids[i]);
                if (file == null) {
                    continue;
                }
                tempList.add((AFilter) file.getContentData());
            }
        }
        tempList.trimToSize();

        AFilter[] filters = new AFilter[tempList.size()];
        tempList.toArray(filters); // non elegand but necessary
        return filters;
    }

    /**
     * Every list is set to an empty array and the key to an empty string, so code that merges or
     * intersects filters can walk the lists without null checks. The group id is 0 and the GUID is
     * the NULL GUID.
     */
    private AFilter getEmptyFilter() {
        AFilter emptyFilter = new AFilter();
        emptyFilter.m_bIsFullMethod = false;
        emptyFilter.m_Guid = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
        emptyFilter.m_lstAssignments = new AAssignment[0];
        emptyFilter.m_lstAttrs = new AAttr[0];
        emptyFilter.m_lstCxnDefs = new int[0];
        emptyFilter.m_lstCxns = new ACxn[0];
        emptyFilter.m_lstInfo = new ABaseInfo[0];
        emptyFilter.m_lstModelSymbols = new AAssignModelToSymbol[0];
        emptyFilter.m_lstModelTypes = new int[0];
        emptyFilter.m_lstNotConfAttr = new AAttr[0];
        emptyFilter.m_lstObjTypes = new int[0];
        emptyFilter.m_shGroupId = 0;
        emptyFilter.m_sKey = "";

        return emptyFilter;
    }

    /**
     * A GUID with no entry is first passed to createSystemFilter, which can create and persist it;
     * only GUIDs it does not recognise are skipped.
     */
    private AFilter[] getSystemFilters(IGUID[] guids) {
        ArrayList tempList = new ArrayList(guids.length);

        for (int i = 0; i < guids.length; ++i) {
            AStorageFile file = m_Storage.getStorageData(guids[i]);
            if (file == null) {
                file = createSystemFilter(guids[i]);
            }
            if (file == null) {
                continue;
            }
            tempList.add((AFilter) file.getContentData());
        }
        tempList.trimToSize();

        AFilter[] filters = new AFilter[tempList.size()];
        tempList.toArray(filters); // non elegand but necessary
        return filters;
    }

    /**
     *
     * @param guids
     * @param versions receives the version of the first filter at index 0, -1 if not found
     * @return
     */
    public AFilter getUniteFilter(IGUID[] guids, int[] versions) {
        // Remains -1 unless the first GUID has a stored entry.
        int version = -1;

        ArrayList tempList = new ArrayList(guids.length);

        for (int i = 0; i < guids.length; ++i) {
            AStorageFile file = m_Storage.getStorageData(guids[i]);
            if (file == null) {
                // Only GUIDs after the first can get a generated system filter, so a missing first
                // filter is skipped and leaves the version at -1.
                if (i > 0) // Systemfilter nur ziehen, wenn ungleich erstemFilter
                {
                    file = createSystemFilter(guids[i]);
                }
            } else {
                if (i == 0) {
                    // Only the first filter's version is reported. For example, with guids [A, B]
                    // where A is stored at version 5 and B is missing, versions[0] becomes 5 and B
                    // is created as a system filter if createSystemFilter recognises it.
                    version = file.getVersion();
                }
            }
            if (file == null) {
                continue;
            }
            tempList.add((AFilter) file.getContentData());
        }
        tempList.trimToSize();

        AFilter[] filters = new AFilter[tempList.size()];
        tempList.toArray(filters); // non elegand but necessary
        // The caller must pass an array with at least one element, because index 0 is written
        // unconditionally.
        versions[0] = version;

        return AHelper.uniteFilters(filters);
    }

    /**
     * Returns null unless the GUID matches one of the two cases below. In each case a filter is
     * generated, added to storage under type 6 and saved, so the next lookup finds it without
     * calling this method again.
     */
    private AStorageFile createSystemFilter(IGUID guid) {
        AStorageFile file = null;

        // The SE_TOOL GUID from the GUID factory gets a filter generated from a fixed GUID string
        // and the integer 15.
        if (guid.equals(AServerRuntime.theInstance().getGUIDFactory().getSE_TOOLGUID()) == true) {
            final Object acxSystemFilter = ASystemFilterCreator.create("f406dc30-d789-11d6-6021-000423220bad", 15);
            file = m_Storage.addStorageData(guid, (short) 6);
            file.setContentData(acxSystemFilter, true);
        }

        // This case compares the GUID's string form with a fixed GUID string, and generates that
        // filter from a set holding the single value 18.
        if (guid.toString().compareTo("1426ee79-ad9b-40ec-8238-322d6ba9a64f") == 0) {
            final Set obDbSystem = new HashSet();
            obDbSystem.add(Integer.valueOf(18));
            final Object ocmtSystemFilter = ASystemFilterCreator.create("1426ee79-ad9b-40ec-8238-322d6ba9a64f", obDbSystem);
            file = m_Storage.addStorageData(guid, (short) 6);
            file.setContentData(ocmtSystemFilter, true);
        }

        return file;
    }

    public AMethodExtension getMethodExtention(IArchiveSequenceInfo asn) {
        // Casts the content of the method extension data for the given archive sequence to
        // AMethodExtension.
        return (AMethodExtension)this.getMethodExtentionData(asn).getContentData();
    }

    public IMethodExtensionData getMethodExtentionData(IArchiveSequenceInfo asn) {
        return m_Storage.getMethodExtensionData(asn);
    }

    public byte[] getMethodExtentionCheckSum(IArchiveSequenceInfo asn) {
        return this.getMethodExtentionData(asn).getCheckSum();
    }

    /**
     * Always writes to the working area, saving with the true flag, and returns the version the
     * data has after the write.
     */
    public int setMethodExtention(AMethodExtension me) {
        IMethodExtensionData data = m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA);
        data.setContentData(me, true);
        return data.getVersion();
    }

    public int getMethodExtentionVersion() {
        return m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).getVersion();
    }

    /**
     * Passes on the working area's own alwaysReload answer; this class adds no logic to it.
     */
    public boolean alwaysReloadMethodExtention() {
        return m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).alwaysReload();
    }

    /**
     * Deletes unconditionally, without the usage check that deleteUserSymbol makes when force is
     * false.
     */
    public void deleteUserSymbols(int[] symbolNums) {
        m_Storage.deleteUserSymbols(symbolNums);
    }

    /**
     * When force is false, the storage is asked first whether the symbol is still used, and
     * nothing is deleted if it is. When force is true, the check is skipped.
     */
    public void deleteUserSymbol(int symbolNum, boolean force) throws AUserSymbolExistsInTemplateOrFilterException {
        if (force == true) {
            m_Storage.deleteUserSymbol(symbolNum);
        } else {
            if (m_Storage.canDeleteUserSymbol(symbolNum) == false) {
                throw new AUserSymbolExistsInTemplateOrFilterException();
            }
            m_Storage.deleteUserSymbol(symbolNum);
        }
    }

    /**
     * method looks for user symbols
     */
    public AUserDefSymbol[] getUserSymbols(IGUID[] guids, IArchiveSequenceInfo asn) {
        return m_Storage.getMethodExtensionData(asn).getUserSymbols(guids);
    }

    /**
     * method looks for user models
     */
    public AUserDefModel[] getUserModels(IGUID[] guids, IArchiveSequenceInfo asn) {
        return m_Storage.getMethodExtensionData(asn).getUserModels(guids);
    }

    /**
     * A missing symbol becomes an exception carrying the GUID's extended string; otherwise the
     * returned number is the symbol's m_lNewSymbolNum.
     */
    public int getUserSymbolNum(IGUID sguid, IArchiveSequenceInfo asn) throws AUserDefSymbolDoesNotExistException {
        AUserDefSymbol symbol = m_Storage.getMethodExtensionData(asn).getUserSymbol(sguid);
        if (symbol == null) {
            StringBuffer msg = new StringBuffer();
            msg.append("User Defined Symbol with GUID '");
            msg.append(sguid.toExtendedString());
            msg.append("' does not exist!");
            throw new AUserDefSymbolDoesNotExistException(msg.toString());
        }

        return symbol.m_lNewSymbolNum;
    }

    public ACompleteUserDefSymbol getUserDefSymbol(IGUID sguid, IArchiveSequenceInfo asn) throws AUserDefSymbolDoesNotExistException {
        IMethodExtensionData methodExtensionData = m_Storage.getMethodExtensionData(asn);
        AUserDefSymbol symbol = methodExtensionData.getUserSymbol(sguid);
        if (symbol == null) {
            StringBuffer msg = new StringBuffer();
            msg.append("User Defined Symbol with GUID '");
            msg.append(sguid.toExtendedString());
            msg.append("' does not exist!");
            throw new AUserDefSymbolDoesNotExistException(msg.toString());
        }

        // The names are fetched by the symbol's new number, not by the GUID used for the lookup.
        return new ACompleteUserDefSymbol(symbol, methodExtensionData.getUserDefSymbolNames(symbol.m_lNewSymbolNum));
    }

    /**
     * Same as the GUID overload, but the symbol is looked up by its number.
     */
    public ACompleteUserDefSymbol getUserDefSymbol(int num, IArchiveSequenceInfo asn) throws AUserDefSymbolDoesNotExistException {
        IMethodExtensionData methodExtensionData = m_Storage.getMethodExtensionData(asn);
        AUserDefSymbol symbol = methodExtensionData.getUserSymbol(num);
        if (symbol == null) {
            StringBuffer msg = new StringBuffer();
            msg.append("User Defined Symbol with SymbolNum '");
            msg.append(num);
            msg.append("' does not exist!");
            throw new AUserDefSymbolDoesNotExistException(msg.toString());
        }

        return new ACompleteUserDefSymbol(symbol, methodExtensionData.getUserDefSymbolNames(symbol.m_lNewSymbolNum));
    }

    /**
     * The names are loaded through getUserDefModelNames. The GUID overload below uses
     * getUserDefNames with 5 instead.
     */
    public ACompleteUserDefModel getUserDefModel(int modelTypeNum, IArchiveSequenceInfo asn) throws AUserDefModelDoesNotExistException {
        IMethodExtensionData methodExtensionData = m_Storage.getMethodExtensionData(asn);
        AUserDefModel model = methodExtensionData.getUserModel(modelTypeNum);
        if (model == null) {
            StringBuffer msg = new StringBuffer();
            msg.append("User Defined Model with ModelTypeNum '");
            msg.append(modelTypeNum);
            msg.append("' does not exist!");
            throw new AUserDefModelDoesNotExistException(msg.toString());
        }

        return new ACompleteUserDefModel(model, methodExtensionData.getUserDefModelNames(model.m_nNewModelTypeNum));
    }

    /**
     * Names are looked up by the attribute type number held inside the found attribute's
     * m_UserAttr.
     */
    public ACompleteUserDefAttr getUserDefAttr(int attrTypeNum, IArchiveSequenceInfo asn) throws AUserDefAttributelDoesNotExistException {
        IMethodExtensionData methodExtensionData = m_Storage.getMethodExtensionData(asn);
        AUserDefAttr attr = methodExtensionData.getUserAttr(attrTypeNum);
        if (attr == null) {
            StringBuffer msg = new StringBuffer();
            msg.append("User Defined Attribute with ModelTypeNum '");
            msg.append(attrTypeNum);
            msg.append("' does not exist!");
            throw new AUserDefAttributelDoesNotExistException(msg.toString());
        }

        // The returned object pairs the stored attribute with its names for all languages the
        // method extension holds.
        return new ACompleteUserDefAttr(attr, methodExtensionData.getUserDefAttrNames(attr.m_UserAttr.m_nAttrTypeNum));
    }

    public ACompleteUserDefModel getUserDefModel(IGUID sguid, IArchiveSequenceInfo asn) throws AUserDefModelDoesNotExistException {
        IMethodExtensionData methodExtensionData = m_Storage.getMethodExtensionData(asn);
        AUserDefModel model = methodExtensionData.getUserModel(sguid);
        if (model == null) {
            StringBuffer msg = new StringBuffer();
            msg.append("User Defined Model with GUID '");
            msg.append(sguid.toExtendedString());
            msg.append("' does not exist!");
            throw new AUserDefModelDoesNotExistException(msg.toString());
        }

        // Same result type as the number overload, but the names come from the generic
        // getUserDefNames call with 5 as its first argument.
        return new ACompleteUserDefModel(model, methodExtensionData.getUserDefNames(5, model.m_nNewModelTypeNum));
    }

    /**
     * Always adds to the working area. On failure, the error is rethrown with the symbol's GUID
     * added to the message and the original exception kept as the cause.
     */
    public void addUserDefSymbol(ACompleteUserDefSymbol symbol) throws ACouldNotAddUserDefSymbolException {
    	try {
    		m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).addUserDefSymbol(symbol);
    	} catch (ACouldNotAddUserDefSymbolException exc) {
    		StringBuffer msg = new StringBuffer();
            msg.append("Could not add User Defined Symbol with GUID '");
            msg.append(symbol.m_Symbol.m_guid.toExtendedString());
            msg.append("'!");
            msg.append(exc.getMessage());
            throw (ACouldNotAddUserDefSymbolException)new ACouldNotAddUserDefSymbolException(msg.toString()).initCause(exc);
    	}
    }

    /**
     * @param methodExtensionData
     * @param symbol
     */
    private void setUserDefSymbol(IMethodExtensionData methodExtensionData, ACompleteUserDefSymbol symbol) {
        // Shared by setUserDefSymbol and storeImportData, so an import writes into the method
        // extension data the import selected rather than always the working area.
        methodExtensionData.setUserDefSymbol(symbol);
    }

    public void setUserDefSymbol(ACompleteUserDefSymbol symbol) {
        IMethodExtensionData methodExtensionData = m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA);
        this.setUserDefSymbol(methodExtensionData, symbol);
    }

    /**
     * @param attrTypeNum
     * @return
     */
    public AIconAttrAssignment getIconAttrAssignment(int attrTypeNum, IArchiveSequenceInfo asn) throws AUserDefAttributelDoesNotExistException{
        // A missing assignment is reported with the attribute exception type, since no separate
        // exception exists for assignments.
        AIconAttrAssignment assignment = m_Storage.getMethodExtensionData(asn).getIconAttrAssginment(attrTypeNum);
        if (assignment == null) {
            StringBuffer msg = new StringBuffer();
            msg.append("User Defined Icon Attribute Assign with for AttributeTypeNum '");
            msg.append(attrTypeNum);
            msg.append("' does not exist!");
            throw new AUserDefAttributelDoesNotExistException(msg.toString());
        }

        // Returns a new AIconAttrAssignment built from the stored one's three field values instead
        // of returning the stored instance.
        return new AIconAttrAssignment(assignment.m_AttrTypeNum,assignment.m_MaintainedIcons,assignment.m_IconTypeNumNotMaintained);
    }

    public synchronized AIconAttrAssignment[] getMethodExtIconAttrAssigns(IArchiveSequenceInfo asn){
        return m_Storage.getMethodExtensionData(asn).getMethodExtIconAttrAssigns();
    }


    public void setIconAttrAssignment(AIconAttrAssignment[] assignments) {
        m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).setIconAttrAssginment(assignments);
    }

    /**
     * Keeps only the method extension symbols whose isIcon() is true; getMethodExtSymbols below
     * keeps the rest, so the two results never overlap.
     */
    public synchronized AUserDefSymbol[] getMethodExtIcons(IArchiveSequenceInfo asn) {
        AUserDefSymbol[] symbols = m_Storage.getMethodExtensionData(asn).getMethodExtSymbols();
        List helpList = new ArrayList();

        for (int i = 0; i < symbols.length; i++) {
            if (symbols[i].isIcon()) {
                helpList.add(symbols[i]);
            }
        }

        return (AUserDefSymbol[]) helpList.toArray(new AUserDefSymbol[helpList.size()]);
    }

    /**
     * Complement of getMethodExtIcons: keeps only symbols that are not icons.
     */
    public synchronized AUserDefSymbol[] getMethodExtSymbols(IArchiveSequenceInfo asn) {
        AUserDefSymbol[] symbols = m_Storage.getMethodExtensionData(asn).getMethodExtSymbols();
        List helpList = new ArrayList();

        for (int i = 0; i < symbols.length; i++) {
            if (!symbols[i].isIcon()) {
                helpList.add(symbols[i]);
            }
        }

        return (AUserDefSymbol[]) helpList.toArray(new AUserDefSymbol[helpList.size()]);
    }

    public synchronized ANameStruct[] getMethodExtNames(IArchiveSequenceInfo asn) {
        return m_Storage.getMethodExtensionData(asn).getMethodExtNames();
    }

    /**
     *
     * @param struct
     */
    public synchronized void setMethodExtNames(ANameStruct[] struct) {
        m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).setMethodExtNames(struct);
    }

    public synchronized AUserAttr[] getMethodExtAttrGroups(IArchiveSequenceInfo asn) {
        return m_Storage.getMethodExtensionData(asn).getMethodExtAttrGroups();
    }


    /**
     *
     * @param attr
     */
    public synchronized void setMethodExtAttrGroups(AUserAttr[] attr) {
        m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).setMethodExtAttrGroups(attr);
    }

    public void setItemKindName(ANameStruct struct) {
        m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).setItemKindName(struct);
    }

    /**
     * Always reads from the working area, whatever archive sequence the caller works with.
     */
    public String getItemKindName(int attrTypeNum, int modelTypeNum, int language) {
        return m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).getItemKindName(attrTypeNum, modelTypeNum,
                language);
    }

    public void resetMethodExtension() {
        m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).reset();
    }

    /**
     * Reverse of getUserSymbolNum: maps a symbol number back to the symbol's GUID, and throws if
     * no symbol has that number.
     */
    public IGUID getUserSymbolGUID(int symbolNum, IArchiveSequenceInfo asn) throws AUserDefSymbolDoesNotExistException {
        AUserDefSymbol uds = m_Storage.getMethodExtensionData(asn).getUserSymbol(symbolNum);

        if (uds != null) {
            return uds.m_guid;
        } else {
            StringBuffer msg = new StringBuffer();
            msg.append("User Defined Symbol with SymbolNum '");
            msg.append(symbolNum);
            msg.append("' does not exist!");
            throw new AUserDefSymbolDoesNotExistException(msg.toString());
        }
    }

    /**
     *
     * @param language
     */
    public void addLanguage(int language) {
        m_Storage.getLanguageData().addLanguage(language);
    }

    /**
     * @param languages
     */
    public void setLanguages(int[] languages) {
        // The stored content is an int array of language ids, and it is replaced as a whole at the
        // end.
        IStorageFile languageData = m_Storage.getLanguageData();

        Set deletedLanguages = new HashSet();
        int[] existedLangs = (int[]) languageData.getContentData();

        // Ids are boxed into sets so the removal check below is a set lookup, and duplicates in
        // the input collapse.
        Set newLangs = new HashSet(languages.length);
        for (int lang : languages) {
            newLangs.add(new Integer(lang));
        }
        // Collects stored languages that are absent from the new list. For example, stored {1, 2,
        // 3} and new {2, 4} give {1, 3} to delete.
        for (int langID : existedLangs) {
            if (newLangs.contains(new Integer(langID)) == false) {
                deletedLanguages.add(new Integer(langID));
            }
        }

        Iterator it = deletedLanguages.iterator();
        while (it.hasNext()) {
            Integer deleteLangID = (Integer) it.next();
            // Each dropped language is removed from the storage's data before the new list is
            // saved, so no entry keeps a language the list no longer has.
            m_Storage.deleteLanguageInStorage(deleteLangID.intValue());
        }

        // The array is saved as given, duplicates included.
        languageData.setContentData(languages, true);
    }

    public int[] getLanguages() {
        return (int[]) m_Storage.getLanguageData().getContentData();
    }

    /**
     *
     * @param language
     */
    public void deleteLanguage(int language) {
        // Goes straight to the storage; unlike setLanguages, this method does not change the
        // stored language list itself.
        m_Storage.deleteLanguageInStorage(language);
    }

    public AInfo[] getTemplateInfos(int groupId, IArchiveSequenceInfo asn) {
        // Templates are listed under storage type 4, the type setTemplate uses.
        return m_Storage.getStorageInfo(groupId, (short) 4, asn);
    }

    public ATemplate getTemplate(IGUID guid) throws AStorageNotFoundException {
        // getTemplateData returns null only for the NULL GUID, and that null is turned into an
        // exception here; a missing GUID already throws inside getStorageFile.
        ATemplateData templateData = this.getTemplateData(guid);

        if (templateData == null) {
            throw new AStorageNotFoundException("Template with GUID " + guid.toExtendedString() + " not found!");
        }

        return (ATemplate) templateData.getContentData();
    }

    public ATemplateData getTemplateData(IGUID guid) throws AStorageNotFoundException {
        return (ATemplateData) this.getStorageFile(guid);
    }

    /**
     *
     * @param guid
     * @param template
     * @return
     */
    public int setTemplate(IGUID guid, ATemplate template) {
        // Creates the entry under type 4 if it does not exist yet, saves it, and returns its new
        // version.
        return this.setGuidStorageData(guid, template, (short) 4);
    }

    /**
     *
     * @param guid
     */
    public void deleteTemplate(IGUID guid) {
        this.deleteGuidStorageData(guid);
    }

    public AInfo[] getChartDefInfos(int groupId, IArchiveSequenceInfo asn) {
        // Chart definitions are listed under storage type 3, the type setChartDef uses.
        return m_Storage.getStorageInfo(groupId, (short) 3, asn);
    }

    public AInfo[] getChartDefInfosFromType( int groupId, int objectTypeNum ) {
            return m_Storage.getChartDefInfosFromType( groupId, objectTypeNum );
    }

    public AChartDef getChartDef(IGUID chartDefGUID) throws AStorageNotFoundException {
        // For the NULL GUID, getStorageFile returns null, so this dereference throws a
        // NullPointerException rather than AStorageNotFoundException.
        return (AChartDef) this.getStorageFile(chartDefGUID).getContentData();
    }

    /**
     *
     * @param chartDefGUID
     * @param chartDef
     * @return
     */
    public int setChartDef(IGUID chartDefGUID, AChartDef chartDef) {
        return this.setGuidStorageData(chartDefGUID, chartDef, (short) 3);
    }

    /**
     * Deletes an chart def
     *
     * @param chartDefGUID
     */
    public void deleteChartDef(IGUID chartDefGUID) {
        this.deleteGuidStorageData(chartDefGUID);
    }

    public AInfo[] getFontInfos(int groupId, IArchiveSequenceInfo asn) {
        // Fonts are listed under storage type 5, the type setFont uses.
        return m_Storage.getStorageInfo(groupId, (short) 5, asn);
    }

    public AFont getFont(IGUID p_GUID) throws AStorageNotFoundException {
        return (AFont) this.getFontData(p_GUID).getContentData();
    }

    public AFontData getFontData(IGUID p_GUID) throws AStorageNotFoundException {
        // Uses the typed lookup, which has no NULL GUID shortcut: every GUID goes to the storage,
        // and a miss throws AStorageNotFoundException.
        return (AFontData) this.getStorageFile(p_GUID, (short) 5);
    }

    /**
     *
     * @param guid
     * @param font
     * @return
     */
    public int setFont(IGUID guid, AFont font) {
        // Type 5 means a font with the NULL GUID is ignored in setGuidStorageData, which returns 0
        // without writing anything.
        return this.setGuidStorageData(guid, font, (short) 5);
    }

    public void deleteFont(IGUID guid, boolean p_boForce) throws AFontExistsInTemplateException {
        // A forced delete first removes the font from every template the storage finds using it,
        // so no template is left pointing at a deleted font.
        if (p_boForce == true) {
            m_Storage.deleteFontInTemplates(guid);
            this.deleteGuidStorageData(guid);
        } else {
            // Without force, the font is kept and an exception is thrown while any template still
            // uses it.
            if (m_Storage.canDeleteFont(guid) == false) {
                throw new AFontExistsInTemplateException();
            }
            this.deleteGuidStorageData(guid);
        }
    }

    /**
     * Closes the storage and drops the reference, so every later call on this instance that
     * reaches m_Storage fails with a NullPointerException.
     */
    public void shutdown() {
        m_Storage.close();
        m_Storage = null;
    }

    /**
     * @param p_GUID
     * @param storageType
     * @return
     * @throws AStorageNotFoundException
     */
    private AStorageFile getStorageFile(IGUID p_GUID, short storageType) throws AStorageNotFoundException {
        // Looks up by GUID and storage type together, so an entry of another type under the same
        // GUID is not returned.
        AStorageFile storageFile = m_Storage.getStorageData(p_GUID, storageType);
        if (storageFile == null) {
            return this.storageNotFound(p_GUID);
        }
        return storageFile;
    }


    private AStorageFile getStorageFile(IGUID guid) throws AStorageNotFoundException {

        // is always null.
        if (guid.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID())) {
            return null;
        }

        AStorageFile storageFile = m_Storage.getStorageData(guid);
        if (storageFile == null) {
            return this.storageNotFound(guid);
        }
        return storageFile;
    }


    /**
     *
     * @param guid
     * @return
     * @throws AStorageNotFoundException
     */
    private AStorageFile storageNotFound(IGUID guid) throws AStorageNotFoundException {
        // Always throws. The return type exists only so callers can write "return
        // storageNotFound(guid)".
        StringBuffer msg = new StringBuffer();
        msg.append("Could not find storage file with GUID '");
        msg.append(guid.toExtendedString());
        msg.append("'!");
        throw new AStorageNotFoundException(msg.toString());
    }

    /**
     * @param guid
     * @param content
     * @param storageType
     * @return
     */
    private int setGuidStorageData(IGUID guid, Object content, short storageType) {
        // Writes without an archive sequence, so the GUID is used as given.
        return setGuidStorageData(guid, content, storageType, null);
    }

    /**
     * @param guid
     * @param content
     * @param storageType
     * @param asn
     * @return
     */
    private int setGuidStorageData(IGUID guid, Object content, short storageType, IArchiveSequenceInfo asn) {
        // The GUID is rewritten first, so the NULL GUID check and the storage lookup both use the
        // GUID as it will be stored.
        IGUID nGuid = createGuid(guid, asn);
        // fonts with the null guid are ignored
        if (storageType == 5 ) {
            // A font with the NULL GUID is skipped and 0 is returned as its version; other types
            // with the NULL GUID are stored normally.
            if (nGuid.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()) == true) {
                return 0;
            }
        }
        // The name uniqueness check runs before any entry is created, so a failing check leaves no
        // new empty entry behind.
        m_Storage.checkNamesForUnique(content, storageType, nGuid);
        AStorageFile storageFile = m_Storage.getStorageData(nGuid);
        if (storageFile == null) {
            // Adds a new entry under the given type when the GUID has none. An existing entry is
            // overwritten whatever its type.
            storageFile = m_Storage.addStorageData(nGuid, storageType);
        }
        storageFile.setContentData(content, true);
        // The version returned is read after saving, so it is the version the written content now
        // has.
        return storageFile.getVersion();
    }

    /**
     *
     * @param guid
     * @param asn
     * @return
     */
    private IGUID createGuid(IGUID guid, IArchiveSequenceInfo asn){
        // When an archive sequence is given, its ASN is cast to short and written into the GUID
        // through AXIHelper.setSWCV; with a null asn the GUID is used unchanged.
        if (asn != null) {
            return AXIHelper.setSWCV(guid, (short)asn.getASN(), AServerRuntime.theInstance().getGUIDFactory());
        }
        return guid;
    }

    /**
     *
     * @param guid
     */
    private void deleteGuidStorageData(IGUID guid) {
        m_Storage.deleteStorageData(guid);
    }


    public void rename(IGUID guid, int language, String newName) throws AStorageNotFoundException{
        // An empty new name does nothing, and no lookup takes place.
        if (newName.equals("")){
            return;
        }

        AStorageFile storageFile = m_Storage.getStorageData(guid);
        if (storageFile == null) {
            // storageNotFound always throws, so execution never reaches the instanceof check with
            // a null file.
            storageNotFound(guid);
        }

        // Only GUID-keyed storage files can be renamed; any other kind of file is left alone
        // without an error.
        if (storageFile instanceof AGuidStorageFile) {
            boolean temp = ((AGuidStorageFile)storageFile).rename(language, newName);
            // Only a rename that reports a change is checked for name uniqueness and saved, so an
            // unchanged name writes nothing.
            if (temp) {
                m_Storage.checkNamesForUnique(storageFile.getContentData(), storageFile.getType(), guid);
                storageFile.save();
            }
        }
    }

    /**
     * @param importDir
     * @param fileName
     * @param option
     * @param broadcast
     * @param asn
     * @return
     */
    public synchronized String xmlImport(String importDir, String fileName, AImportOption option,
                                         AImportMessageBroadcast broadcast, IArchiveSequenceInfo asn) throws ASysConfigXMLImportErrorException {
        try {

            // start() and the end() in finally bracket the whole run, so every outcome, including
            // an error, closes the broadcast.
            broadcast.start();

            broadcast.pollMessageByID("ID_IMPORTMSG_START_IMPORT.PGR", 25);
            // log importoption
            broadcast.logImportOptions(option);
            // create import engine
            IImportEngine importer = AImportEngineFactory.create(option.getGuiLocale(), this);
            // A false result is turned into ASysConfigXMLImportErrorException, with the file name
            // added to the abort message.
            boolean success = importer.startImport(importDir, fileName, broadcast);
            // import finished?
            if (!success) {
                broadcast.pollErrorMessageByID("ID_IMPORTMSG_END_ABORT_WITH_ERROR.ERR");
                throw new ASysConfigXMLImportErrorException(0, broadcast.getMessageToID("ID_IMPORTMSG_END_ABORT_WITH_ERROR.ERR") + "(file: " + fileName + ")");
            }
            // use conflict solver
            AImportConflictSolver confSolver = new AImportConflictSolver(broadcast);
            // The conflict solver works on this instance's storage, using the import options and
            // archive sequence, and must run before the results are stored.
            confSolver.solve(importer, this.m_Storage, option, asn);
            // preview = no saving possibility
            if (option.previewOnly()) {
                broadcast.pollMessageByID("ID_IMPORTMSG_PREVIEW_NOSAVE.INF");
            }
            else {
                broadcast.pollMessageByID("ID_IMPORTMSG_SAVE_DATA.PGR");
                // store the conflict resolved objects
                this.storeImportData(importer.getResultIterator(), asn);
                // finished
                broadcast.pollMessageByID("ID_IMPORTMSG_END_SUCCESSFULL_IMPORT.INF");
            }
        }
        catch (Throwable exc) {
            // An import error exception is rethrown as it is; only other failures get the message
            // assembly below.
            if(exc instanceof ASysConfigXMLImportErrorException){
                throw (ASysConfigXMLImportErrorException)exc;
            }
            else{
                StringBuffer errorMsg = new StringBuffer();
                String locMsg = (exc.getLocalizedMessage() != null) ? exc.getLocalizedMessage() : "";
                // crtMsg is the cause's localized message, or null when there is no cause.
                String crtMsg = (exc.getCause() != null) ? exc.getCause().getLocalizedMessage() : null;
                if (crtMsg != null) {
                    errorMsg.append(locMsg);
                }
                else {
                    errorMsg.append(locMsg).append(broadcast.getMessageToID("ID_IMPORT_UNKOWN_ERROR.ERR"));
                }
                errorMsg.append("\n").append(fileName).append("\n");
                // The cause message is added only when it differs from the main message, so the
                // same text does not appear twice.
                if ((crtMsg != null) && !crtMsg.equals(locMsg)) {
                    errorMsg.append(crtMsg);
                }

                // The error is first sent to the broadcast and then thrown, so both the import log
                // and the caller receive the same text.
                broadcast.pollErrorMessage(errorMsg.toString(), new AException(errorMsg.toString(), exc));
                throwException(errorMsg.toString(), exc);
            }
        }
        finally {
            broadcast.end();
        }

        // Reached only after a successful import or preview; it returns the name of the log file
        // written by the broadcast.
        return broadcast.getLogfile().getFilename();

    }

    /**
     * generate unitt errorstring and throw
     *
     * @param message
     * @param exc
     * @throws ASysConfigXMLImportErrorException
     */
    private void throwException(String message, Throwable exc) throws ASysConfigXMLImportErrorException {
        // Wraps the assembled message and the original throwable into the import exception.
        throw new ASysConfigXMLImportErrorException(message, exc);
    }

    /**
     * @param objectIter
     * @param asn
     */
    public void storeImportData(Iterator objectIter, IArchiveSequenceInfo asn) {

        // All method extension parts of the import go into this single data object, which is saved
        // once after the loop.
        IMethodExtensionData methodExtensionData = this.m_Storage.getMethodExtensionData(asn);
        // With SAP integration on, the target's content is first replaced by an empty
        // AMethodExtension, set with the false flag, before the imported parts are applied.
        if (AArisServerCfgReader.theInstance().isSapIntegration()) {
            methodExtensionData.setContentData(new AMethodExtension(), false);
        }

        while (objectIter.hasNext()) {
            ASysConfigObject importObject = (ASysConfigObject) objectIter.next();
            switch (importObject.getType()) {
                // method extension
                case 2: {
                    AMethodExtension me = (AMethodExtension) importObject.getContent();
                    methodExtensionData.setUserDefModels(me.m_lstUserModel);
                    // The attribute array becomes a set, so duplicates that are equal collapse
                    // into one before they are stored.
                    Set attrSet = new HashSet(me.m_lstUserDefAttr.length);
                    attrSet.addAll(Arrays.asList(me.m_lstUserDefAttr));

                    methodExtensionData.setUserDefAttributes(attrSet);
                    methodExtensionData.setRenames(me.m_lstName);
                    methodExtensionData.setAttrAssigns(me.m_lstUserAttr);
                    // Icon assignments are added, while models, attributes, renames and attribute
                    // assignments are set.
                    methodExtensionData.addIconAttrAssignment(me.m_lstIconAttrAssign);
                    break;
                }

                case 5: {

                    AFont font = (AFont) importObject.getContent();
                    // Each GUID-keyed object is stored with its own storage type and the import's
                    // archive sequence, so its GUID is rewritten by createGuid. A font with the
                    // NULL GUID is skipped there.
                    this.setGuidStorageData(font.m_Guid, font, importObject.getType(), asn);
                    break;
                }

                case 6: {
                    AFilter filterTemp = (AFilter) importObject.getContent();
                    this.setGuidStorageData(filterTemp.m_Guid, filterTemp, importObject.getType(), asn);
                    break;
                }

                case 4: {
                    ATemplate template = (ATemplate) importObject.getContent();
                    this.setGuidStorageData(template.m_Guid, template, importObject.getType(), asn);
                    break;
                }

                case 3: {
                    AChartDef chartDef = (AChartDef) importObject.getContent();
                    this.setGuidStorageData(chartDef.m_Guid, chartDef, importObject.getType(), asn);
                    break;
                }

                case 7: {
                    ACompleteUserDefSymbol symbol = (ACompleteUserDefSymbol) importObject.getContent();
                    // An imported symbol with the NULL GUID is dropped and never reaches the
                    // method extension.
                    if (symbol.getGuid().equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()) == false) {
                        this.setUserDefSymbol(methodExtensionData, symbol);
                    }
                    break;
                }

                // queries
                case 8:
                case 9:
                case 10:
                case 11:
                case 12: {
                    ABaseQuery query = (ABaseQuery) importObject.getContent();
                    this.setGuidStorageData(query.m_Guid, query, importObject.getType(), asn);
                    break;
                }

                default:
                    // Objects of any other type are skipped without an error.
                    continue;
            }
        }
        // A single save at the end writes all method extension changes together, including the
        // reset made for SAP integration.
        methodExtensionData.save();

    }

    public String xmlExport(IGUID guid, String filePath) throws ASysConfigException, AStorageNotFoundException, IOException {
        // getStorageFile throws for a GUID with no entry and returns null for the NULL GUID; the
        // file goes to the export factory as returned.
        final IExportEngine exporter = AExportEngineFactory.create(this.getStorageFile(guid), filePath, this);
        exporter.createExportFile();
        return exporter.getExportFileName();
    }

    public AInfo[] getQueryInfos(int asn) {
        // Lists entries of all five query types (8 to 12) in one call. The argument is passed in
        // the first position, and no archive sequence info is given.
        return m_Storage.getStorageInfo(asn, new short[] {9, 12, 8, 10, 11}, null);
    }

    public AInfo[] getExecutableQueryInfos(int kindNum, int[] methodsToExecute, int genMethod) {
        // Filtering by kind, method list and generation method is done by the storage manager.
        return m_Storage.getQueriesWithItemKindAndItemType(genMethod, kindNum, methodsToExecute);
    }

    public ABaseQuery getQuery(IGUID guid) throws AStorageNotFoundException {
        return (ABaseQuery) this.getStorageFile(guid).getContentData();
    }

    /**
     * @param storeGuid
     * @param query
     * @param queryType
     */
    public int setQuery(IGUID storeGuid, ABaseQuery query, short queryType) {
        // The caller picks the storage type, so a query can be stored under any of the query
        // types.
        return this.setGuidStorageData(storeGuid, query, queryType);
    }

    /**
     * Deletes the query and, recursively, all queries it is nested in.
     *
     * @param storeGuid
     */
    public void deleteQuery(IGUID storeGuid) {
        // The query's own entry is removed before the queries that refer to it are looked up.
        m_Storage.deleteStorageData(storeGuid);

        IGUID[] nestedQueries = m_Storage.getNestedFatherQueries(storeGuid, false);
        for (int i = 0; i < nestedQueries.length; i++) {
            this.deleteQuery(nestedQueries[i]);
        }
    }

    public int[] getQueryAttribute(IGUID guid) throws AStorageNotFoundException {
        AStorageFile storageFile = m_Storage.getStorageData(guid);
        // A GUID with no entry or with a non-query entry yields an empty array; instanceof is
        // false for null, so nothing throws here.
        if (storageFile instanceof AQueryData) {
            return ((AQueryData) storageFile).getAttributes();
        }
        return new int[0];
    }

    public boolean isPartOfNestedQuery(IGUID guid) {
        // The lookup is made with the flag true (deleteQuery passes false), and the result is true
        // when at least one query is found.
        IGUID[] fatherQuerys = m_Storage.getNestedFatherQueries(guid, true);
        return (fatherQuerys.length != 0);
    }

    public IStorageManager getStorageManager() {
        return m_Storage;
    }

    public synchronized AUserDefModel[] getMethodExtModels(IArchiveSequenceInfo asn) {
        return m_Storage.getMethodExtensionData(asn).getMethodExtModels();
    }

    public synchronized AUserDefAttr[] getMethodExtAttributes(IArchiveSequenceInfo asn) {
        return m_Storage.getMethodExtensionData(asn).getMethodExtAttributes();
    }

    /**
     * Same error handling as addUserDefSymbol, with the model's GUID in the message.
     */
    public void addUserDefModel(ACompleteUserDefModel model) throws ACouldNotAddUserDefModelException {
    	try {
    		m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).addUserDefModel(model);
    	} catch (ACouldNotAddUserDefModelException exc) {
    		StringBuffer msg = new StringBuffer();
            msg.append("Could not add User Defined Model with GUID '");
            msg.append(model.m_Model.m_guid.toExtendedString());
            msg.append("'!");
            msg.append(exc.getMessage());
            throw (ACouldNotAddUserDefModelException)new ACouldNotAddUserDefModelException(msg.toString()).initCause(exc);
    	}
    }

    /**
     * Same force rule as deleteUserSymbol: without force, a model still used in a filter is kept
     * and an exception is thrown.
     */
    public void deleteUserModel(int modelTypeNum, boolean force) throws AUserModelExistsInFilterException {
        if (force == true) {
            m_Storage.deleteUserModel(modelTypeNum);
        } else {
            if (m_Storage.canDeleteUserModel(modelTypeNum) == false) {
                throw new AUserModelExistsInFilterException();
            }
            m_Storage.deleteUserModel(modelTypeNum);
        }
    }

    /**
     * @param sguid
     * @return
     * @throws AUserDefModelDoesNotExistException
     */
    public int getUserModelTypeNum(IGUID sguid, IArchiveSequenceInfo asn) throws AUserDefModelDoesNotExistException {
        // Looks the model up by GUID and returns its new model type number.
        AUserDefModel model = m_Storage.getMethodExtensionData(asn).getUserModel(sguid);
        if (model == null) {
            StringBuffer msg = new StringBuffer();
            msg.append("User Defined Model with GUID '");
            msg.append(sguid.toExtendedString());
            msg.append("' does not exist!");
            throw new AUserDefModelDoesNotExistException(msg.toString());
        }

        return model.m_nNewModelTypeNum;
    }

    /**
     * @param model
     */
    public void setUserDefModel(ACompleteUserDefModel model) {
        m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).setUserDefModel(model);
    }

    /**
     * @param modelTypeNums
     */
    public void deleteUserModels(int[] modelTypeNums) {
        m_Storage.deleteUserModels(modelTypeNums);
    }

    /**
     * @param modelTypeNum
     * @return
     * @throws AUserDefModelDoesNotExistException
     */
    public IGUID getUserModelGUID(int modelTypeNum, IArchiveSequenceInfo asn) throws AUserDefModelDoesNotExistException {
        // Reverse of getUserModelTypeNum: maps a model type number back to the model's GUID.
        AUserDefModel model = m_Storage.getMethodExtensionData(asn).getUserModel(modelTypeNum);
        if (model != null) {
            return model.m_guid;
        } else {
            StringBuffer msg = new StringBuffer();
            msg.append("User Defined Model with ModleTypeNum '");
            msg.append(modelTypeNum);
            msg.append("' does not exist!");
            throw new AUserDefModelDoesNotExistException(msg.toString());
        }
    }

    /**
     * @param attrTypeNum
     * @return
     * @throws AUserDefAttributelDoesNotExistException
     */
    public byte[] getUserAttrGUID(int attrTypeNum, IArchiveSequenceInfo asn) throws AUserDefAttributelDoesNotExistException {
        // getUserDefAttr throws when no attribute has this number, so a found attribute's GUID is
        // returned as bytes.
        ACompleteUserDefAttr userAttr = this.getUserDefAttr(attrTypeNum, asn);

        if (userAttr != null) {
            return userAttr.m_Attr.m_GUID.toBytes();
        }

        StringBuffer msg = new StringBuffer();
        msg.append("User Defined Attribute with ModelTypeNum '");
        msg.append(attrTypeNum);
        msg.append("' does not exist!");
        throw new AUserDefAttributelDoesNotExistException(msg.toString());

    }

    /**
     * @param attributeID
     * @return
     * @throws AUserDefAttributelDoesNotExistException
     */
    public int getUserDefAttrTypeNum(IGUID attributeID, IArchiveSequenceInfo asn) throws AUserDefAttributelDoesNotExistException {
        // The message uses the GUID's plain toString, while the symbol and model lookups use
        // toExtendedString.
        AUserDefAttr userAttribute = m_Storage.getMethodExtensionData(asn).getUserAttribute(attributeID);
        if (userAttribute == null) {
            StringBuffer msg = new StringBuffer();
            msg.append("User Defined Attribute with GUID '");
            msg.append(attributeID.toString());
            msg.append("' does not exist!");
            throw new AUserDefAttributelDoesNotExistException(msg.toString());

        } else {
            return userAttribute.m_UserAttr.m_nAttrTypeNum;
        }
    }

    /**
     * @param attr
     */
    public void setUserDefAttr(AUserDefAttr attr) {
        m_Storage.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).setUserDefAttribute(attr);
    }

    /**
     * @param attrTypeNum
     */
    public void deleteUserAttribute(int attrTypeNum, boolean force) throws AUserAttributeExistsInFilterException {
        // Same force rule as the symbol and model deletes: without force, an attribute still used
        // in a filter is kept and an exception is thrown.
        if (force == true) {
            m_Storage.deleteUserAttribute(attrTypeNum);
        } else {
            if (m_Storage.canDeleteUserAttribute(attrTypeNum) == false) {
                throw new AUserAttributeExistsInFilterException();
            }
            m_Storage.deleteUserAttribute(attrTypeNum);
        }
    }

    /**
     * @param attrTypeNums
     */
    public void deleteUserAttributes(int[] attrTypeNums) {
        // Deletes the whole batch without any usage check.
        m_Storage.deleteUserAttributes(attrTypeNums);
    }

    public AFilterData getFilterByGUID(IGUID guid) throws AStorageNotFoundException{
        // This and the following ByGUID lookups turn a null from the storage manager into
        // AStorageNotFoundException with a message naming the kind of entry and its GUID.
        AFilterData fData = m_Storage.getFilterByGUID(guid);
        if (fData == null) {
            throw new AStorageNotFoundException("filter with GUID " + guid.toString() + " not found");
        }
        return fData;
    }

    public ATemplateData getTemplateByGUID(IGUID guid) throws AStorageNotFoundException{
        ATemplateData tData = m_Storage.getTemplateByGUID(guid);
        if (tData == null) {
            throw new AStorageNotFoundException("template with GUID " + guid.toString() + " not found");
        }
        return tData;
    }

    public ACompleteUserDefModel getUserModelByGUID(IGUID p_GUID) throws AStorageNotFoundException{
        ACompleteUserDefModel modelData = m_Storage.getUserModelByGUID(p_GUID);
        if (modelData == null) {
            throw new AStorageNotFoundException("user defined model with GUID " + p_GUID.toString() + " not found");
        }
        return modelData;
    }

    public ACompleteUserDefSymbol getUserSymbolByGUID(IGUID p_GUID) throws AStorageNotFoundException{
        ACompleteUserDefSymbol symbolData = m_Storage.getUserSymbolByGUID(p_GUID);
        if (symbolData == null) {
            throw new AStorageNotFoundException("user defined symbol with GUID " + p_GUID.toString() + " not found");
        }
        return symbolData;
    }

    public AUserDefAttr getUserAttributeByGUID(IGUID p_GUID) throws AStorageNotFoundException{
        AUserDefAttr attrData = m_Storage.getUserAttributeByGUID(p_GUID);
        if (attrData == null) {
            throw new AStorageNotFoundException("user defined attribute with GUID " + p_GUID.toString() + " not found");
        }
        return attrData;
    }

    public AUserDefAttr getUserAttributeGroupByGUID(IGUID p_GUID) throws AStorageNotFoundException{
        AUserDefAttr groupData = m_Storage.getUserAttributeGroupByGUID(p_GUID);
        if (groupData == null) {
            throw new AStorageNotFoundException("user defined attribute group with GUID " + p_GUID.toString() + " not found");
        }
        return groupData;
    }
}
