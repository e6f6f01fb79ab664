/*
 * Extends the login info with the rulekind scripts that a semantic check profile uses, so they are
 * supplied as additional files after those of the base class. getAdditionalFilesInternal turns the
 * script ID into a profile GUID and calls getRulekindScripts. That method reads the profile's
 * rulekind GUIDs and looks up display names through ARuleHandler.getRules. For each needed
 * rulekind it loads the rules in the developer language, the compressed script and its locale
 * data, adds the script's imports, then adds the script itself wrapped in an ALocalizedScript. A
 * SemanticCheckException is logged and leaves only the base class files.
 */
package com.quadetro.aris.server.bl.logic.semanticcheck;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules;
import com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ARuleKindRules;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AProvideArisWebLoginInfo;
import com.quadetro.aris.server.bl.common.reportobjects.general.logic.ADeveloperLanguageHelper;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.script.implementation.ALocalizedScript;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Login info that adds the rulekind scripts of a semantic check profile as additional files.
 */
public class ASemCheckLoginInfo extends AProvideArisWebLoginInfo {
    /**
     * The script service is set here because getRulekindScripts uses it for every lookup.
     */
    public ASemCheckLoginInfo(long timeout, IScriptServiceBI scriptService) 
    {
        super(timeout);
        
        setScriptService(scriptService);
    }
    
