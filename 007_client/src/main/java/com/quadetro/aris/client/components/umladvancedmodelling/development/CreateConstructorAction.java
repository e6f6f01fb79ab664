/*
 * Adds a constructor operation to one selected classifier. canApply accepts exactly one designer
 * item node whose loaded model element features operations, and remembers that classifier.
 * getOptions builds a visibility combo option once. start reads the chosen visibility and creates
 * an operation named after the classifier with the CREATE stereotype, unless an operation of that
 * name already exists. It adds the operation to the classifier and, when the component asks for
 * saving after actions, stores the classifier. start reads both the classifier from canApply and
 * the option from getOptions, so those calls must come first.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.development;

import com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ComboOption;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.framework.gui.AComboBox;

import java.util.ArrayList;
import java.util.List;

public class CreateConstructorAction implements IUmlAdvModellingAction {
   private UmlAdvModellingComponent m_component = null;
   /* selected node in MUI*/
   private IUmlClassifier m_selectedNode = null;
   private ComboOption m_optionVisibility = null;
   private ArrayList m_listOptions = new ArrayList();

   // -------------------------------------------------------------------------------- CONSTRUCTOR
   // --------------------------------------------------------------------------------
   /**
    * Creates the action for the given component.
    */
   public CreateConstructorAction(UmlAdvModellingComponent component) {
      m_component = component;
   }

   public String getDescription() {
      return m_component.getResourceBundle().getString("UMLCREATECONSTRUCTOR_ACTION_DESCRIPTION.STR"); 
   }

   public String toString() {
      return m_component.getResourceBundle().getString("UMLCREATECONSTRUCTOR_ACTION_NAME.STR"); 
   }

   public ArrayList getOptions(UmlDesignerContext context) {
      initOptions();
      return m_listOptions;
   }

   public void resetOptionWithContext(INodeId[] selNodeIds) {
   }

   private void initOptions() {
      // Created once, so the combo and the user's choice persist across getOptions calls and the
      // list never holds more than one option.
      if (m_optionVisibility == null) {
         
         AComboBox visibilityCombo = new AComboBox();
         
         // Every visibility kind except UNDEFINED is offered; the list comes from the resource
         // bundle locale, while UNDEFINED and the PUBLIC default are looked up in the interface
         // locale.
         for (Object  o : UmlVisibilityKind.getWrappedInstances(m_component.getResourceBundle().getLocale())) {
            if (o.equals(UmlVisibilityKind.UNDEFINED.getWrapper(m_component.getContainer().getLocaleController().getInterfaceLocale()))) {
               continue;
            }
            visibilityCombo.addItem(o);
         }
         
         // Preselecting PUBLIC gives start a visibility to read even if the user never touches the
         // combo.
         visibilityCombo.setSelectedItem(UmlVisibilityKind.PUBLIC.getWrapper(m_component.getContainer().getLocaleController().getInterfaceLocale()));
         
         m_optionVisibility = new ComboOption(
               
               m_component.getResourceBundle().getString("UMLCREATECONSTRUCTOR_VISIBILITY_OPTION_NAME.STR"), // NLS text
               m_component.getResourceBundle().getString("UMLCREATECONSTRUCTOR_VISIBILITY_OPTION_DESCRIPTION.STR"), // NLS tooltip
               false,
               m_component.getResourceBundle().getLocale(),
               visibilityCombo);

         m_listOptions.add(m_optionVisibility);
      }
   }

   public boolean hasOptions() {
      return true;
   }

   public boolean optionsSet(UmlDesignerContext context) {
      return true;
   }

   public boolean start() {
      
      if (m_selectedNode != null) {
         
         // building the create context
         m_selectedNode.getRuntimeEnvironment().getElementFactory().setCreateContext(m_selectedNode);
         
         IUmlOperation constructor = null;
         
         // The combo holds EnumerationBase wrappers, so the selected item is unwrapped back to its
         // UmlVisibilityKind.
         UmlVisibilityKind visibilityKind = (UmlVisibilityKind) ((EnumerationBase.Wrapper) m_optionVisibility.getValueAsObject()).getEnumerationInstance();
         
         if (canCreateConstructor(visibilityKind)) {
            constructor = m_selectedNode.getRuntimeEnvironment().getElementFactory().createOperation(m_selectedNode.getName(), UmlPredefinedStereotypeKind.CREATE);
            constructor.setVisibility(visibilityKind);
            
         }else {
            // When a same-named operation already exists nothing is created, and true is still
            // returned.
            return true;
         }
         
         // inserting the created constructor to the model
         m_selectedNode.addFeature(constructor);
         
         // The whole classifier is saved, not just the new operation; a UmlDesignerException makes
         // start return false, but the constructor stays added in memory.
         if (m_component.saveAfterAction()) {
            // storing the operations to the database
            ArrayList <IUmlElement> objectsToStore = new ArrayList <IUmlElement> (1);
            objectsToStore.add((IUmlElement) m_selectedNode);
            try {
               
               m_component.getUmlArisDesignerComponent().saveUmlElements(objectsToStore);
            } catch (UmlDesignerException e) {
               return false;
            }
         }
      }
      
      return true;
   }

   /**
    * An existing constructor is detected only by name, ignoring parameters and stereotype.
    * Example: a class Order that already has any operation named Order yields false. Also false
    * when the classifier has no operations feature; the visibility argument is unused.
    */
   private boolean canCreateConstructor(UmlVisibilityKind visibilityKind) {
      
      if (!(m_selectedNode instanceof IUmlClassifierFeaturingOperations)) {
         return false;
      }
      
      // test if a constructor is already exist (operation with name of the classifier)
      List <IUmlOperation> currentOperations = ((IUmlClassifierFeaturingOperations) m_selectedNode).getOperations();
      for (IUmlOperation currentOperation : currentOperations) {
         if (currentOperation.getName().equals(m_selectedNode.getName())) {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns true if action can be applied to the selected items.
    * 
    * @param selNodeIds
    *           The ID's of the selected items on which will be applied
    */
   
   public boolean canApply(INodeId[] selNodeIds) { 
      
      // test only classifier, only for the selected items (test by clicking on (loaded) node)
      
      if (selNodeIds.length != 1) {
         return false;
      }
      
      // Only designer item nodes can be resolved to a loaded UML element here.
      if (!(selNodeIds[0] instanceof UmlDesignerItemNode)) {
         return false;
      }
      
      // The loaded element is mapped through the component to its model element, and only one
      // featuring operations is stored for start.
      IUmlElement feature = ArisObjectUtilities.getLoadedUmlElement(selNodeIds[0]);
      
      IUmlModelElement umlFeature = m_component.getModelElement(feature);
   
      if (umlFeature != null && umlFeature instanceof IUmlClassifierFeaturingOperations) {
         m_selectedNode = (IUmlClassifier) umlFeature;
      }else {
         return false;
      }
      
      return true;

   }
}
