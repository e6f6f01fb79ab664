/*
 * Builds the property page for an object flow state: a synch check box plus a type row with a text
 * field and a four-action chooser for picking the state's classifier. createElements builds the
 * widgets from the model, addElements lays them out, and update refreshes them and enables or
 * disables chooser actions depending on whether a type is set. The chooser, the browse dialog and
 * quick browse all call back into actionChoosed or quickBrowsedElement, which write the type to
 * the model right away. The synch flag is written only in saveData.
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
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlClassifierInState;
import com.quadetro.aris.common.uml.model.behavior.UmlObjectFlowState;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

public class UMLObjectFlowStatePropertiesPP
   extends UMLStatePropertiesPP
   implements IUMLQuickBrowseTarget
{
   /**
    * Create the property page for ObjectFlowState uml elements.
    *
    * @param context the Designer context
    * @param objectFlowState the object flow state uml element
    * @param initPage if false, the page is initialized in the constructor
    * @param baseHandler the dialog handler
    */
   public UMLObjectFlowStatePropertiesPP(UmlDesignerContext context,
                                         UmlObjectFlowState objectFlowState,
                                         boolean initPage,
                                         UMLBasePropertyDialogHandler baseHandler)
   {
      // The base class is always given true so it does not initialize before m_objectFlowState is
      // assigned, because createElements and update read that field; init is then called here only
      // when the caller passed false.
      super(context, objectFlowState, true, baseHandler);
      m_objectFlowState = objectFlowState;
      if(!initPage)
         init();
   }

   /**
    * Returns the same fixed page id string regardless of the element.
    */
   @Override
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
      // The base rows are created first so this page's widgets are added after them.
      super.createElements();

      m_checkSynch = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_SYNCH.DBI"));
      // The check box starts at the model's current synch value; edits stay in the widget until
      // saveData.
      m_checkSynch.setSelected(m_objectFlowState.isSynch()); // set initial value
      AGuiHelper.setMnemonic(m_checkSynch, m_Res.getMnemonic("ID_PROPERTY_DLG_SYNCH.DBI"));

      m_labelType = new ALabel(m_Res.getString("ID_PROPERTY_DLG_TYPE_LABEL.DBI"));
      AGuiHelper.setDisplayedMnemonic(m_labelType,
                                        m_Res.getMnemonic("ID_PROPERTY_DLG_TYPE_LABEL.DBI"));

      IUmlClassifier classifier = m_objectFlowState.getType();
      // With no type set, the field shows the localized no-type text instead.
      m_editType = new UMLTextField(classifier,
                                    m_Res.getString("ID_APROPERTY_DIALOG_PARAMETER_NO_TYPE.STR"),
                                    m_baseHandler);

      String strClassifier = m_Res.getString("ID_PROPERTY_DLG_CLASSIFIER_LABEL.DBI");

      // The classifier label is formatted into each button template; the array order must match
      // ACTION_NEW through ACTION_ELEMENTPROPERTIES (0 to 3), because the chooser reports the
      // chosen index back to actionChoosed.
      String[] strActions = { m_Res.formatString("NEWELEMENT.BTN", new String[] { strClassifier }),
                              m_Res.formatString("CHOOSEELEMENT.BTN",
                                                   new String[] { strClassifier }),
                              m_Res.formatString("DELETEELEMENT.BTN",
                                                   new String[] { strClassifier }),
                              m_Res.formatString("ELEMENTPROPERTIES.BTN",
                                                   new String[] { strClassifier }) };

      // This page is passed as the quick-browse target, so chooser actions arrive in actionChoosed
      // with GROUP_TYPE, and quick-browse picks are restricted to m_searchClassesType.
      m_chooseType = new UMLQuickBrowseChooseActionButton(GROUP_TYPE,
                                                          strActions,
                                                          this,
                                                          m_searchClassesType,
                                                          0,
                                                          m_objectFlowState.getRuntimeEnvironment(),
                                                          3);

      // Binds the type label's mnemonic to the chooser button rather than the text field.
      m_labelType.setLabelFor(m_chooseType);
   }

   protected void update()
   {
      super.update();

      m_checkSynch.setSelected(m_objectFlowState.isSynch());
      // In read-only mode both editable widgets are disabled; nothing here re-enables them when
      // not read-only.
      if(m_baseHandler.getAdditionalData().m_bReadOnly)
      {
         m_checkSynch.setEnabled(false);
         m_chooseType.setEnabled(false);
      }
      IUmlClassifier parmType = m_objectFlowState.getType();
      m_editType.setModelElement(parmType);
      // Without a type, delete and properties have nothing to act on, so they are disabled and the
      // default becomes creating a new classifier.
      if(parmType == null)
      {
         m_chooseType.enableAction(ACTION_DELETE, false);
         m_chooseType.enableAction(ACTION_ELEMENTPROPERTIES, false);
         m_chooseType.setDefaultAction(ACTION_NEW);
      }
      else
         m_chooseType.setDefaultAction(ACTION_ELEMENTPROPERTIES);
   }

   /**
    * Rows are added in order, so the synch check box sits below the base rows and above the type
    * row.
    */
   protected void addElements()
   {
      super.addElements();

      // add another row that contains a checkbox
      addCheckRow(m_checkSynch);

      addBrowseRow(m_labelType, m_editType, m_chooseType);
   }

   public void computeSizes(ArrayList columns)
   {
      // A null list is replaced with a new one so this page's label still joins the label column
      // before the base class measures it.
      if(columns == null)
         columns = new ArrayList();
      columns.add(m_labelType);
      super.computeSizes(columns);
   }

   public void actionChoosed(int iGroupID, int iAction)
   {
      // Only GROUP_TYPE is handled here; any other group, or an unknown action within it, goes to
      // the base class.
      switch(iGroupID)
      {
         case GROUP_TYPE:
            switch(iAction)
            {
               case ACTION_NEW:
                  // Offers the six classifier kinds from getClassifierEntries; a null result means
                  // the creation dialog was cancelled.
                  IUmlClassifier newClassifier = UmlClassifierEntry.createNewClassifier(
                     m_context,
                     getClassifierEntries(m_Res, m_context.getRuntimeEnvironment()),
                     m_baseHandler.getComponent(), this);
                  // user hit cancel in create dialog -> do nothing
                  if(newClassifier == null)
                     return;
                  // The new type is written to the model immediately, not deferred to saveData,
                  // then the field and the chooser state are updated to match.
                  m_objectFlowState.setType(newClassifier);
                  m_editType.setModelElement(newClassifier);
                  m_chooseType.enableAction(ACTION_DELETE, true);
                  m_chooseType.enableAction(ACTION_ELEMENTPROPERTIES, true);
                  m_chooseType.setDefaultAction(ACTION_ELEMENTPROPERTIES);
                  // Records the new classifier so quick browse can offer it later.
                  UMLQuickBrowseInfo.getInstance().addElement(newClassifier);
                  break;
               case ACTION_CHOOSE:
                  IBrowseForUmlElementDlg elementBrowseDlg;
                  elementBrowseDlg = m_context.getDialogFactory().
                     getBrowseForUmlElementDlg(m_context);

                  IUmlElement browsedElement = null;
                  try
                  {
                     // The wait cursor is reset in the finally block, so it is cleared even if
                     // browsing throws.
                     AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
                     browsedElement = elementBrowseDlg.browseElements("",
                                                                      m_searchClassesType,
                                                                      25,
                                                                      m_objectFlowState.getMetaclass(),
                                                                      false,
                                                                      getNotAllowedElementList(m_objectFlowState.getType()),
                                                                      true);
                  }
                  finally
                  {
                     AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
                  }

                  if(browsedElement == null)
                     return;

                  // Only UmlClassifier results can become the type; anything else is silently
                  // ignored.
                  if(!(browsedElement instanceof UmlClassifier))
                     return;

                  UmlClassifier classifier = (UmlClassifier) browsedElement;
                  // The actions are enabled and the element is recorded before the identity check,
                  // so re-choosing the current type still updates the chooser state.
                  m_chooseType.enableAction(ACTION_DELETE, true);
                  m_chooseType.enableAction(ACTION_ELEMENTPROPERTIES, true);
                  m_chooseType.setDefaultAction(ACTION_ELEMENTPROPERTIES);
                  UMLQuickBrowseInfo.getInstance().addElement(classifier);
                  // If the chosen classifier is the same instance as the current type, the model
                  // is not set again.
                  if(m_objectFlowState.getType() == classifier)
                     return;
                  m_objectFlowState.setType(classifier);
                  m_editType.setModelElement(classifier);
                  break;
               case ACTION_DELETE:
                  // Clears the type and returns the chooser to the no-type state, matching what
                  // update shows when the type is null.
                  m_objectFlowState.setType(null);
                  m_editType.setModelElement(null);
                  m_chooseType.enableAction(ACTION_DELETE, false);
                  m_chooseType.enableAction(ACTION_ELEMENTPROPERTIES, false);
                  m_chooseType.setDefaultAction(ACTION_NEW);
                  break;
               case ACTION_ELEMENTPROPERTIES:
                  // Opens the properties dialog for the current type.
                  showDialog(m_objectFlowState.getType());
                  break;
               default:
                  super.actionChoosed(iGroupID, iAction);
                  break;
            }
            break;
         default:
            super.actionChoosed(iGroupID, iAction);
            break;
      }
   }

   public void saveData()
   {
      super.saveData();
      // The setter is called only when the box differs from the model, so an unchanged page causes
      // no write.
      if(m_checkSynch.isSelected() != m_objectFlowState.isSynch())
         m_objectFlowState.setSynch(m_checkSynch.isSelected());
   }

   /**
    * Get the classifier entries for the type of this object flow state
    * @param res resources
    * @param rt runtime
    * @return array of classifier entries
    */
   protected UmlClassifierEntry[] getClassifierEntries(IResourceBundle res,
                                                       UmlRuntimeEnvironment rt)
   {
      // Returns six entries, one for each metaclass in m_searchClassesType, each with a localized
      // label; a subclass can override this to change what New can create.
      return new UmlClassifierEntry[] { new UmlClassifierEntry(UmlClass.class,
                                                               res.getString("ID_UML_OBJTYPE_CLASS.STR"),
                                                               rt),
                                       new UmlClassifierEntry(UmlInterface.class,
                                                              res.getString("ID_UML_OBJTYPE_INTERFACE.STR"),
                                                               rt),
                                       new UmlClassifierEntry(UmlDataType.class,
                                                              res.getString("ID_UML_OBJTYPE_DATATYPE.STR"),
                                                              rt),
                                       new UmlClassifierEntry(UmlEnumeration.class,
                                                              res.getString("ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR"),
                                                              rt),
                                       new UmlClassifierEntry(UmlAssociationClass.class,
                                                              res.getString("ID_UML_OBJTYPE_ASSOCIATIONCLASS.STR"),
                                                              rt),
                                       new UmlClassifierEntry(UmlClassifierInState.class,
                                                              res.getString("ID_UML_OBJTYPE_CLASSIFIER_IN_STATE.STR"),
                                                              rt)    };
   }

   ////////////////////////
   // IUMLQuickBrowseTarget //
   ////////////////////////

   public void quickBrowsedElement(IUmlModelElement browseResult, int iGroupID)
   {
      // Works like the choose action but does not add the element to the quick-browse list, since
      // it already came from there.
      if(!(browseResult instanceof UmlClassifier))
         return;
      UmlClassifier classifier = (UmlClassifier) browseResult;
      m_chooseType.enableAction(ACTION_DELETE, true);
      m_chooseType.enableAction(ACTION_ELEMENTPROPERTIES, true);
      m_chooseType.setDefaultAction(ACTION_ELEMENTPROPERTIES);
      if(m_objectFlowState.getType() == classifier)
         return;
      m_objectFlowState.setType(classifier);
      m_editType.setModelElement(classifier);
   }

   public boolean canShowElement(IUmlModelElement modelElement, int iGroupID)
   {
      // Hides null and the current type from quick-browse offers, so picking the existing type is
      // never offered.
      return modelElement != null && m_objectFlowState.getType() != modelElement;
   }


   /////////////
   // members //
   /////////////

   /** The object flow state */
   private UmlObjectFlowState m_objectFlowState;

   ///////////////////////
   // GUI elements      //
   ///////////////////////

   private ACheckBox m_checkSynch;

   /**
    * Labels the type row and is added to the label column in computeSizes.
    */
   private ALabel m_labelType;
   /**
    * Shows the current type, or the no-type text when none is set.
    */
   private UMLTextField m_editType;
   /**
    * Created in createElements, so it is null before init runs.
    */
   private UMLQuickBrowseChooseActionButton m_chooseType;

   /**
    * Classifier metaclasses accepted for the type. The same array feeds both the chooser's quick
    * browse and the full browse dialog.
    */
   private UmlMetaclass[] m_searchClassesType = new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                                                                   UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
                                                                   UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
                                                                   UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class),
                                                                   UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class),
                                                                   UmlMetaclass.fromRuntimeInterface(IUmlClassifierInState.class) };

   /**
    * Group id passed to the chooser and checked in actionChoosed.
    */
   private static final int GROUP_TYPE = 1;

   /**
    * Action indexes into the strActions labels built in createElements.
    */
   private static final int ACTION_NEW                 = 0;
   private static final int ACTION_CHOOSE              = 1;
   private static final int ACTION_DELETE              = 2;
   private static final int ACTION_ELEMENTPROPERTIES   = 3;
}
