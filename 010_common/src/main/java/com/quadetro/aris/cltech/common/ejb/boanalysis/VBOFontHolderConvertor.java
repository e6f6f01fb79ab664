/*
 * Translates VBOFontHolder objects between this package and the core package in both directions,
 * for single holders, arrays and two-dimensional arrays. A single conversion builds a fresh holder
 * and hands its value to VBOFontConvertor. Any user-defined font convertor registered in ARegistry
 * therefore applies to the wrapped font, while the holder itself is never looked up in the
 * registry. The array forms loop over the single-holder forms.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class VBOFontHolderConvertor
{
    
    /**
     * A null holder gives null; a holder whose value is null gives a new holder with a null value,
     * since VBOFontConvertor returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder convert( VBOFontHolder tlobj )
    {
        if (tlobj == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder xobj = new com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder();
        xobj.value = VBOFontConvertor.convert(tlobj.value);
        return xobj;
    }
    
    
    public static VBOFontHolder convert( com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder objcld )
    {
        if (objcld == null)
        {
            return null;
        }
        VBOFontHolder obj = new VBOFontHolder();
        obj.value = VBOFontConvertor.convert(objcld.value);
        return obj;
    }
    
    
    /**
     * Null input gives an empty array rather than null; null holders inside it stay null.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder [] convert( VBOFontHolder ojbs [] )
    {
        if (ojbs == null)
        {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[] objclds = new com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder [ ojbs.length ];
        for ( int i = 0; i < ojbs.length; i++)
        {
            objclds[i] = convert( ojbs[i] );
        }
        return objclds;
    }
    
    /**
     * Each row goes through the one-dimensional form, so a null row comes back as an empty array,
     * not null: {{h}, null} becomes {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder [][] convert ( VBOFontHolder ojbs [][] )
    {
        if (ojbs == null)
        {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[][] objclds = new com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder [ ojbs.length ][];
        for ( int i = 0; i < ojbs.length; i++)
        {
            objclds[i] = convert(ojbs[i]);
        }
        return objclds;
    }
    
    public static VBOFontHolder[] convert( com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[] objclds )
    {
        if ( objclds == null)
        {
            return new VBOFontHolder[0];
        }
        VBOFontHolder[] objs = new VBOFontHolder [ objclds.length ];
        for ( int i = 0; i < objclds.length; i++)
        {
            objs[i] = convert( objclds[i] );
        }
        return objs;
    }
    
    public static VBOFontHolder[][] convert ( com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[][] objclds )
    {
        if (objclds == null)
        {
            return new VBOFontHolder[0][];
        }
        VBOFontHolder[][] objs = new VBOFontHolder [ objclds.length ][];
        for ( int i = 0; i < objclds.length; i++)
        {
            objs[i] = convert(objclds[i]);
        }
        return objs;
    }
        
}
