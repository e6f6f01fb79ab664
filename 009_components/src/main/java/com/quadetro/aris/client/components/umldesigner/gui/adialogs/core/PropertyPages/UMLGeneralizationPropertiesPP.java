/*
 * Edits a UML generalization's discriminator and powertype on a property page built on the model
 * element page. The discriminator is a plain text field that is written back in saveData. The
 * powertype, by contrast, is set on the generalization at once whenever the user creates, chooses,
 * quick-browses or removes one. A choose-action button with panel id 21 drives these changes
 * through actionChoosed, and its actions are, in order, new, choose, delete and properties.
 * update, actionChoosed and quickBrowsedElement keep delete and properties enabled only while a
 * powertype is set. As a quick-browse target, the page also takes classes through
 * quickBrowsedElement and answers canShowElement.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlGeneralization;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

public class UMLGeneralizationPropertiesPP extends UMLModelElementPropertiesPP implements IUMLQuickBrowseTarget
{
  private UmlGeneralization m_generalization;
  private ALabel m_labelDiscriminator;
  private ATextField m_editDiscriminator;
  private ALabel m_labelPowerType;
  private UMLTextField m_editPowerType;
  private UMLQuickBrowseChooseActionButton m_chooseClassifier;
  /**
   * The choose button searches only the class metaclass, which matches the UmlClass checks in
   * actionChoosed and quickBrowsedElement.
   */
  private UmlMetaclass[] m_searchClassesClassifier =
  { UmlMetaclass.fromRuntimeInterface(IUmlClass.class)};

  public UMLGeneralizationPropertiesPP(UmlDesignerContext context, UmlGeneralization generalization, boolean deferInit, UMLModelElementPropertiesHandler handler)
  {
    // Superclass initialisation is always deferred here, so m_generalization is set before init
    // runs.
    super(context, generalization, true, handler);
    m_generalization = generalization;
    if (!deferInit)
      init();
  }

  protected void createElements()
  {
    super.createElements();

    m_labelDiscriminator = new ALabel(m_Res.getString("ID_PROPERTY_DLG_DISCRIMINATOR_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_labelDiscriminator, m_Res.getMnemonic("ID_PROPERTY_DLG_DISCRIMINATOR_LABEL.DBI"));
    m_editDiscriminator = new ATextField();
    m_editDiscriminator.setName(AUMLDesignerDialogElementID.TEXTFIELD_UML_DISCRIMINATOR.toString());
    m_labelDiscriminator.setLabelFor(m_editDiscriminator);

    m_labelPowerType = new ALabel(m_Res.getString("ID_PROPERTY_DLG_POWERTYPE_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_labelPowerType, m_Res.getMnemonic("ID_PROPERTY_DLG_POWERTYPE_LABEL.DBI"));
    IUmlClassifier powertype = m_generalization.getPowertype();
    m_editPowerType = new UMLTextField(powertype, m_Res.getString("ID_APROPERTY_DIALOG_GENERALIZATION_NO_POWERTYPE.STR"), m_baseHandler);
    m_editPowerType.setName(AUMLDesignerDialogElementID.TEXTFIELD_UML_POWERTYPE.toString());
    String classifierText = m_Res.getString("ID_PROPERTY_DLG_CLASSIFIER_LABEL.DBI");
    String[] actionTexts =
    {
      m_Res.formatString("NEWELEMENT.BTN", new String[]{ classifierText }),
      m_Res.formatString("CHOOSEELEMENT.BTN", new String[]{ classifierText }),
      m_Res.formatString("DELETEELEMENT.BTN", new String[]{ classifierText }),
      m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[]{ classifierText })
    };
    // Panel id 21 is the value actionChoosed switches on, and the button reports the chosen action
    // by its index in actionTexts to this page as target.
    m_chooseClassifier = new UMLQuickBrowseChooseActionButton(21, actionTexts, this, m_searchClassesClassifier, 0, m_generalization.getRuntimeEnvironment(), 3);
    m_chooseClassifier.setName(AUMLDesignerDialogElementID.PANEL_UML_CHOOSE_CLASSIFIER.toString());
    m_labelPowerType.setLabelFor(m_chooseClassifier);
  }

  protected void update()
  {
    super.update();

    // Read-only mode disables the choose button and the discriminator field; the powertype field
    // itself is not disabled here.
    if (m_baseHandler.getAdditionalData().m_bReadOnly)
    {
      m_chooseClassifier.setEnabled(false);
      m_editDiscriminator.setEnabled(false);
    }
    m_editDiscriminator.setText(m_generalization.getDiscriminator());
    IUmlClassifier powertype = m_generalization.getPowertype();
    m_editPowerType.setModelElement(powertype);
    // Without a powertype, delete (2) and properties (3) have nothing to act on, so both are
    // disabled and new (0) becomes the default. With a powertype set, properties is the default.
    if (powertype == null)
    {
      m_chooseClassifier.enableAction(2, false);
      m_chooseClassifier.enableAction(3, false);
      m_chooseClassifier.setDefaultAction(0);
    }
    else
      m_chooseClassifier.setDefaultAction(3);
  }

  protected void addElements()
  {
    super.addElements();

    addEditRow(m_labelDiscriminator, m_editDiscriminator);
    addBrowseRow(m_labelPowerType, m_editPowerType, m_chooseClassifier);
  }

  public void computeSizes(ArrayList elements)
  {
    if (elements == null)
      elements = new ArrayList();
    elements.add(m_labelDiscriminator);
    elements.add(m_labelPowerType);
    super.computeSizes(elements);
  }

  public void actionChoosed(int panelId, int actionIndex)
  {
    switch (panelId)
    {
      case 21: // Auswahl Typ (Powertype)
        switch (actionIndex)
        {
          case 0: // neue Klasse (Powertype)
            // The entries from getClassifierEntries decide which kinds can be created. A created
            // classifier becomes the powertype at once, re-enables delete and properties and is
            // recorded for quick browse. A null result leaves the powertype and the buttons
            // unchanged.
            IUmlClassifier element = UmlClassifierEntry.createNewClassifier(m_context, getClassifierEntries(m_Res, m_context.getRuntimeEnvironment()), m_baseHandler.getComponent(), this);
            if (element == null)
              return;
            // Powertype
            m_generalization.setPowertype(element);
            m_editPowerType.setModelElement(element);
            m_chooseClassifier.enableAction(2, true);
            m_chooseClassifier.enableAction(3, true);
            m_chooseClassifier.setDefaultAction(3);
            UMLQuickBrowseInfo.getInstance().addElement(element);
            break;
          case 1: // Typ wählen (Powertype)
            IBrowseForUmlElementDlg dialog = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
            IUmlElement umlElement;
            try
            {
              // The wait cursor is reset in finally, so it does not stay on if browsing throws.
              AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
              // The browse offers classes only and passes the list that getNotAllowedElementList
              // builds from the current powertype.
              umlElement = dialog.browseElements("", new UmlMetaclass[]{ UmlMetaclass.fromRuntimeInterface(IUmlClass.class)}, 40, m_generalization.getMetaclass(), false, getNotAllowedElementList(m_generalization.getPowertype()), true);
            }
            finally
            {
              AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
            }
            if (umlElement == null)
              return;
            // A result that is not a UmlClass is ignored without any change. For a class, the
            // buttons are enabled and the class is recorded for quick browse before the identity
            // check, so picking the current powertype again still updates these but writes
            // nothing.
            if (umlElement instanceof UmlClass)
            {
              UmlClass classifier = (UmlClass)umlElement;
              // Powertype
              m_chooseClassifier.enableAction(2, true);
              m_chooseClassifier.enableAction(3, true);
              m_chooseClassifier.setDefaultAction(3);
              UMLQuickBrowseInfo.getInstance().addElement(classifier);
              if (m_generalization.getPowertype() == classifier)
                return;
              m_generalization.setPowertype(classifier);
              m_editPowerType.setModelElement(classifier);
            }
            break;
          case 2: // Typ löschen (Powertype)
            // Powertype
            m_generalization.setPowertype(null);
            // Clearing sets both the model and the field to null and returns the buttons to the
            // no-powertype state that update also sets.
            m_editPowerType.setModelElement(null);
            m_chooseClassifier.enableAction(2, false);
            m_chooseClassifier.enableAction(3, false);
            m_chooseClassifier.setDefaultAction(0);
            break;
          case 3: // Typ Eigenschaften (Powertype)
            // Opens the properties of the current powertype; update and the other cases keep this
            // action disabled while it is null.
            showDialog(m_generalization.getPowertype());
            break;
          default:
            // Unknown action indices go to the superclass handler, as do other panel ids below.
            super.actionChoosed(panelId, actionIndex);
        }
        break;
      default:
        super.actionChoosed(panelId, actionIndex);
    }
  }

  protected UmlClassifierEntry[] getClassifierEntries(IResourceBundle res, UmlRuntimeEnvironment env)
  {
    // Only UmlClass is offered for creation, labelled with the class object type text, so new
    // powertypes are classes, just as browsing yields.
    return new UmlClassifierEntry[]
    {
      new UmlClassifierEntry(UmlClass.class, res.getString("ID_UML_OBJTYPE_CLASS.STR"), env)
    };
  }

  /**
   * Speichert die Dialogdaten in das Objekt.
   */
  public void saveData()
  {
    super.saveData();
    // The check compares text. A null discriminator in the model never equals the field's text, so
    // in that case the text, even an empty one, is written.
    if (!m_editDiscriminator.getText().equals(m_generalization.getDiscriminator()))
      m_generalization.setDiscriminator(m_editDiscriminator.getText());
  }

  /**
   * Quick-Browse
   * @param newModelElement IUmlModelElement
   */
  public void quickBrowsedElement(IUmlModelElement newModelElement, int context)
  {
    // Only classes are accepted. Unlike choosing through the dialog, the element is not added to
    // the quick-browse list here, and the same-powertype check again skips the write.
    if (!(newModelElement instanceof UmlClass))
      return;
    UmlClass newPowertype = (UmlClass)newModelElement;
    m_chooseClassifier.enableAction(2, true);
    m_chooseClassifier.enableAction(3, true);
    m_chooseClassifier.setDefaultAction(3);
    if (m_generalization.getPowertype() == newPowertype)
      return;
    m_generalization.setPowertype(newPowertype);
    m_editPowerType.setModelElement(newPowertype);
  }

  /**
   * Quick-Browse
   * @param newModelElement IUmlModelElement
   * @return boolean
   */
  public boolean canShowElement(IUmlModelElement newModelElement, int context)
  {
    // Rejects null and the element already set as powertype; any other element passes here,
    // whatever its type, while quickBrowsedElement separately ignores non-classes.
    return newModelElement != null
           && m_generalization.getPowertype() != newModelElement;
  }


}
