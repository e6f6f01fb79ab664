package com.quadetro.aris.cscommon.businesspublisher.drawing;

import java.util.Locale;

/**
 * Paths of the web application's folders and files, plus cluster state and version. Build file
 * paths with getDirSeparator and network paths with getURLDirSeparator ("/"); the two differ on
 * platforms whose file separator is not "/".
 */
public interface IBPWebInfoProvider {
    /**
     * Liefert das WebAppHome-Verzeichnis.
     *
     * @return  webapphome
     */
    public String getWebAppHome();

    /**
     * Liefert das Data-Verzeichnis
     *
     * @return  data/data
     */
    public String getDataDir();

    /**
     * Liefert das LoadTest-Verzeichnis
     *
     * @return  data/loadtest
     */
    public String getLoadTestDir();

    /**
     * Liefert das Reports-Verzeichnis
     *
     * @return  data/reports
     */
    public String getReportsDir();

    /**
     * Liefert das ReportsCommon-Verzeichnis
     *
     * @return  data/reports/common
     */
    public String getReportsCommonDir();

    /**
     * Liefert das Views-Verzeichnis
     *
     * @return  data/views
     */
    public String getViewsDir();

    /**
     * Liefert das ViewsShared-Verzeichnis
     *
     * @return  arisserver/viewsShared
     */
    public String getViewsSharedDir ();

    /**
     * Liefert das Layout-Verzeichnis
     *
     * @return  arisserver/arisserver/WEB-INF/classes/com/quadetro/framework/layout/infoObj/layouts/
     */
    public String getArisWebAppLayoutDir();

    /**
     * Liefert das Config-Verzeichnis
     *
     * @return  arisserver/arisserver/WEB-INF/classes/config/
     */
    public String getArisWebAppConfigDir();

    /**
     * Liefert das Export-Verzeichnis
     *
     * @return  arisserver/arisserver/exports/
     */
    public String getArisWebAppExportRootDir();

    /**
     * Liefert das Logging-Verzeichnis
     *
     * @return  arisserver/arisserver/logs/
     */
    public String getArisWebAppLoggingDir();

    /**
     * Liefert die File für die globalen Profile-Settings für Reports
     *
     * @return  arisserver/arisserver/WEB-INF/classes/config/dsrnet4j.properties
     */
    public String getArisWebAppReportGlobalProfileFile();

    /**
     * Liefert das LinkIcons-Verzeichnis
     *
     * @return  data/business/linkicons
     */
    public String getLinkIconsDir();

    /**
     * Liefert das Grafiken-Verzeichnis für die PDF-Ausgaben in absoluter Form
     *
     * @return  PDFGraphics-Verzeichnis (absolute)
     */
    public String getArisPDFGraphicDir();

    /**
     * Liefert den relativen Pfad für das Grafiken-Verzeichnis für die PDF-Ausgaben
     *
     * @return  PDFGraphics-Verzeichnis (relative)
     */
    public String getArisPDFGraphicDirRelative();

    /**
     * Liefert das pdf-Verzeichnis
     *
     * @return  pdf-Verzeichnis (absolute)
     */
    public String getArisPdfDir();

    /**
     * Liefert das Property-Verzeichnis
     *
     * @return  arisserver/arisserver/WEB-INF/classes/com/quadetro/aris/business/properties/
     */
    public String getArisWebAppPropertyDir();

    /**
     * Liefert das Document-Verzeichnis
     * @return arisserver/arisserver/WEB-INF/classes/documents/
     */
    public String getArisWebAppDocumentDir();

    /**
     * Liefert PFAD des Basisverzeichnisses, mit Trennsymbolen aus SUN-Klasse
     *
     * @return String webAppHome
     */
    public String getClusteredWebAppHomeInternal();

    /**
     * Liefert true, wenn die ASCS geclustert sind
     */
    public boolean isClustered();

    /**
     * Interne Ermittlung des Trennsymbols aus File-Klasse
     *
     * @return String Trennsymbol
     */
    public String getDirSeparator();

    /**
     * Ermittlung des Trennsymbols ("/") für Netzwerkpfade
     *
     * @return String URL-Trennsymbol
     */
    public String getURLDirSeparator();

    /**
     * Liefert das WEB-INF-Verzeichnis
     *
     * @return arisserver/arisserver/WEB-INF
     */
    public String getWebInfDir();


    /**
     * Version string of the application.
     */
    public String getVersion();

    /**
     * returns true if the application shall have write access to the database
     * 
     * @param serverDbName the name of the database server
     * @return true if write access is allowed
     */
    public boolean databaseHasWriteAccess(final String serverDbName);

    /**
     * The names returned here are the input for getLayoutDescriptionFileName.
     */
    public String[] getAvailableLayouts();

    public String getLayoutDescriptionFileName(String layoutName);
    
    /**
     * Text shown in place of a graphic that is not available, in the given locale.
     */
    public String getTextGraphicNotAvailable(Locale locale);
}
