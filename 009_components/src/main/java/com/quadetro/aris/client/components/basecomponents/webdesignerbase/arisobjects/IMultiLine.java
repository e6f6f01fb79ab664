package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import java.awt.Point;

/**
 * Interface für Objekte, die mehrere Punkte haben.
 */
public interface IMultiLine {
    /**
     * Ermittelt, ob der übergebene Punkt die Konturlinie eines Presentations trifft.
     * <br>Wenn der Punkt innerhalb einer Toleranzmarge zur Konturlinie liegt, dann wird er auf diese
     * Konturlinie projiziert und zur&uuml;ckgeliefert. Falls nicht soll <code>null</code>
     * zur&uuml;ckgeliefert werden. 
     * 
     * @param point Der zu untersuchende Punkt.
     * @return Der Punkt auf der Kontur falls dieser innerhalb der Toleranzmarge liegt, ansonsten null.
     */
    Point pointHit(Point point);
    
    /**
     * Prüft, ob ein Punkt aus dem Linienobjekt entfernt werden kann.
     *
     * @param point die zu überprüfende Koordinate
     * @return <tt>true</tt>, wenn der Punkt entfernbar ist
     */
    boolean pointRemovable(Point point);

    /**
     * Liefert alle Punkte des Objekts
     * @return Punktearray des Objekts
     */
    Point[] getPoints();

    /**
     * Setzt die Punkte des Objekts neu
     * @param points Array von Punkten
     */
    void setPoints(Point[] points);

    /**
     * Entfernt einen Punkt vom Objekt
     * @param pt der zu entfernende Punkt
     */
    void removePoint(Point pt);
}
