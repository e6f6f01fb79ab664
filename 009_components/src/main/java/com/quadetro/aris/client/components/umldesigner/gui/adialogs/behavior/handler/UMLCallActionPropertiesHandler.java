/*
 * Builds the call action dialog by putting a call-action properties page in place of the generic
 * action page; this page also receives the context element from the additional data. The action
 * handler's init then adds the hook pages and the arguments page. Finally this class overwrites
 * the title with the call-action type name and the display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLCallActionPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.model.behavior.UmlCallAction;

public class UMLCallActionPropertiesHandler extends UMLActionPropertiesHandler {

    public UMLCallActionPropertiesHandler(UmlDesignerContext context, UmlCallAction callAction,
            UmlAdditionalData additionalData) {
        super(context, callAction, additionalData);
    }

    @Override
    protected void init() {
        IUmlCallAction callAction = (IUmlCallAction) m_modelElement;
        // Setting the flag here makes the action handler's init skip its generic
        // UMLActionPropertiesPP, so this page heads the dialog instead.
        if (!m_bPropertyPageSet) {
            UMLCallActionPropertiesPP propertiesPage = new UMLCallActionPropertiesPP(m_context, callAction,
                    m_additionalData.m_contextElement,  false, this);
            addPage(propertiesPage);
            propertiesPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_CALLACTION.HLP"));
            m_bPropertyPageSet = true;
        }
        // The addAdditionalPropertyPages hook is left as the empty default, so the pages are
        // call-action properties, then arguments, then whatever the base init adds.
        super.init();
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
            + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_CALLACTION.STR")
            + ": " + callAction.getDisplayName();
    }
}
