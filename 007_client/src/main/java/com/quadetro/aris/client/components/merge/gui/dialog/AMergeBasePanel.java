/*
 * Base panel for merge-assistant pages: it keeps the shared assistant input and gives subclasses
 * short access to the merge model and its options, which pages read when built and write back
 * later.
 */
package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.aris.client.serverproxy.merge.AMergeModel;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeOptions;
import com.quadetro.framework.gui.layout.ALabelPanel;

/**
 * A single panel of merge assistant.
 * <p>
 * Informal: Eine einzelne Seite im Mergeassistenten  
 */
public class AMergeBasePanel extends ALabelPanel
{
    /**
     * Shared with every page of the same assistant, so options written here are the ones other
     * pages and the merge later read.
     */
    protected AMergeAssistentInput m_mergeAssistentInput;
    
    /**
     * Constructor <br>
     * Informal: Konstruktor
     */
    public AMergeBasePanel(AMergeAssistentInput mergeAssistentInput)
    {
         super(mergeAssistentInput.getBundle());     
         m_mergeAssistentInput = mergeAssistentInput;
    }
    
    /**
     * Fetched from the model on each call rather than cached, so it reflects the model's current
     * options object.
     */
    protected IMergeOptions getOptions()
    {
        return m_mergeAssistentInput.getModel().getOptions();
    }
    
    protected AMergeModel getMergeModel()
    {
        return m_mergeAssistentInput.getModel();
    }
}
