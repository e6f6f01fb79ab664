/*
 * Builds the change event dialog. A change-event properties page with its own help id is added
 * first, the event handler's init runs after it, and the title is then set from the change-event
 * type name and the event's display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLChangeEventPropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlChangeEvent;

public class UMLChangeEventPropertiesHandler extends UMLEventPropertiesHandler {

    public UMLChangeEventPropertiesHandler(UmlDesignerContext context, UmlChangeEvent changeEvent,
            UmlAdditionalData additionalData) {
        super(context, changeEvent, additionalData);
    }

    @Override
    protected void init() {
        UmlChangeEvent changeEvent = (UmlChangeEvent) m_modelElement;
        // A subclass that has already added its own page and set the flag causes this page to be
        // skipped.
        if (!m_bPropertyPageSet) {
            UMLChangeEventPropertiesPP propertiesPage = new UMLChangeEventPropertiesPP(m_context, changeEvent, false, this);
            addPage(propertiesPage);
            propertiesPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_CHANGEEVENT.HLP"));
            m_bPropertyPageSet = true;
        }

        // The flag is set before this call, so any check of it inside the event handler's init
        // sees the first page as present.
        super.init();
        // This is assigned after super.init() so that it replaces the event handler's title.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
            + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_CHANGEEVENT.STR")
            + ": " + changeEvent.getDisplayName();
    }
}
