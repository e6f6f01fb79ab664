/*
 * Sets up the properties dialog handler for a UML enumeration literal, which gets the general
 * model element property page and a title naming the enumeration literal type. The page is added
 * only once, guarded by the inherited flag, before the inherited initialization runs. The title is
 * written last, so it overrides any earlier one.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;

public class UmlEnumerationLiteralPropertiesHandler extends UMLModelElementPropertiesHandler {

    public UmlEnumerationLiteralPropertiesHandler(final UmlDesignerContext context, final IUmlEnumerationLiteral umlEnumerationLiteral, final UmlAdditionalData additionalData) {
        super(context, umlEnumerationLiteral, additionalData);
    }

    @Override
    protected void init() {
        final IUmlEnumerationLiteral umlEnumerationLiteral = (IUmlEnumerationLiteral) m_modelElement;
        
        // Without this check, a repeated init call would add a second identical page.
        if (!m_bPropertyPageSet) {
            UMLModelElementPropertiesPP modelElementPP = new UMLModelElementPropertiesPP(m_context, umlEnumerationLiteral, false, this);
            addPage(modelElementPP);
            // The help id is the value the resource bundle holds for this key, not the key itself.
            modelElementPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_ENUMERATIONLITERAL.HLP"));
            m_bPropertyPageSet = true;
        }

        super.init();

        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " //$NON-NLS-1$ //$NON-NLS-2$
                + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ENUMERATIONLITERAL.STR") + ": " //$NON-NLS-1$ //$NON-NLS-2$
                + m_modelElement.getDisplayName();
    }

}
