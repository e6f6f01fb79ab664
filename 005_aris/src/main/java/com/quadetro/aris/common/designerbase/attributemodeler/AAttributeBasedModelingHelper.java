package com.quadetro.aris.common.designerbase.attributemodeler;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ADesignerLaneCell;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.basedesigner.lanes.ILanePropertiesData;
import com.quadetro.aris.common.basedesigner.lanes.implementation.DefaultLaneDrawer;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.converter.AbstractValueConverter;
import com.quadetro.aris.common.designerbase.attributemodeler.converter.ConverterHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.converter.IValue2PositionConverter;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyleEnum;
import com.quadetro.aris.common.designerbase.layout.AGeometricProperties;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.container.AArrayConverter;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This is a stateless utility class for attribute based modeling.
 */
public class AAttributeBasedModelingHelper
{
	/* *************************************************************************
	 * CONSTANTS
	 * ************************************************************************* */

	private static final int SCALING_SEPARATOR_LENGHT_SCREEN = 10;
	/**
	 * Chosen by isHeaderPrinting in the header drawing methods: printing uses the value 10,
	 * otherwise 30.
	 */
	private static final int SCALING_SEPARATOR_LENGHT_NON_SCREEN = 30;
	static final int DEFAULT_OFFSET = 0;
	static final int DEFAULT_DIMENSION = 200;

	/* *************************************************************************
	 * TO HANDLE WEEKEND
	 * ************************************************************************* */

	/**
	 * Whether the actual day is highlighted when displaying weekends.
	 */
	public final static boolean prototypicWeekendDisplayHighlightActualDay = false;

	/**
	 * If a position is set to the Saturday or Sunday border, it can be forced to directly jump forward onto the following
	 * Monday. If it is not forced, it stays on Friday(for a start position) or Monday(for an end position).
	 */
	public final static boolean prototypicWeekendGotoNextWorkingDayIfStartIsWeekend = true;

	/**
	 * If this setting is on, then all lines for all beam positions will be drawn. If not, only the ones that are related to the
	 * actual labeling style or section size are drawn.
	 */
	public final static boolean DRAW_ALL_LINES = false;

	/* *************************************************************************
	 * INTERNAL HELPER CODE
	 * ************************************************************************* */

	/**
	 * Calculates the next separators around the given position. The element of the pair that is smaller is first. Returns
	 * <code>null</code> if there is no major interval.
	 */
	private static Pair<AAbstractBeamPosition, AAbstractBeamPosition> getNearestSeparators(int position, IDesignerObjOcc occ, IAttributeBasedModellingAccess modeling)
	{
		Pair<AAbstractBeamPosition, AAbstractBeamPosition> standardPair = null;
		ALabelingStyle style = modeling.getLabelStyle();
		Float minor = modeling.getMinorInterval();
		Float major = modeling.getMajorInterval();
		boolean hasMinor = minor != null;
		// Without a major interval there are no separators, and null tells callers to keep the
		// original coordinate. A missing minor interval only clears hasMinor.
		if (major == null) {
			return standardPair;
		}
		// The logical coordinate is converted back to an attribute value and then to its double
		// representation, so the section calculation works in attribute space rather than in model
		// coordinates.
		final IValue2PositionConverter handler = AbstractValueConverter.getConversionHandler(modeling, occ, modeling.getPositionATN());
		final AAbstractBeamPosition doublePosition = handler.getDoubleRepresentationForPositionObject(handler
				.getAttributeValueForPosition(position, true, false, false));
		AAbstractBeamPosition nearestLowerSeparator = style.getCurrentSectionStart(doublePosition, modeling.getStartValue(), hasMinor, minor, major);
		AAbstractBeamPosition nearestUpperSeparator = style.getNextSectionStart(doublePosition, modeling.getStartValue(), hasMinor, minor, major);
		return new Pair<AAbstractBeamPosition, AAbstractBeamPosition>(nearestLowerSeparator, nearestUpperSeparator);
	}

	/**
	 * Gets the coordinate of the separator below the given coordinate for the given lane. If there are no separators, it returns
	 * the given coordinate.
	 */
	public static int getMinorSeparatorCoordinate(IDesignerLane lane, IDesignerObjOcc occ, int oldLocation)
	{
		return getNearestSeparatorCoordinate(lane, occ, oldLocation, true);
	}

	/**
	 * Gets the nearest separator coordinate for the given lane. If there are no separators, it returns the given coordinate.
	 */
	public static int getNearestSeparatorCoordinate(IDesignerLane lane, IDesignerObjOcc occ, int oldLocation)
	{
		return getNearestSeparatorCoordinate(lane, occ, oldLocation, false);
	}

	/**
	 * Gets the nearest separator coordinate for the given lane. If there are no separators, it returns the given coordinate.
	 * 
	 * If minorOnly is set, the lower separator is always taken.
	 */
	private static int getNearestSeparatorCoordinate(IDesignerLane lane, IDesignerObjOcc occ, int oldLocation, boolean minorOnly)
	{
		final Pair<AAbstractBeamPosition, AAbstractBeamPosition> separators = getNearestSeparators(oldLocation, occ, lane
				.getAttributeBasedModelingAccess());
		// Without a major interval the location is returned unchanged.
		if (separators == null) {
			return oldLocation;
		}

		IAttributeBasedModellingAccess modeling = lane.getAttributeBasedModelingAccess();
		final IValue2PositionConverter handler = AbstractValueConverter.getConversionHandler(modeling, occ, modeling.getPositionATN());
		final AAbstractBeamPosition doublePosition = handler.getDoubleRepresentationForPositionObject(handler
				.getAttributeValueForPosition(oldLocation, true, false, false));

		AAbstractBeamPosition nearestLowerSeparator = separators.getFirst();
		AAbstractBeamPosition nearestUpperSeparator = separators.getSecond();
		AAbstractBeamPosition distanceToLower = nearestLowerSeparator.minus(doublePosition);
		AAbstractBeamPosition distanceToHigher = nearestUpperSeparator.minus(doublePosition);
		// Distances are compared as absolute values of the double representation, and a tie goes
		// to the lower separator.
		boolean lowerIsCloser = Math.abs(distanceToLower.m_doubleRepresentation) <= Math.abs(distanceToHigher.m_doubleRepresentation);
		// minorOnly always selects the lower separator. nearestUpperSeparator is reused here to
		// hold whichever separator was chosen.
		if (!lowerIsCloser && minorOnly == false) {
			// Upper will be taken.
			nearestUpperSeparator = separators.getSecond();
		}
		else {
			// Lower will be taken.
			nearestUpperSeparator = separators.getFirst();
		}
		return getCoordinate(modeling.getTimeLane(), modeling, nearestUpperSeparator);
	}

	/**
	 * For a given position on the lane, this calculates the logical coordinate.
	 */
	private static int getCoordinate(final ITimeLane lane, final IAttributeBasedModellingAccess modeling,
			AAbstractBeamPosition nearestUpperSeparator)
	{
		// Lane start border plus the separator's offset from the lane start value, converted to
		// logical units at the lane's scaling. For example, a start border of 100 and an offset
		// that converts to 60 units gives 160.
		return lane.getStartBorder() + nearestUpperSeparator.minus(modeling.getStartValue()).toLogicalModelCoordinate(modeling.getModelingSpacePerAttributeValue());
	}

	/**
	 * Returns the start coordinate that centers the given rectangle between the nearest separators.
	 */
	public static double getCenterOfNearestSeparatorCoordinate(IAttributeBasedModellingAccess modeling, IDesignerObjOcc occ, Rectangle objectRectangle)
	{
		boolean isVertical = modeling.isVertical();
		// The center is truncated to int before use, so a center of 65.5 is treated as 65.
		// Vertical lanes use the x axis, the others the y axis.
		double center = (int) (isVertical ? objectRectangle.getCenterX()
				: objectRectangle.getCenterY());
		double dimension = isVertical ? objectRectangle.getWidth()
				: objectRectangle.getHeight();
		// Example: a rectangle at x = 40 with width 50 has its center at 65. If the midpoint
		// between the separators is 130, the returned start is 130 - 25 = 105.
		return getCenterOfNearestSeparatorCoordinate(modeling, occ, (int)center) - ((int)dimension / 2);
	}

	/**
	 * Returns the logical coordinate of the center between the nearest separators. If no separator is there, it returns the
	 * given coordinate.
	 */
	public static int getCenterOfNearestSeparatorCoordinate(IAttributeBasedModellingAccess modeling, IDesignerObjOcc occ, int oldLocation)
	{
		final Pair<AAbstractBeamPosition, AAbstractBeamPosition> separators = getNearestSeparators(oldLocation, occ, modeling);
		if (separators == null) {
			return oldLocation;
		}
		AAbstractBeamPosition nearestLowerSeparator = separators.getFirst();
		AAbstractBeamPosition nearestUpperSeparator = separators.getSecond();
		int firstCoordinate = getCoordinate(modeling.getTimeLane(), modeling, nearestLowerSeparator);
		int secondCoordinate = getCoordinate(modeling.getTimeLane(), modeling, nearestUpperSeparator);
		// The midpoint is taken from the smaller coordinate, so the order of the pair does not
		// matter. Separators at 160 and 100 give 100 + 30 = 130, and the integer division rounds
		// the half distance down.
		return (firstCoordinate < secondCoordinate ? firstCoordinate : secondCoordinate) + (Math.abs(firstCoordinate - secondCoordinate) / 2);
	}

	/**
	 * Calculates the Sections for the given beam positions and sizes at the given start position.
	 * 
	 * more documentation: see
	 * {@link ALabelingStyle#getCurrentSectionStart(AAbstractBeamPosition, AAbstractBeamPosition, boolean, Float, Float)}
	 */
	public static ArrayList<Pair<AAbstractBeamPosition, Rectangle>> calculateSections(boolean isVertical, AAbstractBeamPosition start, AAbstractBeamPosition end,
			Rectangle offsetLaneRect, float modelingSpacePerAttributeValue, boolean minor, Float minorValue, Float majorValue, ALabelingStyle style,
			boolean lowerPart)
	{
		ArrayList<Pair<AAbstractBeamPosition, Rectangle>> result = new ArrayList<Pair<AAbstractBeamPosition, Rectangle>>();
		AAbstractBeamPosition currentSection = null;

		// With lowerPart the first section is the one containing start. Otherwise the first
		// section is the following one.
		if (lowerPart) {
			currentSection = style.getCurrentSectionStart(start, start, minor, minorValue, majorValue);
		}
		else {
			// Otherwise start with the following section.
			currentSection = style.getNextSectionStart(start, start, minor, minorValue, majorValue);
		}
		// A null first section, for example when the style finds no section, yields an empty list.
		if (null == currentSection)
		{
			return result;
		}
		if (isVertical)
		{
			// The loop ends only if getNextSectionStart strictly advances past each section.
			// Sections that begin before start are skipped, and the last section may reach beyond
			// end.
			while (currentSection.compareTo(end) <= 0)
			{
				AAbstractBeamPosition nextSection = style.getNextSectionStart(currentSection, start, minor, minorValue, majorValue);
				if (currentSection.compareTo(start) >= 0)
				{
					int firstPoint = currentSection.minus(start).toLogicalModelCoordinate(modelingSpacePerAttributeValue);
					int followingPoint = nextSection.minus(start).toLogicalModelCoordinate(modelingSpacePerAttributeValue);
					// In vertical lanes the section runs along x, relative to start, and spans the
					// full height of offsetLaneRect. Its width is the distance to the next section
					// start.
					result.add(new Pair<AAbstractBeamPosition, Rectangle>(currentSection, new Rectangle(firstPoint, 0, followingPoint - firstPoint,
							offsetLaneRect.height)));
				}
				currentSection = nextSection;
			}
		}
		else
		{
			while (currentSection.compareTo(end) <= 0)
			{
				if (currentSection.compareTo(start) >= 0)
				{
					int firstPoint = currentSection.minus(start).toLogicalModelCoordinate(modelingSpacePerAttributeValue);
					int followingPoint = style.getNextSectionStart(currentSection, start, minor, minorValue, majorValue).minus(start)
							.toLogicalModelCoordinate(modelingSpacePerAttributeValue);
					// In horizontal lanes the section runs along y and spans the full width of
					// offsetLaneRect.
					result.add(new Pair<AAbstractBeamPosition, Rectangle>(currentSection, new Rectangle(0, firstPoint,
							offsetLaneRect.width, followingPoint - firstPoint)));
				}
				currentSection = style.getNextSectionStart(currentSection, start, minor, minorValue, majorValue);
			}
		}
		return result;
	}

	/* *************************************************************************
	 * ATTRIBUTE HANDLING
	 * ************************************************************************* */

	/**
	 * Gets the logical position that is stored in the database based on the position attribute. Attention: If this method is
	 * used for centered symbols etc, that needs to be taken care of separately.
	 */
	private static Integer getLogicalPosition(IAttributeBasedModellingAccess laneModeling, IDesignerObjOcc occ, IAttributeMethod method, int positionAttrNum)
	{
		// The raw stored position is not adjusted for centered symbols.
		// getRealAttributeBasedPosition does that adjustment.
		final IDesignerObjDef objDef = occ.getDesignerObjDef();
		final IValue2PositionConverter handler = AbstractValueConverter.getConversionHandler(laneModeling, occ, positionAttrNum);
		final Object objectValue = handler.getObjectForAttributeValue(objDef.getDesignerAttrDef(positionAttrNum, occ.getDesignerModel()
				.getDesignerLanguage()), method);
		return handler.getPositionForAttributeValue(objectValue, false);
	}

