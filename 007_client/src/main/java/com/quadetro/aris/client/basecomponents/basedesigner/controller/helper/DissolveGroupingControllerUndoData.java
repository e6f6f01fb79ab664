package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

/**
 * Instances of this class wrap undo information for dissolved groupings
 */
public class DissolveGroupingControllerUndoData
{
  private final NodePresentation m_groupingPresentation;
  private final Presentation[] m_groupedPresentations;
  /**
   * Not checked by the constructor, so it may be null.
   */
  private final IControllerUndoData m_deleteUndoData;

  /**
   * Creates a new DissolveGroupingControllerUndoData object containing undo
   * information for the dissolved grouping
   * 
   * @param groupingPresentation
   *            The dissolved grouping
   * @param groupedPresentations
   *            The grouped presentations, at least MIN_GROUPING_MEMBERS
   * @param deleteUndoData
   *            The undo data collected when deleting presentations
   */
  public DissolveGroupingControllerUndoData(
      NodePresentation groupingPresentation, Presentation[] groupedPresentations,
      IControllerUndoData deleteUndoData)
  {
    ADebug.Assert(groupingPresentation != null,
        "Parameter \"groupingPresentation\" darf nicht null sein!");
    // The array must be non-null and hold at least DefaultValues.MIN_GROUPING_MEMBERS entries. Its
    // elements themselves are not checked for null.
    ADebug.Assert((groupedPresentations != null)
        && (DefaultValues.MIN_GROUPING_MEMBERS <= groupedPresentations.length),
        "Parameter \"presentations\" darf nicht null sein und muss mindestens "
            + DefaultValues.MIN_GROUPING_MEMBERS + " Elemente besitzen!");

    this.m_groupingPresentation = groupingPresentation;
    // The array reference is stored without copying, so later changes made by the caller show
    // through getGroupedPresentations.
    this.m_groupedPresentations = groupedPresentations;
    this.m_deleteUndoData = deleteUndoData;
  }

  /**
   * Returns the grouping
   * 
   * @return Returns the grouping
   */
  public final NodePresentation getGroupingPresentation()
  {
    return this.m_groupingPresentation;
  }

  /**
   * Returns the grouped presentations
   * 
   * @return Returns the grouped presentation
   */
  public final Presentation[] getGroupedPresentations()
  {
    // Returns the stored array itself, so a caller that writes into it changes the undo data.
    return this.m_groupedPresentations;
  }

  /**
   * Returns the undo data collected when deleting presentations
   * 
   * @return Returns the undo data collected when deleting presentations
   */
  public final IControllerUndoData getDeleteUndoData()
  {
    return this.m_deleteUndoData;
  }
}
