/*
 * Builds the opening text of a new semantic-check script: display-name and rulekind-id comment
 * lines, a do-not-rename notice and the rules-begin marker, each line ending in CR LF.
 */
package com.quadetro.aris.server.bl.logic.semanticcheck;

class AScriptCodeHandler 
{
    public String getInitialScript (String sDisplayName, String sRulekindName)
    {
        String sDisplay = "// Semanticcheck: " + sDisplayName + "\r\n";
        String sRuleKind =  sDisplay + "// Rulekind-ID: " + sRulekindName + "\r\n";
        String sRulesBegin = sRuleKind + "\r\n" + "\r\n" + "/*_DO_NOT_CHANGE_THE_METHOD_NAMES!_*/" + "\r\n";
        
        return sRulesBegin +  "/*__BEGIN_RULES__*/" + "\r\n";
    }
}
