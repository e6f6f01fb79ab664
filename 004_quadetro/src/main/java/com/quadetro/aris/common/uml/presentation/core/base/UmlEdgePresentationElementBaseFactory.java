/*
 * Extends presentation element access with edge data: source and target presentation elements,
 * inflexion points and an orthogonal flag, read or written for the edge base passed in. The two
 * set methods take no edge, so they configure the factory itself, unlike the load methods;
 * inflexion points use raw iterators in both directions.
 */
package com.quadetro.aris.common.uml.presentation.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.Iterator;

public interface UmlEdgePresentationElementBaseFactory
  extends UmlPresentationElementBaseFactory
{
  public abstract void setSourcePresentationElement(UmlElementBase source);
  
  public abstract void setTargetPresentationElement(UmlElementBase target);
  
  public abstract UmlElementBase loadSourcePresentationElement(UmlElementBase edge);
  
  public abstract UmlElementBase loadTargetPresentationElement(UmlElementBase edge);
  
  public abstract Iterator loadInflexionPoints(UmlElementBase edge);
  
  public abstract void storeInflexionPoints(UmlElementBase edge, Iterator points);
  
  public abstract void storeOrthogonal(UmlElementBase edge, boolean orthogonal);
  
  public abstract boolean loadIsOrthogonal(UmlElementBase edge);
}
