/*
 * Declares the operations of the solar component interface, which extends the generic component
 * operations. Most methods take an SAPR3Connection and/or a DatabaseInfo along with VSOID
 * identifiers. Four operations return an IProgressResultsFileTransfer instead of a direct result.
 * Several methods hand results back through holder arguments. Every method can throw
 * WebSolarException, and some can also throw ErrorCodeException.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

public interface ISolarOperations extends IArisComponentOperations {

    /**
     * Returns nothing, so the outcome is signalled only by whether WebSolarException is thrown.
     */
    void isAvailable() throws WebSolarException;

    /**
     * lastChanges and nLastProdVerId are passed in next to the connection, and bFullList is a
     * separate flag, so the caller supplies prior state with each call.
     */
    ConflictLine[] getConflicts(SAPR3Connection sap, String sTmsConfig, boolean bFullList, ConflictLine[] lastChanges, int nLastProdVerId) throws WebSolarException, ErrorCodeException;

    /**
     * Returns a boolean and also hands back lists of logical components through the value field of
     * the retcts holder.
     */
    boolean proofContext(SAPR3Connection sap, LogicalComponent[] cts, String sTmsConfig, String sManagement, LogicalComponentListOfListHolder retcts) throws WebSolarException, ErrorCodeException;

    void setContext(DatabaseInfo dbinfo, VSOID[] solarins, LogicalComponent[] cts) throws WebSolarException;

    ProjectData[] getProjects(SAPR3Connection sap, DatabaseInfo dbinfo) throws WebSolarException, ErrorCodeException;

    /**
     * Returns a progress and result transfer object instead of the created data.
     */
    IProgressResultsFileTransfer createScenarioPool(SAPR3Connection sap, DatabaseInfo dbinfo, VSOID scenarioId, String newscenario, ContextResolver[] resolvers, Option opt) throws WebSolarException;

    /**
     * Takes several VSOID ids in one call and returns a progress object rather than per-id
     * results.
     */
    IProgressResultsFileTransfer sync(SAPR3Connection sap, DatabaseInfo dbinfo, VSOID[] solarVsoIds, Option opt, String sTmsConfig, ContextResolver[] resolvers) throws WebSolarException, ErrorCodeException;

    /**
     * Like isAvailable, this check reports its outcome only through an exception.
     */
    void isScenario(DatabaseInfo dbinfo, VSOID vsoid) throws WebSolarException;

    IProgressResultsFileTransfer syncScenario(SAPR3Connection sap, DatabaseInfo dbinfo, VSOID[] scenarios, String msgid, ContextResolver[] resolvers, Option opt) throws WebSolarException;

    /**
     * The only method here that returns a plain int.
     */
    int doHandshake(SAPR3Connection sap) throws WebSolarException;

    /**
     * The node information comes back through holdni, not the return value.
     */
    void getProjectNodeInfo(SAPR3Connection sap, DatabaseInfo dbinfo, VSOID vsoid, NodeInformationHolder holdni) throws WebSolarException;

    /**
     * The system names come back through the systemlist holder.
     */
    void getLinkedSystems(DatabaseInfo dbinfo, VSOID vsoid, StringListHolder systemlist) throws WebSolarException, ErrorCodeException;

    void createFunction(DatabaseInfo dbinfo, VSOID vsoid, FunctionCreate fcreate, Option opt) throws WebSolarException, ErrorCodeException;

    DocumentationType[] getDocumentationTypes(SAPR3Connection sap) throws WebSolarException, ErrorCodeException;

    /**
     * Takes two DatabaseInfo arguments, a source and one for target templates, plus an int mode,
     * and returns a progress object.
     */
    IProgressResultsFileTransfer transformTemplate(DatabaseInfo dbinfo, VSOID vsoid, DatabaseInfo dbinfoTgtTemplates, int mode) throws WebSolarException;

    /**
     * This method and the configuration methods after it identify a method configuration by a
     * String name.
     */
    void addMethodConfiguration(String sTmsConfig) throws WebSolarException;

    String[] getMethodConfigurations() throws WebSolarException;

    String deleteMethodConfiguration(String sTmsConfig) throws WebSolarException;

    String setEditableConfiguration(String sTmsConfig) throws WebSolarException;

    String setCurrent(String sTmsConfig) throws WebSolarException;

    String getProjectConfiguration(String sTmsConfig) throws WebSolarException;

    /**
     * Unlike the name-based configuration methods above, this one takes an object id, database
     * info and options.
     */
    String getRootConfiguration(VSOID vsoID, DatabaseInfo dbinfo, Option opt) throws WebSolarException;

    void logConfigurationInfo(VSOID vsoID, DatabaseInfo dbinfo, Option opt, String msgTag) throws WebSolarException;

    void logDifferentConfigurationInfo(VSOID vsoID, DatabaseInfo dbinfo, Option opt, String emConf, String plModDef) throws WebSolarException;

    void logConfigurationChangedInfo(VSOID vsoID, DatabaseInfo dbinfo, Option opt, String plModDef, String rcplmodrec) throws WebSolarException;

    void removeCorruptedMethodConfiguration(String sTMSConf) throws WebSolarException;
}
