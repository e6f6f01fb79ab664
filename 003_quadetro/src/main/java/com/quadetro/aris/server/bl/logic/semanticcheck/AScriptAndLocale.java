/*
 * Pairs a script text with its array of locale data.
 */
package com.quadetro.aris.server.bl.logic.semanticcheck;

import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;

class AScriptAndLocale
{
    String m_sScript;
    CoLocaleData[] m_aLocaleDate;
}
