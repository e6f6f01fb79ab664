package com.quadetro.aris.common.basedesigner.logging;

/**
 * A log error handler operates as internal database of log errors.
 * An error is described by an error data item.
 */
public interface ILogErrorHandler {

    /**
     * Get all error data items.
     *  
     * @return an array with all error data items or ErrorData.NO_ERROR_DATA if no error data items are available
     */
    ErrorData[] getErrorData();

    /**
     * Add a new error data item.
     * 
     * @param errorData  the error data item to add
     */
    void add(ErrorData errorData);

    /**
     * Remove all error data items.
     */
    void clear();


    /**
     * The error data holds the following data:
     * <ul>
     * <li>a human readable description of error</li>
     * <li>an actual error data object</li>
     * </ul>
     */
    static interface IErrorData {

        /**
         * Get the human readable description of this error data item. 
         * 
         * @return the human readable description
         */
        String getDescription();

        /**
         * Get the error data object of this error data item.
         * 
         * @return the error data object
         */
        Object getData();
    }

}
