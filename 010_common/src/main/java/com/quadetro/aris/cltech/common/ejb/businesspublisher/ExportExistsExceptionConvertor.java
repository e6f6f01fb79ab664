/*
 * Maps ExportExistsException between this package and the core businesspublisher package in both
 * directions, for single objects and for one- and two-dimensional arrays. Each single-object
 * overload first asks ARegistry for a user-defined convertor and hands the object to it when one
 * exists; otherwise it builds a fresh instance of the target type. The array overloads only loop,
 * calling the overload one dimension lower for each element, so every element reaches the
 * single-object path. A null single object gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

public class ExportExistsExceptionConvertor {


    public static com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException convert(ExportExistsException objectToConvert) {
        if (objectToConvert == null) {
            return null;
        }
        // The lookup key is this package's class name in both directions, so one registered
        // convertor must accept either type and return the type the caller casts to; any other
        // result fails the cast with ClassCastException.
        com.quadetro.aris.common.cl.framework.IConvertor userDefConvertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(ExportExistsException.class.getName());
        if (userDefConvertor != null) {
            return (com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException) userDefConvertor.convert(objectToConvert);
        } else {
            // The fallback uses the no-argument constructor and copies nothing from the source, so
            // the source's message does not reach the result.
            com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException convertedObject = new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException();
            return convertedObject;
        }
    }

    public static ExportExistsException convert(com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException objectToConvert) {
        if (objectToConvert == null) {
            return null;
        }
        com.quadetro.aris.common.cl.framework.IConvertor userDefConvertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(ExportExistsException.class.getName());
        if (userDefConvertor != null) {
            return (ExportExistsException) userDefConvertor.convert(objectToConvert);
        } else {
            ExportExistsException convertedObject = new ExportExistsException();
            return convertedObject;
        }
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[] convert(ExportExistsException[] objectsToConvert) {
        if (objectsToConvert == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[]{};
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[] convertedObjects = new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[objectsToConvert.length];
        for (int i = 0; i < objectsToConvert.length; i++) {
            // Null elements inside a non-null array still map to null through the single-object
            // overload, so {null, e} becomes a two-slot array {null, converted e}.
            convertedObjects[i] = convert(objectsToConvert[i]);
        }
        return convertedObjects;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[][] convert(ExportExistsException[][] objectsToConvert) {
        if (objectsToConvert == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[][]{};
        }
        // Only the outer dimension is allocated here; each row is filled by the one-dimensional
        // overload, so a null row becomes an empty row, e.g. {null, {e}} turns into {{},
        // {converted e}}.
        com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[][] convertedObjects = new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[objectsToConvert.length][];
        for (int i = 0; i < objectsToConvert.length; i++) {
            convertedObjects[i] = convert(objectsToConvert[i]);
        }
        return convertedObjects;
    }

    public static ExportExistsException[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[] objectsToConvert) {
        if (objectsToConvert == null) {
            return new ExportExistsException[]{};
        }
        ExportExistsException[] convertedObjects = new ExportExistsException[objectsToConvert.length];
        for (int i = 0; i < objectsToConvert.length; i++) {
            convertedObjects[i] = convert(objectsToConvert[i]);
        }
        return convertedObjects;
    }

    public static ExportExistsException[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[][] objectsToConvert) {
        if (objectsToConvert == null) {
            return new ExportExistsException[][]{};
        }
        ExportExistsException[][] convertedObjects = new ExportExistsException[objectsToConvert.length][];
        for (int i = 0; i < objectsToConvert.length; i++) {
            convertedObjects[i] = convert(objectsToConvert[i]);
        }
        return convertedObjects;
    }
}
