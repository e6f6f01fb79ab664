/*
 * Shows a state machine's context as a labelled text field below the inherited model-element
 * properties, with a placeholder text when no context is set. The field is created in
 * createElements, refreshed from the state machine in update and placed as one edit row in
 * addElements, and its label joins the shared label sizing.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.framework.gui.ALabel;

import java.util.ArrayList;

public final class UMLStateMachinePropertiesPP extends UMLModelElementPropertiesPP
{
  private IUmlStateMachine stateMachine;
  private ALabel contextLabel;
  private UMLTextField contextField;

  public UMLStateMachinePropertiesPP(UmlDesignerContext context, IUmlStateMachine element, boolean initBase, UMLBasePropertyDialogHandler baseHandler)
  {
    // The superclass always receives true, and init() runs here only when initBase is false.
    super(context, element, true, baseHandler);
    this.stateMachine = element;
    setHelpId(this.m_Res.getString("HID_UMLDES_TAB_PROP_STATEMACHINE.HLP"));
    if (!initBase)
      init();
  }

  protected void createElements() {
    super.createElements();
    this.contextLabel = new ALabel(this.m_Res.getString("ID_PROPERTY_DLG_CONTEXT_LABEL.DBI"));
    this.contextField = new UMLTextField(this.stateMachine.getContext(), this.m_Res.getString("ID_APROPERTY_DIALOG_STATEMACHINE_NO_CONTEXT.STR"), this.m_baseHandler);
  }

  protected void update()
  {
    super.update();
    this.contextField.setModelElement(this.stateMachine.getContext());
  }

  protected void addElements() {
    super.addElements();
    addEditRow(this.contextLabel, this.contextField);
  }

  public void computeSizes(ArrayList labelList) {
    if (labelList == null) {
      labelList = new ArrayList();
    }
    // The label is added before the superclass call so it is sized along with the inherited
    // labels; a null list is replaced by a fresh one.
    labelList.add(this.contextLabel);
    super.computeSizes(labelList);
  }
}
