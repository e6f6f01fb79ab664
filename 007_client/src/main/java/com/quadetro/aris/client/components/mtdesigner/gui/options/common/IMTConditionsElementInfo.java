/*
 * Declares accessors for a conditions element's type number, base type number, type, type name and
 * API name.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

/**
 * Interface for classinfo-objects needed in conditionstable
 */
public interface IMTConditionsElementInfo {
    int getElementTypeNum();
    int getElementBaseTypeNum();
    String getElementType();
    String getElementTypeName();
    String getElementAPIName();
}
