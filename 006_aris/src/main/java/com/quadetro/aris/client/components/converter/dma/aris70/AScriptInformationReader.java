package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.ACategoryInfo;
import com.quadetro.aris.client.components.converter.dma.AConverterScriptComponentInfo;
import com.quadetro.aris.client.components.converter.dma.AConverterScriptInfo;
import com.quadetro.aris.client.components.converter.dma.ICategoryInfo;
import com.quadetro.aris.client.components.converter.dma.IScriptComponentInfo;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.AScriptComponentInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoScriptInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the script informations from server.
 */
class AScriptInformationReader {

    /**
     * Reads all available script component information from the given server.
     * @param scriptAdmin The IScriptAdminBI for communication.
     * @return A new instance, or null on errors.
     */
    public static Collection getScriptComponentInformations(IScriptAdminBI scriptAdmin) {
        // Unlike getScriptInformations, this returns null on errors rather than an empty
        // collection, so callers must check for null.
        try {
            return getAllScriptComponents(scriptAdmin);
        } catch (Exception e) {
            // In case of errors, return null:
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the scripts for all given script components from the given server.
     * In case of any exceptions the exception is logged, but no GUIerror is displayed.
     * @param scriptAdmin The IScriptAdminBI for communication.
     * @param scriptComponents Script component informations. May not be null.
     * @param locale The Locale for this action.
     * @return A new instance: never null.
     */
    public static Map getScriptInformations(IScriptAdminBI scriptAdmin,
                                            Collection scriptComponents,
                                            Locale locale) {
        // The map is created before the loop, so an exception returns the entries added so far,
        // not an empty map.
        final Map result = new HashMap();
        try {
            for ( Iterator iter = scriptComponents.iterator(); iter.hasNext(); ) {
                final IScriptComponentInfo scriptCompInfo = (IScriptComponentInfo) iter.next();
                final CoScriptCategory[] arrCategories;
                // Id 0 is the synthetic common component from createCommonComponentInfo. It has no
                // server categories, so one category is built from the common files.
                if ( 0 == scriptCompInfo.getID() ) {
                    // Get common files:
                    CoScriptInfo[] arrCommonFiles = getCommonFiles(scriptAdmin);
                    // The "Common" category has component id 0, no child categories, and holds
                    // both kinds of common files.
                    CoScriptCategory commonCategory = new CoScriptCategory("Common", false, 0, 
                                                                           new CoScriptCategory[0],
                                                                           arrCommonFiles);
                    arrCategories = new CoScriptCategory[] { commonCategory };
                } else {
                    // Get script files:
                    arrCategories = scriptAdmin.getCategories(scriptCompInfo.getID(), 
                                                              locale.getLanguage(),
                                                              new String[0],
                                                              true);
                }
                // A component that appears twice in the input adds its categories to the same list
                // again.
                addToResult(scriptCompInfo, arrCategories, result);
            }
        } catch (Exception e) {
            // On error use empty collection:
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * Creates an object that represents the cmmon components.
     * @return A new instance: never null.
     */
    private static AConverterScriptComponentInfo createCommonComponentInfo() {
        // Id 0 is the key that getScriptInformations and ARestoreScriptEngine use to recognise the
        // common files.
        return new AConverterScriptComponentInfo(0, "CommonFiles");
    }

    /**
     * Gets the common files (both types).
     * @param scriptAdmin The IScriptAdminBI.
     * @return A new instance: never null.
     */
    private static CoScriptInfo[] getCommonFiles(IScriptAdminBI scriptAdmin) throws Exception {
        Collection result = new ArrayList();
        // Both kinds of common files (0 and 2) go into one array, kind 0 first.
        result.addAll(Arrays.asList(scriptAdmin.getCommonFiles(0)));
        result.addAll(Arrays.asList(scriptAdmin.getCommonFiles(2)));
        return (CoScriptInfo[]) result.toArray(new CoScriptInfo[result.size()]);
    }

    /**
     * Gets all script components, also the common components.
     * @param scriptAdmin The IScriptAdminBI.
     * @return A new instance: never null.
     */
    private static Collection getAllScriptComponents(IScriptAdminBI scriptAdmin) throws Exception {
        final Collection result = new ArrayList();
        // The common component always comes first, ahead of the server's own components.
        result.add(createCommonComponentInfo());
        result.addAll(getScriptComponents(scriptAdmin));
        return result;
    }

    /**
     * Gets the script components.
     * @param scriptAdmin The IScriptAdminBI.
     * @return A new instance: never null.
     */
    private static Collection getScriptComponents(IScriptAdminBI scriptAdmin) throws Exception {
        // Each server component is reduced to its id and name.
        final Collection result = new ArrayList();
        final AScriptComponentInfo[] arrComps = scriptAdmin.getScriptComponents();
        for ( int i = 0; i < arrComps.length; i++ ) {
            final AScriptComponentInfo compInfo = arrComps[i];
            result.add(new AConverterScriptComponentInfo(compInfo.m_nComponentID, compInfo.m_sName));
        }
        return result;
    }

    /**
     * Adds the additional informations to the result map.
     * @param scriptCompInfo The IScriptCOmponentInfo for the key of the result map.
     * @param arrCategories The CoScriptCategory[] for the value of the result map.
     */
    private static void addToResult(IScriptComponentInfo scriptCompInfo, 
                                    CoScriptCategory[] arrCategories,
                                    Map result) {
        // The map is keyed by the component info object, so equal keys share one category list.
        Collection colCategories = (Collection) result.get(scriptCompInfo);
        if ( null == colCategories ) {
            colCategories = new ArrayList();
            result.put(scriptCompInfo, colCategories);
        }
        for ( int i = 0; i < arrCategories.length; i++ ) {
            final CoScriptCategory arisCategory = arrCategories[i];
            colCategories.add(createCategoryInfo(arisCategory));
        }
    }

    /**
     * Creates a ICategoryInfo object from the given ARIS object.
     * @param arisCategory The CoScriptCategory to convert.
     * @return A new instance: never null.
     */
    private static ICategoryInfo createCategoryInfo(CoScriptCategory arisCategory) {
        // Recurses through child categories, so the result mirrors the full category tree of the
        // server.
        return new ACategoryInfo(arisCategory.componentID, 
                                 arisCategory.name,
                                 createCategoryChildren(arisCategory.children),
                                 createScriptInfos(arisCategory.name, arisCategory.scripts));
    }

    /**
     * Creates the children of a ICategoryInfo object from the given ARIS object.
     * @param arrChildCategories The CoScriptCategory[] to convert.
     * @return A new instance: never null.
     */
    private static Collection createCategoryChildren(CoScriptCategory[] arrChildCategories) {
        // Sized to the child count, since every child yields exactly one entry.
        final Collection result = new ArrayList(arrChildCategories.length);
        for ( int i = 0; i < arrChildCategories.length; i++ ) {
            final CoScriptCategory childCat = arrChildCategories[i];
            result.add(createCategoryInfo(childCat));
        }
        return result;
    }

    /**
     * Creates all script infos for a category info from ARIS objects.
     * @param sCategoryName The name of the category.
     * @param arrScriptInfos The CoScriptInfo[] to create objects from.
     * @return A new instance: never null.
     */
    private static IScriptInfo[] createScriptInfos(String sCategoryName,
                                                   CoScriptInfo[] arrScriptInfos) {
        // A null or empty script array gives an empty array, so categories without scripts never
        // hold null.
        if ( null == arrScriptInfos || 0 == arrScriptInfos.length ) {
            return new IScriptInfo[0];
        }
        IScriptInfo[] result = new IScriptInfo[arrScriptInfos.length];
        for ( int i = 0; i < arrScriptInfos.length; i++ ) {
            final CoScriptInfo arisScriptInfo = arrScriptInfos[i];
            final String sScriptName = getScriptName(arisScriptInfo);
            result[i] = new AConverterScriptInfo(sScriptName,
                                                 sCategoryName,
                                                 arisScriptInfo.m_contextInfo.m_nComponentID,
                                                 arisScriptInfo.m_contextInfo.m_sScriptID,
                                                 arisScriptInfo.m_contextInfo.m_nScriptlanguage);
        }
        return result;
    }

    /**
     * Reads the name of a script.
     * @param arisScriptInfo The CoScriptInfo for that the script name must be read.
     * @return A new instance: never null.
     */
    private static String getScriptName(CoScriptInfo arisScriptInfo) {
        // Uses the title of the first locale-specific entry. A script with no such entries throws
        // ArrayIndexOutOfBoundsException, which getScriptInformations catches, ending the whole
        // read.
        return arisScriptInfo.m_aLocaleSpecificProperties[0].m_title;
    }
    
}
