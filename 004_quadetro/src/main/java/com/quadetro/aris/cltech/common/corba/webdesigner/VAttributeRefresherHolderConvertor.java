/*
 * Translates VAttributeRefresherHolder objects between the corba and core webdesigner packages, in
 * each direction, for single holders, arrays and two-level arrays. Array overloads call the
 * single-holder overload of the same direction for each element. The holder overloads pass the
 * held value to VAttributeRefresherConvertor, which picks a registry or built-in conversion by
 * type id. A null holder becomes null, but a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VAttributeRefresherHolderConvertor
{
    /**
     * Creates a fresh core holder whose value is converted by VAttributeRefresherConvertor, so a
     * null held value stays null and a subtype is handled by whichever convertor the registry
     * supplies.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder convert (com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHolder value)
    {
        if (value == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder();
            result.value = com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherConvertor.convert(value.value);
            return result;
        }
    }

    /**
     * Core-to-corba mirror. Through VAttributeRefresherConvertor, the held value becomes a new
     * VAttributeRefresherImpl only when no user-defined convertor is registered and its id is
     * exactly the base id.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHolder convert (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder value)
    {
        if (value == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHolder result = new com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHolder();
            result.value = com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherConvertor.convert(value.value);
            return result;
        }
    }

    /**
     * Output has the same length as the input, and a null holder slot stays null: [h, null]
     * becomes [h', null].
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHolder[] value)
    {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[value.length];

            for ( int i = 0; i < value.length; i++ ) {
                result[i] = convert(value[i]);
            }
            return result;

        }
    }

    /**
     * Each row uses the one-dimensional overload, so a null row becomes an empty array, e.g.
     * [null, [h]] becomes [[], [h']].
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[][] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHolder[][] value)
    {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[value.length][];

            for ( int i = 0; i < value.length; i++ ) {
                result[i] = convert(value[i]);
            }
            return result;
        }
    }

    /**
     * Core-to-corba version of the one-dimensional case, with the same length and null rules.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHolder[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[] value)
    {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHolder[0];
        } else {
            com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHolder[] result = new com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHolder[value.length];
            for ( int i = 0; i < value.length; i++ ) {
                result[i] = convert(value[i]);
            }
            return result;
        }
    }

    /**
     * Core-to-corba version of the two-dimensional case; null rows also become empty.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHolder[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[][] value)
    {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHolder[][] result = new com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherHolder[value.length][];
            for ( int i = 0; i < value.length; i++ ) {
                result[i] = convert(value[i]);
            }
            return result;
        }
    }
}
