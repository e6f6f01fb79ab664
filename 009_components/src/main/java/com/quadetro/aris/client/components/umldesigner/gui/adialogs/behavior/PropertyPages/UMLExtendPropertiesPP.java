/*
 * Adds rows for an extend relationship's condition: a text field for the expression body and an
 * editable combo box of expression languages for the context locale. update loads the body and
 * language from the relationship's condition. saveData builds a new expression from both fields
 * and sets it only when it does not equal the current condition.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.UmlExtendRelationship;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.Iterator;

public class UMLExtendPropertiesPP extends UMLModelElementPropertiesPP
{
    private UmlExtendRelationship m_extendRelationship;
    private ALabel      m_labelCondition;
    private ATextField  m_editCondition;
    private ALabel      m_labelLanguage;
    private AComboBox   m_comboLanguage;

    public UMLExtendPropertiesPP(UmlDesignerContext context, UmlExtendRelationship extendRelationship, boolean bDeferInit, UMLBasePropertyDialogHandler handler  )
    {
        // Superclass initialisation is deferred so that m_extendRelationship is assigned before
        // init runs here.
        super(context, extendRelationship, true, handler);
        m_extendRelationship = extendRelationship;
        if(!bDeferInit)
            init();
    }

    protected void createElements()
    {
        super.createElements();
        m_labelCondition = new ALabel(m_Res.getString("ID_PROPERTY_DLG_CONDITION_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelCondition, m_Res.getMnemonic("ID_PROPERTY_DLG_CONDITION_LABEL.DBI"));
        m_editCondition = new ATextField();
        m_labelCondition.setLabelFor(m_editCondition);

        m_labelLanguage = new ALabel(m_Res.getString("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelLanguage, m_Res.getMnemonic("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));

        m_comboLanguage = new AComboBox();
        m_labelLanguage.setLabelFor(m_comboLanguage);
        m_comboLanguage.setRenderer(new AComboBoxRenderer());
        // Editable so that a language outside the listed ones can be entered.
        m_comboLanguage.setEditable(true);
        Iterator langIter = UmlExpression.getLanguages(m_context.getLocale()).iterator();
        while (langIter.hasNext())
        {
            String language = (String) langIter.next();
            m_comboLanguage.addItem(language);
        }
    }

    protected void update()
    {
        super.update();
        // Read-only disables both fields, but their values are still loaded below.
        if(m_baseHandler.getAdditionalData().m_bReadOnly)
        {
            m_editCondition.setEnabled(false);
            m_comboLanguage.setEnabled(false);
        }
        m_editCondition.setText(m_extendRelationship.getCondition().getBody());

        String szLanguage = m_extendRelationship.getCondition().getLanguage();
        m_comboLanguage.setSelectedItem(szLanguage);
        int nIndex = m_comboLanguage.getSelectedIndex();
        // A language missing from the list gives index -1; it is appended and reselected so that
        // it is shown.
        if(nIndex<0)
        {
            m_comboLanguage.addItem(szLanguage);
            m_comboLanguage.setSelectedItem(szLanguage);
        }

    }

    protected void addElements()
    {
        super.addElements();
        addExpressionRow(m_labelCondition, m_editCondition, m_labelLanguage, m_comboLanguage);
    }

    public void computeSizes(ArrayList elementList)
    {
        if(elementList == null)
            elementList = new ArrayList();
        // Adds the condition label to the list measured by the superclass; a null list is replaced
        // by a new one.
        elementList.add(m_labelCondition);
        super.computeSizes(elementList);
    }

    public void saveData()
    {
        super.saveData();
        // The combo box's selected item becomes the language, including text typed into it.
        UmlExpression expCond = UmlExpression.create(m_editCondition.getText(), (String) m_comboLanguage.getSelectedItem());
        // The relationship is only written when the expression differs from the current one by
        // equals.
        if(!expCond.equals(m_extendRelationship.getCondition()) )
             m_extendRelationship.setCondition(expCond);
    }
}
