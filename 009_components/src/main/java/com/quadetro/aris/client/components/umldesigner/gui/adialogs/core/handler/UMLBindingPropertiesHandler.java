/*
 * Extends the dependency dialog for a binding with a template arguments page and a
 * binding-specific title.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLTemplateArgumentsPP;
import com.quadetro.aris.common.uml.model.core.UmlBinding;

public class UMLBindingPropertiesHandler extends UMLDependencyPropertiesHandler {
    public UMLBindingPropertiesHandler(UmlDesignerContext context, UmlBinding binding, UmlAdditionalData additionalData) { super(context, binding, additionalData); }

    protected void init() {
        // super.init() runs first here, so the template arguments page follows every page from the
        // dependency and model-element handlers. The title assigned below replaces the dependency
        // title.
        super.init();
        addPage(new UMLTemplateArgumentsPP(m_context, (UmlBinding)m_modelElement, this));
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_BINDING.STR");
    }
}
