package com.quadetro.aris.server.services.rpts;

import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.plugins.core.IServerPlugin;
import com.quadetro.aris.server.services.rpts.filehandling.AScriptFileAdmin;
import com.quadetro.aris.server.services.rpts.xml.AXMLFile;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedList;
import java.util.TreeMap;

import org.xml.sax.InputSource;

/**
 * Ressourcen auf virtuellen Pfaden lesen, schreiben etc.
 */
public interface IDataHandler extends IServerPlugin
{
    /**
     * Paths are passed as strings; AVBCategoryHandler passes absolute paths built with
     * java.io.File.
     */
    InputSource getInputSource(String absolutePathAndFilename, IArchiveSequenceInfo asInfo);
    /**
     * NumberFormatException is unchecked, so listing it does not force callers to catch it.
     */
    byte[] getByXML(String xsltFilename, String xslFilename) throws IOException,NumberFormatException;
    /**
     * Schreibt die Daten in einen virtuellen Pfad.
     *
     * @param xmlContent Daten als byte-Array
     * @param xslFilename Name des XML-Dokuments
     * @param xsltfilename Name des XSLT-Dokuments
     * @param asInfo information about the sequence number of the artifact, if it is locked
     * @return true, wenn Vorgang erfolgreich durchgefuehrt wurde, false sonst
     * @throws IOException 
     */
    boolean writeXMLDocument(byte[] xmlContent, String xslFilename, String xsltfilename, IArchiveSequenceInfo asInfo) throws IOException;
    boolean writeVBXMLDocument(byte[] xmlContent, String xslFilename, String xsltfilename, String sScriptPath) throws IOException;
    /**
     * AVBCategoryHandler uses the result to choose between creating a category, reporting it as
     * existing, or treating a delete as already done.
     */
    boolean resourceExists(String dir, IArchiveSequenceInfo asInfo);
    /**
     * Keys are subdirectory names. A caller that needs to add entries must copy the key set first,
     * since keySet views do not support add.
     */
    TreeMap getSubDirectories(String dir);
    /**
     * Declares no checked exception; AVBCategoryHandler maps any Throwable from it to -1.
     */
    void mkdirs(String categoryDir);
    /**
     * SecurityException is unchecked and already covered by Exception; AVBCategoryHandler still
     * catches it in its own clause before the general one.
     */
    boolean deleteCategory(String categoryDir, IArchiveSequenceInfo asInfo) throws SecurityException,Exception;
    
    /**
     * Liefert alle Dateinamen des Verzeichnis mit zumindest einer der angegebenen Endungen.
     * @param dir Kategoriendirectory
     * @param endings Endungsangabe '.htm:.html'
     * @param asInfo information about the sequence number of the artifact, if it is locked
     * @return Liste aller Dateien des Directory mit zumindest einer der Endungen
     */
    String[] getFileNames(String dir, String endings, IArchiveSequenceInfo asInfo);

    String getInternalDirectoryName(String mainDir, String dialogName, String locale);
    byte[] readZIPData(String sVirtualScriptPath, IArchiveSequenceInfo asInfo) throws IOException;
    void writeZIPData(String sVirtualScriptPath, byte[] baData, IArchiveSequenceInfo asInfo) throws IOException;

    /**
     * Liefert alle Datennamen aus dem uebergebenen Verzeichnis, die
     * die Lokalisierungserweiterung haben.
     * @param myPath Directory (sMainDirWithoutLocal + sCategory).
     * @param locale Locale aktuelle Sprache
     * @param asInfo information about the sequence number of the artifact, if it is locked
     * @return Liste aller locale Dateien des Directory.
     */
    String[] getAllLocaleInfoFiles(String myPath, String locale, IArchiveSequenceInfo asInfo);
    
    boolean isDirectory(String sPathName, IArchiveSequenceInfo asInfo);
    
    boolean isFile(String sPathName, IArchiveSequenceInfo asInfo);
    
    String[] listFileNames(String sPathName, IArchiveSequenceInfo asInfo);

    String getFileName(String path);
    
    String getParentPath(String path);
    
