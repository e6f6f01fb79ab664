package com.quadetro.aris.common.uml.drawing;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;

import java.awt.Color;
import java.awt.Image;
import java.util.List;

/**
 * @uc This interfaces is used as the bridge between the domain model and the presentation model.
 * I.e. it is implemented by the presentation-model class(es) and giving access to different
 * domain-model's elements and values to the presentation layer.
 * <br>It contains accessors only in order to prevent from any unwanted changes on the presenting side.
 */
public interface IUmlDiagramDrawing {

    /**
     * @return true iff lanes are rendered separately
     */
    boolean hasVerticalLanes();

    /**
     * @return true iff background shall be filled by logo
     */
    boolean isFillByLogo();

    /**
     * @return background color of the entire diagram
     */
    Color getBackGroundColor();

    /**
     * @return background image of the entire diagram
     */
    Image getBackgroundImage();

    /**
     * @return A list of all diagram elements inside the drawing.
     */
    List<IUmlDiagramElement> getDiagramElements();

    /**
     * @return the radius for rounded corners of nodes
     */
    int getArcRadius();

    /**
     * @return the radius for rounded corners of curves
     */
    int getCurveRadius();

}
