/*
 * Fills the property dialog for a node. init adds a general classifier page once, using the shared
 * m_bPropertyPageSet flag, and then lets the classifier handler add its pages. The node title is
 * set last, so the dialog names the element as a node.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLClassifierPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLClassifierPropertiesHandler;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.structure.UmlNode;

public class UMLNodePropertiesHandler extends UMLClassifierPropertiesHandler
{

    public UMLNodePropertiesHandler(UmlDesignerContext context, UmlNode model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        // Setting the flag before super.init() tells the classifier chain that a main page is
        // present, and it keeps a repeated init from adding a second page.
        if (!m_bPropertyPageSet)
        {
            UMLClassifierPropertiesPP pp = new UMLClassifierPropertiesPP(m_context, (UmlClassifier) m_modelElement, false, this);
            addPage(pp);
            pp.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_ARTIFACT.HLP"));
            m_bPropertyPageSet = true;
        }
        super.init();
        // This overrides the title from super.init(). For example, "Properties", "Node" and
        // "Server" give "Properties Node: Server".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_NODE.STR") + ": " + m_modelElement.getDisplayName();
    }
}
