/*
 * Type-safe enumeration of how node presentations relate to lane cells, with a static routine that
 * derives one combined usage for a set of nodes from the document's lanes and each node's meta
 * info.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

public final class LaneCellUsage implements IEnumeration
{
  public static final LaneCellUsage NEED_LANECELL = new LaneCellUsage("NEED_LANECELL");
  public static final LaneCellUsage NO_LANECELL_BUT_ADAPT = new LaneCellUsage("NO_LANECELL_BUT_ADAPT");
  public static final LaneCellUsage NO_LANECELL_NO_ADAPT = new LaneCellUsage("NO_LANECELL_NO_ADAPT");

  private final String m_usage;

  private LaneCellUsage(String usage)
  {
    m_usage = usage;
  }

  public final String toString()
  {
    return m_usage;
  }

  /**
   * Gives NEED_LANECELL if any examined node needs one, else NO_LANECELL_BUT_ADAPT if any adapts,
   * else NO_LANECELL_NO_ADAPT; e.g. usages [BUT_ADAPT, NO_ADAPT] yield NO_LANECELL_BUT_ADAPT.
   */
  public static LaneCellUsage initLaneCellUsage(NodePresentation[] nodes, DesignerDocument designerDocument)
  {
    // no adapt to lanecell because of missing lanes
    LaneCellUsage laneCellUsage = LaneCellUsage.NO_LANECELL_NO_ADAPT;

    if (!LaneHelper.areLanesAvailable(designerDocument))
    {
      // there are no lanes
      return laneCellUsage;
    }

    // Expands the input through EmbeddingHelper with flag true and keeps only node presentations;
    // the scan runs over this derived set rather than over nodes directly.
    NodePresentation[] nodesUsingLaneCells = PresentationHelper.getNodePresentations(EmbeddingHelper.getPresentations(nodes, true));

    NodePresentation nodePresentation = null;
    LaneCellUsage iteratedLaneCellUsage = null;
    for (int i = 0; i < nodesUsingLaneCells.length; i++)
    {
      nodePresentation = nodesUsingLaneCells[i];
      iteratedLaneCellUsage = nodePresentation.getMetaInfo().getLaneCellUsage();

      // proof if the strategie must be changed, if there are lanes and the iterated node needs not NO_LANECELL_NO_ADAPT
      if (iteratedLaneCellUsage != LaneCellUsage.NO_LANECELL_NO_ADAPT)
      {
        laneCellUsage = iteratedLaneCellUsage;
        if (laneCellUsage == LaneCellUsage.NEED_LANECELL)
        {
          // NEED_LANECELL is the strongest usage, so later nodes cannot change the result.
          break;
        }
      }
    }

    return laneCellUsage;
  }
  
  /**
   * True for both usages that adapt to a lane cell, that is for all but NO_LANECELL_NO_ADAPT.
   */
  public final boolean adaptToLanecell()
  {
    return (this == NEED_LANECELL || this == NO_LANECELL_BUT_ADAPT);
  }
}
