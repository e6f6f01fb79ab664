/*
 * Extends the package property dialog for a UML model. init runs the package handler's setup, sets
 * a model-specific title, and then adds a page for the model's applied profiles.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages.UMLAppliedProfilesPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.model.structure.UmlModel;

public class UMLModelPropertiesHandler extends UMLPackagePropertiesHandler
{

    public UMLModelPropertiesHandler(UmlDesignerContext context, UmlModel model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        super.init();
        // Set after super.init(), so it replaces the package title.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_MODEL.STR") + ": " + m_modelElement.getDisplayName();
        // The profiles page comes after all package pages. The element is cast to IUmlModel, the
        // metamodel interface that the page constructor takes.
        addPage(new UMLAppliedProfilesPropertiesPP(m_context, (IUmlModel) m_modelElement, this));
    }
}
