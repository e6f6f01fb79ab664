/*
 * Shows and edits an argument's value as an expression (body plus language) on a page built on the
 * model-element page. createElements builds a label, a text field and an editable language combo,
 * and addElements adds them as one expression row. update fills them from the model and disables
 * them in read-only mode. saveData writes a new expression only when it differs from the stored
 * one.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.UmlArgument;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.Iterator;

public class UMLArgumentPropertiesPP extends UMLModelElementPropertiesPP
{
    // the argument
    private UmlArgument m_argument;

    // own gui elements
    private ALabel    m_labelValue;
    private ATextField m_editValue;
    private ALabel    m_labelLanguage;
    private AComboBox m_comboLanguage;

    /**
     * Constructor.
     *
     * @param ctx
     * @param argument
     * @param bInitGui
     * @param baseHandler
     */
    public UMLArgumentPropertiesPP( UmlDesignerContext ctx, UmlArgument argument, boolean bInitGui,  UMLBasePropertyDialogHandler baseHandler )
    {
        // The superclass always receives true. init() runs only when bInitGui is false, and only
        // after m_argument is set, because update and saveData dereference it.
        super(ctx, argument, true, baseHandler);
        m_argument = argument;
        if (!bInitGui)
        {
            this.init();
        }
    }

    protected void createElements()
    {
        super.createElements();

        m_labelValue = new ALabel(m_Res.getString("ID_PROPERTY_DLG_DEFAULT_VALUE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelValue, m_Res.getMnemonic("ID_PROPERTY_DLG_DEFAULT_VALUE_LABEL.DBI"));
        // The field starts empty, and update fills it from the argument's value.
        m_editValue = new ATextField();
        m_labelValue.setLabelFor(m_editValue);

        m_labelLanguage = new ALabel(m_Res.getString("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelLanguage, m_Res.getMnemonic("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
        m_comboLanguage = new AComboBox();
        m_labelLanguage.setLabelFor(m_comboLanguage);
        m_comboLanguage.setRenderer(new AComboBoxRenderer());
        m_comboLanguage.setEditable(true);
        // The combo is prefilled with the known languages for the context locale. Being editable,
        // it also accepts typed ones.
        Iterator it = UmlExpression.getLanguages(m_context.getLocale()).iterator();
        while (it.hasNext())
        {
            m_comboLanguage.addItem(it.next());
        }
    }

    protected void update()
    {
        super.update();
                        
        if (m_baseHandler.getAdditionalData().m_bReadOnly)
        {
            m_comboLanguage.setEnabled(false);
            m_editValue.setEnabled(false);
        }

        m_editValue.setText(m_argument.getValue().getBody());
        String language = m_argument.getValue().getLanguage();
        // A language not in the list leaves the selected index below zero. The language is then
        // appended and selected again so it shows as an entry.
        m_comboLanguage.setSelectedItem(language);
        if (m_comboLanguage.getSelectedIndex()<0)
        {
            m_comboLanguage.addItem(language);
            m_comboLanguage.setSelectedItem(language);
        }
    }

    protected void addElements()
    {
        super.addElements();

        addExpressionRow(m_labelValue, m_editValue, m_labelLanguage, m_comboLanguage);
    }

    public void computeSizes(ArrayList vec)
    {
        // A null list is replaced locally so the label still reaches the superclass.
        if (vec == null)
        {
            vec = new ArrayList();
        }

        vec.add(m_labelValue);

        super.computeSizes(vec);
    }

    public void saveData()
    {
        super.saveData();

        // is value changed?
        UmlExpression expr = UmlExpression.create(m_editValue.getText(), (String)m_comboLanguage.getSelectedItem());
        if (!expr.equals(m_argument.getValue()))
        {
            m_argument.setValue(expr);
        }
    }
}
