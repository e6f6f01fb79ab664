/*
 * Copies the four fields of the extended download option, the DMS flag, DMS path, system path and
 * server path, between the CORBA-side DownloadQueryFilesOptionEx and the core class of the same
 * name, in both directions. The two single-object overloads do the field copying. The one- and
 * two-dimensional array overloads loop and delegate downward until each element reaches one of
 * them. Null objects map to null, while null arrays become empty arrays of the target type.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class DownloadQueryFilesOptionExConvertor {
    /**
     * All four fields must be copied here and in the reverse overload; a field left out of either
     * one would come back as null or false after a round trip, with no error raised.
     */
    public static DownloadQueryFilesOptionEx convert( com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx value ) {
        if ( value == null ) {
            return null;
        }
        DownloadQueryFilesOptionEx result = new DownloadQueryFilesOptionEx();
        result.m_bUseDMS = value.m_bUseDMS;
        result.m_dmsPath = value.m_dmsPath;
        result.m_systemPath = value.m_systemPath;
        result.m_serverPath = value.m_serverPath;
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx convert( DownloadQueryFilesOptionEx value ) {
        if ( value == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx result = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx();
        result.m_bUseDMS = value.m_bUseDMS;
        result.m_dmsPath = value.m_dmsPath;
        result.m_systemPath = value.m_systemPath;
        result.m_serverPath = value.m_serverPath;
        return result;
    }

    /**
     * A null element is kept as null at its index, so a length-3 input always gives a length-3
     * result.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[] convert( DownloadQueryFilesOptionEx[] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[0];
        }
        com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[] result = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[value.length];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

    /**
     * Rows are converted by the one-dimensional overload, whose null check turns a null row into a
     * zero-length row instead of keeping it null.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[][] convert( DownloadQueryFilesOptionEx[][] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[0][];
        }
        com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[][] result = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[value.length][];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

    public static DownloadQueryFilesOptionEx[] convert( com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[] value ) {
        if ( value == null ) {
            return new DownloadQueryFilesOptionEx[0];
        }
        DownloadQueryFilesOptionEx[] result = new DownloadQueryFilesOptionEx[value.length];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

    /**
     * Same row rule in the core-to-CORBA direction: {null, {a, b}} becomes {{}, {a', b'}}.
     */
    public static DownloadQueryFilesOptionEx[][] convert( com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[][] value ) {
        if ( value == null ) {
            return new DownloadQueryFilesOptionEx[0][];
        }
        DownloadQueryFilesOptionEx[][] result = new DownloadQueryFilesOptionEx[value.length][];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }
}
