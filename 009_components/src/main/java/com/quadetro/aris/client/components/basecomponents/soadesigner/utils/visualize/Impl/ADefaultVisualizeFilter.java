/*
 * Accept-everything VisualizeFilter: both checks ignore their arguments and return true, so with
 * this filter every web connection and every UML relationship offered is kept.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.VisualizeFilter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;

public class ADefaultVisualizeFilter implements VisualizeFilter {

    @Override
    public boolean acceptWebEdge(IBaseCxnDef conDef, IModel vizModel) {
        // Returns true even when conDef or vizModel is null, since neither is read.
        return true;
    }
    

    @Override
    public boolean acceptUmlEdge(IUmlRelationship context, IUmlDiagram vizRiff) {
        return true;
    }
}
