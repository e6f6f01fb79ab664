/*
 * Builds the properties dialog for a link object. init puts an instance properties page in place
 * of the link page, then hands over to UMLLinkPropertiesHandler.init for the remaining pages, and
 * finally replaces the title.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLInstancePropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkObject;

public class UMLLinkObjectPropertiesHandler extends UMLLinkPropertiesHandler {

    public UMLLinkObjectPropertiesHandler(UmlDesignerContext context, UmlLinkObject linkObject, UmlAdditionalData data) {
        super(context, linkObject, data);
    }


    @Override
    protected void init(){
        // The flag is set here, before super.init runs, so UMLLinkPropertiesHandler.init finds it
        // true and does not add its UMLLinkPropertiesPP.
        if (!m_bPropertyPageSet){
            UMLInstancePropertiesPP propsPage = new UMLInstancePropertiesPP(m_context, (UmlInstance) m_modelElement, false, this);
            addPage(propsPage);
            propsPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_LINK_OBJECT.HLP"));

            m_bPropertyPageSet = true;
        }

        // The link handler still adds the link-ends page, and adds the stimuli page when the
        // context is an interaction instance set.
        super.init();

        // This runs after super.init, so it replaces the link title set there. With caption T,
        // type text O and display name a, the title is "T O: a".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") +
                   " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_LINKOBJECT.STR") + ": " + m_modelElement.getDisplayName();
    }
}
