package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PatternPresentation;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Map;

/**
 * Interface for parameter handling {@link IPlacePatternCommandFactory#createPlacePatternCommand(ICommandCreateData)}.
 */
public interface IPlacePatternCommandData extends ICommandCreateData {
	public DesignerDocument getDesignerDocument();
	/**
	 * The pattern presentations being placed. The target bounds for each one come from
	 * getTargetRectForPatternPresentation.
	 */
	public PatternPresentation[] getPlacedPatternPresentations();
	public DesignerMouseEvent getEvent();
	public Rectangle getTargetRectForPatternPresentation(PatternPresentation pattern);
	/**
	 * The offset and scale are supplied once for the whole placement, separate from the
	 * per-pattern target rectangles.
	 */
	public Point getOffset();
	public double getScale();
	
	/**
	 * @return The pattern presentations mapped from each group to the members that belong to it.
	 */
	public Map<PatternPresentation, Collection<PatternPresentation>> getGroupsToMembers();
}
