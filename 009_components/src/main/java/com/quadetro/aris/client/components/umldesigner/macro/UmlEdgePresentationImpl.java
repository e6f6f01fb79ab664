/*
 * The edge form of the scripting presentation wrapper. The base class stores the presentation, and
 * this class narrows it back to an EdgePresentation and reports itself as an edge.
 */
package com.quadetro.aris.client.components.umldesigner.macro;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlEdgePresentation;

public final class UmlEdgePresentationImpl extends UmlPresentationImpl implements IUmlEdgePresentation
{

  public UmlEdgePresentationImpl(EdgePresentation presentation)
  {
    super(presentation);
  }

  final EdgePresentation getEdgePresentation()
  {
    // The cast holds because the constructor accepts only an EdgePresentation.
    return (EdgePresentation)getPresentation();
  }
  
  public boolean isNode()
  {
    return false;
  }

  public boolean isEdge()
  {
    return true;
  }

}
