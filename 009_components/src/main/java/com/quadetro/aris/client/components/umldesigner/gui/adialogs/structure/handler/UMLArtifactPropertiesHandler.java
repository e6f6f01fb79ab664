/*
 * Builds the property dialog content for an artifact element. The init method adds a general
 * classifier page with its own help id and lets the classifier handler chain finish its setup. It
 * then sets the dialog title. The m_bPropertyPageSet flag is shared with the superclasses and
 * marks that a main page already exists.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLClassifierPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLClassifierPropertiesHandler;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.structure.UmlArtifact;

public class UMLArtifactPropertiesHandler extends UMLClassifierPropertiesHandler
{

    public UMLArtifactPropertiesHandler(UmlDesignerContext context, UmlArtifact model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        // The flag is set before super.init() runs, so code up the chain that checks it sees a
        // main page already present. It also keeps a second init call from adding the page again.
        if (!m_bPropertyPageSet)
        {
            UMLClassifierPropertiesPP pp = new UMLClassifierPropertiesPP(m_context, (UmlClassifier) m_modelElement, false, this);
            addPage(pp);
            pp.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_ARTIFACT.HLP"));
            m_bPropertyPageSet = true;
        }
        super.init();
        // This is assigned after super.init(), so it overwrites any title the superclass set. For
        // example, with "Properties", "Artifact" and an element named "Build", the title becomes
        // "Properties Artifact: Build".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ARTIFACT.STR") + ": " + m_modelElement.getDisplayName();
    }
}
