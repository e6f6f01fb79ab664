/*
 * Runs the server side of the ISolarBI interface, linking model objects in the database with a
 * remote repository reached through an SAPR3Connection. Short calls decrypt the connection
 * password, log on to a fresh IRepository, query it and log off in a finally block. They map
 * ASolarException to WebSolarException or ErrorCodeException codes through handleSolarException.
 * Long transfers (sync, syncEx, syncScenario, createScenarioPool) first pass AMethodCheck and take
 * the shared ASolarLock for the session. They then start an ASolarAction on an ABLServerTask and
 * return a progress adapter at once; the action's run releases the lock when it finishes. Helpers
 * read one object's text attribute inside a user-object transaction, and method configurations are
 * kept by AMethodConfigurationPersistenceManager.
 */
package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferFactory;
import com.quadetro.aris.cltech.common.core.solar.ConflictLine;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.cltech.common.core.solar.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.solar.DocumentationType;
import com.quadetro.aris.cltech.common.core.solar.FunctionCreate;
import com.quadetro.aris.cltech.common.core.solar.HandshakeResult;
import com.quadetro.aris.cltech.common.core.solar.HandshakeValue;
import com.quadetro.aris.cltech.common.core.solar.ISolarBI;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponent;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder;
import com.quadetro.aris.cltech.common.core.solar.NodeInformation;
import com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder;
import com.quadetro.aris.cltech.common.core.solar.Option;
import com.quadetro.aris.cltech.common.core.solar.OptionEx;
import com.quadetro.aris.cltech.common.core.solar.ProjectData;
import com.quadetro.aris.cltech.common.core.solar.ProjectDataEx;
import com.quadetro.aris.cltech.common.core.solar.SAPR3Connection;
import com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo;
import com.quadetro.aris.cltech.common.core.solar.StringListHolder;
import com.quadetro.aris.cltech.common.core.solar.WebSolarException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.ariscommon.AErrorCodeExceptionConverter;
import com.quadetro.aris.cscommon.solar.ACorruptedMethodConfigurationException;
import com.quadetro.aris.cscommon.solar.ADefaultMethodConfiguration;
import com.quadetro.aris.cscommon.solar.ADocType;
import com.quadetro.aris.cscommon.solar.AMethodConfiguration;
import com.quadetro.aris.cscommon.solar.ASolarOptions;
import com.quadetro.aris.cscommon.solar.ATooManyAttributesException;
import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.common.ATCERegistry;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AHandshakeHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectNodeEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.ARepositoryFactory;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarExecutor;
import com.quadetro.aris.server.bl.logic.solar.logic.ProjectType;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.AExceptionLogger;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarExceptionFactory;
import com.quadetro.aris.server.bl.logic.solar.logic.tce.ATCESolarExtension;
import com.quadetro.aris.server.bl.logic.solar.methodwizard.AMethodConfigurationPersistenceManager;
import com.quadetro.aris.server.bl.logic.solar.properties.ASolarBundle;
import com.quadetro.aris.server.bl.logic.solar.report.ASolarReport;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformTemplateAction;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Solar Business Logic
 */
public final class ASolarComponent extends AArisComponent implements ISolarBI, IHaveReportExtension {
    /**
     * Action codes handed to ASolarAction and selected in its run switch: sync and syncEx pass
     * ACTION_SYNCHRONIZE, createScenarioPool passes ACTION_DOWNLOAD_SCENARIOS and syncScenario
     * passes ACTION_UPDATE_SCENARIO. All three end in solarExecutor.synchronize; they differ only
     * in the setup done before it.
     */
    private static final int ACTION_SYNCHRONIZE = 1;
    private static final int ACTION_DOWNLOAD_SCENARIOS = 2;
    private static final int ACTION_UPDATE_SCENARIO = 3;

    /**
     * One lock object per component instance, shared with every ASolarAction and ASolarReport this
     * component creates. Request methods take it with a session id through lock(id), and either
     * release it themselves or leave that to the started action's run.
     */
    private ASolarLock m_Lock = new ASolarLock();
    /**
     * Static and public, so the value is shared by every instance and thread. handleSolarException
     * stores the message of each logon failure that has text here, and reuses it for a later logon
     * failure that arrives without a message.
     */
    public static String m_sLastJCOExceptionMessage;

    /**
     * Profile string given to the base class and reused when creating progress adapters and file
     * transfers, so those objects belong to the same profile as this component.
     */
    private final String m_Profile;

