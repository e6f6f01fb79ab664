/*
 * Builds the pages of the property dialog for a UML action. init first adds the action properties
 * page, but only if no subclass has already added its own first page and set m_bPropertyPageSet.
 * It then adds any pages from the addAdditionalPropertyPages hook, then the arguments page, then
 * runs the inherited init and finally sets the title. Subclasses either add their own page and set
 * the flag before calling this init, or override the hook to place pages ahead of the arguments
 * page.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLActionPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables.UMLArgumentsPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlAction;

public class UMLActionPropertiesHandler extends UMLModelElementPropertiesHandler {

    public UMLActionPropertiesHandler(UmlDesignerContext context, UmlAction action,
            UmlAdditionalData additionalData) {
        super(context, action, additionalData);
    }

    @Override
    protected void init() {
        // A subclass that already added its own first page sets this flag, which suppresses the
        // generic page here; setting it right after adding makes later checks of the same flag
        // skip it.
        if (!m_bPropertyPageSet) {
            UMLActionPropertiesPP propertiesPage = new UMLActionPropertiesPP(m_context,
                    (UmlAction) m_modelElement, false, this);
            addPage(propertiesPage);
            propertiesPage.setHelpId(m_context.getResourceBundle().getString(
                    "HID_UMLDES_TAB_PROP_ACTION.HLP"));
            m_bPropertyPageSet = true;
        }

        // The hook runs between the properties page and the arguments page, which is how
        // subclasses place pages in between.
        addAdditionalPropertyPages();
        addPage(new UMLArgumentsPP(m_context, (UmlAction) m_modelElement, this));
        super.init();
        // This is assigned after super.init(), so it replaces any title the parent set; a subclass
        // that calls this init and assigns its own title afterward overrides this one.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
                + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ACTION.STR");
    }

    // Hook for subclasses to add pages before the arguments page.
    protected void addAdditionalPropertyPages() {

    }
}
