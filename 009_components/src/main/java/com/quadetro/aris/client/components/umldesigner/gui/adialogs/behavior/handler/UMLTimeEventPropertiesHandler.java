/*
 * Sets up the properties dialog for a time event: init() adds a time-event page before the
 * inherited event handler's init() runs, then sets a time-event title with the display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLTimeEventPropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlTimeEvent;

public class UMLTimeEventPropertiesHandler extends UMLEventPropertiesHandler {
    public UMLTimeEventPropertiesHandler(UmlDesignerContext context, UmlTimeEvent timeEvent, UmlAdditionalData additionalData) {
        super(context, timeEvent, additionalData);
    }

    @Override
    protected void init() {
        UmlTimeEvent timeEvent = (UmlTimeEvent)m_modelElement;

        // The flag is set before super.init(), so the inherited event handler's init() sees it as
        // true when it runs.
        if(!m_bPropertyPageSet) {
            UMLTimeEventPropertiesPP propertyPage = new UMLTimeEventPropertiesPP(m_context, timeEvent, false, this);
            addPage(propertyPage);
            propertyPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_TIMEEVENT.HLP"));
            m_bPropertyPageSet = true;
        }

        super.init();

        // Assigned last, so it replaces any title the event handler wrote.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_TIMEEVENT.STR") + ": "
                + m_modelElement.getDisplayName();
    }
}
