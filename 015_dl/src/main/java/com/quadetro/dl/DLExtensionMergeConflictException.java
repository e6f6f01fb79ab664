package com.quadetro.dl;

/**
 * This exception is thrown if a conflict occurs upon merging multiple model extensions during transaction commit.
 * 
 */
public class DLExtensionMergeConflictException extends DLException {
    /**
     * Serial version ID.
     */
    private static final long serialVersionUID = 3101071356683694078L;
    
    /**
     * Has no cause. Every instance reports EX_EXTENSION_MERGE_CONFLICT.
     */
    public DLExtensionMergeConflictException(String message) {
        this(message, null);
    }
    
    public DLExtensionMergeConflictException(String message, Exception e) {
        super(EX_EXTENSION_MERGE_CONFLICT, message, e);
    }

}