    /**
     * @param asInfo information about the sequence number of the artifact, if it is locked
     * @throws IOException
     */
    void importScript(String sZipFilePath, byte[] baPackages, IArchiveSequenceInfo asInfo) throws IOException;
    
    byte[] exportScript(String sPathName, IArchiveSequenceInfo asInfo) throws IOException;

    void addCommonFiles(String localPath, byte[] commonFileByteStream, IArchiveSequenceInfo asInfo) throws IOException;

    /**
     * Read bytes from a virtual path with an archive sequence number into a byte array.
     * 
     * @param pathName   the path to read from
     * @param asInfo     the archive sequence number of the document to be read
     * @return           the data read
     * @throws IOException
     */
    byte[] readPlainData(String pathName, IArchiveSequenceInfo asInfo) throws IOException;
    
    void writePlainData(String sPathName, byte[] plainTextBytes, IArchiveSequenceInfo asInfo) throws IOException;

    void addVBScript(String sPathName, byte[] baScriptFileContent) throws IOException;
    
    String addVBScriptWithHeader(byte[] baScriptFileContent) throws IOException;
    
    boolean deleteVBScript(String sPathName) throws Exception;
    
    boolean deleteJSScript(String sPathName, IArchiveSequenceInfo asInfo) throws Exception;
    
    boolean renameCommonFile(String sComLoc, String sSmallLoc, String sOldName, String sNewName, IArchiveSequenceInfo asInfo) throws Exception;
    
    LinkedList getLanguages(String sCommonFilePath) throws Exception;

    String[] getCommonFiles(String sLanguagePath, IArchiveSequenceInfo asInfo);
    
    boolean addLanguage(String sLanguagePath) throws Exception;

    boolean deleteLanguage(String sLanguagePath) throws Exception;

    int[] deleteCommonFiles(String sCommonLocale, String sLanguage, String[] someFileNames, IArchiveSequenceInfo asInfo) throws Exception;
    
    void deleteTemporaryFile(String sRootPath) throws IOException;
    
    boolean writeScriptFile(String targetLocal, byte[] plainData, byte[] xmlContent, IArchiveSequenceInfo asInfo) throws Exception;

    boolean deleteFile(StringBuffer fileName, IArchiveSequenceInfo asInfo) throws ScriptServiceException;
    
    /**
     * Liefert den Inhalt des Skriptes.
     *
     * @param fileName Dateiname des Skripts.
     * @param asInfo information about the sequence number of the artifact, if it is locked
     * @return Skriptinhalt.
     *
     * @throws ScriptServiceException
     */
    byte[] getFile(StringBuffer fileName, IArchiveSequenceInfo asInfo) throws ScriptServiceException;
    
    /**
     * Overload of getFile by String name; it returns an AXMLFile rather than raw bytes and reports
     * a missing file with FileNotFoundException.
     */
    AXMLFile getFile(String filename, IArchiveSequenceInfo asInfo) throws FileNotFoundException;

    CoScriptInfoS[] getJScriptFiles(AScriptFileAdmin fileAdmin, AScriptService scriptService, String sCategory, int iType, String sScriptNameNeedle, int iRecur, int iAdtlFlags, int[] iDepth, String[] sFileLocale, boolean rescan, IArchiveSequenceInfo asInfo);

    CoScriptCategoryS[] getCategories(AScriptFileAdmin fileAdmin, AScriptService scriptService, ACategoryHandler categoryHandler, boolean bScriptPath, int iType, String sCatLocale, int iAdtlFlags, int[] iDepth, String[] sFileLocale, IArchiveSequenceInfo asInfo);

    boolean isValidCategory(String sCategoryName);
    
    /**
     * @param aCategoryNames for example classmodel/subgroup.subsubgroup
     */
    boolean isValidCategory(String[] aCategoryNames);
    
    /**
     * setLock, getLock and unLock address a lock by the same filter and script name pair.
     */
    void setLock(int iFilter, String sScriptName, CoLockInfo lockInfo);
    CoLockInfo getLock(int iFilter, String sScriptName);
    void unLock(int iFilter, String sScriptName, CoLockInfo lockInfo) ;
    void unLockAll(CoLockInfo lockInfo, String[] locale);
    
}
