package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.ArrayList;

/**
 * Property page for an association end. It adds a navigable checkbox to the structural feature
 * page.
 */
public class UMLAssociationEndPropertiesPP
    extends UMLStructuralFeaturePropertiesPP
{

    private UmlAssociationEnd   m_associationEnd;
    private ACheckBox           m_checkNavigateable;

    public UMLAssociationEndPropertiesPP(
        UmlDesignerContext context,
        UmlAssociationEnd symbol, boolean initialize,
        UMLBasePropertyDialogHandler baseHandler)
    {
        // Passes true so init() runs here once m_associationEnd is assigned, unless a subclass
        // asked to run it itself.
        super(context, symbol, true, baseHandler);

        m_associationEnd = symbol;
        // when initialize is set, init() is left to the subclass
        if (!initialize)
        {
            init();
        }
    }

    /**
     * @override
     */
    public String getPageId()
    {
        return "UmlGeneralPropertiesPage"; //$NON-NLS-1$
    }

    /**
     * @override
     */
    public String getTabTitle()
    {
        return m_Res.getString("UMLMODELELEMENTPROPERTIESDIALOG.Tabtitle.TAB"); //$NON-NLS-1$
    }

    /**
     * On this page the type of an association end is reported as not changeable.
     */
    protected boolean canChangeType()
    {
        return false;
    }

    /**
     * Creates all the GUI elements of this property page
     */
    protected void createElements()
    {
        super.createElements();

        m_checkNavigateable = new ACheckBox(m_Res
            .getString("ID_PROPERTY_DLG_NAVIGATEABLE.DBI")); //$NON-NLS-1$
        m_checkNavigateable.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_NAVIGABLE.toString());
        // Gives the checkbox its first state at creation. update() sets it again from the model.
        m_checkNavigateable.setSelected(m_associationEnd.isNavigable());
        AGuiHelper.setMnemonic(m_checkNavigateable, m_Res
            .getMnemonic("ID_PROPERTY_DLG_NAVIGATEABLE.DBI")); //$NON-NLS-1$
    }

    /**
     * Updates GUI elements according the model
     */
    protected void update()
    {
        super.update();

        if (m_baseHandler.getAdditionalData().m_bReadOnly)
        {
            m_checkNavigateable.setEnabled(false);
        }
        m_checkNavigateable.setSelected(m_associationEnd.isNavigable());

    }

    /**
     * Adds the GUI elements to the parent container
     */
    protected void addElements()
    {
        super.addElements();

        addCheckRow(m_checkNavigateable);
    }

    /**
     * Computes sizes of GUI elements<br>
     * To guarantee correct size for all elements this method has to be overriden in subclasses and pass
     * all elements of the subclass to the superclass<br>
     * @param list List with all elements for size calculation
     */
    public void computeSizes(ArrayList list)
    {
        // This page has no labels of its own to measure, so the list is handed on unchanged.
        super.computeSizes(list);
    }

    public void saveData()
    {
        super.saveData();

        // The model is only written when the checkbox differs from the stored navigability.
        if (m_checkNavigateable.isSelected() != m_associationEnd.isNavigable())
        {
            m_associationEnd
                .setNavigable(m_checkNavigateable.isSelected());
        }
    }

}
