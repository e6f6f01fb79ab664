/*
 * Adds an editable multiplicity combo box and an "ordered" check box for a classifier role to the
 * inherited classifier property page. createElements builds the widgets, update loads the role's
 * multiplicity into them, and the combo's action listener parses each entered text into
 * m_multiplicity, marking text that fails to parse in red. canSaveData reports an error while that
 * mark is set, and saveData writes the working multiplicity back to the role. The listener,
 * canSaveData and saveData are linked only through the shared fields m_multiplicity and
 * m_bWrongMultiplicity.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLClassifierPropertiesPP;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;
import com.quadetro.aris.common.uml.model.behavior.UmlClassifierRole;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

public class UMLClassifierRolePropertiesPP extends UMLClassifierPropertiesPP
{
    private UmlClassifierRole m_classifierRole;
    /**
     * Working multiplicity: loaded from the role in update and replaced by the listener or by
     * saveData; saveData compares it by reference with the role's value to decide whether to
     * write.
     */
    private UmlMultiplicity m_multiplicity;
    /**
     * True while the combo text fails to parse; only the listener sets or clears it, and
     * canSaveData reads it.
     */
    private boolean m_bWrongMultiplicity;
    /**
     * Editor background captured before any red marking, so the listener can restore it once the
     * input parses again.
     */
    private Color m_colorOrgBgCombo;
    private ALabel m_labelMultiplicity;
    private AComboBox m_comboMultiplicity;
    private ACheckBox m_checkOrdered;
    

    public UMLClassifierRolePropertiesPP( UmlDesignerContext context, UmlClassifierRole ClassifierRole, boolean bDeferInit, UMLBasePropertyDialogHandler handler )
    {
        // Superclass initialisation is deferred so that m_classifierRole is assigned before init
        // runs here.
        super(context, ClassifierRole, true, handler);
        m_classifierRole = ClassifierRole;
        if(!bDeferInit)
            init();
    }

    protected void createElements()
    {
        super.createElements();
        m_labelMultiplicity = new ALabel(m_Res.getString("ID_PROPERTY_DLG_MULTIPLICITY_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelMultiplicity, m_Res.getMnemonic("ID_PROPERTY_DLG_MULTIPLICITY_LABEL.DBI"));
        m_comboMultiplicity = new AComboBox();
        UmlMultiplicityFactory multFactory = new UmlMultiplicityFactory(m_context.getLocale());
        // The combo is filled with the standard ranges, formatted for the context locale.
        Iterator iter = multFactory.getStandardMultiplicityRangesAsStrings().iterator();
        while (iter.hasNext())
        {
           m_comboMultiplicity.addItem(iter.next());
        }
        m_labelMultiplicity.setLabelFor(m_comboMultiplicity);
        m_comboMultiplicity.setRenderer(new AComboBoxRenderer());
        // Editable so that ranges outside the standard list can be typed; the listener parses
        // them.
        m_comboMultiplicity.setEditable(true);

        m_colorOrgBgCombo = m_comboMultiplicity.getEditor().getEditorComponent().getBackground();

        m_checkOrdered = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_ORDERED.DBI"));
        AGuiHelper.setMnemonic(m_checkOrdered, m_Res.getMnemonic("ID_PROPERTY_DLG_ORDERED.DBI"));
    }

    protected void update()
    {
        super.update();
        // Read-only disables both controls, but the values below are still loaded so they are
        // shown.
        if(m_baseHandler.getAdditionalData().m_bReadOnly)
        {
            m_checkOrdered.setEnabled(false);
            m_comboMultiplicity.setEnabled(false);
        }
        m_multiplicity = m_classifierRole.getMultiplicity();
        if (m_multiplicity!=null)
        {
            String szMult = m_multiplicity.rangesToString();
            // An empty range string leaves the combo selection as it was.
            if(szMult.length() > 0)
            {
                m_comboMultiplicity.setSelectedItem(szMult);
                int nIndex = m_comboMultiplicity.getSelectedIndex();
                // On an editable combo the selected item can be a value that is not in the list,
                // giving index -1; such a value is appended and reselected, so a role holding,
                // say, "2..5" gets that entry added to the standard ones.
                if(nIndex == -1)
                {
                    m_comboMultiplicity.addItem(szMult);
                    m_comboMultiplicity.setSelectedItem(szMult);
                }
            }

            m_checkOrdered.setSelected(m_classifierRole.getMultiplicity().isOrdered());
        }
        else
        {
            m_checkOrdered.setSelected(false);
            // With no multiplicity the check box is cleared and disabled, so saveData skips
            // recomputing the ordered flag.
            m_checkOrdered.setEnabled(false);
        }
    }

    protected void addElements()
    {
        super.addElements();
        addComboRow(m_labelMultiplicity, m_comboMultiplicity);
        addCheckRow(m_checkOrdered);
    }

    protected void addListeners()
    {
        super.addListeners();
        m_comboMultiplicity.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                String szMult = (String)m_comboMultiplicity.getSelectedItem();

                // Empty text is not parsed; m_multiplicity keeps its previous value and only the
                // check box is disabled.
                if(szMult.length()>0)
                {
                    try
                    {
                        UmlMultiplicityFactory multFactory = new UmlMultiplicityFactory(m_context.getLocale());
                        // Parses the text with the current ordered flag into a new multiplicity
                        // object; the role itself is written only in saveData.
                        m_multiplicity = multFactory.createMultiplicity((String)m_comboMultiplicity.getSelectedItem(), m_checkOrdered.isSelected());
                    }
                    catch(UmlMultiplicityRangeFormatException e)
                    {
                        // On a parse failure the text is focused and selected, shown in red and
                        // flagged, while m_multiplicity keeps its last valid value.
                        m_comboMultiplicity.requestFocus();
                        m_comboMultiplicity.getEditor().selectAll();
                        m_comboMultiplicity.getEditor().getEditorComponent().setBackground(Color.red);
                        m_bWrongMultiplicity = true;
                        return;
                    }
                    // The background is restored only after an earlier failure.
                    if(m_bWrongMultiplicity)
                    {
                        m_bWrongMultiplicity = false;
                        m_comboMultiplicity.getEditor().getEditorComponent().setBackground(m_colorOrgBgCombo);
                    }

                    // Valid text re-enables the check box unless the page is read-only.
                    m_checkOrdered.setEnabled(!m_baseHandler.getAdditionalData().m_bReadOnly);
                }
                else
                {
                    m_checkOrdered.setEnabled(false);
                }
            }
        });
    }

    public void computeSizes(ArrayList elementList)
    {
        if(elementList == null)
            elementList = new ArrayList();
        // Adds this page's label to the list handed to the superclass; a null list is replaced by
        // a new one.
        elementList.add(m_labelMultiplicity);
        super.computeSizes(elementList);
    }

    public void saveData()
    {
        super.saveData();

        if(m_checkOrdered.isEnabled())
        {
            // The listener runs only on combo actions, not on check box toggles, so a changed
            // ordered flag is applied here by parsing the combo text again; for example, an
            // unordered "0..1" with the box ticked becomes an ordered "0..1".
            if (m_multiplicity.isOrdered()!=m_checkOrdered.isSelected())
            {
                try
                {
                    UmlMultiplicityFactory multFactory = new UmlMultiplicityFactory(m_context.getLocale());
                    m_multiplicity = multFactory.createMultiplicity((String)m_comboMultiplicity.getSelectedItem(), m_checkOrdered.isSelected());
                }
                catch(UmlMultiplicityRangeFormatException e)
                {
                    // A parse failure here is only logged, and m_multiplicity keeps its previous
                    // value.
                    ADebug.println("UMLClassifierRolePropertiesPP::saveData: hier dürfen wir nicht landen!");
                }
            }
        }
        // Reference comparison: a newly created multiplicity is written even if it equals the old
        // one in value.
        if (m_multiplicity!=m_classifierRole.getMultiplicity())
            m_classifierRole.setMultiplicity(m_multiplicity);
    }

    public String canSaveData()
    {
        // Returns a message while the combo text is invalid, and null when the page may be saved.
        if(m_bWrongMultiplicity)
            return m_Res.getString("ID_DIALOG_WRONG_MULTIPLICITY_FORMAT.Text.STR");
        else
            return  null;
    }
}
