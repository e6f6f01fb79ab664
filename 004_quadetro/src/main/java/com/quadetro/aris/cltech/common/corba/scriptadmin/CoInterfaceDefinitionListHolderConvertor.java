/*
 * Converts CoInterfaceDefinitionListHolder objects in both directions between this package and
 * core.scriptadmin, for single holders, arrays and two-level arrays. A single holder becomes a new
 * holder of the other type, and its value passes through CoInterfaceDefinitionConvertor. The array
 * overloads call the single-holder overload on each element. The two-level overloads call the
 * one-level overload on each row, so nulls are treated differently at each level.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoInterfaceDefinitionListHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionListHolder convert(final CoInterfaceDefinitionListHolder _param) {
        // A null holder maps to null, not to an empty holder.
        if (_param == null) {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionListHolder _res = new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionListHolder();
        // The held array is passed to CoInterfaceDefinitionConvertor, and its result is stored in
        // the new holder.
        _res.value = CoInterfaceDefinitionConvertor.convert(_param.value);
        return _res;
    }

    public static CoInterfaceDefinitionListHolder convert(final com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionListHolder _param) {
        if (_param == null) {
            return null;
        }
        final CoInterfaceDefinitionListHolder _res = new CoInterfaceDefinitionListHolder();
        _res.value = CoInterfaceDefinitionConvertor.convert(_param.value);
        return _res;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionListHolder[] convert(final CoInterfaceDefinitionListHolder[] _param) {
        // A null array gives an empty array, unlike the single-holder overload, which returns
        // null.
        if (_param == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionListHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionListHolder[] _res = new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionListHolder[_param.length];
        // Each element goes through the single-holder overload, so null elements stay null: {h,
        // null} becomes {converted h, null}.
        for (int _idx = 0; _idx < _param.length; ++_idx) {
            _res[_idx] = CoInterfaceDefinitionListHolderConvertor.convert(_param[_idx]);
        }
        return _res;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionListHolder[][] convert(final CoInterfaceDefinitionListHolder[][] _param) {
        if (_param == null) {
            // A null outer array yields a zero-length outer array.
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionListHolder[0][];
        }
        final com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionListHolder[][] _res = new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionListHolder[_param.length][];
        for (int _idx = 0; _idx < _param.length; ++_idx) {
            // Rows go through the one-level overload, so a null row becomes an empty array: {null,
            // {h}} becomes {{}, {converted h}}.
            _res[_idx] = CoInterfaceDefinitionListHolderConvertor.convert(_param[_idx]);
        }
        return _res;
    }

    /**
     * Reverse direction toward the CORBA holder, with the same null rules as the core-bound array
     * overload.
     */
    public static CoInterfaceDefinitionListHolder[] convert(final com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionListHolder[] _param) {
        if (_param == null) {
            return new CoInterfaceDefinitionListHolder[0];
        }
        final CoInterfaceDefinitionListHolder[] _res = new CoInterfaceDefinitionListHolder[_param.length];
        for (int _idx = 0; _idx < _param.length; ++_idx) {
            _res[_idx] = CoInterfaceDefinitionListHolderConvertor.convert(_param[_idx]);
        }
        return _res;
    }

    /**
     * Reverse direction, with the same rules: a null outer array gives an empty one and null rows
     * become empty rows.
     */
    public static CoInterfaceDefinitionListHolder[][] convert(final com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionListHolder[][] _param) {
        if (_param == null) {
            return new CoInterfaceDefinitionListHolder[0][];
        }
        final CoInterfaceDefinitionListHolder[][] _res = new CoInterfaceDefinitionListHolder[_param.length][];
        for (int _idx = 0; _idx < _param.length; ++_idx) {
            _res[_idx] = CoInterfaceDefinitionListHolderConvertor.convert(_param[_idx]);
        }
        return _res;
    }
}
