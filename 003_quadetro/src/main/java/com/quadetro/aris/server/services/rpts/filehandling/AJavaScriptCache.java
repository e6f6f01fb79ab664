/*
 * Keeps a per-component view over a script store fetched lazily from AJavaScriptHandler, keyed by
 * script ID, holding script info and report definitions. addAllScripts bulk-loads every script's
 * info through an IDataHandler and marks the cache complete. Only after that does
 * getAllRealScripts answer, filtering cached entries by folder prefix, item kind, item types and
 * script language. Locale-aware lookups pass results through filterByLocale, which cuts each
 * script's locale data down to one entry using a fallback chain. Every store access goes through
 * getScriptCache, which reapplies the current archive sequence info before returning the store.
 */
package com.quadetro.aris.server.services.rpts.filehandling;

import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.services.rpts.AScriptService;
import com.quadetro.aris.server.services.rpts.IDataHandler;
import com.quadetro.aris.server.services.rpts.util.IReportServiceLanguageDeliverer;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AJavaScriptCache {
    /**
     * Resolved on first use by getScriptCache and null until then, so all access must go through
     * that method.
     */
    private IScriptCache m_scriptcache = null;
    /**
     * True once addAllScripts has run, even if the store declined a bulk load; only clearCache
     * resets it. getAllRealScripts returns null while it is false.
     */
    private boolean m_bAllRealScriptsInCache = false;
    private String m_componentpath = "";
    private int m_componentID = 0;
    /**
     * Pushed into the store on every getScriptCache call, so a new value takes effect on the next
     * cache access.
     */
    private IArchiveSequenceInfo m_SequenceInfo = null;
    private boolean m_bSapIntegration;
    
    public AJavaScriptCache(String sComponentPath, int nComponentID) {
        m_componentpath = sComponentPath;
        m_componentID = nComponentID;
        try {
            // Read once here; any Throwable from the config reader leaves the SAP-specific locale
            // fallbacks off for this instance's lifetime.
            m_bSapIntegration = AArisServerCfgReader.theInstance().isSapIntegration();
        }
        catch (Throwable throwable) {
            m_bSapIntegration = false;
        }
    }
    
    public void addAllScripts(IDataHandler dataHandler, AJavaScriptFileAdmin jsfileadmin, AScriptService rptservice, String sCallerID, int nSoftwareComponent, IArchiveSequenceInfo sequenceInfo) {
        // Set first so the getScriptCache calls below already carry this sequence info.
        setSequenceInfo(sequenceInfo);
        if (getScriptCache().doAddAll()) {
            // An empty folder, -1 limits and empty filter arrays are passed to ask for every
            // script. Each result is stored under its own script ID, replacing any earlier entry
            // with that ID.
            CoScriptInfoS[] scriptinfos = dataHandler.getJScriptFiles(jsfileadmin, rptservice, sCallerID, nSoftwareComponent, "", -1, -1, new int[0], new String[0], true, sequenceInfo);
            for (CoScriptInfoS scriptInfo : scriptinfos) {
                getScriptCache().put(scriptInfo.m_contextInfo.m_sScriptID, new CoReportScriptAndDefinition(scriptInfo, null));
            } 
        }
        // The flag is set even when doAddAll returned false, so the cache then counts as complete
        // without any entries being fetched here.
        m_bAllRealScriptsInCache = true;
    }
    
    public CoScriptInfoS[] getAllRealScripts(AScriptFilter filter, String language, String sScriptFolder) {
        if (!m_bAllRealScriptsInCache)
            return null; 
        // A trailing slash makes the prefix match whole folders: "reports" becomes "reports/", so
        // an ID such as "reports2/x" is not matched.
        if (sScriptFolder != null && !sScriptFolder.endsWith("/"))
            sScriptFolder = sScriptFolder + "/"; 
        LinkedList<CoScriptInfoS> collector = new LinkedList<CoScriptInfoS>();
        Iterator<CoReportScriptAndDefinition> cachedItems = getScriptCache().values().iterator();
        while (cachedItems.hasNext()) {
            CoReportScriptAndDefinition singleScript = cachedItems.next();
            if (sScriptFolder != null && !singleScript.m_scriptInfo.m_contextInfo.m_sScriptID.startsWith(sScriptFolder))
                continue; 
            if (filter != null) {
                // bModelType holds when the low byte of the component ID is 7 or 8. Such scripts
                // with context type 0 skip the item kind and item type checks below.
                boolean bModelType = ((singleScript.m_scriptInfo.m_contextInfo.m_nComponentID & 0xFF) == 7 || (singleScript.m_scriptInfo.m_contextInfo.m_nComponentID & 0xFF) == 8);
                boolean bStaScript = (bModelType && singleScript.m_scriptInfo.m_contextInfo.m_nContextType == 0);
                // When an item kind is requested, scripts whose component ID has bit 0x400 set are
                // excluded, whether or not they are of the model type above.
                if (filter.nItemKind != -1 && (singleScript.m_scriptInfo.m_contextInfo.m_nComponentID & 0x400) == 1024)
                    continue; 
                if (!bStaScript) {
                    int nContext = -1;
                    if (filter != null && filter.nItemKind != -1) {
                        // The first context entry whose item kind equals the requested one is
                        // used; a script with no such entry is dropped.
                        for (int i = 0; i < (singleScript.m_scriptInfo.m_contextInfo.m_context).length; i++) {
                            if (filter.nItemKind == singleScript.m_scriptInfo.m_contextInfo.m_context[i].m_nItemKind) {
                                nContext = i;
                                break;
                            } 
                        } 
                        if (nContext == -1)
                            continue; 
                    } 
                    // The type match runs only when both the filter and the chosen context list
                    // some type; if either side lists none, the script passes. One equal standard
                    // type ID, or one user type name equal ignoring case, is enough.
                    if (nContext != -1 && ((filter.aItemTypes).length > 0 || (filter.aUserItemTypes).length > 0) && ((singleScript.m_scriptInfo.m_contextInfo.m_context[nContext]).m_aStdItemTypes.length > 0 || (singleScript.m_scriptInfo.m_contextInfo.m_context[nContext]).m_userItemTypes.length > 0)) {
                        boolean bFound = false;
                        for (int nItemType : filter.aItemTypes) {
                            for (int nScriptItemType : singleScript.m_scriptInfo.m_contextInfo.m_context[nContext].m_aStdItemTypes) {
                                if (nItemType == nScriptItemType) {
                                    bFound = true;
                                    break;
                                }
                            } 
                            if (bFound)
                                break; 
                        } 
                        if (!bFound)
                            for (String sUserItemType : filter.aUserItemTypes) {
                                for (String sScriptItemType : singleScript.m_scriptInfo.m_contextInfo.m_context[nContext].m_userItemTypes) {
                                    if (sUserItemType.equalsIgnoreCase(sScriptItemType)) {
                                        bFound = true;
                                        break;
                                    }
                                } 
                                if (bFound)
                                    break; 
                            }  
                        if (!bFound)
                            continue; 
                    } 
                } 
                // With a script language filter set, scripts of context type -1 are always
                // excluded, and the others must match the requested language number exactly.
                if (filter.nScriptLanguage != -1 && (singleScript.m_scriptInfo.m_contextInfo.m_nContextType == -1 || singleScript.m_scriptInfo.m_contextInfo.m_nScriptlanguage != filter.nScriptLanguage))
                    continue; 
            } 
            if (language != null && language.length() > 0) {
                // A non-empty language yields a locale-reduced copy built by filterByLocale rather
                // than the cached object.
                collector.add(filterByLocale(singleScript.m_scriptInfo, language));
                continue;
            } 
            collector.add(singleScript.m_scriptInfo);
        } 
        // Order follows the iteration order of the store's values; when nothing matches the result
        // is an empty array, not null.
        return collector.toArray(new CoScriptInfoS[collector.size()]);
    }
    
    private String getOriginalLanguageForScript(short nSoftwareComponent) {
        try {
            // The plugin is looked up by interface name and cast to the deliverer type. Only
            // ClassNotFoundException is caught, so other failures reach the caller.
            IReportServiceLanguageDeliverer languageDeliverer = (IReportServiceLanguageDeliverer)
                    AServerRuntime.theInstance().getPluginManager().getPlugin(
                            Class.forName("com.quadetro.aris.server.bl.logic.language.IGetLanguage"));
            return languageDeliverer.getOriginalLocaleForScriptExecution(nSoftwareComponent).getLanguage();
        } catch (ClassNotFoundException e) {
            // language plugin not available, fall back to English
            Logger logger= Logger.getLogger("com.quadetro.aris.server.Exceptions");
            logger.log(Level.WARNING, "Error getting original language for SWCV " + nSoftwareComponent, e);
            // Locale.ENGLISH yields "en".
            return Locale.ENGLISH.getLanguage(); 
        }
    }
    
    
    /**
     * Returns the input unchanged for a null or empty language. Otherwise it builds a new info
     * that shares context, definition and dialog data but holds at most one locale entry, chosen
     * in order: the requested language, then under SAP integration the component's original
     * language, then the developer locale, then the first entry. Example: with entries "de" and
     * "fr", a request for "FR" picks "fr" ignoring case; a request for "it" with neither fallback
     * present picks "de". A script without locale entries gets an empty array.
     */
    private CoScriptInfoS filterByLocale(CoScriptInfoS singleScriptInfo, String language) {
        if (language == null)
            return singleScriptInfo; 
        if (language.length() == 0)
            return singleScriptInfo;
        CoScriptInfoS newSingleScriptInfo = new CoScriptInfoS(singleScriptInfo.m_sVersion, singleScriptInfo.m_contextInfo, new CoLocaleData[0], singleScriptInfo.m_aReportDefinitionXml, singleScriptInfo.m_dialogDefinitions);
        for (CoLocaleData curLocData : singleScriptInfo.m_aLocaleSpecificProperties) {
            if (curLocData.m_sLanguage.equalsIgnoreCase(language)) {
                newSingleScriptInfo.m_aLocaleSpecificProperties = new CoLocaleData[] { curLocData };
                break;
            } 
        } 
        // Runs only when the requested language matched nothing.
        if (m_bSapIntegration && newSingleScriptInfo.m_aLocaleSpecificProperties.length == 0) {
            String originalLanguage = getOriginalLanguageForScript((short)newSingleScriptInfo.m_contextInfo.m_nSoftwareComponent);
            for (CoLocaleData curLocData : singleScriptInfo.m_aLocaleSpecificProperties) {
                if (curLocData.m_sLanguage.compareToIgnoreCase(originalLanguage) == 0) {
                    newSingleScriptInfo.m_aLocaleSpecificProperties = new CoLocaleData[] { curLocData };
                    break;
                } 
            } 
        } 
        if (newSingleScriptInfo.m_aLocaleSpecificProperties.length == 0)
            for (CoLocaleData curLocData : singleScriptInfo.m_aLocaleSpecificProperties) {
                if (curLocData.m_sLanguage.compareToIgnoreCase(ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage()) == 0) {
                    newSingleScriptInfo.m_aLocaleSpecificProperties = new CoLocaleData[] { curLocData };
                    break;
                } 
            }  
        // Last resort, reached only when the source has entries but none matched any language
        // above.
        if (newSingleScriptInfo.m_aLocaleSpecificProperties.length == 0 && (singleScriptInfo.m_aLocaleSpecificProperties).length > 0)
            newSingleScriptInfo.m_aLocaleSpecificProperties = new CoLocaleData[] { singleScriptInfo.m_aLocaleSpecificProperties[0] }; 
        // Under SAP integration an empty title is filled from other entries while the chosen entry
        // keeps its language and other fields.
        if (m_bSapIntegration) {
            if (newSingleScriptInfo.m_aLocaleSpecificProperties.length == 1 && (newSingleScriptInfo.m_aLocaleSpecificProperties[0].m_title.length() == 0)) {
                // The chosen entry is the cached one; its title is filled on a copy.
                CoLocaleData chosen = newSingleScriptInfo.m_aLocaleSpecificProperties[0];
                newSingleScriptInfo.m_aLocaleSpecificProperties[0] = new CoLocaleData(chosen.m_sLanguage, chosen.m_title, chosen.m_subject, chosen.m_author, chosen.m_company, chosen.m_description, chosen.m_aExecOptionStrings, chosen.m_aStringTable);
                String originalLanguage = getOriginalLanguageForScript((short)newSingleScriptInfo.m_contextInfo.m_nSoftwareComponent);
                // The title comes from the entry in the component's original language; if there is
                // none, the title stays empty for the check further down.
                for (CoLocaleData curLocData : singleScriptInfo.m_aLocaleSpecificProperties) {
                    if (curLocData.m_sLanguage.compareToIgnoreCase(originalLanguage) == 0) {
                        newSingleScriptInfo.m_aLocaleSpecificProperties[0].m_title = curLocData.m_title;
                        break;
                    } 
                } 
            } 
            if (newSingleScriptInfo.m_aLocaleSpecificProperties.length == 0)
                for (CoLocaleData curLocData : singleScriptInfo.m_aLocaleSpecificProperties) {
                    if (curLocData.m_sLanguage.compareToIgnoreCase(ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage()) == 0) {
                        newSingleScriptInfo.m_aLocaleSpecificProperties[0].m_title = curLocData.m_title;
                        break;
                    } 
                }  
            // If the title is still empty, the first entry in source order with a non-empty title
            // supplies it.
            if (newSingleScriptInfo.m_aLocaleSpecificProperties.length > 0 && (newSingleScriptInfo.m_aLocaleSpecificProperties[0]).m_title.length() == 0)
                for (CoLocaleData curLocData : singleScriptInfo.m_aLocaleSpecificProperties) {
                    if (curLocData.m_title.length() > 0) {
                        newSingleScriptInfo.m_aLocaleSpecificProperties[0].m_title = curLocData.m_title;
                        break;
                    } 
                }  
        } 
        return newSingleScriptInfo;
    }
    
    public CoScriptInfoS getScriptInfo(String scriptID, String language, CoLockInfo lockInfo) {
        // A null from the lookup is passed on, so an unknown ID gives null instead of an info with
        // empty locale data.
        CoScriptInfoS singleScriptInfo = getScriptInfo(scriptID, lockInfo);
        if (singleScriptInfo == null)
            return null; 
        return filterByLocale(singleScriptInfo, language);
    }
    
    public CoScriptInfoS getScriptInfo(String scriptID, CoLockInfo lockInfo) {
        // The lock info goes to the store along with the ID; the store decides how it affects the
        // lookup.
        CoReportScriptAndDefinition script = getScriptCache().get(scriptID, lockInfo);
        if (script != null)
            return script.m_scriptInfo; 
        return null;
    }
    
    public byte[] getScript(String scriptID, CoLockInfo lockInfo) {
        CoReportScriptAndDefinition script = getScriptCache().get(scriptID, lockInfo);
        if (script != null)
            return script.m_zipScript; 
        return null;
    }
    
    public byte[] getReportDefinition(String scriptID, CoLockInfo lockInfo) {
        CoReportScriptAndDefinition script = getScriptCache().get(scriptID, lockInfo);
        // The report definition XML is read from the script info held in the entry.
        if (script != null)
            return (script.m_scriptInfo).m_aReportDefinitionXml; 
        return null;
    }
    
    public CoReportScriptAndDefinition getAll(String scriptID, CoLockInfo lockInfo) {
        return getScriptCache().get(scriptID, lockInfo);
    }
    
    public boolean isAllRealScriptsInCache() {
        return m_bAllRealScriptsInCache;
    }
    
    public boolean contains(String scriptID, CoLockInfo lockInfo) {
        return getScriptCache().containsKey(scriptID, lockInfo);
    }
    
    public void add(CoScriptInfoS singleScriptInfo) {
        // Wraps the info with null as the second part and stores it under its script ID, replacing
        // any entry with that ID; the completeness flag is left as it is.
        getScriptCache().put(singleScriptInfo.m_contextInfo.m_sScriptID, new CoReportScriptAndDefinition(singleScriptInfo, null));
    }
    
    public void add(CoReportScriptAndDefinition singleScript) {
    getScriptCache().put(singleScript.m_scriptInfo.m_contextInfo.m_sScriptID, singleScript);
    }
    
    public void remove(String scriptID) {
        getScriptCache().remove(scriptID);
    }
    
    public void clearCache() {
        getScriptCache().clear();
        // Reset so getAllRealScripts returns null until addAllScripts runs again.
        m_bAllRealScriptsInCache = false;
    }
    
    public void setSequenceInfo(IArchiveSequenceInfo sequenceInfo) {
    	// Only stored here; it reaches the store on the next getScriptCache call.
    	m_SequenceInfo = sequenceInfo; 
    }
    
    private IScriptCache getScriptCache() {
        if (m_scriptcache == null) {
            // Component path and ID are applied only when the store is first fetched; both fields
            // are assigned only in the constructor.
            m_scriptcache = AJavaScriptHandler.getScriptCache(m_componentpath);
            m_scriptcache.setComponentPath(m_componentpath);
            m_scriptcache.setComponentID(m_componentID);
        } 
        // Applied on every access, unlike path and ID, so the store always sees the latest
        // sequence info set on this instance.
        m_scriptcache.setSequenceInfo(m_SequenceInfo);
        return m_scriptcache;
    }
}
