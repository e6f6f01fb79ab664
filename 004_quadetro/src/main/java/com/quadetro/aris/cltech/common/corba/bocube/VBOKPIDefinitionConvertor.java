/*
 * Copies KPI definition records field by field between the CORBA-side VBOKPIDefinition in this
 * package and the same-named class in the core bocube package, in both directions. The
 * single-object overloads do the copying and hand the node id to VNodeIdConvertor. The one- and
 * two-dimensional array overloads loop and call the next-lower overload for each element, so a 2-D
 * array resolves to row conversions and then element conversions. A null single object maps to
 * null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VBOKPIDefinitionConvertor {

    public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition convert(VBOKPIDefinition in) {
        // A null input yields null rather than an empty record, so callers of this overload must
        // still check the result.
        if (in == null) return null;

        com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition ans = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition();

        // The node id is the only nested object and goes through its own convertor; the string
        // fields are assigned by reference and the primitive fields are copied by value.
        ans.m_nodeId = VNodeIdConvertor.convert(in.m_nodeId);

        ans.m_id = in.m_id;

        ans.m_name = in.m_name;

        ans.m_typeName = in.m_typeName;

        ans.m_groupType = in.m_groupType;

        ans.m_defaultVisible = in.m_defaultVisible;

        ans.m_kind = in.m_kind;

        ans.m_isConst = in.m_isConst;

        ans.m_accessRights = in.m_accessRights;

        return ans;
    }

    public static VBOKPIDefinition convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition in) {
        if (in == null) return null;

        VBOKPIDefinition ans = new VBOKPIDefinition();

        ans.m_nodeId = VNodeIdConvertor.convert(in.m_nodeId);

        ans.m_id = in.m_id;

        ans.m_name = in.m_name;

        ans.m_typeName = in.m_typeName;

        ans.m_groupType = in.m_groupType;

        ans.m_defaultVisible = in.m_defaultVisible;

        ans.m_kind = in.m_kind;

        ans.m_isConst = in.m_isConst;

        ans.m_accessRights = in.m_accessRights;

        return ans;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[] convert(VBOKPIDefinition[] in) {
        // A null array becomes a zero-length array, not null, so the result can be iterated
        // without a check; null elements inside a non-null array stay null through the
        // single-object overload.
        if (in == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[] ans = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[in.length];
        for (int i = 0; i < in.length; i++) {
            ans[i] = convert(in[i]);
        }
        return ans;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[][] convert(VBOKPIDefinition[][] in) {
        // Each row goes through the 1-D overload, so a null row turns into an empty row; for
        // example {null, {a}} becomes {{}, {a'}}.
        if (in == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[][] ans = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[in.length][];
        for (int i = 0; i < in.length; i++) {
            ans[i] = convert(in[i]);
        }
        return ans;
    }

    public static VBOKPIDefinition[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[] in) {
        if (in == null) return new VBOKPIDefinition[0];
        VBOKPIDefinition[] ans = new VBOKPIDefinition[in.length];
        for (int i = 0; i < in.length; i++) {
            ans[i] = convert(in[i]);
        }
        return ans;
    }

    public static VBOKPIDefinition[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[][] in) {
        if (in == null) return new VBOKPIDefinition[0][];
        VBOKPIDefinition[][] ans = new VBOKPIDefinition[in.length][];
        for (int i = 0; i < in.length; i++) {
            ans[i] = convert(in[i]);
        }
        return ans;
    }

}
