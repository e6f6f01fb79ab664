/*
 * Converts semantic-check rulekind data between rule objects, per-locale XML files packed as zip
 * entries, and the stub functions of a rulekind script. getRules builds a map from rulekind GUID
 * to display name out of the standard script category and caches it, and setRuleInfos can replace
 * that cache. createRuleXML and createNewRuleXMLFile write one Rulekind XML document per locale,
 * named by getXMLFileName. createRuleKindRules reads such a set back, merging the locales of each
 * rule by rule GUID, and getCorrectedRules fills every gap so the arrays are complete.
 * updateScript keeps the marked function blocks of a script in step with the current rule list.
 */
package com.quadetro.aris.server.bl.logic.semanticcheck;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRule;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter;
import com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AXMLReader;
import com.quadetro.aris.server.common.AXMLWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

class ARuleHandler 
{
    /**
     * Rulekinds whose display name is fixed: each row holds the name, then the rulekind GUID.
     * getRules compares the GUID ignoring case and uses the name in place of the GUID.
     */
    static String[][] FIXED_RULEKINDS = new String[][] {
        {"CXNATTR"      ,"17d5d614-a8a0-4dca-80ff-cd52566e179c"},
        {"OBJATTR"      ,"4895bcde-1b3a-4ec8-9387-a3f1bcf18284"},
        {"MODATTR"      ,"913bfebe-565d-4c24-ad4b-fbac6aa0e71b"},
        {"EXISTENCE"    ,"8744c84f-4e4a-4e89-ae24-076fe1fb1ef4"},
        {"ASSIGN"       ,"e16ae7ad-3f3a-4047-8e44-82a86bab1827"},
        
    };
    
    /**
     * Cache mapping rulekind GUID to display name. It is null until getRules fills it or
     * setRuleInfos sets it; once set, getRules returns it without asking the script service again.
     */
    private HashMap<String, String> m_mapGuidRulekinds = null;
    
    /**
     * Each rule's function block in a script starts with this marker, directly followed by the
     * rule id and a line end; updateScript reads the id up to that line end.
     */
    private static final String MARKER_BEGIN = "//DO_NOT_MODIFY__BEGIN_RULE_GUID_";
    /**
     * Closes a rule block and is likewise followed by the rule id and a line end; updateScript
     * removes text through that line when it drops a block.
     */
    private static final String MARKER_END = "//DO_NOT_MODIFY__END_RULE_GUID_";
    
    public ARuleHandler()    {    }
    
    /**
     * Joins rulekind GUID and locale into the entry name, e.g. abc and de give
     * abc.rulekind_de.loc. createRuleKindRules recognises files by the .rulekind_ part and the loc
     * ending.
     */
    public static String getXMLFileName(String sRuleKind, String sLocale)    {        return sRuleKind + ".rulekind_" + sLocale + ".loc";    
    }
    
