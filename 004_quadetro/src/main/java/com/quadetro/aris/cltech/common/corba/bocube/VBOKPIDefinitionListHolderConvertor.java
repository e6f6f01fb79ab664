/*
 * Converts holders that wrap KPI definition arrays between the CORBA package and the core bocube
 * package, in both directions. A single holder is copied into a new holder, and its array goes
 * through the array overload of VBOKPIDefinitionConvertor. One- and two-dimensional arrays of
 * holders are handled by looping over the next-lower overload.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOKPIDefinitionListHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder convert(VBOKPIDefinitionListHolder in) {
        // A null holder maps to null instead of to an empty holder.
        if (in == null) return null;

        com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder ans = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder();

        // A null wrapped array comes out as an empty array, not null, because the array convertor
        // substitutes a zero-length array; a round trip can therefore turn a holder with a null
        // value into one holding {}.
        ans.value = VBOKPIDefinitionConvertor.convert(in.value);

        return ans;
    }

    public static VBOKPIDefinitionListHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder in) {
        if (in == null) return null;

        VBOKPIDefinitionListHolder ans = new VBOKPIDefinitionListHolder();

        ans.value = VBOKPIDefinitionConvertor.convert(in.value);

        return ans;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[] convert(VBOKPIDefinitionListHolder[] in) {
        // A null holder array becomes an empty array, and null holders inside a non-null array
        // stay null.
        if (in == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[] ans = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[in.length];
        for (int i = 0; i < in.length; i++) {
            ans[i] = convert(in[i]);
        }
        return ans;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[][] convert(VBOKPIDefinitionListHolder[][] in) {
        // Rows go through the 1-D overload, so a null row becomes an empty row; for example {null,
        // {h}} becomes {{}, {h'}}.
        if (in == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[][] ans = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[in.length][];
        for (int i = 0; i < in.length; i++) {
            ans[i] = convert(in[i]);
        }
        return ans;
    }

    public static VBOKPIDefinitionListHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[] in) {
        if (in == null) return new VBOKPIDefinitionListHolder[0];
        VBOKPIDefinitionListHolder[] ans = new VBOKPIDefinitionListHolder[in.length];
        for (int i = 0; i < in.length; i++) {
            ans[i] = convert(in[i]);
        }
        return ans;
    }

    public static VBOKPIDefinitionListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[][] in) {
        // Same shape in the reverse direction: a null outer array yields a zero-length outer
        // array, and each row is converted separately.
        if (in == null) return new VBOKPIDefinitionListHolder[0][];
        VBOKPIDefinitionListHolder[][] ans = new VBOKPIDefinitionListHolder[in.length][];
        for (int i = 0; i < in.length; i++) {
            ans[i] = convert(in[i]);
        }
        return ans;
    }

}
