package com.quadetro.aris.cscommon.businesspublisher.drawing;

import java.util.Locale;

/**
 * Provides information on the directories and settings of the WebApp.
 */
public interface IBPWebInfoProvider {
    /**
     * @return	ARIS Client/Server home directory
     */
    public String getWebAppHome();

    /**
     * @return	ARIS Client/Server data directory
     */
    public String getDataDir();

    /**
     * @return The directory where the load test data is located.
     */
    public String getLoadTestDir();

    /**
     * @return	ARIS Client/Server report directory
     */
    public String getReportsDir();

    /**
     * @return	ARIS Client/Server report common directory
     */
    public String getReportsCommonDir();

    /**
     * @return	ARIS Client/Server views/data directory
     */
    public String getViewsDir();

    /**
     * @return	ARIS Client/Server shared views/data directory
     */
    public String getViewsSharedDir();

    /**
     * @return	ARIS Client/Server layout directory.
     */
    public String getArisWebAppLayoutDir();


    /**
     * @return The Path of the directory which contains the ARIS config files.
     */
    public String getArisWebAppConfigDir();

    /**
     * @return The Path of the ARIS Export Root directory.
     */
    public String getArisWebAppExportRootDir();

    /**
     * @return The Path of the ARIS Logging directory.
     */
    public String getArisWebAppLoggingDir();

    /**
     * @return full path of the report global configuration profile file.
     */
    public String getArisWebAppReportGlobalProfileFile();

    /**
     * @return full path of the directory which contains the ARIS Link Icons.
     */
    public String getLinkIconsDir();

    /**
     * @return The physical path which leads to the arispdf pictures.
     */
    public String getArisPDFGraphicDir();

    /**
     * @return The relative path which leads to the arispdf pictures from webapp.
     */
    public String getArisPDFGraphicDirRelative();

    /**
     * @return the location of ARIS PDF directory.
     */
    public String getArisPdfDir();

    /**
     * @return	ARIS Client/Server property directory
     */
    public String getArisWebAppPropertyDir();

    /**
     * @return  The clustered URL of the Webapp
     */
    public String getClusteredWebAppHomeInternal();

    /**
     * @return true if the WebApp is running in a cluster and false if not.
     */
    public boolean isClustered();

    /**
     * @return the location of WEB-INF directory within the WebApp directory.
     */
    public String getWebInfDir();

    /**
     * @return the directory separator.
     */
    public String getDirSeparator();

    /**
     * @return the directory separator used in URLs.
     */
    public String getURLDirSeparator();

    /**
     * @return the ARIS Client/Server version number
     */
    public String getVersion();

    /**
     * Test if the given database can be written to.
     *
     * @param sDbName The DB name.
     * @return True if the given database has write access, else false.
     */
	public boolean databaseHasWriteAccess(String sDbName);

    /**
     * @return a list of all existing layouts.
     */
    public String[] getAvailableLayouts();

    /**
     * @param locale The Local code e.g en, de
     * @return The file name where the content exists.
     */
	public String getTextGraphicNotAvailable(Locale locale);

    /**
     * @param sLayoutName The Layoutname on disk (not the modelname)
     * @return The file name where the Description is stored
     */
	public String getLayoutDescriptionFileName(String sLayoutName);
}
//EOF
