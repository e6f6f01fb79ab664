/*
 * Declares a graphic polygon whose vertices and filled flag can be read and set.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface IPolygon extends IGfxObj {

    /**
     * Accepts plain java.awt.Point values, while getPoints returns this package's Point subclass.
     * Because that subclass extends java.awt.Point, its arrays can be passed back in.
     */
    void setPoints(java.awt.Point[] points)
            throws AArisReportObjectException;

    Point[] getPoints() throws AArisReportObjectException;

    boolean isFilled() throws AArisReportObjectException;

    void setFilled(boolean filled) throws AArisReportObjectException;
}
