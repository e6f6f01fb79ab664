/*
 * Manages the script files of one component directory on disk, optionally under a locale
 * subdirectory chosen at construction. Script IDs are relative paths that are resolved against the
 * component path and checked by canonical containment. They are then handed to the data handler
 * from ADataHandlerFactory for existence, deletion and raw reads, or to AVBScriptFileHandler for
 * parsing header-bearing scripts. Directory paths are mapped to category names, and category names
 * back to directories, through category handlers fetched from the script service. Listing walks
 * one category directory or, recursively, the whole locale tree, and turns each file into a
 * CoScriptInfoS.
 */
package com.quadetro.aris.server.services.rpts.filehandling;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.services.rpts.ACategoryHandler;
import com.quadetro.aris.server.services.rpts.ADataHandlerFactory;
import com.quadetro.aris.server.services.rpts.AScriptService;
import com.quadetro.aris.server.services.rpts.ICategoryHandler;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AVBScriptFileAdmin extends AScriptFileAdmin {

    /**
     * Locale of this admin. It is passed to every AVBScriptFileHandler and category lookup made
     * here and stamped onto the script infos read.
     */
    private String m_sLocale;

    public AVBScriptFileAdmin(AScriptService scriptService, String sComponentPath, int nComponentID, String sLocale) {
        super(scriptService, sComponentPath, nComponentID);
        // An empty locale falls back to "en" for a nonzero component ID, and the component path
        // then gains that subdirectory, e.g. "/r/comp/" becomes "/r/comp/en/". For component ID 0
        // the locale stays empty and the path is kept as given.
        if (sLocale.length() == 0) {
            if (nComponentID != 0) { // Im Root keiner Locale angehongt werden!
                m_sLocale = "en";
                this.m_sComponentPath += m_sLocale;
                this.m_sComponentPath += File.separator;
            } else {
                m_sLocale = "";
            }
        } else {
            m_sLocale = sLocale;
        }
    }

    public String[] transformPathToCategory(String script, String locale, IArchiveSequenceInfo aSI) {
        return null;
    }

    /**
     * Maps a directory to category names. The path is cut relative to the service's report
     * directory, the first two separator-delimited segments are dropped, and each remaining
     * segment is named by a category handler for its parent directory. Example with report dir
     * "/r/" and "/r/comp/en/A/B": the rest "comp/en/A/B" becomes "A/B", the handler for
     * "/r/comp/en/" names "A", and the handler for "/r/comp/en/A/" names "B".
     */
    public String[] transformPathToCategory(File file, String locale, IArchiveSequenceInfo aSI) {
        LinkedList list = new LinkedList();
        String sComReportDir = this.m_scriptService.getReportDir(0);
        String sFileName;
        String sCategories;
        try {
            sFileName = file.getPath();
            // A file path shorter than the report directory path makes substring throw; the error
            // is logged and the path is treated as having no categories.
            sCategories = sFileName.substring(sComReportDir.length(), sFileName.length());
        } catch (StringIndexOutOfBoundsException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "ScriptService error:", e);
            sCategories = "";
        }

        // A remainder of exactly "basic", in any case, is returned as the single category "basic"
        // without any handler lookup.
        if (sCategories.compareToIgnoreCase("basic") == 0) {
            return new String[]{"basic"};
        }

        // Each pass drops everything up to and including the next separator. Fewer than two
        // separators leaves nothing, which yields an empty array.
        for (int iCount2 = 0; iCount2 < 2; ++iCount2) {
            int nPos = sCategories.indexOf(File.separator);
            if (nPos < 0) {
                sCategories = "";
                break;
            }
            sCategories = sCategories.substring(nPos + 1, sCategories.length());
        }
        if (sCategories.length() == 0) {
            return new String[0];
        }

        sFileName = file.getPath();
        // Prefix of the full path before the category segments; it is the directory for the first
        // handler.
        String sCatDir = sFileName.substring(0, sFileName.length() - sCategories.length());
        ICategoryHandler catHandler = this.m_scriptService.getCategoryHandler(2, sCatDir, locale, new VASNInfo(aSI.getASN(), aSI.getASFlags()));
        
        int nPos;
        while (sCategories.length() > 0) {
            nPos = sCategories.indexOf(File.separator);
            if (nPos < 0) {
                // Last segment: named by its parent's handler, and the loop ends.
                list.add(catHandler.getCategoryName(sCategories));
                sCategories = "";
            } else {
                list.add(catHandler.getCategoryName(sCategories.substring(0, nPos)));
                // The directory grows by one segment and the handler is fetched again, so every
                // segment is named by the handler of the directory that contains it.
                sCatDir = sCatDir + sCategories.substring(0, nPos) + File.separator;
                catHandler = this.m_scriptService.getCategoryHandler(2, sCatDir, locale, new VASNInfo(aSI.getASN(), aSI.getASFlags()));
                sCategories = sCategories.substring(nPos + 1, sCategories.length());
            }
        }

        String[] sCategoryStrings = new String[list.size()];
        sCategoryStrings = ((String[]) list.toArray(sCategoryStrings));
        return sCategoryStrings;
    }

    /**
     * An empty category returns the component path itself. Otherwise the category handler maps the
     * category to a directory name under the component path, that directory is created with any
     * missing parents, and its absolute path is returned.
     */
    public String appendCategoryPath(String sPrevPath, String sNewCategory, IArchiveSequenceInfo aSI) {
        if (sNewCategory.length() == 0) {
            return this.m_sComponentPath;
        }
        ICategoryHandler categoryH = this.m_scriptService.getCategoryHandler(2, this.m_sComponentPath, sPrevPath, new VASNInfo(aSI.getASN(), aSI.getASFlags()));
        String sCategoryName = categoryH.getCategoryDirectoryName(sNewCategory, aSI);
        File catDirFile = new File(this.m_sComponentPath, sCategoryName);
        if (sNewCategory.length() > 0 && !catDirFile.exists()) {
            catDirFile.mkdirs();
        }
        return catDirFile.getAbsolutePath();
    }

    /**
     * Looks for the script directly under the component path first. Only when that misses and the
     * locale is empty does it search each immediate subdirectory, taking the first hit in
     * listFiles order (which is unspecified) and reading the locale back from that hit's path. A
     * nonempty locale with a miss returns null.
     */
    public CoScriptInfoS getScriptInfo(String locale, String sScriptID, IArchiveSequenceInfo aSI, CoLockInfo lockInfo) {
        File file = new File(this.m_sComponentPath, sScriptID);
        if (this.isInsideComponentPath(file) && file.exists()) {
            return this.ReadScriptInfosFromFile(file.getAbsolutePath(), this.getCategory(locale, sScriptID, aSI));
        } else if (locale.length() == 0) {
            File[] aSubdir = new File(this.m_sComponentPath).listFiles();
            // listFiles returns null when the path is not a directory or cannot be read.
            if (aSubdir == null) {
                return null;
            } else {
                LinkedList list = new LinkedList();

                for (int iCount = 0; iCount < aSubdir.length; ++iCount) {
                    File scriptFile = new File(aSubdir[iCount], sScriptID);
                    // The containment check applies here too, because a script ID with ".." could
                    // otherwise resolve outside the component directory.
                    if (this.isInsideComponentPath(scriptFile) && scriptFile.exists()) {
                        list.add(scriptFile);
                    }
                }

                if (list.size() == 0) {
                    return null;
                } else {
                    File locFile = (File) list.getFirst();
                    String locale2 = this.getLocale(locFile, this.m_nComponentID);
                    return this.ReadScriptInfosFromFile(locFile.getAbsolutePath(), this.getCategory(locale2, sScriptID, aSI));
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the check.
     * The base gets a trailing separator so that "/r/comp" does not accept "/r/compX/a", and the
     * base itself also counts as inside. An IOException during canonicalization counts as outside.
     */
    private boolean isInsideComponentPath(File file) {
        try {
            String sBase = new File(this.m_sComponentPath, "").getCanonicalPath();
            String sPath = file.getCanonicalPath();
            String sPrefix = sBase.endsWith(File.separator) ? sBase : sBase + File.separator;
            return sPath.equals(sBase) || sPath.startsWith(sPrefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the first path segment below reportDir/componentName, e.g. ".../comp/de/A/x.rsm"
     * gives "de", or "" when no separator follows it. The file must lie under that directory,
     * since the prefix is cut by length alone.
     */
    private String getLocale(File file, int iComponentID) {
        String sPath = file.getAbsolutePath();
        String sReportDir = this.m_scriptService.getReportDir(0);
        File dirFile = new File(sReportDir, AScriptService.getComponentName(iComponentID));
        String absPath = dirFile.getAbsolutePath();
        sPath = sPath.substring(absPath.length() + 1);
        int iPos = sPath.indexOf(File.separatorChar);
        return iPos >= 0 ? sPath.substring(0, iPos) : "";
    }

    /**
     * Returns false without deleting when the ID resolves outside the component path or the data
     * handler reports no such resource. Any exception from the delete is wrapped in an
     * AFileHandlerException with code 9001.
     */
    public boolean deleteScript(String sScriptID, IArchiveSequenceInfo aSI) throws AFileHandlerException {
        File scriptFile = new File(this.m_sComponentPath, sScriptID);
        if (!this.isInsideComponentPath(scriptFile)) {
            return false;
        }
        if (ADataHandlerFactory.getDataHandler().resourceExists(scriptFile.getAbsolutePath(), aSI)) {
            try {
                return ADataHandlerFactory.getDataHandler().deleteVBScript(scriptFile.getAbsolutePath());
            } catch (Exception e) {
                throw new AFileHandlerException(9001, e);
            }
        }
        return false;
    }

    /**
     * Returns null for IDs outside the component path or unknown to the data handler. Files with
     * report script suffixes are parsed and yield the zipped code, or an empty array if parsing
     * fails. Files ending in bas, cls or vbs are read raw and compressed, and any other file
     * yields an empty array.
     */
    public byte[] getScriptData(String sScriptID, IArchiveSequenceInfo aSI, CoLockInfo lockInfo) throws ScriptServiceException {
        File scriptFile = new File(this.m_sComponentPath, sScriptID);
        if (!this.isInsideComponentPath(scriptFile)) {
            return null;
        }
        if (ADataHandlerFactory.getDataHandler().resourceExists(scriptFile.getAbsolutePath(), aSI)) {
            // A new handler is built per call with this admin's locale, so no handler state
            // carries over between calls.
            AVBScriptFileHandler scriptFileHandler = new AVBScriptFileHandler(this.m_sLocale);
            try {
                if (isReportScript(scriptFile)) {
                    boolean bSuccess = scriptFileHandler.readAllData(scriptFile.getAbsolutePath(), true, aSI);
                    return (bSuccess ? scriptFileHandler.getZippedCodeData() : new byte[0]);
                } else if (!this.isTxtScriptFile(scriptFile)) {
                    return new byte[0];
                } else {
                    try {
                        byte[] content = ADataHandlerFactory.getDataHandler().readPlainData(scriptFile.getAbsolutePath(), aSI);
                        return AByteArrayCompress.compress(content);
                    } catch (IOException e) {
                        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error (AVBScriptInfoReader): Error opening Script file: " + scriptFile.getName(), e);
                        // The read failure becomes a ScriptServiceException with code 2, naming
                        // the file in the message and keeping the IOException as cause.
                        ScriptServiceException e2 = new ScriptServiceException("ScriptService error (AVBScriptInfoReader): Error opening Script file: " + scriptFile.getName() + ". " + e.getLocalizedMessage(), 2);
                        e2.initCause(e);
                        throw e2;
                    }
                }
            } catch (AFileHandlerException ex) {
                // A ScriptServiceException carried as cause is rethrown unchanged. Anything else
                // is rewrapped with the handler's message, or "" when it has none, and its error
                // code narrowed to int.
                if (ex.getCause() instanceof ScriptServiceException) {
                    throw (ScriptServiceException) ex.getCause();
                } else {
                    ScriptServiceException toThrowEx = new ScriptServiceException(ex.getLocalizedMessage() != null ? ex.getLocalizedMessage() : "", (int) ex.getErrorCode());
                    toThrowEx.initCause(ex);
                    throw toThrowEx;
                }
            }
        }
        return null;
    }

    /**
     * Matches eleven name suffixes case-sensitively and without requiring a dot before the suffix.
     */
    protected static boolean isReportScript(File file) {
        String sFileName = file.getName();
        if (sFileName.endsWith("rso")) {
            return true;
        } else if (sFileName.endsWith("rsm")) {
            return true;
        } else if (sFileName.endsWith("rsg")) {
            return true;
        } else if (sFileName.endsWith("rsd")) {
            return true;
        } else if (sFileName.endsWith("rst")) {
            return true;
        } else if (sFileName.endsWith("rsf")) {
            return true;
        } else if (sFileName.endsWith("aps")) {
            return true;
        } else if (sFileName.endsWith("ars")) {
            return true;
        } else if (sFileName.endsWith("asm")) {
            return true;
        } else if (sFileName.endsWith("aso")) {
            return true;
        } else {
            return sFileName.endsWith("tmp");
        }
    }

    /**
     * Same suffix rule as isReportScript, applied to the three plain-text script kinds; the match
     * is case-sensitive, so "X.BAS" is not matched.
     */
    private boolean isTxtScriptFile(File file) {
        String sFileName = file.getName();
        return sFileName.endsWith("bas") || sFileName.endsWith("cls") || sFileName.endsWith("vbs");
    }

    /**
     * Splits the directory part of the script ID into category segments. Example: "A/B/x.rsm"
     * keeps "A/B/" and gives {"A", "B"}; an ID with no separator gives an empty array.
     */
    protected String[] getCategory(String locale, String scriptID, IArchiveSequenceInfo aSI) {
        // Only one leading separator is removed, so "/A/x" and "A/x" yield the same categories.
        if (scriptID.indexOf(File.separator) == 0) {
            scriptID = scriptID.substring(1);
        }

        int n = scriptID.lastIndexOf(File.separator);
        if (n < 0) {
            return new String[0];
        } else {
            String path = scriptID.substring(0, n + 1);
            LinkedList list = new LinkedList();

            String cat;
            // The loop stops at the first empty segment as well as at the end, so "A//B/x" yields
            // only {"A"}.
            for (n = path.indexOf(File.separator); n > 0; n = path.indexOf(File.separator)) {
                cat = path.substring(0, n);
                path = path.substring(n + 1);
                list.add(cat);
            }

            return ((String[]) list.toArray(new String[list.size()]));
        }
    }

    /**
     * Lists only the direct files of one category directory below the component path, not its
     * subdirectories. A file that fails to parse is logged and skipped, so the rest are still
     * returned. A directory that is outside the component path or missing yields an empty array.
     */
    public CoScriptInfoS[] getVBScriptFiles(String sCategoryID, int nResType, int nVersion, int[] aiType, IArchiveSequenceInfo aSI) throws ScriptServiceException {
        File catDirFile = new File(this.m_sComponentPath, sCategoryID);
        ArrayList list = new ArrayList();

        if (this.isInsideComponentPath(catDirFile) && catDirFile.isDirectory()) {
            File[] files = catDirFile.listFiles();

            for (int iCount = 0; iCount < files.length; ++iCount) {
                if (files[iCount].isFile()) {
                    CoScriptInfoS script = null;
                    try {
                        // Categories come from the directory, so every file in one call gets the
                        // same category array.
                        script = this.ReadScriptInfosFromFile(files[iCount].getAbsolutePath(), nResType, nVersion, aiType, this.transformPathToCategory(catDirFile, this.m_sLocale, aSI));
                    } catch (ScriptServiceException e) {
                        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error (getVBScriptFiles):", e);
                    }

                    if (script != null) {
                        list.add(script);
                    }
                }
            }
        }

        return (CoScriptInfoS[]) list.toArray(new CoScriptInfoS[list.size()]);
    }

    public CoScriptInfoS[] getAllVBScriptFiles(int nResType, int[] aiType, IArchiveSequenceInfo aSI) throws ScriptServiceException {
        File file = new File(this.m_sComponentPath);
        // Starts the recursive walk at the locale subdirectory of the component path, or at "en"
        // when this admin has no locale.
        File catDir = new File(file, this.m_sLocale.length() > 0 ? this.m_sLocale : "en");
        return this.getAllVBScriptFiles(catDir, nResType, aiType, aSI);
    }

    /**
     * Depth-first walk that places a subdirectory's scripts at that subdirectory's position in the
     * listing. Each file's categories are computed from its own directory. Unlike
     * getVBScriptFiles, a ScriptServiceException from any file ends the whole walk.
     */
    private CoScriptInfoS[] getAllVBScriptFiles(File dir, int nResType, int[] aiType, IArchiveSequenceInfo aSI) throws ScriptServiceException {
        File catDirFile = dir;
        ArrayList list = new ArrayList();

        if (catDirFile.isDirectory()) {
            File[] files = catDirFile.listFiles();

            for (int iCount = 0; iCount < files.length; ++iCount) {
                CoScriptInfoS script;
                if (files[iCount].isDirectory()) {
                    CoScriptInfoS[] scripts = this.getAllVBScriptFiles(files[iCount], nResType, aiType, aSI);
                    for (int iCount2 = 0; iCount2 < scripts.length; ++iCount2) {
                        list.add(scripts[iCount2]);
                    }
                } else if (files[iCount].isFile()) {
                    script = this.ReadScriptInfosFromFile(files[iCount].getAbsolutePath(), 0, nResType, aiType, this.transformPathToCategory(catDirFile, this.m_sLocale, aSI));
                    if (script != null) {
                        list.add(script);
                    }
                }
            }
        }

        return (CoScriptInfoS[]) list.toArray(new CoScriptInfoS[list.size()]);
    }

    /**
     * A null name counts as blocked. Otherwise the lower-cased name is checked against the
     * locale's category file name and "placeholder.txt", and files with either ending yield no
     * script info.
     */
    private static boolean isBlockedFile(String sFileName, String sLocale) {
        if (sFileName == null) {
            return true;
        } else {
            String sLowerFileName = sFileName.toLowerCase();
            return sLowerFileName.endsWith(ACategoryHandler.getCategoryFileName(sLocale)) || sLowerFileName.endsWith("placeholder.txt");
        }
    }

    /**
     * The extension is whatever follows the last dot in the whole path, or "" if there is none.
     * Files whose extension the service marks as headerless get a synthesized info unless blocked.
     * Other files are parsed by AVBScriptFileHandler with the given type and version checks; on
     * success they receive a script ID from the service, and this admin's locale becomes the
     * language of the first locale-specific property.
     */
    private CoScriptInfoS ReadScriptInfosFromFile(String sFileName, int nResType, int nVersion, int[] aiType, String[] sCategory) throws ScriptServiceException {
        int nDotIndex = sFileName.lastIndexOf('.');
        String sExtension = "";
        if (nDotIndex >= 0) {
            sExtension = sFileName.substring(nDotIndex + 1);
        }
        if (!this.m_scriptService.isScriptWithHeader(sExtension)) {
            return !isBlockedFile(sFileName, this.m_sLocale) ? this.getScriptInfoOfNonReportFile(sExtension, nResType, this.m_sLocale, sFileName, sCategory) : null;
        } else {
            AVBScriptFileHandler scriptFileHandler = new AVBScriptFileHandler(this.m_sLocale);
            CoScriptInfoS script = scriptFileHandler.getScriptInfoWithCheck(sFileName, nResType, nVersion, aiType);
            if (script != null) {
                script.m_contextInfo.m_sScriptID = this.m_scriptService.getScriptID(script.m_contextInfo.m_nComponentID, script.m_contextInfo.m_nScriptlanguage, this.m_sLocale, sFileName);
                script.m_aLocaleSpecificProperties[0].m_sLanguage = this.m_sLocale;
            }

            return script;
        }
    }

    /**
     * Reads with -1 for type and version and an empty type list; -1 is also the only type value
     * for which headerless files get an info. A component ID whose low byte is 1 is raised by one,
     * e.g. 0x101 becomes 0x102. Any exception is logged, and the result is null if reading threw
     * or returned nothing.
     */
    public CoScriptInfoS ReadScriptInfosFromFile(String sFileName, String[] sCategory) {
        CoScriptInfoS script = null;

        try {
            script = this.ReadScriptInfosFromFile(sFileName, -1, -1, new int[0], sCategory);
            if((script.m_contextInfo.m_nComponentID & 255) == 1) {
                script.m_contextInfo.m_nComponentID = script.m_contextInfo.m_nComponentID - 1 + 2;
            }
        } catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
        }
        return script;
    }

    /**
     * The category path joins the category names and the file name with separators, e.g. {"A","B"}
     * and "x.vbs" give "A/B/x.vbs". Only nResType -1 yields an info. Extensions bas, vbs and cls,
     * in any case, set script language 0; all others set -1.
     */
    private CoScriptInfoS getScriptInfoOfNonReportFile(String sExtension, int nResType, String sLocale, String sFileName, String[] sCategory) {
        String sScriptName = (new File(sFileName)).getName();
        String sPath = sScriptName;
        String sCatPath = "";
        for (int iCount = 0; iCount < sCategory.length; ++iCount) {
            sCatPath += sCategory[iCount];
            sCatPath += File.separator;
        }
        sCatPath += sScriptName;
        if (nResType == -1) {
            int nVersionBasic = !"bas".equalsIgnoreCase(sExtension) && !"vbs".equalsIgnoreCase(sExtension) && !"cls".equalsIgnoreCase(sExtension) ? 0 : 1;
            CoScriptInfoS script = AScriptTypeInfoHelper.createScriptInfo(2, sLocale, sCatPath, sScriptName);
            script.m_contextInfo.m_nScriptlanguage = -1;
            if (nVersionBasic != 0) {
                script.m_contextInfo.m_nScriptlanguage = 0;
            }
            return script;
        } else {
            return null;
        }
    }
}
