/*
 * Converts between the CORBA IModelGenerationComp and the core IModelGenerationCompBI. In the
 * CORBA-to-core direction the stub is wrapped in a new adapter; in the core-to-CORBA direction the
 * stub is taken back out of the adapter. Array overloads return an empty array for a null input
 * rather than null, and they convert each element through the single-object methods. For example,
 * {a, null} becomes {adapter(a), null}.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IModelGenerationCompConvertor {
    public static IModelGenerationCompBI convert( IModelGenerationComp a_idlObj ) {
        // A null reference stays null; otherwise each call creates a new adapter, so converting
        // the same stub twice gives two distinct wrappers.
        return ( a_idlObj == null ) ? null : new IModelGenerationCompAdapter(a_idlObj);
    }
    public static IModelGenerationComp convert( IModelGenerationCompBI a_biObj ) {
        // The object must be an AAdapter, or the cast throws ClassCastException.
        return ( a_biObj == null ) ? null : (IModelGenerationComp)(( AAdapter )a_biObj)._getStub();
    }
    public static IModelGenerationComp[] convert( IModelGenerationCompBI[] a_biArray ) {
        if ( a_biArray == null ) {
            return new IModelGenerationComp[0];
        } else {
            IModelGenerationComp[] array = new IModelGenerationComp[ a_biArray.length ];
            for ( int i = 0; i < a_biArray.length; i++ ) {
                array[i] = convert( a_biArray[i] );
            }
            return array;
        }
    }
    /**
     * A null row becomes an empty row, not null. For example, {{a}, null} becomes {{a'}, {}}
     * because the one-dimensional convert maps null to length 0.
     */
    public static IModelGenerationComp[][] convert( IModelGenerationCompBI[][] a_biArray ) {
        if ( a_biArray == null ) {
            return new IModelGenerationComp[0][];
        } else {
            IModelGenerationComp[][] array = new IModelGenerationComp[ a_biArray.length ][];
            for ( int i = 0; i < a_biArray.length; i++ ) {
                array[i] = convert( a_biArray[i] );
            }
            return array;
        }
    }
    public static IModelGenerationCompBI[] convert( IModelGenerationComp[] a_idlArray ) {
        if ( a_idlArray == null ) {
            return new IModelGenerationCompBI[0];
        } else {
            IModelGenerationCompBI[] array = new IModelGenerationCompBI[ a_idlArray.length ];
            for ( int i = 0; i < a_idlArray.length; i++ ) {
                array[i] = convert( a_idlArray[i] );
            }
            return array;
        }
    }
    public static IModelGenerationCompBI[][] convert( IModelGenerationComp[][] a_idlArray ) {
        if ( a_idlArray == null ) {
            return new IModelGenerationCompBI[0][];
        } else {
            IModelGenerationCompBI[][] array = new IModelGenerationCompBI[ a_idlArray.length ][];
            for ( int i = 0; i < a_idlArray.length; i++ ) {
                array[i] = convert( a_idlArray[i] );
            }
            return array;
        }
    }
}
