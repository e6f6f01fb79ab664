/*
 * Declares load and store accessors for a reception's signal element and its specification text.
 * Each accessor takes the reception element as its first argument, so one factory can serve many
 * receptions.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlBehavioralFeatureBaseFactory;

public interface UmlReceptionBaseFactory
  extends UmlBehavioralFeatureBaseFactory
{
  public abstract UmlElementBase loadSignal(UmlElementBase reception);
  public abstract void storeSignal(UmlElementBase reception, UmlElementBase signal);
  public abstract String loadSpecification(UmlElementBase reception);
  public abstract void storeSpecification(UmlElementBase reception, String specification);
}
