/*
 * Renders a cell as a label showing a UML model element's name or a string, with line breaks
 * stripped, and falls back to the localized not-set text for null or any other type. The resource
 * bundle is reloaded as the designer bundle for the given bundle's locale. Every call to setValues
 * returns this renderer itself.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.table.actionchooser;

import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLActionChooseRenderer;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;

/**
 * Specialized cell renderer which shows the name of an uml element.
 * 
 */
//-------------------------------------------------------------------------------------------------------
public class NameActionCellRenderer extends UMLActionChooseRenderer
{
    public NameActionCellRenderer(IResourceBundle resourceBundle)
    {
        super(UmlDesignerResourceBundle.getBundle(resourceBundle.getLocale()));
    }
    // ---------------------------------------------------------------------------	
    
    @Override
    protected String getToolTip()
    {
        // No tooltip is offered for these cells.
        return null;
    }
    // ---------------------------------------------------------------------------

    @Override
    protected Component setValues(Object c)
    {
        if(c != null)
        {
            if(c instanceof IUmlModelElement)
            {
                IUmlModelElement umlClassifier = (IUmlModelElement)c;
                // Any model element is accepted here, not only classifiers.
                m_labelText.setText(ATextHelper.removeCrLf(umlClassifier.getName()));
                return this;
            }
            else if(c instanceof String)
            {
                m_labelText.setText(ATextHelper.removeCrLf((String)c));
                return this;
            }
        }

        // Reached for null and for values that are neither model elements nor strings, such as an
        // Integer.
        m_labelText.setText(m_bundle.getString("ACTIONCHOOSE_BUTTON_NOT_SET.STR"));

        return this;
    }

}
//-------------------------------------------------------------------------------------------------------
