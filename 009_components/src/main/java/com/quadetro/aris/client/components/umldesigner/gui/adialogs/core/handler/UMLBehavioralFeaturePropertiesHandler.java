/*
 * Adds parameter and signal tables for a behavioral feature ahead of the common model-element
 * pages.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLParametersPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLSignalsPP;
import com.quadetro.aris.common.uml.model.core.UmlBehavioralFeature;

public class UMLBehavioralFeaturePropertiesHandler extends UMLModelElementPropertiesHandler {
    public UMLBehavioralFeaturePropertiesHandler(UmlDesignerContext context, UmlBehavioralFeature behavioralFeature, UmlAdditionalData additionalData) { super(context, behavioralFeature, additionalData); }

    protected void init() {
        // This init leaves m_bPropertyPageSet unchanged. Unless a subclass has set it, the base
        // init adds the generic properties page after these two tables rather than first.
        addPage(new UMLParametersPP(m_context, (UmlBehavioralFeature)m_modelElement, this));
        addPage(new UMLSignalsPP(m_context, (UmlBehavioralFeature)m_modelElement, this));
        super.init();
    }
}
