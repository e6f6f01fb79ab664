/*
 * Declares a rounded-rectangle graphic with a shaded flag and a corner roundness on two axes.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface IRoundedRectangle extends IGfxObj {

    boolean isShaded()
            throws AArisReportObjectException;

    void setShaded(boolean shaded)
            throws AArisReportObjectException;

    public int getRoundnessX() throws AArisReportObjectException;

    public int getRoundnessY() throws AArisReportObjectException;

    /**
     * Roundness is set for both axes in one call but read back one axis at a time.
     */
    public void setRoundness(int roundnessX, int roundnessY)
            throws AArisReportObjectException;


}
