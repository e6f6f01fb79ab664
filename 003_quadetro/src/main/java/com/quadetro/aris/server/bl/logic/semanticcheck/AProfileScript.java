/*
 * Builds the source text of a report script for one semantic-check profile, together with
 * per-locale string tables that the script reads through getString. getScript starts with
 * predefined functions read from the script.cfg resource and adds output setup. For each rule kind
 * the profile lists, it appends a call line and prepends a generated function definition, then
 * appends summary calls and the report write. getLocaleMapping then builds, for each language
 * found in the rule kinds' locale-specific properties, the name, description, font, statistics and
 * rule-kind name strings. The profile and rule-kind array are set in the constructor and only read
 * afterwards.
 */
package com.quadetro.aris.server.bl.logic.semanticcheck;

import com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRule;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind;
import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.properties.ABLBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

class AProfileScript
{
  private CoProfile m_profile;

  /**
   * Pool of known rule kinds that getRuleKind searches by GUID to resolve the profile's rule-kind
   * entries.
   */
  private CoRuleKind[] m_aRuleKinds;

  AProfileScript(CoProfile profile, CoRuleKind[] aRuleKinds)
    throws IOException
  {
    m_profile = profile;
    m_aRuleKinds = aRuleKinds;
  }

  /**
   * Returns the first of the profile's descriptions whose locale matches regardless of case. If
   * none matches, it returns one with empty name and description, which getLocaleMapping takes as
   * a reason to drop that locale.
   */
  private CoLocalizedDescription getDescription(String sLocale)
  {
    for (int i = 0; i < m_profile.m_nameAndDescription.length; i++)
    {
      if (m_profile.m_nameAndDescription[i].sLocale.compareToIgnoreCase(sLocale) == 0)
      {
        return m_profile.m_nameAndDescription[i];
      }
    }
    return new CoLocalizedDescription(sLocale, "", "");
  }

  /**
   * Same case-insensitive locale lookup as above, but over a single rule's own names and
   * descriptions.
   */
  private CoLocalizedDescription getDescription(CoRule rule, String sLocale)
  {
    for (int i = 0; i < rule.m_nameAndDescription.length; i++)
    {
      if (rule.m_nameAndDescription[i].sLocale.compareToIgnoreCase(sLocale) == 0)
      {
        return rule.m_nameAndDescription[i];
      }
    }
    return new CoLocalizedDescription(sLocale, "", "");
  }

  /**
   * Case-insensitive GUID match. On a miss it logs at SEVERE and returns null, and both callers
   * then skip that profile entry.
   */
  private CoRuleKind getRuleKind(String sGUID)
  {
    for (int i = 0; i < m_aRuleKinds.length; i++)
    {
      if (m_aRuleKinds[i].m_sGUID.compareToIgnoreCase(sGUID) == 0)
      {
        return m_aRuleKinds[i];
      }
    }
    Logger logger = Logger.getLogger("com.quadetro.aris.server.CannotBe");
    logger.log(Level.SEVERE, "inconsistent GUIDs. " + sGUID + " is not a rulekind!");
    return null;
  }

