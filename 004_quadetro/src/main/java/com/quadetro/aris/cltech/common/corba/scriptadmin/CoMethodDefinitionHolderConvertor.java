/*
 * Converts CoMethodDefinitionHolder objects in both directions between this package and
 * core.scriptadmin, for single holders, arrays and two-level arrays. A single holder becomes a new
 * holder of the other type, and its value goes through CoMethodDefinitionConvertor, so a null
 * value inside a holder stays null. Array overloads map each element through the single-holder
 * overload, and two-level overloads map each row through the array overload.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoMethodDefinitionHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder convert(final CoMethodDefinitionHolder _param) {
        // A null holder converts to null, not to an empty holder.
        if (_param == null) {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder _res = new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder();
        _res.value = CoMethodDefinitionConvertor.convert(_param.value);
        return _res;
    }

    public static CoMethodDefinitionHolder convert(final com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder _param) {
        // Mirror of the overload above, toward the CORBA holder.
        if (_param == null) {
            return null;
        }
        final CoMethodDefinitionHolder _res = new CoMethodDefinitionHolder();
        _res.value = CoMethodDefinitionConvertor.convert(_param.value);
        return _res;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[] convert(final CoMethodDefinitionHolder[] _param) {
        // A null array converts to an empty array, while null elements stay null: {h, null}
        // becomes {converted h, null}.
        if (_param == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[] _res = new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[_param.length];
        for (int _idx = 0; _idx < _param.length; ++_idx) {
            _res[_idx] = CoMethodDefinitionHolderConvertor.convert(_param[_idx]);
        }
        return _res;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[][] convert(final CoMethodDefinitionHolder[][] _param) {
        if (_param == null) {
            // A null outer array yields an empty one, and a null row becomes a zero-length row
            // through the one-level overload.
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[0][];
        }
        final com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[][] _res = new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[_param.length][];
        for (int _idx = 0; _idx < _param.length; ++_idx) {
            _res[_idx] = CoMethodDefinitionHolderConvertor.convert(_param[_idx]);
        }
        return _res;
    }

    /**
     * Reverse direction, with the same null rules as the core-bound array overload.
     */
    public static CoMethodDefinitionHolder[] convert(final com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[] _param) {
        if (_param == null) {
            return new CoMethodDefinitionHolder[0];
        }
        final CoMethodDefinitionHolder[] _res = new CoMethodDefinitionHolder[_param.length];
        for (int _idx = 0; _idx < _param.length; ++_idx) {
            _res[_idx] = CoMethodDefinitionHolderConvertor.convert(_param[_idx]);
        }
        return _res;
    }

    public static CoMethodDefinitionHolder[][] convert(final com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[][] _param) {
        // Reverse two-level conversion: a null outer array gives an empty one, and null rows
        // become empty rows.
        if (_param == null) {
            return new CoMethodDefinitionHolder[0][];
        }
        final CoMethodDefinitionHolder[][] _res = new CoMethodDefinitionHolder[_param.length][];
        for (int _idx = 0; _idx < _param.length; ++_idx) {
            _res[_idx] = CoMethodDefinitionHolderConvertor.convert(_param[_idx]);
        }
        return _res;
    }
}
