package com.quadetro.aris.server.services.rpts;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

/**
 * Manages script categories below a base path. AVBCategoryHandler treats the empty name and
 * "standard" as the standard category.
 */
public interface ICategoryHandler
{
    /**
     * Liefert true, wenn der String ein gueltiges Verzeichnis ist. 
     * @param dirName Name des Verzeichnis, das geprueft werden soll.
     * @return true, wenn der String dirName der Name eines gueltigen Verzeichnis ist, sonst false
     */
    boolean isCategory(String dirName, VASNInfo playerFreezedInfo);
    
    String getCategoryDirectoryName(String sCategoryName, IArchiveSequenceInfo asInfo);
    
    /**
     * Legt Kategoriennamensverzeichnis an.
     * @param m_sCategoryName Name der Kategorie 
     * @return 1 wenn Verzeichnis neu anglegt wurde, 0 wenn es bereits vorhanden ist, -1 bei einem Fehler
     */
    int addCategory(String m_sCategoryName, IArchiveSequenceInfo asInfo);
    
    /**
     * Loescht Kategorienverzeichnis.
     * @param sCategory Name der zu loeschenden Kategorie.
     * @return true wenn Kategorie geloescht wurde
     */
    boolean deleteCategory(String sCategory, boolean bUseLock, IArchiveSequenceInfo asInfo);
    
    /**
     * Liefert das root-Verzeichnis unter dem zb. die Kategorien liegen
     * @return root-Verzeichnis unter dem zb. die Kategorien liegen
     */
    String getBasePath();
    
    /**
     * AVBCategoryHandler forwards this form to the three-argument delete with bUseLock true.
     */
    boolean deleteCategory(String name, IArchiveSequenceInfo asInfo);
    
    boolean renameCategory(String sOldCatName, String sNewCatName, IArchiveSequenceInfo asInfo);

    
    String getCategoryName(String name);
    /**
     * In AVBCategoryHandler the result always includes "" for the standard category.
     */
    String[] getCategories(int iAdtlFlags);
    
}
