package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Class for converting a core type to a corba type and vice versa.
 *
 */
public class VFunctionPrivilegesConvertor {
    /**
     * convert a corba value to a core value
     *
     * @param vcorbaval = corba value
     * @return core value
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges convert(VFunctionPrivileges vcorbaval)
    {
        // A null struct maps to null.
        if (vcorbaval == null)
            return null;

        com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges vcoreval = new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges();

        // The flag is copied directly. The privilege array goes through VFPAssignedOrNotConvertor.
        vcoreval.m_bIsSystemUser = vcorbaval.m_bIsSystemUser;
        vcoreval.m_FunctionPrivileges = VFPAssignedOrNotConvertor.convert(vcorbaval.m_FunctionPrivileges);

        return vcoreval;

    }

    /**
     * convert a core value to corba value
     *
     * @param vCoreVal = core value
     * @return corba value
     */
    public static VFunctionPrivileges convert(com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges vCoreVal)
    {
        // A null struct maps to null, like the opposite direction.
        if (vCoreVal == null)
            return null;

        VFunctionPrivileges vcorbaval = new VFunctionPrivileges();

        // Same field mapping as the corba-to-core direction, so the two directions stay symmetric.
        vcorbaval.m_bIsSystemUser = vCoreVal.m_bIsSystemUser;
        vcorbaval.m_FunctionPrivileges = VFPAssignedOrNotConvertor.convert(vCoreVal.m_FunctionPrivileges);

        return vcorbaval;

    }

    /**
     * convert a corba array to a core value array
     *
     * @param vcorbavals = corba array
     * @return core array
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[] convert(VFunctionPrivileges[] vcorbavals)
    {
        // A null array yields a zero-length array, unlike the single-value overload, which returns
        // null.
        if (vcorbavals == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[0];

        com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[] vcArray =
                    new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[vcorbavals.length];

        // Length and order are kept. Null entries stay null through the single-value overload.
        for (int ii = 0; ii < vcorbavals.length; ii++)
            vcArray[ii] = VFunctionPrivilegesConvertor.convert(vcorbavals[ii]);

        return vcArray;

    }

    /**
     * convert a two-dimensional corba array to a two-dimensional core value array
     *
     * @param vcorbavals = two-dimensional corba array
     * @return two-dimensional core array
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[][] convert(VFunctionPrivileges[][] vcorbavals)
    {
        // Rows go through the one-dimensional overload, so a null row becomes a zero-length row:
        // {{a}, null} gives {{a'}, {}}.
        if (vcorbavals == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[0][];

        com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[][] vcArray =
                    new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[vcorbavals.length][];

        for (int ii = 0; ii < vcorbavals.length; ii++)
            vcArray[ii] = VFunctionPrivilegesConvertor.convert(vcorbavals[ii]);

        return vcArray;


    }

    /**
     * convert a core value array to a corba array
     *
     * @param vcorbavals = core array
     * @return corba array
     */
    public static VFunctionPrivileges[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[] vcorbavals)
    {
        // Despite the parameter name, this array holds core values. A null array yields a
        // zero-length array.
        if (vcorbavals == null)
            return new VFunctionPrivileges[0];

        VFunctionPrivileges[] vcArray =
                    new VFunctionPrivileges[vcorbavals.length];

        for (int ii = 0; ii < vcorbavals.length; ii++)
            vcArray[ii] = VFunctionPrivilegesConvertor.convert(vcorbavals[ii]);

        return vcArray;

    }

    /**
     * convert a two-dimensional core value array to a two-dimensional corba array
     *
     * @param vcorbavals = two-dimensional core array
     * @return two-dimensional corba array
     */
    public static VFunctionPrivileges[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[][] vcorbavals)
    {
        // A null row becomes a zero-length row through the one-dimensional overload, not null.
        if (vcorbavals == null)
            return new VFunctionPrivileges[0][];

        VFunctionPrivileges[][] vcArray =
                    new VFunctionPrivileges[vcorbavals.length][];

        for (int ii = 0; ii < vcorbavals.length; ii++)
            vcArray[ii] = VFunctionPrivilegesConvertor.convert(vcorbavals[ii]);

        return vcArray;

    }

}
