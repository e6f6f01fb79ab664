package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Class for converting a core type to a corba type and vice versa.
 *
 */
public class VFontStyleSheetInfoHolderConvertor {
    /**
     * convert a corba value to a core value
     *
     * @param vcorbaval = corba value
     * @return core value
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfoHolder convert(VFontStyleSheetInfoHolder vcorbaval)
    {
        // A null holder maps to null, not to an empty holder.
        if (vcorbaval == null)
            return null;

        // Always a new holder. The contained struct goes through VFontStyleSheetInfoConvertor.
        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfoHolder vcoreval = new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfoHolder();

        vcoreval.value = VFontStyleSheetInfoConvertor.convert(vcorbaval.value);

        return vcoreval;

    }

    /**
     * convert a core value to corba value
     *
     * @param vCoreVal = core value
     * @return corba value
     */
    public static VFontStyleSheetInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfoHolder vCoreVal)
    {
        // A null holder maps to null, like the opposite direction.
        if (vCoreVal == null)
            return null;

        VFontStyleSheetInfoHolder vcorbaval = new VFontStyleSheetInfoHolder();

        vcorbaval.value = VFontStyleSheetInfoConvertor.convert(vCoreVal.value);

        return vcorbaval;

    }

    /**
     * convert a corba array to a core value array
     *
     * @param vcorbavals = corba array
     * @return core array
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfoHolder[] convert(VFontStyleSheetInfoHolder[] vcorbavals)
    {
        // A null array yields a zero-length array, unlike the single-value overload, which returns
        // null.
        if (vcorbavals == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfoHolder[0];

        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfoHolder[] vcArray =
                    new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfoHolder[vcorbavals.length];

        // Length and order are kept. Each element goes through the single-value overload, so a
        // null entry stays null.
        for (int ii = 0; ii < vcorbavals.length; ii++)
            vcArray[ii] = VFontStyleSheetInfoHolderConvertor.convert(vcorbavals[ii]);

        return vcArray;

    }

    /**
     * convert a two-dimensional corba array to a two-dimensional core value array
     *
     * @param vcorbavals = two-dimensional corba array
     * @return two-dimensional core array
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfoHolder[][] convert(VFontStyleSheetInfoHolder[][] vcorbavals)
    {
        // A null outer array yields a zero-length array. Each row goes through the one-dimensional
        // overload, so a null row becomes an empty row: {{a}, null} gives {{a'}, {}}.
        if (vcorbavals == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfoHolder[0][];

        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfoHolder[][] vcArray =
                    new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfoHolder[vcorbavals.length][];

        for (int ii = 0; ii < vcorbavals.length; ii++)
            vcArray[ii] = VFontStyleSheetInfoHolderConvertor.convert(vcorbavals[ii]);

        return vcArray;


    }

    /**
     * convert a core value array to a corba array
     *
     * @param vcorbavals = core array
     * @return corba array
     */
    public static VFontStyleSheetInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfoHolder[] vcorbavals)
    {
        // Despite the parameter name, this array holds core values. A null array yields a
        // zero-length array.
        if (vcorbavals == null)
            return new VFontStyleSheetInfoHolder[0];

        VFontStyleSheetInfoHolder[] vcArray =
                    new VFontStyleSheetInfoHolder[vcorbavals.length];

        for (int ii = 0; ii < vcorbavals.length; ii++)
            vcArray[ii] = VFontStyleSheetInfoHolderConvertor.convert(vcorbavals[ii]);

        return vcArray;

    }

    /**
     * convert a two-dimensional core value array to a two-dimensional corba array
     *
     * @param vcorbavals = two-dimensional core array
     * @return two-dimensional corba array
     */
    public static VFontStyleSheetInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfoHolder[][] vcorbavals)
    {
        // Rows go through the one-dimensional overload, so a null row becomes a zero-length row,
        // not null.
        if (vcorbavals == null)
            return new VFontStyleSheetInfoHolder[0][];

        VFontStyleSheetInfoHolder[][] vcArray =
                    new VFontStyleSheetInfoHolder[vcorbavals.length][];

        for (int ii = 0; ii < vcorbavals.length; ii++)
            vcArray[ii] = VFontStyleSheetInfoHolderConvertor.convert(vcorbavals[ii]);

        return vcArray;

    }

}
