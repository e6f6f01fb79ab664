package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel;

import java.awt.Point;
import java.util.Collection;

/**
 * Repr채sentiert eine Prozessverbindung im Prozessmodell
 * 
  */
public interface IASProcessConnection extends IASProcessModelElement {

    /**
     * Liefert den Verbindungstyp
     * 
     * @return Typ der Verbindung
     */
    AASProcessConnectionTypeEnum getType();

    /**
     * Liefert ein Verweis zum Prozessobjekt dessen Position auf dem Progressmodell als Start der Verbindung dient
     * 
     * @return Verweis auf ein Prozessobjekt
     */
    IASProcessObject getSource();

    /**
     * Liefert ein Verweis zum Prozessobjekt dessen Position auf dem Progressmodell als Ende der Verbindung dient
     * 
     * @return Verweis auf ein Prozessobjekt
     */
    IASProcessObject getTarget();

    /**
     * Anzeigestil der Verbindung
     * 
     * @return Verbindungsstil der Anzeige
     */
    AASProcessConnectionStyleEnum getStyle();

    /**
     * Gibt an, an welchem Port von
     * {@link #getSource()} die Transition liegt.
     * 
     * @return Welchen Verbindungsstil hat der Sourcepunkt von {@link #getSource()}
     */
    AASProcessConnectionPortEnum getSourcePort();

    /**
     * Gibt an, an welchem Port von
     * {@link #getTarget()} die Transition liegt.
     * 
     * @return Welchen Verbindungsstil hat der Sourcepunkt von {@link #getTarget()}
     */
    AASProcessConnectionPortEnum getTargetPort();

    /**
     * Liefert den Prozesskoardinatenpunkt an welchem eine Verbindung am Prozess-Sourceobejekt ansetzt
     * 
     * @return Polygon Punkt als Startpunkt der Verbindung
     */
    Point getSourcePoint();

    /**
     * Liefert den Prozesskoardinatenpunkt welchem die Verbindung am Ziel endet
     * 
     * @return Polygon Punkt als Endpunkt der Verbindung
     */
    Point getTargetPoint();

    /**
     * Liefert alle Punktwerte, die f체r eine grafische Anzeige ben철tigt werden
     * 
     * @return Liste von Punkten als Start, Wegpunkten und Endpunkt der Verbindung sortiert (vom Start zum Ende)
     */
    Collection<Point> getPoints();
}
