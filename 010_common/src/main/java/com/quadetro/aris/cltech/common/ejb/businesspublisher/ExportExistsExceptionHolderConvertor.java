/*
 * Converts ExportExistsExceptionHolder between this package and the core businesspublisher
 * package, for single holders and for one- and two-dimensional arrays. A single holder is rebuilt
 * as a new target holder whose value goes through ExportExistsExceptionConvertor. The registry
 * lookup for a user-defined convertor therefore happens there, once per contained exception, and
 * never for the holder itself. Array overloads loop down one dimension at a time to the
 * single-holder path.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

public class ExportExistsExceptionHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder convert(ExportExistsExceptionHolder objectToConvert) {
        // A null holder gives null, but a non-null holder with a null value gives a new holder
        // whose value is null, since the exception convertor maps null to null.
        if (objectToConvert == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder convertedObject = new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder();
        // The wrapped exception is converted rather than passed on by reference; with no
        // registered convertor the new holder gets a fresh exception that lacks the source's
        // message.
        convertedObject.value = ExportExistsExceptionConvertor.convert(objectToConvert.value);
        return convertedObject;
    }

    public static ExportExistsExceptionHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder objectToConvert) {
        if (objectToConvert == null) {
            return null;
        }
        ExportExistsExceptionHolder convertedObject = new ExportExistsExceptionHolder();
        convertedObject.value = ExportExistsExceptionConvertor.convert(objectToConvert.value);
        return convertedObject;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[] convert(ExportExistsExceptionHolder[] objectsToConvert) {
        if (objectsToConvert == null) {
            // A null array yields an empty array, not null; null holders inside a non-null array
            // stay null.
            return new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[]{};
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[] convertedObjects = new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[objectsToConvert.length];
        for (int i = 0; i < objectsToConvert.length; i++) {
            convertedObjects[i] = convert(objectsToConvert[i]);
        }
        return convertedObjects;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[][] convert(ExportExistsExceptionHolder[][] objectsToConvert) {
        if (objectsToConvert == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[][]{};
        }
        // Rows are filled by the one-dimensional overload, so a null row becomes an empty row:
        // {null, {h}} gives {{}, {converted h}}.
        com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[][] convertedObjects = new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[objectsToConvert.length][];
        for (int i = 0; i < objectsToConvert.length; i++) {
            convertedObjects[i] = convert(objectsToConvert[i]);
        }
        return convertedObjects;
    }

    public static ExportExistsExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[] objectsToConvert) {
        if (objectsToConvert == null) {
            return new ExportExistsExceptionHolder[]{};
        }
        ExportExistsExceptionHolder[] convertedObjects = new ExportExistsExceptionHolder[objectsToConvert.length];
        for (int i = 0; i < objectsToConvert.length; i++) {
            convertedObjects[i] = convert(objectsToConvert[i]);
        }
        return convertedObjects;
    }

    public static ExportExistsExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[][] objectsToConvert) {
        if (objectsToConvert == null) {
            return new ExportExistsExceptionHolder[][]{};
        }
        ExportExistsExceptionHolder[][] convertedObjects = new ExportExistsExceptionHolder[objectsToConvert.length][];
        for (int i = 0; i < objectsToConvert.length; i++) {
            convertedObjects[i] = convert(objectsToConvert[i]);
        }
        return convertedObjects;
    }
}
