package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Konvertierungsklasse für GuidDataList_tHolder.
 */
public class GuidDataList_tHolderConvertor
{
    //////
    // Konvertierung Wrapper -> Impl.
    //

    /**
     * Konvertiert ein GuidDataList_tHolder.
     *
     * @param obj Wrapper Objekt
     * @return Impl. Objekt
     */
    static public GuidDataList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.GuidDataList_tHolder obj)
    {
        // A null holder maps to null, unlike the array overloads, which turn a null array into an
        // empty one.
        if (obj == null) return null;
        GuidDataList_tHolder holder = new GuidDataList_tHolder();
        // The value is taken over by plain assignment with no conversion; this compiles only while
        // both holder classes declare the same value type.
        holder.value = obj.value;
        return holder;
    }

    /**
     * Konvertiert ein GuidDataList_tHolder Array.
     *
     * @param obj Wrapper Objekt
     * @return Impl. Objekt
     */
    static public GuidDataList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.GuidDataList_tHolder[] obj)
    {
        // A null array yields an empty array, never null, so callers can loop over the result
        // without a check.
        if (obj == null) return new GuidDataList_tHolder[0];
        GuidDataList_tHolder[] holder = new GuidDataList_tHolder[obj.length];
        for (int i=0; i<holder.length; i++)
        {
            // Null elements stay null at the same index, so the result always has the input's
            // length.
            holder[i] = convert(obj[i]);
        }
        return holder;
    }

    /**
     * Konvertiert ein GuidDataList_tHolder Array.
     *
     * @param obj Wrapper Objekt
     * @return Impl. Objekt
     */
    static public GuidDataList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.GuidDataList_tHolder[][] obj)
    {
        // Null rows go through the one-dimensional overload and so become empty rows: {{h}, null}
        // converts to {{h'}, {}}.
        if (obj == null) return new GuidDataList_tHolder[0][];
        GuidDataList_tHolder[][] holder = new GuidDataList_tHolder[obj.length][];
        for (int i=0; i<holder.length; i++)
        {
            holder[i] = convert(obj[i]);
        }
        return holder;
    }


    //////
    // Konvertierung Impl. -> Wrapper
    //
    /**
     * Konvertiert ein GuidDataList_tHolder.
     *
     * @param obj Impl. Objekt
     * @return Wrapper Objekt
     */
    static public com.quadetro.aris.cltech.server.core.sysconfig.GuidDataList_tHolder convert(GuidDataList_tHolder obj)
    {
        if (obj == null) return null;
        com.quadetro.aris.cltech.server.core.sysconfig.GuidDataList_tHolder holder = new com.quadetro.aris.cltech.server.core.sysconfig.GuidDataList_tHolder();
        // The value is assigned as is, the same as in the other direction.
        holder.value = obj.value;
        return holder;
    }

    /**
     * Konvertiert ein GuidDataList_tHolder Array.
     *
     * @param obj Impl. Objekt
     * @return Wrapper Objekt
     */
    static public com.quadetro.aris.cltech.server.core.sysconfig.GuidDataList_tHolder[] convert(GuidDataList_tHolder[] obj)
    {
        if (obj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.GuidDataList_tHolder[0];
        com.quadetro.aris.cltech.server.core.sysconfig.GuidDataList_tHolder[] holder = new com.quadetro.aris.cltech.server.core.sysconfig.GuidDataList_tHolder[obj.length];
        for (int i=0; i<holder.length; i++)
        {
            holder[i] = convert(obj[i]);
        }
        return holder;
    }
    /**
     * Konvertiert ein GuidDataList_tHolder Array.
     *
     * @param obj Impl. Objekt
     * @return Wrapper Objekt
     */
    static public com.quadetro.aris.cltech.server.core.sysconfig.GuidDataList_tHolder[][] convert(GuidDataList_tHolder[][] obj)
    {
        if (obj == null) return new com.quadetro.aris.cltech.server.core.sysconfig.GuidDataList_tHolder[0][];
        com.quadetro.aris.cltech.server.core.sysconfig.GuidDataList_tHolder[][] holder = new com.quadetro.aris.cltech.server.core.sysconfig.GuidDataList_tHolder[obj.length][];
        for (int i=0; i<holder.length; i++)
        {
            holder[i] = convert(obj[i]);
        }
        return holder;
    }
}
