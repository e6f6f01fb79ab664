package com.quadetro.aris.common.datatypes;

/**
 * Interface for ARIS object IDs.
 *
 */
public interface IOID {

    /** Radix for generating textual representation */
    static final int RADIX = 36;

    /**
     * the max value, that can appear as lval in the database
     */
    public static final int MAX_LVAL = Integer.valueOf("z00000", RADIX);

    /**
     * Constant for undefined swcv.
     */
    public static final short UNDEFINED_SWCV = -2;

    /**
     * Returns the table id of the OID.
     * @return table id
     */
    public int getTableID();

    /**
     * Returns the value of the lval part of the OID as signed int.
     * @return lval
     */
    public int getLVal();

    /**
     * Returns the hval of the OID.
     * @return hval
     */
    public int getHVal();

    /**
     * @return the swcv of this instance. If small oids are used, the swcv of the object from within the oid enhancement
     *         is returned.
     *
     * @see #getOIDEnhancement()
     */
    public short getSwcv();

    /**
     * Get an arbitrary OID enhancement.
     *
     * @return the OID enhancement or <code>NULL</code> if there is none
     */
    public Object getOIDEnhancement();

    /**
     * Returns a string representation of the OID in format <code>hval_lval</code>.
     * @return the string representation
     * @see #getLVal()
     * @see #getHVal() 
     */
    @Override
    public String toString();

}
