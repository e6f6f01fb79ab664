/*
 * Vocabulary state manager that adds a typed accessor for its element and ties synchronization to
 * editability. The base canBeSynchronized() always answers false. A vocabulary answers true only
 * while its writable state is WRITABLE, so READ_ONLY and UNDEFINED vocabularies are never
 * synchronized.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.state;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;

public class BRDVocabularyStateManager 
       extends ABRDElementStateManager 
{

	// ===========================================================
    // CONSTRUCTOR
    // ===========================================================
	
	public BRDVocabularyStateManager(ABRDesignerElement correspondingElement,
                                     EBRDElementWritableStateType writableStateType) 
	{
		super(correspondingElement, writableStateType);
	}

	
	// ===========================================================
    // GETTERS AND SETTERS
    // ===========================================================

    /** @return the instance of the vocabulary represented by this pool element */
    public BRDesignerVocabulary getVocabulary() 
    {
        // Throws ClassCastException if the stored element is not a BRDesignerVocabulary; the
        // factory builds this manager for elements of type VOCABULARY.
        return (BRDesignerVocabulary)mBRDElement;
    }
    
    // ===========================================================
    // OVERRIDING METHODS
    // ===========================================================
    
    @Override
    public boolean canBeSynchronized() 
    {
        // Vocabularies can only be synchronized if they are writable.
        return (isWritable());
    }
    
}