	/**
	 * Gets the logical dimension that is stored in the database based on the dimension attribute.
	 */
	private static Integer getLogicalDimension(IAttributeBasedModellingAccess laneModeling, IDesignerObjOcc occ, IAttributeMethod method)
	{
		final IDesignerObjDef objDef = occ.getDesignerObjDef();
		final int dimensionATN = laneModeling.getDimensionATN();
		final IValue2PositionConverter handler = AbstractValueConverter.getConversionHandler(laneModeling, occ, dimensionATN);
		final Object objectValue = handler.getObjectForAttributeValue(objDef.getDesignerAttrDef(dimensionATN, occ.getDesignerModel()
				.getDesignerLanguage()), method);
		// The dimension is converted with a start reference of 0L, not from the occurrence's own
		// start position.
		return handler.getDimensionForAttributeValue(objectValue, 0L, true);
	}

	/**
	 * Gets the next possible AttributeValue for the given position based on the given lane configuration.
	 */
	public static Object getAttributeValueForPosition(IAttributeBasedModellingAccess laneModeling, int position, IDesignerObjOcc occ)
	{
		final IValue2PositionConverter handler = AbstractValueConverter.getConversionHandler(laneModeling, occ, laneModeling.getPositionATN());
		return handler.getAttributeValueForPosition(position, true, true, true);
	}

	/**
	 * Calculates the position at which the given object shall be displayed after moving it by the given delta, counting
	 * working days only.
	 */
	private static long getPositionStartAdaptedToWorkingDays(IAttributeBasedModellingAccess laneModeling, int currentPosition, int deltaMoved, IDesignerObjOcc occ)
	{
		// Without a position attribute the move is a plain addition. Otherwise the converter's
		// result is truncated to int.
		if (laneModeling.getPositionATN() == null)
		{
			return currentPosition + deltaMoved;
		}
		final IValue2PositionConverter handler = AbstractValueConverter.getConversionHandler(laneModeling, occ, laneModeling.getPositionATN());
		int targetPosition = (int) handler.getPositionStartEffectiveWithInputOnlyWorkingDays(currentPosition, deltaMoved);
		return targetPosition;
	}

	private static long getDimensionAdaptedToWorkingDays(IAttributeBasedModellingAccess laneModeling, int currentDimension, int deltaMoved, IDesignerObjOcc occ)
	{
		return 0;
	}

	/**
	 * Difference between the two positions, counting working days only.
	 */
	private static long getPositionDifferenceOnlyWorkingDays(IAttributeBasedModellingAccess laneModeling,
			int oldPosition, int newPosition, IDesignerObjOcc occ)
	{
		// Without a position attribute this returns 0, not the plain coordinate difference.
		if (laneModeling.getPositionATN() == null)
		{
			return 0;
		}
		final IValue2PositionConverter handler = AbstractValueConverter.getConversionHandler(laneModeling, occ, laneModeling.getPositionATN());
		return handler.getPositionDifferenceOnlyWorkingDays(oldPosition, newPosition);
	}

	/**
	 * Returns the dimension attribute value of the given occurrence, if its dimension is attribute controlled. Otherwise the
	 * width of its bounding box is returned.
	 */
	public static Object getDimensionObjectOnlyWorkingDays(IDesignerObjOcc occ)
	{
		// Requires the occurrence to lie in a lane cell. The vertical lane is checked before the
		// horizontal one.
		final Point point = occ.getPosition();
		final ADesignerLaneCell laneCell = AModelHelper.findLaneCellAndFixItIf(occ.getDesignerModel(), point.x, point.y);
		final IDesignerLane designerLane = laneCell.getDesignerVerticalLane();
		final IDesignerLane designerLane2 = laneCell.getDesignerHorizontalLane();
		if (isSymbolDimensionAttributeControlled(designerLane.getAttributeBasedModelingAccess(), occ.getSymbolNum()))
		{
			return getAttributeValueDimension(designerLane.getAttributeBasedModelingAccess(), (int) occ.getBoundingBox().getX(), (int) occ
					.getBoundingBox().getWidth(), occ);
		}
		else if (isSymbolDimensionAttributeControlled(designerLane2.getAttributeBasedModelingAccess(), occ.getSymbolNum()))
		{
			return getAttributeValueDimension(designerLane2.getAttributeBasedModelingAccess(), (int) occ.getBoundingBox().getX(), (int) occ
					.getBoundingBox().getWidth(), occ);
		}
		// The fallback is the bounding box width as a Double, so callers receive either an
		// attribute value or a Double.
		return occ.getBoundingBox().getWidth();
	}

	/**
	 * How big is occ? (Maybe the start date makes it so, that some days are not inside)
	 */
	public static int getDimensionWithNonWorkingDaysIfInputIsOnlyWorkingDays(IDesignerObjOcc occ, Point newStartPOint, Object dimension)
	{
		// This uses the lane cell at the new start point without fixing it. Outside any cell, the
		// current width is returned.
		ADesignerLaneCell laneCell = AModelHelper.findLaneCell(occ.getDesignerModel(), newStartPOint.x, newStartPOint.y);
		if (laneCell == null)
		{
			return (int) occ.getBoundingBox().getWidth();
		}
		final IDesignerLane designerLane = laneCell.getDesignerVerticalLane();
		final IDesignerLane designerLane2 = laneCell.getDesignerHorizontalLane();

		if (isSymbolDimensionAttributeControlled(designerLane.getAttributeBasedModelingAccess(), occ.getSymbolNum()))
		{
			return getDimensionForAttributeValue(designerLane.getAttributeBasedModelingAccess(), newStartPOint.x, dimension, occ);
		}
		else if (isSymbolDimensionAttributeControlled(designerLane2.getAttributeBasedModelingAccess(), occ.getSymbolNum()))
		{
			return getDimensionForAttributeValue(designerLane2.getAttributeBasedModelingAccess(), newStartPOint.x, dimension, occ);
		}
		return (int) occ.getBoundingBox().getWidth();
	}

	private static int getNearestPossiblePosition(IAttributeBasedModellingAccess attributeBasedModelingAccess, int newPosition, IDesignerObjOcc occ, Rectangle oldBoundingBox)
	{
		final IValue2PositionConverter handler = AbstractValueConverter.getConversionHandler(attributeBasedModelingAccess, occ, attributeBasedModelingAccess.getPositionATN());
		// Without a conversion handler the requested position is kept. The snapping flags depend
		// on whether the occurrence's x differs from x in oldBoundingBox.
		if(handler != null)
		{
			final Object po = handler.getAttributeValueForPosition(newPosition, true, occ.getBoundingBox().getX() != oldBoundingBox.getX(), false);
			return handler.getPositionForAttributeValue(po, occ.getBoundingBox().getX() != oldBoundingBox.getX());
		}
		return newPosition;
	}

	private static int getNearestPossibleDimension(IAttributeBasedModellingAccess attributeBasedModelingAccess, int newPosition, int newDimension, IDesignerObjDef def, IDesignerLanguage language, IDesignerObjOcc occ, Rectangle oldBoundingBox)
	{
		final IValue2PositionConverter handlerhorizontaldimension = AbstractValueConverter.getConversionHandler(attributeBasedModelingAccess, occ, attributeBasedModelingAccess.getDimensionATN());
		if(handlerhorizontaldimension != null)
		{
			// The dimension is converted to an attribute value and back, which snaps it to a value
			// the attribute can hold. If no value results, the requested dimension is kept.
			Object dimenensionvalue = handlerhorizontaldimension.getAttributeValueForDimension(newDimension, newPosition, false);
			if(dimenensionvalue != null)
			{
				return handlerhorizontaldimension.getDimensionForAttributeValue(dimenensionvalue, 0, false);
			}
		}
		return newDimension;
	}

	/**
	 * Returns the attribute value for the given dimension starting at the given location.
	 */
	public static Object getAttributeValueDimension(IAttributeBasedModellingAccess laneModeling, int fromLocation, int dimension, IDesignerObjOcc occ)
	{
		final IValue2PositionConverter handler = AbstractValueConverter.getConversionHandler(laneModeling, occ, laneModeling.getDimensionATN());
		return handler.getAttributeValueForDimension(dimension, fromLocation, true);
	}

	/**
	 * Returns the dimension for the given attribute value starting at the given location.
	 */
	public static Integer getDimensionForAttributeValue(IAttributeBasedModellingAccess laneModeling, int fromLocation, Object attributeValue, IDesignerObjOcc occ)
	{
		final IValue2PositionConverter handler = AbstractValueConverter.getConversionHandler(laneModeling, occ, laneModeling.getDimensionATN());
		return handler.getDimensionForAttributeValue(attributeValue, ConverterHelper.getMillisForPosition(fromLocation, laneModeling), true);
	}
	
	/**
	 * Gets the size of the given occ, if attribute behavior is set. 
	 * In the case that attribute behavior is set, the size of the symbol is calculated.
	 * In the case that attribute behavior is not set, the size is used from the db.
	 * @param occ : {@link IDesignerObjOcc}
	 * @return {@link Dimension}
	 */
	private static Dimension getPotentiallyAttributeControlledSize(IDesignerObjOcc occ)
	{
		// Get the affected lanes and the standard modeling settings for error handling
		final Point occPosition = occ.getPosition();
		final Dimension occSize = occ.getSize();
		// Requires a lane cell at the occurrence's position. The vertical lane supplies the width
		// and the horizontal lane supplies the height.
		final ADesignerLaneCell laneCell = AModelHelper.findLaneCellAndFixItIf(occ.getDesignerModel(), occPosition.x, occPosition.y);
		final IDesignerLane designerLaneV = laneCell.getDesignerVerticalLane();
		final IDesignerLane designerLaneH = laneCell.getDesignerHorizontalLane();
		IAttributeBasedModellingAccess laneModelingH = designerLaneH.getAttributeBasedModelingAccess();

		// Get the dimension from the attributes, even if they seem currently not configured.
		Integer dimensionVInt = getRealAttributeBasedDimension(occ, designerLaneV.getAttributeBasedModelingAccess());
		Integer dimensionHInt = getRealAttributeBasedDimension(occ, designerLaneH.getAttributeBasedModelingAccess());

		// If the attribute is there, but has no value, we are in the case of default values.
		IAttributeBasedModellingAccess laneModelingV = designerLaneV.getAttributeBasedModelingAccess();
		// Precedence for each axis: the stored attribute value first, then the lane default if the
		// symbol is dimension-controlled, then the size stored for the occurrence.
		if (dimensionVInt == null && isSymbolDimensionAttributeControlled(laneModelingV, occ.getSymbolNum()))
		{
			dimensionVInt = laneModelingV.getDefaultDimension(occ);
		}
		if (dimensionHInt == null && isSymbolDimensionAttributeControlled(laneModelingH, occ.getSymbolNum()))
		{
			dimensionHInt = laneModelingH.getDefaultDimension(occ);
		}

		// Finally, we take the value from the attribute, or the fallback from the DB
		final Dimension dimension = new Dimension(
				dimensionVInt != null ? dimensionVInt : occSize.width,
				dimensionHInt != null ? dimensionHInt : occSize.height);
		return dimension;
	}

	/**
	 * Gets the size defined via attrubute of the given occ.
	 * @param occ :  {@link IDesignerObjOcc}
	 * @param laneModeling : {@link IAttributeBasedModellingAccess}
	 * @return {@link Integer}
	 */
	private static Integer getRealAttributeBasedDimension(IDesignerObjOcc occ, IAttributeBasedModellingAccess laneModeling)
	{
		Integer dimension = null;
		final IAttributeBasedModellingAccess laneModelingH = laneModeling;
		final Integer dimensionATN = laneModelingH.getDimensionATN();
		// A value is read only for attribute based lanes that have a dimension attribute and
		// control this symbol's dimension.
		if (laneModelingH.isAttributeBasedModellingLane() && dimensionATN != null
				&& isSymbolDimensionAttributeControlled(laneModelingH, occ.getSymbolNum())) {
			final IDesignerModel model = occ.getDesignerModel();

			// if the attribute is not set, dimension stays null
			if (occ.getDesignerObjDef().getDesignerAttrDef(dimensionATN, model.getDesignerLanguage()) != null) {
				dimension = getLogicalDimension(laneModelingH, occ, occ.getDesignerModel().getAttributeMethod());
			}
		}
		if(dimension != null)
		{
			// Stored values of zero or less are raised to 1, so a value of -5 gives a dimension of
			// 1. null still means no value.
			dimension = Math.max(dimension, 1);
		}
		return dimension;
	}

	private static boolean isPositionAttributeDependant(IDesignerModel model, int position, int position2)
	{
		// Coordinates outside any lane cell never count as attribute dependent.
		ADesignerLaneCell laneCell = AModelHelper.findLaneCell(model, position, position2);
		if (null == laneCell)
		{
			return false;
		}
		final IDesignerLane designerLaneH = laneCell.getDesignerHorizontalLane();
		final IDesignerLane designerLaneV = laneCell.getDesignerVerticalLane();

		IAttributeBasedModellingAccess laneModelingH = null;
		IAttributeBasedModellingAccess laneModelingV = null;
		if (designerLaneH.getAttributeBasedModelingAccess() != null)
		{
			laneModelingH = designerLaneH.getAttributeBasedModelingAccess();
		}
		if (designerLaneV.getAttributeBasedModelingAccess() != null)
		{
			laneModelingV = designerLaneV.getAttributeBasedModelingAccess();
		}

		// Dependant as soon as one of the lanes is an active attribute based modeling lane
		boolean activeH = laneModelingH != null && laneModelingH.isAttributeBasedModellingActive();
		boolean activeV = laneModelingV != null && laneModelingV.isAttributeBasedModellingActive();
		return activeH || activeV;
	}

