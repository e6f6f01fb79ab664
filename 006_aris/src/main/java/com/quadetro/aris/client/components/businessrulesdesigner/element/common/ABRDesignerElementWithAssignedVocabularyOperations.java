package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.invalidvocabulary.BRDesignerAssignNewVocabularyToRulesheetWizard;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * Includes some operations, which elements can reference an assigned vocabulary must have.
 *
 */
public abstract class ABRDesignerElementWithAssignedVocabularyOperations extends ABRDesignerElementOperations {
  protected ABRDesignerElementWithAssignedVocabularyOperations(BRDesignerComponent pBRDComponent,
      ABRDesignerElement pBRDElement) throws BRDesignerLowLevelException {
    super(pBRDComponent, pBRDElement);
  }

  /**
   * Starts the wizard to choose/create a vocabulary and open it, if a vocabulary was selected.
   *
   * @param pElement
   *          Element, for which the wizard should ask for an assigned vocabulary.
   *
   * @return Returns the opened - new created/choosen - assigned vocabulary or <b>null</b> if the wizard was canceled.
   */
  public BRDesignerVocabulary obtainVocabularyByWizard(ABRDesignerElementWithAssignedVocabulary pElement) throws BRDesignerLowLevelException {
    BRDesignerAssignNewVocabularyToRulesheetWizard vocab_wiz =
        new BRDesignerAssignNewVocabularyToRulesheetWizard(super.mBRDComponent, pElement.getNodeID());

    if (false == this.startVocabularyWizard(vocab_wiz)) {
      return null;
    }

    INodeId vocab_node_id = vocab_wiz.getVocabularyNodeID();
    if (null == vocab_node_id) {
      // should never happen!
      throw new BRDesignerLowLevelException("BRDESIGNER.internal.ERR"); //$NON-NLS-1$
    }

    BRDesignerVocabulary assigned_vocab = null;
    try {
      // open it, if it was not already opened before
      assigned_vocab = super.mBRDComponent.getElementPool().findVocabularyByNodeID(vocab_node_id);
      // A vocabulary not yet in the pool is opened and then looked up again, because the open call
      // does not return it.
      if (null == assigned_vocab) {
        try {
          super.mBRDElement.getOperations().openCooperatingElement(
              EBRDesignerElementType.VOCABULARY, vocab_node_id, false);
        } catch (BRDesignerLowLevelException open_exc) {
          // The original open failure is replaced by this message key, so callers see only this
          // exception.
          throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Vocabulary.NotOpenedModel.ERR.ZZZ"); //$NON-NLS-1$
        }

        assigned_vocab = super.mBRDComponent.getElementPool().findVocabularyByNodeID(vocab_node_id);
      } else if (false == assigned_vocab.getOperations().isElementOpened()) {
        super.mBRDElement.getOperations().openCooperatingElement(assigned_vocab, false);
      }

      if (null == assigned_vocab) {
        throw new BRDesignerLowLevelException("BRDESIGNER.internal.ERR"); //$NON-NLS-1$
      }
    } catch (BRDesignerLowLevelException exc) {
      // if an exception occurs, close opened vocabulary again
      if (null != assigned_vocab && assigned_vocab.isOpened()) {
        // Cleanup runs only when a vocabulary was found. If the first open fails, assigned_vocab
        // is still null and nothing is closed.
        try {
          assigned_vocab.getOperations().closeElement(null, true, false);
        } catch (BRDesignerLowLevelException e) {
          ADebug.printStackTrace(e);
        }

        assigned_vocab.getOperations().destroyServerAccessFacade();
      }

      // The caught exception is rethrown after cleanup, even when closing the vocabulary failed.
      throw exc;
    }

    return assigned_vocab;
  }

  private boolean startVocabularyWizard(BRDesignerAssignNewVocabularyToRulesheetWizard pVocabWizard) {
    // execute() runs only when startWizard returns true. A false result is passed on to the caller
    // as a cancel.
    if (pVocabWizard.startWizard()) {
      pVocabWizard.execute();
    } else {
      return false;
    }

    return true;
  }
}
