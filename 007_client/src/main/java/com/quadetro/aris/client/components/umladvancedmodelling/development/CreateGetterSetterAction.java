/*
 * Opens a dialog for creating getters and setters on one selected classifier that features both
 * attributes and operations. canApply stores the classifier and its node id. start passes both to
 * a CreateGetterSetterActionPage, wraps that page in the inner dialog handler and returns the
 * dialog's result. The action has no options, so only canApply has to succeed before start.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.development;

import com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.development.gui.CreateGetterSetterActionPage;
import com.quadetro.aris.client.components.umladvancedmodelling.testid.AUmlAdvModellingDialogID;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.ArrayList;

public class CreateGetterSetterAction implements IUmlAdvModellingAction {
   
   private UmlAdvModellingComponent m_component = null;
  
   /* selected node in MUI*/
   private IUmlClassifier m_selectedNode = null;
   /**
    * Kept alongside the classifier because the dialog page is given both.
    */
   private INodeId m_selectedNodeId = null;
  
  // -------------------------------------------------------------------------------- CONSTRUCTOR
  // --------------------------------------------------------------------------------
  
  /**
    * Creates the action for the given component.
    */
   public CreateGetterSetterAction(UmlAdvModellingComponent component) {
      m_component = component;
   }
  
  public String getDescription() {
    
    return m_component.getResourceBundle().getString("UMLCREATEGETTER_ACTION_DESCRIPTION.STR");
  }
  
  public String toString() {
    
    // Return Action Name;
    return m_component.getResourceBundle().getString("UMLCREATEGETTER_ACTION_NAME.STR");
  }
  
  /**
   * A fresh empty list on each call, matching hasOptions returning false.
   */
  public ArrayList getOptions(UmlDesignerContext context) {
    // no options
    return new ArrayList();
  }
  
  public boolean hasOptions() {
    // no options
    return false;
  }
  
  public void resetOptionWithContext(INodeId[] selNodeIds) {
  // no options
  }
  
  public boolean optionsSet(UmlDesignerContext context) {
    return true;
  }
  
  public boolean start() {
    
      // Uses whatever classifier and id the last successful canApply stored; the page, not this
      // action, does the creation work.
      CreateGetterSetterActionPage dialog = new CreateGetterSetterActionPage(m_component, m_selectedNode, m_selectedNodeId);
    AGetterSetterActionDialogHandler handler = new AGetterSetterActionDialogHandler(dialog);
    AActionDialog clientDialog = new AActionDialog(m_component.getParentFrame(), handler);
    // The dialog is started under the getter/setter dialog id, and its result becomes the action's
    // result.
    boolean dialogResult = clientDialog.startDialog(AUmlAdvModellingDialogID.UML_GETTER_SETTER_DIALOG.toString());
    return dialogResult;
  }
  
  /** 
    * Returns true if action can be applied to the selected items.
    * @param selNodeIds The ID's of the selected items on which will be applied
    */
  public boolean canApply(INodeId[] selNodeIds) {
    
    // test only classifier, only for the selected items (test by clicking on (loaded) node)
    
      if (selNodeIds.length != 1) {
         return false;
      }
      
      if (!(selNodeIds[0] instanceof UmlDesignerItemNode)) {
        return false;
      }
      
      IUmlElement feature = ArisObjectUtilities.getLoadedUmlElement(selNodeIds[0]);
      
      IUmlModelElement umlFeature = m_component.getModelElement(feature);
   
      // Both interfaces must hold, so a classifier with operations but no attributes is rejected;
      // on rejection the previously stored classifier and id are kept.
      if (umlFeature != null && umlFeature instanceof IUmlClassifierFeaturingAttributes && umlFeature instanceof IUmlClassifierFeaturingOperations) {
         m_selectedNode = (IUmlClassifier) umlFeature;
         m_selectedNodeId = selNodeIds[0];
      }
      else {
         return false;
      }
      
      return true;
      
  }
  
  /**
   * Supplies the localized dialog title, read through the outer component, together with the page
   * and the window behaviour flags.
   */
  private class AGetterSetterActionDialogHandler extends ADefaultActionDialogHandler {
    
    public AGetterSetterActionDialogHandler(CreateGetterSetterActionPage dialog) {
      
      super(m_component.getResourceBundle().getString("UMLCREATEGETTERDLG_DLGTITLE.DBT"), "", dialog);
    }
    
    /**
     * Lets the user resize the dialog window.
     */
    public boolean isResizeable() {
      return true;
    }
    
    /**
     * Returning false tells the default dialog handler that this is not a single-action dialog.
     */
    public boolean isSingleAction() {
      return false;
    }
  }
}
