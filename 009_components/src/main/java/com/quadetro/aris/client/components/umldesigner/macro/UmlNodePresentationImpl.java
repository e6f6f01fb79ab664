/*
 * The node form of the scripting presentation wrapper. The base class stores the presentation, and
 * this class narrows it back to a NodePresentation and reports itself as a node.
 */
package com.quadetro.aris.client.components.umldesigner.macro;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlNodePresentation;

public final class UmlNodePresentationImpl extends UmlPresentationImpl implements IUmlNodePresentation
{

  public UmlNodePresentationImpl(NodePresentation presentation)
  {
    super(presentation);
  }

  final NodePresentation getNodePresentation()
  {
    // The cast holds because the constructor accepts only a NodePresentation.
    return (NodePresentation)getPresentation();
  }

  public boolean isNode()
  {
    return true;
  }

  public boolean isEdge()
  {
    return false;
  }
  
}
