/*
 * Property page for editing a model element's binding to a template and the arguments of that
 * binding. The binding is found in addElements, shown in a text field and managed through a
 * three-action quick-browse button; actionChoosed and quickBrowsedElement replace or delete it in
 * the model. After each change, the page points the UMLTemplateArgumentsTable at the new binding.
 * A second chooser button creates new classifiers or instances as template arguments. The page
 * observes the edited element from addElements until dialogWillClose, and re-runs enablePage when
 * template parameters are added or removed.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlInstanceEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingTemplateParameters;
import com.quadetro.aris.common.uml.model.behavior.UmlDataValue;
import com.quadetro.aris.common.uml.model.behavior.UmlObject;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.ArrayList;

import javax.swing.JLabel;

public class UMLBindingPP extends UMLBaseTablePP implements IUMLQuickBrowseTarget, Observing
{
   //Id for each action
   private static final int QUICKBROWSEGUIDE_ID = 38;
   /**
    * The action chooser built in getActionChooserNew fires with this id; actionChoosed dispatches
    * on both ids.
    */
   private static final int CHOOSEACTION_ID = 39;

   //Labels
   private JLabel m_labelTemplate = null;

   //Text Fields
   private UMLTextField m_editTemplate;

   //QuickChooseButton
   private UMLQuickBrowseChooseActionButton m_chooseTemplate;

   //The Binding-Element that contains the template (if any). No initializer: addElements sets it
   //during the super constructor, and an initializer would run afterwards and reset it.
   private IUmlBinding   m_binding;

   //UmlClassifierEntry for the cassifier-button
   private UmlClassifierEntry[] m_classifierEntries;
   
   //UmlInstanceEntry for the classifier-button
   private UmlInstanceEntry[]   m_instanceEntries;
   
   //A Flag for checking if we have a template (no initializer, see m_binding)
   private boolean m_bHasTemplate;
   
   //A flag for enabling and disabling the page
   private boolean m_bEnabled;
   
   /**
    * Constructor
    * @param context
    * @param mea
    * @param dlgHandler
    */
   public UMLBindingPP (UmlDesignerContext context, IUmlModelElement mea,
         UMLBasePropertyDialogHandler dlgHandler)
   {
      // The arguments table is built from the element's current binding, which may be null when no
      // template is bound.
      super (context, context.getResourceBundle().getString("ID_TEMPLATE_ARGUMENTS_DIALOG_INFOTEXT_LABEL.DBI"),  
             new UMLTemplateArgumentsTable (context, mea.getBindingToTemplate(), dlgHandler),
             true,
             dlgHandler);
      setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_MODELELEMENT_BINDINGS.HLP"));
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP#initialize(com.quadetro.aris.client.components.umldesigner.UmlDesignerContext, java.lang.String, com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable)
    */
   protected void initialize (UmlDesignerContext context, String infoTitle, UMLBaseTable dst_table)
   {
      // Set before super.initialize so the flag already has a value while the base setup runs;
      // enablePage then recomputes it with the read-only flag as well.
      m_bEnabled = !this.isModelElementTemplate();
      super.initialize(context, infoTitle, dst_table);
      // Runs after super.initialize because it touches m_chooseTemplate, which addElements
      // creates.
      enablePage();
   }

   /**
    * Returns <code>true</code> if the current model element is a template, otherwise <code>false</code> will
    * be returned.
    *
    * @return  <code>true</code> if the current model element is a template, otherwise <code>false</code> will
    *			   be returned.*/
   private boolean isModelElementTemplate()
   {
      // Elements that cannot carry template parameters are never templates, so they leave the page
      // enabled.
      if( !(m_baseHandler.getModelElement() instanceof IUmlModelElementFeaturingTemplateParameters))
         return false;
      return ((IUmlModelElementFeaturingTemplateParameters)m_baseHandler.getModelElement()).isTemplate();  
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP#addElements()
    */
   protected void addElements ()
   {
      ALabelPanel obj = null;
      // The observer registered here is removed again in dialogWillClose; until then, update
      // reacts to template parameter changes on the element.
      m_baseHandler.getModelElement().attachObserver(this);
      //Fill in label
      m_labelTemplate = new JLabel(m_Res.getString("ID_PROPERTY_DLG_TEMPLATE_LABEL.DBI"));
      AGuiHelper.setDisplayedMnemonic(m_labelTemplate, m_Res.getMnemonic("ID_PROPERTY_DLG_TEMPLATE_LABEL.DBI"));
      // Stays null when there is no binding, so the text field is built without an element.
      IUmlModelElement mea = null;
      //Fill the text field and detect the template
      IUmlBinding  binding;
      binding = m_baseHandler.getModelElement().getBindingToTemplate();
      // A binding found here supplies both the cached m_binding and the template shown in the text
      // field.
      if (binding != null)
         {
            m_bHasTemplate = true;
            m_binding = binding;
            mea = binding.getTarget();
         }
         else
            m_bHasTemplate = false;
     
      m_editTemplate = new UMLTextField(mea, m_Res.getString("ID_APROPERTY_DIALOG_MODELELEMENT_NO_TEMPLATE.STR"),m_baseHandler);
//    Create UMLQuickBrowseChooseButton
      String sBaseListTitle = m_Res.getString("ID_PROPERTY_DLG_TEMPLATE_LABEL.DBI");
      // Action order matters: index 0 chooses, 1 deletes and 2 shows properties, matching the
      // cases of the QUICKBROWSEGUIDE_ID branch in actionChoosed.
      String[] szActions =  { m_Res.formatString("CHOOSEELEMENT.BTN", new String[] {sBaseListTitle}),
                              m_Res.formatString("DELETEELEMENT.BTN",new String[] {sBaseListTitle}),
                              m_Res.formatString("ELEMENTPROPERTIES.BTN",new String[] {sBaseListTitle})};

      // Limits quick browsing to the metaclass of the edited element.
      UmlMetaclass[] metaClasses = getMetaClassesToBrowse();
      m_chooseTemplate = new UMLQuickBrowseChooseActionButton(QUICKBROWSEGUIDE_ID,
                                                              szActions, this,
                                                              metaClasses, 0, m_baseHandler.getModelElement().getRuntimeEnvironment() , 2);

      //select the current template
      if (m_bHasTemplate) {
         // With a bound template, the button defaults to showing its properties, and deleting is
         // allowed.
         m_chooseTemplate.setDefaultAction(2);
         m_chooseTemplate.enableAction(1, true);
         m_chooseTemplate.enableAction(2, true);
      }
      else {
         // Without a template, only choosing makes sense, so delete and properties are disabled;
         // case 2 in actionChoosed dereferences the binding and must not be reachable here.
         m_chooseTemplate.setDefaultAction(0);
         m_chooseTemplate.enableAction(1, false);
         m_chooseTemplate.enableAction(2, false);   
      }
      //Add Label for choose-button
      m_labelTemplate.setLabelFor(m_chooseTemplate);
      // The template text field goes to the left panel, and the chooser button goes to the button
      // panel.
      obj = new ALabelPanel(m_Res);
      obj.add("ID_PROPERTY_DLG_TEMPLATE_LABEL.DBI", ALabelPosition.LEFT, m_editTemplate);
      m_leftPanel.add(obj, AResizing.HORIZONTAL);
      m_panelButtons.add(m_chooseTemplate, AResizing.NONE);  
      // The base elements are added after this page's own widgets, so the template row comes
      // first.
      super.addElements();
   }

   private void enablePage()
   {
      // The page is disabled when the element is itself a template or the dialog is read-only; for
      // example, a non-template element in an editable dialog gives true.
      m_bEnabled = !(isModelElementTemplate()) && !m_baseHandler.getAdditionalData().m_bReadOnly;  
      // Restores the properties default whenever a template is bound.
      if (m_bHasTemplate)
         m_chooseTemplate.setDefaultAction(2);
      m_chooseTemplate.setEnabled(m_bEnabled);
   }

   private UmlMetaclass[] getMetaClassesToBrowse()
   {
      // A single metaclass, the edited element's own, so for example a class can only be bound to
      // a class template.
      UmlMetaclass[] metaClasses = new UmlMetaclass[1];
      metaClasses[0] = m_baseHandler.getModelElement().getMetaclass();   
      return metaClasses;
   }

   protected boolean isTableEnabled()
   {
      // The table is editable only when the base class, the table and this page all allow it.
      return (super.isTableEnabled() &&
              m_table.isTableEnabled() &&
              m_bEnabled);
   }
   
   /**
    * Returns the title of the tab component.
    * 
    * @return the title of the tab component.
    */
   public String getTabTitle()
   {
      return m_Res.getString("UMLBINDINGSDIALOG.Tabtitle.TAB");
   }
   
   /**
    * Initializes and returns a new action-button.
    * 
    * @return a new actionbutton.
    */
   protected AChooseActionButton getActionChooserNew()
   {
      // Four classifier kinds occupy chooser indices 0 to 3; actionChoosed relies on this order
      // and on the array length.
      m_classifierEntries = new UmlClassifierEntry[] {
         new UmlClassifierEntry(UmlClass.class, m_Res.getString("ID_UML_OBJTYPE_CLASS.STR"), m_context.getRuntimeEnvironment()),                                          
         new UmlClassifierEntry(UmlInterface.class, m_Res.getString("ID_UML_OBJTYPE_INTERFACE.STR"), m_context.getRuntimeEnvironment()),
         new UmlClassifierEntry(UmlDataType.class, m_Res.getString("ID_UML_OBJTYPE_DATATYPE.STR"), m_context.getRuntimeEnvironment()),
         new UmlClassifierEntry(UmlEnumeration.class, m_Res.getString("ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR"), m_context.getRuntimeEnvironment()),
        };
      
      
      // The two instance kinds follow at indices 4 and 5.
      m_instanceEntries = new UmlInstanceEntry[] {
            new UmlInstanceEntry(UmlObject.class, m_Res.getString("ID_UML_OBJTYPE_OBJECT.STR"), m_context.getRuntimeEnvironment()),   
            new UmlInstanceEntry(UmlDataValue.class, m_Res.getString("ID_UML_OBJTYPE_DATAVALUE.STR"), m_context.getRuntimeEnvironment())   
      }; 
      // One button label per entry, six in all; classifier labels come first, then instance labels
      // offset by the classifier count.
      String[] arrItems = new String[m_classifierEntries.length + m_instanceEntries.length];
      for (int i = 0; i < m_classifierEntries.length; i++)
         arrItems[i] = m_Res.formatString("NEWELEMENT.BTN", new String[]{m_classifierEntries[i].toString()}); 

      for (int i = 0; i < m_instanceEntries.length; i++)
         arrItems[m_classifierEntries.length + i] = m_Res.formatString("NEWELEMENT.BTN", new String[]{m_instanceEntries[i].toString()});
      
      // Its events come back to actionChoosed with CHOOSEACTION_ID.
      AChooseActionButton result = new AChooseActionButton(CHOOSEACTION_ID,
                                                           arrItems,
                                                           this,
                                                           -1);
      result.setDefaultAction(0);
      return result;      
   }
   
   /**
    * Processes the action of a button press.
    * 
    * @param nObjectId the ID of the object that fires the event.
    * @param nActionId the associated action id.
    */
   public void actionChoosed(int nObjectId, int nActionId)
   {
      IUmlClassifier newClassifier;
      // Dispatches first on which button fired, then on the action index.
      switch(nObjectId) {
      case QUICKBROWSEGUIDE_ID:
         switch(nActionId)
         {
            case 0:
            {
            //Browse the right Element
            IBrowseForUmlElementDlg umlBrowser = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
            IUmlElement umlElement = null;
            // The wait cursor is reset in finally, so it is cleared even if browsing throws.
            try
            {
               AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
               // The not-allowed list keeps the edited element from being offered as its own
               // template.
               umlElement = umlBrowser.browseElements (
                                         "",
                                         getMetaClassesToBrowse(),
                                         49,
                                         m_baseHandler.getModelElement().getMetaclass(),
                                         false,
                                         getNotAllowedElementList (m_baseHandler.getModelElement()),
                                         true
                                         );
            }
            finally
            {
               AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
            }
            // A cancelled browse yields null and leaves the binding unchanged.
            if (umlElement == null)
               return;
            // An element of a different metaclass is ignored without a message.
            if (!umlElement.getMetaclass() .equals( m_baseHandler.getModelElement().getMetaclass()))
                  return;   
            // Only elements flagged as templates can be bound; anything else produces an error
            // dialog.
            if ((umlElement instanceof IUmlModelElementFeaturingTemplateParameters) &&
                  (((IUmlModelElementFeaturingTemplateParameters)umlElement).isTemplate()))
            {
               m_chooseTemplate.enableAction(1, true);
               m_chooseTemplate.enableAction(2, true);
               m_chooseTemplate.setDefaultAction(2);
               // The chosen template is registered with the shared quick-browse info instance.
               UMLQuickBrowseInfo.getInstance().addElement((IUmlModelElement)umlElement);
            
               // Choosing the current target again returns before anything is deleted; otherwise
               // the old binding's references and the binding itself are removed before the new
               // one is created.
               if (m_bHasTemplate)
               {
                  if (m_binding.getTarget().equals(umlElement))
                     return; 
               
                  m_context.deleteAllReferencesOfModelElement (m_binding);
                  m_binding.delete();
               }
               // The new binding links the edited element to the chosen template, with an empty
               // name.
               m_binding = getElementFactory().createBinding("",	m_baseHandler.getModelElement(), (IUmlModelElement)umlElement,null);
               m_editTemplate.setModelElement((IUmlModelElement)umlElement);
               m_bHasTemplate = true;
               ((UMLTemplateArgumentsTable)m_table).setBinding(m_binding);
               // The table is switched to the new binding before the change is signalled, so the
               // page refresh sees the new arguments.
               valueChanged(null);
               
            }
            else
            {
               String szText = m_Res.getString("ASSIGNTEMPLATE.Text.STR");
               String sTitle = m_Res.getString("ASSIGNTEMPLATE.Title.DBT");
               AMessageDialog.showError (m_context.getParentFrame(), szText, sTitle);
            }
            // Returns directly, so super.actionChoosed is not called for quick-browse actions.
            return;
         } //QUICKBROWSE
         // Reads the binding from the model element instead of m_binding, then deletes its
         // references and the binding itself.
         case 1:
         {
            //Remove the Entry
            IUmlBinding mb = m_baseHandler.getModelElement().getBindingToTemplate();
            m_context.deleteAllReferencesOfModelElement (mb);
            mb.delete();
            m_bHasTemplate = false;
            m_editTemplate.setModelElement(null);
            m_chooseTemplate.enableAction(1, false);
            m_chooseTemplate.enableAction(2, false);   
            m_chooseTemplate.setDefaultAction(0);
            ((UMLTemplateArgumentsTable)m_table).setBinding(null);
            valueChanged(null);
            // Re-evaluates page enablement after the template is cleared.
            enablePage();
            return;
         }
         case 2:
         {
            //Show dialog
            new DialogStarter(m_baseHandler);
            // Opens the property dialog of the bound template, passing on the read-only flag; this
            // relies on a binding existing, which the disabled action 2 ensures.
            DialogStarter.showDialog(m_context, m_baseHandler.getModelElement().getBindingToTemplate().getTarget(),  m_baseHandler.getAdditionalData().m_bReadOnly);
            return;   
         }
         } //Modification
      case CHOOSEACTION_ID:
         //generate new element
         if (nActionId < m_classifierEntries.length) {         
            newClassifier = m_classifierEntries[nActionId].createNewClassifier(m_Res);
            ((UMLTemplateArgumentsTable)m_table).addNewElement(newClassifier);            
         }
         else {
            IUmlInstance newInstance = m_instanceEntries[nActionId - m_classifierEntries.length].createNewInstance(m_Res);
            ((UMLTemplateArgumentsTable)m_table).addNewElement(newInstance);
         }
         // Leaves the switch so super.actionChoosed at the end also sees this action.
         break;
      // Events from other buttons are handled entirely by the base class.
      default:
         super.actionChoosed (nObjectId , nActionId );
         return;
      }
      super.actionChoosed (nObjectId , nActionId );
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget#quickBrowsedElement(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement, int)
    */
   public void quickBrowsedElement (IUmlModelElement mea, int nCustomId)
   {
      // Applies the same metaclass and template checks as the browse action, but a metaclass
      // mismatch is silently ignored here.
      if (!mea.getMetaclass() .equals( m_baseHandler.getModelElement().getMetaclass()))
         return;
      // Only elements that are templates can be bound, as in the browse path.
      if (!(mea instanceof IUmlModelElementFeaturingTemplateParameters) ||
            !((IUmlModelElementFeaturingTemplateParameters)mea).isTemplate())
      {
         AMessageDialog.showError (m_context.getParentFrame(), m_Res.getString("ASSIGNTEMPLATE.Text.STR"), m_Res.getString("ASSIGNTEMPLATE.Title.DBT"));
         return;
      }
      // From here on, the steps are the same as in the browse action: enable actions, keep or
      // replace the binding, and refresh the table.
      m_chooseTemplate.enableAction(1, true);
      m_chooseTemplate.enableAction(2, true); 
      m_chooseTemplate.setDefaultAction(2);
      if (m_bHasTemplate)
      {
         // Re-selecting the currently bound template changes nothing.
         if (m_binding.getTarget().equals( mea))
            return;   
         m_context.deleteAllReferencesOfModelElement (m_binding);
         m_binding.delete();
      }
      m_binding = getElementFactory().createBinding(m_Res.getString(""),	m_baseHandler.getModelElement(), mea,null);
      m_editTemplate.setModelElement(mea);
      m_bHasTemplate = true;
      ((UMLTemplateArgumentsTable)m_table).setBinding(m_binding);
      valueChanged(null);
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget#canShowElement(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement, int)
    */
   public boolean canShowElement (IUmlModelElement mea, int nCustomId )
   {
      // Offers any non-null element except the one currently bound, compared by reference; with no
      // binding, every non-null element qualifies.
      if ((mea != null) && ((m_binding == null) || (m_binding.getTarget() != mea) ))
         return true;
      return false;
   }

   /**
    * Gets a list of all elements not allowed to bind to this template.
    * This base implementation returns a list with 1 element: the element itself.
    * @param elementToBind the element not allowed to bind itself.
    * @return a list of elements not allowed to bind to this element.
    */
   protected ArrayList getNotAllowedElementList (IUmlElement elementToBind)
   {
      // A null element gives an empty list; subclasses can override this to exclude more elements.
      ArrayList  list = new ArrayList();
      if (elementToBind != null)
         list.add (elementToBind);
      return list;
   }
   /* (non-Javadoc)
    * @see com.quadetro.aris.common.uml.metamodel.Observing#update(com.quadetro.aris.common.uml.metamodel.UpdateHint)
    */
   public void update(UpdateHint hint)
   {
      // Only template parameter additions or removals can change whether the element is a
      // template, so other hints are ignored.
      if (hint instanceof IUmlModelElementFeaturingTemplateParameters.TemplateParameterAddedHint
            || hint instanceof IUmlModelElementFeaturingTemplateParameters.TemplateParameterRemovedHint)
         enablePage();  
   }

	public void dialogWillClose()
	{
      // Ends the observation started in addElements.
      super.dialogWillClose();
      m_baseHandler.getModelElement().detachObserver(this); 
	}
}
