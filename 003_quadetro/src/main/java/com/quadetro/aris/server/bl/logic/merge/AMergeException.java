/*
 * Merge-specific exception carrying an error code and replacement text. The two-argument form
 * casts null to Exception to select the superclass constructor that takes an inner exception.
 */
package com.quadetro.aris.server.bl.logic.merge;

import com.quadetro.aris.common.AException;

public class AMergeException extends AException
{
    public AMergeException(int p_errorCode, String p_replacementString)
    {
        super(p_errorCode, p_replacementString, (Exception)null);
    }

    public AMergeException(int p_errorCode, String p_replacementString, Exception p_innerException)
    {
        super(p_errorCode, p_replacementString, p_innerException);
    }
}
