/*
 * Removes one interior bend point from a single selected edge. getState finds the point under the
 * interaction controller's last mouse position and caches the edge and its point index in two
 * fields. actionPerformed reads those cached values, builds a new point list and submits it
 * through the document's command handler, so it depends on getState having run for the current
 * selection. init resets both fields whenever the action is found not applicable, and again after
 * each run.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.TrackerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.EdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.KeyStroke;

public class DeleteEdgePointAction extends StandardActionBase implements  IBaseDesignerStandardAction
{  
  /**
   * Edge and point index found by the last getState call; they are null and INVALID_POINT_IDX when
   * nothing is cached.
   */
  private EdgePresentation  m_selectedEdge;
  private int               m_pointIdx;

  public DeleteEdgePointAction(IDesignerComponentAccess dComponentAccess, IResourceBundle resourceBundle)
  {
    super(dComponentAccess, resourceBundle,
          "SYMBOL.REMOVE_EDGEPOINT");
    init();
  }

  public DeleteEdgePointAction(IDesignerComponentAccess dComponentAccess, IResourceBundle resourceBundle,
                               String resourceKey, String name, String mnemonic, String tooltip,
                               KeyStroke accelerator)
  {
    super(dComponentAccess, resourceBundle, resourceKey,
          name, mnemonic, tooltip, accelerator);
    init();
  }

  private void init()
  {
    m_selectedEdge = null;
    m_pointIdx     = CommonDefaultValues.INVALID_POINT_IDX;
  }

  
  public ActionState getState()
  {
    final Presentation[] selection = getSelectedPresentations();
    // Read-only documents, empty or multiple selections and non-edge presentations disable the
    // action and clear the cache.
    if( isDocumentReadOnly() ||
        selection.length != 1 ||
        !(selection[0] instanceof EdgePresentation) )
    {
      init();
      return ActionState.DISABLED;
    }
    m_selectedEdge = (EdgePresentation) selection[0];

    final Point [] points = m_selectedEdge.getPoints();

    // With two points or fewer there is no point between the endpoints to delete, so the code
    // falls through to the final DISABLED.
    if( 2 < points.length )
    {
       m_pointIdx = TrackerHelper.createEdgeTracker(m_selectedEdge)
                                 .findPointAt(getDesignerPane().getInteractionController().getLastMousePosition());
    
       // The endpoints are never removable: for a 5-point edge only indices 1 to 3 pass this
       // check.
       if( m_pointIdx == CommonDefaultValues.INVALID_POINT_IDX ||
           m_pointIdx == 0 ||
           m_pointIdx == points.length - 1 )
       {
          init();
          return ActionState.DISABLED;
       }
      if( !m_selectedEdge.getEdgeHandler().isOrthogonal() )
      {
        return ActionState.ENABLED;
      }
      // On orthogonal edges the point must also lie strictly between the indices GeometryHelper
      // reports for the first and last direction change. With firstIdx 1 and lastIdx 3, only index
      // 2 is enabled.
      final int firstIdx = GeometryHelper.getFirstDirectionChangingPoint(points);
      final int lastIdx  = GeometryHelper.getLastDirectionChangingPoint(points);
      if( firstIdx < m_pointIdx  &&  m_pointIdx < lastIdx )
      {
        return ActionState.ENABLED;
      }
    }

    init();
    return ActionState.DISABLED;
  }

  public final void actionPerformed(ActionEvent e)
  {
    if( isEnabled() )
    {
      final Point[]   oldPoints       = m_selectedEdge.getPoints();
      final Point     selectedPoint   = oldPoints[m_pointIdx];
      // The removals work on a list copy while oldPoints stays intact, so the later lookups by
      // index into oldPoints are not shifted by earlier removals.
      final ArrayList ptList          = (ArrayList) GeometryHelper.toPointCollection(oldPoints,
                                                                       new ArrayList(oldPoints.length) );

      if( m_selectedEdge.getEdgeHandler().isOrthogonal() )
      {
        // The orthogonal case drops the selected point and both its neighbours, which exist
        // because getState excluded the endpoints, then lets makeLineOrthogonal rebuild the
        // segments. For example, from points 0 to 5 with index 2 selected, points 0, 4 and 5
        // remain before orthogonalising. List.remove(Object) removes the first point that is equal
        // by coordinates.
        ptList.remove(oldPoints[m_pointIdx - 1]);
        ptList.remove(oldPoints[m_pointIdx + 1]);
        ptList.remove(selectedPoint);

        final Point [] orth = GeometryHelper.makeLineOrthogonal(GeometryHelper.toPointArray(ptList) );
        final IEdgePointsParameter [] params = { new EdgePointsParameter(m_selectedEdge, orth) };
        getDesignerDocument().getCommandHandler().setEdgePoints(params);
      }
      else
      {
        ptList.remove(selectedPoint);
        final IEdgePointsParameter [] params = { new EdgePointsParameter(m_selectedEdge, GeometryHelper.toPointArray(ptList)) };
        getDesignerDocument().getCommandHandler().setEdgePoints(params);
      }
      // Clears the cache so a later call cannot reuse this edge and index without a fresh
      // getState.
      init();
    }
  }
}
