/*
 * Base class of the scripting presentation wrappers. createPresentation picks the node or edge
 * subclass from the runtime type of a designer presentation. The wrapped presentation alone
 * decides equality and hash code.
 */
package com.quadetro.aris.client.components.umldesigner.macro;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;

public abstract class UmlPresentationImpl implements IUmlPresentation
{
  private final Presentation m_presentation;

  protected UmlPresentationImpl(Presentation presentation)
  {
    ADebug.Assert(presentation != null);
    m_presentation = presentation;
  }
  
  /**
   * The node check runs first. A presentation that is neither a NodePresentation nor an
   * EdgePresentation, including null, yields null, so callers must check the result.
   */
  public static UmlPresentationImpl createPresentation(Presentation presentation)
  {
    if(presentation instanceof NodePresentation)
    {
      return new UmlNodePresentationImpl((NodePresentation)presentation);
    }
    else if(presentation instanceof EdgePresentation)
    {
      return new UmlEdgePresentationImpl((EdgePresentation)presentation);
    }
    return null;
  }
  
  final Presentation getPresentation()
  {
    return m_presentation;
  }
  
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    // The check is against the base class, so two wrappers are equal whenever their presentations
    // are equal, whatever subclass each wrapper is.
    if (!(obj instanceof UmlPresentationImpl))
    {
      return false;
    }
    UmlPresentationImpl other = (UmlPresentationImpl) obj;
    if (!m_presentation.equals(other.m_presentation))
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    // Gives 0 for a null presentation; otherwise it uses the presentation's own hash code, which
    // keeps it consistent with equals.
    return m_presentation != null ? m_presentation.hashCode() : 0;
  }

}
