/*
 * Converts holders of the three-field download option between their CORBA and core forms. Each
 * single-holder overload creates a new holder and passes its struct to
 * DownloadQueryFilesOptionConvertor, so the two holders never share one struct object. The array
 * overloads loop down to those methods, and a null array gives an empty array instead of null.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class DownloadQueryFilesOptionHolderConvertor {
    /**
     * A null holder maps to null; a holder with a null value maps to a new holder whose value is
     * also null.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder convert( DownloadQueryFilesOptionHolder value ) {
        if ( value == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder result = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder();
        result.value = DownloadQueryFilesOptionConvertor.convert( value.value );
        return result;
    }

    public static DownloadQueryFilesOptionHolder convert( com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder value ) {
        if ( value == null ) {
            return null;
        }
        DownloadQueryFilesOptionHolder result = new DownloadQueryFilesOptionHolder();
        result.value = DownloadQueryFilesOptionConvertor.convert( value.value );
        return result;
    }

    /**
     * Null elements pass through as null at the same index, so the result always has the input's
     * length.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[] convert( DownloadQueryFilesOptionHolder[] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[] result = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[value.length];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes a zero-length row.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[][] convert( DownloadQueryFilesOptionHolder[][] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[][] result = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[value.length][];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

    public static DownloadQueryFilesOptionHolder[] convert( com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[] value ) {
        if ( value == null ) {
            return new DownloadQueryFilesOptionHolder[0];
        }
        DownloadQueryFilesOptionHolder[] result = new DownloadQueryFilesOptionHolder[value.length];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

    /**
     * Same row rule in the core-to-CORBA direction: {null, {h}} becomes {{}, {h'}}.
     */
    public static DownloadQueryFilesOptionHolder[][] convert( com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[][] value ) {
        if ( value == null ) {
            return new DownloadQueryFilesOptionHolder[0][];
        }
        DownloadQueryFilesOptionHolder[][] result = new DownloadQueryFilesOptionHolder[value.length][];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }
}
