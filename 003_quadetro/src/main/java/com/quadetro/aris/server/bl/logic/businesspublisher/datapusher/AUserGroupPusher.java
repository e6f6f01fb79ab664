/*
 * Streams the database's user groups to the publisher's data transfer in chunks, and sends each
 * method filter they reference once. The constructor opens the user-group iterator through init,
 * and push then reads it to the end. For each group, push asks isUserGroupExportRelevant whether
 * to keep it and resolves its filters through transferMethodFilters. Each filter it sends is
 * recorded in m_alreadyTransferedMethods, and the finally block in push copies that set into the
 * export data before close. After the groups, push also sends the full method filter if it is
 * configured.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.DataTransferType;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.UserGroup;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPLanguagePackageData;
import com.quadetro.aris.cscommon.businesspublisher.export.ATemporaryExportNameBuilder;
import com.quadetro.aris.server.bl.logic.businesspublisher.ABPLogger;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IArisRootRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.ASNInfo;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

class AUserGroupPusher extends ADataPusher {

    /**
     * Names (GUID strings) of method filters already sent during this pusher's life;
     * transferMethodFilter checks it so each filter goes out once, and as a TreeSet it hands them
     * to setSelectedMethodFilterList in sorted order.
     */
    private TreeSet m_alreadyTransferedMethods;

    AUserGroupPusher(final ADataPushProcessData dataPushProcessData,
                     final IBPDataTransfer dataTransfer,
                     final IUserObjectManager uom,
                     final int transId,
                     final IBPExportData exportData,
                     final IWritableProgress writableProgress)
    {
        super(dataPushProcessData, dataTransfer);
        m_alreadyTransferedMethods = new TreeSet();
        try {
            // push uses the allsetIterator this call sets up.
            super.init(uom.getDatabaseName(),
                       transId,
                       Types.T_USERGROUP,
                       exportData,
                       uom,
                       writableProgress);
        } catch (DLException dlE) {
            dlE.printStackTrace();
            // A failed init leaves no usable iterator, so construction is aborted rather than
            // returning a half-built pusher.
            throw initFailed(dlE);
        }
    }

    public void push(int nPushProgressInPercent)
        throws CreateExportException, ServerException
    {
        try {

            IUserGroupRec usergroupRecord = null;
            UserGroup     userGroup = null;
            Record        userGroupRecord = null;
            boolean       bNextObj = true;
            ArrayList     recordContainer = new ArrayList();
            int           iChunkCounter = 0;
            int           iElementsPushed = 0;
            Locale[]      selectedMethodLocales = null;

            bNextObj = allsetIterator.hasNext();
            // Method locales are worked out once per push and reused for every filter transfer
            // below.
            selectedMethodLocales = getMethodLocaleArray(m_awpExportData.getSelectedLanguagePackages());
            getProcessData().addMethodeLocales(selectedMethodLocales);
            // The attribute query is prepared once and only its parameter is rebound for each
            // group in isUserGroupExportRelevant.
            IPreparedQueryPlan getUsergroupAttrPlan = getUserGroupAttrPlan();
            while (bNextObj) {
                usergroupRecord = (IUserGroupRec)allsetIterator.next();
                userGroup = new UserGroup();
                userGroup.Id = AOIDConverter.toBP(usergroupRecord.getID());
                userGroup.guid = usergroupRecord.getGlobalID().toString();


                // Each skip must advance bNextObj itself, because continue bypasses the advance at
                // the end of the loop body.
                if (!isUserGroupExportRelevant(getUsergroupAttrPlan, usergroupRecord)) {
                    bNextObj = allsetIterator.hasNext();
                    continue;
                }


                userGroup.filters = transferMethodFilters(usergroupRecord.getFilters(), selectedMethodLocales);
                // A group with no usable filter name is left out of the export entirely.
                if (userGroup.filters == null || userGroup.filters.length == 0) {
                    bNextObj = allsetIterator.hasNext();
                    continue;
                }
                userGroup.isAnonymous = false;

                userGroupRecord = new Record();
                userGroupRecord.aUserGroup(userGroup);

                recordContainer.add(userGroupRecord);

                bNextObj = allsetIterator.hasNext();
                // The counter counts from 0, so with m_nMaxChunkSize 3 the records at counts 0 and
                // 1 only increment it, and the third triggers a write of three records and a
                // reset. A write also happens after the last record.
                if ((iChunkCounter == (m_nMaxChunkSize - 1)) ||
                    (!bNextObj ))
                {
                    try {
                        writeChunk(recordContainer);
                        iElementsPushed += recordContainer.size();
                        m_ProgressAdapter.pending((byte) nPushProgressInPercent,
                                                  getPushProgressInformation());

                    } finally {
                        // The reset sits in finally so a failed write does not leave old records
                        // to be sent again in the next chunk.
                        iChunkCounter = 0;
                        recordContainer.clear();
                    }
                }
                else
                    iChunkCounter++;

            }//end: while(bNextObj)

            // Needed when the last groups were skipped: the loop then ends through continue with
            // records still pending and no flush inside the loop.
            if (!recordContainer.isEmpty()) {
                try {
                    writeChunk(recordContainer);
                    iElementsPushed += recordContainer.size();
                    m_ProgressAdapter.pending((byte) nPushProgressInPercent,
                                              getPushProgressInformation());
                } finally {
                    iChunkCounter = 0;
                    recordContainer.clear();
                }
            }
            // iElementsPushed counts only groups actually written, so an export in which every
            // group was skipped or filterless fails here.
            if (iElementsPushed <= 0) {
                ABPLogger.severe("Transfer failed because of missing user groups!!!");
                throw new ServerException("", 42701, null);
            }

            // Runs only after at least one group was written, so an export with no groups never
            // reaches it.
            transferFullMethod(selectedMethodLocales);

        }//end: try
        catch (DLException dle)
        {
            // The DLException is rethrown as a CreateExportException; the finally still stores
            // filter names and closes.
            dle.printStackTrace();
            CreateExportException cee = new CreateExportException();
            cee.initCause(dle);
            throw cee;
        }
        finally
        {
            try {
                // Runs even after a failure, so the export data lists every filter that was sent
                // before the error.
                setSelectedMethodFilterList();
                super.close();
            } catch (DLException e) {
                e.printStackTrace();
            }
        }

    }

    private void setSelectedMethodFilterList()
    {
        // With nothing transferred, the export data's selected filter list is left as it was.
        if (m_awpExportData == null ||
            m_alreadyTransferedMethods == null ||
            m_alreadyTransferedMethods.size() == 0)
        {
            return;
        }

        String[] selectedMethodFilters = new String[m_alreadyTransferedMethods.size()];
        m_awpExportData
           .setSelectedMethodFiltersAsStringArray( (String[]) m_alreadyTransferedMethods
                                                     .toArray(selectedMethodFilters) );
    }

    private IPreparedQueryPlan getUserGroupAttrPlan() throws DLException {

        String getUserGroupAttrStmt =
        "define plan getUserGroupAttr(IOID :gid) AS (" +
        "SELECT * FROM AttrDef<UserGroup> WHERE ParentItemID = :gid)";

        // The plan selects all attribute definitions whose ParentItemID is the bound group id, and
        // it is prepared in this pusher's transaction.
        IPreparedQueryPlan getUserGroupAttr = (dbAccess.getQueryPlanEngine()).createQueryPlan(getUserGroupAttrStmt).prepareQueryPlan(transaction);
        // An ASN of -1 in the export data means none was chosen, so the user object manager's
        // current ASN is used instead.
        getUserGroupAttr.setArchiveSequenceNumber(new ASNInfo((m_awpExportData.getASN() != -1) ? m_awpExportData.getASN() : m_UOM.getASInfo().getASN()));
        return getUserGroupAttr;
    }

    /**
     * Keeps a group unless its attribute of type 3954 holds the long value 5. Groups without that
     * attribute, and any error while reading attributes, count as relevant.
     */
    private boolean isUserGroupExportRelevant(IPreparedQueryPlan getUserGroupAttr,
                                              IUserGroupRec userGroups) {
        try {
            getUserGroupAttr.setDLOID(1, userGroups.getDLOID());
            // The query result is looked up under key 106 and is treated as a set of attribute
            // definition records.
            Set defSet = (Set) getUserGroupAttr.execute().get(106);
            int attrValue = 0;
            if (defSet != null) {
                for (Iterator it = defSet.iterator(); it.hasNext() ;) {
                    IAttrDefRec attr = (IAttrDefRec)it.next();
                    // Only the first attribute of type 3954 is read; the break stops at it.
                    if (attr.getAttrTypeNum() == 3954) {
                        attrValue = ((IAttrLongDefRec)attr).getLongValue();
                        break;
                    }
                }

                if (attrValue == 5)
                    return false;
            }
        } catch(Exception ex)
        {
           //here we dont care about the exceptions
        }

        return true;

    }

    /**
     * Resolves a group's filter GUIDs to the names sent to the publisher and sends each one not
     * yet transferred. An empty list is first replaced by the database default filter. If none of
     * the filters can be used, the full method filter stands in.
     */
    private String[] transferMethodFilters(IGUID[] filters, Locale[] locales) throws DLException, CreateExportException {
        filters = getDefaultDatabaseFilter(filters);

        ArrayList methodFilterList = new ArrayList();

        if(filters==null || filters.length == 0)
            return transferDefaultFilter(locales);

        else {
            for (int k = 0; k < filters.length; k++) {
                IGUID filterFile = filters[k];

                try {
                    // getVersion acts here only as an existence check; its result is discarded.
                    AConfigFactory.create().getIFilter().getVersion(filterFile);
                } catch (AConfigurationProviderException ce) {
                    //skip filters unknown to the configuration
                    continue;
                }

                // A null name means the filter could not be sent, for example when no method
                // locales were selected, so it is not listed.
                String filterName = transferMethodFilter(filterFile, locales);
                if(null != filterName) {
                    methodFilterList.add(filterName);
                }
            }

            if(methodFilterList.isEmpty()) {
                //no usable filter: fall back to the full method filter
                return transferDefaultFilter(locales);
            }

            String[] methodFilters = new String[methodFilterList.size()];
            methodFilters = (String[]) methodFilterList.toArray(methodFilters);
            return methodFilters;
        }
    }

    private void transferFullMethod(Locale[] selectedLocales) throws DLException, CreateExportException {
        // The contains test is a shortcut; transferMethodFilter does its own check by name, so the
        // full method filter is never sent twice.
        if (!m_alreadyTransferedMethods.contains(AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID())) {
            IGUID fullmethodFilterFile = AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID();
            try {
                // The filter is transferred only if the configuration knows it; an unknown full
                // method filter is skipped silently.
                AConfigFactory.create().getIFilter().getVersion(fullmethodFilterFile);
                transferMethodFilter(fullmethodFilterFile, selectedLocales);
            } catch (AConfigurationProviderException ce) {
                //full method filter not available: nothing to transfer
            }
        }
    }

    /**
     * Always returns a one-element array, even when the transfer yields a null name.
     */
    private String[] transferDefaultFilter(Locale[] selectedLocales) throws CreateExportException {
        IGUID defaultFilter = AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID();
        String filter = transferMethodFilter(defaultFilter, selectedLocales);
        return new String[] {filter};
    }

    private String transferMethodFilter(IGUID methodfilter, Locale[] selectedLocales) throws CreateExportException {
        // With no filter or no locales there is nothing to send, and the null return tells callers
        // to leave the filter out.
        if(null == methodfilter || null == selectedLocales || 0 == selectedLocales.length) {
            return null;
        }

        String methodFilterName = methodfilter.toString();
        if(0 == methodFilterName.length()) {
            return null;
        }

        // The name is added to the set only after transferMethod returns. A failed transfer
        // therefore stays unrecorded and can be retried by a later group.
        if(!m_alreadyTransferedMethods.contains(methodFilterName)) {
            AMethodTransfer transferMethod = null;
            AOEMProfile oem = m_UOM.getOEMProfile();
            // A full sync sends the method under the temporary export name built from the export
            // name; other transfer types use the export name itself.
            if (m_processData.getDataTransferType() == DataTransferType.FULL_SYNC) {
                transferMethod = new AMethodTransfer(
                    methodfilter,
                    ATemporaryExportNameBuilder.getTemporaryExportName(m_awpExportData
                                              .getExportName()),
                    m_awpExportData.getSelectedEvalFilter(),
                    m_UOM.getLicenseKey(),
                    selectedLocales,
                    oem);
            } else {
                transferMethod = new AMethodTransfer(
                    methodfilter,
                    m_awpExportData.getExportName(),
                    m_awpExportData.getSelectedEvalFilter(),
                    m_UOM.getLicenseKey(),
                    selectedLocales,
                    oem);
            }
            // The method data goes to the web application server named in the export data.
            transferMethod.transferMethod(m_awpExportData.getWebAppServerInfo()
                .getServerAddress());
            m_alreadyTransferedMethods.add(methodFilterName);
        }
        return methodFilterName;

    }

    /**
     * Removes duplicate method locale ids while keeping first-seen order. For example, packages
     * with ids 7, 9, 7 give two locales, for 7 then 9.
     */
    private Locale[] getMethodLocaleArray(IBPLanguagePackageData[] languagePackages) {
        ArrayList methodLocaleIdList = new ArrayList();

        for (int i = 0; i < languagePackages.length; i++) {
            Integer methodLocaleId = new Integer(languagePackages[i].getMethodLocaleId());
            if(!methodLocaleIdList.contains(methodLocaleId))
                methodLocaleIdList.add(methodLocaleId);
        }

        Locale[] methodLocales = new Locale[methodLocaleIdList.size()];
        int index = 0;
        for (Iterator it = methodLocaleIdList.iterator(); it.hasNext();) {
            Integer methodLocaleId = (Integer)it.next();
            methodLocales[index] = ALocaleConverter.getLocale(methodLocaleId);
            index++;
        }

        return methodLocales;
    }

    /**
     * Treats a null or empty filter list as all filters, which maps to the database's default
     * filter. It returns an empty array when the root record has no default filter. If the
     * iterator yields no root record, the original null or empty input is returned unchanged.
     */
    private IGUID[] getDefaultDatabaseFilter(IGUID[] filters) throws DLException {
        if(filters == null || filters.length == 0) {
            // No filters assigned to this user group
            // means ALL filters so we need to take
            // the default filter
            IAllsetIterator arisRootIter = dbAccess.getIteratorFactory().getAllsetIterator(22, transaction);
            try {
                if(arisRootIter.hasNext()) {
                    IArisRootRec rootRec = (IArisRootRec) arisRootIter.next();
                    IGUID rootDefaultFilter = rootRec.getDefaultFilter();
                    if (null != rootDefaultFilter) {
                        return new IGUID[] {rootDefaultFilter};
                    } else {
                        return new IGUID[0];
                    }
                }
            }
            finally {
                // The iterator is closed on every path, including the early returns above.
                arisRootIter.close();
            }
        }
        return filters;
    }
}
