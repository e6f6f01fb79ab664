/*
 * Maps VMergeInfo between this CORBA form and the core.mergecommon class of the same name, for
 * single objects and for one- and two-dimensional arrays. A single conversion builds a new object
 * and converts each nested part with its own convertor: VDatabaseInfoConvertor for both databases
 * and VMergeOptionsConvertor for the options. The two locale ids are copied as ints. The array
 * overloads keep the input length and delegate per element down to the single-object method.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

public class VMergeInfoConvertor {

    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo convert(VMergeInfo value) {
        if (value == null) {
            return null;
        }
        else {
            com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo to = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo();
            // Source and target go through the same convertor, so a null database field stays null
            // in the result rather than failing.
            to.m_SourceDatabase = VDatabaseInfoConvertor.convert(value.m_SourceDatabase);
            to.m_TargetDatabase = VDatabaseInfoConvertor.convert(value.m_TargetDatabase);
            to.m_MergeOptions = VMergeOptionsConvertor.convert(value.m_MergeOptions);
            // The locale ids are plain ints, copied unchanged.
            to.m_GUILocaleId = value.m_GUILocaleId;
            to.m_SourceDatabaseLocaleId = value.m_SourceDatabaseLocaleId;
            return to;
        }
    }


    /**
     * Mirror of the method above: builds a CORBA VMergeInfo from the core one, with the same null
     * handling for the object and its two database fields.
     */
    public static VMergeInfo convert(com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo value) {
        if (value == null) {
            return null;
        }
        else {
            VMergeInfo to = new VMergeInfo();
            to.m_SourceDatabase = VDatabaseInfoConvertor.convert(value.m_SourceDatabase);
            to.m_TargetDatabase = VDatabaseInfoConvertor.convert(value.m_TargetDatabase);
            to.m_MergeOptions = VMergeOptionsConvertor.convert(value.m_MergeOptions);
            to.m_GUILocaleId = value.m_GUILocaleId;
            to.m_SourceDatabaseLocaleId = value.m_SourceDatabaseLocaleId;
            return to;
        }
    }


    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[] convert(VMergeInfo[] values) {
        if (values == null) {
            // A null array becomes an empty array; null elements inside it stay null.
            return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[0];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[] targetValues =
                new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[values.length];
        for (int i = 0; i < values.length; i++) {
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }


    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[][] convert(VMergeInfo[][] values) {
        if (values == null) {
            return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[][] targetValues =
                new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[values.length][];
        for (int i = 0; i < values.length; i++) {
            // Rows use the one-dimensional overload, so a null row is returned as an empty row:
            // {null, {m}} becomes {{}, {m'}}.
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }


    public static VMergeInfo[] convert(com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[] values) {
        if (values == null) {
            return new VMergeInfo[0];
        }
        VMergeInfo[] targetValues = new VMergeInfo[values.length];
        for (int i = 0; i < values.length; i++) {
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }


    public static VMergeInfo[][] convert(com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[][] values) {
        if (values == null) {
            return new VMergeInfo[0][];
        }
        VMergeInfo[][] targetValues = new VMergeInfo[values.length][];
        for (int i = 0; i < values.length; i++) {
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }

}
