/*
 * Converts CoScriptDebugInfo between the core class and the CORBA-side class, both ways, for
 * single objects and one- and two-dimensional arrays. The array overloads loop through the
 * single-object forms, which hold the only field mapping.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptDebugInfoConvertor {

    /**
     * All three fields are assigned by reference, so the result shares its bookmark, breakpoint
     * and evaluate arrays with the argument; setting result.m_breakpoints[0] also changes
     * arg.m_breakpoints[0].
     */
    public static CoScriptDebugInfo convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo arg) {
        if (arg == null) {
            return null;
        }
        CoScriptDebugInfo result = new CoScriptDebugInfo();
        result.m_bookmarks = arg.m_bookmarks;
        result.m_breakpoints = arg.m_breakpoints;
        result.m_evaluates = arg.m_evaluates;
        return result;
    }

    /**
     * Inverse of the method above, with the same array sharing and null-for-null rule.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo convert(CoScriptDebugInfo arg) {
        if (arg == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo();
        result.m_bookmarks = arg.m_bookmarks;
        result.m_breakpoints = arg.m_breakpoints;
        result.m_evaluates = arg.m_evaluates;
        return result;
    }

    /**
     * Null input gives a zero-length array rather than null; null entries map to null.
     */
    public static CoScriptDebugInfo[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[] arg) {
        if (arg == null) {
            return new CoScriptDebugInfo[0];
        }
        CoScriptDebugInfo[] result = new CoScriptDebugInfo[arg.length];
        for (int i = 0; i < arg.length; i++) {
            result[i] = CoScriptDebugInfoConvertor.convert(arg[i]);
        }
        return result;
    }

    /**
     * Rows go through the 1D overload, so a null row becomes an empty row.
     */
    public static CoScriptDebugInfo[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[][] arg) {
        if (arg == null) {
            return new CoScriptDebugInfo[0][];
        }
        CoScriptDebugInfo[][] result = new CoScriptDebugInfo[arg.length][];
        for (int i = 0; i < arg.length; i++) {
            result[i] = CoScriptDebugInfoConvertor.convert(arg[i]);
        }
        return result;
    }

    /**
     * Core-bound array form with the same empty-array result for null input.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[] convert(CoScriptDebugInfo[] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[0];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[arg.length];
        for (int i = 0; i < arg.length; i++) {
            result[i] = CoScriptDebugInfoConvertor.convert(arg[i]);
        }
        return result;
    }

    /**
     * Core-bound 2D form; for {{a}, null} the result has rows of lengths 1 and 0.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[][] convert(CoScriptDebugInfo[][] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[arg.length][];
        for (int i = 0; i < arg.length; i++) {
            result[i] = CoScriptDebugInfoConvertor.convert(arg[i]);
        }
        return result;
    }
}