  /**
   * Returns two strings: index 0 is the statement that calls the generated function, and index 1
   * is the function definition, which getScript places ahead of all calls.
   */
  private String[] getRulekindFunction(CoRuleKind ruleKind, String[] aGUIDs, IResourceBundle bundle)
  {
    StringBuffer profile = new StringBuffer();
    StringBuffer call = new StringBuffer();

    boolean bAttr = false;
    // For these five attribute-style kinds, every rule shares one check function named after the
    // kind itself. Other kinds use a per-rule function named Rule_ plus the rule id.
    if (ruleKind.m_rules.m_sRuleKind.compareToIgnoreCase("ASSIGN") == 0 || ruleKind.m_rules.m_sRuleKind.compareToIgnoreCase("EXISTENCE") == 0 || ruleKind.m_rules.m_sRuleKind.compareToIgnoreCase("CXNATTR") == 0 || ruleKind.m_rules.m_sRuleKind.compareToIgnoreCase("MODATTR") == 0 || ruleKind.m_rules.m_sRuleKind.compareToIgnoreCase("OBJATTR") == 0)
    {
      bAttr = true;
    }

    // Hyphens become underscores because the kind name becomes part of a script identifier, so
    // kind "A-B" yields function callA_B.
    profile.append("function call" + ruleKind.m_rules.m_sRuleKind.replace('-', '_') + "(elements, additionalElements, outputObject)\r\n{\r\n");
    // The heading text comes from the RULEKIND_NAME plus GUID key, which getLocaleMapping adds to
    // each locale's string table.
    profile.append("	" + "mapRULEKINDNAMES.put(\"" + ruleKind.m_rules.m_sRuleKind + "\", getString(\"RULEKIND_NAME" + ruleKind.m_sGUID + "\"));\r\n\r\n");
    profile.append("	" + "outputObject.BeginTable(100, Constants.C_BLACK, Constants.C_TRANSPARENT, Constants.FMT_LEFT, 0);\r\n");
    profile.append("	" + "outputObject.TableRow();\r\n");
    profile.append("	" + "outputObject.TableCell(getString(\"RULEKIND_NAME" + ruleKind.m_sGUID + "\"), 100, getString(\"PROFILE_FONT\"), 12, Constants.C_BLACK, Constants.C_GREY_80_PERCENT, 0, Constants.FMT_LEFT | Constants.FMT_VTOP | Constants.FMT_EXCELMODIFY, 0);\r\n");
    profile.append("	var rules = new Array(" + aGUIDs.length + ");\r\n\r\n");

    // Counts only matched rules, so filled slots stay contiguous in the order the GUIDs were
    // requested.
    int nRuleIndex = 0;
    for (int i = 0; i < aGUIDs.length; i++)
    {
      for (int j = 0; j < ruleKind.m_rules.m_aRules.length; j++)
      {
        // Matching ignores case, and the break keeps one entry per requested GUID. A GUID with no
        // matching rule in the kind produces no line.
        if (ruleKind.m_rules.m_aRules[j].m_id.compareToIgnoreCase(aGUIDs[i]) == 0)
        {
          profile.append("	rules[");
          profile.append(nRuleIndex);
          profile.append("] = new ARISRule(getConfiguration(\"" + ruleKind.m_rules.m_sRuleKind + "\").getRuleName(\"" + aGUIDs[i] + "\"), ");
          if (bAttr)
          {
            profile.append(ruleKind.m_rules.m_sRuleKind);
          }
          else
          {
            profile.append("Rule_" + ruleKind.m_rules.m_aRules[j].m_id.replace('-', '_'));
          }

          profile.append(", \"" + aGUIDs[i] + "\");\r\n\r\n");

          nRuleIndex++;
          break;
        }
      }
    }
    // Runs all collected rules inside the table opened above. The table is closed immediately
    // afterwards.
    profile.append("	" + "executeRules(rules, elements, additionalElements, outputObject)\r\n");
    profile.append("	" + "outputObject.EndTable(\"\", 100, getString(\"PROFILE_FONT\"), 10, Constants.C_BLACK, Constants.C_TRANSPARENT, 0, Constants.FMT_LEFT | Constants.FMT_VTOP, 0);\r\n");
    profile.append("	" + "outputObject.OutputLn(\"\", getString(\"PROFILE_FONT\"), 10, Constants.C_BLACK, Constants.C_TRANSPARENT, Constants.FMT_LEFT, 0);\r\n");

    profile.append("}\r\n");

    // Elements are fetched by the item kind of the first context entry in the rule kind's script
    // info. Additional data is looked up under the rule kind's name.
    call.append("call" + ruleKind.m_rules.m_sRuleKind.replace('-', '_') + "(getElements(" + ruleKind.m_scriptInfo.m_contextInfo.m_context[0].m_nItemKind + "), ArisData.getAdditionalData(\"" + ruleKind.m_rules.m_sRuleKind + "\"), output);\r\n");

    String[] callProfile = new String[2];
    callProfile[0] = call.toString();
    callProfile[1] = profile.toString();

    return callProfile;
  }