    /**
     * Throws with code 1499 when the profile cannot be read, 1501 when a rulekind script cannot be
     * fetched and 1502 when its script info cannot. A locked or undecodable script skips that
     * rulekind. A locked script info keeps the rulekind with empty locale data.
     */
    private LinkedList<ASourceAndName> getRulekindScripts(String sProfileGUID, VASNInfo ai) throws SemanticCheckException
    {
        HashSet<String> neededRulekindGuids = new HashSet<String>();
        CoProfile prof = ASemanticCheck.getProfileStatic(getScriptService(), sProfileGUID, ai);
        
        if (prof != null)
        {
            for (int j=0; j < prof.m_aRuleKindRules.length; j++)
            {
                neededRulekindGuids.add(prof.m_aRuleKindRules[j].m_guidRuleKind);
            }
        }
        else
        {
            throw new SemanticCheckException("Error getting profile: " + sProfileGUID, 1499, "Error getting profile: " + sProfileGUID);
        }
        
        LinkedList<ASourceAndName> aScripts = new LinkedList<ASourceAndName>();
        ARuleHandler rh = new ARuleHandler();
        // A new ARuleHandler is created on each call, so the GUID-to-name map is built afresh from
        // the script service. Only rulekinds present in both that map and the profile are
        // processed.
        HashMap<String, String> getRules = rh.getRules(getScriptService(), ai);
        
        
        
        // Rules are loaded in the developer language derived from the UI locale; only its language
        // code is used.
        final String LanguageCode = ADeveloperLanguageHelper.changeToDeveloperLangauge(getUILocale()).getLanguage();
        AConvertGUID aConvert = new AConvertGUID();
        for (Map.Entry <String,String> entry : getRules.entrySet())
        {
            if (neededRulekindGuids.contains(entry.getKey()))
            {//it is only possible to work in one lang.
                CoRuleKindRules aRuleKindRules = ASemanticCheck.getRuleKindRules(getScriptService(), entry.getKey(), LanguageCode, ai);
                if (aRuleKindRules == null)
                {
                    // When the first lookup returns null, the same lookup is made once more.
                    aRuleKindRules = ASemanticCheck.getRuleKindRules(getScriptService(), entry.getKey(), LanguageCode, ai);
                }
                ARuleKindRules ar = new ARuleKindRules(aRuleKindRules);
                // The rulekind GUID is converted to the script ID used for both the script and the
                // script info requests.
                String rulekindScriptID = ASemanticCheck.GUID2scriptID(entry.getKey());
                byte[] aZipedContent = null;
                try
                {
                    // A locked script yields no bytes, so that rulekind is skipped below.
                    aZipedContent = getScriptService().getScript(3, "", rulekindScriptID , new CoLockInfo("", "", "", "", 0, false), ai);
                }
                catch(ScriptServiceException e1){throw (SemanticCheckException)new SemanticCheckException(e1.message, 1501, e1.message).initCause(e1);}
                catch(ScriptServiceLockException e2){aZipedContent = new byte[0];}
                
                String sScript = null;
                try
                {
                    if (aZipedContent.length > 0)
                    {
                        // The script content is stored compressed and is decoded as UTF-8 after
                        // uncompressing.
                        sScript = new String(AByteArrayCompress.uncompress(aZipedContent), "UTF-8");
                    }
                }
                catch (IOException e)
                {
                    // On an uncompress failure the error is logged and this rulekind is skipped.
                    Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "SemCheckLoginInfo: error getting rulekind scripts (imports) for profile " + rulekindScriptID + ": ", e);
                    sScript = null;
                }
                
                if (sScript != null)// load rulekind script and localedata
                {
                    ALocaleData[] aLocaleData;
                    // The display name from getRules is the title used when the script info has no
                    // locale entries.
                    String sTitle = entry.getValue();
                    
                    try
                    {
                        CoScriptInfoS scriptInfo = getScriptService().getScriptInfo(3, "", rulekindScriptID, new com.quadetro.aris.cltech.server.core.rpts.CoLockInfo("", "", "", "", 0, false), ai);
                        aLocaleData = ALocaleData.fromCO(scriptInfo.m_aLocaleSpecificProperties);
                        
                        // Takes the title of the entry matching the language code; without a
                        // match, the last entry's title remains.
                        for (int j=0; j < scriptInfo.m_aLocaleSpecificProperties.length; j++)
                        {
                            sTitle =  scriptInfo.m_aLocaleSpecificProperties[j].m_title;
                            if(scriptInfo.m_aLocaleSpecificProperties[j].m_sLanguage.compareToIgnoreCase(LanguageCode) == 0)
                            {
                                break;
                            }
                        }
                        
                        // Imports of the rulekind script are resolved from its script info and
                        // added ahead of the script itself.
                        ASourceAndName[] additionalScriptFiles = addImports(new AScriptInfo("", "", AScriptTypeInfoHelper.convert(aConvert, scriptInfo)), new ASourceAndName[0], ai);
                        
                        for (int ad = 0; ad < additionalScriptFiles.length; ad++)
                        {
                            aScripts.add(additionalScriptFiles[ad]); 
                        }
                        
                    }
                    catch(ScriptServiceException e1)
                    {
                        throw (SemanticCheckException)new SemanticCheckException(e1.message, 1502, e1.message).initCause(e1);
                    }
                    catch(ScriptServiceLockException e2)
                    {
                        // A locked script info still lets the script be added, with no locale
                        // data.
                        aLocaleData = new ALocaleData[0];
                    }
                    aScripts.add(new ALocalizedScript(sTitle, sScript, aLocaleData, ar));
                }
            }
        }             
        return aScripts;
    }

    @Override
    protected LinkedList<ASourceAndName> getAdditionalFilesInternal(AScriptInfo info, VASNInfo ai)
    {
        // Starts from the base class files; rulekind scripts are appended after them.
        LinkedList<ASourceAndName> list = super.getAdditionalFilesInternal(info, ai);
        
        try 
        {
            // The script ID is turned back into the profile GUID.
            list.addAll(getRulekindScripts(ASemanticCheck.scriptID2GUID(info.getID()), ai));
        } 
        catch (SemanticCheckException e) //error is only logged
        {
            // The error is only logged; the base class files are still returned, without any
            // rulekind scripts.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "SemCheckLoginInfo: error getting rulekind scripts (imports) for profile " + info.getID() + ": ", e);
        }
        
        return list;
    }
}
