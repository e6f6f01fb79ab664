package com.quadetro.aris.common.basedesigner.logging;

import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * The default implementation of the logging error handler.
 * Errors are stored in a hash set of error data items.
 */
public final class LogErrorHandler implements ILogErrorHandler {

    // members
    private final Set<ErrorData> m_errors;

    /**
     * Create a new log error handler.
     */
    public LogErrorHandler() {
        super();
        // use a set to avoid duplicate errors 
        m_errors = new HashSet<ErrorData>();
    }


    /*
     * ILogErrorHandler implementation
     */
    @Override
    public final ErrorData[] getErrorData() {
        // The array follows hash set order, not the order of add.
        return !CollectionHelper.isValid(m_errors) ? ErrorData.NO_ERROR_DATA :
            m_errors.toArray(new ErrorData[m_errors.size()]);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void add(ErrorData errorData) {
        // Null items are ignored without notice.
        if (errorData != null) {
            // ErrorData keeps Object's equals and hashCode, so only re-adding the same instance is
            // dropped; two items with equal text both stay.
            m_errors.add(errorData);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clear() {
        m_errors.clear();
    }

}
