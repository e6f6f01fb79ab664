/*
 * Wraps a designer component as a scripting diagram handle. Two handles are equal, and have equal
 * hash codes, when they wrap equal components. This means separately made wrappers for one
 * designer can be compared or used as map keys.
 */
package com.quadetro.aris.client.components.umldesigner.macro;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;

public final class UmlDiagramImpl implements IUmlDiagram
{
  private final UmlDesignerComponent m_umlDesignerComponent;
  
  public UmlDiagramImpl(UmlDesignerComponent umlDesignerComponent)
  {
    // Requires a non-null component, because equals and hashCode call methods on the field without
    // checking it.
    ADebug.Assert(umlDesignerComponent != null);
    m_umlDesignerComponent = umlDesignerComponent;    
  }
  
  public UmlDesignerComponent getUmlDesignerComponent()
  {
    return m_umlDesignerComponent;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (!(obj instanceof UmlDiagramImpl))
    {
      return false;
    }
    UmlDiagramImpl other = (UmlDiagramImpl) obj;
    if (!m_umlDesignerComponent.equals(other.m_umlDesignerComponent))
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    return m_umlDesignerComponent.hashCode();
  }
  
  
}
