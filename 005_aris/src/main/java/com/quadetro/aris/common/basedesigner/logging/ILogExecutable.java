package com.quadetro.aris.common.basedesigner.logging;

import java.util.logging.Logger;

/**
 * Common interface for executables that write log entries to a given logger.
 * 
 * The input parameter type and return value type are set via the template parameters.
 * The method name of the execute method is provided as constant to look it up per reflection.
 * 
 * @param <T> the type of the input parameter of the execute method.
 * @param <R> the type of the return value of the execute method
 */
public interface ILogExecutable<T, R> {

    /**
     * Constant for the method name of the execute method.
     */
    static final String METHOD_NAME = "execute";

    /**
     * Execute the logic for which this interface is implemented.
     * 
     * @param parameter  the parameter(s) for logic execution
     * @param logger  the logger to use for ongoing logging
     * @return the result of the execution
     */
    R execute(T parameter, Logger logger);

}
