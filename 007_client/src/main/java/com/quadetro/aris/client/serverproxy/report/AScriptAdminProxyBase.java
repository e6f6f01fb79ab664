package com.quadetro.aris.client.serverproxy.report;

/**
 * Base class of all ScriptAdmin proxy classes.
 * Used as collection class for constants used by several script admin proxy classes.
 */
abstract class AScriptAdminProxyBase extends AReportProxyBase
{
   protected static final char CATEGORY_SEPARATOR = '/';
   protected static final String CATEGORY_SEPARATOR_STR = "/";
   /**
    * Script IDs may contain backslashes; the helper methods turn them into '/' before splitting.
    */
   protected static final char CATEGORY_SEPARATOR_INVALID_CHAR = '\\';
   
}
