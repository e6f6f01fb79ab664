/*
 * Translates CoScriptContextInfo values between the core webreportbase class and the CORBA-side
 * class of the same name in this package, in both directions, for single objects and for one- and
 * two-dimensional arrays. Each array overload loops over its elements and calls the single-object
 * overload, and each 2D overload calls the 1D one per row, so all per-field mapping lives in the
 * two single-object methods. The static type of the argument decides which overload runs, and so
 * which direction the conversion takes.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptContextInfoConvertor {

    /**
     * Builds a CORBA-side object from a core one; a null argument yields null rather than an empty
     * instance.
     */
    public static CoScriptContextInfo convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo arg) {
        if (arg == null) {
            return null;
        }
        CoScriptContextInfo result = new CoScriptContextInfo();
        // Numbers, strings and the plain arrays (extra item types, event IDs, output formats) are
        // assigned directly, so both objects share those arrays and a change to an element in one
        // shows in the other; nested structures go through their own convertors.
        result.m_nComponentID = arg.m_nComponentID;
        // Per the struct type code, m_context is a context list and m_runtype a single context;
        // both go to CoContextConvertor, and Java picks the matching overload from each field's
        // declared type.
        result.m_context = CoContextConvertor.convert(arg.m_context);
        result.m_runtype = CoContextConvertor.convert(arg.m_runtype);
        result.m_sScriptID = arg.m_sScriptID;
        result.m_aExtraItemTypes = arg.m_aExtraItemTypes;
        result.m_nContextType = arg.m_nContextType;
        result.m_aEventIds = arg.m_aEventIds;
        result.m_aOutputFormats = arg.m_aOutputFormats;
        result.m_nScriptlanguage = arg.m_nScriptlanguage;
        result.m_guidFilter = arg.m_guidFilter;
        result.m_protection = CoScriptProtectionConvertor.convert(arg.m_protection);
        result.m_aExecOptions = CoScriptExecOptionConvertor.convert(arg.m_aExecOptions);
        result.m_aImports = CoNameAndDescriptionConvertor.convert(arg.m_aImports);
        result.m_sTemplateScriptID = arg.m_sTemplateScriptID;
        result.m_pageformat = CoPageFormatConvertor.convert(arg.m_pageformat);
        result.m_debugInfo = CoScriptDebugInfoConvertor.convert(arg.m_debugInfo);
        result.m_userRights = CoSciptUserRightsConvertor.convert(arg.m_userRights);
        result.m_nSoftwareComponent = arg.m_nSoftwareComponent;
        return result;
    }

    /**
     * Mirror of the method above, mapping the CORBA side back to core with the same field
     * assignments; a field added to the struct has to be mapped in both methods.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo convert(CoScriptContextInfo arg) {
        if (arg == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo();
        result.m_nComponentID = arg.m_nComponentID;
        result.m_context = CoContextConvertor.convert(arg.m_context);
        result.m_runtype = CoContextConvertor.convert(arg.m_runtype);
        result.m_sScriptID = arg.m_sScriptID;
        result.m_aExtraItemTypes = arg.m_aExtraItemTypes;
        result.m_nContextType = arg.m_nContextType;
        result.m_aEventIds = arg.m_aEventIds;
        result.m_aOutputFormats = arg.m_aOutputFormats;
        result.m_nScriptlanguage = arg.m_nScriptlanguage;
        result.m_guidFilter = arg.m_guidFilter;
        result.m_protection = CoScriptProtectionConvertor.convert(arg.m_protection);
        result.m_aExecOptions = CoScriptExecOptionConvertor.convert(arg.m_aExecOptions);
        result.m_aImports = CoNameAndDescriptionConvertor.convert(arg.m_aImports);
        result.m_sTemplateScriptID = arg.m_sTemplateScriptID;
        result.m_pageformat = CoPageFormatConvertor.convert(arg.m_pageformat);
        result.m_debugInfo = CoScriptDebugInfoConvertor.convert(arg.m_debugInfo);
        result.m_userRights = CoSciptUserRightsConvertor.convert(arg.m_userRights);
        result.m_nSoftwareComponent = arg.m_nSoftwareComponent;
        return result;
    }

    /**
     * A null array becomes a zero-length array, not null, so callers can loop over the result
     * without a check; null elements stay null because the single-object overload returns null for
     * them.
     */
    public static CoScriptContextInfo[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[] arg) {
        if (arg == null) {
            return new CoScriptContextInfo[0];
        }
        CoScriptContextInfo[] result = new CoScriptContextInfo[arg.length];
        for (int i = 0; i < arg.length; i++) {
            result[i] = CoScriptContextInfoConvertor.convert(arg[i]);
        }
        return result;
    }

    /**
     * Rows are converted through the 1D overload, so a null row becomes an empty row: for input
     * {{a, b}, null} the result has two rows, of lengths 2 and 0.
     */
    public static CoScriptContextInfo[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[][] arg) {
        if (arg == null) {
            return new CoScriptContextInfo[0][];
        }
        CoScriptContextInfo[][] result = new CoScriptContextInfo[arg.length][];
        for (int i = 0; i < arg.length; i++) {
            result[i] = CoScriptContextInfoConvertor.convert(arg[i]);
        }
        return result;
    }

    /**
     * Core-bound array conversion, with the same empty-array result for null input and
     * null-for-null elements.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[] convert(CoScriptContextInfo[] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[0];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[arg.length];
        for (int i = 0; i < arg.length; i++) {
            result[i] = CoScriptContextInfoConvertor.convert(arg[i]);
        }
        return result;
    }

    /**
     * Core-bound two-dimensional conversion; as in the other direction, null rows come back as
     * zero-length rows rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[][] convert(CoScriptContextInfo[][] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[arg.length][];
        for (int i = 0; i < arg.length; i++) {
            result[i] = CoScriptContextInfoConvertor.convert(arg[i]);
        }
        return result;
    }
}
