package com.quadetro.aris.common.datatypes;

/**
 * A XIGUID, ARIS Intelligence Server global unique identifer.
 * 
 * 
 */
public interface IXIGUID extends IGUID {

    static final int EXTENDED_BYTE_ARRAY_LENGTH = 18;

    /**
     * The delimiter is a single '#', which is not a regex metacharacter, so String.split on it
     * needs no escaping.
     */
    static final String SWCV_DELIMITER = "#";

    /** internal constant value for undefined swcv */
    static public final short UNDEFINED_SWCV = -2;

    /**
     * @return the swcv
     */
    public short getSwcv();

}