	private static boolean isSizeAttributeDependant(IDesignerModel model, int position, int position2)
	{
		// Coordinates outside any lane cell count as not dependent. Otherwise the cell is
		// dependent when either of its two lanes has active attribute based modelling.
		ADesignerLaneCell laneCell = AModelHelper.findLaneCell(model, position, position2);
		if (null == laneCell)
		{
			return false;
		}
		final IDesignerLane designerLaneH = laneCell.getDesignerHorizontalLane();
		final IDesignerLane designerLaneV = laneCell.getDesignerVerticalLane();

		IAttributeBasedModellingAccess laneModelingH = designerLaneH.getAttributeBasedModelingAccess();
		IAttributeBasedModellingAccess laneModelingV = designerLaneV.getAttributeBasedModelingAccess();

		// Dependant as soon as one of the lanes is an active attribute based modeling lane
		boolean activeH = laneModelingH != null && laneModelingH.isAttributeBasedModellingActive();
		boolean activeV = laneModelingV != null && laneModelingV.isAttributeBasedModellingActive();
		return activeH || activeV;
	}

	/**
	 * Called to get the position of the given occurrence, in the case of attribute based modeling

	 * In the case of attribute behavior: Gets the position defined via the attribute, if not present the default value.
	 * In the case of no attribute behavior ( without Attribute): Gets the position from the idb.
	 * @param occ {@link IDesignerObjOcc}
	 * @return {@link Point}
	 */
	public static Point getPotentiallyAttributeBasedPosition(IDesignerObjOcc occ)
	{
		// Get the affected lanes and the standard modeling settings for error handling
		final int x = occ.getPosition().x;
		final int y = occ.getPosition().y;
		// Requires a lane cell at the occurrence's position. In this method the vertical lane's
		// access is held in laneModelingH and supplies x, and the horizontal lane's access is held
		// in laneModelingV and supplies y.
		final ADesignerLaneCell laneCell = AModelHelper.findLaneCellAndFixItIf(occ.getDesignerModel(), x, y);
		final IDesignerLane designerLaneV = laneCell.getDesignerVerticalLane();
		final IAttributeBasedModellingAccess laneModelingV = laneCell.getDesignerHorizontalLane().getAttributeBasedModelingAccess();
		final Rectangle laneRect = laneCell.getBoundingBox();

		// What the attributes might be set to - this does not check for whether it is attribute based modeling or not
		final IAttributeBasedModellingAccess laneModelingH = designerLaneV.getAttributeBasedModelingAccess();
		Integer posXAttrCand = getRealAttributeBasedPosition(occ, laneModelingH);
		Integer posYAttrCand = getRealAttributeBasedPosition(occ, laneModelingV);

		// If the lane is attribute based modeling, the defaults will be set, if there are no values
		if (posXAttrCand == null && isSymbolPositionAttributeControlled(laneModelingH, occ.getSymbolNum())) {
			// Missing values fall back to the lane cell origin plus the lane's default offset.
			// Without attribute control the stored coordinate is kept.
			posXAttrCand = laneRect.x + laneModelingH.getDefaultPositionOffset(occ);
		}
		if (posYAttrCand == null && isSymbolPositionAttributeControlled(laneModelingV, occ.getSymbolNum())) {
			posYAttrCand = laneRect.y + laneModelingV.getDefaultPositionOffset(occ);
		}
		
		final Point pos = new Point(
				posXAttrCand != null ? posXAttrCand : x,
				posYAttrCand != null ? posYAttrCand : y);
		return pos;
	}
	/**
	 * Gest the position of the given occ, defined via the attribute definition.
	 * @param occ {@link IDesignerObjOcc}
	 * @param laneModeling {@link IAttributeBasedModellingAccess}
	 * @return {@link Integer}
	 */
	private static Integer getRealAttributeBasedPosition(IDesignerObjOcc occ, IAttributeBasedModellingAccess laneModeling)
	{
		Dimension occSize = occ.getSize();
		Integer posXAttrCand = null;

		final IAttributeBasedModellingAccess laneModelingH = laneModeling;
		final Integer positionATN = laneModelingH.getPositionATN();
		// The value is read only for attribute based lanes with a position attribute. It stays
		// null when the object definition has no such attribute.
		if (laneModelingH.isAttributeBasedModellingLane() && positionATN != null) {
			// if the attribute is not set, posXAttrCand stays null
			if (occ.getDesignerObjDef().getDesignerAttrDef(positionATN,
					occ.getDesignerModel().getDesignerLanguage()) != null) {
				posXAttrCand = getLogicalPosition(laneModelingH, occ, occ.getDesignerModel().getAttributeMethod(), positionATN);
			}
			if (posXAttrCand != null) {
				int symbolCode = occ.getSymbolNum();
				if (isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(), laneModelingH, symbolCode)) {
					// In case of centered symbols the upper border (starting point) has to be calculated
					int width = laneModelingH.isVertical() ? occSize.width / 2 : occSize.height / 2;
					posXAttrCand = posXAttrCand - width;
				}
			}
		}
		return posXAttrCand;
	}

	public static boolean isSymbolCenteredAroundAttributePosition(IDesignerModel model, IAttributeBasedModellingAccess laneModelingH, int symbolCode)
	{
		// A symbol is centered if and only if the lane controls its position but not its
		// dimension.
		if (isSymbolPositionAttributeControlled(laneModelingH, symbolCode)) {
			// Symbols that are also dimension controlled are not centered
			final int[] symbolsForDimension = laneModelingH.getSymbolsForDimension();
			for (int dimensionSymbol : symbolsForDimension) {
				if (symbolCode == dimensionSymbol) {
					return false;
				}
			}
			return true;
		}
		return false;
	}
	
	/* *************************************************************************
	 * OTHER PUBLIC METHODS
	 * ************************************************************************* */

	public static void drawScalingGrid(AGraphics graphics, Rectangle bounds, int oppositeMaxSizeToDraw,
			IDesignerLane laneOfThisDrawer)
	{
		// Nothing is drawn in the overview.
		if(graphics.isOverview())
		{
			return;
		}
		final boolean isVertical = laneOfThisDrawer.isVertical();
		final int laneWidth = laneOfThisDrawer.getEndBorder()-laneOfThisDrawer.getStartBorder() + 1;
		// The lane's sections are shifted so that the lane ends at oppositeMaxSizeToDraw. For
		// example, borders 100 and 399 give a width of 300, and with a maximum of 1000 the lane
		// starts at 700.
		final int laneXStart = oppositeMaxSizeToDraw - laneWidth;
		final Rectangle offsetLaneRect = new Rectangle(laneXStart, 0, laneWidth, 20);

		final IAttributeBasedModellingAccess laneModeling = laneOfThisDrawer.getAttributeBasedModelingAccess();

		final AAbstractBeamPosition start = laneModeling.getStartValue();
		final AAbstractBeamPosition end = laneModeling.getEndValue();
		final Float find = laneModeling.getMajorInterval();
		final Float minorInterval = laneModeling.getMinorInterval();
		final float modelingSpacePerAttributeValue = laneModeling.getModelingSpacePerAttributeValue();
		// With neither interval set there is no grid to draw. The graphics state is saved only
		// after this check, so an early return leaves nothing to restore.
		if (find == null && minorInterval == null)
		{
			return;
		}
		
		Boolean anialiaisingOn = null;
		final Stroke oldStroke = graphics.getStroke();
		final Color oldColor = graphics.getColor();
		boolean setAnialiaisingFalse = graphics instanceof AGraphics2D;
		// Antialiasing is switched off while the grid is drawn. The previous value is restored at
		// the end, but only if setAntialiasing returned one.
		if(setAnialiaisingFalse)
		{
			anialiaisingOn = ((AGraphics2D)graphics).setAntialiasing(false);
		}
		graphics.setPen(new AGraphicsPen(1, 1, Color.black));

		
		final ALabelingStyle labelStyle = laneModeling.getLabelStyle();
		
		// First pass: sections with the minor flag false, drawn with a 1-unit pen. The second pass
		// below draws the sections with the minor flag true over them, using a 2-unit pen.
		ArrayList<Pair<AAbstractBeamPosition, Rectangle>> zip = calculateSections(isVertical, start, end, offsetLaneRect,
				modelingSpacePerAttributeValue, false, minorInterval, laneModeling.getMajorInterval(), labelStyle, true);
		if (zip != null) {
			if (isVertical) {
				for (Pair<AAbstractBeamPosition, Rectangle> element : zip) {
					Rectangle rect = element.getSecond();
					rect.translate(laneXStart, 0);
					// Sections starting at or beyond oppositeMaxSizeToDraw are neither filled nor
					// drawn.
					if (rect.x < oppositeMaxSizeToDraw) {
						Color fillColor = labelStyle.getSectionFillColor(element.getFirst(), false, minorInterval);
						if (fillColor != null) {
							fillSection(graphics, new Rectangle(rect.x, rect.y, rect.width, (int) bounds
									.getMaxY() - rect.y), fillColor);
						}
						graphics.drawLine(rect.x, rect.y, rect.x, (int) bounds.getMaxY());
					}
				}
			}
			else {
				for (Pair<AAbstractBeamPosition, Rectangle> element : zip) {
					Rectangle rect = element.getSecond();
					rect.translate(0, laneXStart);
					if (rect.y < oppositeMaxSizeToDraw) {
						Color fillColor = labelStyle.getSectionFillColor(element.getFirst(), false, minorInterval);
						if (fillColor != null) {
							fillSection(graphics, new Rectangle(rect.x, rect.y, (int) bounds.getMaxX()
									- rect.x, rect.height), fillColor);
						}
						graphics.drawLine(rect.x, rect.y, (int) bounds.getMaxX(), rect.y);
					}
				}
			}
		}

		// Major
		final ArrayList<Pair<AAbstractBeamPosition, Rectangle>> zip2 = calculateSections(isVertical, start, end,
				offsetLaneRect, modelingSpacePerAttributeValue, true, minorInterval, find, labelStyle, true);

		if (zip2 != null)
		{
			Color fillColor = null;
			if (isVertical)
			{
				// In vertical lanes a major section is drawn only if it is wider than 15 device
				// pixels at the current horizontal zoom. For example, a width of 10 at zoom 2.0
				// gives 20 and is drawn.
				double zoom = graphics.getTransform().getScaleX();
				for (Pair<AAbstractBeamPosition, Rectangle> element : zip2)
				{
					Rectangle rect = element.getSecond();
					rect.translate(laneXStart, 0);
					double scaledWidth = zoom*rect.width;
					if (rect.x < oppositeMaxSizeToDraw && scaledWidth > 15)
					{
						fillColor = labelStyle.getSectionFillColor(element.getFirst(), true, minorInterval);
						if (fillColor != null)
						{
							fillSection(graphics, new Rectangle(rect.x, rect.y, rect.width, (int) bounds.getMaxY()
									- rect.y), fillColor);
						}
						graphics.setPen(new AGraphicsPen(2, 1, Color.black));
						graphics.drawLine(rect.x, rect.y, rect.x, (int) bounds.getMaxY());
					}
				}
			}
			else
			{
				for (Pair<AAbstractBeamPosition, Rectangle> element : zip2)
				{
					Rectangle rect = element.getSecond();
					rect.translate(0, laneXStart);
					if (rect.y < oppositeMaxSizeToDraw)
					{
						fillColor = labelStyle.getSectionFillColor(element.getFirst(), true, minorInterval);
						if(fillColor != null)
						{
							fillSection(graphics, new Rectangle(rect.x, rect.y, (int) bounds.getMaxX()
									- rect.x, rect.height), fillColor);
						}
						graphics.setPen(new AGraphicsPen(2, 1, Color.black));
						graphics.drawLine(rect.x, rect.y, (int) bounds.getMaxX(), rect.y);
					}
				}
			}
		}
		if(setAnialiaisingFalse && anialiaisingOn != null)
		{
			((AGraphics2D)graphics).setAntialiasing(anialiaisingOn);
		}
		// The pens set above change the stroke and the color, so both are put back for later
		// drawing.
		graphics.setColor(oldColor);
		graphics.setStroke(oldStroke);
	}
	
	private static void fillSection(AGraphics graphics, Rectangle clipArea, Color fillColor)
	{
		// Fills with 20 percent opacity using SRC_OVER, so the content below stays visible. The
		// composite is restored afterwards, but the fill color remains set on the graphics, and
		// the caller restores it.
		final Composite oldComposite = graphics.getComposite();
		graphics.setComposite(java.awt.AlphaComposite.getInstance(java.awt.AlphaComposite.SRC_OVER, .2f));
		graphics.setColor(fillColor);
		graphics.fill(clipArea);
		graphics.setComposite(oldComposite);
	}

	/**
	 * Draws the minor scaling separators into the Header of the lane with a short length
	 */
	public static void drawMinorHeaderScalingSeparators(boolean isHeaderPrinting, final boolean isGraphicsTransformed, AGraphics graphics,
			Rectangle bounds, final AAbstractBeamPosition start, final AAbstractBeamPosition end, final Float majorInterval, final Float minorInterval,
			float modelingSpacePerAttributeValue, Rectangle offsetLaneRect, LogunitToPixelConverter converter, boolean minor,
			final ALanePropertiesData laneProperties)
	{
		final ArrayList<Pair<AAbstractBeamPosition, Rectangle>> sections = calculateSections(isGraphicsTransformed, start,
				end, offsetLaneRect, modelingSpacePerAttributeValue, minor, minorInterval, majorInterval, laneProperties
						.getLabelingStyle(), false);
		// Printing the header uses the short separator length of 10. Otherwise 30 is used, and the
		// line starts offset by that length.
		int lineLength = isHeaderPrinting ? SCALING_SEPARATOR_LENGHT_SCREEN : SCALING_SEPARATOR_LENGHT_NON_SCREEN;
		for (Pair<AAbstractBeamPosition, Rectangle> pair : sections)
		{
			Rectangle rect = pair.getSecond();
			Point p = new Point();
			if (isGraphicsTransformed)
			{
				if (isHeaderPrinting)
				{
					// When printing, logical section offsets are converted to pixels with the
					// converter. Otherwise they are added in logical units.
					p.x = offsetLaneRect.x + converter.convertLogUnitsToPixelX(rect.x);
					p.y = offsetLaneRect.y;
				}
				else
				{
					p.x = offsetLaneRect.x + rect.x;
					p.y = offsetLaneRect.y + lineLength;
				}
				// Separators beyond the end of the header, headerStart + headerSize, are not
				// drawn.
				if (p.x < laneProperties.getHeaderStart() + laneProperties.getHeaderSize())
				{
					DefaultLaneDrawer.drawVerticalLine(isHeaderPrinting, isGraphicsTransformed, graphics, p.x, p.y, lineLength,
							bounds);
				}
			}
			else
			{
				if (isHeaderPrinting)
				{
					p.y = offsetLaneRect.y + converter.convertLogUnitsToPixelY(rect.y);
					p.x = offsetLaneRect.x;
				}
				else
				{
					p.y = offsetLaneRect.y + rect.y;
					p.x = offsetLaneRect.x + lineLength;
				}

				if (p.y < laneProperties.getHeaderStart() + laneProperties.getHeaderSize())
				{
					DefaultLaneDrawer.drawVerticalLine(isHeaderPrinting, isGraphicsTransformed, graphics, p.x, p.y, lineLength,
							bounds);
				}
			}
		}
		
		// A closing separator is drawn whose width reaches the end of the header.
		Rectangle separator = new Rectangle(offsetLaneRect);
		separator.width = laneProperties.getHeaderSize() + laneProperties.getHeaderStart();
		drawHorizontalSeparator(isHeaderPrinting, isGraphicsTransformed, graphics, separator.x, separator.y, separator);
	}

	/**
	 * Draws the major scaling separators into the Header of the lane with the full size.
	 */
	public static void drawMajorHeaderScalingSeparators(AGraphics graphics, boolean isHeaderPrinting,
			final boolean isGraphicsTransformed, Rectangle bounds, final AAbstractBeamPosition start,
			final AAbstractBeamPosition end, final Float majorInterval, final Float minorInterval,
			final boolean minor, float modelingSpacePerAttributeValue, Rectangle offsetLaneRect,
			LogunitToPixelConverter converter, final ALanePropertiesData laneProperties)
	{
		// This works like the minor variant, but without the closing separator.
		final ArrayList<Pair<AAbstractBeamPosition, Rectangle>> sections = calculateSections(isGraphicsTransformed, start,
				end, offsetLaneRect, modelingSpacePerAttributeValue, minor, minorInterval, majorInterval,
				laneProperties.getLabelingStyle(), false);

		int lineLength = isHeaderPrinting ? SCALING_SEPARATOR_LENGHT_SCREEN : SCALING_SEPARATOR_LENGHT_NON_SCREEN;

		for (Pair<AAbstractBeamPosition, Rectangle> pair : sections) {
			Rectangle rect = pair.getSecond();
			Point p = new Point();
			if (isGraphicsTransformed) {
				if (isHeaderPrinting) {
					p.x = offsetLaneRect.x + converter.convertLogUnitsToPixelX(rect.x);
					p.y = offsetLaneRect.y;
				} else {
					p.x = offsetLaneRect.x + rect.x;
					p.y = offsetLaneRect.y + lineLength;
				}

				if (p.x < laneProperties.getHeaderStart() + laneProperties.getHeaderSize()) {
					DefaultLaneDrawer.drawVerticalLine(isHeaderPrinting, isGraphicsTransformed, graphics, p.x, p.y, lineLength, bounds);
				}
			} else {
				if (isHeaderPrinting) {
					p.y = offsetLaneRect.y + converter.convertLogUnitsToPixelY(rect.y);
					p.x = offsetLaneRect.x;
				} else {
					p.y = offsetLaneRect.y + rect.y;
					p.x = offsetLaneRect.x + lineLength;
				}

				if (p.y < laneProperties.getHeaderStart() + laneProperties.getHeaderSize()) {
					DefaultLaneDrawer.drawVerticalLine(isHeaderPrinting, isGraphicsTransformed, graphics, p.x, p.y, lineLength, bounds);
				}
			}
		}
	}

	private static void drawHorizontalSeparator(final boolean isVertical, final boolean transfomedGraphics, AGraphics graphics,
			int x, int y, Rectangle bounds)
	{
		// With transformed graphics a horizontal line is drawn. For isVertical it runs from x to
		// bounds.width, because xPos + bounds.width - xPos equals bounds.width. Otherwise it runs
		// from bounds.x - 2 to bounds.x + bounds.width at bounds.y + y + bounds.height.
		if (transfomedGraphics) {
			int xPos = isVertical ? x : bounds.x - 2;
			int yPos = isVertical ? y : bounds.y + y + bounds.height;
			graphics.drawLine(xPos, yPos, xPos + (isVertical ? bounds.width - xPos : bounds.width + 2), yPos);
		} else {
			// Otherwise a vertical line is drawn. For isVertical it spans the whole clip height,
			// and else from bounds.y - 2 over bounds.height + 2.
			final Rectangle graphicsBounds = graphics.getClipBounds();
			final int xPos = isVertical ? y : bounds.x + y;
			final int yPos = isVertical ? graphicsBounds.y : bounds.y - 2;
			graphics.drawLine(xPos, yPos, xPos, yPos + (isVertical ? graphicsBounds.height : bounds.height + 2));
		}
	}

	/**
	 * The minor scale takes the second half of the header bounds and the major scale the first
	 * half. For example, vertical bounds of (0, 0, 200, 40) give the rows y = 20 to 40 for minor
	 * and y = 0 to 20 for major.
	 */
	public static Rectangle getMinorScaleRectangle(boolean isVertical, ILanePropertiesData laneProperties, Rectangle bounds)
	{
		return isVertical ? new Rectangle(laneProperties.getHeaderStart(), bounds.y + (bounds.height / 2), bounds.width,
				bounds.height / 2) : new Rectangle(bounds.x + (bounds.width / 2), laneProperties.getHeaderStart(), bounds.width / 2,
				bounds.height);
	}

	/**
	 * The major scale takes the first half of the header bounds, and the minor scale the second
	 * half.
	 */
	public static Rectangle getMajorScaleRectangle(boolean isVertical, ILanePropertiesData laneProperties, Rectangle bounds)
	{
		return isVertical ? new Rectangle(laneProperties.getHeaderStart(), bounds.y, bounds.width, bounds.height / 2)
				: new Rectangle(bounds.x, laneProperties.getHeaderStart(), bounds.width / 2, bounds.height);
	}

	/**
	 * Interface defined to convert default logcial coordinates into pixel
	 */
	public interface LogunitToPixelConverter {
		/**
		 * Converts a logical x offset to pixels. The header drawing methods call it only when
		 * printing.
		 */
		int convertLogUnitsToPixelX(int logUnitX);

		int convertLogUnitsToPixelY(int logUnitY);
	}

	/**
	 * Governs whether attribute values are overridden or created.
	 */
	public enum CreationMode {
		OVERRIDE_OR_CREATE, DONT_OVERRIDE, DONT_CREATE, DONT_TOUCH,
	}

	/**
	 * Sets the displayed bounds of an occurrence in place of AModelHelper.changeBounds.
	 */
	public interface INodeMover {
		void setBoundingBox(IDesignerObjOcc occ, Rectangle r);
	}

	/**
	 * Returns the bounds of the lanecell of occ.
	 * 
	 * 
	 * @param occ the occurrence whose lanecell bounds is returned.
	 * @return the bounds of the lanecell or null, if occ is not inside a lanecell.
	 */
	private static Rectangle getLaneCellBounds(IDesignerObjOcc occ)
	{
		ADesignerLaneCell laneCell = AModelHelper.findLaneCell(occ.getDesignerModel(), occ);
		return laneCell != null ? laneCell.getBoundingBox() : null;
	}

	/**
	 * @return The {@link ADesignerLaneCell} at the position of the given occurrence, fixed if necessary.
	 */
	public static ADesignerLaneCell getLaneCellAndFixIt(IDesignerObjOcc occ)
	{
		final Point occPosition = occ.getPosition();
		return AModelHelper.findLaneCellAndFixItIf(occ.getDesignerModel(), occPosition.x, occPosition.y);
	}

	/**
	 * Returns the current position of the bounds of the given occurrence. If the occurrence is attribute dependant at size or
	 * position or both, the adapted bounds is returned. In the other cases, the unadapted bounds is returned. The adapted bounds
	 * describes the current attribute value position and size of the occurrence. Note that if the attribute dependant lane is
	 * for example too small/low for the occurrence, the adapted bounds is not dependant on the displaying in the lane (maybe
	 * completely outside the lane).
	 * 
	 * @param occ the occurrence.
	 * @return the current bounds of the occurrence.
	 */
	public static Rectangle getAttributeBasedBounds(IDesignerObjOcc occ)
	{
		// Only dependent occurrences get computed bounds, which may lie outside the lane cell.
		if (occ.isObjectBoundsAttributeDependant() == true)
		{
			Point position = getPotentiallyAttributeBasedPosition(occ);
			Dimension size = getPotentiallyAttributeControlledSize(occ);
			return new Rectangle(position, size);
		}
		else
		{
			return occ.getBoundingBox();
		}
	}
	
	/**
	 * Check for geo-location of a given occurrence
	 * @param occ - the occurrence to check
	 * @param element - a single geometric element: X, Y, Width or Height
	 * @return <code>true</code> if the given element is defined by an attribute.
	 */
	public static boolean isGeoLocked(IDesignerObjOcc occ, AGeometricProperties element)
	{
		// X and WIDTH are decided by the cell's vertical lane, and Y and HEIGHT by its horizontal
		// lane. Only stored attribute values lock an element; lane defaults do not.
		ADesignerLaneCell lc = getLaneCellAndFixIt(occ);
		if (lc == null) {
			return false;
		}
		IDesignerLane laneHorizontal = lc.getDesignerVerticalLane();
		
		IAttributeBasedModellingAccess modelingH = laneHorizontal.getAttributeBasedModelingAccess();
		if (element == AGeometricProperties.X_COORDINATE) {
			if (modelingH == null) {
				return false;
			}
			Integer posXAttrCand = getRealAttributeBasedPosition(occ, modelingH);
			if (posXAttrCand != null) {
				return true;
			}
		}
		IDesignerLane laneVertical = lc.getDesignerHorizontalLane();
		IAttributeBasedModellingAccess modelingV = laneVertical.getAttributeBasedModelingAccess();
		if (element == AGeometricProperties.Y_COORDINATE) {
			if (modelingV == null) {
				return false;
			}
			Integer posYAttrCand = getRealAttributeBasedPosition(occ, modelingV);
			if (posYAttrCand != null) {
				return true;
			}
		}
		if (element == AGeometricProperties.WIDTH) {
			if (modelingH == null) {
				return false;
			}
			Integer posWAttrCand = getRealAttributeBasedDimension(occ, modelingH);
			if (posWAttrCand != null) {
				return true;
			}
		}
		if (element == AGeometricProperties.HEIGHT) {
			if (modelingV == null) {
				return false;
			}
			Integer posHAttrCand = getRealAttributeBasedDimension(occ, modelingV);
			if (posHAttrCand != null) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Returns a map from symbol number to two booleans. The first boolean is true if the particular symbol is defined for the
	 * position and false if not. The second boolean is true if the particular symbol is defined for the dimension and false if
	 * not.
	 * 
	 * The returned map contains the position and dimension symbols that the method allows for the lane and its model.
	 */
	public static HashMap<Integer, APair<Boolean, Boolean>> calculateVisibleInformationForAttributeControlledSymbols(
			IAttributeBasedModellingAccess modeling)
	{
		ITimeLane lane = modeling.getTimeLane();
		// Symbols listed for both position and dimension appear once. Symbols that the method does
		// not allow in this lane and model are left out.
		ArrayList<Integer> symbolsForPosition = toArrayList(modeling.getSymbolsForPosition());
		ArrayList<Integer> symbolsForDimension = toArrayList(modeling.getSymbolsForDimension());
		HashSet<Integer> symbolNumsForTypeNum = new HashSet<Integer>();
		for (Integer i : symbolsForPosition) {
			symbolNumsForTypeNum.add(i);
		}
		for (Integer i : symbolsForDimension) {
			symbolNumsForTypeNum.add(i);
		}
		HashMap<Integer, APair<Boolean, Boolean>> positionAndDimensionSymbols = new HashMap<Integer, APair<Boolean, Boolean>>();
		for (Integer symbolNum : symbolNumsForTypeNum) {
			boolean isAllowedSymbol = lane.getIMethod().isAllowedLaneSymbol(lane.getModelTypeNum(), modeling.getTimeLane().getTypeNum(),
					symbolNum);
			if (isAllowedSymbol) {
				boolean isPosition = symbolsForPosition.contains(symbolNum);
				boolean isDimension = symbolsForDimension.contains(symbolNum);
				positionAndDimensionSymbols.put(symbolNum, new APair<Boolean, Boolean>(isPosition, isDimension));
			}
		}
		return positionAndDimensionSymbols;
	}

	/**
	 * Copies an int array into an ArrayList of Integer so that contains() can be used.
	 */
	private static ArrayList<Integer> toArrayList(int[] array)
	{
		ArrayList<Integer> result = new ArrayList<Integer>();
		for (int i : array)
		{
			result.add(i);
		}
		return result;
	}

	/**
	 * The array holds the position flag at index 0 and the dimension flag at index 1. A null
	 * Boolean in the pair throws on unboxing.
	 */
	public static HashMap<Integer, boolean[]> toMacroSymbolStructure(HashMap<Integer, APair<Boolean, Boolean>> map)
	{
		HashMap<Integer, boolean[]> result = new HashMap<Integer, boolean[]>();
		for (Integer s : map.keySet())
		{
			APair<Boolean, Boolean> booleans = map.get(s);
			result.put(s, new boolean[] { booleans.getFirst(), booleans.getSecond() });
		}
		return result;
	}

	/**
	 * Each array needs at least two entries: index 0 is position and index 1 is dimension.
	 */
	public static HashMap<Integer, APair<Boolean, Boolean>> toInternalSymbolStructure(HashMap<Integer, boolean[]> macro)
	{
		HashMap<Integer, APair<Boolean, Boolean>> result = new HashMap<Integer, APair<Boolean, Boolean>>();
		for (Integer i : macro.keySet()) {
			boolean[] booleans = macro.get(i);
			result.put(i, new APair<Boolean, Boolean>(booleans[0], booleans[1]));
		}
		return result;
	}

	public static int getNeededLaneSize(AAbstractBeamPosition startValue, AAbstractBeamPosition endValue, Number modelingSpacePerAttributeValue)
	{
		// The size, in logical units at the given scaling, of the range from the start value to
		// the end value.
		final int neededWidth = Math.round(endValue.minus(startValue).toLogicalModelCoordinate(
				modelingSpacePerAttributeValue.floatValue()));
		return neededWidth;
	}

	public static void moveRectangleIntoLaneRect(Rectangle bounds, IAttributeBasedModellingAccess laneModeling)
	{
		final ITimeLane lane = laneModeling.getTimeLane();
		final int laneEnd = lane.getEndBorder();
		final int laneStart = lane.getStartBorder();
		// The end border is checked before the start border. A rectangle longer than the lane ends
		// up aligned to the start and overruns the end. For example, a lane from 100 to 300 with a
		// width of 250 at x = 200 first moves to 50 and then to 100.
		if (laneModeling.isVertical())
		{
			if (bounds.getMaxX() > laneEnd)
			{
				bounds.x = laneEnd - bounds.width;
			}
			if (bounds.getMinX() < laneStart)
			{
				bounds.x = laneStart;
			}
		}
		else
		{
			if (bounds.getMaxY() > laneEnd)
			{
				bounds.y = laneEnd - bounds.height;
			}
			if (bounds.getMinY() < laneStart)
			{
				bounds.y = laneStart;
			}
		}
	}

	/**
	 * @param model the model to get the ATNs from.
	 * @return A Set containing all ATNs used in the model means position and dimension attribute numbers that are used in the
	 *         lanes of the given model. For models that are no lane models, the empty set is returned.
	 */
	public static Set<Integer> getUsedDimensionAndPositionATNs(final IDesignerModel model)
	{
		// The empty set returned here is Collections.emptySet(), which is immutable, so callers
		// must not add to it.
		if (model.isLaneModel() == false)
		{
			return Collections.emptySet();
		}
		Set<Integer> result = new HashSet<Integer>();
		for (IDesignerLane verticalLane : model.getSortedDesignerVerticalLanes())
		{
			addATNs(verticalLane, result);
		}
		for (IDesignerLane horizontalLane : model.getSortedDesignerHorizontalLanes())
		{
			addATNs(horizontalLane, result);
		}
		return result;
	}

	private static void addATNs(IDesignerLane verticalLane, Set<Integer> result)
	{
		IAttributeBasedModellingAccess modeling = verticalLane.getAttributeBasedModelingAccess();
		if (modeling == null)
		{
			return;
		}
		Integer dimensionATN = modeling.getDimensionATN();
		if (dimensionATN != null)
		{
			result.add(dimensionATN);
		}
		Integer positionATN = modeling.getPositionATN();
		if (positionATN != null)
		{
			result.add(positionATN);
		}
		// This fixed attribute number is added for every lane that has modelling access, even when
		// the lane defines no dimension or position attribute.
		result.add(3714);
	}

	/**
	 * This will return <code>true</code>, iff the given model contains a vertical or horizontal lane that is allowed to be
	 * attribute based modelled.
	 * 
	 * @param model the model to check.
	 * @param activeOnly should be set to true, if the lane additionally has to be an active attribute based modelling lane.
	 * @return the answer to the question above.
	 */
	public static boolean isAttributeBasedModellingAllowed(final IDesignerModel model, boolean activeOnly)
	{
		if (model.isLaneModel() == false) {
			return false;
		}
		final IDesignerLane[] lanes_v = model.getSortedDesignerVerticalLanes();
		for (IDesignerLane laneToCheck : lanes_v) {
			if (isAttributeBasedModellingAllowed(laneToCheck, activeOnly)) {
				return true;
			}
		}
		final IDesignerLane[] lanes_h = model.getSortedDesignerHorizontalLanes();
		for (IDesignerLane laneToCheck : lanes_h) {
			if (isAttributeBasedModellingAllowed(laneToCheck, activeOnly)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Gets the first vertical lane that is attribute modeling aware. If there is no such lane <code>null</code> is returned.
	 * 
	 * @param model
	 * @param activeOnly
	 * @return the lane.
	 */
	public static IDesignerLane getVerticalAttributeBasedModellingLane(final IDesignerModel model, boolean activeOnly)
	{
		if (model.isLaneModel() == false) {
			return null;
		}
		final IDesignerLane[] vlanes = model.getSortedDesignerVerticalLanes();
		for (IDesignerLane maybeAttributeModelingLane : vlanes) {
			final boolean isAttModeling = isAttributeBasedModellingAllowed(maybeAttributeModelingLane, activeOnly);
			if (isAttModeling) {
				return maybeAttributeModelingLane;
			}
		}
		return null;
	}

	private static boolean isAttributeBasedModellingAllowed(IDesignerLane laneToCheck, boolean activeOnly)
	{
		if (laneToCheck == null) {
			return false;
		}
		final int laneModelNum = laneToCheck.getModel().getTypeNum();
		// The model type is first mapped to its original type number before the static type check.
		final boolean allowedType = isAttributeBasedModellingAllowed(laneToCheck.getModel().getIMethod().getOrgModelTypeNum(laneModelNum), laneToCheck
				.getTypeNum(), laneToCheck.isVertical());
		// With activeOnly, an allowed lane must also have active attribute based modelling.
		if (allowedType && activeOnly) {
			return isActiveAttributeBasedModelingLane(laneToCheck);
		}
		return allowedType;
	}

	/**
	 * Returns <code>true</code> iff the given lane is an activated attribute modeling lane.
	 */
	public static boolean isActiveAttributeBasedModelingLane(IDesignerLane laneToCheck)
	{
		// A lane without modelling access is never active.
		return laneToCheck.getAttributeBasedModelingAccess() != null && laneToCheck.getAttributeBasedModelingAccess().isAttributeBasedModellingActive();
	}

	/**
	 * @return true iff the labeling style is one of the supported. otherwise the methods
	 *         {@link #getDateForPosition(IDesignerLane, AAbstractBeamPosition)} and
	 *         {@link #getMillisForPosition(IDesignerLane, AAbstractBeamPosition)} throw an exception.
	 */
	public static boolean isLabelStyleSupported(IDesignerLane laneToCheck)
	{
		// Only the DateConcrete style supports the date and millisecond conversions below.
		return laneToCheck.getAttributeBasedModelingAccess().getLabelStyle().getAttrValue() == ALabelingStyleEnum.DateConcrete;
	}

	public static IDesignerLane getRelevanteAttributeLane(IDesignerObjOcc occ, boolean isVertical)
	{
		ADesignerLaneCell laneCell = getLaneCellAndFixIt(occ);
		if (laneCell == null) {
			return null;
		}
		// Returns null when the occurrence lies outside any lane cell.
		return isVertical ? laneCell.getDesignerVerticalLane() : laneCell.getDesignerHorizontalLane();
	}

	public static IDesignerLane getRelevanteAttributeLane(IDesignerObjOcc occ)
	{
		final ADesignerLaneCell laneCell = getLaneCellAndFixIt(occ);
		if (laneCell == null) {
			return null;
		}
		// If both lanes are active, the horizontal lane wins.
		IDesignerLane relevantLane = null;
		final IDesignerLane verticalLane = laneCell.getDesignerVerticalLane();
		if (isActiveAttributeBasedModelingLane(verticalLane)) {
			relevantLane = verticalLane;
		}
		final IDesignerLane horizontalLane = laneCell.getDesignerHorizontalLane();
		if (isActiveAttributeBasedModelingLane(horizontalLane)) {
			relevantLane = horizontalLane;
		}
		return relevantLane;
	}

	/***************************************************************************************************************************
	 * <p>
	 * <p>
	 * Adapt the bounds of the given occurrence to the attribute based modeling lanes. If the occurrence is attribute dependant
	 * and has an adapted bounds, the bounds of the occurrence is set to this adapted bounds.
	 * 
	 * The given node mover, if any, is used to set the bounds, if they differ from the original bounds of the occurrence.
	 * 
	 */
	public static Rectangle adaptOccBoundsToAttributes(IDesignerObjOcc occurrence,
			INodeMover nodeMover)
	{
		IDesignerModel model = occurrence.getDesignerModel();
		ADesignerLaneCell laneCell = getLaneCellAndFixIt(occurrence);
		Rectangle adaptedBounds = getAttributeBasedBounds(occurrence);
		// The adapted bounds may lie partly or wholly outside the lane cell, so only the part
		// inside the cell is used for display. This requires the occurrence to lie in a lane cell.
		Rectangle inLaneAdaptedBounds = adaptedBounds.intersection(laneCell.getBoundingBox());
		Rectangle oldBounds = occurrence.getBoundingBox();
		// Null means there is nothing to do, because the occurrence is already displayed at its
		// adapted bounds.
		if (oldBounds.equals(inLaneAdaptedBounds))
		{
			return null;
		}
		boolean dimensionXAttributeDefined = isDimensionAttributeDefined(occurrence, laneCell.getDesignerVerticalLane()
				.getAttributeBasedModelingAccess());
		boolean dimensionYAttributeDefined = isDimensionAttributeDefined(occurrence, laneCell.getDesignerHorizontalLane()
				.getAttributeBasedModelingAccess());
		// Rectangle.intersection gives a zero or negative width or height when the adapted bounds
		// miss the cell. If that axis is driven by an attribute, the occurrence is left untouched
		// and null is returned.
		if ((inLaneAdaptedBounds.height <= 0 && dimensionYAttributeDefined)
				|| (inLaneAdaptedBounds.width <= 0 && dimensionXAttributeDefined))
		{
			return null;
		}
		else
		{
			// A dimension that no attribute defines can shrink to one unit or less after clipping.
			// It then falls back to the symbol's default size.
			if ((dimensionXAttributeDefined == false) && inLaneAdaptedBounds.width <= 1)
			{
				inLaneAdaptedBounds.width = AObjOccHelper.getDefaultSize(occurrence).width;
			}
			if ((dimensionYAttributeDefined == false) && inLaneAdaptedBounds.height <= 1)
			{
				inLaneAdaptedBounds.height = AObjOccHelper.getDefaultSize(occurrence).height;
			}
			// The stored rectangle comes from the unclipped adapted bounds, so it can differ from
			// the displayed bounds in inLaneAdaptedBounds.
			Rectangle databaseRectangle = getDatabaseRectangle(adaptedBounds, laneCell.getBoundingBox(), occurrence,
					dimensionXAttributeDefined, dimensionYAttributeDefined);
			if (!inLaneAdaptedBounds.equals(oldBounds))
			{
				// Without a node mover the model changes the bounds directly. Otherwise the mover
				// decides how the new bounds are applied.
				if (nodeMover == null)
				{
					ArrayList<IDesignerObjOcc> occList = new ArrayList<IDesignerObjOcc>();
					occList.add(occurrence);
					ArrayList<Rectangle> rectList = new ArrayList<Rectangle>();
					rectList.add(inLaneAdaptedBounds);
					AModelHelper.changeBounds(model, occList, rectList);
				}
				else
				{
					nodeMover.setBoundingBox(occurrence, inLaneAdaptedBounds);
				}
				// The order matters here: the displayed bounds are set first, and only then is the
				// stored bounding box overwritten with the database rectangle, if it differs.
				if (!occurrence.getBoundingBox().equals(databaseRectangle))
				{
					occurrence.setBoundingBox(databaseRectangle);
				}
				return inLaneAdaptedBounds;
			}
			else
			{
				return null;
			}
		}
	}

	/**
	 * Calculates the bounds to be stored for the occurrence: the adapted bounds inside the lane cell, where dimensions that are
	 * not attribute defined are taken from the occurrence.
	 */
	private static Rectangle getDatabaseRectangle(Rectangle adaptedBounds, Rectangle laneCellBounds, IDesignerObjOcc occurrence, boolean dimensionXAttributeDefined,
			boolean dimensionYAttributeDefined)
	{
		Rectangle databaseBounds = new Rectangle(adaptedBounds).intersection(laneCellBounds);
		// When both dimensions come from attributes, the clipped adapted bounds are stored as they
		// are.
		if (!(dimensionXAttributeDefined && dimensionYAttributeDefined))
		{
			if (!dimensionXAttributeDefined)
			{
				// A width of one unit or less counts as unset and is replaced by the default
				// width. The same rule applies to the height below.
				int width = occurrence.getSize().width;
				if (width <= 1)
				{
					width = AObjOccHelper.getDefaultSize(occurrence).width;
				}
				databaseBounds.width = width;
			}
			if (!dimensionYAttributeDefined)
			{
				int height = occurrence.getSize().height;
				if (height <= 1)
				{
					height = AObjOccHelper.getDefaultSize(occurrence).height;
				}

				databaseBounds.height = height;
			}
			// The size is clamped to the cell first, so that the shifts below can always bring the
			// rectangle fully inside it.
			databaseBounds.width = Math.min(databaseBounds.width, laneCellBounds.width);
			databaseBounds.height = Math.min(databaseBounds.height, laneCellBounds.height);
			if (databaseBounds.x < laneCellBounds.x)
			{
				databaseBounds.x = laneCellBounds.x;
			}

			if (databaseBounds.y < laneCellBounds.y)
			{
				databaseBounds.y = laneCellBounds.y;
			}
			// Example: for a cell at (0, 0, 500, 200), a rectangle at x = 450 with an occurrence
			// width of 80 ends at 530. It is shifted to x = 420 so that it ends at 500.
			if (databaseBounds.getMaxX() > laneCellBounds.getMaxX())
			{
				databaseBounds.x = (int) (laneCellBounds.getMaxX() - databaseBounds.width);
			}
			if (databaseBounds.getMaxY() > laneCellBounds.getMaxY())
			{
				databaseBounds.y = (int) (laneCellBounds.getMaxY() - databaseBounds.height);
			}
		}
		return databaseBounds;
	}

	public static boolean canObjectBoundsBeAttributeDependant(IDesignerObjOcc occ)
	{
		ADesignerLaneCell laneCell = getLaneCellAndFixIt(occ);
		if (laneCell == null)
		{
			return false;
		}
		IAttributeBasedModellingAccess modelingVertical = laneCell.getDesignerVerticalLane().getAttributeBasedModelingAccess();
		IAttributeBasedModellingAccess modelingHorizontal = laneCell.getDesignerHorizontalLane().getAttributeBasedModelingAccess();

		// This checks only whether the lanes could control the symbol, not whether any attribute
		// value is present.
		boolean dimensionAffected = isSymbolDimensionAttributeControlled(modelingVertical, occ.getSymbolNum())
				|| isSymbolDimensionAttributeControlled(modelingHorizontal, occ.getSymbolNum());
		boolean positionAffected = isSymbolPositionAttributeControlled(modelingVertical, occ.getSymbolNum())
				|| isSymbolPositionAttributeControlled(modelingHorizontal, occ.getSymbolNum());
		boolean attributeDependant = dimensionAffected || positionAffected;
		return attributeDependant;
	}

	public static boolean isObjectBoundsAttributeDependant(IDesignerObjOcc occ)
	{
		if (canObjectBoundsBeAttributeDependant(occ)) {
			// Bounds are dependent only if a lane can control the symbol and at least one matching
			// attribute has a stored value.
			return isAnyAttributeDefined(occ);
		}
		else {
			return false;
		}
	}

	/**
	 * Returns the new position of the given occ, if the position of occ is moved by the specified distance, counting working
	 * days only.
	 */
	public static long getPositionStartAdaptedToWorkingDays(IDesignerObjOcc occ, int deltaPos)
	{
		ADesignerLaneCell laneCell = getLaneCellAndFixIt(occ);
		// Requires a lane cell. The horizontal lane's position control is checked before the
		// vertical lane's.
		final IAttributeBasedModellingAccess modelingH = laneCell.getDesignerVerticalLane().getAttributeBasedModelingAccess();
		final IAttributeBasedModellingAccess modelingV = laneCell.getDesignerHorizontalLane().getAttributeBasedModelingAccess();
		boolean atLeastOneAttributeLocked = modelingH != null && modelingH.isAttributeBasedModellingLane()
				|| modelingV != null && modelingV.isAttributeBasedModellingLane();
		if (atLeastOneAttributeLocked)
		{
			if (isSymbolPositionAttributeControlled(modelingV, occ.getSymbolNum()))
			{
				return getPositionStartAdaptedToWorkingDays(modelingV, (int) occ.getBoundingBox().getY(), deltaPos, occ);
			}
			else if (isSymbolPositionAttributeControlled(modelingH, occ.getSymbolNum()))
			{
				// Centered symbols are converted via their center
				int posStart = (int) occ.getBoundingBox().getX();
				// Centered symbols are moved by their center. For example, x = 100 with width 40
				// converts 120; a result of 170 gives a start of 150.
				if (isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(), modelingH, occ.getSymbolNum()))
				{
					posStart += (int) occ.getBoundingBox().getWidth() / 2;
				}
				long result = getPositionStartAdaptedToWorkingDays(modelingH, posStart, deltaPos, occ);
				if (isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(), modelingH, occ.getSymbolNum()))
				{
					result = result - ((int) occ.getBoundingBox().getWidth() / 2);
				}
				return result;
			}
			else
			{
				// Symbols that no lane controls move by the plain delta.
				return (long) occ.getBoundingBox().getX() + deltaPos;
			}
		}
		else
		{
			return (long) occ.getBoundingBox().getX() + deltaPos;
		}
	}

	/**
	 * Returns the distance between the position of occ and the position of the given rectangle, counting working days only.
	 */
	public static long getPositionDifferenceOnlyWorkingDays(IDesignerObjOcc occ, Rectangle newDimensionRect)
	{
		ADesignerLaneCell laneCell = getLaneCellAndFixIt(occ);
		final IAttributeBasedModellingAccess modelingH = laneCell.getDesignerVerticalLane().getAttributeBasedModelingAccess();
		final IAttributeBasedModellingAccess modelingV = laneCell.getDesignerHorizontalLane().getAttributeBasedModelingAccess();
		boolean atLeastOneAttributeLocked = modelingH != null && modelingH.isAttributeBasedModellingLane()
				|| modelingV != null && modelingV.isAttributeBasedModellingLane();
		if (atLeastOneAttributeLocked)
		{
			if (isSymbolPositionAttributeControlled(modelingV, occ.getSymbolNum()))
			{
				int newDimensionSizeLocal = (int) newDimensionRect.getY();
				int posStart = (int) occ.getBoundingBox().getY();
				// For centered symbols both the old and the new y are taken at the center of
				// their rectangles.
				if (isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(), modelingV, occ.getSymbolNum()))
				{
					newDimensionSizeLocal += newDimensionRect.height / 2;
					posStart += (int) occ.getBoundingBox().getHeight() / 2;
				}
				return getPositionDifferenceOnlyWorkingDays(modelingV, posStart, newDimensionSizeLocal, occ);
			}
			else if (isSymbolPositionAttributeControlled(modelingH, occ.getSymbolNum()))
			{
				int newDimensionSizeLocal = (int) newDimensionRect.getX();
				int posStart = (int) occ.getBoundingBox().getX();
				if (isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(), modelingH, occ.getSymbolNum()))
				{
					newDimensionSizeLocal += newDimensionRect.width / 2;
					// In this branch both the old and the new x are taken at the center of their
					// rectangles.
					posStart += (int) occ.getBoundingBox().getWidth() / 2;
				}
				return getPositionDifferenceOnlyWorkingDays(modelingH, posStart, newDimensionSizeLocal, occ);
			}
			else
			{
				// Without attribute control this is the plain x difference.
				return (long) (newDimensionRect.getX() - occ.getBoundingBox().getX());
			}
		}
		else
		{
			return (long) (newDimensionRect.getX() - occ.getBoundingBox().getX());
		}
	}

	/**
	 * Returns the part of the given occurrence bounds, that is visible in it's lane cell. If the occurrence is completely
	 * invisible, the returned rectangle is empty.
	 * 
	 * @param occurrence the occurrence.
	 * 
	 * @return the visible part of the given occurrence.
	 */
	public static Rectangle getVisiblePart(IDesignerObjOcc occurrence)
	{
		// Requires the occurrence to lie in a lane cell. An occurrence outside the cell gives an
		// empty intersection.
		return getLaneCellBounds(occurrence).intersection(getAttributeBasedBounds(occurrence));
	}

	public static boolean isSymbolPositionAttributeControlled(IAttributeBasedModellingAccess laneModeling, int macroSymbolCode)
	{
		// Requires an attribute based lane with a position attribute and the symbol number in its
		// position list. A null lane access gives false.
		if (laneModeling != null && laneModeling.isAttributeBasedModellingLane() && laneModeling.getPositionATN() != null)
		{
			final int[] symbolsForPosition = laneModeling.getSymbolsForPosition();
			for (int p : symbolsForPosition)
			{
				if (macroSymbolCode == p)
				{
					return true;
				}
			}
			return false;
		}
		return false;
	}

	public static boolean isSymbolDimensionAttributeControlled(IAttributeBasedModellingAccess laneModeling, int macroSymbolCode)
	{
		// Requires an attribute based lane with a dimension attribute and the symbol number in its
		// dimension list.
		if (laneModeling != null && laneModeling.isAttributeBasedModellingLane() && laneModeling.getDimensionATN() != null)
		{
			final int[] symbolsForDimension = laneModeling.getSymbolsForDimension();
			for (int p : symbolsForDimension)
			{
				if (macroSymbolCode == p)
				{
					return true;
				}
			}
			return false;
		}
		return false;
	}

	/**
	 * @param position the position to check.
	 * @param position2 the second position to check.
	 * 
	 * @return <code>true</code>, iff the given coordinate is inside a lane cell with an active attribute based modeling lane.
	 * 
	 */
	public static boolean isCoordinateInAttributeDependantLane(IDesignerModel model, int position, int position2)
	{
		return isPositionAttributeDependant(model, position, position2) || isSizeAttributeDependant(model, position, position2);
	}

	/**
	 * @return <code>true</code>, iff the given occurrence is visible inside it's lane. This methods returns true, also if the
	 *         lane doesn't do modify the occurrence's display. It returns only false, if the occurrence is invisible.
	 * @param occurrence
	 */
	public static boolean isObjOccVisible(IDesignerObjOcc occurrence)
	{
		// Occurrences whose bounds no attribute controls always count as visible.
		if (occurrence.isObjectBoundsAttributeDependant() == false)
		{
			return true;
		}
		Rectangle laneCellrectangle = getLaneCellBounds(occurrence);
		if (laneCellrectangle == null)
		{
			return false;
		}
		return getAttributeBasedBounds(occurrence).intersects(getLaneCellBounds(occurrence));
	}

	/**
	 * This function returns true, iff the occurrence is well defined. This means that the dimension and/or position attributes,
	 * if controlling the symbol, have non-null values. If there are no attribute based modeling lanes, this returns also true.
	 * 
	 */
	public static boolean isWellDefined(IDesignerObjOcc occurrence)
	{
		ADesignerLaneCell laneCell = getLaneCellAndFixIt(occurrence);
		final IDesignerLane laneV = laneCell.getDesignerVerticalLane();
		IAttributeBasedModellingAccess modelingH = laneV.getAttributeBasedModelingAccess();
		final IDesignerLane laneH = laneCell.getDesignerHorizontalLane();
		IAttributeBasedModellingAccess modelingV = laneH.getAttributeBasedModelingAccess();
		// When neither lane is attribute based, any occurrence is well defined.
		if (modelingH == null || !modelingH.isAttributeBasedModellingLane())
		{
			if (modelingV == null || !modelingV.isAttributeBasedModellingLane())
			{
				return true;
			}
		}
		// Each axis that controls the symbol needs a stored attribute value. Lane defaults do not
		// count.
		if (isSymbolDimensionAttributeControlled(modelingH, occurrence.getSymbolNum()))
		{
			Integer dimensionH = getRealAttributeBasedDimension(occurrence, laneV.getAttributeBasedModelingAccess());
			if (dimensionH == null)
			{
				return false;
			}
		}
		if (isSymbolDimensionAttributeControlled(modelingV, occurrence.getSymbolNum()))
		{
			Integer dimensionV = getRealAttributeBasedDimension(occurrence, laneH.getAttributeBasedModelingAccess());
			if (dimensionV == null)
			{
				return false;
			}
		}
		if (isSymbolPositionAttributeControlled(modelingV, occurrence.getSymbolNum()))
		{
			Integer positionV = getRealAttributeBasedPosition(occurrence, laneH.getAttributeBasedModelingAccess());
			if (positionV == null)
			{
				return false;
			}
		}
		if (isSymbolPositionAttributeControlled(modelingH, occurrence.getSymbolNum()))
		{
			Integer positionH = getRealAttributeBasedPosition(occurrence, laneV.getAttributeBasedModelingAccess());
			if (positionH == null)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * @return <code>true</code> if size attributes or position attributes are defined false otherwise.
	 * 
	 * @param occurrence the occurrence to check. This method doesn't determine, whether the occurrence is moved into an
	 *           attribute controlled lane!
	 */
	private static boolean isAnyAttributeDefined(IDesignerObjOcc occurrence)
	{
		return isAtLeastOnePositionAttributeDefined(occurrence) || isAtLeastOneDimensionAttributeDefined(occurrence);
	}

	/**
	 * @return true if at least one of position attributes is defined
	 * @param occurrence
	 */
	public static boolean isAtLeastOnePositionAttributeDefined(IDesignerObjOcc occurrence)
	{
		// This uses the lane cell at the occurrence's position, fixed if necessary. Outside any
		// cell the result is false.
		return isAtLeastOnePositionAttributeDefined(occurrence, getLaneCellAndFixIt(occurrence));
	}

	/**
	 * @return true if at least one of position attributes is defined
	 * @param occurrence
	 */
	public static boolean isAtLeastOnePositionAttributeDefined(IDesignerObjOcc occurrence, ADesignerLaneCell laneCell)
	{
		if (laneCell == null) {
			return false;
		}
		final IDesignerLane laneH = laneCell.getDesignerVerticalLane();
		final IDesignerLane laneV = laneCell.getDesignerHorizontalLane();
		final IAttributeBasedModellingAccess modelingH = laneH.getAttributeBasedModelingAccess();
		final IAttributeBasedModellingAccess modelingV = laneV.getAttributeBasedModelingAccess();
		boolean definedHorizontally = isSymbolPositionAttributeControlled(modelingH, occurrence.getSymbolNum())
				&& getRealAttributeBasedPosition(occurrence, modelingH) != null;
		boolean definedVertically = isSymbolPositionAttributeControlled(modelingV, occurrence.getSymbolNum())
				&& getRealAttributeBasedPosition(occurrence, modelingV) != null;
		boolean atLeastOnePositionAttributeDefined = definedHorizontally || definedVertically;
		return atLeastOnePositionAttributeDefined;
	}

	private static boolean isAtLeastOneDimensionAttributeDefined(IDesignerObjOcc occurrence)
	{
		// Requires a lane cell, unlike the position variant above, which returns false for a
		// missing cell.
		ADesignerLaneCell laneCell = getLaneCellAndFixIt(occurrence);
		final IAttributeBasedModellingAccess modelingH = laneCell.getDesignerVerticalLane().getAttributeBasedModelingAccess();
		final IAttributeBasedModellingAccess modelingV = laneCell.getDesignerHorizontalLane().getAttributeBasedModelingAccess();
		boolean definedHorizontally = isSymbolDimensionAttributeControlled(modelingH, occurrence.getSymbolNum())
				&& getRealAttributeBasedDimension(occurrence, modelingH) != null;
		boolean definedVertically = isSymbolDimensionAttributeControlled(modelingV, occurrence.getSymbolNum())
				&& getRealAttributeBasedDimension(occurrence, modelingV) != null;
		boolean atLeastOneDimensionAttributeDefined = definedHorizontally || definedVertically;
		return atLeastOneDimensionAttributeDefined;
	}

	/**
	 * @return true if the dimension attribute of the given lane is defined for the occurrence
	 * @param occurrence
	 */
	public static boolean isDimensionAttributeDefined(IDesignerObjOcc occurrence, IAttributeBasedModellingAccess modeling)
	{
		// This also requires a stored value, because considerconfiguration is true.
		return isDimensionAttributeDefined(occurrence, modeling, true);
	}
	
	public static boolean isPositionAttributeDefined(IDesignerObjOcc occurrence, IDesignerLane occurrenceLane, boolean considerconfiguration)
	{
		if (occurrenceLane == null) {
			return false;
		}
		final IAttributeBasedModellingAccess modelingH = occurrenceLane.getAttributeBasedModelingAccess();
		if (!isSymbolPositionAttributeControlled(modelingH, occurrence.getSymbolNum())) {
			return false;
		}
		// With considerconfiguration false, the method only checks that the lane controls the
		// symbol's position.
		return !considerconfiguration || getRealAttributeBasedPosition(occurrence, modelingH) != null;
	}
	
	public static boolean isPositionAttributeDefined(IDesignerObjOcc occurrence, boolean considerConfiguration, Boolean isVertical)
	{
		IDesignerLane occurrenceLane = getRelevanteAttributeLane(occurrence);
		if (occurrenceLane == null) {
			return false;
		} else {
			boolean isPositionDefined = isPositionAttributeDefined(occurrence, occurrenceLane, considerConfiguration);
			// A null isVertical accepts either orientation. Otherwise the relevant lane must have
			// the requested orientation, or the result is false.
			if (isVertical != null) {
				if (isVertical && occurrenceLane.getAttributeBasedModelingAccess().isVertical()) {
					return isPositionDefined;
				} else if (isVertical == false && occurrenceLane.getAttributeBasedModelingAccess().isVertical() == false) {
					return isPositionDefined;
				} else {
					return false;
				}
			} else {
				return isPositionDefined;
			}
		}
	}
	
	public static boolean isSymbolCenteredAroundAttributePosition(IDesignerObjOcc occ, Boolean isVertical)
	{
		IDesignerLane occurrenceLane = getRelevanteAttributeLane(occ);
		if (occurrenceLane == null) {
			return false;
		} else {
			boolean isSymbolCentered = isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(), occurrenceLane.getAttributeBasedModelingAccess(), occ.getSymbolNum());
			// As in isPositionAttributeDefined, a null isVertical accepts either orientation.
			if (isVertical != null) {
				if (isVertical && occurrenceLane.getAttributeBasedModelingAccess().isVertical()) {
					return isSymbolCentered;
				} else if (isVertical == false && occurrenceLane.getAttributeBasedModelingAccess().isVertical() == false) {
					return isSymbolCentered;
				} else {
					return false;
				}
			} else {
				return isSymbolCentered;
			}
		}
	}
	
	/**
	 * @return true if the dimension attribute of the given lane controls the occurrence and, if considerconfiguration is set,
	 *         has a value
	 * @param occurrence
	 */
	private static boolean isDimensionAttributeDefined(IDesignerObjOcc occurrence, IAttributeBasedModellingAccess modeling, boolean considerconfiguration)
	{
		// With considerconfiguration false, control alone is enough.
		if (modeling == null || !isSymbolDimensionAttributeControlled(modeling, occurrence.getSymbolNum())) {
			return false;
		}
		return !considerconfiguration || getRealAttributeBasedDimension(occurrence, modeling) != null;
	}
	
	/**
	 * @return <code>true</code>, iff the given occurrence is completely visible in it's lane.
	 * @param occurrence
	 */
	public static boolean isCompletyVisible(IDesignerObjOcc occurrence)
	{
		// Occurrences outside active attribute dependent lanes always count as completely visible.
		if (isCoordinateInAttributeDependantLane(occurrence.getDesignerModel(), occurrence.getPosition().x, occurrence.getPosition().y) == false)
		{
			return true;
		}
		Rectangle laneCellBounds = getLaneCellBounds(occurrence);
		if (laneCellBounds == null)
		{
			return false;
		}
		// The cell is grown by one unit on each side, so bounds that overrun it by at most one
		// unit still count as completely visible.
		laneCellBounds.grow(1, 1);
		return laneCellBounds.contains(getAttributeBasedBounds(occurrence));
	}

	public static Rectangle getPreviewRectangleForAttributeControlledOccs(IDesignerObjOcc occ, Rectangle rect)
	{
		Rectangle previewRect = new Rectangle(rect);
		// The preview uses the lane cell without fixing it. Outside any cell the rectangle is
		// returned unchanged.
		final ADesignerLaneCell laneCellAndFixIt = AModelHelper.findLaneCell(occ.getDesignerModel(), occ.getPosition().x, occ
				.getPosition().y);
		if (laneCellAndFixIt != null)
		{
			final IAttributeBasedModellingAccess laneModelingH = laneCellAndFixIt.getDesignerVerticalLane().getAttributeBasedModelingAccess();
			final IAttributeBasedModellingAccess laneModelingV = laneCellAndFixIt.getDesignerHorizontalLane().getAttributeBasedModelingAccess();
			final IDesignerObjDef symbolLib = occ.getDesignerObjDef();
			final int symbolNum = occ.getSymbolNum();
			// The vertical lane snaps x and width, and the horizontal lane snaps y and height.
			// Position is snapped before dimension, because the dimension is converted from the
			// snapped start.
			if (isSymbolPositionAttributeControlled(laneModelingH, symbolNum))
			{
				handleVPositionAttributeControlled(occ, previewRect, laneModelingH);
			}
			if (isSymbolDimensionAttributeControlled(laneModelingH, symbolNum))
			{
				handleVDimensionAttributeControlled(occ, previewRect, laneModelingH, symbolLib);
			}
			if (isSymbolPositionAttributeControlled(laneModelingV, symbolNum))
			{
				handleHPositionAttributeControlled(occ, previewRect, laneModelingV);
			}
			if (isSymbolDimensionAttributeControlled(laneModelingV, symbolNum))
			{
				handleHDimensionAttributeControlled(occ, previewRect, laneModelingV, symbolLib);
			}
		}
		return previewRect;
	}

	private static void handleHDimensionAttributeControlled(IDesignerObjOcc occ, Rectangle previewRect,
			final IAttributeBasedModellingAccess modeling, final IDesignerObjDef symbolLib)
	{
		final IDesignerLanguage designerLanguage = occ.getDesignerModel().getDesignerLanguage();
		int nextConforming = getNearestPossibleDimension(modeling, previewRect.y, previewRect.height, symbolLib, designerLanguage, occ, previewRect);
		previewRect.setSize(previewRect.width, nextConforming);
	}

	private static void handleVDimensionAttributeControlled(IDesignerObjOcc occ, Rectangle previewRect,
			final IAttributeBasedModellingAccess modeling, final IDesignerObjDef symbolLib)
	{
		final IDesignerLanguage designerLanguage = occ.getDesignerModel().getDesignerLanguage();
		int computed = getNearestPossibleDimension(modeling, previewRect.x, previewRect.width, symbolLib, designerLanguage, occ, previewRect);
		previewRect.setSize(computed, previewRect.height);
	}

	private static void handleHPositionAttributeControlled(IDesignerObjOcc occ, Rectangle previewRect,
			final IAttributeBasedModellingAccess modeling)
	{
		final boolean isCenterAttrCond = isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(), modeling, occ.getSymbolNum());
		// Centered symbols snap their center, which is then moved back by half the height.
		int startPointY = isCenterAttrCond ?  previewRect.y + previewRect.height / 2 : previewRect.y;
		int newValue = getNearestPossiblePosition(modeling, startPointY, occ, previewRect);
		// Centered symbols are positioned via their center
		if (isCenterAttrCond)
		{
			previewRect.setLocation(previewRect.x, newValue - previewRect.height / 2);
		}
		else
		{
			previewRect.setLocation(previewRect.x, newValue);
		}
	}

	private static void handleVPositionAttributeControlled(IDesignerObjOcc occ, Rectangle previewRect,
			final IAttributeBasedModellingAccess modeling)
	{
		final boolean isCenterAttrCond = isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(), modeling, occ.getSymbolNum());
		// Centered symbols snap their center. For example, x = 100 with width 40 snaps 120; a
		// result of 130 gives x = 110.
		int startPointX = isCenterAttrCond ?  previewRect.x + previewRect.width / 2 : previewRect.x;
		int newValue = getNearestPossiblePosition(modeling, startPointX, occ, previewRect);
		
		// Centered symbols are positioned via their center
		if (isCenterAttrCond)
		{
			previewRect.setLocation(newValue - previewRect.width / 2, previewRect.y);
		}
		else
		{
			previewRect.setLocation(newValue, previewRect.y);
		}
	}

	private static void handleHPositionNoDimensionAttributeControlled(IDesignerObjOcc occ, Rectangle previewRect,
			final IAttributeBasedModellingAccess laneModeling)
	{
		// Centered symbols are placed centered between the nearest separators rather than snapped
		// to a position value.
		if (isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(), laneModeling, occ.getSymbolNum()))
		{
			double coord = getCenterOfNearestSeparatorCoordinate(laneModeling, occ, previewRect);
			previewRect.setLocation(previewRect.x, (int) coord);
		}
		else
		{
			int newValue = getNearestPossiblePosition(laneModeling, previewRect.y, occ, previewRect);
			previewRect.setLocation(previewRect.x, newValue);
		}
	}

	private static void handleVPositionNoDimensionAttributeControlled(IDesignerObjOcc occ, Rectangle previewRect,
			final IAttributeBasedModellingAccess laneModeling)
	{
		// Same as the horizontal variant, but along x.
		if (isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(), laneModeling, occ.getSymbolNum()))
		{
			previewRect.setLocation((int) (getCenterOfNearestSeparatorCoordinate(laneModeling, occ, previewRect)), previewRect.y);
		}
		else
		{
			int newValue = getNearestPossiblePosition(laneModeling, previewRect.x, occ, previewRect);
			previewRect.setLocation(newValue, previewRect.y);
		}
	}

	/**
	 * @return true, iff the model of the given vertical lane contains an object occurrence that is not completely visible and
	 *         lies beyond the start border (atStart) or the end border (otherwise) of the lane.
	 */
	public static boolean hasInvisibleObjects(IDesignerLane lane, boolean atStart)
	{
		// Only vertical lanes are examined, so for horizontal lanes this always returns false.
		IDesignerHasUnion[] occs = lane.getModel().getSortedDesignerOccs();
		for (IDesignerHasUnion union : occs)
		{
			if (union instanceof IDesignerObjOcc == false)
			{
				continue;
			}
			IDesignerObjOcc occ = (IDesignerObjOcc) union;
			// Completely visible occurrences and entries that are not object occurrences are
			// ignored.
			if (isCompletyVisible(occ))
			{
				continue;
			}
			if (lane.isVertical())
			{
				final Rectangle adaptedBounds = getAttributeBasedBounds(occ);
				if (atStart)
				{
					if (adaptedBounds.x < lane.getStartBorder())
					{
						return true;
					}
				}
				else
				{
					if (adaptedBounds.x + adaptedBounds.width > lane.getEndBorder())
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	
	
	public static void changeLaneSize(ITimeLane dBLane, int newWidth)
	{
		IAttributeBasedModellingAccess modeling = AAttributeBasedModelingBridge.createBridge(dBLane);
		changeLaneSize(modeling, newWidth);
	}

	public static void changeLaneSize(IAttributeBasedModellingAccess modeling, int newLaneWidth)
	{
		// A null access is ignored. For active lanes the end value is recomputed from the start
		// value, the new width and the current scaling, so the scaling itself stays unchanged.
		if (modeling == null)
		{
			return;
		}
		if (modeling.isAttributeBasedModellingActive())
		{
			modeling.setEndValue(modeling.getStartValue().getNewPosition(newLaneWidth, modeling.getModelingSpacePerAttributeValue()));
		}
	}

	/**
	 * @param model to check
	 * @return Returns <code>true</code> if and only if the attribute based settings of all lanes of the given model are
	 *         accessible.
	 */
	public static boolean isModelWriteable(IDesignerModel model)
	{
		// A model without lanes counts as writeable. Every lane is expected to have modelling
		// access.
		final IDesignerLane[] verticalLanes = model.getSortedDesignerVerticalLanes();
		final IDesignerLane[] horizontalLanes = model.getSortedDesignerHorizontalLanes();
		for (IDesignerLane lane : verticalLanes)
		{
			if (lane.getAttributeBasedModelingAccess().isModelAccessible() == false)
			{
				return false;
			}
		}
		for (IDesignerLane lane : horizontalLanes)
		{
			if (lane.getAttributeBasedModelingAccess().isModelAccessible() == false)
			{
				return false;
			}
		}
		return true;
	}

	private static boolean getLaneDefaultWeekendBehaviour(IAttributeBasedModellingAccess modeling)
	{
		return false;
	}

	public static boolean isObjectInLaneWeekendAware(IAttributeBasedModellingAccess modeling, IDesignerObjDef symbol,
			IDesignerLanguage designerLanguage)
	{
		// The attribute definition is cast to a long attribute. Without the attribute, the lane
		// default decides.
		final IDesignerAttrLongDef high = (IDesignerAttrLongDef) symbol.getDesignerAttrDef(3714, designerLanguage);
		if (high != null)
		{
			return high.getDesignerValue() == 5;
		}
		else
			return getLaneDefaultWeekendBehaviour(modeling);
	}

	/* *************************************************************************
	 * STATIC METHODS
	 * ************************************************************************* */

	/**
	 * @param modelTypeNum the original type number of the model to check.
	 * @param laneTypeNum the type number of the lane to check.
	 * @param vertical <code>true</code>, iff the lane is a vertical lane.
	 * 
	 * @return <code>true</code>, if the given lane type is allowed to use attribute based modeling at all.
	 */
	public static boolean isAttributeBasedModellingAllowed(final int modelTypeNum, final int laneTypeNum, boolean vertical)
	{
		// Only vertical lanes of one lane type qualify, and only in the listed original model
		// types.
		if (vertical && laneTypeNum == 9999)
		{
			switch (modelTypeNum)
			{
				case 18:
				case 51:
				case 134:
				case 140:
				case 154:
				case 170:
				case 173:
				case 221:
				case 227:
				case 233:
					return true;
				default:
					return false;
			}
		}
		return false;
	}

	/**
	 * Give the width/height of the part of the diagram between the separators around the occurrence.
	 * 
	 * @param occ : the occurrence taken into account
	 * @param direction : true : vertical; false : horizontal
	 * @return the width/height of the part of the diagram.
	 */
	public static int getGridWidth(IDesignerObjOcc occ, final boolean direction)
	{
		// Requires a lane cell and a major interval on the lane, because the separators are used
		// without a null check. The absolute difference makes their order irrelevant.
		ADesignerLaneCell laneCell = AAttributeBasedModelingHelper.getLaneCellAndFixIt(occ);
		int start = direction ? occ.getBoundingBox().x : occ.getBoundingBox().y;
		IDesignerLane lane = (direction ? laneCell.getDesignerVerticalLane() : laneCell.getDesignerHorizontalLane());
		final Pair<AAbstractBeamPosition, AAbstractBeamPosition> separators = getNearestSeparators(start, occ, lane
				.getAttributeBasedModelingAccess());
		final AAbstractBeamPosition prevDate = separators.getFirst();
		final AAbstractBeamPosition nextDate = separators.getSecond();
		return Math.abs(prevDate.toLogicalModelCoordinate(lane.getAttributeBasedModelingAccess()
				.getModelingSpacePerAttributeValue())
				- nextDate.toLogicalModelCoordinate(lane.getAttributeBasedModelingAccess().getModelingSpacePerAttributeValue()));
	}

	/**
	 * Unlike calculateVisibleInformationForAttributeControlledSymbols, no symbols are filtered out
	 * by the method.
	 */
	public static Map<Integer, APair<Boolean, Boolean>> getPositionAndDimensionSymbols(IAttributeBasedModellingAccess modelingH)
	{
		Map<Integer, APair<Boolean, Boolean>> result = new HashMap<Integer, APair<Boolean, Boolean>>();
		Set<Integer> p = AArrayConverter.getSet(modelingH.getSymbolsForPosition());
		Set<Integer> d = AArrayConverter.getSet(modelingH.getSymbolsForDimension());
		Collection<Integer> all = new HashSet<Integer>(p.size() + d.size());
		all.addAll(p);
		all.addAll(d);
		for (Integer i : all) {
			result.put(i, new APair<Boolean, Boolean>(p.contains(i), d.contains(i)));
		}
		return result;
	}

	/**
	 * If the active attribute based modeling lane needs more space than the given maximum length with its current scaling, the
	 * modeling space per attribute value is set to the optimal scaling for that length.
	 * 
	 * @param maxLengthLaneInLogicalCoordinates the maximum lane length in logical coordinates.
	 * @param includeWholeDate whether the scaling is rounded down instead of rounded.
	 * @return <code>true</code> if the scaling was changed.
	 */
	public static boolean adaptScalingFactor(IDesignerLane lane, int maxLengthLaneInLogicalCoordinates, boolean includeWholeDate)
	{
		// Only active lanes are rescaled, and only when the needed width exceeds the maximum. The
		// scaling is never raised here.
		if (!isActiveAttributeBasedModelingLane(lane)) {
			return false;
		}
		final IAttributeBasedModellingAccess laneModeling = lane.getAttributeBasedModelingAccess();
		final AAbstractBeamPosition beamPositionStart = laneModeling.getStartValue();
		final AAbstractBeamPosition beamPositionEnd = laneModeling.getEndValue();
		float oldModelingSpacePerAttributeValue = laneModeling.getModelingSpacePerAttributeValue();
		final int neededWidth = getNeededLaneSize(beamPositionStart, beamPositionEnd, oldModelingSpacePerAttributeValue);
		if (neededWidth > maxLengthLaneInLogicalCoordinates)
		{
			final float newSpacePerDate = getOptimalLaneScaling(new SetLanePropertiesParameter(laneModeling),
					maxLengthLaneInLogicalCoordinates, includeWholeDate);
			// True is reported only when the rounded scaling really differs from the old one.
			if (Float.compare(newSpacePerDate, oldModelingSpacePerAttributeValue) != 0)
			{
				laneModeling.setModelingSpacePerAttributeValue(newSpacePerDate);
				return true;
			}
		}
		return false;
	}

	public static float getOptimalLaneScaling(SetLanePropertiesParameter props, int neededlaneWidthInLogUnits, boolean includeLastDate)
	{
		// Both values must be AAbsoluteTimeBeamPosition; other beam positions throw
		// ClassCastException.
		AAbsoluteTimeBeamPosition endValue = (AAbsoluteTimeBeamPosition) props.m_newEndValue;
		AAbsoluteTimeBeamPosition startValue = (AAbsoluteTimeBeamPosition) props.m_newStartValue;
		final float newSpacePerDate = AAbstractBeamPosition.getScaling(startValue, endValue, neededlaneWidthInLogUnits);
		// The scaling is kept to one decimal place. A raw 0.37 gives 0.3 with includeLastDate,
		// because it is rounded down, and 0.4 without it.
		final long roundedScaling = includeLastDate == true ? (long) Math.floor(newSpacePerDate * 10f) : Math.round(newSpacePerDate * 10f);
		// to avoid a zero scaling factor which is not working at all
		if (roundedScaling == 0) {
			// For example, a raw 0.04 rounds down to 0 and becomes 0.1.
			return 0.1f;
		}
		return ((float) roundedScaling / 10f);
	}

	/**
	 * <p>
	 * Return true if the given lane is an active attribute based modelling lane
	 */
	public static boolean isGeoLocked(IDesignerLane lane)
	{
		IAttributeBasedModellingAccess modeling = lane.getAttributeBasedModelingAccess();
		if (modeling == null)
		{
			return false;
		}
		return modeling.isAttributeBasedModellingActive();
	}

	/**
	 * @param lane
	 * @param coordinate a beam position on that lane.
	 * @return the date for the given beam position.
	 */
	public static ADate getDateForPosition(IDesignerLane lane, AAbstractBeamPosition coordinate)
	{
		// Unsupported label styles throw IllegalArgumentException before any conversion.
		if (!isLabelStyleSupported(lane))
		{
			throwLabelStyleNotSupportedException();
		}
		return getDateForMillis(getMillisForPosition(lane, coordinate));
	}

	/**
	 * @return the milliseconds that corresponds to the position/coordinate.
	 */
	public static long getMillisForPosition(IDesignerLane lane, AAbstractBeamPosition position)
	{
		if (!isLabelStyleSupported(lane))
		{
			throwLabelStyleNotSupportedException();
		}
		// Only absolute time positions carry milliseconds. Any other position trips the assertion
		// and yields -1.
		if (position instanceof AAbsoluteTimeBeamPosition)
		{
			return ((AAbsoluteTimeBeamPosition) position).getMilliseconds();
		}
		else
		{
			ADebug.Assert(false);
		}
		return -1;
	}

	/**
	 * Unlike the public overloads, this does not check the label style.
	 */
	private static long getMillisForPosition(IDesignerLane lane, int coordinate)
	{
		return ConverterHelper.getMillisForPosition(coordinate, lane.getAttributeBasedModelingAccess());
	}

	/**
	 * @return the date for the given coordinate.
	 */
	public static ADate getDateForPosition(IDesignerLane lane, int coordinate)
	{
		// Shifted by twelve hours
		return getDateForMillis(getMillisForPosition(lane, coordinate) + 43200000L);
	}

	/**
	 * This always throws, so the declared return value is never produced.
	 */
	private static IllegalArgumentException throwLabelStyleNotSupportedException()
	{
		throw new IllegalArgumentException("labelStyle not supported");
	}

	public static ADate getDateForMillis(final long millis)
	{
		return new ADate(millis);
	}

	/***************************************************************************************************************************
	 * <p>
	 * <p>
	 * The occurrences for attribute based modeling can be at positions that are invalid from the attributes point of view.
	 * 
	 * This method takes a model and then adapts every occurrence to the position of the attributes, if the occurrence is in an
	 * attribute based lane.
	 * 
	 */
	public static void adaptOccPositionToDefinitionAttributes(final IDesignerModel model)
	{
		// Models without lanes are skipped. Entries that are not object occurrences are skipped as
		// well.
		if (model.isLaneModel() == false)
		{
			return;
		}
		final IDesignerHasUnion[] occurrences = model.getSortedDesignerOccs();
		for (IDesignerHasUnion union : occurrences) {
			if (union instanceof IDesignerObjOcc == false) {
				continue;
			}
			final IDesignerObjOcc occurrence = (IDesignerObjOcc) union;
			final Point position = occurrence.getPosition();
			// Only occurrences in a cell with an active attribute based lane are adapted. Without
			// a node mover the model changes their bounds directly.
			if (AAttributeBasedModelingHelper.isCoordinateInAttributeDependantLane(occurrence.getDesignerModel(), position.x, position.y)) {
				adaptOccBoundsToAttributes(occurrence, null);
			}
		}
	}

    /**
     * Returns the lane cell the object occurrence is in. 
     * @param occ occurrence to get lane cell for
     * @return ADesignerLaneCell the occurrence is in.
     */
    public static ADesignerLaneCell getLaneCell(IDesignerObjOcc occ) {
        ADesignerLaneCell laneCell = AModelHelper.findLaneCell(occ.getDesignerModel(), occ.getPosition().x,
                occ.getPosition().y);
        return laneCell;
    }

    /**
     * Reduces the scaling factor of an active attribute based lane, if the lane needs more space than available.
     * @param lane lane to adapt
     * @param acctualPixelSize available size
     * @return <tt>true</tt>, if the scaling factor was changed
     */
    public static boolean adaptScalingFactor(IDesignerLane lane, int acctualPixelSize) {
        if (!isActiveAttributeBasedModelingLane(lane)) {
            return false;
        }
        IAttributeBasedModellingAccess access = lane.getAttributeBasedModelingAccess();
        AAbstractBeamPosition startValue = access.getStartValue();
        AAbstractBeamPosition endValue = access.getEndValue();
        float scalingFactor = access.getModelingSpacePerAttributeValue();
        final int requiedSize = getNeededLaneSize(startValue, endValue, scalingFactor);
        // The scaling is only ever reduced. Nothing changes while the lane fits into the available
        // size.
        if (requiedSize > acctualPixelSize) {
            SetLanePropertiesParameter p = new SetLanePropertiesParameter(access);
            float optimalScaling = getOptimalLaneScaling(p, acctualPixelSize);
            // Returns true only when the rounded optimum really differs from the current factor.
            if (Float.compare(optimalScaling, scalingFactor) != 0) {
                access.setModelingSpacePerAttributeValue(optimalScaling);
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Calculates the optimal lane scaling based on a original scaling.
     * @param params parameter for setting new attributes to a lane 
     * @param accessPixelSize exact pixel size of the lane in order to calculate
     * the known prefered scaling 
     * @return new prefered lane scaling
     */
    public static float getOptimalLaneScaling(SetLanePropertiesParameter params,
            int accessPixelSize) {
        // The casts require both new values to be absolute time beam positions.
        AAbsoluteTimeBeamPosition startValue = (AAbsoluteTimeBeamPosition) params.m_newStartValue;
        AAbsoluteTimeBeamPosition endValue = (AAbsoluteTimeBeamPosition) params.m_newEndValue;
        float newScaling = AAbstractBeamPosition.getScaling(startValue, endValue, accessPixelSize);
        // Rounds down to one decimal place rather than to the nearest value, which can only make
        // the lane smaller. Example: 2.37 becomes 23.7, is floored to 23, and ends as 2.3.
        newScaling *= 10; 
        newScaling = (long) Math.floor(newScaling) / ((float) 10);
        return newScaling;
    }
}
