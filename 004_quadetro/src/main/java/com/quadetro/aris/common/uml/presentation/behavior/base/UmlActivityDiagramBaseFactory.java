/*
 * Base-layer contract for activity diagrams: it stores and reads the activity graph linked to a
 * diagram, both given as element bases.
 */
package com.quadetro.aris.common.uml.presentation.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.core.base.UmlDiagramBaseFactory;

public interface UmlActivityDiagramBaseFactory extends UmlDiagramBaseFactory {

   void storeActivityGraph(UmlElementBase diagram, UmlElementBase activityGraph);

   UmlElementBase getActivityGraph(UmlElementBase diagram);

}
