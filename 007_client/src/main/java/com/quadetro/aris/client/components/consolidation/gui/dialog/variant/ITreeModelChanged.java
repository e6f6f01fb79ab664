package com.quadetro.aris.client.components.consolidation.gui.dialog.variant;

/**
 * Interface for classes that want to be notified when tree model changes.
 */
public interface ITreeModelChanged {

    /**
     * is called when tree model was changed
     */
    void treeModelChanged();
}
