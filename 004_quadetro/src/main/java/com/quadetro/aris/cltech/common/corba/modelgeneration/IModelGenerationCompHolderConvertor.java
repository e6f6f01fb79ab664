/*
 * Converts between CORBA and core holders for IModelGenerationComp. Each conversion creates a new
 * holder and converts the held value through IModelGenerationCompConvertor, so the CORBA-to-core
 * direction wraps the stub in an adapter and the core-to-CORBA direction takes the stub back out.
 * A null holder gives null, while a holder with a null value gives a new holder whose value is
 * null. Array overloads map a null array to an empty one and convert each element on its own.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

public class IModelGenerationCompHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder convert( IModelGenerationCompHolder a_idlObj ) {
        // A null holder maps to null, not to an empty holder.
        if ( a_idlObj == null ) return null;
        com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder biObj = new com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder();
        // The value goes through the convertor, so the new holder holds an adapter and not the raw
        // stub.
        biObj.value = IModelGenerationCompConvertor.convert( a_idlObj.value );
        return biObj;
    }
    public static IModelGenerationCompHolder convert( com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder a_biObj ) {
        if ( a_biObj == null ) return null;
        IModelGenerationCompHolder idlObj = new IModelGenerationCompHolder();
        // Requires the core value to be an AAdapter, or to be null; otherwise the convertor's cast
        // fails.
        idlObj.value = IModelGenerationCompConvertor.convert( a_biObj.value );
        return idlObj;
    }
    public static com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[] convert( IModelGenerationCompHolder[] a_idlArray ) {
        if ( a_idlArray == null ) {
            return new com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[] array = new com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[ a_idlArray.length ];
            for ( int i = 0; i < a_idlArray.length; i++ ) {
                array[i] = convert( a_idlArray[i] );
            }
            return array;
        }
    }
    /**
     * Null rows become empty rows. For example, {null, {h}} becomes {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[][] convert( IModelGenerationCompHolder[][] a_idlArray ) {
        if ( a_idlArray == null ) {
            return new com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[][] array = new com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[ a_idlArray.length ][];
            for ( int i = 0; i < a_idlArray.length; i++ ) {
                array[i] = convert( a_idlArray[i] );
            }
            return array;
        }
    }
    public static IModelGenerationCompHolder[] convert( com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[] a_biArray ) {
        if ( a_biArray == null ) {
            return new IModelGenerationCompHolder[0];
        } else {
            IModelGenerationCompHolder[] array = new IModelGenerationCompHolder[ a_biArray.length ];
            for ( int i = 0; i < a_biArray.length; i++ ) {
                array[i] = convert( a_biArray[i] );
            }
            return array;
        }
    }
    /**
     * Same rules in the other direction: a null outer array gives length 0, and each row is
     * converted on its own.
     */
    public static IModelGenerationCompHolder[][] convert( com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[][] a_biArray ) {
        if ( a_biArray == null ) {
            return new IModelGenerationCompHolder[0][];
        } else {
            IModelGenerationCompHolder[][] array = new IModelGenerationCompHolder[ a_biArray.length ][];
            for ( int i = 0; i < a_biArray.length; i++ ) {
                array[i] = convert( a_biArray[i] );
            }
            return array;
        }
    }
}
