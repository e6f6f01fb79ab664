package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.cscommon.businesspublisher.drawing.drawer.ABPDrawingReasons;

import java.awt.Rectangle;

/**
 * generisches Interface um die von ABPGenericModelZeichnerParamSet Abgeleitet Optionen
 * in der Zeichnerklasse ABPModelDrawer verwenden zu können.
 *
 *
 */
public interface IBPModelDrawOptions extends IBPDrawOptions {

    /**
     * Reasons for the current drawing, handed to the drawer.
     */
    public ABPDrawingReasons getDrawingReasons();

    /**
     * Liefert, ob mit Antialising gerendert werden soll
     */
    public boolean useAntialising();

    /**
     * Liefert, ob der Hintergrund gezeichnet werden soll
     *
     * @return
     */
    public boolean drawBackground();

    /**
     * Liefert einen Zeichenbereich der Zeichnung
     *
     * @return
     */
    public Rectangle getClip();

    /**
     * Scale as a percentage: 100 means full size, 50 half size.
     */
    public double getScaleInPercent();

    public void setScaleInPercent(double scale);

    /**
     * Decides which drawer is used for each object class.
     */
    public IBPObjectDrawerRelationSet getDrawerRelationSet();

    public String getTemplateGUID();
}
