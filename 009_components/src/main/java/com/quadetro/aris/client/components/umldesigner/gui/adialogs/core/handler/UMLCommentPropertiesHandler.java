/*
 * Sets up the comment dialog with a comment properties page and the common model-element pages,
 * but without a constraints page.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLCommentPropertiesPP;
import com.quadetro.aris.common.uml.model.core.UmlComment;

public class UMLCommentPropertiesHandler extends UMLModelElementPropertiesHandler {
    public UMLCommentPropertiesHandler(UmlDesignerContext context, UmlComment comment, UmlAdditionalData additionalData) { super(context, comment, additionalData); }

    protected void init() {
        UmlComment modelElement = (UmlComment)m_modelElement;
        if (!m_bPropertyPageSet) {
            UMLCommentPropertiesPP propertiesPP = new UMLCommentPropertiesPP(m_context, modelElement, false, this);
            addPage(propertiesPP);
            propertiesPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_COMMENT.HLP"));
            m_bPropertyPageSet = true;
        }
        super.init();
        // The title ends with the comment's display name after a colon. With resolved strings
        // Properties and Comment and a name note, it reads Properties Comment: note.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_COMMENT.STR") + ": " + modelElement.getDisplayName();
    }

    /**
     * Returning false makes UMLModelElementPropertiesHandler.init skip the UMLConstraintsPP page
     * for comments.
     */
    protected boolean hasConstraints() { return false; }
}
