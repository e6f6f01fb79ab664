package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Does not extend IUmlElementWrapper. Both bounds are returned as Strings rather than integers.
 */
public interface IUmlMultiplicityRangeWrapper {

    /**
     * The lower bound of the range. A non-negative integer specifying the
     * lower bound of the range
     * 
     * @return the lower value of the Multiplicity
     */
    String getLower();

    /**
     * @return Specifies the upper bound of the range.
     */
    String getUpper();

    /**
     * @return the multiplicity owning this range
     */
    String getMultiplicity();

}
