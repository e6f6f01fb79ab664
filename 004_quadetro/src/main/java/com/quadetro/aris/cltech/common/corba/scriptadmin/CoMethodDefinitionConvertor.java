/*
 * Copies CoMethodDefinition values in both directions between this CORBA package and
 * core.scriptadmin, for single objects, arrays and two-level arrays. The single-object overloads
 * copy the four strings by reference. They hand the return type, parameter definitions and
 * dependencies to those types' own convertors, so one call walks the whole nested structure. Array
 * overloads call the single-object overload on each element, and two-level overloads call the
 * array overload on each row.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoMethodDefinitionConvertor {
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition convert(final CoMethodDefinition _param) {
        // Null input gives null output.
        if (_param == null) {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition _res = new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition();
        // Strings are immutable, so sharing the same instances between the two objects is enough.
        _res.m_sName = _param.m_sName;
        _res.m_sAliasName = _param.m_sAliasName;
        _res.m_sTooltip = _param.m_sTooltip;
        _res.m_sHelpID = _param.m_sHelpID;
        // Nested members are handed to their own convertors, and the result follows those
        // convertors' rules for null.
        _res.m_returnType = CoOMTypeConvertor.convert(_param.m_returnType);
        _res.m_aParameterDefinitions = CoParameterDefinitionConvertor.convert(_param.m_aParameterDefinitions);
        _res.m_dependency = CoParameterDependencyConvertor.convert(_param.m_dependency);
        return _res;
    }

    /**
     * Mirror of the overload above, from the core type back to the CORBA type, copying the same
     * fields.
     */
    public static CoMethodDefinition convert(final com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition _param) {
        if (_param == null) {
            return null;
        }
        final CoMethodDefinition _res = new CoMethodDefinition();
        _res.m_sName = _param.m_sName;
        _res.m_sAliasName = _param.m_sAliasName;
        _res.m_sTooltip = _param.m_sTooltip;
        _res.m_sHelpID = _param.m_sHelpID;
        _res.m_returnType = CoOMTypeConvertor.convert(_param.m_returnType);
        _res.m_aParameterDefinitions = CoParameterDefinitionConvertor.convert(_param.m_aParameterDefinitions);
        _res.m_dependency = CoParameterDependencyConvertor.convert(_param.m_dependency);
        return _res;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[] convert(final CoMethodDefinition[] _param) {
        if (_param == null) {
            // A null array yields an empty array, while a null element inside it stays null: {d,
            // null} becomes {converted d, null}.
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[0];
        }
        final com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[] _res = new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[_param.length];
        for (int _idx = 0; _idx < _param.length; ++_idx) {
            _res[_idx] = CoMethodDefinitionConvertor.convert(_param[_idx]);
        }
        return _res;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[][] convert(final CoMethodDefinition[][] _param) {
        if (_param == null) {
            // A null outer array gives an empty one, and each row goes through the one-level
            // overload, so a null row becomes a zero-length array.
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[0][];
        }
        final com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[][] _res = new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[_param.length][];
        for (int _idx = 0; _idx < _param.length; ++_idx) {
            _res[_idx] = CoMethodDefinitionConvertor.convert(_param[_idx]);
        }
        return _res;
    }

    /**
     * Same null rules as the core-bound array overload, toward the CORBA type.
     */
    public static CoMethodDefinition[] convert(final com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[] _param) {
        if (_param == null) {
            return new CoMethodDefinition[0];
        }
        final CoMethodDefinition[] _res = new CoMethodDefinition[_param.length];
        for (int _idx = 0; _idx < _param.length; ++_idx) {
            _res[_idx] = CoMethodDefinitionConvertor.convert(_param[_idx]);
        }
        return _res;
    }

    /**
     * Same two-level rules toward the CORBA type: null rows become empty rows.
     */
    public static CoMethodDefinition[][] convert(final com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[][] _param) {
        if (_param == null) {
            return new CoMethodDefinition[0][];
        }
        final CoMethodDefinition[][] _res = new CoMethodDefinition[_param.length][];
        for (int _idx = 0; _idx < _param.length; ++_idx) {
            _res[_idx] = CoMethodDefinitionConvertor.convert(_param[_idx]);
        }
        return _res;
    }
}
