/*
 * Shows and edits a UML constraint's body expression, its text and its language, on a property
 * page built on the model element page. The inherited sequence creates the widgets in
 * createElements, fills them from the constraint in update and lays them out as one expression row
 * in addElements. saveData turns the edited text and the chosen language back into an expression.
 * The language combo is editable and holds the languages UmlExpression offers for the context
 * locale.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.core.UmlConstraint;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.List;

public class UMLConstraintPropertiesPP extends UMLModelElementPropertiesPP
{
  private UmlConstraint m_constraint;
  private ALabel m_labelBody;
  private ATextArea m_editBody;
  private ALabel m_labelLanguage;
  private AComboBox m_comboLanguage;

  public UMLConstraintPropertiesPP(UmlDesignerContext context, UmlConstraint constraint, boolean deferInit, UMLModelElementPropertiesHandler handler)
  {
    // The superclass always gets true here. m_constraint is assigned first and init runs below
    // only when the caller did not ask to defer, so the field is set before init runs.
    super(context, constraint, true, handler);
    m_constraint = constraint;
    if (!deferInit)
      init();
  }

  public String getPageId()
  {
    return "UmlGeneralPropertiesPage"; 
  }

  public String getTabTitle()
  {
    return m_Res.getString("UMLMODELELEMENTPROPERTIESDIALOG.Tabtitle.TAB");
  }  

  protected void createElements()
  {
    super.createElements();
    m_labelBody = new ALabel(m_Res.getString("ID_PROPERTY_DLG_BODY_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_labelBody, m_Res.getMnemonic("ID_PROPERTY_DLG_BODY_LABEL.DBI"));
    m_editBody = new ATextArea();
    m_editBody.setName(AUMLDesignerDialogElementID.TEXTAREA_UML_CONSTRAINT_BODY.toString());
    m_labelBody.setLabelFor(m_editBody);
    m_labelLanguage = new ALabel(m_Res.getString("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_labelLanguage, m_Res.getMnemonic("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
    m_comboLanguage = new AComboBox();
    m_comboLanguage.setName(AUMLDesignerDialogElementID.COMBOBOX_UML_CONSTRAINT_LANGUAGE.toString());
    m_labelLanguage.setLabelFor(m_comboLanguage);
    m_comboLanguage.setRenderer(new AComboBoxRenderer());
    m_comboLanguage.setEditable(true);
    // The raw double cast lets the returned list be walked as strings, and each entry becomes a
    // selectable language.
    for(String languageName : (List<String>)(List)UmlExpression.getLanguages(m_context.getLocale()))
      m_comboLanguage.addItem(languageName);
  }

  protected void update()
  {
    super.update();
    // Read-only mode only disables the two editors; the constraint's values are still loaded
    // below.
    if (m_baseHandler.getAdditionalData().m_bReadOnly)
    {
      m_editBody.setEnabled(false);
      m_comboLanguage.setEnabled(false);
    }
    m_editBody.setText(m_constraint.getBody().getBody());
    String language = m_constraint.getBody().getLanguage();
    m_comboLanguage.setSelectedItem(language);
    // A stored language that is not among the offered ones leaves the index at -1. It is then
    // appended and selected again, so a custom language name still shows as an entry.
    if (m_comboLanguage.getSelectedIndex() < 0)
    {
      m_comboLanguage.addItem(language);
      m_comboLanguage.setSelectedItem(language);
    }
  }
  
  protected void addElements()
  {
    super.addElements();
    addExpressionRow(m_labelBody, m_editBody, m_labelLanguage, m_comboLanguage);
  }

  public void computeSizes(ArrayList elements)
  {
    // Callers may pass null. This page's label joins the list before it goes to the superclass, so
    // the superclass's size computation includes it.
    if (elements == null)
      elements = new ArrayList();
    elements.add(m_labelBody);
    super.computeSizes(elements);
  }
  
  /**
   * Speichert die Dialogdaten in das Objekt.
   */
  public void saveData()
  {
    super.saveData();
    UmlExpression expression = UmlExpression.create(m_editBody.getText(), (String)m_comboLanguage.getSelectedItem());
    // The expressions are compared as a whole, so setBody runs only when the text or the language
    // actually changed.
    if (!expression.equals(m_constraint.getBody()))
      m_constraint.setBody(expression);
  }
}
