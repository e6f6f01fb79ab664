/*
 * Reads and writes node presentation data for the node base passed in: bounds as a Rectangle, the
 * background brush and a shadow flag, each with a matching load and store method, on top of
 * general presentation element access.
 */
package com.quadetro.aris.common.uml.presentation.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Rectangle;

public interface UmlNodePresentationElementBaseFactory
  extends UmlPresentationElementBaseFactory
{
  public abstract Rectangle loadBounds(UmlElementBase node);
  
  public abstract void storeBounds(UmlElementBase node, Rectangle bounds);
  
  public abstract AGraphicsBrush loadBackgroundBrush(UmlElementBase node);
  
  public abstract void storeBackgroundBrush(UmlElementBase node, AGraphicsBrush brush);
  
  public abstract boolean loadShadow(UmlElementBase node);
  
  public abstract void storeShadow(UmlElementBase node, boolean shadow);
}
