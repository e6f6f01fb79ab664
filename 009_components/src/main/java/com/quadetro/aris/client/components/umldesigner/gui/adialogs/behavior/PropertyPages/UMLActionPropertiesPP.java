/*
 * Shows and edits an action's asynchronous flag and three expressions (recurrence, script and
 * target), each made of a body and a language, as a property page built on the model-element page.
 * createElements builds the widgets, addElements lays them out as one check row and three
 * expression rows, update copies the model values into them and disables them in read-only mode,
 * and saveData writes back only what differs from the model. Each of these overrides calls the
 * superclass version first. The language combos are editable and prefilled with
 * UmlExpression.getLanguages for the context locale.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.UmlSendAction;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.Iterator;

public class UMLActionPropertiesPP extends UMLModelElementPropertiesPP
{
    // the action
    private IUmlAction m_action;

    // own gui elements
    private ACheckBox m_checkAsynchronous;
    private ALabel    m_labelRecurrence;
    private ATextField m_editRecurrence;
    private ALabel    m_labelLanguageRecurrence;
    private AComboBox m_comboLanguageRecurrence;
    private ALabel    m_labelScript;
    private ATextArea   m_editScript;
    private ALabel    m_labelLanguageScript;
    private AComboBox m_comboLanguageScript;
    private ALabel    m_labelTarget;
    private ATextField m_editTarget;
    private ALabel    m_labelLanguageTarget;
    private AComboBox m_comboLanguageTarget;

    /**
     * Constructor.
     *
     * @param ctx
     * @param action
     * @param bInitGui
     * @param baseHandler
     */
    public UMLActionPropertiesPP( UmlDesignerContext ctx, IUmlAction action, boolean bInitGui,  UMLBasePropertyDialogHandler baseHandler )
    {
        // The superclass always receives true here. init() is called only when bInitGui is false,
        // and only after m_action is assigned, because createElements, update and saveData all
        // dereference it.
        super(ctx, action, true, baseHandler);
        m_action = action;
        if (!bInitGui)
        {
            this.init();
        }
    }

    protected void createElements()
    {
        super.createElements();

        m_checkAsynchronous = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_ASYNCHRONOUS.DBI"));
        // The check box starts from the model value, and update sets it from the model again.
        m_checkAsynchronous.setSelected(m_action.isAsynchronous());
        AGuiHelper.setMnemonic(m_checkAsynchronous, m_Res.getMnemonic("ID_PROPERTY_DLG_ASYNCHRONOUS.DBI"));

        if (m_action instanceof UmlSendAction) // always asynchron --> disable Checkbox
            m_checkAsynchronous.setEnabled(false);


        // 1. row
        m_labelRecurrence = new ALabel(m_Res.getString("ID_PROPERTY_DLG_RECURRENCE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelRecurrence, m_Res.getMnemonic("ID_PROPERTY_DLG_RECURRENCE_LABEL.DBI"));
        m_editRecurrence = new ATextField();
        m_labelRecurrence.setLabelFor(m_editRecurrence);
        // The body is filled in here already. The matching language combo is set only in update,
        // which also refreshes this text.
        m_editRecurrence.setText(m_action.getRecurrence().getBody());

        m_labelLanguageRecurrence = new ALabel(m_Res.getString("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelLanguageRecurrence, m_Res.getMnemonic("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
        m_comboLanguageRecurrence = new AComboBox();
        m_labelLanguageRecurrence.setLabelFor(m_comboLanguageRecurrence);
        m_comboLanguageRecurrence.setRenderer(new AComboBoxRenderer());
        m_comboLanguageRecurrence.setEditable(true);
        // The language list is fetched once per combo, so each combo owns separate items and
        // update can append an unknown language to one combo without affecting the other two.
        Iterator<String> it = UmlExpression.getLanguages(m_context.getLocale()).iterator();
        while (it.hasNext())
        {
            m_comboLanguageRecurrence.addItem(it.next());
        }

        // 2. row
        m_labelScript = new ALabel(m_Res.getString("ID_PROPERTY_DLG_SCRIPT_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelScript, m_Res.getMnemonic("ID_PROPERTY_DLG_SCRIPT_LABEL.DBI"));
        m_editScript = new ATextArea();
        // Word wrapping keeps long scripts within the area's width instead of needing sideways
        // scrolling.
        m_editScript.setLineWrap(true);
        m_editScript.setWrapStyleWord(true);
        m_labelScript.setLabelFor(m_editScript);
        m_editScript.setText(m_action.getScript().getBody());

        m_labelLanguageScript = new ALabel(m_Res.getString("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelLanguageScript, m_Res.getMnemonic("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
        m_comboLanguageScript = new AComboBox();
        m_labelLanguageScript.setLabelFor(m_comboLanguageScript);
        m_comboLanguageScript.setRenderer(new AComboBoxRenderer());
        m_comboLanguageScript.setEditable(true);
        it = UmlExpression.getLanguages(m_context.getLocale()).iterator();
        while (it.hasNext())
        {
            m_comboLanguageScript.addItem(it.next());
        }

        // 3. row
        m_labelTarget = new ALabel(m_Res.getString("ID_PROPERTY_DLG_TARGET_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelTarget, m_Res.getMnemonic("ID_PROPERTY_DLG_TARGET_LABEL.DBI"));
        m_editTarget = new ATextField();
        m_labelTarget.setLabelFor(m_editTarget);
        m_editTarget.setText(m_action.getTarget().getBody());

        m_labelLanguageTarget = new ALabel(m_Res.getString("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelLanguageTarget, m_Res.getMnemonic("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
        m_comboLanguageTarget = new AComboBox();
        m_labelLanguageTarget.setLabelFor(m_comboLanguageTarget);
        m_comboLanguageTarget.setRenderer(new AComboBoxRenderer());
        m_comboLanguageTarget.setEditable(true);
        it = UmlExpression.getLanguages(m_context.getLocale()).iterator();
        while (it.hasNext())
        {
            m_comboLanguageTarget.addItem(it.next());
        }
    }

    protected void addElements()
    {
        super.addElements();

        addCheckRow(m_checkAsynchronous);
        addExpressionRow(m_labelRecurrence, m_editRecurrence, m_labelLanguageRecurrence, m_comboLanguageRecurrence);
        addExpressionRow(m_labelScript, m_editScript, m_labelLanguageScript, m_comboLanguageScript);
        addExpressionRow(m_labelTarget, m_editTarget, m_labelLanguageTarget, m_comboLanguageTarget);
    }

    public void computeSizes(ArrayList vec)
    {
        // A null list is replaced by a fresh one so the labels below still reach the superclass.
        // In that case the caller's own reference sees none of them.
        if (vec == null)
        {
            vec = new ArrayList();
        }

        vec.add(m_labelRecurrence);
        vec.add(m_labelScript);
        vec.add(m_labelTarget);

        super.computeSizes(vec);
    }

    public void saveData()
    {
        super.saveData();

        // is asynchronous did the user changed?
        if (m_checkAsynchronous.isSelected() != m_action.isAsynchronous())
        {
            m_action.setAsynchronous(m_checkAsynchronous.isSelected());
        }

        // is recurrence changed?
        UmlExpression exprRecurrence = UmlExpression.create(m_editRecurrence.getText(), (String)m_comboLanguageRecurrence.getSelectedItem());
        if (!exprRecurrence.equals(m_action.getRecurrence()))
        {
            m_action.setRecurrence(exprRecurrence);
        }

        // is script changed?
        UmlExpression exprScript = UmlExpression.create(m_editScript.getText(), (String)m_comboLanguageScript.getSelectedItem());
        // Same compare-then-write step for the script.
        if (!exprScript.equals(m_action.getScript()))
        {
            m_action.setScript(exprScript);
        }

        // is target changed?
        UmlExpression exprTarget = UmlExpression.create(m_editTarget.getText(), (String)m_comboLanguageTarget.getSelectedItem());
        // Same compare-then-write step for the target.
        if (!exprTarget.equals(m_action.getTarget()))
        {
            m_action.setTarget(exprTarget);
        }
    }

    protected void update()
    {
        super.update();

        // This branch only disables controls. Outside it they keep their enabled state, except the
        // asynchronous box of a UmlSendAction, which createElements already disabled.
        if (m_baseHandler.getAdditionalData().m_bReadOnly)
        {
            m_checkAsynchronous.setEnabled(false);
            m_editRecurrence.setEnabled(false);
            m_comboLanguageRecurrence.setEnabled(false);
            m_editScript.setEnabled(false);
            m_comboLanguageScript.setEnabled(false);
            m_editTarget.setEnabled(false);
            m_comboLanguageTarget.setEnabled(false);
        }
        
        // Values are reloaded from the model after the read-only check, so a disabled page still
        // shows the current data.
        m_checkAsynchronous.setSelected(m_action.isAsynchronous());

        m_editRecurrence.setText(m_action.getRecurrence().getBody());
        String language = m_action.getRecurrence().getLanguage();
        // If the model's language is not one of the combo's items, the selected index stays below
        // zero. The language is then appended and selected again so that it becomes a real list
        // entry. For example, a language missing from getLanguages ends up as the last item and is
        // shown as selected.
        m_comboLanguageRecurrence.setSelectedItem(language);
        if (m_comboLanguageRecurrence.getSelectedIndex()<0)
        {
            m_comboLanguageRecurrence.addItem(language);
            m_comboLanguageRecurrence.setSelectedItem(language);
        }

        m_editScript.setText(m_action.getScript().getBody());
        language = m_action.getScript().getLanguage();
        // Same append-if-missing step for the script language.
        m_comboLanguageScript.setSelectedItem(language);
        if (m_comboLanguageScript.getSelectedIndex()<0)
        {
            m_comboLanguageScript.addItem(language);
            m_comboLanguageScript.setSelectedItem(language);
        }

        m_editTarget.setText(m_action.getTarget().getBody());
        language = m_action.getTarget().getLanguage();
        // Same append-if-missing step for the target language.
        m_comboLanguageTarget.setSelectedItem(language);
        if (m_comboLanguageTarget.getSelectedIndex()<0)
        {
            m_comboLanguageTarget.addItem(language);
            m_comboLanguageTarget.setSelectedItem(language);
        }
    }
}
