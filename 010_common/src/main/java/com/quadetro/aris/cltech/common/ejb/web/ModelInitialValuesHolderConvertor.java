/*
 * Maps ModelInitialValuesHolder between its ejb form and its core form, in single, array and
 * two-dimensional array overloads. A single conversion creates a new holder and converts the held
 * value through ModelInitialValuesConvertor. No registry lookup happens at the holder level, but
 * any registered convertor for ModelInitialValues still applies to the value. The array overloads
 * convert element by element, and a null array yields an empty array of the target type.
 */
package com.quadetro.aris.cltech.common.ejb.web;

public class ModelInitialValuesHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder
        convert(ModelInitialValuesHolder initialValuesHolder) {
        // A null holder maps to null, while a holder with a null value yields a new holder whose
        // value is null, since the value convertor returns null for null.
        if(initialValuesHolder == null)
            return null;
        com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder result =
                new com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder();
        // The value is converted rather than shared, so the result holds a separate core
        // ModelInitialValues unless a registered convertor returns something else.
        result.value = ModelInitialValuesConvertor.convert(initialValuesHolder.value);
        return result;
    }

    public static ModelInitialValuesHolder
        convert(com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder initialValuesHolder) {
        if(initialValuesHolder == null)
            return null;
        ModelInitialValuesHolder result =
            new ModelInitialValuesHolder();
        // The overload for the reverse direction is picked from the static type of the core
        // holder's value.
        result.value = ModelInitialValuesConvertor.convert(initialValuesHolder.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[]
        convert(ModelInitialValuesHolder[] initialValuesHolders) {
        // An empty array is returned for null input, so the length of the output always equals the
        // input length, or zero.
        if(initialValuesHolders == null)
            return new com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[0];
        com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[] result =
            new com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[initialValuesHolders.length];
        for(int i = 0; i < initialValuesHolders.length; i++) {
            result[i] = convert(initialValuesHolders[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[][]
        convert(ModelInitialValuesHolder[][] initialValuesHolders) {
        if(initialValuesHolders == null)
            return new com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[0][];
        com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[][] result =
            new com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[initialValuesHolders.length][];
        for(int i = 0; i < initialValuesHolders.length; i++) {
            // A null row passes through the one-dimensional overload and so becomes an empty array
            // rather than null.
            result[i] = convert(initialValuesHolders[i]);
        }
        return result;
    }

    public static ModelInitialValuesHolder[]
        convert(com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[] initialValuesHolders) {
        if(initialValuesHolders == null)
            return new ModelInitialValuesHolder[0];
        ModelInitialValuesHolder[] result =
                new ModelInitialValuesHolder[initialValuesHolders.length];
        for(int i = 0; i < initialValuesHolders.length; i++) {
            // Null elements stay null here, because the single-holder overload returns null for
            // them.
            result[i] = convert(initialValuesHolders[i]);
        }
        return result;
    }

    public static ModelInitialValuesHolder[][]
        convert(com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[][] initialValuesHolders) {
        // The same null handling as the other two-dimensional overload applies, here producing ejb
        // holder arrays.
        if(initialValuesHolders == null)
            return new ModelInitialValuesHolder[0][];
        ModelInitialValuesHolder[][] result =
            new ModelInitialValuesHolder[initialValuesHolders.length][];
        for(int i = 0; i < initialValuesHolders.length; i++) {
            result[i] = convert(initialValuesHolders[i]);
        }
        return result;
    }

}
