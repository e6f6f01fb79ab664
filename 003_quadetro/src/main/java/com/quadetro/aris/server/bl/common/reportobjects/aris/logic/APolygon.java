/*
 * Keeps a polygon's pen, brush, fill flag and corner points in fields, loaded by decoding the
 * graphic object's BLOB at construction. setPoints and setFilled change the fields and call
 * saveThisObject, which encodes them into a new BLOB and also sets the pen on the graphic object.
 * createPolygon builds a default polygon, computes the bounding rectangle of its points, creates
 * the graphic object in the model and wraps it. Getters read only the cached fields, never the
 * BLOB.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IPolygon;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

class APolygon
        extends AGfxObj
        implements IPolygon {

    /**
     * Cached fill flag, written to the BLOB together with pen, brush and points on every save.
     */
    private boolean m_bIsFilled = false;

    /**
     * Starts empty so a polygon built without a graphic object holds no points instead of null.
     */
    private APosition[] m_arPoints = new APosition[0];

    //**************************************************************
    // Klassen Funktionen
    //**************************************************************

    APolygon(IGfxObj gfxObj, AArisReportRoot reportRoot, boolean bCreate) {
        super(gfxObj, reportRoot);

        // A null graphic object skips both loading and saving and leaves the defaults;
        // getNullObject relies on this.
        if (gfxObj != null) {
            // With bCreate, the current field values are stored into the graphic object; otherwise
            // the existing BLOB is decoded into the fields.
            if (bCreate)
                // neu angelegten Polygon speichern
                saveThisObject();
            else
                // bereits vorhandenes Polygon einlesen
                initFromAPolygon(com.quadetro.aris.common.datatypes.APolygon.fromByteArray(gfxObj.getBLOB().getBytes()));
        }
    }

    APolygon(IGfxObj gfxObj, AArisReportRoot reportRoot) {
        super(gfxObj, reportRoot);

        // Always loads from the BLOB; createPolygon uses this after writing a fully built BLOB.
        if (gfxObj != null)
            // bereits vorhandenes Polygon einlesen
            initFromAPolygon(com.quadetro.aris.common.datatypes.APolygon.fromByteArray(gfxObj.getBLOB().getBytes()));
    }

    /**
     * Diese Methode füllt die Verbindungs-Klasse mit Werten
     */
    private void initFromAPolygon(com.quadetro.aris.common.datatypes.APolygon drawnPolygon) {
        // APen
        m_nPenColor = drawnPolygon.getPen().getColor();
        m_nPenStyle = drawnPolygon.getPen().getStyle();
        m_nPenWidth = drawnPolygon.getPen().getWidth();

        // ABrush
        m_nBrushColor = drawnPolygon.getBrush().getColor();
        // Brush color, second color and brush type land in inherited fields, and saveThisObject
        // passes them back to ABrush in the order fill style, color, second color.
        m_nBrushColor2 = drawnPolygon.getBrush().getColor2();
        m_nFillStyle = drawnPolygon.getBrush().getBrushType();

        // IsFilled
        m_bIsFilled = drawnPolygon.isFilled();

        // Point[]
        m_arPoints = drawnPolygon.getPoints();
    }

    /**
     * create a polygon in the given model.
     * 
     * @param root report root of the new polygon
     * @param model model to create the polygon in
     * @param points corner points of the polygon
     * @param filled whether the polygon is filled
     * @return the new polygon
     * @throws AAOMException
     */
    static APolygon createPolygon(AArisReportRoot root, IModel model, Point[] points, boolean filled) throws AAOMException {
        // Neuer APolygon
        com.quadetro.aris.common.datatypes.APolygon drawnPolygon = new com.quadetro.aris.common.datatypes.APolygon();

        // APen
        APen pen = new APen(1, 0, Color.BLACK.getRGB());
        drawnPolygon.setPen(pen);

        // ABrush
        ABrush brush = new ABrush(0, Color.LIGHT_GRAY.getRGB(), 0);
        drawnPolygon.setBrush(brush);

        // IsFilled
        drawnPolygon.setFilled(filled);

        // Point[] + Rectangle
        Rectangle enclosingRectangle = new Rectangle();
        // Each point becomes an APosition, and the bounding rectangle grows by union with a 1x1
        // rectangle at each point: for (10,20) and (40,5) it goes from (10,20,1,1) to x 10, y 5,
        // width 31, height 16. With no points it keeps zero origin and size.
        APosition[] newPoints = new APosition[points.length];
        for (int i = 0; i < points.length; ++i) {
            newPoints[i] = new APosition(points[i].x, points[i].y);
            if (i == 0) {
                enclosingRectangle = new Rectangle(points[i].x, points[i].y, 1, 1);
            } else {
                enclosingRectangle = enclosingRectangle.union(new Rectangle(points[i].x, points[i].y, 1, 1));
            }
        }
        drawnPolygon.setPoints(newPoints);

        // APolygon zum Model hinzufuegen
        IGfxObj gfxObj = model.createGfxObj(
                1,
                new ABLOB(drawnPolygon.toByteArray()),
                new APosition((int) enclosingRectangle.getX(), (int) enclosingRectangle.getY()), new APosition((int) enclosingRectangle.getWidth(), (int) enclosingRectangle.getHeight()));

        // Pen for the gfxObj.
        gfxObj.setPen(new APen(1, 0, Color.BLACK.getRGB()));

        // Reading back through the loading constructor fills the fields from the BLOB just
        // written, so the returned object matches what is stored.
        return new APolygon(gfxObj, root);
    }

    /**
     * Diese Methode speichert das aktuelle APolygon (assoziiertes Objekt) in einer gfx-BLOB.
     * 
     * @throws AArisReportObjectException
     */
    @Override
    protected boolean saveThisObject() throws AArisReportObjectException {
        // Rebuilds the whole polygon from the cached fields, so every change rewrites the full
        // BLOB; the pen is also set on the graphic object itself, as createPolygon does.
        try {
            // APolygon Objekt erstellen
            com.quadetro.aris.common.datatypes.APolygon drawnPolygon = new com.quadetro.aris.common.datatypes.APolygon();

            // APen setzen
            drawnPolygon.setPen(new APen(m_nPenWidth, m_nPenStyle, m_nPenColor));

            // ABrush
            drawnPolygon.setBrush(new ABrush(m_nFillStyle, m_nBrushColor, m_nBrushColor2));

            // IsFilled
            drawnPolygon.setFilled(m_bIsFilled);

            // Points
            drawnPolygon.setPoints(m_arPoints);

            // Objektdaten zurueckschreiben
            getDelegatObj().setBLOB(new ABLOB(drawnPolygon.toByteArray()));

            getDelegatObj().setPen(new APen(m_nPenWidth, m_nPenStyle, m_nPenColor));

            // Returns the save result; only AAOMException is caught here, and any other exception
            // reaches the caller.
            return getArisReportRoot().saveModifiedObjects();

        } catch (AAOMException aome) {
            handleError("store Polygon", aome, true, false);
            return false;
        }
    }

    public void setPoints(Point[] points) throws AArisReportObjectException {
        if (!IsValid())
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run setPoints(). Polygon-object invalid");

        try {
            // Coordinates are read as doubles and truncated to int; a failure inside the loop
            // leaves the previous points untouched, and any failure is logged and rethrown
            // wrapped.
            LinkedList<APosition> tmpList = new LinkedList<APosition>();
            for (int i = 0; i < points.length; i++) {
                tmpList.add(new APosition((int) points[i].getX(), (int) points[i].getY()));
            }
            m_arPoints = tmpList.toArray(new APosition[0]);

            // Daten Speichern
            saveThisObject();

        } catch (Throwable t) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run setPoints()", t);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run setPoints()", t);
        }

    }

    public com.quadetro.aris.cscommon.webreportbase.reportobjects.Point[] getPoints() throws AArisReportObjectException {
        if (!IsValid())
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run getPoints(). Polygon-object invalid");

        try {
            // Returns a fresh array of report points on each call, built from the cached
            // positions.
            com.quadetro.aris.cscommon.webreportbase.reportobjects.Point[] points = new com.quadetro.aris.cscommon.webreportbase.reportobjects.Point[m_arPoints.length];
            for (int i = 0; i < m_arPoints.length; i++) {
                points[i] = new com.quadetro.aris.cscommon.webreportbase.reportobjects.Point(m_arPoints[i].getX(), m_arPoints[i].getY());
            }

            return points;

        } catch (Throwable t) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run getPoints()", t);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run getPoints()", t);
        }
    }

    public boolean isFilled() throws AArisReportObjectException {
        if (!IsValid())
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run isFilled(). Polygon-object invalid");

        // Reflects the BLOB as read at construction or the last value given to setFilled.
        return m_bIsFilled;
    }

    public void setFilled(boolean bFilled) throws AArisReportObjectException {
        if (!IsValid())
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run setFilled(). Polygon-object invalid");

        // Daten-Member zuweisen
        m_bIsFilled = bFilled;

        // Daten Speichern
        saveThisObject();
    }

    /**
     * Gets a null object polygon.
     * 
     * @return null object
     * @throws AArisReportObjectException
     */
    protected static IPolygon getNullObject() throws AArisReportObjectException {
        // With both arguments null, the constructor neither loads nor saves, leaving no points and
        // the unfilled state.
        return new APolygon(null, null, false);
    }
}
