package com.quadetro.aris.client.components.businessrulesdesigner.element.common.state;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;

/**
 * 
 * This class is a specific implementation of ABRDElementStateManager. 
 * Compared to the parent class it's extended with some functionality related to vocabulary synchronization.
 */

public class BRDVocabularyStateManager extends ABRDElementStateManager {
  
  
  BRDVocabularyStateManager(ABRDesignerElement element, EBRDElementWritableStateType writableState) {
    
    super(element, writableState);
  }
  

  public void updateState(ABRDesignerElement element, boolean isWriteable) {
    super.updateState(element, isWriteable);
  }
  
  
  /**
   * The cast relies on the bound element being a BRDesignerVocabulary. updateState can rebind to
   * any element, and a different type throws ClassCastException here.
   */
  public BRDesignerVocabulary getVocabulary() {
    return (BRDesignerVocabulary)mBRDElement;
  }


  /**
   * Checks whether the vocabulary is writable as vocabulary can be synchronized only if it's writable.
   * 
   * @return True in case of writable vocabulary, false otherwise.
   */
  public boolean canBeSynchronized() {
    // Follows the current writable state, so a REPAIRABLE_READ_ONLY vocabulary cannot be
    // synchronized.
    return isWritable();
  }
}
