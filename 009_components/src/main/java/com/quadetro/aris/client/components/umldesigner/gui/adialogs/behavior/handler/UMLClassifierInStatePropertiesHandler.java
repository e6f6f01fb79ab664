/*
 * Builds the classifier-in-state dialog. A classifier-in-state properties page with its own help
 * id is added first, unless the flag is already set. The classifier handler's init then runs, and
 * the title is set from the classifier-in-state type name and the display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLClassifierInStatePropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLClassifierPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlClassifierInState;

public class UMLClassifierInStatePropertiesHandler extends UMLClassifierPropertiesHandler {

    public UMLClassifierInStatePropertiesHandler(UmlDesignerContext context, UmlClassifierInState classifierInState,
            UmlAdditionalData additionalData) {
        super(context, classifierInState, additionalData);
    }

    @Override
    protected void init() {
        UmlClassifierInState classifierInState = (UmlClassifierInState) m_modelElement;
        // The page is created only if no subclass has already added a first page and set the flag.
        if (!m_bPropertyPageSet) {
            UMLClassifierInStatePropertiesPP propertiesPP = new UMLClassifierInStatePropertiesPP(m_context,
                    classifierInState, false, this);
            addPage(propertiesPP);
            propertiesPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_CLASSIFIERINSTATE.HLP"));
            m_bPropertyPageSet = true;
        }
        // This runs after the flag is set, so any check of m_bPropertyPageSet during the
        // classifier handler's init finds the first page present.
        super.init();
        // This is assigned after the inherited init so that it overwrites any title set there. For
        // example, display name "X" gives a title ending in ": X".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
            + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_CLASSIFIER_IN_STATE.STR")
            + ": " + classifierInState.getDisplayName();
    }
}
