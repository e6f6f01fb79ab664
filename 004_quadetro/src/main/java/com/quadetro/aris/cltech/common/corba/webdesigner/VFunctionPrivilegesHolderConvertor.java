package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Class for converting a core type to a corba type and vice versa.
 *
 */
public class VFunctionPrivilegesHolderConvertor {
    /**
     * convert a corba value to a core value
     *
     * @param vcorbaval = corba value
     * @return core value
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivilegesHolder convert(VFunctionPrivilegesHolder vcorbaval)
    {
        // A null holder maps to null, not to an empty holder.
        if (vcorbaval == null)
            return null;

        // Always a new holder. The contained struct goes through VFunctionPrivilegesConvertor.
        com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivilegesHolder vcoreval = new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivilegesHolder();

        vcoreval.value = VFunctionPrivilegesConvertor.convert(vcorbaval.value);

        return vcoreval;

    }

    /**
     * convert a core value to corba value
     *
     * @param vCoreVal = core value
     * @return corba value
     */
    public static VFunctionPrivilegesHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivilegesHolder vCoreVal)
    {
        // A null holder maps to null, like the opposite direction.
        if (vCoreVal == null)
            return null;

        VFunctionPrivilegesHolder vcorbaval = new VFunctionPrivilegesHolder();

        vcorbaval.value = VFunctionPrivilegesConvertor.convert(vCoreVal.value);

        return vcorbaval;

    }

    /**
     * convert a corba array to a core value array
     *
     * @param vcorbavals = corba array
     * @return core array
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivilegesHolder[] convert(VFunctionPrivilegesHolder[] vcorbavals)
    {
        // A null array yields a zero-length array, unlike the single-value overload, which returns
        // null.
        if (vcorbavals == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivilegesHolder[0];

        com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivilegesHolder[] vcArray =
                    new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivilegesHolder[vcorbavals.length];

        // Length and order are kept. Null entries stay null through the single-value overload.
        for (int ii = 0; ii < vcorbavals.length; ii++)
            vcArray[ii] = VFunctionPrivilegesHolderConvertor.convert(vcorbavals[ii]);

        return vcArray;

    }

    /**
     * convert a two-dimensional corba array to a two-dimensional core value array
     *
     * @param vcorbavals = two-dimensional corba array
     * @return two-dimensional core array
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivilegesHolder[][] convert(VFunctionPrivilegesHolder[][] vcorbavals)
    {
        // Rows go through the one-dimensional overload, so a null row becomes a zero-length row:
        // {{a}, null} gives {{a'}, {}}.
        if (vcorbavals == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivilegesHolder[0][];

        com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivilegesHolder[][] vcArray =
                    new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivilegesHolder[vcorbavals.length][];

        for (int ii = 0; ii < vcorbavals.length; ii++)
            vcArray[ii] = VFunctionPrivilegesHolderConvertor.convert(vcorbavals[ii]);

        return vcArray;


    }

    /**
     * convert a core value array to a corba array
     *
     * @param vcorbavals = core array
     * @return corba array
     */
    public static VFunctionPrivilegesHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivilegesHolder[] vcorbavals)
    {
        // Despite the parameter name, this array holds core values. A null array yields a
        // zero-length array.
        if (vcorbavals == null)
            return new VFunctionPrivilegesHolder[0];

        VFunctionPrivilegesHolder[] vcArray =
                    new VFunctionPrivilegesHolder[vcorbavals.length];

        for (int ii = 0; ii < vcorbavals.length; ii++)
            vcArray[ii] = VFunctionPrivilegesHolderConvertor.convert(vcorbavals[ii]);

        return vcArray;

    }

    /**
     * convert a two-dimensional core value array to a two-dimensional corba array
     *
     * @param vcorbavals = two-dimensional core array
     * @return two-dimensional corba array
     */
    public static VFunctionPrivilegesHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivilegesHolder[][] vcorbavals)
    {
        // A null row becomes a zero-length row through the one-dimensional overload, not null.
        if (vcorbavals == null)
            return new VFunctionPrivilegesHolder[0][];

        VFunctionPrivilegesHolder[][] vcArray =
                    new VFunctionPrivilegesHolder[vcorbavals.length][];

        for (int ii = 0; ii < vcorbavals.length; ii++)
            vcArray[ii] = VFunctionPrivilegesHolderConvertor.convert(vcorbavals[ii]);

        return vcArray;

    }

}
