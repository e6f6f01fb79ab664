/*
 * Declares a get and set pair for a stub state's reference state, which is held as a String rather
 * than as an element.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

public interface UmlStubStateBaseFactory
  extends UmlStateVertexBaseFactory
{
  public abstract String getReferenceState(UmlElementBase stubState);
  public abstract void setReferenceState(UmlElementBase stubState, String referenceState);
}
