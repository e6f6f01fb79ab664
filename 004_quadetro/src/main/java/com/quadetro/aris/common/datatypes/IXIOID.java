package com.quadetro.aris.common.datatypes;

/**
 * Interface for {@link IOID ARIS Object-IDs} in SWCV capable Databases.
 * 
 * 
 */
public interface IXIOID extends IOID {

    /**
     * Gets the original swcv. If an object was moved up from the underlaying SWCV into the current SWCV, the swcv of the
     * object in the underlaying SWCV must be preserved to be able to re-insert the object into the underlaying SWCV at
     * a later point (for instance in the case of a remove).
     * 
     * @return the original swcv if undefined, swcv is returned
     * @see #getSwcv()
     */
    public short getOriginalSWCV();

    /**
     * @return <code>true</code> if this <code>IXIOID</code> represents an object int the underlaying SWCV,
     *         <code>false</code> otherwise
     */
    public boolean isInUnderlayingSWCV();
}
