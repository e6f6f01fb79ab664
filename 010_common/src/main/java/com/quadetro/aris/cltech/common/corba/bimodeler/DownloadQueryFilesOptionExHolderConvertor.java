/*
 * Converts holders of the extended download option between their CORBA and core forms. Each
 * single-holder overload makes a fresh holder and passes the contained struct to
 * DownloadQueryFilesOptionExConvertor. The struct is therefore copied field by field rather than
 * shared between the two holders. The array overloads loop down to the single-holder methods and
 * return empty arrays for null input.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class DownloadQueryFilesOptionExHolderConvertor {
    /**
     * A null holder gives null, but a holder whose value is null gives a new holder with a null
     * value, because the struct convertor returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder convert( DownloadQueryFilesOptionExHolder value ) {
        if ( value == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder result = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder();
        result.value = DownloadQueryFilesOptionExConvertor.convert( value.value );
        return result;
    }

    public static DownloadQueryFilesOptionExHolder convert( com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder value ) {
        if ( value == null ) {
            return null;
        }
        DownloadQueryFilesOptionExHolder result = new DownloadQueryFilesOptionExHolder();
        result.value = DownloadQueryFilesOptionExConvertor.convert( value.value );
        return result;
    }

    /**
     * Null elements stay null at their index; only a null array as a whole is turned into a
     * zero-length array.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[] convert( DownloadQueryFilesOptionExHolder[] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[] result = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[value.length];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row comes back as a
     * zero-length row rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[][] convert( DownloadQueryFilesOptionExHolder[][] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[][] result = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[value.length][];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

    public static DownloadQueryFilesOptionExHolder[] convert( com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[] value ) {
        if ( value == null ) {
            return new DownloadQueryFilesOptionExHolder[0];
        }
        DownloadQueryFilesOptionExHolder[] result = new DownloadQueryFilesOptionExHolder[value.length];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

    /**
     * Mirror of the CORBA-to-core two-dimensional form: {null, {h}} becomes {{}, {h'}}.
     */
    public static DownloadQueryFilesOptionExHolder[][] convert( com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[][] value ) {
        if ( value == null ) {
            return new DownloadQueryFilesOptionExHolder[0][];
        }
        DownloadQueryFilesOptionExHolder[][] result = new DownloadQueryFilesOptionExHolder[value.length][];
        for ( int i = 0; i < value.length; ++i ) {
            result[i] = convert( value[i] );
        }
        return result;
    }
}
