/*
 * Integer message codes, INFO through CANCEL, numbered 0 to 5.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

public interface IAMLImportConstants {

    int INFO = 0;
    int ERROR = 1;
    int WARNING = 2;
    int FILTERED = 3;
    int FATAL_ERROR = 4;
    int CANCEL = 5;
}
