package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.listeners;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDElementHasVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.ABRDesignerElementSavedListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementEvent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.common.ADebug;

/**
 * This class implements the "saved" listener object for the BRDesignerVocabulary
 * 
 * When the listened element was saved, this triggers the GUI update of the listening element
 */
public class BRDesignerVocabularySavedListener extends ABRDesignerElementSavedListener
{
    /**
     * Constructor for the vocabulary saved listener.
     * 
     * @param brdElement - the BRDesignerVocabulary object
     * @param opener - the listening element
     */
    public BRDesignerVocabularySavedListener(BRDesignerVocabulary brdElement, ABRDesignerElement opener)
    {
        // The constructor type already guarantees that the listened element is a vocabulary, so
        // getListenedElement can always cast.
        super(brdElement, opener);
        
        // Debug check: the opener must implement IBRDElementHasVocabulary.
        ADebug.Assert(opener instanceof IBRDElementHasVocabulary,
                "The listener BRD Element must implement IBRDesignerElementHasVocabulary!");
    }
    
    /**
     * It's a convenience method, which avoid cast. 
     */
    @Override
    public BRDesignerVocabulary getListenedElement()
    {
       return( (BRDesignerVocabulary) super.getListenedElement() );
    }

    /**
     * it forces a GUI update, if the listening element is displayed.
     * 
     * @see IBRDesignerElementListener#invoke(IBRDesignerElementEvent)
     */
    public void invoke(IBRDesignerElementEvent event)
    {
        // Only elements that are currently displayed are refreshed. Hidden elements keep their old
        // GUI until they are updated again.
        if( mListeningElement.getStateManager().isDisplayed() )
        {            
            mListeningElement.updateGUI();
        }
    }
}
