/*
 * Lazily builds and owns the ArisData root object that a report reads. getRootObject creates it on
 * the first call: createBORootObject runs when the public constructor was used, and
 * createRootObject runs when the package constructor supplied a DB session, selected items, a
 * locale and an evaluation filter. Both creators run their work inside an anonymous
 * AClientSessionBLExecuter. That executer goes through the ABLExecuter session handling only for a
 * positive session id and otherwise calls execute() directly. Graphic options must be set before
 * the first getRootObject call to reach the root, and delete closes the root and clears the cache
 * so the next call rebuilds it.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisData;
import com.quadetro.aris.server.bl.common.reportobjects.IClientInfoSupport;
import com.quadetro.aris.server.bl.common.reportobjects.IModelGraphicSupport;
import com.quadetro.aris.server.bl.common.reportobjects.aris.IReportUserInfoProvider;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AArisReportExtension
        implements IHaveReportExtension, IModelGraphicSupport, IClientInfoSupport {

    /**
     * Cached root; stays null until getRootObject succeeds, and again after delete.
     */
    private IArisData m_root = null;
    private long m_iDBSessionId;  //Session, that the report is executed within
    private long m_iClientSessionId; //Client's server-side session id
    private ASelectionInfo[] m_selectedItems;
    private int m_nLocaleID;
    /**
     * The same list instance is handed to every root built here, and getClientInfo reads it.
     */
    private LinkedList<AReportClientTransfer> m_ClientInfoList;
    private IGUID m_evaluationFilter;
    private String m_sServerNameAtClient;
    private IOutputWindowLogger m_logger = null;
    /**
     * Read only when a root is created, so a later change does not reach an existing root.
     */
    private AGraphicOptions m_graphicOptions;
    /**
     * Selects the creator in getRootObject; only the public constructor sets it to true.
     */
    private boolean m_bIsBOReport = false;

    /**
     * Constructor for use without a DB session. It uses session -1, an empty selection, locale 0
     * and no evaluation filter.
     */
    public AArisReportExtension(String sServerNameAtClient, long iClientSessionId, IOutputWindowLogger oLogger) {

        m_sServerNameAtClient = sServerNameAtClient;
        m_iClientSessionId = iClientSessionId;
        m_bIsBOReport = true;

        m_iDBSessionId = -1;
        m_selectedItems = new ASelectionInfo[0];
        m_nLocaleID = 0;
        m_ClientInfoList = new LinkedList<AReportClientTransfer>();
        m_evaluationFilter = null;
        m_logger = oLogger;
    }

    /**
     * Leaves m_bIsBOReport false, so getRootObject builds the root from the given DB session and
     * selection.
     */
    AArisReportExtension(String sServerNameAtClient, long iDBSessionId, long iClientSessionId, ASelectionInfo[] selectedItems,
                            int nLocaleID, IGUID evaluationFilter, IOutputWindowLogger logger) {

        m_sServerNameAtClient = sServerNameAtClient;
        m_iDBSessionId = iDBSessionId;
        m_iClientSessionId = iClientSessionId;
        m_selectedItems = selectedItems;
        m_nLocaleID = nLocaleID;
        m_ClientInfoList = new LinkedList<AReportClientTransfer>();
        m_evaluationFilter = evaluationFilter;
        m_logger = logger;
    }

    /**
     * Builds a root directly with a fresh client info list, DB session id 0 and a new
     * AOutputWindowLogger. The result is not cached in any instance.
     */
    public static AArisReportRoot createTestRootObject(
            String sServerName,
            IReportUserInfoProvider oInfo,
            int nLocaleID )
        throws AArisReportObjectException
    {
        return new AArisReportRoot(sServerName, oInfo, new LinkedList<AReportClientTransfer>(),
                nLocaleID, 0, false, new AOutputWindowLogger());
    }

    /**
     * Passes -1 as the executer's session id and uses a no-login user info provider with the NULL
     * GUID. It returns null if the executer throws ServerException, and also when the root
     * constructor fails, because that failure is only logged.
     */
    private IArisData createBORootObject( final long iClientSessionId, final IOutputWindowLogger oLogger) {

        try {
            return (IArisData) new AClientSessionBLExecuter(-1) {

                @Override
                protected Object execute()
                        throws ServerException {

                    AArisReportRoot root = null;
                    ASession session = ABLManager.theInstance().getSessionManager().getSession(iClientSessionId);

                    AReportUserInfoProviderNoLogin dummy = new AReportUserInfoProviderNoLogin(session, AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());

                    try {
                        root = new AArisReportRoot(m_sServerNameAtClient,
                                dummy, m_ClientInfoList,
                                m_nLocaleID, 0, false, oLogger);

                        root.setModelGraphicOptions(m_graphicOptions);
                    } catch (AArisReportObjectException e) {
                        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Error initializing root object: ", e); //$NON-NLS-1$
                    }

                    return root;
                }

            }.runWithPossiblyNoDbSession();
        } catch (ServerException ex) {
            return null;
        }

    }

    private IArisData createRootObject(final long iDBSessionId, final ASelectionInfo[] selectedItems, final long iClientSessionId, final IGUID oEvaluationGUID, final IOutputWindowLogger oLogger) {

        try {
            return (IArisData) new AClientSessionBLExecuter(iDBSessionId) {

                @Override
                protected Object execute()
                        throws ServerException {

                    // The client session is looked up by the client session id, which is separate
                    // from the DB session id given to the executer.
                    ASession session = ABLManager.theInstance().getSessionManager().getSession(iClientSessionId);

                    IOID currentUserOID = null;
                    AArisReportRoot root = null;

                    IReportUserInfoProvider userInfoProvider = null;
                    // With a DB session, the current user OID is kept for the occurrence kinds
                    // below and incInternalUse is called. Without one, currentUserOID stays null
                    // and a no-login provider is used.
                    if (getWDBSession() != null) {
                        currentUserOID = getUserObjectManager().getCurrentUserOID();
                        getWDBSession().incInternalUse();
                        userInfoProvider = new AReportUserInfoProvider(session, getWDBSession(), oEvaluationGUID);
                    } else {
                        userInfoProvider = new AReportUserInfoProviderNoLogin(session, oEvaluationGUID);
                    }

                    try {
                        root = new AArisReportRoot(m_sServerNameAtClient,
                                userInfoProvider, m_ClientInfoList,
                                m_nLocaleID, iDBSessionId, false, oLogger);

                        root.setModelGraphicOptions(m_graphicOptions);

                    } catch (AArisReportObjectException e) {
                        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Error initializing root object: ", e); //$NON-NLS-1$
                        // A root that failed to build is returned as null, so no item is added and
                        // no transaction is opened.
                        return null;
                    }

                    try {

                        // A transaction is opened only with a DB session; if it fails, the error
                        // is logged and the items are still added.
                        if (getWDBSession() != null) {
                            createTransaction(1);
                        }

                    } catch (AULException e) {
                        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Error getting UML model: ", e); //$NON-NLS-1$
                    }

                    try {
                        // add each selected item to the root object according to its item kind
                        for (int i = 0; i < selectedItems.length; i++) {
                            // Each kind is handled by its own case, and kinds listed together
                            // share one handler. The three kinds with an empty case are skipped
                            // silently, while any other kind is logged as a warning and skipped.
                            switch (selectedItems[i].getItemKind()) {

                                case 145:
                                    root.addFilters(new IGUID[]{selectedItems[i].getGUID()});
                                    break;

                                case 10001:
                                    root.setSelectedDatabases();
                                    break;

                                case 10003:
                                    root.addGroups(new IOID[]{selectedItems[i].getOID()}, selectedItems[i].getDataInfo());
                                    break;

                                case 10009:
                                case 10018:
                                    root.addObjDef(new IOID[]{selectedItems[i].getOID()}, selectedItems[i].getDataInfo());
                                    break;

                                case 10008:
                                    root.addCxnDef(new IOID[]{selectedItems[i].getOID()}, selectedItems[i].getDataInfo());
                                    break;

                                case 10005:
                                case 10017:
                                    root.addArisModels(new IOID[]{selectedItems[i].getOID()}, selectedItems[i].getDataInfo());
                                    break;

                                case 30002:
                                    // Occurrence items also receive currentUserOID, which is null
                                    // when there is no DB session.
                                    root.addObjOCC(new IOID[]{selectedItems[i].getOID()}, currentUserOID, selectedItems[i].getDataInfo());
                                    break;

                                case 30001:
                                    root.addCxnOCC(new IOID[]{selectedItems[i].getOID()}, currentUserOID, selectedItems[i].getDataInfo());
                                    break;

                                case 100000:
                                case 100001:
                                case 100002:
                                    break;

                                case 10006:
                                    root.addUsers(new IOID[]{selectedItems[i].getOID()}, selectedItems[i].getDataInfo());
                                    break;

                                case 10007:
                                    root.addUserGroups(new IOID[]{selectedItems[i].getOID()}, selectedItems[i].getDataInfo());
                                    break;


                                default:
                                    Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "Unrecognized item kind while initializing root object: IKN " + selectedItems[i].getItemKind()); //$NON-NLS-1$
                            }
                        }

                    } catch (AArisReportObjectException e) {
                        // A report exception ends the loop, so later items are not added, but the
                        // partly filled root is still returned.
                        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Error initializing root object: ", e); //$NON-NLS-1$
                    }

                    try {

                        // The release pairs with createTransaction above and has the same DB
                        // session condition.
                        if (getWDBSession() != null) {
                            releaseTransaction();
                        }

                    } catch (AULException e) {
                        // If the release fails, the whole result is discarded and null is
                        // returned, even though the root was built.
                        return null;
                    }

                    return root;
                }

            }.runWithPossiblyNoDbSession();
        } catch (ServerException ex) {
            // An executer failure also yields null; getRootObject then leaves m_root null and
            // retries on its next call.
            return null;
        }
    }

    @Override
    public IReportExtension getRootObject() {

        // A null result is not cached, so every call retries creation until one succeeds.
        if (m_root == null) {
            if (m_bIsBOReport) {
                m_root = createBORootObject(m_iClientSessionId, m_logger);
            } else {
                m_root = createRootObject(m_iDBSessionId, m_selectedItems, m_iClientSessionId, m_evaluationFilter, m_logger);
            }
        }
        return m_root;
    }

    @Override
    public String getRootObjectName() {
        return "ArisData";
    }

    @Override
    public void delete() {

        if (m_root != null) {
            // Only an AArisReportRoot is closed; any other IArisData is just dropped.
            if (m_root instanceof AArisReportRoot) {
                ((AArisReportRoot) m_root).close();
            }
            this.m_root = null;
        }
    }

    @Override
    public void setGraphicClientOptions(AGraphicOptions oGraphicOptions) {
        m_graphicOptions = oGraphicOptions;
    }

    @Override
    public AReportClientTransfer[] getClientInfo() {
        // Returns a snapshot array, so later additions to the list do not appear in it.
        return m_ClientInfoList.toArray(new AReportClientTransfer[0]);
    }

    /**
     * Adds a path that runs execute() without the ABLExecuter DB session handling when no DB
     * session exists.
     */
    private static abstract class AClientSessionBLExecuter
        extends ABLExecuter{

            public AClientSessionBLExecuter(long p_iSessionId){
                super(p_iSessionId);
            }

            /**
             * Via this method, the wrapped execution takes place. It decides, if the execution shall be done with or without
             * a data base session.
             */
            public final Object runWithPossiblyNoDbSession()
                throws ServerException{

                //ABLExecuter is used for DB session handling, otherwise the exceptions are caught here

                if(m_iDBSessionId > 0){
                    //DB Session available
                    return super.run();
                }else{
                    //no DB session available
                    try {
                        // Without a DB session, execute() runs directly on the calling thread.
                        Object o = execute();
                        return o;
                    } catch (AULException ex) {
                        // AULException and other exceptions are wrapped through
                        // AWebExceptionFactory, while a ServerException is rethrown unchanged.
                        throw AWebExceptionFactory.createException(ex, m_iDBSessionId);
                    } catch (ServerException ex) {
                        //no further wrapping
                        throw ex;
                    }catch (Exception ex) {
                        throw AWebExceptionFactory.createException(ex, m_iDBSessionId);
                    } finally {
                        // The finally block runs after success as well as after failure. An
                        // AULException from releaseTransaction is printed and not thrown, so it
                        // never replaces the result or the original exception.
                        try {
                            if (getReleaseTransactionOnException()) {
                                releaseTransaction();
                            }
                        } catch (AULException ex) {
                            ABLHelper.printUnexpectedException(ex, m_iDBSessionId);
                        }
                    }
                }
            }

        }
}
