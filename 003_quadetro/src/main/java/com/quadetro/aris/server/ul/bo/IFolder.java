package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Folder in folder hierarchy for analyses ("Analysis-Vorlagen" oder "Analysen-Instanzen").
 */

public interface IFolder extends INamedObj {
    /**
     * Returns the superordinate folder.
     */
    public IFolder getParent() throws AULException;

    /**
     * Creates a new folder.
     */
    public IFolder createChildFolder() throws AULException;

    /**
     * Returns the subordinate folders.
     */
    public IFolder[] getChildFolders() throws AULException;
}
