/*
 * Builds the classifier role dialog with two pages ahead of those from the classifier handler. The
 * first is a classifier-role properties page, added only while the flag is unset. The second is a
 * classifier-as-role table page, added whenever init runs. After the inherited init, the title is
 * set from the classifier-role type name and the role's display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLClassifierRolePropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables.UMLClassifierAsRolePP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLClassifierPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlClassifierRole;

public class UMLClassifierRolePropertiesHandler extends UMLClassifierPropertiesHandler {

    public UMLClassifierRolePropertiesHandler(UmlDesignerContext context,
            UmlClassifierRole classifierRole, UmlAdditionalData additionalData) {
        super(context, classifierRole, additionalData);
    }

    @Override
    protected void init() {
        UmlClassifierRole classifierRole = (UmlClassifierRole) m_modelElement;
        // A subclass that has already added its own first page and set the flag causes this page
        // to be skipped.
        if (!m_bPropertyPageSet) {
            UMLClassifierRolePropertiesPP propertiesPage = new UMLClassifierRolePropertiesPP(m_context,
                    classifierRole, false, this);
            addPage(propertiesPage);
            propertiesPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_CLASSIFIERROLE.HLP"));
            m_bPropertyPageSet = true;
        }

        // This page is added outside the flag check, so even a subclass that supplies its own
        // first page still gets it, placed after that first page.
        addPage(new UMLClassifierAsRolePP(m_context, (UmlClassifierRole) m_modelElement, this));
        // Both pages are already added by this point, so they precede any page the classifier
        // handler's init adds.
        super.init();
        // This is assigned last so that it overwrites any title the classifier handler set.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
            + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_CLASSIFIERROLE.STR")
            + ": " + classifierRole.getDisplayName();
    }
}
