/*
 * Edits the mapping of a UML abstraction, which is an expression made of a body text and a
 * language name. createElements builds a text field for the body and an editable language combo,
 * filled from UmlExpression's language list for the context locale. update copies the model's
 * mapping into both controls, and addElements places all four controls in one expression row.
 * saveData builds a new UmlExpression from the two controls and writes it back only when it
 * differs from the stored one.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.core.UmlAbstraction;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.Iterator;

public class UMLAbstractionPropertiesPP
    extends UMLModelElementPropertiesPP
{

    /**
     * Model element that update reads and saveData writes; the constructor sets it once.
     */
    private UmlAbstraction m_abstraction;
    private ALabel         m_labelMapping;
    private ATextField     m_editMapping;
    private ALabel         m_labelLanguage;
    private AComboBox      m_comboLanguage;

    public UMLAbstractionPropertiesPP(
        UmlDesignerContext context,
        UmlAbstraction symbol, boolean initialize,
        UMLBasePropertyDialogHandler baseHandler)
    {
        // Passing true keeps the superclass from running init() itself, so this constructor can
        // run it after m_abstraction is assigned.
        super(context, symbol, true, baseHandler);
        setHelpId(m_Res.getString("HID_UMLDES_TAB_PROP_ABSTRACTION.HLP")); //$NON-NLS-1$

        m_abstraction = symbol;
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

        m_labelMapping = new ALabel(m_Res.getString("ID_PROPERTY_DLG_MAPPING_LABEL.DBI")); //$NON-NLS-1$
        AGuiHelper.setDisplayedMnemonic(m_labelMapping,
            m_Res.getMnemonic("ID_PROPERTY_DLG_MAPPING_LABEL.DBI")); //$NON-NLS-1$
        m_editMapping = new ATextField();
        m_editMapping.setName(AUMLDesignerDialogElementID.TEXTFIELD_UML_MAPPING.toString());
        m_labelMapping.setLabelFor(m_editMapping);

        m_labelLanguage = new ALabel(m_Res.getString("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI")); //$NON-NLS-1$
        AGuiHelper.setDisplayedMnemonic(m_labelLanguage,
            m_Res.getMnemonic("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI")); //$NON-NLS-1$
        m_comboLanguage = new AComboBox();
        m_comboLanguage.setName(AUMLDesignerDialogElementID.COMBOBOX_UML_LANGUAGE.toString());
        m_labelLanguage.setLabelFor(m_comboLanguage);
        m_comboLanguage.setRenderer(new AComboBoxRenderer());
        // Editable, so a language outside the listed ones can be entered as well as chosen.
        m_comboLanguage.setEditable(true);
        for (
            Iterator iter = UmlExpression.getLanguages(m_context.getLocale())
                .iterator(); iter.hasNext();)
        {
            String language = (String) iter.next();
            m_comboLanguage.addItem(language);
        }

    }

    /**
     * Updates GUI elements according the model
     */
    protected void update()
    {
        super.update();

        // In read-only mode both editors are disabled, but they are still filled from the model
        // below.
        if (m_baseHandler.getAdditionalData().m_bReadOnly)
        {
            m_editMapping.setEnabled(false);
            m_comboLanguage.setEnabled(false);
        }

        m_editMapping.setText(m_abstraction.getMapping().getBody());
        String name = m_abstraction.getMapping().getLanguage();
        m_comboLanguage.setSelectedItem(name);
        // A language that is not among the listed ones leaves no index selected, so it is appended
        // and selected again; a later update then finds it in the list and adds no duplicate.
        if (m_comboLanguage.getSelectedIndex() < 0)
        {
            m_comboLanguage.addItem(name);
            m_comboLanguage.setSelectedItem(name);
        }

    }

    /**
     * Adds the GUI elements to the parent container
     */
    protected void addElements()
    {
        super.addElements();

        addExpressionRow(m_labelMapping, m_editMapping, m_labelLanguage,
            m_comboLanguage);

    }

    /**
     * Computes sizes of GUI elements<br>
     * To guarantee correct size for all elements this method has to be overriden in subclasses and pass
     * all elements of the subclass to the superclass<br>
     * @param list List with all elements for size calculation
     */
    public void computeSizes(ArrayList list)
    {
        // A null list is replaced so a caller can start the chain without one; only the mapping
        // label is added before the superclass handles its own elements.
        if (list == null)
        {
            list = new ArrayList();
        }

        list.add(m_labelMapping);

        super.computeSizes(list);
    }

    public void saveData()
    {
        super.saveData();

        UmlExpression mapping = UmlExpression.create(m_editMapping.getText(),
            (String) m_comboLanguage.getSelectedItem());
        // Only a changed expression is written, so saving an untouched page leaves the model's
        // mapping as it was.
        if (!mapping.equals(m_abstraction.getMapping()))
        {
            m_abstraction.setMapping(mapping);
        }

    }

}