    /**
     * returns map with all known rulekinds: <rulekind guid as key, rule display name as value>
     */
    public HashMap<String, String> getRules (IScriptServiceBI ss, VASNInfo ai) throws SemanticCheckException
    {
        //get all items from standard repository for the value part of the returning rulekinds
        if (m_mapGuidRulekinds == null)
        {
            // A ScriptServiceException is rethrown as a SemanticCheckException with code 500 and
            // the cause attached. The cache then stays null, so the next call tries again.
            try 
            {
                // Category 3 items of the standard repository. Items of file type 1 are the
                // candidates collected below; type 0 items only matter as profile markers.
                CoReportDefinitionInfoS[] aRepoItems = ss.getScriptInfosByCategory(3, "", "standard", ai);
                
                /*
                 * NOTE: there is no marker to indentify an element to be a profile. So the
                 * simple convention is : scripts without a name associated with an other items (prefix <guid>.???)
                 * Currently supported: <guid>.profile
                 * Marker for items to be excluded here for the map are preserved in withoutName ()
                 */
                Map<String, CoReportDefinitionInfoS> un = new HashMap<String, CoReportDefinitionInfoS>();
                // Holds the GUID prefix of each item named like P.profile. The item with GUID P is
                // dropped from the rulekinds.
                LinkedList<String> withoutName = new LinkedList<String>();
                for (CoReportDefinitionInfoS r : aRepoItems)
                {
                    if (r.m_nFileType == 1)
                    {
                        un.put(r.m_sGUID, r);
                    }
                    else if ((r.m_nFileType== 0) 
                             && r.m_sGUID.endsWith(".profile"))
                    {
                        // Strips the .profile suffix, so P.profile records P.
                        withoutName.add(r.m_sGUID.substring(0, r.m_sGUID.length() - ".profile".length()));
                    }
                 }
                    
                //clean up other items
                for (String s : withoutName)
                {
                    // Removing a GUID that is not in the map has no effect.
                    un.remove (s);
                }   
                
                //resolve rulekind guid and use the fixed names for the known rulekinds
                m_mapGuidRulekinds = new HashMap<String, String>();
                for (String k : un.keySet())
                {
                    // Drops the first nine characters, the length of standard plus one separator,
                    // so a key such as standard.G yields G. The result is the rulekind GUID used
                    // as the map key.
                    String sRkGUID = k.substring("standard".length() + 1);
                    boolean fix = false;
                    for (int i = 0; i < FIXED_RULEKINDS.length; i++)
                    {
                        if (FIXED_RULEKINDS[i][1].equalsIgnoreCase(sRkGUID))
                        {
                            fix = true;
                            m_mapGuidRulekinds.put (sRkGUID, FIXED_RULEKINDS[i][0]);
                            break;
                        }
                    }
                    // GUIDs not listed in FIXED_RULEKINDS map to themselves, so every rulekind
                    // gets a display name.
                    if (fix == false)
                    {
                        m_mapGuidRulekinds.put (sRkGUID, sRkGUID);
                    }
                }
            }
            catch(ScriptServiceException e){ throw (SemanticCheckException)new SemanticCheckException(e.message, 500, e.message).initCause(e);}
        }
        // The same map object is returned on every later call, so all callers share the cache and
        // can change it.
        return m_mapGuidRulekinds;
    }
    
    /**
     * Creates a xml file for a rulekind without rules
     * 
     * @return zip entry containing the xml file
     */
    public AZipEntry createNewRuleXMLFile (String sGUID, String sLocale, String sRuleKindID)
    {
        // An empty rulekind id falls back to the GUID, as in createRuleXML.
        if (sRuleKindID.length() == 0)
        {
            sRuleKindID = sGUID;
        }
        // No locale attribute and no rule elements are written. If this is the first readable
        // file, createRuleKindRules takes its locale as en.
        AXMLWriter w = new AXMLWriter("Rulekind");
        w.addElementAttribute(w.getRoot(), "id", sRuleKindID);
        w.addElementAttribute(w.getRoot(), "guid", sGUID);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        w.writeXMLDocument (out);
        return new AZipEntry (getXMLFileName(sGUID, sLocale), out.toByteArray());
    }
    
    /**
     * Replaces the cached GUID-to-name map, so getRules no longer queries the script service.
     * Passing null makes the next getRules call rebuild the map.
     */
    public void setRuleInfos(HashMap<String, String> mapGuidRulekinds)
    {
        m_mapGuidRulekinds = mapGuidRulekinds;
    }
   
