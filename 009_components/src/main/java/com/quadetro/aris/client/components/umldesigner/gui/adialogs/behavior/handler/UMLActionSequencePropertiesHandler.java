/*
 * Extends the action dialog for action sequences by adding an actions table page through the hook,
 * and puts the sequence's display name in the title. Because this init adds no page of its own,
 * the inherited init adds the generic action properties page. The resulting page order is action
 * properties, actions, then arguments.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables.UMLActionsPP;
import com.quadetro.aris.common.uml.model.behavior.UmlActionSequence;

public class UMLActionSequencePropertiesHandler extends UMLActionPropertiesHandler {

    public UMLActionSequencePropertiesHandler(UmlDesignerContext context,
            UmlActionSequence actionSequence, UmlAdditionalData additionalData) {
        super(context, actionSequence, additionalData);
    }

    @Override
    protected void init() {
        // This is called first so that all pages exist before the title is built; the title the
        // parent set there is then overwritten below.
        super.init();
        UmlActionSequence actionSequence = (UmlActionSequence) m_modelElement;
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
            + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ACTION_SEQUENCE.STR")
            + ": " + actionSequence.getDisplayName();
    }

    @Override
    protected void addAdditionalPropertyPages() {
        UmlActionSequence actionSequence = (UmlActionSequence) m_modelElement;
        addPage(new UMLActionsPP(m_context, actionSequence, this));
    }
}
