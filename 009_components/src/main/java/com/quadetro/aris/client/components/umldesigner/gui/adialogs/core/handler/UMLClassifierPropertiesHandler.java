/*
 * Builds the classifier dialog: a classifier properties page, then optional tables chosen by the
 * feature interfaces the model element implements, then the common model-element pages. A subclass
 * such as the association handler sets m_bPropertyPageSet before calling this init. It then
 * supplies its own first page but still gets the conditional tables.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLClassifierPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLAssociationEndsPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLReceptionsPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.Tables.UMLAttributesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.Tables.UMLOperationsPP;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;

public class UMLClassifierPropertiesHandler extends UMLModelElementPropertiesHandler {
    public UMLClassifierPropertiesHandler(UmlDesignerContext context, UmlClassifier classifier, UmlAdditionalData additionalData) { super(context, classifier, additionalData); }

    protected void init() {
        // Skipped when a subclass has already added its own properties page.
        if (!m_bPropertyPageSet) {
            UMLClassifierPropertiesPP propertiesPP = new UMLClassifierPropertiesPP(m_context, (UmlClassifier)m_modelElement, false, this);
            addPage(propertiesPP);
            propertiesPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_CLASSIFIER.HLP"));
            m_bPropertyPageSet = true;
        }
        // Each check is independent, so an element that implements several of these interfaces
        // gets every matching page. They come in the order operations, attributes, receptions,
        // association ends.
        if (m_modelElement instanceof IUmlClassifierFeaturingOperations) {
            addPage(new UMLOperationsPP(m_context, (UmlClassifier)m_modelElement, this));
        }
        if (m_modelElement instanceof IUmlClassifierFeaturingAttributes) {
            addPage(new UMLAttributesPP(m_context, (UmlClassifier)m_modelElement, this));
        }
        if (m_modelElement instanceof IUmlClassifierFeaturingReceptions) {
            addPage(new UMLReceptionsPP(m_context, (IUmlClassifierFeaturingReceptions)m_modelElement, this));
        }
        // Casts to IUmlAssociation rather than UmlClassifier, because the ends page takes the
        // association interface.
        if (m_modelElement instanceof IUmlAssociation)
            addPage(new UMLAssociationEndsPP(m_context, (IUmlAssociation)m_modelElement, this));
        // Called last so the stereotype, constraint and template pages follow the classifier
        // tables.
        super.init();
    }
}
