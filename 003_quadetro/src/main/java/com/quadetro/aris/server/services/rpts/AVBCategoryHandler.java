/*
 * Manages script categories as subdirectories of the base path plus the locale folder. Existence
 * checks, creation, listing and deletion are delegated to a data handler from ADataHandlerFactory.
 * The name "standard" in any case and the empty name both mean the default category, which can't
 * be deleted or renamed. Each path built from a category name first passes isBelowLocaleDir, so
 * names that resolve outside the locale directory are rejected.
 */
package com.quadetro.aris.server.services.rpts;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AVBCategoryHandler implements ICategoryHandler
{

    private File m_fPath;
    private String m_sLocale;
    /**
     * Obtained once per instance; every storage call except those in renameCategory goes through
     * it.
     */
    private com.quadetro.aris.server.services.rpts.IDataHandler m_DataHandler = com.quadetro.aris.server.services.rpts.ADataHandlerFactory.getDataHandler();

    public AVBCategoryHandler(File fPath, String sLocale)
    {
        m_fPath = fPath;
        m_sLocale = sLocale;
    }

    /**
     * Liefert alle Verzeichnisse im Skriptbasisverzeichnis (Kategorien).
     * @return Menge der Kategorienamen.
     */
    private Set getSubDirectories()
    {
        return m_DataHandler.getSubDirectories(new File(m_fPath, m_sLocale).getAbsolutePath()).keySet();
    }

    public String getBasePath()
    {
        return m_fPath.getAbsolutePath();
    }

    private boolean isBelowLocaleDir(File f)
    {
        try
        {
            String sBase = new File(m_fPath, m_sLocale).getCanonicalPath();
            // The trailing separator stops a sibling from matching by prefix: /s/en/ does not
            // prefix /s/english. The locale directory itself also fails, so a name like "." is
            // rejected.
            String sPrefix = sBase.endsWith(File.separator) ? sBase : sBase + File.separator;
            // Canonical paths resolve ".." and links before comparing, so "../x" lands outside and
            // yields false.
            return f.getCanonicalPath().startsWith(sPrefix);
        }
        catch (IOException e)
        {
            // A path that cannot be canonicalised is treated as outside.
            return false;
        }
    }

    public boolean isCategory(String sCategory, VASNInfo asnInfo)
    {
        // Here "standard" is compared case-insensitively.
        if ((sCategory.length() == 0) || "standard".equalsIgnoreCase(sCategory))
        {
            return true;
        }

        File f = new File(new File(m_fPath, m_sLocale), sCategory);
        if (!isBelowLocaleDir(f))
        {
            return false;
        }

        // The sequence info is rebuilt from the VASNInfo fields into the IArchiveSequenceInfo type
        // the data handler expects.
        return m_DataHandler.resourceExists(f.getAbsolutePath(),
            new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
    }

    public String getCategoryDirectoryName(String categoryName, IArchiveSequenceInfo asInfo)
    {
        // Only "standard" is mapped to the empty directory name; an empty input comes back
        // unchanged and is therefore also empty.
        if ("standard".equalsIgnoreCase(categoryName))
        {
            return "";
        }
        else
        {
            return categoryName;
        }
    }

    /**
     * Legt Kategoriennamensverzeichnis an.
     * @param sCategory Name der Kategorie 
     * @return 1 wenn Verzeichnis neu anglegt wurde, 0 wenn es bereits vorhanden ist, -1 bei einem Fehler
     */
    public int addCategory(String sCategory, IArchiveSequenceInfo asInfo)
    {
        File fPath = new File(new File(this.m_fPath, this.m_sLocale), sCategory);
        if (!isBelowLocaleDir(fPath))
        {
            return -1;
        }

        // An existing directory is left alone and reported as 0, so adding the same name twice
        // yields 1, then 0.
        if (m_DataHandler.resourceExists(fPath.getAbsolutePath(), asInfo))
        {
            return 0;
        }
        try
        {
            m_DataHandler.mkdirs(fPath.getAbsolutePath());
            return 1;
        }
        catch (Throwable t)
        {
            // Any failure from mkdirs, including errors, becomes -1 instead of propagating.
            return -1;
        }
    }


    /**
     * Löscht Kategorienverzeichnis.
     * @param sCategory Name der zu löschenden Kategorie.
     * @return true wenn Kategorie gelöscht wurde
     */
    public boolean deleteCategory(String sCategory, boolean bUseLock, IArchiveSequenceInfo asInfo)
    {
        // The default category is refused before any path is built.
        if ("standard".equalsIgnoreCase(sCategory) || (sCategory.length() == 0))
        {
            return false;
        }
        // Ermittlung des dynamischen Verzeichnisselementes
        File fPath = new File(new File(this.m_fPath, this.m_sLocale), sCategory);
        if (!isBelowLocaleDir(fPath))
        {
            return false;
        }

        // A category that no longer exists counts as deleted and returns true.
        if (m_DataHandler.resourceExists(fPath.getAbsolutePath(), asInfo) == false)
        {
            return true;
        }
        boolean bResult = false;

        try
        {
            try
            {
                // Exceptions from the data handler are logged at SEVERE and leave bResult false,
                // so callers see only the boolean.
                bResult = m_DataHandler.deleteCategory(fPath.getAbsolutePath(), asInfo);
            }
            
            // --------- SECURITY EXCEPTION -----------
            catch (SecurityException exSec)
            {
              	Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"DeleteCategory failed:", exSec);
            }
          
            // --------- ALL OTHER EXCEPTION -----------
            catch (Throwable t)
            {
            	Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"DeleteCategory failed:", t);
            }

            return bResult;
        }
        catch (Throwable tOuter)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING,
                "Category handler error while writing file "
                + new File(new File(m_fPath, m_sLocale), sCategory).getAbsolutePath() + ":", tOuter);
            return false;
        }
    }

    /**
     * Löscht Kategorienverzeichnis.
     * @param sCategory Name der zu löschenden Kategorie.
     * @return true wenn Kategorie gelöscht wurde
     */
    public boolean deleteCategory(String sCategory, IArchiveSequenceInfo asInfo)
    {
        if ("standard".equalsIgnoreCase(sCategory) || (sCategory.length() == 0))
        {
            return false;
        }

        // Delegates with bUseLock true; the three-argument form repeats the default-category
        // check.
        return deleteCategory(sCategory, true, asInfo);
    }

    public boolean renameCategory(String oldCategoryName, String newCategoryName, IArchiveSequenceInfo asInfo)
    {
        // Both source and target must be non-default names, so renaming to or from the default
        // category fails.
        if ("standard".equalsIgnoreCase(oldCategoryName) || (oldCategoryName.length() == 0))
        {
            return false;
        }
        if ("standard".equalsIgnoreCase(newCategoryName) || (newCategoryName.length() == 0))
        {
            return false;
        }
        File fOldPath = new File(new File(m_fPath, m_sLocale), oldCategoryName);
        File fNewPath = new File(new File(m_fPath, m_sLocale), newCategoryName);
        if (!isBelowLocaleDir(fOldPath) || !isBelowLocaleDir(fNewPath))
        {
            return false;
        }

        boolean bResult = false;
        // Existence and renaming here use java.io.File on the local file system, not the data
        // handler.
        if (fOldPath.exists() == true)
        {
            bResult = fOldPath.renameTo(fNewPath);
        }
        else
        {
            // A missing source is treated as already renamed and reported as success.
            bResult = true;
        }

        return bResult;
    }

    public String getCategoryName(String categoryName)
    {
        // Empty and "standard" in any case both map to "", the default category's display name.
        if ("standard".equalsIgnoreCase(categoryName) || (categoryName.length() == 0))
        {
            return "";
        }
        else
        {
            return categoryName;
        }
    }

    public String[] getCategories(int iAdtlFlags)
    {
        // Copying into a HashSet lets the default entry be added without touching the data
        // handler's key set; the result has no defined order.
        Set typesList = new HashSet(getSubDirectories());
        // The empty name stands for the default category, so it is listed even when no
        // subdirectories exist.
        typesList.add("");      // Standardkategorie (leerer Name)

        return (String[]) typesList.toArray(new String[typesList.size()]);
    }
}
