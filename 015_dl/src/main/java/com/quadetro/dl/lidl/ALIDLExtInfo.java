/*
 * Mutable holder for a single boolean, ignoreExtensionMergeConflicts, that is set at construction
 * and can be changed through the setter, so anyone holding a shared instance sees later changes.
 */
package com.quadetro.dl.lidl;

public class ALIDLExtInfo {

    private boolean ignoreExtensionMergeConflicts;

    public ALIDLExtInfo(boolean ignoreExtensionMergeConflicts) {
        this.ignoreExtensionMergeConflicts = ignoreExtensionMergeConflicts;
    }

    public boolean isIgnoreExtensionMergeConflicts() {
        return ignoreExtensionMergeConflicts;
    }

    public void setIgnoreExtensionMergeConflicts(boolean ignoreExtensionMergeConflicts) {
        this.ignoreExtensionMergeConflicts = ignoreExtensionMergeConflicts;
    }

}
