/*
 * Sets up the properties dialog for a use case on top of the classifier handler: init() runs the
 * classifier setup first, then appends an extension-points page and a tagged-values page, and sets
 * the title last.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLUseCaseTaggedValuesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables.UMLExtensionPointsPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLClassifierPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlUseCase;

public class UMLUseCasePropertiesHandler extends UMLClassifierPropertiesHandler {
    public UMLUseCasePropertiesHandler(UmlDesignerContext context, UmlUseCase useCase, UmlAdditionalData additionalData) {
        super(context, useCase, additionalData);
    }

    @Override
    protected void init() {
        // Called first, so the two pages below are added after whatever the classifier handler
        // adds; there is no flag guard here.
        super.init();

        UmlUseCase ml = (UmlUseCase)m_modelElement;

        // Receives the uncast model element, while the tagged-values page below gets the
        // UmlUseCase cast.
        addPage(new UMLExtensionPointsPP(m_context, m_modelElement, this));

        UMLUseCaseTaggedValuesPP taggedValuesPP = new UMLUseCaseTaggedValuesPP(m_context, ml, this);
        addPage(taggedValuesPP);
        taggedValuesPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_USECASE_TAGGEDVAL.HLP"));

        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_USECASE.STR") + ": "
                + m_modelElement.getDisplayName();
    }

}
