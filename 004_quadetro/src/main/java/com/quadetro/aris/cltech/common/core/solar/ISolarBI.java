/*
 * Declares the operations of a component that extends IArisComponentBI and works against an SAP
 * connection, a database, or both. Results come back in three ways: return values, holder objects
 * passed as parameters, and IProgressResultsFileTransferBI handles for sync, scenario and template
 * operations. Every method may throw WebSolarException, and several also throw ErrorCodeException.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface ISolarBI extends IArisComponentBI {

    /**
     * Has no return value, so a failed check can only surface as a thrown WebSolarException.
     */
    public abstract void isAvailable()
            throws WebSolarException;

    public abstract ConflictLine[] getConflicts(SAPR3Connection connection, String projectId, boolean enabled, ConflictLine conflictLines[], int mode)
            throws WebSolarException, ErrorCodeException;

    /**
     * Reports through two channels: the boolean return, and resultHolder, which holds a
     * two-dimensional LogicalComponent array.
     */
    public abstract boolean proofContext(SAPR3Connection connection, LogicalComponent logicalComponents[], String projectId, String solutionId, LogicalComponentListOfListHolder resultHolder)
            throws WebSolarException, ErrorCodeException;

    public abstract void setContext(DatabaseInfo databaseInfo, VSOID ids[], LogicalComponent logicalComponents[])
            throws WebSolarException;

    public abstract ProjectData[] getProjects(SAPR3Connection connection, DatabaseInfo databaseInfo)
            throws WebSolarException, ErrorCodeException;

    public abstract IProgressResultsFileTransferBI createScenarioPool(SAPR3Connection connection, DatabaseInfo databaseInfo, VSOID id, String projectId, ContextResolver contextResolvers[], Option option)
            throws WebSolarException;

    /**
     * Here option comes before projectId, while createScenarioPool and syncScenario take option
     * last, so argument lists cannot be copied between these calls unchanged.
     */
    public abstract IProgressResultsFileTransferBI sync(SAPR3Connection connection, DatabaseInfo databaseInfo, VSOID ids[], Option option, String projectId, ContextResolver contextResolvers[])
            throws WebSolarException, ErrorCodeException;

    public abstract void isScenario(DatabaseInfo databaseInfo, VSOID id)
            throws WebSolarException;

    public abstract IProgressResultsFileTransferBI syncScenario(SAPR3Connection connection, DatabaseInfo databaseInfo, VSOID ids[], String projectId, ContextResolver contextResolvers[], Option option)
            throws WebSolarException;

    public abstract int doHandshake(SAPR3Connection connection)
            throws WebSolarException;

    /**
     * Returns void, so the node details reach the caller only through nodeInformationHolder.
     */
    public abstract void getProjectNodeInfo(SAPR3Connection connection, DatabaseInfo databaseInfo, VSOID id, NodeInformationHolder nodeInformationHolder)
            throws WebSolarException;

    /**
     * Follows the same pattern: the linked systems come back in systemsHolder, not as a return
     * value.
     */
    public abstract void getLinkedSystems(DatabaseInfo databaseInfo, VSOID id, StringListHolder systemsHolder)
            throws WebSolarException, ErrorCodeException;

    public abstract void createFunction(DatabaseInfo databaseInfo, VSOID id, FunctionCreate functionCreate, Option option)
            throws WebSolarException, ErrorCodeException;

    public abstract DocumentationType[] getDocumentationTypes(SAPR3Connection connection)
            throws WebSolarException, ErrorCodeException;

    /**
     * Takes the source database first and the target second, together with an int mode, and
     * returns a progress handle rather than a finished result.
     */
    public abstract IProgressResultsFileTransferBI transformTemplate(DatabaseInfo sourceDatabase, VSOID id, DatabaseInfo targetDatabase, int mode)
            throws WebSolarException;

    /**
     * This method and the ones after it identify a method configuration only by a String, and
     * every one of them declares only WebSolarException.
     */
    public abstract void addMethodConfiguration(String configuration)
            throws WebSolarException;

    public abstract String[] getMethodConfigurations()
            throws WebSolarException;

    public abstract String deleteMethodConfiguration(String configuration)
            throws WebSolarException;

    public abstract String setEditableConfiguration(String configuration)
            throws WebSolarException;

    public abstract String setCurrent(String configuration)
            throws WebSolarException;

    public abstract String getProjectConfiguration(String projectId)
            throws WebSolarException;

    public abstract String getRootConfiguration(VSOID id, DatabaseInfo databaseInfo, Option option)
            throws WebSolarException;

    public abstract void logConfigurationInfo(VSOID id, DatabaseInfo databaseInfo, Option option, String configuration)
            throws WebSolarException;

    public abstract void logDifferentConfigurationInfo(VSOID id, DatabaseInfo databaseInfo, Option option, String configuration, String otherConfiguration)
            throws WebSolarException;

    public abstract void logConfigurationChangedInfo(VSOID id, DatabaseInfo databaseInfo, Option option, String configuration, String otherConfiguration)
            throws WebSolarException;

    public abstract void removeCorruptedMethodConfiguration(String configuration)
            throws WebSolarException;
}
