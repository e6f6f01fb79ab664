/*
 * Holds the input for placing pattern presentations: the target document, each pattern
 * presentation's target rectangle, the group-to-members map, a mouse event, an offset and a scale.
 * The constructor asserts its preconditions and then builds the rectangle map with initMap,
 * keeping only the pattern presentations whose isAllowed check passes for their target bounds.
 * PlacePatternCommand reads this object through the IPlacePatternCommandData interface. It returns
 * false from execute when no pattern presentation survived the filter.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlacePatternCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PatternPresentation;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Implementation Daten für den Platzieren-Befehl.
 * 
 * 
 * @see IPlacePatternCommandData
 */
public class PlacePatternCommandData implements IPlacePatternCommandData {

  private final DesignerDocument m_designerDocument;

  /**
   * Maps each allowed pattern presentation to its target bounds. Its keys are the only
   * presentations reported as placed.
   */
  private Map<PatternPresentation, Rectangle> m_map;

  private final DesignerMouseEvent m_event;

  private final Point m_offset;

  /**
   * Asserted to lie in the range greater than 0 and at most 1.0.
   */
  private final double m_scale;

  /**
   * Stored as given; the constructor does not check it, unlike the arrays.
   */
  private final Map<PatternPresentation, Collection<PatternPresentation>> m_groupsToMembers;

  public PlacePatternCommandData(DesignerDocument p_designerDocument, PatternPresentation[] p_patternPresentations,
      Map<PatternPresentation, Collection<PatternPresentation>> p_groupsToMembers, Rectangle[] p_targetBounds, DesignerMouseEvent p_event, Point p_offset,
      double p_scale) {

    ADebug.Assert(p_patternPresentations != null, "Parameter \"p_patternPresentations\" can't be NULL!");
    ADebug.Assert(0 < p_patternPresentations.length, "Parameter \"p_patternPresentations\" have to contain at least 1 element!");
    ADebug.Assert(p_targetBounds != null, "Parameter \"p_targetBounds\" can't be NULL!");
    ADebug.Assert(0 < p_targetBounds.length, "Parameter \"p_targetBounds\" have to contain at least 1 element!");
    // The two arrays are paired by index, so the i-th rectangle is the target of the i-th pattern
    // presentation.
    ADebug.Assert(p_patternPresentations.length == p_targetBounds.length,
        "Parameters \"p_patternPresentations\" and \"p_targetBounds\" have to contain same number of elements!");
    ADebug.Assert(p_designerDocument != null, "Parameter \"p_designerDocument\" can't be NULL!");
    ADebug.Assert(p_scale > 0, "Parameter \"p_scale\" can't be smaller or equal to 0!");
    ADebug.Assert(p_scale <= 1.0, "Parameter \"p_scale\" can't be greater then 1!");
    ADebug.Assert(p_offset != null, "Parameter \"p_offset\" can't be NULL!");
    
    m_designerDocument = p_designerDocument;
    m_event = p_event;
    m_offset = p_offset;
    m_scale = p_scale;
    m_groupsToMembers = p_groupsToMembers;
    
    // Runs after m_designerDocument is assigned, because isAllowed receives the document.
    initMap(p_patternPresentations, p_targetBounds);
  }

  private void initMap(PatternPresentation[] p_patternPresentations, Rectangle[] p_targetBounds) {
    m_map = new HashMap<PatternPresentation, Rectangle>(p_patternPresentations.length);
    for (int i = 0; i < p_patternPresentations.length; i++) {
      // A pattern presentation that is not allowed at its target bounds is dropped silently. If a
      // pattern presentation appears twice in the array, the later bounds overwrite the earlier
      // ones.
      if (p_patternPresentations[i].isAllowed(m_designerDocument, p_targetBounds[i], null, null)) {
        m_map.put(p_patternPresentations[i], p_targetBounds[i]);
      }
    }
  }

  public DesignerDocument getDesignerDocument() {
    return m_designerDocument;
  }

  /**
   * The order follows the HashMap key set, not the input array. The result can be empty if every
   * isAllowed check failed.
   */
  public PatternPresentation[] getPlacedPatternPresentations() {
    Set<PatternPresentation> l_keySet = m_map.keySet();
    return l_keySet.toArray(new PatternPresentation[l_keySet.size()]);
  }

  public DesignerMouseEvent getEvent() {
    return m_event;
  }

  /**
   * Returns null for a pattern presentation that was filtered out or never passed in.
   */
  public Rectangle getTargetRectForPatternPresentation(PatternPresentation p_patternPresentation) {
    return m_map.get(p_patternPresentation);
  }

  public Point getOffset() {
    return m_offset;
  }

  public double getScale() {
    return m_scale;
  }

  public Map<PatternPresentation, Collection<PatternPresentation>> getGroupsToMembers() {
    return m_groupsToMembers;
  }
}
