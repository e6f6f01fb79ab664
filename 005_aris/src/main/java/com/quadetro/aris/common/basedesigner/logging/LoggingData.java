package com.quadetro.aris.common.basedesigner.logging;

import com.quadetro.aris.common.basedesigner.utilities.StringHelper;

/**
 * Class to provide the new logging process with a simple data object.
 * This data object contains StringBuilder-objects for the toc-file content and the log-file content
 */
public final class LoggingData {

    /** Constants */
    public static final String DELIMITER = "********************************************************************************************************************************************************";


    /** String incl. output data for toc */
    private StringBuilder   m_tocData;
    /** String incl. terminal output */
    private StringBuilder    m_loggingData;
    /** Handler for additional error informations */
    private ILogErrorHandler m_errorHandler;

    /**
     * Create a new LoggingData instance.
     * Use default StringBuilder capacities.
     */
    public LoggingData() {
        // 16 is also StringBuilder's own default capacity.
        this(16);
    }

    /**
     * Create a new LoggingData instance.
     * Use default StringBuilder capacity for toc date.
     * 
     * @param loggingCapacity  the capacity of the logging StringBuilder
     */
    public LoggingData(int loggingCapacity) {
        this(16,loggingCapacity);
    }

    /**
     * Create a new LoggingData instance.
     * 
     * @param tocCapacity  the capacity of the toc StringBuilder
     * @param loggingCapacity  the capacity of the logging StringBuilder
     */
    public LoggingData(int tocCapacity,int loggingCapacity) {
        // A negative capacity makes StringBuilder throw NegativeArraySizeException.
        m_tocData = new StringBuilder(tocCapacity);
        m_loggingData = new StringBuilder(loggingCapacity);
        m_errorHandler = new LogErrorHandler();
    }


    /**
     * Provide the toc data object.
     *
     * @return the toc data object
     */
    public final StringBuilder getTableOfContentsData() {
        // Returns the live builder, so a caller's changes show up in this object and in the
        // reported length.
        return m_tocData;
    }

    /**
     * Get the length of all toc data.
     *
     * @return the length of all toc data
     */
    public final int getTableOfContentsDataLength() {
        return m_tocData.length();
    }

    /**
     * Append toc data and a new line to the end of the toc data string builder.
     */
    public final StringBuilder appendTableOfContentsData(String tocData) {
        // Each toc entry is indented by two spaces and ends with a line break, e.g. "Intro"
        // becomes "  Intro" plus the break; null becomes "  null".
        return appendln(m_tocData, "  "+tocData);
    }

    
    /**
     * Provide the logging data object.
     *
     * @return the logging data object
     */
    public final StringBuilder getLoggingData() {
        return m_loggingData;
    }

    /**
     * Get the length of all logging data.
     *
     * @return the length of all logging data
     */
    public final int getLoggingDataLength() {
        return m_loggingData.length();
    }

    /**
     * Append logging data to the end of the string builder.
     */
    public final StringBuilder append(String loggingData) {
        // Unlike the toc data, no line break is added; a null string appends the text "null".
        return append(m_loggingData, loggingData);
    }

    public final StringBuilder append(StringBuilder loggingData) {
        // Copies the argument's content at call time; later changes to the argument are not
        // reflected here.
        m_loggingData.append(loggingData);
        return m_loggingData;
    }

    /**
     * Append data to the end of the string builder.
     */
    private StringBuilder append(StringBuilder stringBuilder, String data) {
        stringBuilder.append(data);
        return stringBuilder;
    }

    /**
     * Append data and a new line to the end of the string builder.
     */
    private StringBuilder appendln(StringBuilder stringBuilder, String data) {
        stringBuilder.append(data);
        StringHelper.appendln(stringBuilder);
        return stringBuilder;
    }

    // Accessor to error data

    /**
     * Get all error data items.
     *  
     * @return an array with all error data items or ErrorData.NO_ERROR_DATA if no error data items are available
     */
    public final ErrorData[] getErrorData() {
        return m_errorHandler.getErrorData();
    }

    /**
     * Append a new error data item.
     * 
     * @param errorData  the error data item to append
     */
    public final void appendErrorData(ErrorData errorData) {
        // The handler is always the LogErrorHandler from the constructor, so null items are
        // dropped and only the same instance is deduplicated.
        m_errorHandler.add(errorData);
    }

}
