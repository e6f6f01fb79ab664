/*
 * Opens the actor dialog with the generic classifier properties page but an actor-specific help
 * id. It then hands over to the classifier handler's init and sets a title from the actor type
 * name and the display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLClassifierPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLClassifierPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlActor;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;

public class UMLActorPropertiesHandler extends UMLClassifierPropertiesHandler {

    public UMLActorPropertiesHandler(UmlDesignerContext context, UmlActor actor,
            UmlAdditionalData additionalData) {
        super(context, actor, additionalData);
    }

    @Override
    protected void init() {
        // The flag is set before super.init(), so any check of m_bPropertyPageSet made during the
        // inherited init sees the first page as already added.
        if (!m_bPropertyPageSet) {
            UMLClassifierPropertiesPP propertiesPage = new UMLClassifierPropertiesPP(m_context, (UmlClassifier) m_modelElement, false, this);
            addPage(propertiesPage);
            propertiesPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_ACTOR.HLP"));
            m_bPropertyPageSet = true;
        }

        // This runs after the actor page is added, so that page comes ahead of any page the
        // classifier handler adds.
        super.init();
        // No cast is needed here, because getDisplayName is available on the declared type of
        // m_modelElement.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
            + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ACTOR.STR")
            + ": " + m_modelElement.getDisplayName();
    }
}
