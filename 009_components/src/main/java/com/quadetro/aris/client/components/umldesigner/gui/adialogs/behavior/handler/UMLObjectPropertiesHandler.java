/*
 * Builds the properties dialog for a UML object. init adds an instance properties page unless the
 * page flag is already set, then hands over to UMLInstancePropertiesHandler.init. It then sets the
 * title from the object type name and the element's display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLInstancePropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlObject;

public class UMLObjectPropertiesHandler extends UMLInstancePropertiesHandler {

    public UMLObjectPropertiesHandler(UmlDesignerContext context, UmlObject object, UmlAdditionalData data) {
        super(context, object, data);
    }


    @Override
    protected void init(){
        // This is checked before super.init, so this instance page is added before any page the
        // superclass adds.
        if (!m_bPropertyPageSet){
            UMLInstancePropertiesPP propsPage = new UMLInstancePropertiesPP(m_context, (UmlInstance) m_modelElement, false, this);
            addPage(propsPage);
            propsPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_LINK_OBJECT.HLP"));

            m_bPropertyPageSet = true;
        }

        super.init();

        // Set after super.init, so this is the title this method leaves.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") +
                   " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_OBJECT.STR") + ": " + m_modelElement.getDisplayName();
    }
}
