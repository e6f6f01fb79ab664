/*
 * Edits which signal a signal event receives, using a label, a text field showing the current
 * signal and a quick-browse button with four actions: new, choose, delete and properties. Controls
 * are built in createElements, refreshed from the event in update and laid out as one browse row
 * in addElements. Creating, browsing and quick-browsing each write the chosen signal back to the
 * event, refresh the text field and re-enable delete and properties, while delete clears all
 * three. The default action follows the state: properties when a signal is set, new otherwise.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSignalEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlException;
import com.quadetro.aris.common.uml.model.behavior.UmlSignal;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

public class UMLSignalEventPropertiesPP extends UMLModelElementPropertiesPP
  implements IUMLQuickBrowseTarget
{
  /**
   * The event being edited; every action reads and writes its signal directly, so changes land on
   * the model as soon as they are chosen.
   */
  private IUmlSignalEvent m_signalEvent;

  private ALabel m_labelReceiveSignal;
  private UMLTextField m_editReceiveSignal;
  private UMLQuickBrowseChooseActionButton m_chooseSignal;

  /**
   * Metaclasses the quick-browse button searches: signals and exceptions.
   */
  private UmlMetaclass[] m_searchClassesSignal = { 
    UmlMetaclass.fromRuntimeInterface(IUmlSignal.class), 
    UmlMetaclass.fromRuntimeInterface(IUmlException.class) };

  public UMLSignalEventPropertiesPP(UmlDesignerContext context, IUmlSignalEvent element, boolean initBase, UMLBasePropertyDialogHandler baseHandler)
  {
    // The superclass always receives true, and init() runs here only when initBase is false.
    super(context, element, true, baseHandler);
    this.m_signalEvent = element;
    if (!initBase)
      init();
  }

  protected void createElements() {
    super.createElements();

    this.m_labelReceiveSignal = new ALabel(this.m_Res.getString("ID_PROPERTY_DLG_SIGNAL_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(this.m_labelReceiveSignal, this.m_Res.getMnemonic("ID_PROPERTY_DLG_SIGNAL_LABEL.DBI"));

    IUmlSignal signal = this.m_signalEvent.getSignal();
    // The field starts on the event's current signal and shows the no-signal text when that is
    // null.
    this.m_editReceiveSignal = new UMLTextField(signal, this.m_Res.getString("ID_APROPERTY_DIALOG_SIGNALEVENT_NO_SIGNAL.STR"), this.m_baseHandler);

    String theName = this.m_Res.getString("ID_UML_OBJTYPE_SIGNAL.STR");
    // Array order fixes the action IDs used in update and actionChoosed: 0 new, 1 choose, 2
    // delete, 3 properties.
    String[] signalElementActions = new String[4];
    signalElementActions[0] = this.m_Res.formatString("NEWELEMENT.BTN", new String[] { theName });
    signalElementActions[1] = this.m_Res.formatString("CHOOSEELEMENT.BTN", new String[] { theName });
    signalElementActions[2] = this.m_Res.formatString("DELETEELEMENT.BTN", new String[] { theName });
    signalElementActions[3] = this.m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] { theName });
    // Button ID 6 is the value actionChoosed switches on to recognise this button.
    this.m_chooseSignal = new UMLQuickBrowseChooseActionButton(6, signalElementActions, this, this.m_searchClassesSignal, 0, this.m_signalEvent.getRuntimeEnvironment(), 3);

    // The label's mnemonic moves focus to the button, not the text field.
    this.m_labelReceiveSignal.setLabelFor(this.m_chooseSignal);
  }

  protected void update()
  {
    super.update();

    // Read-only disables the whole button, but the text field is still refreshed below.
    if (this.m_baseHandler.getAdditionalData().m_bReadOnly) {
      this.m_chooseSignal.setEnabled(false);
    }

    IUmlSignal signal = this.m_signalEvent.getSignal();
    this.m_editReceiveSignal.setModelElement(signal);
    // With no signal, delete and properties have nothing to act on, so they are disabled and "new"
    // becomes the default.
    if (signal == null) {
      this.m_chooseSignal.enableAction(2, false);
      this.m_chooseSignal.enableAction(3, false);
      this.m_chooseSignal.setDefaultAction(0);
    } else {
      this.m_chooseSignal.setDefaultAction(3);
    }
  }

  protected void addElements()
  {
    super.addElements();
    addBrowseRow(this.m_labelReceiveSignal, this.m_editReceiveSignal, this.m_chooseSignal);
  }

  /**
   * The label is added before the superclass call so it is sized along with the inherited labels;
   * a null list is replaced by a fresh one.
   */
  public void computeSizes(ArrayList labelList)
  {
    if (labelList == null) {
      labelList = new ArrayList();
    }
    labelList.add(this.m_labelReceiveSignal);
    super.computeSizes(labelList);
  }

  /**
   * Only button 6 is handled here; other buttons, and unknown action IDs on button 6, go to the
   * superclass.
   */
  public void actionChoosed(int buttonID, int actionID)
  {
    switch (buttonID) {
    case 6:
      switch (actionID) {
      case 0:
        // Action 0 offers the signal and exception entries from getClassifierEntries for creating
        // a new element.
        UmlClassifierEntry[] entries = getClassifierEntries(this.m_Res, this.m_context.getRuntimeEnvironment());
        IUmlClassifier classifier = UmlClassifierEntry.createNewClassifier(this.m_context, entries, this.m_baseHandler.getComponent(), this);
        if (classifier == null)
          return;
        // A created classifier is assigned only if it is an IUmlSignal; otherwise the page is left
        // unchanged.
        if ((classifier instanceof IUmlSignal)) {
          this.m_signalEvent.setSignal((IUmlSignal)classifier);
          this.m_editReceiveSignal.setModelElement(classifier);
          this.m_chooseSignal.enableAction(2, true);
          this.m_chooseSignal.enableAction(3, true);
          this.m_chooseSignal.setDefaultAction(3);
          UMLQuickBrowseInfo.getInstance().addElement(classifier);
        }

        break;
      case 1:
        IBrowseForUmlElementDlg dlg = this.m_context.getDialogFactory().getBrowseForUmlElementDlg(this.m_context);
        IUmlElement elem = null;
        try {
          // The finally block resets the wait cursor even if browsing throws.
          AGuiHelper.setWaitCursor(this.m_context.getParentFrame(), true);
          elem = dlg.browseElements("", new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlSignal.class), UmlMetaclass.fromRuntimeInterface(IUmlException.class) }, 37, this.m_signalEvent.getMetaclass(), false, getNotAllowedElementList(this.m_signalEvent.getSignal()), true);
        }
        finally
        {
          AGuiHelper.setWaitCursor(this.m_context.getParentFrame(), false);
        }
        if (elem == null) {
          return;
        }

        // Results that are not an IUmlSignal are dropped without changing anything.
        if (!(elem instanceof IUmlSignal)) {
          return;
        }
        IUmlSignal signal = (IUmlSignal)elem;
        this.m_chooseSignal.enableAction(2, true);
        this.m_chooseSignal.enableAction(3, true);
        this.m_chooseSignal.setDefaultAction(3);
        UMLQuickBrowseInfo.getInstance().addElement(signal);

        // Re-choosing the current signal still enables the actions and records it for
        // quick-browse, but skips rewriting the event.
        if (this.m_signalEvent.getSignal() == signal) {
          return;
        }
        this.m_signalEvent.setSignal(signal);
        this.m_editReceiveSignal.setModelElement(signal);
        break;
      case 2:
        // Action 2 detaches the signal and returns the button to the same state update sets for a
        // null signal.
        this.m_signalEvent.setSignal(null);
        this.m_editReceiveSignal.setModelElement(null);
        this.m_chooseSignal.enableAction(2, false);
        this.m_chooseSignal.enableAction(3, false);
        this.m_chooseSignal.setDefaultAction(0);
        break;
      case 3:
        // Action 3 opens the current signal's properties; it is enabled only while a signal is
        // set.
        showDialog(this.m_signalEvent.getSignal());
        break;
      default:
        super.actionChoosed(buttonID, actionID);
      }

      break;
    default:
      super.actionChoosed(buttonID, actionID);
    }
  }

  /**
   * Entries for the new-element dialog: index 0 creates a signal, index 1 an exception.
   */
  protected UmlClassifierEntry[] getClassifierEntries(IResourceBundle res, UmlRuntimeEnvironment env)
  {
    UmlClassifierEntry[] entries = new UmlClassifierEntry[2];
    entries[0] = new UmlClassifierEntry(UmlSignal.class, res.getString("ID_UML_OBJTYPE_SIGNAL.STR"), env);

    entries[1] = new UmlClassifierEntry(UmlException.class, res.getString("ID_UML_OBJTYPE_EXCEPTION.STR"), env);
    return entries;
  }

  /**
   * A quick-browse pick applies the same checks and state changes as the browse path, but does not
   * add the element to the quick-browse list here.
   */
  public void quickBrowsedElement(IUmlModelElement element, int index) {
    if (!(element instanceof IUmlSignal)) {
      return;
    }
    IUmlSignal signal = (IUmlSignal)element;
    this.m_chooseSignal.enableAction(2, true);
    this.m_chooseSignal.enableAction(3, true);
    this.m_chooseSignal.setDefaultAction(3);

    if (this.m_signalEvent.getSignal() == signal) {
      return;
    }
    this.m_signalEvent.setSignal(signal);
    this.m_editReceiveSignal.setModelElement(signal);
  }

  public boolean canShowElement(IUmlModelElement element, int index) {
    // Hides null and the already assigned signal from the quick-browse offer.
    return (element != null) && (this.m_signalEvent.getSignal() != element);
  }
}
