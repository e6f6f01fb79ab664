package com.quadetro.aris.common.uml.drawing;

import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;

/**
 * This is the interface for the formating calculator for symbol's labels.
 * 
 * 
 */
public interface LabelsFormatter {

	/**
	 * Calculates the prefered size of the entire label group. This must
	 * be the correct size to show all labels in the group.
	 * 
	 * @param labels 	the labels of a symbol's label group
	 * @param graphics	the graphics object
	 * @return			the prefered size
	 */
	public Dimension calculatePreferedSize(List labels, AGraphics graphics);

	/**
	 * Formats the given labels.
	 * 
	 * @param labels 	the labels of a symbol's label group
	 * @param rect		the rectangle to format the labels in
	 * @param graphics	the graphics object
	 */
	public void formatLabels(List labels, Rectangle rect, AGraphics graphics);

}
