package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * Basic interface representing a process object with a 1:1 dependency to a process model element (object, group, lane,
 * process container,...)
 * 
  */
public interface IASProcessObject extends IASProcessModelElement {

    /**
     * Liefert die erzeugte Objektmodelldarstellung des Prozesobjektes im Prozessmodell
     * 
     * @return Objekttyp dieser Modelldarstellung

     */
    AASProcessObjectTypeEnum getType();

    /**
     * Liefert den Namen des Prozessobjektes
     * 
     * @return Name des Objektes im Prozessmodell
     */
    String getName();

    /**
     * Liefert die Position des Prozessobjektes von der linken oberen Ecke des Diagramms beginnend
     * 
     * @return Absolute Diagrammkoordinate des assoziierten Prozessobjektes
     */
    Point getPosition();

    /**
     * Liefert die Abmessung des Prozessobjektes bzw- Symbols auf dem Prozessmodell
     * 
     * @return Abmessung des grafischen Symbols im Prozessmodell
     */
    Dimension getSize();

    /**
     * Returns the description of the process object
     * 
     * @return
     */
    String getDescription();

    /**
     * Provides the inputs of the data exchange on process level.
     * 
     * @return
     */
    List<? extends IASProcessInputOutput> getInputs();

    /**
     * Provides the outputs of the data exchange on process level.
     * 
     * @return
     */
    List<? extends IASProcessInputOutput> getOutputs();

}
