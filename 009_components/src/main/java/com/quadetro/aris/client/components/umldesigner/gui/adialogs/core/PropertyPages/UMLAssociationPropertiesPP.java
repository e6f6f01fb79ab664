package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlAssociationKind;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Property page for an association. It adds an association kind combo to the classifier page.
 */
public class UMLAssociationPropertiesPP
    extends UMLClassifierPropertiesPP
{

    private UmlAssociation m_association;
    private ALabel         m_labelAssociationKind;
    private AComboBox      m_comboAssociationKind;

    public UMLAssociationPropertiesPP(
        UmlDesignerContext context,
        UmlAssociation symbol, boolean initialize,
        UMLBasePropertyDialogHandler baseHandler)
    {
        // Passes true so init() runs here after m_association is set, unless a subclass runs it
        // itself.
        super(context, symbol, true, baseHandler);

        m_association = symbol;
        // when initialize is set, init() is left to the subclass
        if (!initialize)
        {
            init();
        }
    }

    /**
     * @override
     */
    public String getTabTitle()
    {
        return m_Res.getString("UMLMODELELEMENTPROPERTIESDIALOG.Tabtitle.TAB"); //$NON-NLS-1$
    }

    /**
     * @override
     */
    public String getPageId()
    {
        return "UmlGeneralPropertiesPage"; //$NON-NLS-1$
    }

    /**
     * Creates all the GUI elements of this property page
     */
    protected void createElements()
    {
        super.createElements();

        m_labelAssociationKind = new ALabel(m_Res
            .getString("ID_PROPERTY_DLG_ASSOCIATIONKIND.DBI")); //$NON-NLS-1$
        AGuiHelper.setDisplayedMnemonic(m_labelAssociationKind, m_Res
            .getMnemonic("ID_PROPERTY_DLG_ASSOCIATIONKIND.DBI")); //$NON-NLS-1$
        m_comboAssociationKind = new AComboBox();
        m_comboAssociationKind.setName(AUMLDesignerDialogElementID.COMBOBOX_ASSOCIATION_KIND
            .toString());
        m_labelAssociationKind.setLabelFor(m_comboAssociationKind);
        m_comboAssociationKind.setRenderer(new AComboBoxRenderer());
        // The combo holds the locale wrappers of the kinds, not the kind values themselves.
        // saveData() unwraps the selection again.
        for (Iterator iter = UmlAssociationKind.getWrappedInstances(
            m_context.getLocale()).iterator(); iter.hasNext();)
        {
            m_comboAssociationKind.addItem(iter.next());
        }

    }

    /**
     * Updates GUI elements according the model
     */
    protected void update()
    {
        super.update();

        if (m_baseHandler.getAdditionalData().m_bReadOnly)
        {
            m_comboAssociationKind.setEnabled(false);
        }

        // the combo shows the association type
        m_comboAssociationKind.setSelectedItem(m_association
            .getAssociationType().getWrapper(m_context.getLocale()));
    }

    /**
     * Adds the GUI elements to the parent container
     */
    protected void addElements()
    {
        super.addElements();

        addComboRow(m_labelAssociationKind, m_comboAssociationKind);

    }

    /**
     * Computes sizes of GUI elements<br>
     * To guarantee correct size for all elements this method has to be overriden in subclasses and pass
     * all elements of the subclass to the superclass<br>
     * @param list List with all elements for size calculation
     */
    public void computeSizes(ArrayList list)
    {
        if (list == null)
        {
            list = new ArrayList();
        }

        // Only the label joins the size calculation.
        list.add(m_labelAssociationKind);

        super.computeSizes(list);
    }

    public void saveData()
    {
        super.saveData();

        // The combo is not made editable, so the selected item is one of the wrappers added in
        // createElements() and the cast holds.
        UmlAssociationKind selectedKind = (UmlAssociationKind) ((EnumerationBase.Wrapper) m_comboAssociationKind
            .getSelectedItem()).getEnumerationInstance();
        // The kind is written only when it differs from the stored one.
        if (!selectedKind.equals(m_association.getAssociationType()))
        {
            m_association.setAssociationType(selectedKind);
        }            
    }
}
