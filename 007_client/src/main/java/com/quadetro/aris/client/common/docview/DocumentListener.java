package com.quadetro.aris.client.common.docview;

import com.quadetro.utils.commands.CommandStackListener;

/**
 * Classes supporting DocumentListener are notified when Document changes.
 * 
 * 
 */
public interface DocumentListener extends CommandStackListener
{
    /**
     * Is called from updateAllViews, if the underlying document has been modified.
     * 
     * @param hint
     *            can be used to describe the modification
     */
    public abstract void documentChanged(Object hint);
}
