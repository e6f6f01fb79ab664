/*
 * Edits a UML instance's link to its classifier and its persistence flag on a property page.
 * createElements builds a label, a classifier text field, a four-action browse button and a
 * persistence check box. update fills them from the model, and addElements lays them out. The new,
 * choose, delete and quick-browse paths replace the instance-of relationship on the model at once,
 * while the persistence flag is written only by saveData. m_bHasClassifier, shared by these paths,
 * records whether a relationship exists, so they know to delete the old one before creating
 * another.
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
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.behavior.UmlComponentInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlDataValue;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkObject;
import com.quadetro.aris.common.uml.model.behavior.UmlNodeInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlObject;
import com.quadetro.aris.common.uml.model.behavior.UmlSubsystemInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlUseCase;
import com.quadetro.aris.common.uml.model.behavior.UmlUseCaseInstance;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlComponent;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlNode;
import com.quadetro.aris.common.uml.model.structure.UmlSubsystem;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

public class UMLInstancePropertiesPP extends UMLModelElementPropertiesPP implements IUMLQuickBrowseTarget {

  /**
   * The edited instance, kept in its own field so the instance-specific methods (relationship,
   * persistence, runtime environment) can be called on it.
   */
  private UmlInstance m_instance;
  protected UMLQuickBrowseChooseActionButton m_chooseClassifier;
  protected ALabel m_labelClassifier;
  private ACheckBox m_checkPersistent;
  /**
   * True when the instance had an instance-of relationship at the last update, or after an action
   * created one. The action handlers read it to decide whether an existing relationship must be
   * deleted first.
   */
  protected boolean m_bHasClassifier = false;
  protected UMLTextField m_editClassifier;

  /**
   * The superclass always receives true here. init runs in this constructor only when
   * createElements is false.
   */
  public UMLInstancePropertiesPP(UmlDesignerContext context, UmlInstance instance, boolean createElements, UMLBasePropertyDialogHandler handler) {
    super(context, instance, true, handler);
    m_instance = instance;
    if (!createElements)
      init();
  }
  
  public String getPageId() {
    return "UmlGeneralPropertiesPage";
  }

  public String getTabTitle() {
    return m_Res.getString("UMLMODELELEMENTPROPERTIESDIALOG.Tabtitle.TAB");
  }

  /**
   * The classifier is read through the instance-of relationship and stays null when there is none.
   * The text field also gets the no-classifier text from the resources.
   */
  protected void createElements() {
    super.createElements();
    m_checkPersistent = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_PERSISTENCE.DBI"));
    AGuiHelper.setMnemonic(m_checkPersistent, m_Res.getMnemonic("ID_PROPERTY_DLG_PERSISTENCE.DBI"));
    m_labelClassifier = new ALabel(m_Res.getString("ID_PROPERTY_DLG_CLASSIFIER_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_labelClassifier, m_Res.getMnemonic("ID_PROPERTY_DLG_CLASSIFIER_LABEL.DBI"));
    IUmlInstanceOfRelationship relationship = m_instance.getRelationshipToClassifier();
    IUmlClassifier classifier = null;
    if (relationship != null)
      classifier = relationship.getClassifier();
    m_editClassifier = new UMLTextField(classifier, m_Res.getString("ID_APROPERTY_DIALOG_INSTANCE_NO_CLASSIFIER.STR"), m_baseHandler);
    String actions[] = getActions();
    // Button id 20 is the value actionChoosed switches on. The labels from getActions are in the
    // order of action codes 0 to 3.
    m_chooseClassifier = new UMLQuickBrowseChooseActionButton(20, actions, this, getClassesToBrowse(), 0, m_instance.getRuntimeEnvironment(), 2);
    m_labelClassifier.setLabelFor(m_chooseClassifier);
  }

  /**
   * Returns four labels built from the classifier label. Index 0 is new, 1 is choose, 2 is delete
   * and 3 is properties, matching the cases in actionChoosed and the indices passed to
   * enableAction and setDefaultAction.
   */
  protected String[] getActions() {
    String label = m_Res.getString("ID_PROPERTY_DLG_CLASSIFIER_LABEL.DBI");
    String actions[] = {
        m_Res.formatString("NEWELEMENT.BTN", new String[] {
          label
        }), m_Res.formatString("CHOOSEELEMENT.BTN", new String[] {
          label
        }), m_Res.formatString("DELETEELEMENT.BTN", new String[] {
          label
        }), m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] {
          label
        })
    };
    return actions;
  }

  /**
   * In read-only mode the check box and the browse button are disabled before their values are
   * set. Without a classifier, delete (2) and properties (3) are disabled and choose (1) becomes
   * the default action; with one, properties is the default.
   */
  protected void update() {
    super.update();
    if (m_baseHandler.getAdditionalData().m_bReadOnly) {
      m_checkPersistent.setEnabled(false);
      m_chooseClassifier.setEnabled(false);
    }
    m_checkPersistent.setSelected(m_instance.isPersistent());
    IUmlInstanceOfRelationship relationship = m_instance.getRelationshipToClassifier();
    IUmlClassifier classifier = null;
    if (relationship != null)
      classifier = relationship.getClassifier();
    if (classifier == null) {
      m_bHasClassifier = false;
    } else
      m_bHasClassifier = true;
    m_editClassifier.setModelElement(classifier);
    if (classifier == null) {
      m_chooseClassifier.enableAction(2, false);
      m_chooseClassifier.enableAction(3, false);
      m_chooseClassifier.setDefaultAction(1);
    } else {
      m_chooseClassifier.setDefaultAction(3);
    }
  }

  protected void addElements() {
    super.addElements();
    addBrowseRow(m_labelClassifier, m_editClassifier, m_chooseClassifier);
    addCheckRow(m_checkPersistent);
  }

  /**
   * Only button 20 is handled here. Any other button, or an action code outside 0 to 3 on button
   * 20, falls through the break to the superclass handler.
   */
  public void actionChoosed(int button, int action) {
    switch (button) {
    case 20:
      switch (action) {
      case 0:
        // The offered kinds come from getClassifierEntries, so a UmlDataValue gets both data type
        // and enumeration. A null result leaves the relationship and the widgets untouched.
        IUmlClassifier classifier = UmlClassifierEntry.createNewClassifier(m_context, getClassifierEntries(m_Res, m_context.getRuntimeEnvironment()), m_baseHandler.getComponent(), this);
        if (classifier == null)
          return;
        IUmlInstanceOfRelationship relationship = m_instance.getRelationshipToClassifier();
        // References to the old relationship are removed before the relationship itself is
        // deleted, and only then is the new one created. This leaves the instance with a single
        // relationship to the new classifier.
        if (m_bHasClassifier) {
          m_context.deleteAllReferencesOfModelElement(relationship);
          relationship.delete();
        }
        getElementFactory().createInstanceOfRelationship(m_instance, classifier);
        m_editClassifier.setModelElement(classifier);
        m_bHasClassifier = true;
        m_chooseClassifier.enableAction(2, true);
        m_chooseClassifier.enableAction(3, true);
        m_chooseClassifier.setDefaultAction(3);
        // Records the new classifier in the shared quick-browse list.
        UMLQuickBrowseInfo.getInstance().addElement(classifier);
        return;

      case 1:
        IBrowseForUmlElementDlg browseDlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
        IUmlInstanceOfRelationship currentRelationship = m_instance.getRelationshipToClassifier();
        IUmlElement element;
        try {
          // The wait cursor is cleared in the finally block, so it is reset even if the browse
          // dialog throws.
          AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
          IUmlClassifier currentClassifier = null;
          if (currentRelationship != null)
            currentClassifier = currentRelationship.getClassifier();
          else
            m_bHasClassifier = false;
          // The current classifier is passed to getNotAllowedElementList, and the offered
          // metaclasses come from getClassesToBrowse.
          element = browseDlg.browseElements("", getClassesToBrowse(), 48, m_instance.getMetaclass(), true, getNotAllowedElementList(currentClassifier), true);
        } finally {
          AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
        }
        if (element == null)
          return;
        // A cancelled dialog (null) or a non-classifier result changes nothing.
        if (!(element instanceof IUmlClassifier))
          return;
        // Delete and properties are enabled, and the element is recorded for quick browse, before
        // the same-classifier check. So picking the current classifier again still updates the
        // button but keeps the existing relationship.
        m_chooseClassifier.enableAction(2, true);
        m_chooseClassifier.enableAction(3, true);
        m_chooseClassifier.setDefaultAction(3);
        UMLQuickBrowseInfo.getInstance().addElement((IUmlClassifier) element);
        if (m_bHasClassifier)
          if (currentRelationship.getClassifier().equals(element))
            return;
          else {
            m_context.deleteAllReferencesOfModelElement(currentRelationship);
            currentRelationship.delete();
          }
        getElementFactory().createInstanceOfRelationship(m_instance, (IUmlClassifier) element);
        m_editClassifier.setModelElement((IUmlClassifier) element);
        m_bHasClassifier = true;
        return;

      case 2:
        // This case calls getRelationshipToClassifier twice with no null check, so it relies on a
        // relationship existing. update disables this action when there is none.
        m_context.deleteAllReferencesOfModelElement(m_instance.getRelationshipToClassifier());
        m_instance.getRelationshipToClassifier().delete();
        m_bHasClassifier = false;
        m_editClassifier.setModelElement(null);
        m_chooseClassifier.enableAction(2, false);
        m_chooseClassifier.enableAction(3, false);
        m_chooseClassifier.setDefaultAction(1);
        return;

      case 3:
        // Opens the property dialog of the current classifier; like delete, this action is
        // disabled by update when no classifier exists.
        showDialog(m_instance.getRelationshipToClassifier().getClassifier());
        return;
      }
      break;
    }
    super.actionChoosed(button, action);
  }

  /**
   * Maps the runtime type of the instance to the classifier kinds that can be created for it. The
   * tests run in order and the first match wins, so an instance matching several types gets the
   * earlier entry. An unmatched instance gets an empty array.
   */
  protected UmlClassifierEntry[] getClassifierEntries(IResourceBundle bundle, UmlRuntimeEnvironment environment) {
    if (m_instance instanceof UmlLinkObject)
      return (new UmlClassifierEntry[] {
        new UmlClassifierEntry(UmlAssociationClass.class, bundle.getString("ID_UML_OBJTYPE_ASSOCIATIONCLASS.STR"), environment)
      });
    if (m_instance instanceof UmlObject)
      return (new UmlClassifierEntry[] {
        new UmlClassifierEntry(UmlClass.class, bundle.getString("ID_UML_OBJTYPE_CLASS.STR"), environment)
      });
    if (m_instance instanceof UmlDataValue)
      return (new UmlClassifierEntry[] {
          new UmlClassifierEntry(UmlDataType.class, bundle.getString("ID_UML_OBJTYPE_DATATYPE.STR"), environment), new UmlClassifierEntry(UmlEnumeration.class, bundle.getString("ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR"), environment)
      });
    if (m_instance instanceof UmlLink)
      return (new UmlClassifierEntry[] {
        new UmlClassifierEntry(UmlAssociation.class, bundle.getString("ID_UML_OBJTYPE_ASSOCIATION.STR"), environment)
      });
    if (m_instance instanceof UmlUseCaseInstance)
      return (new UmlClassifierEntry[] {
        new UmlClassifierEntry(UmlUseCase.class, bundle.getString("ID_UML_OBJTYPE_USECASE.STR"), environment)
      });
    if (m_instance instanceof UmlNodeInstance)
      return (new UmlClassifierEntry[] {
        new UmlClassifierEntry(UmlNode.class, bundle.getString("ID_UML_OBJTYPE_NODE.STR"), environment)
      });
    if (m_instance instanceof UmlComponentInstance)
      return (new UmlClassifierEntry[] {
        new UmlClassifierEntry(UmlComponent.class, bundle.getString("ID_UML_OBJTYPE_COMPONENT.STR"), environment)
      });
    if (m_instance instanceof UmlSubsystemInstance)
      return (new UmlClassifierEntry[] {
        new UmlClassifierEntry(UmlSubsystem.class, bundle.getString("ID_UML_OBJTYPE_SUBSYSTEM.STR"), environment)
      });
    else
      return (new UmlClassifierEntry[0]);
  }

  /**
   * A null list is replaced by a new one so the classifier label can still be added before the
   * superclass adds its own entries.
   */
  public void computeSizes(ArrayList list) {
    if (list == null)
      list = new ArrayList();
    list.add(m_labelClassifier);
    super.computeSizes(list);
  }

  /**
   * Only persistence is written here. Classifier changes were already applied to the model when
   * each action ran.
   */
  public void saveData() {
    super.saveData();
    m_instance.setPersistence(m_checkPersistent.isSelected());
  }

  /**
   * Follows the same type order as getClassifierEntries but returns metaclasses. These are passed
   * to the browse button at construction and to the browse dialog, so the two methods must list
   * matching kinds for each instance type.
   */
  protected UmlMetaclass[] getClassesToBrowse() {
    if (m_instance instanceof UmlLinkObject)
      return (new UmlMetaclass[] {
        UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class)
      });
    if (m_instance instanceof UmlObject)
      return (new UmlMetaclass[] {
        UmlMetaclass.fromRuntimeInterface(IUmlClass.class)
      });
    if (m_instance instanceof UmlDataValue)
      return (new UmlMetaclass[] {
          UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class)
      });
    if (m_instance instanceof UmlLink)
      return (new UmlMetaclass[] {
        UmlMetaclass.fromRuntimeInterface(IUmlAssociation.class)
      });
    if (m_instance instanceof UmlUseCaseInstance)
      return (new UmlMetaclass[] {
        UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class)
      });
    if (m_instance instanceof UmlNodeInstance)
      return (new UmlMetaclass[] {
        UmlMetaclass.fromRuntimeInterface(IUmlNode.class)
      });
    if (m_instance instanceof UmlComponentInstance)
      return (new UmlMetaclass[] {
        UmlMetaclass.fromRuntimeInterface(IUmlComponent.class)
      });
    if (m_instance instanceof UmlSubsystemInstance)
      return (new UmlMetaclass[] {
        UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class)
      });
    else
      return (new UmlMetaclass[0]);
  }

  /**
   * Applies a quick-browse selection the same way the choose action does. Non-classifiers are
   * ignored, an equal classifier keeps the existing relationship, and a different one replaces it.
   * The index argument is not used.
   */
  public void quickBrowsedElement(IUmlModelElement element, int i) {
    if (!(element instanceof IUmlClassifier))
      return;
    m_chooseClassifier.enableAction(2, true);
    m_chooseClassifier.enableAction(3, true);
    m_chooseClassifier.setDefaultAction(3);
    if (m_bHasClassifier) {
      IUmlInstanceOfRelationship relationship = m_instance.getRelationshipToClassifier();
      if (relationship.getClassifier().equals(element)) {
        return;
      } else {
        m_context.deleteAllReferencesOfModelElement(relationship);
        relationship.delete();
      }
    }
    getElementFactory().createInstanceOfRelationship(m_instance, (IUmlClassifier) element);
    m_editClassifier.setModelElement(element);
    m_bHasClassifier = true;
  }

  public boolean canShowElement(IUmlModelElement element, int i) {
    // An element can be shown only when it is non-null and is not the current classifier. The
    // check compares identity with !=, while the choose paths compare with equals.
    return element != null && (m_instance.getRelationshipToClassifier() == null || m_instance.getRelationshipToClassifier().getClassifier() != element);
  }

}
