/*
 * Reports that an edge could not be placed in the UML designer, and carries the marker interface
 * so callers can tell it from other edge placement failures.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.exceptions;

import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * placing an edge in the uml designer could not be performed
 */
public class UmlDesignerPlaceEdgeException extends PlaceEdgeException implements IUmlDesignerException
{
  /**
   * Edge meta info, source, target and message are passed unchanged to the superclass.
   */
  public UmlDesignerPlaceEdgeException (
      final IEdgeMetaInfo edgeMetaInfo,
      final Presentation source,
      final Presentation target,
      final String message)
  {
    super(edgeMetaInfo, source, target, message);
  }

  /**
   * Also passes on the underlying exception as the cause.
   */
  public UmlDesignerPlaceEdgeException (
      final IEdgeMetaInfo edgeMetaInfo,
      final Presentation source,
      final Presentation target,
      final String message,
      final Exception cause)
  {
    super(edgeMetaInfo, source, target, message, cause);
  }
}
