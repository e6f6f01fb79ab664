package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.uml.model.core.UmlBehavioralFeature;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.ArrayList;

/**
 * Abstract base page for behavioral features. It adds a query checkbox to the feature page.
 */
public abstract class UMLBehavioralFeaturePropertiesPP
    extends UMLFeaturePropertiesPP
{

    private UmlBehavioralFeature m_behavioralFeature;
    private ACheckBox            m_checkQuery;

    public UMLBehavioralFeaturePropertiesPP(
        UmlDesignerContext context, UmlBehavioralFeature symbol,
        boolean initialize, UMLBasePropertyDialogHandler baseHandler)
    {
        // Passes true so init() runs here after m_behavioralFeature is set, unless a concrete
        // subclass runs it itself.
        super(context, symbol, true, baseHandler);

        m_behavioralFeature = symbol;
        // when initialize is set, init() is left to the subclass
        if (!initialize)
        {
            init();
        }
    }

    /**
     * Creates all the GUI elements of this property page
     */
    protected void createElements()
    {
        super.createElements();

        m_checkQuery = new ACheckBox(m_Res
            .getString("ID_PROPERTY_DLG_QUERY.DBI")); //$NON-NLS-1$
        m_checkQuery.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_QUERY.toString());
        m_checkQuery.setSelected(m_behavioralFeature.isQuery());
        AGuiHelper.setMnemonic(m_checkQuery, m_Res
            .getMnemonic("ID_PROPERTY_DLG_QUERY.DBI")); //$NON-NLS-1$
    }

    /**
     * Updates GUI elements according the model
     */
    protected void update()
    {
        super.update();

        // In read-only mode the checkbox is disabled but still shows the model value set below.
        if (m_baseHandler.getAdditionalData().m_bReadOnly)
        {
            m_checkQuery.setEnabled(false);
        }
        m_checkQuery.setSelected(m_behavioralFeature.isQuery());
    }

    /**
     * Adds the GUI elements to the parent container
     */
    protected void addElements()
    {
        super.addElements();

        addCheckRow(m_checkQuery);

    }

    /**
     * Computes sizes of GUI elements<br>
     * To guarantee correct size for all elements this method has to be overriden in subclasses and pass
     * all elements of the subclass to the superclass<br>
     * @param list List with all elements for size calculation
     */
    public void computeSizes(ArrayList list)
    {
        // No labels of its own, so the list is handed on unchanged.
        super.computeSizes(list);
    }

    public void saveData()
    {
        super.saveData();

        // The query flag is written only when it differs from the model.
        if (m_checkQuery.isSelected() != m_behavioralFeature.isQuery())
        {
            m_behavioralFeature.setQuery(m_checkQuery.isSelected());
        }
    }

}
