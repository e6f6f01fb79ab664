/*
 * Report extension that gives reports their entry points into the data. It covers opening
 * databases by name or by connection details, reading the current selection of databases, filters,
 * groups, models, object definitions, occurrences, users and user groups, and reading the active
 * database, user and filter. It also covers saving, de-duplicating and sorting arrays, and
 * managing configuration filters and templates. Most methods declare the checked
 * AArisReportObjectException; GetDatabaseNames, both openDatabaseVersion overloads,
 * getAdditionalData and getDatabaseLanguages declare none.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;
import com.quadetro.report.execution.extensions.IReportExtension;

@Arishelp
@ReportDesigner
public interface IArisData extends IReportExtension  {
    /*--------------- database and other methods ------------------------*/
    
    @ReportDesigner
    @Context(1)
    String[] GetDatabaseNames();

    /**
     * There are two forms, by name alone or with explicit user, password, URL and database name
     * plus a version limit; both report failure through AArisReportObjectException.
     */
    IDatabase openDatabase(String name) throws AArisReportObjectException;

    IDatabase openDatabase(String user, String password, String URL, String dbName, int nMaxVersion) throws AArisReportObjectException;

    /**
     * These version-limited opens declare no checked exception, so callers are not forced to
     * handle one.
     */
    IDatabase openDatabaseVersion(String name, int nMaxVersion);

    IDatabase openDatabaseVersion(String sURL, String sUserSessionID, String sURLExtension, String name, int port, int nMaxVersion);

    @ReportDesigner
    @Context(10003)
    IGroup[] getSelectedGroups() throws AArisReportObjectException;

    @ReportDesigner
    @Context(10005)
    IModel[] getSelectedModels() throws AArisReportObjectException;

    @ReportDesigner
    @Context(10009)
    IObjDef[] getSelectedObjDefs() throws AArisReportObjectException;
      
    @ReportDesigner
    @Context(30002)
    IObjOcc[] getSelectedObjOccs() throws AArisReportObjectException;
    
    IUser[] getSelectedUsers() throws AArisReportObjectException;
    
    IUserGroup[] getSelectedUserGroups() throws AArisReportObjectException;
    
    /*--------------*/
   
    /**
     * Returns the active database.
     */
    @ReportDesigner
    @Context(1)
    IDatabase getActiveDatabase() throws AArisReportObjectException;
   
    
    /**
     * ActiveFilter returns one filter, while getSelectedFilters returns an array; ActiveUser and
     * getActiveUser both return IUser.
     */
    IMethodFilter ActiveFilter() throws AArisReportObjectException;

    @ReportDesigner
    @Context(1)
    IUser getActiveUser() throws AArisReportObjectException ;

    IUser ActiveUser() throws AArisReportObjectException;
       
    @ReportDesigner
    @Context(10001)
    IDatabase[] getSelectedDatabases() throws AArisReportObjectException;
    
    @ReportDesigner
    @Context(145)
    IMethodFilter[] getSelectedFilters() throws AArisReportObjectException;
    
    /*----------------*/
    IArisObject[] getAdditionalData(String sParaName);

    /**
     * Takes an int option set and reports the outcome as a boolean.
     */
    boolean Save(int iOptions) throws AArisReportObjectException;

    IModelOptions getModelOptions() throws AArisReportObjectException;
 
    /**
     * Takes and returns a plain Object array, so callers cast the elements back themselves.
     */
    Object[] Unique(Object arr[]) throws AArisReportObjectException;

    //sorting
    //-------------------
    void Sort(Object[] objects, int xIdx, int x2) throws AArisReportObjectException;
    
    /**
     * The Sort overloads return nothing, so their effect shows only in the objects array passed
     * in.
     */
    void Sort(Object[] objects, int direction, int mode, int xIdx) throws AArisReportObjectException;
    
    void Sort(Object[] objects, int direction, int mode, int xIdx, int yIdx) throws AArisReportObjectException;
    
    //-------------------
    Object[] sort(Object arr[], int direction, int mode)  throws AArisReportObjectException;
    
    /**
     * The lowercase sort overloads return an array instead, taking the same direction and mode
     * with up to two index arguments.
     */
    Object[] sort(Object arr[], int direction, int mode, int xIdx)  throws AArisReportObjectException;
    
    Object[] sort(Object arr[], int direction, int mode, int IdxX, int IdxY)  throws AArisReportObjectException;    
    
    ILocaleInfo[] getDatabaseLanguages(String database);    

    /**
     * Filters are listed by an int type; the createConfigurationFilter overloads differ in taking
     * a display name and server-config flag versus a name, server URL and global flag.
     */
    IConfigurationFilterInfo[] getConfigurationFilters(int type) throws AArisReportObjectException ;

    /*----------------*/

    IConfigurationFilterAccess createConfigurationFilter(int type, String description, String displayName, boolean isServerConfig) throws AArisReportObjectException;
    
    IConfigurationFilterAccess createConfigurationFilter(String name, int type, String description, String serverUrl, boolean isGlobal) throws AArisReportObjectException;
   
    IConfigurationTemplateInfo[] getConfigurationTemplates(int type) throws AArisReportObjectException;   
    
}
