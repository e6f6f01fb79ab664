/*
 * Reports that a lane could not be created in the UML designer, and carries the marker interface
 * so callers can tell it from other lane creation failures.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.exceptions;

import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateLaneException;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;

import java.awt.event.MouseEvent;

/**
 * creation of a lane in the uml designer could not be performed
 */
public class UmlDesignerCreateLaneException extends CreateLaneException implements IUmlDesignerException
{

  /**
   * Orientation, parent lane, mouse event and message are passed unchanged to the superclass.
   */
  public UmlDesignerCreateLaneException(final LaneOrientation orientation, ILane parent,
      final MouseEvent e, final String message)
  {
    super(orientation, parent, e, message);
  }

  /**
   * Also passes on the underlying exception as the cause.
   */
  public UmlDesignerCreateLaneException(final LaneOrientation orientation, ILane parent,
      final MouseEvent e, final String message, final Exception exception)
  {
    super(orientation, parent, e, message, exception);
  }
}
