/*
 * Forwards every call of the Solar interface to the object held by the ADelegate base without
 * altering arguments, results or exceptions. The constructor passes the key, the adapter and the
 * debug flag to the base. Each method fetches the target through _delegate(), which casts
 * _getDelegate() to ISolarBI. Holder arguments and arrays reach the wrapped object as the caller's
 * own instances. Progress objects returned by the long-running calls come straight from the
 * wrapped object. Most methods declare WebSolarException, and several also declare
 * ErrorCodeException.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ISolarDelegate extends ADelegate implements com.quadetro.aris.cltech.common.core.solar.ISolarBI
{
    public ISolarDelegate(String key, com.quadetro.aris.cltech.common.core.solar.ISolarBI adapter, boolean isDebug) {
        super(key, adapter, isDebug);
    }

    /**
     * Returns nothing, so the only outcome a caller can observe is whether WebSolarException is
     * thrown.
     */
    public void isAvailable()
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        _delegate().isAvailable();
    }

    /**
     * The caller's conflicts array is passed in and a separate array reference is returned; both
     * come and go untouched here, as does maxLogEntry.
     */
    public ConflictLine[] getConflicts(SAPR3Connection sapr3Connection, String userId, boolean base,
                                       ConflictLine[] conflicts, int maxLogEntry)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException {
        return _delegate().getConflicts(sapr3Connection, userId, base, conflicts, maxLogEntry);
    }

    /**
     * ppLrLogicalList is the caller's own holder instance, so anything the callee places in it is
     * what the caller reads after the boolean returns.
     */
    public boolean proofContext(SAPR3Connection sapr3Connection, LogicalComponent[] lcList, String methodName,
                                String contextName, LogicalComponentListOfListHolder ppLrLogicalList)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException {
        return _delegate().proofContext(sapr3Connection, lcList, methodName, contextName, ppLrLogicalList);
    }

    /**
     * Only WebSolarException is declared here, unlike the neighbouring methods that also declare
     * ErrorCodeException.
     */
    public void setContext(DatabaseInfo databaseInfo, VSOID[] vsoAidArr, LogicalComponent[] lcList)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        _delegate().setContext(databaseInfo, vsoAidArr, lcList);
    }

    public ProjectData[] getProjects(SAPR3Connection sapr3Connection, DatabaseInfo databaseInfo)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException {
        return _delegate().getProjects(sapr3Connection, databaseInfo);
    }

    /**
     * The argument order is methodPath, resolverList, then option; the progress object returned is
     * the wrapped object's own.
     */
    public IProgressResultsFileTransferBI createScenarioPool(SAPR3Connection sapr3Connection,
                                                             DatabaseInfo databaseInfo, VSOID vsoAidBase,
                                                             String methodPath, ContextResolver[] resolverList,
                                                             Option option)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        return _delegate().createScenarioPool(sapr3Connection, databaseInfo, vsoAidBase, methodPath, resolverList,
                option);
    }

    /**
     * Unlike createScenarioPool and syncScenario, option comes before methodPath and resolverList
     * here, so call sites must not assume one order across these methods.
     */
    public IProgressResultsFileTransferBI sync(SAPR3Connection sapr3Connection, DatabaseInfo databaseInfo,
                                               VSOID[] vsoAidList, Option option, String methodPath,
                                               ContextResolver[] resolverList)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException {
        return _delegate().sync(sapr3Connection, databaseInfo, vsoAidList, option, methodPath, resolverList);
    }

    /**
     * This takes the same arguments as sync in the same order, with optionex appended last.
     */
    public IProgressResultsFileTransferBI syncEx(SAPR3Connection sapr3Connection, DatabaseInfo databaseInfo,
                                                 VSOID[] vsoAidList, Option option, String methodPath,
                                                 ContextResolver[] resolverList, OptionEx optionex)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException {
        return _delegate().syncEx(sapr3Connection, databaseInfo, vsoAidList, option, methodPath, resolverList,
                optionex);
    }

    /**
     * Void like isAvailable, so success is signalled only by the absence of WebSolarException.
     */
    public void isScenario(DatabaseInfo databaseInfo, VSOID vsoAid)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        _delegate().isScenario(databaseInfo, vsoAid);
    }

    /**
     * This keeps the methodPath, resolverList, option order of createScenarioPool and differs from
     * sync.
     */
    public IProgressResultsFileTransferBI syncScenario(SAPR3Connection sapr3Connection, DatabaseInfo databaseInfo,
                                                       VSOID[] vsoAidList, String methodPath,
                                                       ContextResolver[] resolverList, Option option)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        return _delegate().syncScenario(sapr3Connection, databaseInfo, vsoAidList, methodPath, resolverList, option);
    }

    /**
     * The int is returned exactly as the wrapped object produced it.
     */
    public int doHandshake(SAPR3Connection sapr3Connection)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        return _delegate().doHandshake(sapr3Connection);
    }

    /**
     * The result arrives only through nodeInfoHolder, which is passed as the caller's own
     * instance.
     */
    public void getProjectNodeInfo(SAPR3Connection sapr3Connection, DatabaseInfo databaseInfo, VSOID vsoAid,
                                   NodeInformationHolder nodeInfoHolder)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        _delegate().getProjectNodeInfo(sapr3Connection, databaseInfo, vsoAid, nodeInfoHolder);
    }

    /**
     * The linked systems are delivered through the caller's StringListHolder rather than a return
     * value.
     */
    public void getLinkedSystems(DatabaseInfo databaseInfo, VSOID vsoAid, StringListHolder linkedSystems)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException {
        _delegate().getLinkedSystems(databaseInfo, vsoAid, linkedSystems);
    }

    public void createFunction(DatabaseInfo databaseInfo, VSOID vsoAidBase, FunctionCreate funcCreateData,
                               Option option)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException {
        _delegate().createFunction(databaseInfo, vsoAidBase, funcCreateData, option);
    }

    /**
     * Only the connection is forwarded; no database context is involved in this call.
     */
    public DocumentationType[] getDocumentationTypes(SAPR3Connection sapr3Connection)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException {
        return _delegate().getDocumentationTypes(sapr3Connection);
    }

    /**
     * The source and target DatabaseInfo share one type, so passing them in swapped order would
     * compile; here they follow the declared order, with vsoAid between them.
     */
    public IProgressResultsFileTransferBI transformTemplate(DatabaseInfo srcDatabaseInfo, VSOID vsoAid,
                                                            DatabaseInfo trDatabaseInfo, int options)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        return _delegate().transformTemplate(srcDatabaseInfo, vsoAid, trDatabaseInfo, options);
    }

    public void addMethodConfiguration(String name)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        _delegate().addMethodConfiguration(name);
    }

    public String[] getMethodConfigurations()
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        return _delegate().getMethodConfigurations();
    }

    /**
     * The returned String comes from the wrapped object unchanged, and the same holds for the
     * other configuration methods that return a String.
     */
    public String deleteMethodConfiguration(String name)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        return _delegate().deleteMethodConfiguration(name);
    }

    public String setEditableConfiguration(String name)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        return _delegate().setEditableConfiguration(name);
    }

    public String setCurrent(String name)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        return _delegate().setCurrent(name);
    }

    /**
     * Takes a project identifier as a String rather than a VSOID.
     */
    public String getProjectConfiguration(String projectUid)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        return _delegate().getProjectConfiguration(projectUid);
    }

    /**
     * The id, database info and option are forwarded in declared order, and the String result is
     * returned as is.
     */
    public String getRootConfiguration(VSOID id, DatabaseInfo info, Option option)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        return _delegate().getRootConfiguration(id, info, option);
    }

    public void logConfigurationInfo(VSOID id, DatabaseInfo info, Option option, String logFileName)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        _delegate().logConfigurationInfo(id, info, option, logFileName);
    }

    /**
     * solarRootConfig and logFileName are both Strings, so only their position tells them apart;
     * they come after id, info and option.
     */
    public void logDifferentConfigurationInfo(VSOID id, DatabaseInfo info, Option option, String solarRootConfig,
                                              String logFileName)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        _delegate().logDifferentConfigurationInfo(id, info, option, solarRootConfig, logFileName);
    }

    /**
     * Has the same parameter list and order as logDifferentConfigurationInfo.
     */
    public void logConfigurationChangedInfo(VSOID id, DatabaseInfo info, Option option, String solarRootConfig,
                                            String logFileName)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        _delegate().logConfigurationChangedInfo(id, info, option, solarRootConfig, logFileName);
    }

    public void removeCorruptedMethodConfiguration(String name)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException {
        _delegate().removeCorruptedMethodConfiguration(name);
    }

    /**
     * Takes the same arguments as getProjects but returns the wrapped object's ProjectDataEx
     * array.
     */
    public ProjectDataEx[] getProjectsEx(SAPR3Connection sapr3Connection, DatabaseInfo databaseInfo)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException {
        return _delegate().getProjectsEx(sapr3Connection, databaseInfo);
    }

    /**
     * nodeUid is a String, while the other node lookups take a VSOID.
     */
    public SolarTCEProjectNodeInfo getSolarTCEProjectNodeInfo(SAPR3Connection sapr3Connection, String nodeUid)
            throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException {
        return _delegate().getSolarTCEProjectNodeInfo(sapr3Connection, nodeUid);
    }

    /**
     * No checked exception is declared, so failures in the wrapped object can surface only as
     * unchecked exceptions.
     */
    public int getVersionNr() {
        return _delegate().getVersionNr();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.solar.ISolarBI";
    }

    public String _getProvider()
    {
        // Must equal the fully qualified name of ISolarProvider; a literal does not follow a
        // rename of that class.
        return "com.quadetro.aris.cltech.common.core.solar.ISolarProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/solar.ISolarBean";
    }

    private com.quadetro.aris.cltech.common.core.solar.ISolarBI _delegate()
    {
        // Throws ClassCastException on every forwarded call if the base holds an object that is
        // not an ISolarBI.
        return (com.quadetro.aris.cltech.common.core.solar.ISolarBI) _getDelegate();
    }
}
