/*
 * Creates resident relationships as ARIS connection elements by passing 421 and false to the
 * inherited createCxnElementBase. All other behaviour is inherited from
 * UmlArisRelationshipFactory.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlResidentRelationshipBaseFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisRelationshipFactory;

public class UmlArisResidentRelationshipFactory extends UmlArisRelationshipFactory
                                             implements UmlResidentRelationshipBaseFactory {

  public UmlArisResidentRelationshipFactory(UmlRuntimeEnvironmentImpl runtime) {
    super(runtime);
  }

  public UmlElementBase createElementBase() {
    return super.createCxnElementBase(421, false);
  }

  public UmlElementBase loadNestingToNamespace(UmlElementBase residentrelationship) {
    return null;
  }
}
