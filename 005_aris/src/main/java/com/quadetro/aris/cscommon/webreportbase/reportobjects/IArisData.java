package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.report.execution.extensions.IReportExtension;

@ReportDesigner
@Arishelp
public interface IArisData extends IReportExtension{
    
    /**
     * Returns names that openDatabase(String) and openDatabaseVersion(String, ...) accept as
     * DatabaseName.
     */
    @ReportDesigner
    @ReportBusinessPublisher   
    @Context(1)
    String[] GetDatabaseNames();
    
    @ReportBusinessPublisher
    IDatabase openDatabase(String DatabaseName) throws AArisReportObjectException;

    /**
     * Connects with explicit host, credentials and port instead of the current session.
     */
    IDatabase openDatabase(String hostname, String username, String password, String DatabaseName, int port)
                   throws AArisReportObjectException;

    /**
     * None of the openDatabaseVersion forms declare AArisReportObjectException. Their failures
     * therefore cannot reach callers as this checked exception.
     */
    IDatabase openDatabaseVersion(String DatabaseName, int type);

    IDatabase openDatabaseVersion(String hostname, String username, String password, String DatabaseName, int port,
                                  int type);

    /**
     * The isUserLogin forms add a login flag to the matching overload without it.
     */
    IDatabase openDatabase(String hostname, String username, String password, String DatabaseName, int port,
                           boolean isUserLogin) throws AArisReportObjectException;

    IDatabase openDatabase(String DatabaseName, boolean isUserLogin) throws AArisReportObjectException;

    IDatabase openDatabaseVersion(String DatabaseName, int type, boolean isUserLogin);

    IDatabase openDatabaseVersion(String hostname, String username, String password, String DatabaseName, int port,
                                  int type, boolean isUserLogin);

    /**
     * Each getSelected method returns the selection of its own kind. Groups, models, definitions,
     * occurrences and databases are separate calls.
     */
    @ReportDesigner
    @ReportBusinessPublisher
    @Context(10003)
    IGroup[] getSelectedGroups() throws AArisReportObjectException;

    @ReportDesigner
    @ReportBusinessPublisher
    @Context(10005)
    IModel[] getSelectedModels() throws AArisReportObjectException;

    /**
     * iTypesFilter restricts the result to the given type numbers.
     */
    IModel[] getSelectedModels(int[] iTypesFilter) throws AArisReportObjectException;

    @ReportDesigner
    @ReportBusinessPublisher
    @Context(10009)
    IObjDef[] getSelectedObjDefs() throws AArisReportObjectException;

    IObjDef[] getSelectedObjDefs(int[] iTypesFilter) throws AArisReportObjectException;

    @ReportDesigner
    @ReportBusinessPublisher
    @Context(30002)
    IObjOcc[] getSelectedObjOccs() throws AArisReportObjectException;

    @Hidden
    IUser[] getSelectedUsers() throws AArisReportObjectException;

    @Hidden
    IUserGroup[] getSelectedUserGroups() throws AArisReportObjectException;

    @ReportDesigner
    @ReportBusinessPublisher
    @Context(1)
    IDatabase getActiveDatabase() throws AArisReportObjectException;

    /**
     * ActiveFilter and ActiveUser sit beside getActiveUser. ActiveFilter has no get-prefixed
     * counterpart here.
     */
    IMethodFilter ActiveFilter() throws AArisReportObjectException;

    @ReportDesigner
    @ReportBusinessPublisher
    @Context(1)
    IUser getActiveUser() throws AArisReportObjectException;

    /**
     * Returns the same type as getActiveUser; both forms must stay implemented.
     */
    IUser ActiveUser() throws AArisReportObjectException;

    @ReportDesigner
    @ReportBusinessPublisher
    @Context(10001)
    IDatabase[] getSelectedDatabases() throws AArisReportObjectException;

    @ReportDesigner
    @ReportBusinessPublisher
    @Context(145)
    IMethodFilter[] getSelectedFilters() throws AArisReportObjectException;

    /**
     * sDatafield names the extra data to fetch. The result is typed as IArisObject, so callers
     * cast it to the concrete kind.
     */
    IArisObject[] getAdditionalData(String sDatafield);

    /**
     * flags is passed through as given.
     */
    boolean Save(int flags) throws AArisReportObjectException;

    IModelOptions getModelOptions() throws AArisReportObjectException;

    /**
     * Takes and returns Object arrays, so elements are not type-checked at compile time.
     */
    Object[] Unique(Object[] aoObjDefs) throws AArisReportObjectException;

    /**
     * The capitalised Sort returns nothing, so any result is visible only in the passed array. The
     * lower-case sort returns a new array reference instead.
     */
    @Hidden
    void Sort(Object[] aoObjDefs, int iFrom, int iTo) throws AArisReportObjectException;

    @Hidden
    void Sort(Object[] aoObjDefs, int iFrom, int iTo, int iAttrTypeNum) throws AArisReportObjectException;

    /**
     * iAttrTypeNum selects the attribute to sort by, and iLocale the language of its value.
     */
    @Hidden
    void Sort(Object[] aoObjDefs, int iFrom, int iTo, int iAttrTypeNum, int iLocale) throws AArisReportObjectException;

    /**
     * iFrom and iTo bound the part of aoObjDefs that is sorted.
     */
    Object[] sort(Object[] aoObjDefs, int iFrom, int iTo) throws AArisReportObjectException;

    Object[] sort(Object[] aoObjDefs, int iFrom, int iTo, int iAttrTypeNum) throws AArisReportObjectException;

