/*
 * String keys and values shared by script runs: a semantic-check flag key with TRUE/FALSE values,
 * a "#" message separator, and pre- and post-script message keys.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.scripting;

public interface IMTScriptParameterConstants
{
    String KEY_DO_EXECUTE_SEMCHECK = "DO_EXECUTE_SEMCHECK";
    String VALUE_FALSE = "FALSE";
    String VALUE_TRUE = "TRUE";
    String MESSAGE_SEPERATOR_CHAR = "#";
    String PRESCRIPT_INFOS = "PRESCRIPT_INFOS";
    String PRESCRIPT_WARNINGS = "PRESCRIPT_WARNINGS";
    String PRESCRIPT_ERRORS = "PRESCRIPT_ERRORS";
    String POSTSCRIPT_INFOS = "POSTSCRIPT_INFOS";
    String POSTSCRIPT_WARNINGS = "POSTSCRIPT_WARNINGS";
    String POSTSCRIPT_ERRORS = "POSTSCRIPT_ERRORS";
}