    /**
     * @param aRuleKindInfo rules to write; an empty rulekind id is replaced by the guid
     *  
     * @return zip entries, one xml file per locale
     */
    public AZipEntry[] createRuleXML (String sGUID, CoRuleKindRules aRuleKindInfo, HashSet<String> aAddLocales)
    {
        // Changes the caller's object: an empty rulekind id is stored as the GUID.
        if (aRuleKindInfo.m_sRuleKind.length() == 0)
        {
            aRuleKindInfo.m_sRuleKind = sGUID;
        }
        
        HashSet<String> aTmpLang= new HashSet<String>();//avoid duplicates
        
        //if locales are given, use them
        if (aAddLocales != null)
        {
            // The given set is used as it is, so a locale with no rule text still gets a file,
            // with empty names.
            aTmpLang = aAddLocales;
        }
        else
        //otherwise add all locales of the rules
        {
            // Without given locales, the code uses every locale that any rule has text for; the
            // set drops duplicates.
            for (int i = 0; i < aRuleKindInfo.m_aRules.length; i++)
            {
                for (int j = 0; j < aRuleKindInfo.m_aRules[i].m_nameAndDescription.length; j++)
                {
                    aTmpLang.add (aRuleKindInfo.m_aRules[i].m_nameAndDescription[j].sLocale);
                }
            }
        }
        // Output order follows HashSet iteration and is not fixed; an empty set gives an empty
        // array.
        String[] aLocales = aTmpLang.toArray(new String[aTmpLang.size()]);
        AZipEntry[] result = new AZipEntry[aLocales.length];

        for (int loc = 0; loc < aLocales.length; loc++)
        {
            AXMLWriter w = new AXMLWriter("Rulekind");
            w.addElementAttribute(w.getRoot(), "id", aRuleKindInfo.m_sRuleKind);
            w.addElementAttribute(w.getRoot(), "guid", sGUID);
            w.addElementAttribute(w.getRoot(), "locale", aLocales[loc]);
       
            for (CoRule rule : aRuleKindInfo.m_aRules)
            {
                Element e = w.addElement(w.getRoot(), "rule");
                w.addElementAttribute(e, "guid", rule.m_id);
                //name and description
                boolean bFound = false;
                
                // The first entry whose locale equals the file's locale, ignoring case, supplies
                // the text.
                for (CoLocalizedDescription d : rule.m_nameAndDescription)
                {
                    if (d.sLocale.compareToIgnoreCase(aLocales[loc]) == 0)
                    {
                        bFound = true;
                        w.addElementValue(w.addElement(e, "name"), d.sName);
                        w.addElementValue(w.addElement(e, "description"), d.sDescription);
                        break;
                    }
                }
                // A rule with no text in this locale still gets empty name and description
                // elements. createRuleKindRules skips any rule lacking either element in the first
                // file it reads.
                if (bFound == false)
                {
                    w.addElementValue(w.addElement(e, "name"), "");
                    w.addElementValue(w.addElement(e, "description"), "");
                }
                
                //parameters:
                for (CoRuleParameter p : rule.m_parameters)
                {
                    // Every parameter is written into every locale file. createRuleKindRules takes
                    // parameters from the first file that defines the rule.
                    Element ep = w.addElement(e, "parameter");
                    w.addElementAttribute (ep, "key", p.key);
                    w.addElementAttribute (ep, "value", p.value);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            w.writeXMLDocument (out);
            // Entry names come from getXMLFileName, e.g. GUID g and locale de give
            // g.rulekind_de.loc.
            result[loc] = new AZipEntry (getXMLFileName(sGUID, aLocales[loc]), out.toByteArray());
        }
        return result;
    }

    /**
     * get all all parameters 
     */
    private CoRuleParameter[] getRuleParameters (Element e, AXMLReader r)
    {
        //make reading save
        List<Element> parameter = e.getChildren("parameter");
        // The array length follows the number of parameter children, and is zero when the list is
        // null.
        int len = 0; 
        if (parameter != null)
        {
            len = parameter.size();
            
        }
        CoRuleParameter[] p = new CoRuleParameter[len];
        
        if (parameter != null)
        {        
            Element parChild; 
                                                    
            for (int i=0; i < p.length; i++)
            {
                parChild = parameter.get(i);
                // A missing key or value attribute defaults to an empty string; the order matches
                // document order.
                p[i] = new CoRuleParameter(r.getAttributeValue (parChild, "key", ""), r.getAttributeValue(parChild, "value", ""));
            }        
        }
        return p;
    }
    
    /**
     * Analyze the xml files.<br>
     * 1. First remember the rules of the first non-empty file (locale defaults to en)<br>
     * 2. Search all other locales to complete the name and description fields.<br>
     * 3. Set all missing attributes for correct transfer to Java (array)<br>
     * 
     * @param a xml files from the rulekinds
     */
    public synchronized CoRuleKindRules createRuleKindRules (AZipEntry[] a)
    {
        // An empty input array skips all parsing, so after correction the result is a rulekind
        // with no rules and no id.
        CoRuleKindRules aRuleKind = new CoRuleKindRules();
        
        // Rules are keyed by rule GUID, so a rule that appears in several locale files is merged
        // into one CoRule.
        HashMap<String, CoRule> aRules = new HashMap<String, CoRule>();
        HashSet<String> aLocales = new HashSet<String>(); //avoid double extries
        if (a.length > 0)
        {
            // Index of the first entry whose name contains .rulekind_ after position 0, ends in
            // loc and has data. Its rules form the base set and its locale becomes the default.
            int n = -1;
            for (int i=0; i<a.length; i++)
            {
                if (a[i].getName().indexOf(".rulekind_") > 0 && a[i].getName().endsWith("loc") && a[i].getFileData().length > 0)
                {
                    n = i;
                    break;
                }
            }
                        
            if (n == -1)
            {
                // With no readable rulekind file the method returns null rather than an empty
                // rulekind.
                return null;
            }
                       
            ByteArrayInputStream aByteStream = new ByteArrayInputStream(a[n].getFileData());
            AXMLReader r = new AXMLReader(aByteStream);
            try
            {
                // Closing a ByteArrayInputStream has no effect, so the IOException is ignored.
                aByteStream.close();
            }
            catch (IOException e){}
                
            Element ruleKind = r.getRoot();
            // A missing locale attribute in this base file counts as en.
            String sLocale = r.getAttributeValue(ruleKind, "locale", "en");
            
            aRuleKind.m_sRuleKind = r.getAttributeValue(ruleKind, "id");
            aLocales.add(sLocale);
            
            String sDefaultLocale = sLocale;
            List<Element> children = ruleKind.getChildren("rule");
            
            if ( children != null)
            {    
                String ruleGuid = null;    
            
                for (Element rule : children)
                {
                    ruleGuid = r.getAttributeValue(rule, "guid", "");
                    Element name = rule.getChild("name");
                    Element description = rule.getChild("description");
                    
                    // A rule in the base file needs a non-empty guid plus name and description
                    // elements; any other rule is skipped.
                    if (name != null && description != null && ruleGuid.length() > 0 )
                    {
                        CoRule cs = new CoRule();
                        cs.m_id = ruleGuid;
                        // There is one slot per input entry, so slot i can hold the text from
                        // entry i. The base file's text goes into slot 0, and unused slots stay
                        // null until getCorrectedRules fills them.
                        cs.m_nameAndDescription =  new CoLocalizedDescription[a.length]; //worst case the same for each locale
                        cs.m_nameAndDescription[0] = new CoLocalizedDescription(sLocale, r.getText(name), r.getText(description));
                        cs.m_parameters = getRuleParameters (rule, r);
                        aRules.put(ruleGuid, cs);
                    }
                }
            }
            
            //now connect the remaining locales
            for (int i=0; i<a.length; i++)
            {
                // Later files must match the same name pattern; unlike the base file, they may be
                // empty.
                if (i != n && a[i].getName().indexOf(".rulekind_") > 0 && a[i].getName().endsWith("loc"))
                {
                    // An empty file only blanks the slot at its own index for each known rule. The
                    // locale comes from the two characters after the first dot of the entry name.
                    if (a[i].getFileData().length == 0)
                    {//insert default locales if not available to keep order
                        for (Map.Entry<String, CoRule> g : aRules.entrySet())
                        {
                            CoRule cs =  g.getValue();
                            int p = a[i].getName().indexOf('.');
                            cs.m_nameAndDescription[i].sLocale = a[i].getName().substring(p+1, p+3);
                            cs.m_nameAndDescription[i].sName = "";
                            cs.m_nameAndDescription[i].sDescription = "";
                        }
                        continue;
                    }
                    aByteStream = new ByteArrayInputStream(a[i].getFileData());
                    r = new AXMLReader(aByteStream);
                    try
                    {
                        aByteStream.close();
                    }
                    catch (IOException e){}
                    ruleKind = r.getRoot();
                
                    ADebug.Assert(ruleKind !=null, "semcheck xml file inkonsistent: "+a[i].getName());
                    sLocale = r.getAttributeValue(ruleKind, "locale", "");
                    
                    // A file without a locale attribute, or with a locale already read, is
                    // skipped, so the first file of each locale wins.
                    if (sLocale.length() > 0 && !aLocales.contains(sLocale) )
                    {
                        aLocales.add(sLocale); 
                        String ruleGuid = null; 
                        children = ruleKind.getChildren("rule");
                        if ( children != null)
                        {
                            for (Element rule : children)
                            {
                                ruleGuid = r.getAttributeValue(rule, "guid", "");
                                Element name = rule.getChild("name");
                                Element description = rule.getChild("description");
                                CoRule cs = aRules.get(ruleGuid);
                            
                                if (cs != null)
                                {
                                    // Text from file i goes into slot i, which keeps each slot
                                    // aligned with its entry.
                                    cs.m_nameAndDescription[i] = new CoLocalizedDescription(sLocale, r.getText(name), r.getText(description));
                                }
                                else // rules only found in this locale become new rules
                                {
                                    // A rule absent from the base file is added with every slot
                                    // prefilled with the default locale and blank text; then slot
                                    // i is set. Its parameters come from this file.
                                    cs = new CoRule();
                                    cs.m_id = ruleGuid;
                                    cs.m_nameAndDescription =  new CoLocalizedDescription[a.length]; //worst case the same for each locale
                                
                                    //prefill with default (i.e. first one)
                                    for (int j=0; j<a.length; j++)
                                    {
                                        cs.m_nameAndDescription[j] = new CoLocalizedDescription(sDefaultLocale, "", "");
                                    }
                                
                                    cs.m_nameAndDescription[i] = new CoLocalizedDescription(sLocale, r.getText(name), r.getText(description));
                                    cs.m_parameters = getRuleParameters (rule, r);
                                    aRules.put(ruleGuid, cs);
                                }
                            }
                        }    
                    }
                }
            }
        }
        
        // Rule order in the result follows HashMap iteration, not file order.
        aRuleKind.m_aRules = aRules.values().toArray(new CoRule[aRules.size()]);
        
        return getCorrectedRules (aRuleKind, aLocales);
    }
    
    /**
     * Fills every null slot, name, description and locale of each rule, and gives a rule without
     * parameters an empty array, so all arrays are complete. Example: with locales {en, de, fr}
     * and slots [en, null, de], slot 1 gets fr, because the en and de slots remove their locales
     * from the candidates.
     */
    private CoRuleKindRules getCorrectedRules(CoRuleKindRules rk, HashSet<String> aLocales)
    {
        for (CoRule cs : rk.m_aRules)
        {
            CoLocalizedDescription[] locales =  cs.m_nameAndDescription;
            for (int i = 0; i < locales.length; i++)
            {
                // The candidate set is rebuilt for each slot from all locales read. A locale
                // assigned to an earlier slot is removed again by the loop below, so a later null
                // slot gets a different one.
                HashSet<String> aTemp = (HashSet<String>)aLocales.clone();
                if (locales[i] == null) //empty place: collect the locales not used yet (en as fallback)
                {
                    for (CoLocalizedDescription d : locales)
                    {
                        if (d != null && d.sLocale != null)
                        {
                            aTemp.remove(d.sLocale);
                        }
                    }
                    // The new entry's fields are set by the null checks that follow.
                    locales[i] = new CoLocalizedDescription();
                }
                if (locales[i].sName == null)
                {
                    // A missing name copies the name from slot 0, which is already set by this
                    // point. Slot 0 itself falls back to an empty string.
                    if (i > 0 && locales[0].sName != null)
                    {//if we have a value (the first one) take this rather than blank 
                        locales[i].sName = locales[0].sName;
                    }
                    else
                    {  
                        locales[i].sName = "";
                    }
                }
                if (locales[i].sDescription == null){locales[i].sDescription = "";}
                // Picks any candidate locale still left. When none is left, e.g. there are more
                // slots than locales read, the slot is labelled en.
                if (locales[i].sLocale == null)
                {
                    if (aTemp.size() > 0)
                    {
                        locales[i].sLocale = aTemp.iterator().next();
                        aTemp.remove(locales[i].sLocale);
                    }
                    else
                    {
                        locales[i].sLocale = "en";
                    }
                }
            }
            
             cs.m_nameAndDescription = locales;
             
             // An empty array replaces a null parameter list.
             if (cs.m_parameters == null)
             {
                 cs.m_parameters =  new CoRuleParameter[0];
             }
        }
        return  rk;
    }
    
    
    /**
     * Append function stubs for new rules and remove the blocks of rules
     * that are no longer contained
     * @return the entire script
     */
    public String updateScript (final String sScript,final  CoRuleKindRules rkr)
    {//<start_marker><sRule>...</rule><newline><start_marker><sRule>...</rule></sScript><newline><newline>
        // The input string is only searched. Removals work on sScript2, and new stubs are
        // collected in sb to be appended after the removal pass.
        String sScript2 = sScript;
        StringBuilder sb = new StringBuilder ();
        
        //insert all new ones
        HashSet<String> ruleKindSet = new HashSet<String>();
        // Every current rule id is recorded so the removal pass below keeps its block.
        for (CoRule rule : rkr.m_aRules)
        {
            ruleKindSet.add(rule.m_id);
            String sStartICD = MARKER_BEGIN + rule.m_id;
            String sEndICD= MARKER_END + rule.m_id;
            
            // A rule counts as present if its id appears anywhere in the script, not only after a
            // marker. Only absent rules get a stub.
            if (sScript.indexOf(rule.m_id) < 0)
            {
                String sSum = "";//dont pull in the loop
                if ( rule.m_nameAndDescription.length > 0)
                {
                    // The rule name comment uses the first localized entry only.
                    sSum = "\r\n" + "//rule name: " + rule.m_nameAndDescription[0].sName; 
                }
                
                // The function name is Rule_ plus the id with each hyphen turned into an
                // underscore, e.g. id a-b gives Rule_a_b. The body is empty.
                String sRule = "\r\n" +
                               "function Rule_" + rule.m_id.replace('-', '_') + "(selection, ruleID, unused, outputObject)" +
                               "\r\n" +
                               "{\r\n}" +
                               "\r\n";
                
                // Block layout: begin marker with id, an optional name line, the function, end
                // marker with id, then two CR LF pairs.
                sb.append(sStartICD + sSum + sRule + sEndICD + "\r\n" + "\r\n");
            }
        }
        
        //remove unused ones
        int posStart = sScript2.indexOf(MARKER_BEGIN);
        while (posStart >= 0)
        {
            // The rule id runs from the end of the marker to the next line feed.
            int posEOL = sScript2.indexOf("\n", posStart);
            if (posEOL < 0) //should never happen
                break;
            
            String sCur = sScript2.substring(posStart + MARKER_BEGIN.length(), posEOL);
            
            // n counts the id plus a trailing carriage return if there is one. The end marker is
            // followed by text of the same length before its line feed.
            int n = sCur.length(); //remember length for inner content cleanup
            if (sCur.endsWith("\r")) //get the right id if there a windows end of line
            {
                // Keeps the text before the first carriage return as the id.
                sCur = sCur.substring(0, sCur.indexOf('\r'));
            }
            
            if (ruleKindSet.contains(sCur) == false)
            {
                int posEnd = sScript2.indexOf(MARKER_END, posEOL);
                if (posEnd < 0) //unbalanced markers. should never happen
                {
                    posEnd = posEOL;
                }
                // Cuts from the begin marker through the end marker, the id and its line end. E.g.
                // id abc with CR LF gives n 4, so the end marker plus abc, CR and LF are removed.
                // The blank lines after the block remain.
                sScript2 = sScript2.substring(0, posStart) + sScript2.substring(posEnd + MARKER_END.length() + n + 1); // +1 because there is always "guid\n" -> delete from begin to \n
            }
            else
            {
                // Kept blocks are skipped past their end marker, so begin markers inside them are
                // not checked.
                posStart = sScript2.indexOf(MARKER_END, posEOL);
                if (posStart < 0) //unbalanced markers. should never happen
                {
                    posStart = posEOL;
                }
            }
           
            // After a removal, posStart points at the text that followed the cut block, so the
            // search resumes there.
            posStart = sScript2.indexOf(MARKER_BEGIN, posStart);
        }
        //all together
        return sScript2 +  sb.toString();
    }
}
