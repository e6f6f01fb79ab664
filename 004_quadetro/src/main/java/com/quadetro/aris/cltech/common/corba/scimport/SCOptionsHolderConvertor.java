/*
 * Converts SCOptions holders between the CORBA package and the core package, in both directions.
 * It handles single holders and one- and two-dimensional arrays. Each array overload converts
 * element by element through the next smaller overload, and SCOptionsConvertor converts the
 * contained value.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public class SCOptionsHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.scimport.SCOptionsHolder convert( SCOptionsHolder arg )
    {
        // A null holder maps to null, so null entries inside arrays stay null in the result.
        if( arg == null )
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.scimport.SCOptionsHolder rc = new com.quadetro.aris.cltech.common.core.scimport.SCOptionsHolder();
        rc.value = SCOptionsConvertor.convert( arg.value );
        return rc;
    }

    public static SCOptionsHolder convert( com.quadetro.aris.cltech.common.core.scimport.SCOptionsHolder arg )
    {
        if( arg == null )
        {
            return null;
        }

        SCOptionsHolder rc = new SCOptionsHolder();
        rc.value = com.quadetro.aris.cltech.common.corba.scimport.SCOptionsConvertor.convert( arg.value );
        return rc;
    }

    public static com.quadetro.aris.cltech.common.core.scimport.SCOptionsHolder[] convert(
            SCOptionsHolder[] arg )
    {
        if( arg == null )
        {
            // A null array yields an empty array rather than null: {h, null} becomes {h', null},
            // but a null array becomes one of length 0.
            return new com.quadetro.aris.cltech.common.core.scimport.SCOptionsHolder[0];
        }

        com.quadetro.aris.cltech.common.core.scimport.SCOptionsHolder[] rc = new com.quadetro.aris.cltech.common.core.scimport.SCOptionsHolder[arg.length];
        for( int i = 0; i < arg.length; i++ )
        {
            rc[i] = convert( arg[i] );
        }
        return rc;
    }

    public static com.quadetro.aris.cltech.common.core.scimport.SCOptionsHolder[][] convert(
            SCOptionsHolder[][] arg )
    {
        if( arg == null )
        {
            return new com.quadetro.aris.cltech.common.core.scimport.SCOptionsHolder[0][];
        }

        // Rows go through the one-dimensional overload, so a null row turns into an empty row:
        // {{h}, null} becomes {{h'}, {}}.
        com.quadetro.aris.cltech.common.core.scimport.SCOptionsHolder[][] rc = new com.quadetro.aris.cltech.common.core.scimport.SCOptionsHolder[arg.length][];
        for( int i = 0; i < arg.length; i++ )
        {
            rc[i] = convert( arg[i] );
        }
        return rc;
    }

    public static SCOptionsHolder[] convert(
            com.quadetro.aris.cltech.common.core.scimport.SCOptionsHolder[] arg )
    {
        if( arg == null )
        {
            // This direction follows the same rule: a null core array yields an empty CORBA array.
            return new SCOptionsHolder[0];
        }

        SCOptionsHolder[] rc = new SCOptionsHolder[arg.length];
        for( int i = 0; i < arg.length; i++ )
        {
            rc[i] = convert( arg[i] );
        }
        return rc;
    }

    public static SCOptionsHolder[][] convert(
            com.quadetro.aris.cltech.common.core.scimport.SCOptionsHolder[][] arg )
    {
        if( arg == null )
        {
            return new SCOptionsHolder[0][];
        }

        SCOptionsHolder[][] rc = new SCOptionsHolder[arg.length][];
        for( int i = 0; i < arg.length; i++ )
        {
            rc[i] = convert( arg[i] );
        }
        return rc;
    }
}