    Object[] sort(Object[] aoObjDefs, int iFrom, int iTo, int iAttrTypeNum, int iLocale) throws AArisReportObjectException;

    /**
     * Die Funktion liefert alle Sprachen zu einer Datenbank.
     * 
     * @param sDatabase Name der Datenbank, für die die Sprachen abgefragt werden sollen.
     * @return Liste aller zur Datenbank passenden Sprachen
     */
    ILocaleInfo[] getDatabaseLanguages(String sDatabase);
    
    /**
     * Diese Methode liefert die Methodenfilter für den angegebenen Typ.
     * 
     * @param iConfigurationTypeNum Die Nummer des Types, fuer den die Methodenfilter abgefragt werden sollen.
     * 
     * @return Array der Methodenfilter 
     *  
     * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationFilterInfo 
     * 
     * @throws AArisReportObjectException Es trat ein Fehler bei der Abfrage auf 
     */
    IConfigurationFilterInfo[] getConfigurationFilters(int iConfigurationTypeNum) throws AArisReportObjectException;
    
    /**
     * Diese Methode erzeugt einen Methodenfilter des angegebenen Types und Namens.
     *
     * @param iConfigurationTypeNum Die Nummer des Types, der fuer den Methodenfilter verwendet
     *        werden soll.
     * @param sConfigurationFilterName Der Name des Methodenfilters.
     * @param sConfigurationFilterDesc Die Beschreibung fuer den erzeugten Methodenfilter.
     * @param bTemporaryAndPublic true, wenn der Methodenfilter temporaer sein soll.
     * @return Neuer erzeugter Methodenfilter
     * 
     * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationFilterInfo 
     * 
     * @throws AArisReportObjectException Es trat ein Fehler bei der Erzeugung auf 
     */
    IConfigurationFilterAccess createConfigurationFilter(int iConfigurationTypeNum, String sConfigurationFilterName,
                                                        String sConfigurationFilterDesc, boolean bTemporaryAndPublic)
            throws AArisReportObjectException;
    
    /**
     * Diese Methode erzeugt einen Methodenfilter des angegebenen Types und Namens.
     * 
     * @param sConfigurationFilterName Der Name des zu erstellenden Methodenfilters.
     * @param iConfigurationTypeNum Die Nummer des Types, fuer den der Methodenfilter
     *        verwendet werden soll.
     * @param sConfigurationFilterDesc Die Beschreibung fuer den zu erstellenden Methodenfilter. 
     * @param sConfigurationFilterQuery Abfrage-String fuer den Methodenfilter
     * @param bTemporaryAndPublic true, wenn der Methodenfilter temporaer sein soll.
     * 
     * @return Zugriffsobjekt auf den erzeugten Methodenfilter
     * 
     * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationFilterInfo 
     * 
     * @throws AArisReportObjectException Es trat ein Fehler bei der Erzeugung auf
     */
    IConfigurationFilterAccess createConfigurationFilter(String sConfigurationFilterName,
                                                         int iConfigurationTypeNum, String sConfigurationFilterDesc,
                                                         String sConfigurationFilterQuery, boolean bTemporaryAndPublic)
            throws AArisReportObjectException;
    
    /**
     * Liefert ein Zugriffsobjekt zum Veraendern eines Methodenfilters.
     *
     * @param sConfigurationFilterName Name des Methodenfilters
     * @param bTemporaryAndPublic true, wenn der Methodenfilter temporaer ist.
     * @return Instanz des Filters
     * 
     * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationFilterInfo 
     * 
     * @throws AArisReportObjectException Es trat ein Fehler beim Zugriff auf
     */
    @Hidden
    IConfigurationFilterAccess modifyConfigurationFilter(String sConfigurationFilterName,
                                                         boolean bTemporaryAndPublic)
            throws AArisReportObjectException;
    
    /**
     * Liefert ein Zugriffsobjekt zum Veraendern eines Methodenfilters.
     *
     * @param sConfigurationFilterName Name des Methodenfilters
     * @param sConfigurationFilterDesc Die Beschreibung fuer den Methodenfilter.
     * @param bTemporaryAndPublic true, wenn der Methodenfilter temporaer ist.
     * @return Instanz des Filters
     * 
     * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationFilterInfo 
     * 
     * @throws AArisReportObjectException Es trat ein Fehler beim Zugriff auf
     */
    @Hidden
    IConfigurationFilterAccess modifyConfigurationFilter(String sConfigurationFilterName,
                                                         String sConfigurationFilterDesc,
                                                         boolean bTemporaryAndPublic)
            throws AArisReportObjectException;
    
    /**
     * Diese Methode liefert die Konfigurationsvorlagen für den angegebenen Typ.
     * 
     * @param iConfigurationTypeNum Die Nummer des Types, fuer den die Vorlagen abgefragt werden sollen.
     * 
     * @return Array der Konfigurationsvorlagen 
     *  
     * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationFilterInfo 
     * 
     * @throws AArisReportObjectException Es trat ein Fehler bei der Abfrage auf 
     */
     IConfigurationTemplateInfo[] getConfigurationTemplates(int iConfigurationTypeNum)  throws AArisReportObjectException;
     
	/**
     * Diese Methode liefert einen Komparator fuer den angegebenen Typ.
     *  
     * @param sType Der Typ, fuer den der Komparator erzeugt werden soll
     * @param iLocale Die Sprache fuer den Komparator
     * @param iFlag Sortierrichtung
     * @param iComparatorFlag Zusaetzliche Sortiereinstellungen
     *  
     * @return der Komparator
     */
	@Hidden
	 Object getComparator(int sType, int iLocale, int iFlag, int iComparatorFlag);
     
}
