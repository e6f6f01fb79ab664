/*
 * Reads and writes a lane's position and width as int values, keyed by the lane element base, on
 * top of general presentation element access.
 */
package com.quadetro.aris.common.uml.presentation.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

public interface UmlLanePresentationElementBaseFactory
  extends UmlPresentationElementBaseFactory
{
  public abstract int loadPosition(UmlElementBase lane);
  
  public abstract void storePosition(UmlElementBase lane, int position);
  
  public abstract int loadWidth(UmlElementBase lane);
  
  public abstract void storeWidth(UmlElementBase lane, int width);
}
