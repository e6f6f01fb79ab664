/*
 * Copies the DMS flag, DMS path and system path between the CORBA-side DownloadQueryFilesOption
 * and the core bimodeler class of the same name, in both directions. Only the two single-object
 * overloads copy fields. Each array overload loops and hands every element to the overload one
 * dimension lower, so all elements end up in a single-object method. A null object maps to null,
 * but a null array maps to an empty array, so callers of the array forms never get null back.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class DownloadQueryFilesOptionConvertor {
    /**
     * Builds a new object rather than reusing the input, so later changes to the flag on one side
     * do not show on the other; the path strings are shared, which is harmless because Java
     * strings are immutable.
     */
    public static DownloadQueryFilesOption convert( com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption value ) {
        if ( value == null ) {
            return null;
        }
        DownloadQueryFilesOption result = new DownloadQueryFilesOption();
        result.m_bUseDMS = value.m_bUseDMS;
        result.m_dmsPath = value.m_dmsPath;
        result.m_systemPath = value.m_systemPath;
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption convert( DownloadQueryFilesOption value ) {
        if ( value == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption result = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption();
        result.m_bUseDMS = value.m_bUseDMS;
        result.m_dmsPath = value.m_dmsPath;
        result.m_systemPath = value.m_systemPath;
        return result;
    }

    /**
     * A null element stays null at the same index, so {a, null} becomes {a', null} and the length
     * stays 2.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[] convert( DownloadQueryFilesOption[] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[0];
        }
        com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[] result = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[value.length];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes a zero-length row:
     * {null, {a}} turns into {{}, {a'}}.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[][] convert( DownloadQueryFilesOption[][] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[0][];
        }
        com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[][] result = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[value.length][];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

    /**
     * The overload is chosen by the static type of value[i], here the core class, so this loop
     * reaches the core-to-CORBA single-object method.
     */
    public static DownloadQueryFilesOption[] convert( com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[] value ) {
        if ( value == null ) {
            return new DownloadQueryFilesOption[0];
        }
        DownloadQueryFilesOption[] result = new DownloadQueryFilesOption[value.length];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

    public static DownloadQueryFilesOption[][] convert( com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[][] value ) {
        if ( value == null ) {
            return new DownloadQueryFilesOption[0][];
        }
        DownloadQueryFilesOption[][] result = new DownloadQueryFilesOption[value.length][];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }
}
