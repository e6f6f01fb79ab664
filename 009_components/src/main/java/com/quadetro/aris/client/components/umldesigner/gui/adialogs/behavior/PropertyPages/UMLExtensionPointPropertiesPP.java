/*
 * Adds a location text field for an extension point to the model-element property page: update
 * loads the location, and saveData writes it back when it has changed.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlExtensionPoint;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;

import java.util.ArrayList;

public class UMLExtensionPointPropertiesPP extends UMLModelElementPropertiesPP
{
    private UmlExtensionPoint m_extensionPoint;
    protected ALabel     m_labelLocation;
    protected ATextField m_editLocation;
    

    public UMLExtensionPointPropertiesPP( UmlDesignerContext context, UmlExtensionPoint extensionPoint, boolean bDeferInit, UMLBasePropertyDialogHandler handler  )
    {
        // Superclass initialisation is deferred so that m_extensionPoint is assigned before init
        // runs here.
        super(context, extensionPoint, true, handler);
        m_extensionPoint = extensionPoint;
        if(!bDeferInit)
            init();
    }

    protected void createElements()
    {
        super.createElements();
        m_labelLocation = new ALabel(m_Res.getString("ID_PROPERTY_DLG_LOCATION_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelLocation, m_Res.getMnemonic("ID_PROPERTY_DLG_LOCATION_LABEL.DBI"));
        m_editLocation = new ATextField();
        m_labelLocation.setLabelFor(m_editLocation);
    }

     protected void update()
    {
        super.update();
        // Read-only disables editing, but the location is still shown.
        if(m_baseHandler.getAdditionalData().m_bReadOnly)
        {
            m_editLocation.setEnabled(false);
        }
        m_editLocation.setText(m_extensionPoint.getLocation());
    }

    protected void addElements()
    {
        super.addElements();
        addEditRow(m_labelLocation, m_editLocation);
    }

    public void computeSizes(ArrayList elementList)
    {
        if(elementList == null)
            elementList = new ArrayList();
        // Adds the location label to the list measured by the superclass; a null list is replaced
        // by a new one.
        elementList.add(m_labelLocation);
        super.computeSizes(elementList);
    }

    public void saveData()
    {
        super.saveData();
        // Sets the location only when the field text differs from the stored value by equals.
        if(!m_editLocation.getText().equals(m_extensionPoint.getLocation()))
            m_extensionPoint.setLocation(m_editLocation.getText());
    }
}
