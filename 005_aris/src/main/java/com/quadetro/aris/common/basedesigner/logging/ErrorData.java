package com.quadetro.aris.common.basedesigner.logging;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;

/**
 * An error data item holds a human readable description and the associated data object.
 */
public final class ErrorData implements ILogErrorHandler.IErrorData, Comparable {

    // static final fields
    public static final ErrorData[] NO_ERROR_DATA = new ErrorData[]{};

    // final fields
    private final String m_description;
    private final Object m_data;

    /**
     * Create a new error data item.
     * 
     * @param description  a human readable description of the error (not empty)
     * @param data  an object associated with this error data item (not null)
     */
    public ErrorData(String description, Object data) {
        ADebug.Assert(StringHelper.isValidString(description),
            "Parameter description mustn't be null or empty !");
        ADebug.Assert(data != null,
            "Parameter data mustn't be null !");
        m_description = description;
        m_data = data;
    }

    /*
     * IErrorData implementation
     */

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getDescription() {
        return m_description;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object getData() {
        return m_data;
    }

    
    /*
     * Comparable implementation
     */
    public final int compareTo(Object o) {
        // Any other type, including null, compares as equal (0) here instead of raising a
        // ClassCastException.
        if (!(o instanceof ErrorData)) {
            return 0;
        }
        // Orders by description alone, so two items with the same text compare as 0 even when
        // their data objects differ.
        return getDescription().compareTo(((ErrorData)o).getDescription());
    }

}