    /**
     * register use cases
     */
    static {
        // Loads the use case definitions from the SolarUseCases.xml resource beside this class,
        // then registers the TCE extension. Both calls share one try, so an already-registered use
        // case ID is only logged and also skips the TCE registration.
        try {
            AUseCaseManager.theInstance().getRegistry().register(ASolarComponent.class.getResourceAsStream("SolarUseCases.xml"));

            //for TCE
            ATCERegistry.getInstance().register(TCE_PROFILEID.SOLAR, new ATCESolarExtension());
        } catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
            AExceptionLogger.getInstance().logException(e);
        }
    }

    /**
     * Constructor
     *
     * @param profile
     */
    public ASolarComponent(String profile) {
        super(profile);
        m_Profile = profile;
    }

    /**
     * Builds the text for a WebSolarException after logging e. It returns e's own message when
     * there is one, otherwise the localized runtime error text for the GUI locale of the user
     * object manager. If reading that bundle throws, the result stays "", even when e has a
     * message, because res is only assigned after the lookup succeeds.
     */
    private String getErrorMessage(DatabaseInfo info, Throwable e) {
        String res = "";

        AExceptionLogger.getInstance().logException(e);

        try {
            // A throwaway AState with null options is built only to resolve the GUI locale for the
            // resource bundle lookup.
            String msg_err_runtime = ASolarBundle.getBundle(new AState(getUserObjectManager(info), null).getLocaleGUI()).getString("ID_SOLAR_RUNTIME_ERROR.ERR");

            res = e.getMessage() != null ? e.getMessage() : msg_err_runtime;
        } catch (Exception ex) {
            // ignore any exception
        }

        return res;
    }

    /**
     * Get the interface name
     */
    @Override
	public String getInterfaceName() {
        return "com.quadetro.aris.cltech.common.core.solar.ISolar";
    }

    /**
     * Get Version Nr
     */
	public int getVersionNr() {
        return 1;
    }

    /**
     * Get symbolic name
     */
    @Override
	public String getSymbolicName() {
        return "SOLAR";
    }

    /**
     * Get the array of types
     */
    @Override
	public AValueTypeInfo[] getValueTypes() {
        return null;
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#isAvailable()
     */
    @Override
	public void isAvailable() throws WebSolarException {

        // Signals availability by whether a new repository can be created at all. Any Throwable,
        // including linkage or initializer errors, is turned into code -1 with the original kept
        // as the cause.
        try {
            ARepositoryFactory.theInstance().createNew();
        } catch (Throwable t) {
            throw (WebSolarException) new WebSolarException(-1, "", "").initCause(t);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#getProjects(SAPR3Connection, DatabaseInfo)
     */
    @Override
	public ProjectData[] getProjects(SAPR3Connection con, DatabaseInfo dbInfoData) throws WebSolarException, ErrorCodeException {
        // The lock is taken before the try, so a failed lock() never reaches the unlock in
        // finally, and every lock taken here is released there along with the repository logoff.
        lock(dbInfoData.m_DbSessionId);
        IRepository repository = null;

        try {
            decryptSAPR3Connection(con);
            repository = logon(con);

            // The result array is sized from the collection and filled in its iteration order, so
            // client order follows repository.getProjects(); an empty collection gives an empty
            // array.
            Collection col = repository.getProjects();
            int index = 0;
            ProjectData[] pdata = new ProjectData[col.size()];
            for (Iterator iter = col.iterator(); iter.hasNext(); index++) {
                AProjectEntry item = (AProjectEntry) iter.next();
                pdata[index] = new ProjectData(item.getProjectTitle(), item.getProjectId());
            }
            return pdata;
        } catch (ExceptionInInitializerError e) {
            // Initializer failures map to code 0. Other Throwables map to -1 unless they are
            // already WebSolarExceptions, which pass through unchanged.
            throw (WebSolarException) new WebSolarException(0, "", getErrorMessage(dbInfoData, e)).initCause(e);
        } catch (ASolarException e) {
            handleSolarException(e);
        } catch (Throwable t) {

            if (t instanceof WebSolarException)
                throw (WebSolarException) t;

            throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(dbInfoData, t)).initCause(t);
        } finally {
            logoff(repository);

            unlock(dbInfoData.m_DbSessionId);
        }

        // Reached only when handleSolarException returns without throwing, which happens for user
        // cancel or finished-with-errors/warnings; the client then gets an empty list.
        return new ProjectData[0];
    }

    /**
     * Package-visible wrappers so the request methods and their helpers share the same m_Lock
     * instance for a given session id.
     */
    void lock(long lId) throws WebSolarException {
        m_Lock.lock(lId);
    }

    void unlock(long lId) {
        m_Lock.unlock(lId);
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#getConflicts(SAPR3Connection, String, boolean, ConflictLine[], int)
     */
    @Override
	public ConflictLine[] getConflicts(SAPR3Connection connection, String projectId, boolean getAllExistingConflicts,
                                       ConflictLine[] conflicts, int maxLines) throws WebSolarException, ErrorCodeException {
        // No session lock is taken here: the call decrypts, logs on, passes all arguments straight
        // to the repository and always logs off. A normally returning handleSolarException yields
        // an empty array.
        IRepository repository = null;

        try {
            decryptSAPR3Connection(connection);
            repository = logon(connection);

            return repository.getConflicts(projectId, getAllExistingConflicts, conflicts, maxLines);
        } catch (ExceptionInInitializerError e) {
            String msg = e.getMessage() != null ? e.getMessage() : "";
            throw (WebSolarException) new WebSolarException(0, "", msg).initCause(e);
        } catch (ASolarException e) {
            handleSolarException(e);
        } finally {
            logoff(repository);
        }

        return new ConflictLine[0];
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#proofContext(SAPR3Connection, LogicalComponent[], String, String, LogicalComponentListOfListHolder)
     */
    @Override
	public boolean proofContext(SAPR3Connection connection, LogicalComponent[] contextAttributes, String sapVersion, String language,
                                LogicalComponentListOfListHolder context) throws WebSolarException, ErrorCodeException {
        IRepository repository = null;

        try {
            decryptSAPR3Connection(connection);
            repository = logon(connection);

            return repository.proofContext(contextAttributes, sapVersion, language, context);
        } catch (ExceptionInInitializerError e) {
            String msg = e.getMessage() != null ? e.getMessage() : "";

            throw (WebSolarException) new WebSolarException(0, "", msg).initCause(e);
        } catch (ASolarException e) {
            handleSolarException(e);

            // false is the answer when handleSolarException swallows the error, for example when
            // the user cancelled.
            return false;
        } finally {
            logoff(repository);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#setContext(DatabaseInfo, VSOID[], LogicalComponent[])
     */
    @Override
	public void setContext(DatabaseInfo dbInfo, VSOID[] sOIDs, LogicalComponent[] LogCompList) throws WebSolarException {
        // Writes the chosen logical components into attribute type 2105 of the loaded objects.
        // getSapContext reads that same attribute back, and the ACTION_UPDATE_SCENARIO branch of
        // run splits it into a context again.
        boolean bCommit = false;
        Long iTrx = null;
        IUserObjectManager um = null;

        try {
            um = getUserObjectManager(dbInfo);

            final IOID[] oids = convertOIDs(sOIDs);
            // Components are joined with "; " and no trailing separator, e.g. ["A","B","C"]
            // becomes "A; B; C"; an empty list writes "". run splits on exactly "; ", so the two
            // must stay in step.
            StringBuffer string = new StringBuffer();
            for (int i = 0; i < LogCompList.length; i++) {
                string.append(LogCompList[i].sLogicalComponent);
                if (i < LogCompList.length - 1)
                    string.append("; ");
            }
            int useCaseID = 13223;
            iTrx = um.createTransaction(1);
            // The net is loaded under use case 13223 inside a transaction created here, and only
            // items of kind 10009 are touched.
            IUserObjectNet oNet = um.loadArisObjects(useCaseID, new AUCParam[]{new AUCParamOIDArray(oids)}, iTrx.longValue());

            IArisObject[] items = oNet.getArisItemKind(10009);

            // A null items array is tolerated here and simply writes nothing; any matching text
            // attribute on each item is overwritten.
            for (int i = 0; items != null && i < items.length; i++) {
                IAttrDef[] attrDefs = ((IObjDef) items[i]).getAttrDefs();
                for (int j = 0; j < attrDefs.length; j++) {
                    if (attrDefs[j].getAttrTypeNum() == 2105
                            && attrDefs[j] instanceof IAttrTextDef) {
                        ((IAttrTextDef) attrDefs[j]).setText(string.toString());
                    }
                }
            }

            // bCommit is set only after save returns, so a failed save leads to releaseTransaction
            // rather than commit in the finally.
            oNet.save();

            bCommit = true;
        } catch (Exception ex) {
            String exMsg = ex.getMessage();
            if (exMsg == null)
                exMsg = "";
            throw (WebSolarException) new WebSolarException(-1, "", exMsg).initCause(ex);
        } finally {
            // Commits on success or releases otherwise, provided a transaction was created. A
            // failure here throws code -1 with an empty message, which replaces any exception
            // already thrown from the catch.
            try {
                if (iTrx != null && um != null) {
                    if (bCommit)
                        um.commitTransaction(iTrx.longValue());
                    else
                        um.releaseTransaction(iTrx.longValue());
                }
            } catch (Exception ex) {
                throw (WebSolarException) new WebSolarException(-1, "", "").initCause(ex);
            }
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#getDocumentationTypes(SAPR3Connection)
     */
    @Override
	public DocumentationType[] getDocumentationTypes(SAPR3Connection connection) throws WebSolarException, ErrorCodeException {
        // Decryption runs before the try, so a failure there leaves the method without logoff,
        // which is harmless because no repository exists yet.
        decryptSAPR3Connection(connection);

        IRepository repository = null;
        try {
            repository = logon(connection);
            // Type names come back in the language stored in the connection, and each ADocType
            // becomes a key/name pair in iteration order.
            Collection col = repository.getDocumentationTypes(connection.m_sLanguage);

            int index = 0;
            DocumentationType[] types = new DocumentationType[col.size()];
            for (Iterator iter = col.iterator(); iter.hasNext(); index++) {
                ADocType dt = (ADocType) iter.next();
                types[index] = new DocumentationType(dt.getKey(), dt.getName());
            }
            return types;
        } catch (ExceptionInInitializerError e) {
            AExceptionLogger.getInstance().logException(e);
            String msg = e.getMessage() != null ? e.getMessage() : "";
            throw (WebSolarException) new WebSolarException(0, "", msg).initCause(e);
        } catch (ASolarException e) {
            handleSolarException(e);
        } finally {
            logoff(repository);
        }
        return new DocumentationType[0];
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#createScenarioPool(SAPR3Connection, DatabaseInfo, VSOID, String, ContextResolver[], Option)
     */
    @Override
	public IProgressResultsFileTransferBI createScenarioPool(SAPR3Connection connection, DatabaseInfo dbInfo, VSOID vsoidTarget,
                                                             String mappingXML, ContextResolver[] contextResolved, Option options) throws WebSolarException {
        // Starts a background download of scenarios for one target object and returns a progress
        // adapter immediately. Errors raised before the task starts are thrown to the caller;
        // later ones reach the client through the progress result.
        try {
            decryptSAPR3Connection(connection);

            final IOID[] oids = convertOIDs(new VSOID[]{vsoidTarget});

            IUserObjectManager userobjectmanager = getUserObjectManager(dbInfo);

            // The method setup is checked before locking, so a failed check throws code 5 with the
            // checker's error code string and never holds the lock.
            ASolarOptions option = new ASolarOptions(options);
            try {
                AState state = new AState(userobjectmanager, option);
                AMethodCheck.check(state);
            } catch (ASolarException aex) {
                throw new WebSolarException(5, aex.getErrorCodeString(), aex.getMessage());
            }
            // From here on, the started ASolarAction's run releases this session lock in its
            // finally block.
            lock(dbInfo.nSessionId);

            ASession session = getSession(dbInfo.nSessionId);
            AProgressResultsFileTransfer progressResults = new AProgressResultsFileTransfer();
            // mappingXML is passed into the parameter that ASolarAction stores as m_sProjectId,
            // which run later uses to build its AState and to query project info.
            AAction worker = new ASolarAction(session, oids, connection,
                    mappingXML, option, contextResolved, ACTION_DOWNLOAD_SCENARIOS, progressResults,
                    m_Profile, userobjectmanager, m_Lock);

            ABLServerTask aTask = new ABLServerTask(session, false);
            // The adapter wraps progressResults, the object the worker writes progress, errors and
            // the log file transfer into, so the client sees the worker's outcome through the
            // returned value.
            IProgressResultsFileTransferBI iProcess = IProgressResultsFileTransferFactory.createAdapter(m_Profile, progressResults);
            // Registering the adapter with the session deactivator ties its lifetime to the
            // session.
            session.addObjectDeactivator(new AObjectDeactivator((IAdapter) iProcess));
            aTask.start(worker);
            return iProcess;
        } catch (Throwable e) {
            if (e instanceof WebSolarException)
                throw (WebSolarException) e;
            throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(dbInfo, e)).initCause(e);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#isScenario(DatabaseInfo, VSOID)
     */
    @Override
	public void isScenario(DatabaseInfo dbInfo, VSOID targetVSOID) throws WebSolarException {
        // Throws when the target object does not qualify for a scenario operation and returns
        // normally when it does. It loads the object under use case 13213 and inspects attributes
        // 673, 2112 and 1018 of the single item of kind 10009.
        try {
            IOID[] oids = convertOIDs(new VSOID[]{targetVSOID});
            Long iTrx = null;
            try {
                // The server configuration decides which value of attribute 673 is accepted: 242
                // normally, 1402 in fast-track mode.
                boolean bFastTrack = AArisServerCfgReader.theInstance().isFastTrackMode();

                boolean bTypeOK = false;
                boolean bConfigOK = false;
                boolean bActionPackOK = false;
                int useCaseID = 13213;
                iTrx = getUserObjectManager(dbInfo).createTransaction(1);

                IUserObjectNet oNet = getUserObjectManager(dbInfo).loadArisObjects(useCaseID, new AUCParam[]{new AUCParamOID(oids[0])}, iTrx.longValue());
                IArisObject object = null;
                IArisObject[] items = oNet.getArisItemKind(10009);

                // Only exactly one item is inspected. Zero or several items leave every flag
                // false, so the check below throws code 8.
                if (items.length == 1) {
                    IAttrDef[] attrDefs = ((IObjDef) items[0]).getAttrDefs();

                    for (int i = 0; i < attrDefs.length; i++) {
                        if (attrDefs[i].getAttrTypeNum() == 673
                                && attrDefs[i] instanceof IAttrLongDef) {
                            IAttrLongDef a = (IAttrLongDef) attrDefs[i];
                            if (!bFastTrack && a.getInt() == 242) {
                                bTypeOK = true;
                            } else if (bFastTrack && a.getInt() == 1402) {
                                bTypeOK = true;
                            }
                        } else if (attrDefs[i].getAttrTypeNum() == 2112
                                && attrDefs[i] instanceof IAttrTextDef) {
                            IAttrTextDef a = (IAttrTextDef) attrDefs[i];
                            // Attributes 2112 and 1018 count as set only when their text is
                            // non-empty; an empty text leaves the flag false.
                            if (a.getText().length() > 0) {
                                bConfigOK = true;
                            }
                        } else if (attrDefs[i].getAttrTypeNum() == 1018
                                && attrDefs[i] instanceof IAttrTextDef) {
                            IAttrTextDef a = (IAttrTextDef) attrDefs[i];
                            if (a.getText().length() > 0) {
                                bActionPackOK = true;
                            }
                        }
                    }
                }

                // The type is reported first: a wrong or missing 673 value gives code 8 even if
                // 2112 is empty. Otherwise an empty 2112, or a non-empty 1018, gives code 9.
                if (!bTypeOK || !bConfigOK || bActionPackOK) {
                    if (!bTypeOK)
                        throw new WebSolarException(8, "", "");
                    else if (!bConfigOK)
                        throw new WebSolarException(9, "", "");
                    else if (bActionPackOK)
                        throw new WebSolarException(9, "", "");
                }
            } catch (AULRecordLockedException aex) {
                // A locked record is reported as -1 with the resolved message, the same as other
                // exceptions.
                throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(dbInfo, aex)).initCause(aex);
            } catch (WebSolarException e) {
                // The verdict codes 8 and 9 are rethrown as they are, so the generic catch below
                // does not wrap them into -1.
                throw e;
            } catch (Exception ex) {
                throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(dbInfo, ex)).initCause(ex);
            } finally {
                // The read-only transaction is always released, never committed; a failed release
                // becomes -1 and overrides any verdict already in flight.
                try {
                    if (iTrx != null)
                        getUserObjectManager(dbInfo).releaseTransaction(iTrx.longValue());
                } catch (Exception e) {
                    throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(dbInfo, e)).initCause(e);
                }
            }
        } catch (Throwable t) {
            if (t instanceof WebSolarException)
                throw (WebSolarException) t;
            throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(dbInfo, t)).initCause(t);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#syncScenario(SAPR3Connection, DatabaseInfo, VSOID[], String, ContextResolver[], Option)
     */
    @Override
	public IProgressResultsFileTransferBI syncScenario(SAPR3Connection connection, DatabaseInfo dbInfo, VSOID[] vsoidTarget, String mappingXML,
                                                       ContextResolver[] contextResolved, Option options) throws WebSolarException {
        // Refreshes an existing scenario in the background, deriving the project id from the
        // target object. Unlike createScenarioPool, it releases the lock itself if the worker
        // never started.
        try {
            decryptSAPR3Connection(connection);

            final IOID[] oids = convertOIDs(vsoidTarget);

            IUserObjectManager userobjectmanager = getUserObjectManager(dbInfo);

            ASolarOptions option = new ASolarOptions(options);

            try {
                AState state = new AState(userobjectmanager, option);
                AMethodCheck.check(state);
            } catch (ASolarException aex) {
                throw new WebSolarException(5, aex.getErrorCodeString(), aex.getMessage());
            }

            boolean bStarted = false;
            try {
                lock(dbInfo.nSessionId);
                // Logging on and straight off checks the connection before the task starts, so a
                // failed logon surfaces here through handleSolarException instead of inside the
                // background action.
                logoff(logon(connection));

                ASession session = getSession(dbInfo.nSessionId);
                AProgressResultsFileTransfer progressResults = new AProgressResultsFileTransfer();
                // The first target's attributes provide the project id, which the worker receives
                // as m_sProjectId.
                String projectId = getProjectIdFromObject(userobjectmanager, oids);

                AAction worker = new ASolarAction(session, oids, connection,
                        projectId, option, contextResolved,
                        ACTION_UPDATE_SCENARIO, progressResults, m_Profile, userobjectmanager, m_Lock);
                ABLServerTask aTask = new ABLServerTask(session, false);
                IProgressResultsFileTransferBI iProcess = IProgressResultsFileTransferFactory.createAdapter(m_Profile, progressResults);
                session.addObjectDeactivator(new AObjectDeactivator((IAdapter) iProcess));
                aTask.start(worker);
                bStarted = true;
                return iProcess;
            } catch (ExceptionInInitializerError e) {
                throw (WebSolarException) new WebSolarException(0, "", getErrorMessage(dbInfo, e)).initCause(e);
            } catch (ASolarException e) {
                handleSolarException(e);
            } finally {
                // Releases the lock only when the worker was not started. Once started, the
                // worker's run() releases it.
                if (!bStarted)
                    unlock(dbInfo.nSessionId);
            }

            // Reached only when handleSolarException returned normally before the task was
            // started, so the caller still gets an error instead of a null adapter.
            throw new WebSolarException(-1, "", "Internal Error");
        } catch (Throwable t) {
            if (t instanceof WebSolarException)
                throw (WebSolarException) t;
            throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(dbInfo, t)).initCause(t);
        }
    }

    /**
     * Reads the project id of the first oid from attributes 2793 and 2110 of the single item of
     * kind 10009. It returns "" when neither is present or when the item count is not exactly one;
     * any failure throws code -1 after logging.
     */
    private String getProjectIdFromObject(IUserObjectManager userobjectmanager, IOID[] oids) throws WebSolarException {
        String projectId = "";
        Long iTrx = null;
        try {
            int useCaseID = 13213;
            iTrx = new Long(userobjectmanager.createTransaction(1));

            IUserObjectNet oNet = userobjectmanager.loadArisObjects(useCaseID, new AUCParam[]{new AUCParamOID(oids[0])}, iTrx
                    .longValue());
            IArisObject object = null;
            IArisObject[] items = oNet.getArisItemKind(10009);

            if (items.length == 1) {
                IAttrDef[] attrDefs = ((IObjDef) items[0]).getAttrDefs();

                for (int i = 0; i < attrDefs.length; i++) {
                    if (attrDefs[i].getAttrTypeNum() == 2793
                            && attrDefs[i] instanceof IAttrTextDef) {
                        IAttrTextDef a = (IAttrTextDef) attrDefs[i];
                        String projLoc = a.getText();
                        // Keeps the text after the first colon, e.g. "TYPE:PRJ1" gives "PRJ1".
                        // Without a colon, indexOf returns -1, so +1 makes it 0 and the whole text
                        // is kept.
                        projectId = projLoc.substring(projLoc.indexOf(':') + 1);
                    } else if (attrDefs[i].getAttrTypeNum() == 2110
                            && attrDefs[i] instanceof IAttrTextDef) {
                        IAttrTextDef a = (IAttrTextDef) attrDefs[i];
                        // Attribute 2110 fills the id only while it is still empty, whereas 2793
                        // always overwrites, so a non-empty 2793 value wins whichever order the
                        // attributes come in.
                        if (projectId.length() == 0) {
                            projectId = a.getText();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            AExceptionLogger.getInstance().logException(ex);
            throw (WebSolarException) new WebSolarException(-1, "", "").initCause(ex);
        } finally {
            try {
                if (iTrx != null)
                    userobjectmanager.releaseTransaction(iTrx.longValue());
            } catch (Exception ex) {
                AExceptionLogger.getInstance().logException(ex);
                throw (WebSolarException) new WebSolarException(-1, "", "").initCause(ex);
            }
        }

        return projectId;
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#sync(SAPR3Connection,
     *      DatabaseInfo, VSOID[], Option, String, ContextResolver[])
     */
    public IProgressResultsFileTransferBI sync(SAPR3Connection connection, DatabaseInfo dbInfo, VSOID[] vsoidTarget,
                                               Option options, String context, ContextResolver[] contextResolved
    ) throws WebSolarException {
        // Starts a background synchronization of the given targets with the passed context string,
        // after merging server-side option overrides into the client options.
        try {
            decryptSAPR3Connection(connection);

            final IOID[] oids = convertOIDs(vsoidTarget);
            // The client options go through considerServerOptionAndUpdate before wrapping, so the
            // method check and the worker both see the merged values.
            ASolarOptions option = new ASolarOptions(AHelper.considerServerOptionAndUpdate(options));

            try {
                AState state = new AState(getUserObjectManager(dbInfo), option);
                AMethodCheck.check(state);
            } catch (ASolarException aex) {
                throw new WebSolarException(5, aex.getErrorCodeString(), aex.getMessage());
            }

            try {
                // The session is found through the database session id, and the lock key is that
                // session's own id, the same id the worker unlocks in run.
                ASession session = getArisDbSession(dbInfo.m_DbSessionId).getSession();
                lock(session.getSessionId());

                AProgressResultsFileTransfer progressResults = new AProgressResultsFileTransfer();
                AAction worker = new ASolarAction(session, oids, connection,
                        context, option, contextResolved,
                        ACTION_SYNCHRONIZE, progressResults, m_Profile, getUserObjectManager(dbInfo), m_Lock);
                ABLServerTask aTask = new ABLServerTask(session, true);
                IProgressResultsFileTransferBI iProcess = IProgressResultsFileTransferFactory.createAdapter(m_Profile, progressResults);
                session.addObjectDeactivator(new AObjectDeactivator((IAdapter) iProcess));
                aTask.start(worker);
                return iProcess;
            } catch (Exception e) {
                // Failures after locking are rethrown as -1 without a cause; the outer catch logs
                // them and passes the WebSolarException through unchanged.
                throw new WebSolarException(-1, "", getErrorMessage(dbInfo, e));
            }
        } catch (Throwable t) {
            AExceptionLogger.getInstance().logException(t);
            if (t instanceof WebSolarException)
                throw (WebSolarException) t;
            throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(dbInfo, t)).initCause(t);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#syncEx(SAPR3Connection,
     *      DatabaseInfo, VSOID[], Option, String, ContextResolver[], OptionEx)
     */
    public IProgressResultsFileTransferBI syncEx(SAPR3Connection connection, DatabaseInfo dbInfo, VSOID[] vsoidTarget,
                                                 Option options, String context, ContextResolver[] contextResolved,
                                                 OptionEx optionEx
    ) throws WebSolarException {
        // Same flow as sync, except the server option overrides are applied to the OptionEx
        // argument, and the plain options parameter is not read.
        try {
            decryptSAPR3Connection(connection);

            final IOID[] oids = convertOIDs(vsoidTarget);
            ASolarOptions option = new ASolarOptions(AHelper.considerServerOptionAndUpdate(optionEx));
            try {
                AState state = new AState(getUserObjectManager(dbInfo), option);
                AMethodCheck.check(state);
            } catch (ASolarException aex) {
                throw new WebSolarException(5, aex.getErrorCodeString(), aex.getMessage());
            }

            try {
                ASession session = getArisDbSession(dbInfo.m_DbSessionId).getSession();
                lock(session.getSessionId());
                AProgressResultsFileTransfer progressResults = new AProgressResultsFileTransfer();
                AAction worker = new ASolarAction(session, oids, connection,
                        context, option, contextResolved,
                        ACTION_SYNCHRONIZE, progressResults, m_Profile, getUserObjectManager(dbInfo), m_Lock);
                ABLServerTask aTask = new ABLServerTask(session, true);
                IProgressResultsFileTransferBI iProcess = IProgressResultsFileTransferFactory.createAdapter(m_Profile, progressResults);
                session.addObjectDeactivator(new AObjectDeactivator((IAdapter) iProcess));
                aTask.start(worker);
                return iProcess;
            } catch (Exception e) {
                throw new WebSolarException(-1, "", getErrorMessage(dbInfo, e));
            }
        } catch (Throwable t) {
            AExceptionLogger.getInstance().logException(t);
            if (t instanceof WebSolarException)
                throw (WebSolarException) t;
            throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(dbInfo, t)).initCause(t);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#transformTemplate(DatabaseInfo,
     *      VSOID, DatabaseInfo, int)
     */
    public IProgressResultsFileTransferBI transformTemplate(DatabaseInfo localDBInfo, VSOID templateVSOID,
                                                            DatabaseInfo remoteDBInfo, int iCompName
    ) throws WebSolarException {
        // Starts a template transformation between a local and a remote database in the
        // background, using the remote database's session. No solar lock is taken, and any
        // Throwable becomes code -1 resolved against the remote database info.
        try {
            IOID templateOID = AHelper.createOid(templateVSOID);
            ASession session = getArisDbSession(remoteDBInfo.m_DbSessionId).getSession();
            AProgressResultsFileTransfer work = new AProgressResultsFileTransfer();

            ATransformTemplateAction worker = new ATransformTemplateAction(session, templateOID, work,
                    getUserObjectManager(localDBInfo), getUserObjectManager(remoteDBInfo), getProfile(), iCompName);
            ABLServerTask aTask = new ABLServerTask(session, true);
            IProgressResultsFileTransferBI iProcess = IProgressResultsFileTransferFactory.createAdapter(m_Profile, work);
            session.addObjectDeactivator(new AObjectDeactivator((IAdapter) iProcess));
            aTask.start(worker);
            return iProcess;
        } catch (Throwable t) {
            throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(remoteDBInfo, t)).initCause(t);
        }

    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#doHandshake(SAPR3Connection)
     */
    @Override
	public int doHandshake(SAPR3Connection connection) throws WebSolarException {
        // Returns only the numeric handshake result. doInternalHandshake also returns the raw
        // HandshakeValue, which is used by the worker's log.
        try {
            decryptSAPR3Connection(connection);

            Object[] result = doInternalHandshake(connection);

            HandshakeResult hResult = (HandshakeResult) result[0];

            return hResult.m_lResult;
        } catch (Throwable t) {
            AExceptionLogger.getInstance().logException(t);
            if (t instanceof WebSolarException)
                throw (WebSolarException) t;
            String msg = t.getMessage() != null ? t.getMessage() : "";
            throw (WebSolarException) new WebSolarException(-1, "", msg).initCause(t);
        }
    }

    /**
     * decrypt password.
     *
     * @param con
     */
    void decryptSAPR3Connection(SAPR3Connection con) {
        // Overwrites the password field in place, so every later use of the same connection
        // object, including the background worker's logons, sees the decrypted value. Each request
        // method calls this once before its first logon.
        con.m_sPassword = APasswordHelper.decryptPassword(con.m_sPassword);
    }

    /**
     * logoff from repository
     *
     * @param repository
     */
    public static void logoff(IRepository repository) {
        // Null-safe so finally blocks can call it even when logon never succeeded; a failing
        // logoff is logged and printed but never thrown.
        try {
            if (repository != null)
                repository.logoff();
        } catch (ASolarException e) {
            AExceptionLogger.getInstance().logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Convert SolarConnection into AR3CxnData
     *
     * @param conn
     * @return AR3CxnData
     */
    private static AR3CxnData convert(SAPR3Connection conn) {
        // Copies the connection fields one to one, by position, into the logon data type the
        // repository expects; the argument order must match the AR3CxnData constructor.
        return new AR3CxnData(conn.m_sClient, conn.m_sUser, conn.m_sPassword, conn.m_sLanguage,
                conn.m_sSysNr, conn.m_sAppServer, conn.m_sSapRouterString, conn.m_sOrigin,
                conn.m_sRouter2, conn.m_sRouterChoice, conn.m_sDescription,
                conn.m_sMSSrvName, conn.m_sMSSysName, conn.m_sMSSrvPort, conn.m_sUrl, conn.m_sWebServiceUrl);
    }

    /**
     * logon to repository
     *
     * @param con
     * @return IRepository
     * @throws ASolarException
     */
    public static IRepository logon(SAPR3Connection con) throws ASolarException {
        // Each call creates and logs on a new repository, and the caller owns it and must pass it
        // to logoff, usually in a finally block.
        IRepository repository = ARepositoryFactory.theInstance().createNew();
        repository.logon(convert(con));
        return repository;
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#getProjectNodeInfo(SAPR3Connection,DatabaseInfo, VSOID, NodeInformationHolder)
     */
    @Override
	public void getProjectNodeInfo(SAPR3Connection connection, DatabaseInfo dbInfoData, VSOID vsoidTarget, NodeInformationHolder result) throws WebSolarException {

        // Fills result with the project type, id and name of the remote node whose id is stored in
        // attribute 1018 of the target object. When that attribute is missing, it returns a node
        // of type -1 without logging on.
        try {
            decryptSAPR3Connection(connection);
            final IOID[] oids = convertOIDs(new VSOID[]{vsoidTarget});

            IRepository repository = null;
            Long iTrx = null;
            try {
                String projectRootToplogyID = null;

                int useCaseID = 13213;
                iTrx = getUserObjectManager(dbInfoData).createTransaction(1);

                IUserObjectNet oNet = getUserObjectManager(dbInfoData).loadArisObjects(useCaseID, new AUCParam[]{new AUCParamOID(oids[0])}, iTrx.longValue());

                IArisObject object = null;
                IArisObject[] items = oNet.getArisItemKind(10009);

                if (items.length == 1) {
                    IAttrDef[] attrDefs = ((IObjDef) items[0]).getAttrDefs();

                    for (int i = 0; i < attrDefs.length; i++) {
                        // The first matching attribute is taken and the loop stops, so a later
                        // 1018 entry is ignored.
                        if (attrDefs[i].getAttrTypeNum() == 1018
                                && attrDefs[i] instanceof IAttrTextDef) {
                            IAttrTextDef a = (IAttrTextDef) attrDefs[i];
                            projectRootToplogyID = a.getText();
                            break;
                        }
                    }
                }

                if (projectRootToplogyID == null) {
                    result.value = new NodeInformation(-1, "", "", "");
                    return;
                }

                repository = logon(connection);

                AProjectNodeEntry projectNodeEntry = repository.getProjectNodeInfo(projectRootToplogyID, connection.m_sLanguage);

                // The repository's ProjectType becomes 0, 1, 2 or -1 through convertProjectType,
                // and the fourth NodeInformation field is always "".
                int projectType = convertProjectType(projectNodeEntry.getProjectType());
                NodeInformation node = new NodeInformation(projectType,
                        projectNodeEntry.getProjectId(), projectNodeEntry.getName(), "");
                result.value = node;
            } catch (ExceptionInInitializerError e) {
                throw (WebSolarException) new WebSolarException(0, "", getErrorMessage(dbInfoData, e)).initCause(e);
            } catch (ASolarException e) {
                // When handleSolarException swallows the error, the holder still receives the type
                // -1 placeholder, so callers never see an unset value.
                handleSolarException(e);
                result.value = new NodeInformation(-1, "", "", "");
            } catch (Exception t) {
                throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(dbInfoData, t)).initCause(t);
            } finally {
                // The transaction is released before logging off. A failed release throws from the
                // finally block, so logoff is not reached on that path.
                try {
                    if (iTrx != null)
                        getUserObjectManager(dbInfoData).releaseTransaction(iTrx.longValue());
                } catch (Exception ex) {
                    throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(dbInfoData, ex)).initCause(ex);
                }
                logoff(repository);
            }

        } catch (Throwable t) {
            if (t instanceof WebSolarException)
                throw (WebSolarException) t;
            throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(dbInfoData, t)).initCause(t);
        }
    }

    /**
     * Maps each SolarError to a WebSolarException code, or to an ErrorCodeException for
     * permission, start node and end-to-end errors. It never returns a value: it either throws or
     * returns quietly, and callers then fall through to their empty defaults.
     */
    private static void handleSolarException(ASolarException e) throws WebSolarException, ErrorCodeException {
        String errorMsg = e.getMessage() != null ? e.getMessage() : "";

        SolarError error = e.getSolarError();

        // A logon failure with text is stored in the shared static message; one without text
        // borrows the last stored message, or "" if none was stored yet, and is thrown as code 1.
        if (error == SolarError.ERROR_LOGON_FAILED) {
            // without a message, fall back to the last remembered logon error
            if (errorMsg.trim().length() == 0)
                errorMsg = m_sLastJCOExceptionMessage != null ? m_sLastJCOExceptionMessage : "";
            else
                m_sLastJCOExceptionMessage = errorMsg;

            throw new WebSolarException(1, "", errorMsg);
        } else if (error == SolarError.ERROR_SYSLANDSCAPE_PROJECT_ROOT_NOT_FOUND) {
            throw new WebSolarException(15, "", errorMsg);
        } else if (error == SolarError.ERROR_RECORD_LOCKED) {
            throw new WebSolarException(2, "", errorMsg);
        } else if (error == SolarError.ERROR_OCC_WITH_IGNORABLE_SYMBOL_TYPE) {
            throw new WebSolarException(12, "", errorMsg);
        } else if (error == SolarError.ERROR_SOLARCALL_NO_ARIS_PACKAGE_ON_SERVER) {
            throw new WebSolarException(6, "", errorMsg);
        } else if (error == SolarError.ERROR_SOLARCALL_INCOMPATIBLE_ARIS_PACKAGE_ON_SERVER) {
            throw new WebSolarException(16, "", errorMsg);
        } else if (error == SolarError.ERROR_WEBSERVICES_SOLAR_CALL_FAILED) {
            throw new WebSolarException(10, "", errorMsg);
        } else if (error == SolarError.ERROR_WEBSERVICES_BAD_URL) {
            throw new WebSolarException(11, "", errorMsg);
        } else if (error == SolarError.ERROR_Z_SOLAR_PROJ_NODE_READ_NO_VALID_NODE) {
            throw new WebSolarException(13, "", errorMsg);
        } else if (error == SolarError.ERROR_NO_DISPLAY_PERMISSION ||
                error == SolarError.ERROR_NO_CHANGE_PERMISSION ||
                error == SolarError.ERROR_WRONG_STARTNODE) {
            // These cases keep their error code string by going through the converter instead of a
            // numeric WebSolarException code.
            throw AErrorCodeExceptionConverter.convertToErrorCodeException(e);
        } else if (error == SolarError.ERROR_Z_SOLAR_BPR_MATCH_CHECK_INVALID_AREA_ID) {
            throw new WebSolarException(20, "", errorMsg);
        } else if (error == SolarError.ERROR_Z_SOLAR_BPR_MATCH_CHECK_OBSOLETE_AREA_ID) {
            throw new WebSolarException(21, "", errorMsg);
        } else if (error == SolarError.ERROR_Z_SOLAR_BPR_MATCH_CHECK_NO_PHYSICAL_OBJECTS) {
            throw new WebSolarException(22, "", errorMsg);
        } else if (error == SolarError.ERROR_END2END_DOWNLOAD_CANCELED_BY_FOUNDING_PROCESS) {
            throw AErrorCodeExceptionConverter.convertToErrorCodeException(e);
        } else if (error == SolarError.ERROR_END2END_INVALID_ORIGIN) {
            throw AErrorCodeExceptionConverter.convertToErrorCodeException(e);
        } else if (error == SolarError.ERROR_SYNC_CANCELED_BY_USER) {
            // do nothing
        } else if (error == SolarError.ERROR_MSG_FINISHED_WITH_ERRORS ||
                error == SolarError.ERROR_MSG_FINISHED_WITH_WARNINGS) {
            // do nothing
        } else {
            // Only the cancel and finished-with-errors or finished-with-warnings branches above
            // return without throwing; any error not listed becomes code -1 with its message.
            throw new WebSolarException(-1, "", errorMsg);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#createFunction(DatabaseInfo,VSOID, FunctionCreate, Option)
     */
    public void createFunction(DatabaseInfo dbInfo, VSOID topNodeVSOID, FunctionCreate creationData, Option options) throws WebSolarException, ErrorCodeException {
        // Creates a function below the top node synchronously in the caller's thread, with no
        // lock. A failed creation check throws code 5, and other solar errors go through
        // handleSolarException.
        try {
            AState state = new AState(getUserObjectManager(dbInfo), new ASolarOptions(AHelper.considerServerOptionAndUpdate(options)));

            try {
                AMethodCheck.checkCreateFunction(state);
            } catch (ASolarException aex) {
                throw new WebSolarException(5, aex.getErrorCodeString(), aex.getMessage());
            }
            new ASolarExecutor(new IOID[]{AHelper.createOid(topNodeVSOID)}, getUserObjectManager(dbInfo)).createFunction(creationData, state.getOptions());
        } catch (ASolarException e) {
            handleSolarException(e);
        } catch (Throwable t) {
            AExceptionLogger.getInstance().logException(t);
            if (t instanceof WebSolarException)
                throw (WebSolarException) t;
            throw (WebSolarException) new WebSolarException(-1, "", t.getMessage()).initCause(t);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#getLinkedSystems(DatabaseInfo,VSOID, StringListHolder)
     */
    public void getLinkedSystems(DatabaseInfo databaseInfoData, VSOID topNodeVSOID, StringListHolder stringListHolder) throws WebSolarException, ErrorCodeException {
        // Lists the systems linked below the top node into the holder, using default options with
        // operation type 0. Here a failed check goes to handleSolarException rather than becoming
        // code 5.
        try {
            ASolarOptions solarOptions = new ASolarOptions();
            solarOptions.getTransferOption().setOperationType(0);

            AState state = new AState(getUserObjectManager(databaseInfoData), solarOptions);

            AMethodCheck.checkCreateFunction(state);

            Collection systems = new ASolarExecutor(new IOID[]{AHelper.createOid(topNodeVSOID)}, getUserObjectManager(databaseInfoData)).getLinkedSystems(getUserObjectManager(databaseInfoData), solarOptions);
            // The collection is copied into a String array, so every element must be a String or
            // the copy throws ArrayStoreException.
            stringListHolder.value = (String[]) systems.toArray(new String[systems.size()]);
        } catch (ASolarException e) {
            handleSolarException(e);
        } catch (Throwable t) {
            if (t instanceof WebSolarException)
                throw (WebSolarException) t;
            throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(databaseInfoData, t)).initCause(t);
        }
    }

    /**
     * Looks up the user object manager for the database session; on ServerException it logs at
     * SEVERE and returns null.
     */
    private IUserObjectManager getUserObjectManager(DatabaseInfo dbInfo) {
        try {
            return getArisDbSession(dbInfo.m_DbSessionId).getUserObjectManager();
        } catch (ServerException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
        }
        return null;
    }

    /**
     * Converts element by element with AHelper.createOid, keeping order and length; an empty input
     * gives an empty array.
     */
    private IOID[] convertOIDs(VSOID[] sOIDs) {
        IOID[] oids = new IOID[sOIDs.length];
        for (int i = 0; i < sOIDs.length; i++) {
            oids[i] = AHelper.createOid(sOIDs[i]);
        }
        return oids;
    }

    /**
     * Maps IMPLEMENTATION to 0, TEMPLATE to 1 and MAINTENANCE to 2; any other type becomes -1, the
     * same value used for "no node" in getProjectNodeInfo.
     */
    private int convertProjectType(ProjectType projectType) {
        int result = -1;

        if (projectType.equals(ProjectType.IMPLEMENTATION)) {
            result = 0;
        } else if (projectType.equals(ProjectType.TEMPLATE)) {
            result = 1;
        } else if (projectType.equals(ProjectType.MAINTENANCE)) {
            result = 2;
        }
        return result;
    }

    /**
     * Logs on to its own repository, separate from any the caller holds, and returns a two-element
     * array: index 0 is the evaluated HandshakeResult, index 1 the raw HandshakeValue. It returns
     * null when handleSolarException swallows the error.
     */
    public static Object[] doInternalHandshake(SAPR3Connection connection) throws WebSolarException, ErrorCodeException {
        IRepository repository = null;
        try {
            repository = logon(connection);

            HandshakeValue value = repository.doHandshake();

            HandshakeResult result = AHandshakeHelper.doHandshake(value);

            return new Object[]{result, value};
        } catch (ExceptionInInitializerError e) {
            AExceptionLogger.getInstance().logException(e);
            String msg = e.getMessage() != null ? e.getMessage() : "";
            throw (WebSolarException) new WebSolarException(0, "", msg).initCause(e);
        } catch (ASolarException e) {
            handleSolarException(e);
        } finally {
            logoff(repository);
        }

        return null;
    }

    /**
     * Returns the text of attribute 2105 of the first oid's single item of kind 10009, which is
     * the "; "-joined list that setContext writes. The last matching attribute wins, and the
     * result is "" if none matches.
     */
    private String getSapContext(IUserObjectManager userobjectmanager, IOID[] oids) throws WebSolarException {
        String context = "";
        Long iTrx = null;
        try {
            int useCaseID = 13213;
            iTrx = new Long(userobjectmanager.createTransaction(1));

            IUserObjectNet oNet = userobjectmanager.loadArisObjects(useCaseID, new AUCParam[]{new AUCParamOID(oids[0])}, iTrx.longValue());
            IArisObject object = null;
            IArisObject[] items = oNet.getArisItemKind(10009);

            if (items.length == 1) {
                IAttrDef[] attrDefs = ((IObjDef) items[0]).getAttrDefs();

                for (int i = 0; i < attrDefs.length; i++) {
                    if (attrDefs[i].getAttrTypeNum() == 2105
                            && attrDefs[i] instanceof IAttrTextDef) {
                        IAttrTextDef a = (IAttrTextDef) attrDefs[i];
                        context = a.getText();
                    }
                }
            }
        } catch (Exception ex) {
            AExceptionLogger.getInstance().logException(ex);
            throw (WebSolarException) new WebSolarException(-1, "", "").initCause(ex);
        } finally {
            try {
                if (iTrx != null)
                    userobjectmanager.releaseTransaction(iTrx.longValue());
            } catch (Exception ex) {
                AExceptionLogger.getInstance().logException(ex);
                throw (WebSolarException) new WebSolarException(-1, "", "").initCause(ex);
            }
        }
        return context;
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#addMethodConfiguration(String)
     */
    public void addMethodConfiguration(String configuration) throws WebSolarException {
        // Persists the configuration through the persistence manager singleton and logs it at FINE
        // level; any exception becomes code 0 with its message.
        try {
            AMethodConfigurationPersistenceManager
                    .getInstance().addMethodConfiguration(configuration);
            Logger
                    .getLogger("com.quadetro.aris.server.ServerOutput")
                    .fine("Added configuration " + configuration);
        } catch (Exception e) {
            AExceptionLogger.getInstance().logException(e);
            String msg = e.getMessage() != null ? e.getMessage() : "";
            throw (WebSolarException) new WebSolarException(0, "", msg).initCause(e);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#deleteMethodConfiguration(String)
     */
    public String deleteMethodConfiguration(String configuration) throws WebSolarException {
        // The name is logged before removal, so the log shows the attempt even when removal
        // throws.
        try {
            Logger
                    .getLogger("com.quadetro.aris.server.ServerOutput")
                    .fine("Deleting configuration " + configuration);
            return AMethodConfigurationPersistenceManager
                    .getInstance().removeMethodConfiguration(configuration);
        } catch (Exception e) {
            AExceptionLogger.getInstance().logException(e);
            String msg = e.getMessage() != null ? e.getMessage() : "";
            throw (WebSolarException) new WebSolarException(0, "", msg).initCause(e);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#getMethodConfigurations()
     */
    public String[] getMethodConfigurations() throws WebSolarException {
        return getInternalMethodConfigurations();
    }

    /**
     * Static so the worker and other callers can read the stored configurations without a
     * component instance; failures become code 0.
     */
    public static String[] getInternalMethodConfigurations()
            throws WebSolarException {
        try {
            return AMethodConfigurationPersistenceManager
                    .getInstance().getMethodConfigurations();
        } catch (Exception e) {
            AExceptionLogger.getInstance().logException(e);
            String msg = e.getMessage() != null ? e.getMessage() : "";
            throw (WebSolarException) new WebSolarException(0, "", msg).initCause(e);
        }
    }

    /**
     * @throws WebSolarException
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#setEditableConfiguration(String)
     */
    public String setEditableConfiguration(String configuration)
            throws WebSolarException {
        try {
            Logger
                    .getLogger("com.quadetro.aris.server.ServerOutput")
                    .fine(
                            "Updated configuration "
                                    + AMethodConfigurationPersistenceManager.getInstance()
                                    .setEditableConfiguration(configuration));
            return AMethodConfigurationPersistenceManager
                    .getInstance().setEditableConfiguration(configuration);
        } catch (Exception e) {
            AExceptionLogger.getInstance().logException(e);
            String msg = e.getMessage() != null ? e.getMessage() : "";
            throw (WebSolarException) new WebSolarException(0, "", msg).initCause(e);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#setCurrent(java.lang.String)
     */
    public String setCurrent(String configuration) throws WebSolarException {
        try {
            Logger
                    .getLogger("com.quadetro.aris.server.ServerOutput")
                    .fine(
                            "Setting current configuration "
                                    + AMethodConfigurationPersistenceManager.getInstance()
                                    .setCurrent(configuration));
            return AMethodConfigurationPersistenceManager.getInstance()
                    .setCurrent(configuration);
        } catch (Exception e) {
            AExceptionLogger.getInstance().logException(e);
            String msg = e.getMessage() != null ? e.getMessage() : "";
            throw (WebSolarException) new WebSolarException(0, "", msg).initCause(e);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#getProjectConfiguration(java.lang.String)
     */
    public String getProjectConfiguration(String projectId) {
        // No error wrapping here, so runtime exceptions from the persistence manager reach the
        // caller as they are.
        return AMethodConfigurationPersistenceManager.getInstance()
                .getProjectConfiguration(projectId);
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#getRootConfiguration(VSOID, DatabaseInfo, Option)
     */
    public String getRootConfiguration(VSOID sOID, DatabaseInfo dbInfo,
                                       Option options) throws WebSolarException {
        // Resolves the project root node of the target object, then returns the configuration text
        // stored on that root. A missing root or any non-WebSolarException failure gives code 3.
        try {
            IOID[] oids = convertOIDs(new VSOID[]{sOID});

            ASolarOptions option = new ASolarOptions(options);
            AState state = new AState(getUserObjectManager(dbInfo), option);
            IOID projectRootObject = AARISRepository.loadProjectRootNode(oids[0], state, new LinkedList<String>());
            if (projectRootObject == null) {
                throw new WebSolarException(3,
                        "", "");
            }
            IOID[] oids2 = new IOID[]{projectRootObject};
            return getConfigurationForRoot(getUserObjectManager(dbInfo), oids2);
        } catch (Exception e) {
            if ((e instanceof WebSolarException)) {
                throw (WebSolarException) e;
            }
            AExceptionLogger.getInstance().logException(e);
            throw (WebSolarException) new WebSolarException(
                    3, "", "").initCause(e);
        }

    }

    /**
     * Static variant used by the worker with an existing AState. Here a null root is not checked,
     * and any failure becomes code -1.
     */
    public static String getRootConfiguration(
            IOID[] oids, AState state,
            IUserObjectManager userobjectmanager) throws WebSolarException {
        try {
            IOID projectRootObject = AARISRepository.loadProjectRootNode(oids[0], state, new LinkedList<String>());
            IOID[] oids2 = new IOID[]{projectRootObject};
            return getConfigurationForRoot(userobjectmanager, oids2);
        } catch (Exception e) {
            AExceptionLogger.getInstance().logException(e);
            throw (WebSolarException) new WebSolarException(-1, "", "").initCause(e);
        }
    }

    /**
     * Reads attribute 3448 of the single item of kind 10009 loaded for the first oid in a
     * read-only transaction; the last match wins, and the result is "" if none matches.
     */
    private static String getConfigurationForRoot(
            IUserObjectManager userobjectmanager, IOID[] oids) throws WebSolarException {
        String ret = "";
        Long iTrx = null;
        try {
            int useCaseID = 13213;
            iTrx = userobjectmanager.createTransaction(1);

            IUserObjectNet oNet = userobjectmanager.loadArisObjects(useCaseID, new AUCParam[]{new AUCParamOID(oids[0])}, iTrx.longValue());
            IArisObject object = null;
            IArisObject[] items = oNet.getArisItemKind(10009);

            if (items.length == 1) {
                IAttrDef[] attrDefs = ((IObjDef) items[0]).getAttrDefs();

                for (int i = 0; i < attrDefs.length; i++) {
                    if (attrDefs[i].getAttrTypeNum() == 3448
                            && attrDefs[i] instanceof IAttrTextDef) {
                        IAttrTextDef a = (IAttrTextDef) attrDefs[i];
                        ret = a.getText();
                    }
                }
            }
        } catch (Exception ex) {
            AExceptionLogger.getInstance().logException(ex);
            throw (WebSolarException) new WebSolarException(-1, "", "").initCause(ex);
        } finally {
            try {
                if (iTrx != null)
                    userobjectmanager.releaseTransaction(iTrx.longValue());
            } catch (Exception ex) {
                AExceptionLogger.getInstance().logException(ex);
                throw (WebSolarException) new WebSolarException(-1, "", "").initCause(ex);
            }
        }
        return ret;
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#logConfigurationInfo(VSOID, DatabaseInfo, Option, String)
     */
    public void logConfigurationInfo(VSOID vsoidTarget, DatabaseInfo dbInfo, Option options, String configuration) throws WebSolarException {
        // Formats the localized "using configuration" message with the given name and adds it at
        // level 0, only if the state has a log file. Any failure becomes -1 with an empty message.
        try {
            ASolarOptions option = new ASolarOptions(options);

            AState state = new AState(getUserObjectManager(dbInfo), option);

            String msg = ATextHelper
                    .FormatString(
                            ASolarBundle.getBundle(state.getLocaleGUI())
                                    .getString(
                                            "SOLAR_METHODWIZARD_USING_CONFIGURATION.INF"),
                            configuration);

            if (state.getLogfile() != null) {
                state.getLogfile().addMessage(msg, 0);
            }
        } catch (Exception ex) {
            throw (WebSolarException) new WebSolarException(-1, "", "").initCause(ex);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#logDifferentConfigurationInfo(VSOID, DatabaseInfo, Option, String, String)
     */
    public void logDifferentConfigurationInfo(VSOID vsoidTarget,
                                              DatabaseInfo dbInfo, Option options, String configuration,
                                              String existingConfiguration) throws WebSolarException {
        // Formats the "new configuration" message with the existing name first and the new one
        // second, then writes it to the state's log file.
        try {
            ASolarOptions option = new ASolarOptions(options);
            AState state = new AState(getUserObjectManager(dbInfo), option);
            String msg = ATextHelper
                    .FormatString(
                            ASolarBundle.getBundle(state.getLocaleGUI())
                                    .getString(
                                            "SOLAR_METHODWIZARD_USING_NEW_CONFIGURATION"),
                            existingConfiguration, configuration);
            state.getLogfile().addMessage(msg, 0);
        } catch (Exception ex) {
            throw (WebSolarException) new WebSolarException(-1, "", "").initCause(ex);
        }
    }

    /**
     * Same as logDifferentConfigurationInfo, but with the changed-configuration message and the
     * old name before the new one.
     */
    public void logConfigurationChangedInfo(VSOID vsoidTarget,
                                            DatabaseInfo dbInfo, Option options, String oldConfiguration,
                                            String newConfiguration) throws WebSolarException {
        try {
            ASolarOptions option = new ASolarOptions(options);
            AState state = new AState(getUserObjectManager(dbInfo), option);
            String msg = ATextHelper
                    .FormatString(
                            ASolarBundle
                                    .getBundle(state.getLocaleGUI())
                                    .getString(
                                            "SOLAR_METHODWIZARD_USING_CHANGED_CONFIGURATION"),
                            oldConfiguration, newConfiguration);
            state.getLogfile().addMessage(msg, 0);
        } catch (Exception ex) {
            throw (WebSolarException) new WebSolarException(-1, "", "").initCause(ex);
        }
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#removeCorruptedMethodConfiguration(String)
     */
    public void removeCorruptedMethodConfiguration(String configName)
            throws WebSolarException {
        // Delegates to the persistence manager; every exception becomes -1 with an empty message
        // and the original kept as cause.
        try {
            AMethodConfigurationPersistenceManager.getInstance()
                    .removeCorruptedMethodConfiguration(configName);
        } catch (Exception ex) {
            throw (WebSolarException) new WebSolarException(-1, "", "").initCause(ex);
        }
    }

    /**
     * called, when the object was deleted and is no more needed
     */
    public void delete() {
    }

    /**
     * @see com.quadetro.report.execution.extensions.IHaveReportExtension#getRootObject()
     */
    public IReportExtension getRootObject() {
        // The report extension gets this component's lock, so report runs and background transfers
        // coordinate on the same ASolarLock object.
        return new ASolarReport(m_Lock);
    }

    /**
     * @see com.quadetro.report.execution.extensions.IHaveReportExtension#getRootObjectName()
     */
    public String getRootObjectName() {
        return "Solar";
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#getProjectsEx(SAPR3Connection,
     *      com.quadetro.aris.cltech.common.core.solar.DatabaseInfo)
     */
    public ProjectDataEx[] getProjectsEx(SAPR3Connection con,
                                         DatabaseInfo dbInfoData) throws WebSolarException,
            ErrorCodeException {
        // Same locking, logon and error flow as getProjects, with each entry also carrying its
        // project type converted to 0, 1, 2 or -1.
        lock(dbInfoData.m_DbSessionId);

        IRepository repository = null;
        try {
            decryptSAPR3Connection(con);
            repository = logon(con);

            int index = 0;
            Collection col = repository.getProjects();
            ProjectDataEx[] pdata = new ProjectDataEx[col.size()];
            for (Iterator iter = col.iterator(); iter.hasNext(); index++) {
                AProjectEntry item = (AProjectEntry) iter.next();
                pdata[index] = new ProjectDataEx(item.getProjectTitle(), item.getProjectId(), convertProjectType(item.getProjectType()));
            }
            return pdata;
        } catch (ExceptionInInitializerError e) {
            throw (WebSolarException) new WebSolarException(0, "", getErrorMessage(dbInfoData, e)).initCause(e);
        } catch (ASolarException e) {
            handleSolarException(e);
        } catch (Throwable t) {
            if (t instanceof WebSolarException)
                throw (WebSolarException) t;
            throw (WebSolarException) new WebSolarException(-1, "", getErrorMessage(dbInfoData, t)).initCause(t);
        } finally {
            logoff(repository);

            unlock(dbInfoData.m_DbSessionId);
        }

        return new ProjectDataEx[0];

    }

    /**
     * @see com.quadetro.aris.cltech.common.core.solar.ISolarBI#getSolarTCEProjectNodeInfo
     */
    @Override
    public SolarTCEProjectNodeInfo getSolarTCEProjectNodeInfo(SAPR3Connection connection, String projectId) throws WebSolarException, ErrorCodeException {
        IRepository repository = null;
        try {
            decryptSAPR3Connection(connection);
            repository = logon(connection);
            String projectRootNodeId = repository.getProjectRootNode(projectId);
            // Joins the sync type name and the project id with a colon, e.g. projectId "P1" gives
            // the sync type's text followed by ":P1".
            String etsId = EnumSyncType.TEST_PROJECT_SYNC.toString() + ':' + projectId;
            return new SolarTCEProjectNodeInfo(projectRootNodeId, etsId);
        } catch (ExceptionInInitializerError e) {
            String msg = e.getMessage() != null ? e.getMessage() : "";
            throw (WebSolarException) new WebSolarException(0, "", msg).initCause(e);
        } catch (ASolarException e) {
            handleSolarException(e);
        } finally {
            logoff(repository);
        }

        // Empty ids are returned only when handleSolarException swallowed the error.
        return new SolarTCEProjectNodeInfo("", "");
    }

    /**
     * Background worker started by the long transfer methods; it owns one repository logon for its
     * whole run and reports all outcomes through the shared progress result. It must release the
     * session lock its creator took, so unlocking sits in run's outer finally.
     */
    private class ASolarAction
            extends AAction
            implements IActionControl {
        /**
         * The same object the returned progress adapter wraps; errors, progress and the final log
         * file transfer go through it to the client.
         */
        private final AProgressResultsFileTransfer m_ProgressResult;

        /**
         * Shadows the outer m_Profile; callers pass the component's profile, which transmitLogfile
         * uses to create the file transfer.
         */
        private String m_Profile = null;
        final private IOID[] m_Oids;
        final private SAPR3Connection m_Connection;
        /**
         * Holds whatever the starting method passed: a project id for syncScenario, the mapping
         * XML for createScenarioPool, the context string for sync and syncEx.
         */
        final private String m_sProjectId;
        final private ASolarOptions m_options;
        final private int m_nAction;
        final private ASession m_session;
        final private ContextResolver[] m_listContextResolved;
        final private IUserObjectManager m_userobjectmanager;
        /**
         * Shadows the outer field but is the same ASolarLock object, passed in by the component so
         * run can unlock the creator's session lock.
         */
        final private ASolarLock m_Lock;

        /**
         * Constructor
         *
         * @param session           session object
         * @param Oids              list with top level solar OIDs
         * @param Connection        all information for connecting to SOLAR
         * @param sProjectId
         * @param options
         * @param listContextResolved
         * @param nAction
         * @param ProgressResult
         * @param Profile
         * @param userobjectmanager
         * @param lock
         */
        ASolarAction(ASession session,
                     IOID[] Oids,
                     SAPR3Connection Connection,
                     String sProjectId,
                     ASolarOptions options,
                     ContextResolver[] listContextResolved,
                     int nAction,
                     AProgressResultsFileTransfer ProgressResult,
                     String Profile,
                     IUserObjectManager userobjectmanager,
                     ASolarLock lock) {
            super("SAP solution architect work");

            m_ProgressResult = ProgressResult;
            m_Profile = Profile;
            m_Oids = Oids;
            m_Connection = Connection;
            m_sProjectId = sProjectId;
            m_nAction = nAction;
            m_options = options;
            m_session = session;
            m_listContextResolved = listContextResolved;
            m_userobjectmanager = userobjectmanager;
            // Registers the progress result with the base action so the task framework can track
            // this action through it.
            setProgress(m_ProgressResult);
            m_Lock = lock;
        }

        /**
         * Logs on, builds an AState around the repository, logs the configuration in use and the
         * handshake, then runs the chosen action. All logoff, transaction release, log
         * transmission and unlocking happen in finally blocks, and every exception is reported
         * through m_ProgressResult instead of being thrown.
         */
        public void run() {
            // starting() is paired with ending() in the outer finally, so every exit path runs
            // both.
            starting();
            String locked_symbol = null;
            IRepository repository = null;
            AState state = null;

            try {
                repository = logon(m_Connection);

                ASolarExecutor solarExecutor = new ASolarExecutor(m_Oids, m_userobjectmanager);

                // The state gets this action as its control object and the progress result, tying
                // the executor's work to this action's reporting and shouldStopAction.
                state = new AState(m_sProjectId,
                        m_options,
                        true,
                        m_session.getLocale(),
                        m_userobjectmanager,
                        repository,
                        m_ProgressResult,
                        m_listContextResolved,
                        m_Connection.m_sLanguage,
                        this);
                // The repository must receive the state before getProjectInfo and the other calls
                // below.
                repository.setState(state);
                AProjectNodeEntry projectNodeEntry = repository.getProjectInfo(m_sProjectId);
                AHelper.addStartMsg(state);
                // The start time is taken after the start message so the duration message in the
                // inner finally measures the work from here on.
                long lStartTime = System.currentTimeMillis();
                state.getLogfile().logSolarOptions(state, projectNodeEntry.getProjectType());

                String existingConfiguration = "";
                AMethodConfiguration methodConfiguration = new AMethodConfiguration();

                // Looks for the stored configuration marked current. A failed parse leaves
                // methodConfiguration at the previous entry, and if none is current the loop ends
                // with the last parsed entry and existingConfiguration stays "".
                if (m_options.getTransferOption().isUseConfiguration()) {
                    // Goes through the outer instance, so the same persistence-manager list that
                    // clients see is read here.
                    String[] options = ASolarComponent.this.getMethodConfigurations();
                    for (int i = 0; i < options.length; i++) {
                        try {
                            methodConfiguration = new AMethodConfiguration()
                                    .fromString(options[i]);
                        } catch (ACorruptedMethodConfigurationException e) {
                        } catch (ATooManyAttributesException e) {
                        }

                        if (methodConfiguration.isCurrent()) {
                            existingConfiguration = methodConfiguration.getName();
                            break;
                        }
                    }
                }

                // Messages collected here in the operation type 1 branch are written to the log
                // file after the configuration block.
                List<String> log = new LinkedList<String>();
                // The whole configuration logging block swallows any exception, so a missing
                // method instance or unreadable configuration only loses log lines and never stops
                // the transfer.
                try {
                    // For operation type 2, the name of the current configuration is logged
                    // directly, or the localized default-configuration label when no current one
                    // was found.
                    if (m_options.getTransferOption().getOperationType() == 2) {
                        if (existingConfiguration.trim().length() > 0)
                            state
                                    .getLogfile()
                                    .addMessage(
                                            ATextHelper
                                                    .FormatString(
                                                            ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_CONFIGURATION.INF"),
                                                            existingConfiguration), 0);
                        else
                            state
                                    .getLogfile()
                                    .addMessage(
                                            ATextHelper
                                                    .FormatString(
                                                            ASolarBundle.getBundle(state.getLocaleGUI())
                                                                    .getString("SOLAR_METHODWIZARD_USING_CONFIGURATION.INF"),
                                                            ASolarBundle
                                                                    .getBundle(state.getLocaleGUI())
                                                                    .getString(
                                                                            "SOLAR_METHODWIZARD_USING_DEFAULT_CONFIGURATION.STR")),
                                            0);
                    } else if (m_options.getTransferOption().getOperationType() == 1) {
                        // For operation type 1, the configuration stored on the project root is
                        // compared with the current client configuration to explain which one the
                        // run uses.
                        String sapConfig = getRootConfiguration(m_Oids, state, m_userobjectmanager);

                        try {
                            AMethodConfiguration sapCfg = new AMethodConfiguration().fromString(sapConfig);

                            IMethodInstance m_methodinstance = state
                                    .getUserObjectManager()
                                    .getCurrentMethodInstance();

                            // Both configurations pass through the default configuration's
                            // transformUserDefined before names and contents are compared.
                            ADefaultMethodConfiguration.getInstance(m_options, m_methodinstance.getIMethod()).transformUserDefined(methodConfiguration);
                            ADefaultMethodConfiguration.getInstance(m_options, m_methodinstance.getIMethod()).transformUserDefined(sapCfg);

                            // Different names: announce the switch to the stored root
                            // configuration, then list what differs from the current
                            // configuration, or from the default one when no current name exists.
                            if (!sapCfg.getName().equals(methodConfiguration.getName())) {
                                String s = "";
                                if (methodConfiguration.getName().trim().length() > 0) {
                                    log
                                            .add(ATextHelper
                                                    .FormatString(
                                                            ASolarBundle
                                                                    .getBundle(state.getLocaleGUI())
                                                                    .getString(
                                                                            "SOLAR_METHODWIZARD_USING_NEW_CONFIGURATION.INF"),
                                                            sapCfg.getName(), methodConfiguration
                                                                    .getName()));
                                    s = sapCfg.whatDiffers(methodConfiguration, ASolarBundle
                                            .getBundle(state.getLocaleGUI()));
                                } else {
                                    log
                                            .add(ATextHelper
                                                    .FormatString(
                                                            ASolarBundle
                                                                    .getBundle(state.getLocaleGUI())
                                                                    .getString(
                                                                            "SOLAR_METHODWIZARD_USING_NEW_CONFIGURATION.INF"),
                                                            sapCfg.getName(), ASolarBundle
                                                                    .getBundle(
                                                                            state.getLocaleGUI())
                                                                    .getString(
                                                                            "SOLAR_METHODWIZARD_USING_DEFAULT_CONFIGURATION.STR")));
                                    s = sapCfg
                                            .whatDiffers(
                                                    ADefaultMethodConfiguration
                                                            .getInstance(m_options,
                                                                    m_methodinstance
                                                                            .getIMethod()), ASolarBundle
                                                            .getBundle(state
                                                                    .getLocaleGUI()));
                                }
                                // An empty difference text is reported as identical to the default
                                // configuration, otherwise the differences are written.
                                if (s.trim().length() == 0)
                                    log
                                            .add(ATextHelper
                                                    .FormatString(
                                                            ASolarBundle
                                                                    .getBundle(state.getLocaleGUI())
                                                                    .getString(
                                                                            "SOLAR_METHODWIZARD_USING_NEW_CONFIGURATION_IDENTICAL.INF"),
                                                            ASolarBundle
                                                                    .getBundle(state.getLocaleGUI())
                                                                    .getString(
                                                                            "SOLAR_METHODWIZARD_USING_DEFAULT_CONFIGURATION.STR")));
                                else
                                    log
                                            .add(ATextHelper
                                                    .FormatString(
                                                            ASolarBundle
                                                                    .getBundle(state.getLocaleGUI())
                                                                    .getString(
                                                                            "SOLAR_METHODWIZARD_USING_NEW_CONFIGURATION_DIFFERENT.INF"),
                                                            s));
                            } else if (!sapConfig.equals(methodConfiguration)
                                    && sapCfg.getName().equals(
                                    methodConfiguration.getName())) {
                                // Same name: only the contents are compared; differences give the
                                // changed-configuration message and none gives the synchronized
                                // message.
                                String result = sapCfg.whatDiffers(
                                        methodConfiguration, ASolarBundle
                                                .getBundle(state.getLocaleGUI()));
                                if (result.trim().length() > 0)
                                    log
                                            .add(ATextHelper
                                                    .FormatString(
                                                            ASolarBundle
                                                                    .getBundle(state.getLocaleGUI())
                                                                    .getString(
                                                                            "SOLAR_METHODWIZARD_USING_CHANGED_CONFIGURATION.INF"),
                                                            sapCfg.getName(), result));
                                else if (result.trim().length() == 0
                                        && sapCfg.getName().equals(methodConfiguration.getName()))
                                    log.add(ATextHelper.FormatString(
                                            ASolarBundle.getBundle(state.getLocaleGUI())
                                                    .getString(
                                                            "SOLAR_METHODWIZARD_USING_CONFIGURATION_SYNCH.INF"),
                                            sapCfg.getName()));
                            }
                        } catch (ACorruptedMethodConfigurationException e) {
                            // An unparsable root configuration is treated as the default. With a
                            // named current configuration, the switch and its differences from the
                            // default are logged; otherwise a synchronized message is logged.
                            if (methodConfiguration.getName().trim().length() > 0) {
                                log
                                        .add(ATextHelper
                                                .FormatString(
                                                        ASolarBundle
                                                                .getBundle(state.getLocaleGUI())
                                                                .getString(
                                                                        "SOLAR_METHODWIZARD_USING_NEW_CONFIGURATION.INF"),
                                                        ASolarBundle
                                                                .getBundle(state.getLocaleGUI())
                                                                .getString(
                                                                        "SOLAR_METHODWIZARD_USING_DEFAULT_CONFIGURATION.STR"),
                                                        methodConfiguration.getName()));
                                String test = ADefaultMethodConfiguration
                                        .getInstance(
                                                m_options,
                                                state.getUserObjectManager()
                                                        .getCurrentMethodInstance()
                                                        .getIMethod())
                                        .whatDiffers(
                                                methodConfiguration,
                                                ASolarBundle.getBundle(state
                                                        .getLocaleGUI()));

                                if (test.trim().length() > 0)
                                    log.add(ATextHelper.FormatString(ASolarBundle
                                            .getBundle(state.getLocaleGUI())
                                            .getString(
                                                    "SOLAR_METHODWIZARD_USING_NEW_CONFIGURATION_DIFFERENT.INF"), test));
                            } else
                                log
                                        .add(ATextHelper
                                                .FormatString(
                                                        ASolarBundle
                                                                .getBundle(state.getLocaleGUI())
                                                                .getString(
                                                                        "SOLAR_METHODWIZARD_USING_CONFIGURATION_SYNCH.INF"),
                                                        ASolarBundle
                                                                .getBundle(state.getLocaleGUI())
                                                                .getString(
                                                                        "SOLAR_METHODWIZARD_USING_DEFAULT_CONFIGURATION.STR"),
                                                        ASolarBundle
                                                                .getBundle(state.getLocaleGUI())
                                                                .getString(
                                                                        "SOLAR_METHODWIZARD_USING_DEFAULT_CONFIGURATION.STR")));
                        } catch (ATooManyAttributesException e) {
                        }
                    }
                } catch (Exception ex) {
                }

                // Collected messages are written line by line; for operation types 2, 4, 8 and 16
                // this happens only when configuration use is switched on.
                if (m_options.getTransferOption().getOperationType() == 1) {
                    for (String msg : log) {
                        if (msg.indexOf("\n") != -1) {
                            // Multi-line messages are split on "\n" with delimiters dropped and
                            // empty lines skipped, e.g. "A\n\nB" becomes two entries, "A" and "B".
                            StringTokenizer tok = new StringTokenizer(msg, "\n",
                                    false);
                            while (tok.hasMoreTokens()) {
                                state
                                        .getLogfile()
                                        .addMessage(tok.nextToken(),
                                                0);
                            }
                        } else
                            state.getLogfile().addMessage(msg,
                                    0);
                    }
                } else if ((m_options.getTransferOption().getOperationType() == 2
                        || m_options.getTransferOption().getOperationType() == 16
                        || m_options.getTransferOption().getOperationType() == 4 || m_options
                        .getTransferOption().getOperationType() == 8)
                        && m_options.getTransferOption().isUseConfiguration()) {
                    for (String msg : log) {
                        if (msg.indexOf("\n") != -1) {
                            StringTokenizer tok = new StringTokenizer(msg, "\n",
                                    false);
                            while (tok.hasMoreTokens()) {
                                state
                                        .getLogfile()
                                        .addMessage(tok.nextToken(),
                                                0);
                            }
                        } else
                            state.getLogfile().addMessage(msg,
                                    0);
                    }
                }

                // A second logon happens inside doInternalHandshake, separate from the repository
                // this run holds, and the results are logged before any action starts.
                Object[] resultobjects = doInternalHandshake(m_Connection);
                HandshakeResult handshakeresult = (HandshakeResult) resultobjects[0];
                HandshakeValue handshakevalue = (HandshakeValue) resultobjects[1];

                state.getLogfile().logHandshake(handshakeresult,
                        handshakevalue);

                try {
                    // Each case prepares the state's context or lock, then calls the same
                    // synchronize; there is no default case, so an unknown action code does
                    // nothing here and still runs all finally blocks.
                    switch (m_nAction) {
                        case ACTION_SYNCHRONIZE:
                            // Unless this is a BPR download, the project's remote id is locked as
                            // a database symbol so only one synchronization of a project runs at a
                            // time.
                            if (!state.getOptions().isBPRDownload()) {
                                locked_symbol = projectNodeEntry.getSapId();
                                if (!lockProject(locked_symbol)) {
                                    // Clearing locked_symbol on failure keeps the outer finally
                                    // from unlocking a symbol this run never locked.
                                    locked_symbol = null;
                                    AHelper
                                            .logMessage(
                                                    "ID_LOG_ERROR_SOLAR_IS_IN_USE.ERR",
                                                    state);
                                    throw state
                                            .getExceptionFactory()
                                            .createFatalException(
                                                    SolarError.ERROR_SOLAR_LOCKED,
                                                    "", null, "");
                                }
                            }

                            solarExecutor.synchronize(state);
                            break;
                        case ACTION_DOWNLOAD_SCENARIOS:
                            // A project-independent download replaces the client context with the
                            // repository's newest product context before synchronizing.
                            if (state.getOptions()
                                    .isProjectIndependentScenarioDownload()) {
                                // download scenario without given context. Use
                                // the newest products in project and product
                                // context
                                state.getContext().getContext().clear();

                                try {
                                    Collection context = repository
                                            .getNewestProductContext();
                                    state.getContext().getContext().addAll(
                                            context);
                                } catch (ASolarException se) {
                                    /* intercept SAP call failure */

                                    ASolarException solarEx = se;

                                    ASolarExceptionFactory factory = state
                                            .getExceptionFactory();

                                    if (solarEx.getSolarError() == SolarError.ERROR_WEBSERVICES_SOLAR_CALL_FAILED) {
                                        // Web service failures are logged only if the state has no
                                        // errors yet, then rethrown as fatal exceptions carrying
                                        // the original cause.
                                        if (!state.hasErrors())
                                            AHelper
                                                    .logMessageWithName(
                                                            "ID_LOG_ERROR_SOLAR_WS_CALL.ERR",
                                                            solarEx.getMessage(),
                                                            state);
                                        solarEx = factory
                                                .createFatalException(
                                                        SolarError.ERROR_WEBSERVICES_SOLAR_CALL_FAILED,
                                                        "", (Exception) solarEx
                                                                .getCause());
                                    } else if (solarEx.getSolarError() == SolarError.ERROR_WEBSERVICES_BAD_URL) {
                                        if (!state.hasErrors())
                                            AHelper
                                                    .logMessageWithName("ID_LOG_ERROR_SOLAR_WS_URL.ERR", solarEx.getMessage(), state);
                                        solarEx = factory.createFatalException(SolarError.ERROR_WEBSERVICES_BAD_URL, "", (Exception) solarEx.getCause());
                                    }
                                    throw solarEx;
                                }
                            }
                            solarExecutor.synchronize(state);
                            break;
                        case ACTION_UPDATE_SCENARIO:
                            // Rebuilds the context from the components that setContext stored on
                            // the target object.
                            String configVal = ASolarComponent.this.getSapContext(m_userobjectmanager, m_Oids);

                            // Splits on exactly "; ", e.g. "A; B" becomes ["A","B"]; an empty
                            // stored value gives one empty element rather than none.
                            String[] logenum = configVal.split("; ");
                            state.getContext().getContext().clear();

                            try {
                                Collection context = repository.buildContextFrom(logenum);
                                state.getContext().getContext().addAll(context);
                            } catch (ASolarException se) {
                                /* intercept SAP call failure */

                                ASolarException solarEx = se;
                                ASolarExceptionFactory factory = state.getExceptionFactory();
                                // Unlike the download branch, these messages are logged whether or
                                // not the state already has errors.
                                if (solarEx.getSolarError() == SolarError.ERROR_WEBSERVICES_SOLAR_CALL_FAILED) {
                                    AHelper
                                            .logMessageWithName(
                                                    "ID_LOG_ERROR_SOLAR_WS_CALL.ERR",
                                                    solarEx.getMessage(),
                                                    state);
                                    solarEx = factory
                                            .createFatalException(
                                                    SolarError.ERROR_WEBSERVICES_SOLAR_CALL_FAILED,
                                                    "", (Exception) solarEx
                                                            .getCause());
                                } else if (solarEx.getSolarError() == SolarError.ERROR_WEBSERVICES_BAD_URL) {
                                    AHelper.logMessageWithName(
                                            "ID_LOG_ERROR_SOLAR_WS_URL.ERR",
                                            solarEx.getMessage(), state);
                                    solarEx = factory
                                            .createFatalException(
                                                    SolarError.ERROR_WEBSERVICES_BAD_URL,
                                                    "", (Exception) solarEx
                                                            .getCause());
                                }
                                throw solarEx;
                            }

                            solarExecutor.synchronize(state);
                    }
                } catch (ASolarException e) {
                    // Record-locked and wrong-project errors, and the node-read errors, are
                    // written to the log at level 1 and end the run normally; all other solar
                    // errors go through handleSolarException, which may throw to the outer
                    // catches.
                    AExceptionLogger.getInstance().logException(e);
                    if (e.getSolarError() == SolarError.ERROR_RECORD_LOCKED
                            || e.getSolarError() == SolarError.ERROR_WRONG_PROJECT) {
                        state.getLogfile().addMessage(e.getMessage(),
                                1);
                    } else if (e.getSolarError() == SolarError.ERROR_Z_SOLAR_NODE_READ_NO_VALID_NODE) {
                        state
                                .getLogfile()
                                .addMessage(
                                        AHelper
                                                .getResourceString(
                                                        "ID_LOG_ERROR_NO_MATCHING_START_SOLAR_NODE.ERR",
                                                        state.getLocaleGUI()),
                                        1);
                    } else if (e.getSolarError() == SolarError.ERROR_Z_SOLAR_PROJ_NODE_READ_NO_VALID_NODE) {
                        state
                                .getLogfile()
                                .addMessage(
                                        AHelper
                                                .getResourceString(
                                                        "ID_LOG_ERROR_NO_MATCHING_START_SOLAR_NODE.ERR",
                                                        state.getLocaleGUI()),
                                        1);
                    } else {
                        handleSolarException(e);
                    }
                } finally {
                    // Runs even when the action threw: the end and duration messages are written,
                    // then logoff, then the nested finally guarantees the log file is transmitted
                    // and the handler removed even if freeing transactions fails.
                    AHelper.addEndMsg(state);
                    AHelper.addDurationMsg(state, lStartTime, System
                            .currentTimeMillis());
                    logoff(repository);
                    // Clearing the reference tells the outer finally that this logoff already
                    // happened, so it is not repeated.
                    repository = null;
                    try {
                        freeTransactions(state);
                    } finally {
                        transmitLogfile(state);
                        state.getLogfile().removeHandler(false);
                    }
                }
            } catch (ASolarException e) {
                // Each failure is turned into a progress error for the client, logged and printed,
                // then the method returns; the outer finally still unlocks.
                m_ProgressResult.error(ASolarExceptionFactory.createProgressException(e));
                AExceptionLogger.getInstance().logException(e);
                ASolarDebug.printStackTrace(e);
                return;
            } catch (WebSolarException e) {
                m_ProgressResult.error(ASolarExceptionFactory
                        .createProgressException(e));
                AExceptionLogger.getInstance().logException(e);
                ASolarDebug.printStackTrace(e);
                return;
            } catch (ErrorCodeException e) {
                // ErrorCodeExceptions are rewrapped as an ASolarException with id 0 that carries
                // their code string and message, so the client receives the original code.
                ASolarException e2 = new ASolarException(
                        0L, e.m_sErrorCodeString, e.m_sErrorMessage);
                m_ProgressResult.error(e2);
                ASolarDebug.printStackTrace(e2);
                return;
            } catch (RuntimeException e) {
                // Runtime exceptions are reported as code -1 through m_ProgressResult and logged.
                m_ProgressResult.error(ASolarExceptionFactory.createProgressException(
                        (WebSolarException) new WebSolarException(-1, "", e.getMessage() != null ? e.getMessage() : "").initCause(e)));
                AExceptionLogger.getInstance().logException(e);
                ASolarDebug.printStackTrace(e);
                return;
            } finally {
                // A repository still set here was not closed by the inner finally, so it is logged
                // off and the log handler removed.
                if (repository != null) {
                    logoff(repository);
                    if (state != null)
                        state.getLogfile().removeHandler(false);
                }
                // Runs on every exit, including the early returns in the catch blocks. It releases
                // the project symbol only when lockProject succeeded, then the session lock that
                // sync, syncEx, syncScenario or createScenarioPool took before starting this action.
                unlockProject(locked_symbol);
                m_Lock.unlock(m_session.getSessionId());

                // ending() runs last, after both the project symbol and the session lock have been
                // released.
                ending();
            }
        }

        /**
         * Does nothing for a null symbol; failures are logged and swallowed so the session unlock
         * that follows in run's finally always runs.
         */
        private void unlockProject(String locked_symbol) {
            try {
                if (locked_symbol != null)
                    ADataLayerAccess.theDLManager().getDatabaseCatalog()
                            .unlockSymbol(locked_symbol);
            } catch (Exception ex) {
                AExceptionLogger.getInstance().logException(ex);
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                        Level.SEVERE, "Exception!", ex);
            }
        }

        /**
         * Returns true only when the symbol is non-null and lockSymbol did not throw; a null
         * symbol, such as a project without a remote id, counts as a failed lock.
         */
        private boolean lockProject(String locked_symbol) {
            boolean bReturn = false;
            try {
                if (locked_symbol != null) {
                    ADataLayerAccess.theDLManager().getDatabaseCatalog()
                            .lockSymbol(locked_symbol);
                    bReturn = true;
                }
            } catch (Exception ex) {
                AExceptionLogger.getInstance().logException(ex);
                bReturn = false;
            }
            return bReturn;
        }

        /**
         * free all transactions
         *
         * @param state
         * @throws ASolarException
         */
        private void freeTransactions(AState state) throws ASolarException {
            // Releases the state's transaction; any ASolarException propagates to the inner
            // finally in run, whose nested finally still transmits the log.
            state.releaseTransaction();
        }

        /**
         * Transmit the logfile to the client
         */
        private void transmitLogfile(AState state) {
            // Makes the run's log file available to the client by attaching a pull file transfer
            // from the server log directory to the progress result. Failures are only logged, so a
            // missing log never turns a finished run into an error.
            try {
                IFileTransferBI iFileTransfer = AFileTransfer
                        .CreateFileTransfer(m_Profile, eTransferDirection.PULL,
                                AServerPath.getLogDir());

                try {
                    // The transfer is tied to the session's lifetime; if this registration fails,
                    // the transfer is still attached below.
                    m_session.addObjectDeactivator(new AObjectDeactivator(
                            (IAdapter) iFileTransfer));
                } catch (Exception ex) {
                    AExceptionLogger.getInstance().logException(ex);
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
                            Level.SEVERE, "Cannot be!", ex);
                }

                iFileTransfer.SetFileName(state.getLogfile().getFilename());

                m_ProgressResult.setFileTransfer(iFileTransfer);
            } catch (Exception ex) {
                AExceptionLogger.getInstance().logException(ex);
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
                        Level.SEVERE, "Cannot be!", ex);
            }
        }

        /**
         * Reports the stop flag inherited from the base action; run hands this action to AState as
         * its control object.
         */
        public boolean shouldStopAction() {
            return m_bShouldStopAction;
        }
    }
}