  /**
   * Reads the script.cfg resource, found relative to this class's package, line by line and
   * rejoins the lines with CRLF endings. If an IOException occurs, it logs the error and returns
   * whatever text was read up to that point.
   */
  private String generatePredefinedFunctions()
  {
    StringBuffer ret = new StringBuffer();
    InputStream inStream = null;
    BufferedReader reader;
    try
    {
      inStream = getClass().getResourceAsStream("script.cfg");
      reader = new BufferedReader(new InputStreamReader(inStream));
      String line;
      while ((line = reader.readLine()) != null)
      {
        ret.append(line + "\r\n");
      }
      inStream.close();
    }
    catch (IOException e)
    {
      try
      {
        if (null != inStream)
          inStream.close();
      }
      catch (IOException e2)
      {
        Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
        logger.log(Level.SEVERE, "AProfileScript.generatePredefinedFunctions: close inStream", e2);
      }
      Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
      logger.log(Level.SEVERE, "AProfileScript.generatePredefinedFunctions: write to inStream", e);
    }

    return ret.toString();
  }

  private CoLocaleData[] getLocaleMapping(IResourceBundle defaultBundle)
  {
    // The set merges languages shared by several rule kinds. HashSet iteration order is
    // unspecified, so the order of the returned locales is not fixed.
    HashSet hash = new HashSet();
    for (int i = 0; i < m_aRuleKinds.length; i++)
    {
      for (int j = 0; j < m_aRuleKinds[i].m_scriptInfo.m_aLocaleSpecificProperties.length; j++)
      {
        hash.add(m_aRuleKinds[i].m_scriptInfo.m_aLocaleSpecificProperties[j].m_sLanguage);
      }
    }

    LinkedList result = new LinkedList();
    Iterator itLocale = hash.iterator();
    while (itLocale.hasNext())
    {
      String sLocale = (String) itLocale.next();
      CoLocalizedDescription profileDescription = getDescription(sLocale);
      // Title and description come from the profile's text for this locale. The string table
      // starts empty and is replaced further down.
      CoLocaleData data = new CoLocaleData(sLocale, profileDescription.sName, "", "system", "IDS", profileDescription.sDescription, new CoNameAndDescription[0], new CoStringTableEntry[0]);

      // A locale whose profile has neither a name nor a description gets no locale data at all.
      if (data.m_title.length() == 0 && data.m_description.length() == 0)
      {
        continue;
      }

      //string table
      IResourceBundle bundle = null;

      // The locale bundle is used when available. If lookup throws or yields null, the caller's
      // default bundle is used instead.
      try
      {
        bundle = ABLBundle.getBundle(new Locale(sLocale));
      }
      catch (Exception e)
      {
        bundle = defaultBundle;
      }

      if (null == bundle)
      {
        bundle = defaultBundle;
      }

      // These keys match the getString calls in the generated script: PROFILE_NAME and
      // PROFILE_DESC for the heading lines, and PROFILE_FONT for every output definition and
      // table.
      LinkedList stringTable = new LinkedList();
      stringTable.add(new CoStringTableEntry("PROFILE_NAME", profileDescription.sName));
      stringTable.add(new CoStringTableEntry("PROFILE_DESC", profileDescription.sDescription));
      stringTable.add(new CoStringTableEntry("PROFILE_FONT", bundle.getString("ID_SEMCHECK_OUTPUT_FONT_NAME.STR")));
      stringTable.add(new CoStringTableEntry("STATISTICS", bundle.getString("ID_SEMCHECK_STATISTICS.DBI")));
      stringTable.add(new CoStringTableEntry("STATISTIC_RULE_NUMBER", bundle.getString("ID_SEMCHECK_STATISTIC_RULE_NUMBER.DBI")));
      stringTable.add(new CoStringTableEntry("STATISTIC_NUMBER", bundle.getString("ID_SEMCHECK_STATISTIC_NUMBER.DBI")));
      stringTable.add(new CoStringTableEntry("STATISTIC_NAME", bundle.getString("ID_SEMCHECK_STATISTIC_NAME.DBI")));
      stringTable.add(new CoStringTableEntry("STATISTIC_TYPE", bundle.getString("ID_SEMCHECK_STATISTIC_TYPE.DBI")));
      stringTable.add(new CoStringTableEntry("STATISTIC_GROUP", bundle.getString("ID_SEMCHECK_STATISTIC_GROUP.DBI")));

      // Adds one localized name per profile entry whose rule kind resolves, using the same key
      // that getRulekindFunction writes into its table heading.
      for (int i = 0; i < m_profile.m_aRuleKindRules.length; i++)
      {
        String[] aGuidRules = m_profile.m_aRuleKindRules[i].m_aGuidRules;

        CoRuleKind ruleKind = getRuleKind(m_profile.m_aRuleKindRules[i].m_guidRuleKind);
        if (null != ruleKind)
        {
          AScriptInfo scriptInfo = new AScriptInfo("", "", ruleKind.m_scriptInfo);
          stringTable.add(new CoStringTableEntry("RULEKIND_NAME" + ruleKind.m_sGUID, scriptInfo.getName(sLocale)));
        }
      }
      data.m_aStringTable = (CoStringTableEntry[]) stringTable.toArray(new CoStringTableEntry[stringTable.size()]);
      result.add(data);
    }
    return (CoLocaleData[]) result.toArray(new CoLocaleData[result.size()]);
  }

