/*
 * Translates trace-list holders between the CORBA package and the core ariscommon package, in both
 * directions, for single holders and for one- and two-dimensional arrays. Every overload is named
 * convert and is chosen by the static parameter type. Each array overload hands its elements to
 * the overload one dimension lower, ending at the single-holder copy. A null single holder maps to
 * null, while a null array maps to an empty array, so the array forms never return null at the top
 * level.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 * Utility convertor class for {@link com.quadetro.aris.cltech.common.corba.ariscommon.TraceListHolder
 * } instances.
 */
public class TraceListHolderConvertor {

    /**
     * Creates a fresh core holder and assigns the CORBA holder's value field to it as is, with no
     * nested conversion of what that field holds.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.TraceListHolder convert(TraceListHolder traceListHolderCorba) {
        if (traceListHolderCorba == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.ariscommon.TraceListHolder traceListHolderCommon = new com.quadetro.aris.cltech.common.core.ariscommon.TraceListHolder();
        traceListHolderCommon.value = traceListHolderCorba.value;
        return traceListHolderCommon;
    }

    /**
     * Mirror of the overload above: it builds a CORBA holder from a core one and assigns the value
     * field unchanged.
     */
    public static TraceListHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.TraceListHolder traceListHolderCommon) {
        if (traceListHolderCommon == null) {
            return null;
        }
        TraceListHolder traceListHolderCorba = new TraceListHolder();
        traceListHolderCorba.value = traceListHolderCommon.value;
        return traceListHolderCorba;
    }

    /**
     * The result always has the input's length. A null element stays a null element, because the
     * single-holder overload returns null for it.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.TraceListHolder[] convert(TraceListHolder[] TraceListHolderCorba) {
        if (TraceListHolderCorba == null) {
            return new com.quadetro.aris.cltech.common.core.ariscommon.TraceListHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.ariscommon.TraceListHolder[] TraceListHolderCommon =
                    new com.quadetro.aris.cltech.common.core.ariscommon.TraceListHolder[TraceListHolderCorba.length];
            for (int i = 0; i < TraceListHolderCorba.length; i++) {
                TraceListHolderCommon[i] = convert(TraceListHolderCorba[i]);
            }

            return TraceListHolderCommon;
        }
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row comes back as an empty row
     * rather than null. For example, input {{h}, null} yields {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.TraceListHolder[][] convert(TraceListHolder[][] TraceListHolderCorba) {
        if (TraceListHolderCorba == null) {
            return new com.quadetro.aris.cltech.common.core.ariscommon.TraceListHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.ariscommon.TraceListHolder[][] TraceListHolderCommon =
                    new com.quadetro.aris.cltech.common.core.ariscommon.TraceListHolder[TraceListHolderCorba.length][];
            for (int i = 0; i < TraceListHolderCorba.length; i++) {
                TraceListHolderCommon[i] = convert(TraceListHolderCorba[i]);
            }

            return TraceListHolderCommon;
        }
    }

    /**
     * Same element-by-element rule in the core-to-CORBA direction: null elements stay null and the
     * length is kept.
     */
    public static TraceListHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.TraceListHolder[] TraceListHolderCommon) {
        if (TraceListHolderCommon == null) {
            return new TraceListHolder[0];
        } else {
            TraceListHolder[] TraceListHolderCorba =
                    new TraceListHolder[TraceListHolderCommon.length];
            for (int i = 0; i < TraceListHolderCommon.length; i++) {
                TraceListHolderCorba[i] = convert(TraceListHolderCommon[i]);
            }

            return TraceListHolderCorba;
        }
    }

    public static TraceListHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.TraceListHolder[][] TraceListHolderCommon) {
        if (TraceListHolderCommon == null) {
            return new TraceListHolder[0][];
        } else {
            TraceListHolder[][] TraceListHolderCorba =
                    new TraceListHolder[TraceListHolderCommon.length][];
            for (int i = 0; i < TraceListHolderCommon.length; i++) {
                TraceListHolderCorba[i] = convert(TraceListHolderCommon[i]);
            }

            return TraceListHolderCorba;
        }
    }
}
