/*
 * Declares the remote operations of the Solar component: availability and handshake checks,
 * project, conflict and node queries, context setting, synchronization of objects identified by
 * VSOID values against an SAPR3Connection and a DatabaseInfo, template transformation, and a group
 * of method-configuration calls. Most operations take a locale string first, but the configuration
 * calls from addMethodConfiguration through removeCorruptedMethodConfiguration take a session ID
 * instead. Every method declares WebSolarException and java.rmi.RemoteException, and several also
 * declare ErrorCodeException, so each call site must handle them. Results come back as data
 * arrays, strings, RetvalHolder values, or StubHolder key-and-stub pairs of the kind this
 * package's convertors wrap as adapters.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;

public interface ISolar extends IArisComponent
{
    /**
     * Returns nothing, so the outcome reaches the caller only as normal completion or as one of
     * the declared exceptions.
     */
    void isAvailable( String sLocale ) throws WebSolarException, java.rmi.RemoteException;

    ConflictLine[] getConflicts( String sLocale, SAPR3Connection r3Connection, String sProjectName, boolean bMode, ConflictLine[] conflictLineHolder, int nRowCount ) throws WebSolarException, ErrorCodeException, java.rmi.RemoteException;

    /**
     * Returns a RetvalHolder and also takes a LogicalComponentListOfListHolder argument. The
     * LogicalComponent values passed here are the ejb-side type, which LogicalComponentConvertor
     * produces from the core type.
     */
    RetvalHolder proofContext( String sLocale, SAPR3Connection r3Connection, LogicalComponent[] asContextLabel, String sProjectName, String sItemName, LogicalComponentListOfListHolder logicalComponentLOLHolder ) throws WebSolarException, ErrorCodeException, java.rmi.RemoteException;

    void setContext( String sLocale, DatabaseInfo databaseInfo, VSOID[] asVSOID, LogicalComponent[] asLogicalComponent ) throws WebSolarException, java.rmi.RemoteException;

    ProjectData[] getProjects( String sLocale, SAPR3Connection r3Connection, DatabaseInfo databaseInfo ) throws WebSolarException, ErrorCodeException, java.rmi.RemoteException;

    /**
     * Works on a single VSOID function reference, unlike sync, which takes an array of VSOID
     * values.
     */
    StubHolder createScenarioPool( String sLocale, SAPR3Connection r3Connection, DatabaseInfo databaseInfo, VSOID refFunction, String sPoolCreationDate, ContextResolver[] contextResolver, Option option ) throws WebSolarException, java.rmi.RemoteException;

    StubHolder sync( String sLocale, SAPR3Connection r3Connection, DatabaseInfo databaseInfo, VSOID[] asVSOID, Option option, String sContextName, ContextResolver[] contextResolver ) throws WebSolarException, ErrorCodeException, java.rmi.RemoteException;

    /**
     * Takes the same arguments as sync, in the same order, with an OptionEx appended at the end.
     */
    StubHolder syncEx( String sLocale, SAPR3Connection r3Connection, DatabaseInfo databaseInfo, VSOID[] asVSOID, Option option, String sContextName, ContextResolver[] contextResolver, OptionEx optionEx ) throws WebSolarException, ErrorCodeException, java.rmi.RemoteException;

    /**
     * Like isAvailable, this reports only through completion or the declared exceptions, and it
     * does not declare ErrorCodeException.
     */
    void isScenario( String sLocale, DatabaseInfo databaseInfo, VSOID refFunction ) throws WebSolarException, java.rmi.RemoteException;

    StubHolder syncScenario( String sLocale, SAPR3Connection r3Connection, DatabaseInfo databaseInfo, VSOID[] asVSOID, String sScenarioName, ContextResolver[] scenarioPropertries, Option option ) throws WebSolarException, java.rmi.RemoteException;

    int doHandshake( String sLocale, SAPR3Connection r3Conn ) throws WebSolarException, java.rmi.RemoteException;

    RetvalHolder getProjectNodeInfo( String sLocale, SAPR3Connection r3Connection, DatabaseInfo databaseInfo, VSOID vsoidProject, NodeInformationHolder nodeInfo ) throws WebSolarException, java.rmi.RemoteException;

    /**
     * Returns a RetvalHolder and also receives a StringListHolder. It works from DatabaseInfo only
     * and takes no SAPR3Connection.
     */
    RetvalHolder getLinkedSystems( String sLocale, DatabaseInfo databaseInfo, VSOID refFunction, StringListHolder slhSystems ) throws WebSolarException, ErrorCodeException, java.rmi.RemoteException;

    void createFunction( String sLocale, DatabaseInfo databaseInfo, VSOID refFunction, FunctionCreate funcCreateData, Option option ) throws WebSolarException, ErrorCodeException, java.rmi.RemoteException;

    DocumentationType[] getDocumentationTypes( String sLocale, SAPR3Connection r3Connection ) throws WebSolarException, ErrorCodeException, java.rmi.RemoteException;

    /**
     * Takes two DatabaseInfo values, one for the template's source and one for the target, plus a
     * version id.
     */
    StubHolder transformTemplate( String sLocale, DatabaseInfo databaseInfoSource, VSOID refTemplate, DatabaseInfo databaseInfoTarget, int nVersionId ) throws WebSolarException, java.rmi.RemoteException;

    /**
     * The configuration calls identify the caller by session ID rather than by locale, and none of
     * them declares ErrorCodeException.
     */
    void addMethodConfiguration( String sSessionID, String sNameNewConfig ) throws WebSolarException, java.rmi.RemoteException;

    String[] getMethodConfigurations( String sSessionID ) throws WebSolarException, java.rmi.RemoteException;

    String deleteMethodConfiguration( String sSessionID, String sNameConfig ) throws WebSolarException, java.rmi.RemoteException;

    String setEditableConfiguration( String sSessionID, String sNameConfig ) throws WebSolarException, java.rmi.RemoteException;

    String setCurrent( String sSessionID, String sOldConfig ) throws WebSolarException, java.rmi.RemoteException;

    String getProjectConfiguration( String sSessionID, String sProjectPath ) throws WebSolarException, java.rmi.RemoteException;

    String getRootConfiguration( String sSessionID, VSOID vsoidProject, DatabaseInfo databaseInfo, Option option ) throws WebSolarException, java.rmi.RemoteException;

    /**
     * The three logging calls share the leading session, project, database and option arguments
     * and differ only in their trailing name or configuration strings.
     */
    void logConfigurationInfo( String sSessionID, VSOID vsoidProject, DatabaseInfo databaseInfo, Option option, String sNameObject ) throws WebSolarException, java.rmi.RemoteException;

    void logDifferentConfigurationInfo( String sSessionID, VSOID vsoidProject, DatabaseInfo databaseInfo, Option option, String sConfigPath, String sNameObject ) throws WebSolarException, java.rmi.RemoteException;

    void logConfigurationChangedInfo( String sSessionID, VSOID vsoidProject, DatabaseInfo databaseInfo, Option option, String sOldConfig, String sNewConfig ) throws WebSolarException, java.rmi.RemoteException;

    void removeCorruptedMethodConfiguration( String sSessionID, String sNameOldConfig ) throws WebSolarException, java.rmi.RemoteException;

    /**
     * Takes the same arguments as getProjects but returns ProjectDataEx entries.
     */
    ProjectDataEx[] getProjectsEx( String sLocale, SAPR3Connection r3Connection, DatabaseInfo databaseInfo ) throws WebSolarException, ErrorCodeException, java.rmi.RemoteException;

    /**
     * Locates the project by name rather than by VSOID, and takes no DatabaseInfo.
     */
    SolarTCEProjectNodeInfo getSolarTCEProjectNodeInfo( String sLocale, SAPR3Connection r3Connection, String sProjectName ) throws WebSolarException, ErrorCodeException, java.rmi.RemoteException;


}
