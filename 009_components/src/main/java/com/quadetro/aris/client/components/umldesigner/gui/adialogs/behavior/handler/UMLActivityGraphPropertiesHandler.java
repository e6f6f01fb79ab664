/*
 * Reuses the state machine dialog unchanged for activity graphs and replaces only the title,
 * adding the activity-graph type name and the graph's display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.common.uml.model.behavior.UmlActivityGraph;

public class UMLActivityGraphPropertiesHandler extends UMLStateMachinePropertiesHandler {

    public UMLActivityGraphPropertiesHandler(UmlDesignerContext context,
            UmlActivityGraph activityGraph, UmlAdditionalData additionalData) {
        super(context, activityGraph, additionalData);
    }

    @Override
    protected void init() {
        // This must run before the title assignment so that this title, not any title set by the
        // inherited init, is the one kept.
        super.init();
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
            + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ACTIVITY_GRAPH.STR")
            + ": " + ((UmlActivityGraph) m_modelElement).getDisplayName();
    }
}
