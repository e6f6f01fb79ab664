/*
 * Declares the remote operations of a component that works between models in a database described
 * by DatabaseInfo and projects reached through an SAPR3Connection. Its calls cover availability
 * and handshake checks, project, conflict and documentation-type queries, context checks and
 * setting, synchronisation, scenario and template work, and management of named method
 * configurations. Five operations (createScenarioPool, sync, syncEx, syncScenario,
 * transformTemplate) return an IProgressResultsFileTransferBI instead of a direct result. Every
 * method declares WebSolarException, and ten also declare ErrorCodeException, so callers must
 * handle both.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface ISolarBI extends IArisComponentBI {
    /**
     * Returns nothing, so the only way it can report that the service is unavailable is by
     * throwing WebSolarException.
     */
    void isAvailable() throws WebSolarException;

    /**
     * Takes a conflicts array as input as well as returning one, and the direction is a plain int
     * whose accepted values this interface does not fix.
     */
    ConflictLine[] getConflicts(SAPR3Connection connection, String sSolarKey,
                                boolean bSelectedObjectsOnly,
                                ConflictLine[] conflicts, int lTransformationDirection)
            throws WebSolarException, ErrorCodeException;

    /**
     * Besides the boolean result, the LogicalComponentListOfListHolder is the only slot through
     * which a list of component lists can come back.
     */
    boolean proofContext(SAPR3Connection connection,
                         LogicalComponent[] components, String sModelDBID,
                         String sModelID, LogicalComponentListOfListHolder holder)
            throws WebSolarException, ErrorCodeException;

    /**
     * Takes no SAPR3Connection, only the source database, the models and the logical components.
     */
    void setContext(DatabaseInfo dsSrc, VSOID[] models,
                    LogicalComponent[] components) throws WebSolarException;

    ProjectData[] getProjects(SAPR3Connection connection, DatabaseInfo ds)
            throws WebSolarException, ErrorCodeException;

    /**
     * Takes one related scenario model and a scenario key and hands back a progress/results object
     * instead of a direct result.
     */
    IProgressResultsFileTransferBI createScenarioPool(SAPR3Connection connection,
                                                       DatabaseInfo dsSrc, VSOID relatedScenarioModel, String scenarioKey,
                                                       ContextResolver[] contextResolvers, Option solarOpts)
            throws WebSolarException;

    IProgressResultsFileTransferBI sync(SAPR3Connection connection, DatabaseInfo dsSrc,
                                 VSOID[] models, Option solarOpts, String sSolarKey,
                                 ContextResolver[] contextResolvers) throws WebSolarException, ErrorCodeException;

    /**
     * Same parameters as sync plus a trailing OptionEx, which carries a TransferOptionEx together
     * with method and special options.
     */
    IProgressResultsFileTransferBI syncEx(SAPR3Connection connection, DatabaseInfo dsSrc,
                                   VSOID[] models, Option solarOpts, String sSolarKey,
                                   ContextResolver[] contextResolvers, OptionEx solarOptsEx)
            throws WebSolarException, ErrorCodeException;

    /**
     * Returns nothing, so a negative answer can only surface as a WebSolarException.
     */
    void isScenario(DatabaseInfo database, VSOID contextModel)
            throws WebSolarException;

    IProgressResultsFileTransferBI syncScenario(SAPR3Connection connection, DatabaseInfo dsSrc,
                                                VSOID[] models, String scenarioKey,
                                                ContextResolver[] contextResolvers, Option solarOpts)
            throws WebSolarException;

    /**
     * Needs only the connection and returns a bare int code.
     */
    int doHandshake(SAPR3Connection connection) throws WebSolarException;

    /**
     * Returns nothing; node information can come back only through the NodeInformationHolder
     * argument.
     */
    void getProjectNodeInfo(SAPR3Connection connection, DatabaseInfo database,
                            VSOID model, NodeInformationHolder holder)
            throws WebSolarException;

    /**
     * Returns nothing; the system names can come back only through the StringListHolder argument.
     */
    void getLinkedSystems(DatabaseInfo dsSrc, VSOID model, StringListHolder systems)
            throws WebSolarException, ErrorCodeException;

    void createFunction(DatabaseInfo dsSrc, VSOID model,
                        FunctionCreate baseFunction, Option solarOpts) throws WebSolarException,
            ErrorCodeException;

    DocumentationType[] getDocumentationTypes(SAPR3Connection connection)
            throws WebSolarException, ErrorCodeException;

    /**
     * The operation type is a plain int, and a second DatabaseInfo names the related database.
     */
    IProgressResultsFileTransferBI transformTemplate(DatabaseInfo database, VSOID model,
                                      DatabaseInfo relatedDatabase, int lOperationType)
            throws WebSolarException;

    /**
     * This and the next five methods, like removeCorruptedMethodConfiguration, take and return
     * only strings, with no connection or database.
     */
    void addMethodConfiguration(String sConfigurationDocumentNAme)
            throws WebSolarException;

    String[] getMethodConfigurations() throws WebSolarException;

    String deleteMethodConfiguration(String sModelId)
            throws WebSolarException;

    String setEditableConfiguration(String sConfigurationDocumentName)
            throws WebSolarException;

    String setCurrent(String sConfigurationDocumentName)
            throws WebSolarException;

    String getProjectConfiguration(String sProcessName)
            throws WebSolarException;

    /**
     * Unlike the string-only configuration calls, this needs a context model, a database and
     * options.
     */
    String getRootConfiguration(VSOID contextModel, DatabaseInfo database,
                                Option options) throws WebSolarException;

    /**
     * The three log methods share the context model, database and options parameters and differ
     * only in the names passed: one process, an old and new process pair, or a current process
     * plus a model name.
     */
    void logConfigurationInfo(VSOID contextModel, DatabaseInfo dsSrc,
                              Option options, String sProcess) throws WebSolarException;

    void logDifferentConfigurationInfo(VSOID contextModel, DatabaseInfo dsSrc,
                                              Option options, String sOldProcess, String sNewProcess) throws WebSolarException;

    void logConfigurationChangedInfo(VSOID contextModel, DatabaseInfo dsSrc,
                                            Option options, String sCurProcessName, String sModName)
            throws WebSolarException;

    void removeCorruptedMethodConfiguration(String sConfigurationName)
            throws WebSolarException;

    /**
     * Takes the same arguments as getProjects but returns ProjectDataEx records, each with a name,
     * an id and an int type.
     */
    ProjectDataEx[] getProjectsEx(SAPR3Connection connection, DatabaseInfo database)
            throws WebSolarException, ErrorCodeException;
    
    /**
     * Looks up by a transaction code id string and returns a single SolarTCEProjectNodeInfo
     * holding an SAP id and an origin.
     */
    SolarTCEProjectNodeInfo getSolarTCEProjectNodeInfo(SAPR3Connection connection,
                                                       String sTransactionCodeId)
            throws WebSolarException, ErrorCodeException;
}
