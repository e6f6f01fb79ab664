/*
 * Holds a script's debug state as three public arrays, integer bookmarks and breakpoints and
 * string evaluates, marshalled by CoScriptDebugInfoHelper; the constructor stores the given array
 * references as they are.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.portable.IDLEntity;

public final class CoScriptDebugInfo implements IDLEntity {

    private static final String _ob_id = "IDL:webreportbase/CoScriptDebugInfo:1.0";
    public int[] m_bookmarks;
    public int[] m_breakpoints;
    public String[] m_evaluates;

    public CoScriptDebugInfo() {
    }

    public CoScriptDebugInfo(int[] __m_bookmarks, int[] __m_breakpoints, String[] __m_evaluates) {
        m_bookmarks = __m_bookmarks;
        m_breakpoints = __m_breakpoints;
        m_evaluates = __m_evaluates;
    }
}