  /**
   * Assembles the whole script and its locale data. The bundle is passed on as the fallback for
   * locales whose own bundle cannot be loaded.
   */
  AScriptAndLocale getScript(IResourceBundle bundle)
  {
    AScriptAndLocale ret = new AScriptAndLocale();

    StringBuffer profile = new StringBuffer();

    // Predefined functions go first, so generated code can call them and the setup lines below run
    // before any rule-kind calls.
    profile.append(generatePredefinedFunctions());

    profile.append("var output = Context.createOutputObject();// uses getSelectedFormat and -File\r\n");
    profile.append("output.Init(Context.getSelectedLanguage());\r\n");
    profile.append("output.DefineF(\"REPORT1\", getString(\"PROFILE_FONT\"), 14, Constants.C_BLACK, Constants.C_TRANSPARENT, Constants.FMT_BOLD | Constants.FMT_CENTER, 0, 21, 0, 0, 0, 1);\r\noutput.DefineF(\"REPORT2\", getString(\"PROFILE_FONT\"), 14, Constants.C_BLACK, Constants.C_TRANSPARENT, Constants.FMT_LEFT, 0, 21, 0, 0, 0, 1);\r\noutput.DefineF(\"REPORT3\", getString(\"PROFILE_FONT\"), 8, Constants.C_BLACK, Constants.C_TRANSPARENT, Constants.FMT_LEFT, 0, 21, 0, 0, 0, 1);\r\n");
    profile.append("setReportHeaderFooter(output, Context.getSelectedLanguage(), true, true, true);\r\n");
    profile.append("output.OutputLnF(getString(\"PROFILE_NAME\"), \"REPORT1\");\r\n");
    profile.append("output.OutputLnF(getString(\"PROFILE_DESC\"), \"REPORT2\");\r\n\r\n");

    // Entries whose rule kind does not resolve are skipped, so they contribute neither a
    // definition nor a call.
    for (int i = 0; i < m_profile.m_aRuleKindRules.length; i++)
    {
      CoRuleKind ruleKind = getRuleKind(m_profile.m_aRuleKindRules[i].m_guidRuleKind);
      if (null != ruleKind)
      {
        String[] callProfile = getRulekindFunction(ruleKind, m_profile.m_aRuleKindRules[i].m_aGuidRules, bundle);
        profile.append(callProfile[0]);

        // Each definition is inserted at the very front, before the predefined functions.
        // Definitions therefore end up in reverse order while calls keep profile order: for
        // entries A then B, the script starts with B's function, then A's, and calls A then B.
        profile.insert(0, callProfile[1] + "\r\n");
      }
    }
    // Info marks, proposals and statistics are written only after every rule-kind call has run.
    profile.append("outSemCheckInfoMarks();\r\n");
    profile.append("outSemCheckProposals();\r\n");
    profile.append("outSemCheckStatistic(output);\r\n");

    // Writing the report must come last, after all output has been produced.
    profile.append("output.WriteReport(Context.getSelectedPath(), Context.getSelectedFile());\r\n");

    ret.m_sScript = profile.toString();
    ret.m_aLocaleDate = getLocaleMapping(bundle);
    return ret;
  }
}
