package com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;

/**
 * The VisualizeFilter interface defines acceptance criteria for web and UML edges.
 */
public interface VisualizeFilter {

    /**
     * Check if a web edge is accepted for the given model.
     * @param conDef - connection definition representing the edge
     * @param vizModel - target model
     * @return true if the edge is accepted, otherwise false
     */
    boolean acceptWebEdge(IBaseCxnDef conDef, IModel vizModel);

    /**
     * Check if a UML edge is accepted for the given diagram.
     * @param context - UML relationship representing the edge
     * @param vizRiff - target diagram
     * @return true if the edge is accepted, otherwise false
     */
    boolean acceptUmlEdge(IUmlRelationship context, IUmlDiagram vizRiff);
}
