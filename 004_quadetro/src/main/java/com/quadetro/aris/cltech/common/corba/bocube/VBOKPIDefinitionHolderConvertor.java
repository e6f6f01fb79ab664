/*
 * Converts holders that wrap one KPI definition between the CORBA package and the core bocube
 * package, in both directions. Each single-holder overload creates a new holder and converts the
 * wrapped value through VBOKPIDefinitionConvertor, so the source holder and the result holder are
 * distinct objects. The array overloads apply the next-lower overload to each element.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOKPIDefinitionHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder convert(VBOKPIDefinitionHolder in) {
        // A null holder maps to null; a non-null holder whose value is null yields a new holder
        // with a null value, because the value convertor returns null for null.
        if (in == null) return null;

        com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder ans = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder();

        ans.value = VBOKPIDefinitionConvertor.convert(in.value);

        return ans;
    }

    public static VBOKPIDefinitionHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder in) {
        if (in == null) return null;

        VBOKPIDefinitionHolder ans = new VBOKPIDefinitionHolder();

        ans.value = VBOKPIDefinitionConvertor.convert(in.value);

        return ans;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[] convert(VBOKPIDefinitionHolder[] in) {
        // A null array of holders becomes an empty array rather than null, while null holders
        // inside a non-null array stay null.
        if (in == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[] ans = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[in.length];
        for (int i = 0; i < in.length; i++) {
            ans[i] = convert(in[i]);
        }
        return ans;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[][] convert(VBOKPIDefinitionHolder[][] in) {
        // Rows convert through the 1-D overload, so a null row becomes an empty row; for example
        // {null, {h}} becomes {{}, {h'}}.
        if (in == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[][] ans = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[in.length][];
        for (int i = 0; i < in.length; i++) {
            ans[i] = convert(in[i]);
        }
        return ans;
    }

    public static VBOKPIDefinitionHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[] in) {
        if (in == null) return new VBOKPIDefinitionHolder[0];
        VBOKPIDefinitionHolder[] ans = new VBOKPIDefinitionHolder[in.length];
        for (int i = 0; i < in.length; i++) {
            ans[i] = convert(in[i]);
        }
        return ans;
    }

    public static VBOKPIDefinitionHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[][] in) {
        // Same rule in the other direction: a null outer array gives a zero-length outer array,
        // and each row is converted by the 1-D overload.
        if (in == null) return new VBOKPIDefinitionHolder[0][];
        VBOKPIDefinitionHolder[][] ans = new VBOKPIDefinitionHolder[in.length][];
        for (int i = 0; i < in.length; i++) {
            ans[i] = convert(in[i]);
        }
        return ans;
    }

}
