/*
 * Reports that a node could not be placed in the UML designer, and carries the marker interface so
 * callers can tell it from other node placement failures.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.exceptions;

import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;

/**
 * placing a node in the uml designer could not be performed
 */
public class UmlDesignerPlaceNodeException extends PlaceNodeException implements IUmlDesignerException
{
  /**
   * Node meta info, designer mouse event and message are passed unchanged to the superclass.
   */
  public UmlDesignerPlaceNodeException (
      final INodeMetaInfo nodeMetaInfo,
      final DesignerMouseEvent de,
      final String message)
  {
    super(nodeMetaInfo, de, message);
  }

  /**
   * Also passes on the underlying exception as the cause.
   */
  public UmlDesignerPlaceNodeException (
      final INodeMetaInfo nodeMetaInfo,
      final DesignerMouseEvent de,
      final String message,
      final Exception cause)
  {
    super(nodeMetaInfo, de, message, cause);
  }
}
