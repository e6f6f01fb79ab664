package com.quadetro.dl;

/**
 * Constant names used for log output, all under the com.quadetro.dl prefix.
 */
public interface IDLLogConstants {
    public final static String OUTPUT = "com.quadetro.dl.Output";
    public final static String CANNOTBE = "com.quadetro.dl.CannotBe";
    public final static String EXCEPTIONOUT = "com.quadetro.dl.Exceptions";
    public final static String TRACEOUT = "com.quadetro.dl.trace";
}
