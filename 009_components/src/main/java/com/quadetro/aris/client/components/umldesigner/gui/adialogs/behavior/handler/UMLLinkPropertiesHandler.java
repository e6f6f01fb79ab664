/*
 * Builds the properties dialog for a link. On each call, init adds the link properties page unless
 * the page flag is already set, then adds the link-ends page. It adds the stimuli page only when
 * the dialog's context element is an interaction instance set. It then calls
 * UMLInstancePropertiesHandler.init and sets the title last.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLLinkPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables.UMLLinkEndsPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables.UMLStimuliPP;
import com.quadetro.aris.common.uml.model.behavior.UmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;

public class UMLLinkPropertiesHandler extends UMLInstancePropertiesHandler {

    public UMLLinkPropertiesHandler(UmlDesignerContext context, UmlLink link, UmlAdditionalData data) {
        super(context, link, data);
    }


    @Override
    protected void init(){
        // For a link object, UMLLinkObjectPropertiesHandler sets this flag before calling here, so
        // this page is skipped.
        if (!m_bPropertyPageSet){
            UMLLinkPropertiesPP propsPage = new UMLLinkPropertiesPP(m_context, (UmlLink) m_modelElement, false, this);
            addPage(propsPage);
            propsPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_LINK.HLP"));

            m_bPropertyPageSet = true;
        }

        UmlLink link = (UmlLink) m_modelElement;

        // This page is not guarded by the flag, so subclasses that call this init get it too.
        addPage(new UMLLinkEndsPP(m_context, link, this));

        // The stimuli page takes the interaction instance set as its context. A null context, or
        // any other kind, adds no stimuli page.
        if (m_additionalData.m_contextElement != null && m_additionalData.m_contextElement instanceof UmlInteractionInstanceSet){
            addPage(new UMLStimuliPP(m_context, link, (UmlInteractionInstanceSet) m_additionalData.m_contextElement, this));
        }

        super.init();

        // This is set after super.init, so it is the last title assigned in this method. A
        // subclass that assigns after calling this method replaces it.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") +
                   " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_LINK.STR") + ": " + link.getDisplayName();
    }
}
