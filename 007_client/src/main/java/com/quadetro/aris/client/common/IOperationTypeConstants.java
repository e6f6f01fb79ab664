package com.quadetro.aris.client.common;

/**
 * Operation type ids shared by several projects, defined in this common project so that every other project can use
 * them without further dependencies.
 */
public interface IOperationTypeConstants {

    public static final int TYPE_OPERATION_BASE = 200;

    /**
     * Ids count up from TYPE_OPERATION_BASE, so import is 201.
     */
    public static final int TYPE_OPERATION_IMPORT = TYPE_OPERATION_BASE + 1;

}
