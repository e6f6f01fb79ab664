/*
 * Translates VBOItemPair objects between this package and the core package, in both directions,
 * for single pairs, arrays and two-dimensional arrays. Single conversions first ask ARegistry for
 * a user-defined convertor registered under the TL class name. Without one, they build a new pair
 * and pass each id through VActionObjectIdConvertor, so the result holds converted ids rather than
 * the originals. The array forms loop over the single-pair forms.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOItemPairConvertor
{
    
    /**
     * Null returns null before any registry lookup; otherwise the lookup is repeated on every
     * call.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair convert( VBOItemPair tlobj )
    {
        if (tlobj == null)
        {
            return null;
        }
        // The reverse method uses the same key, so a registered convertor receives both TL and CL
        // pairs and must return the type the caller casts to.
        IConvertor userConverter = ARegistry.getUserDefConvertor( VBOItemPair.class.getName() );
        if(userConverter == null )
        {
            com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair xobj = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair();
            // Old and new ids are converted independently; how a null id is handled is left to
            // VActionObjectIdConvertor.
            xobj.m_OldId = VActionObjectIdConvertor.convert(tlobj.m_OldId);
            xobj.m_NewId = VActionObjectIdConvertor.convert(tlobj.m_NewId);
            return xobj;
        }
        
        return (com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair) userConverter.convert( tlobj );
    }
    
    
    public static VBOItemPair convert( com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair objcld )
    {
        if (objcld == null)
        {
            return null;
        }
        IConvertor userConverter = ARegistry.getUserDefConvertor( VBOItemPair.class.getName() );
        if(userConverter == null )
        {
            VBOItemPair obj = new VBOItemPair();
            obj.m_OldId = VActionObjectIdConvertor.convert(objcld.m_OldId);
            obj.m_NewId = VActionObjectIdConvertor.convert(objcld.m_NewId);
            return obj;
        }
        
        return (VBOItemPair) userConverter.convert( objcld );
    }
    
    
    /**
     * Null input gives an empty array; each element, including nulls, goes through the single-pair
     * convert, which returns null for a null pair.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair [] convert( VBOItemPair ojbs [] )
    {
        if (ojbs == null)
        {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[] objclds = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair [ ojbs.length ];
        for ( int i = 0; i < ojbs.length; i++)
        {
            objclds[i] = convert( ojbs[i] );
        }
        return objclds;
    }
    
    /**
     * Rows reuse the one-dimensional form, so a null row becomes an empty array: {{p}, null}
     * becomes {{p'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair [][] convert ( VBOItemPair ojbs [][] )
    {
        if (ojbs == null)
        {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[0][];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[][] objclds = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair [ ojbs.length ][];
        for ( int i = 0; i < ojbs.length; i++)
        {
            objclds[i] = convert(ojbs[i]);
        }
        return objclds;
    }
    
    public static VBOItemPair[] convert( com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[] objclds )
    {
        if ( objclds == null)
        {
            return new VBOItemPair[0];
        }
        VBOItemPair[] objs = new VBOItemPair [ objclds.length ];
        for ( int i = 0; i < objclds.length; i++)
        {
            objs[i] = convert( objclds[i] );
        }
        return objs;
    }
    
    public static VBOItemPair[][] convert ( com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[][] objclds )
    {
        if (objclds == null)
        {
            return new VBOItemPair[0][];
        }
        VBOItemPair[][] objs = new VBOItemPair [ objclds.length ][];
        for ( int i = 0; i < objclds.length; i++)
        {
            objs[i] = convert(objclds[i]);
        }
        return objs;
    }
}
