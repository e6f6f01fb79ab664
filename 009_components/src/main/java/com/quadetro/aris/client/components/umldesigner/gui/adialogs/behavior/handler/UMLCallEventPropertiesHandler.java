/*
 * Builds the call event dialog. A call-event properties page, given the event and the context
 * element from the additional data, comes first. The event handler's init then runs, and the title
 * names the call-event type and the event's display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLCallEventPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlCallEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlCallEvent;

public class UMLCallEventPropertiesHandler extends UMLEventPropertiesHandler {

    public UMLCallEventPropertiesHandler(UmlDesignerContext context, UmlCallEvent callEvent,
            UmlAdditionalData additionalData) {
        super(context, callEvent, additionalData);
    }

    @Override
    protected void init() {
        IUmlCallEvent callEvent = (IUmlCallEvent) m_modelElement;
        // m_additionalData is read only when this page is created, that is, when no subclass has
        // set the flag.
        if (!m_bPropertyPageSet) {
            UMLCallEventPropertiesPP propertiesPage = new UMLCallEventPropertiesPP(m_context, callEvent,
                    m_additionalData.m_contextElement, false, this);
            addPage(propertiesPage);
            propertiesPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_CALLEVENT.HLP"));
            m_bPropertyPageSet = true;
        }

        // The flag is already set here, so any check of m_bPropertyPageSet during the event
        // handler's init finds the first page in place.
        super.init();
        // This is assigned last so that it replaces whatever title the event handler set.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
            + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_CALLEVENT.STR")
            + ": " + callEvent.getDisplayName();
    }
}
