/*
 * Base-layer contract for interaction diagrams: it stores and loads the interaction instance set
 * linked to a diagram, both passed as element bases.
 */
package com.quadetro.aris.common.uml.presentation.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.core.base.UmlDiagramBaseFactory;

public interface UmlInteractionDiagramBaseFactory extends UmlDiagramBaseFactory {

   void storeInteractionInstanceSet(UmlElementBase diagram, UmlElementBase interactionInstanceSet);

   UmlElementBase loadInteractionInstanceSet(UmlElementBase diagram);
}
