package com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs;

import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDVocabularyTreeComponent;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Component;

/**
 * <p>
 * BRDesigner tab to display a {@link com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary BRD vocabulary} element
 */
public class BRDesignerVocabularyTabItem extends ABRDesignerTabItem implements IArisHelp {

   /**
    * Constructs a BRD vocabulary tab item with the passed vocabulary.
    * @param vocabulary - BRD vocabulary element
    */
   public BRDesignerVocabularyTabItem(BRDesignerVocabulary vocabulary) {
      // Registers help, then registers the vocabulary tree with the container's drag and drop
      // controller; unregisterComponentsFromDragDropController undoes the registration.
      super(vocabulary);
      AHelp.registerHelp(AHelpSetType.BRD, this);
      BRDesignerComponent brDesignerComponent = vocabulary.getBRDesignerComponent();
      BRDVocabularyTree tree = vocabulary.getVocabularyTreeComponent().getView().getTree();
      brDesignerComponent.getContainer().getDragDropController().registerComponent(brDesignerComponent, tree);
      vocabulary.initSelections();
   }
   
   /**
    * Gets the BRD vocabulary this tab item displays
    * @return BRD vocabulary
    */
   public BRDesignerVocabulary getVocabulary() {
      // The constructor passes only a BRDesignerVocabulary to super, which this cast relies on.
      return (BRDesignerVocabulary) super.mBRDElement;
   }
   
   /**
    * Unregisters the vocabulary tree from the common drag&drop controller
    */
   @Override
   public void unregisterComponentsFromDragDropController() {
      // The element or its tree component may be null; in that case there is nothing to
      // unregister.
      if (null != super.mBRDElement) {
         BRDVocabularyTreeComponent vocabularyTree = getVocabulary().getVocabularyTreeComponent();
         if (null != vocabularyTree) {
            super.mBRDElement.getBRDesignerComponent().getContainer().getDragDropController()
                  .unregisterComponent(vocabularyTree.getView().getTree());
         }
      }
   }
   
   /**
    * Gets the help id of this tab
    */
   public String getHelpId(int index) {
      // The index is ignored; every vocabulary tab has the same help id.
      return "HID_DEFAULT_START_PAGE.HLP";
   }

   /**
    * Gets the Swing component of the displayed vocabulary's view
    * @return the view component
    */
   public Component getComponent() {
      return getBRDElement().getView().getSwingComponent();
   }

}
