/*
 * Converts VESNode records between this CORBA package and the core winpersistenceservice package,
 * in both directions. A single node is copied field by field into a new object. The int and short
 * fields are copied directly, the node type and both comparison operators go through
 * ESNodeTypeConvertor and ESCmpOpConvertor, and both Member operands go through MemberConvertor.
 * The array and 2D-array overloads loop by index over the single-node form, keeping element order.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 *  Converts between Core and CORBA VESNode
**/
public class VESNodeConvertor
{

    /**
     * convert VESNode object from CORBA to CORE
     */
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode convert( VESNode val )
    {
        // Null gives null here, whereas the array forms give an empty array for null.
        if( val == null )
            return null;

        com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode retval = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode();
        // Node numbers, including m_lhsNodeNr and m_rhsNodeNr below, are copied unchanged, so
        // links between nodes that are given by number stay the same after conversion.
        retval.m_NodeNr = val.m_NodeNr;
        retval.m_Type = ESNodeTypeConvertor.convert(val.m_Type);
        retval.m_ATN = val.m_ATN;
        retval.m_LCID = val.m_LCID;
        // m_Val1 and m_Val2 are converted separately, and each stays paired with its own
        // comparison operator in m_CmpVal1 and m_CmpVal2.
        retval.m_Val1 = MemberConvertor.convert(val.m_Val1);
        retval.m_CmpVal1 = ESCmpOpConvertor.convert(val.m_CmpVal1);
        retval.m_Val2 = MemberConvertor.convert(val.m_Val2);
        retval.m_CmpVal2 = ESCmpOpConvertor.convert(val.m_CmpVal2);
        // m_Flags is a short and is copied bit for bit.
        retval.m_Flags = val.m_Flags;
        retval.m_lhsNodeNr = val.m_lhsNodeNr;
        retval.m_rhsNodeNr = val.m_rhsNodeNr;

        return retval;
    }

    /**
     * convert VESNode object from CORE to CORBA
     */
    public static VESNode convert( com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode val )
    {
        if( val == null )
            return null;

        // The CORE to CORBA direction sets the same eleven fields in the same way, so a field
        // added to VESNode must be handled in both methods.
        VESNode retval = new VESNode();
        retval.m_NodeNr = val.m_NodeNr;
        retval.m_Type = ESNodeTypeConvertor.convert(val.m_Type);
        retval.m_ATN = val.m_ATN;
        retval.m_LCID = val.m_LCID;
        retval.m_Val1 = MemberConvertor.convert(val.m_Val1);
        retval.m_CmpVal1 = ESCmpOpConvertor.convert(val.m_CmpVal1);
        retval.m_Val2 = MemberConvertor.convert(val.m_Val2);
        retval.m_CmpVal2 = ESCmpOpConvertor.convert(val.m_CmpVal2);
        retval.m_Flags = val.m_Flags;
        retval.m_lhsNodeNr = val.m_lhsNodeNr;
        retval.m_rhsNodeNr = val.m_rhsNodeNr;

        return retval;
    }

    /**
     * convert VESNode array from CORBA To CORE
     */
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode[] convert( VESNode[] array )
    {
        if( array == null )
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode[0];
        com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode[] retval = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode[array.length];
        for( int i=0; i < array.length; i++ )
        {
            // Index order is kept, and null elements stay null through the single-node overload.
            retval[i] = convert( array[i] );
        }
        return retval;
    }

    /**
     * convert VESNode 2D array from CORBA To CORE
     */
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode[][] convert( VESNode[][] array )
    {
        // Null rows become zero-length rows through the one-dimensional overload; for example
        // {{n}, null} yields {{convert(n)}, {}}.
        if( array == null )
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode[0][];
        com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode[][] retval = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode[array.length][];
        for( int i=0; i < array.length; i++ )
        {
            retval[i] = convert( array[i] );
        }
        return retval;
    }

    /**
     * convert VESNode array from CORE To CORBA
     */
    public static VESNode[] convert( com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode[] array )
    {
        if( array == null )
            return new VESNode[0];
        VESNode[] retval = new VESNode[array.length];
        for( int i=0; i < array.length; i++ )
        {
            retval[i] = convert( array[i] );
        }
        return retval;
    }

    /**
     * convert VESNode 2D array from CORE To CORBA
     */
    public static VESNode[][] convert( com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode[][] array )
    {
        // In the CORBA-bound direction, null input likewise gives an empty outer array, and the
        // rows are converted one by one.
        if( array == null )
            return new VESNode[0][];
        VESNode[][] retval = new VESNode[array.length][];
        for( int i=0; i < array.length; i++ )
        {
            retval[i] = convert( array[i] );
        }
        return retval;
    }

}
