/*
 * Translates fonts between the TL-type VBOFont of this package and the CL-type VBOFont of the core
 * package, in both directions, for single objects, arrays and two-dimensional arrays. The array
 * forms pass each element to the single-object forms. Those first ask ARegistry for a user-defined
 * convertor registered under the TL class name, and otherwise copy the four fields into a new
 * object.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOFontConvertor
{
    
    /**
     * Null yields null before the registry is touched; otherwise the registry is queried on every
     * call.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOFont convert( VBOFont tlobj )
    {
        if (tlobj == null)
        {
            return null;
        }
        // The key is the TL class name in both directions, so one registered convertor receives
        // both TL and CL fonts and must return the type the caller casts to.
        IConvertor userConverter = ARegistry.getUserDefConvertor( VBOFont.class.getName() );
        if(userConverter == null )
        {
            com.quadetro.aris.cltech.common.core.boanalysis.VBOFont xobj = new com.quadetro.aris.cltech.common.core.boanalysis.VBOFont();
            // Field-by-field copy; the family String is shared rather than copied, which is
            // harmless because String is immutable.
            xobj.m_Family = tlobj.m_Family;
            xobj.m_iSize = tlobj.m_iSize;
            xobj.m_iStyle = tlobj.m_iStyle;
            xobj.m_iWeight = tlobj.m_iWeight;
            return xobj;
        }

        return (com.quadetro.aris.cltech.common.core.boanalysis.VBOFont) userConverter.convert( tlobj );
    }
    
    
    /**
     * Mirror of the method above for the CL-to-TL direction, using the same registry key.
     */
    public static VBOFont convert( com.quadetro.aris.cltech.common.core.boanalysis.VBOFont objcld )
    {
        if (objcld == null)
        {
            return null;
        }
        IConvertor userConverter = ARegistry.getUserDefConvertor( VBOFont.class.getName() );
        if(userConverter == null )
        {
            VBOFont obj = new VBOFont();
            obj.m_Family = objcld.m_Family;
            obj.m_iSize = objcld.m_iSize;
            obj.m_iStyle = objcld.m_iStyle;
            obj.m_iWeight = objcld.m_iWeight;
            return obj;
        }
        
        return (VBOFont) userConverter.convert( objcld );
    }
    
    
    /**
     * A null array gives an empty array, never null; null elements stay null because the
     * single-object convert returns null for them.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOFont [] convert( VBOFont ojbs [] )
    {
        if (ojbs == null)
        {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[] objclds = new com.quadetro.aris.cltech.common.core.boanalysis.VBOFont [ ojbs.length ];
        for ( int i = 0; i < ojbs.length; i++)
        {
            objclds[i] = convert( ojbs[i] );
        }
        return objclds;
    }
    
    /**
     * Rows are converted with the one-dimensional form, so a null row becomes an empty row: {{f},
     * null} turns into {{f'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOFont [][] convert ( VBOFont ojbs [][] )
    {
        if (ojbs == null)
        {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[0][];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[][] objclds = new com.quadetro.aris.cltech.common.core.boanalysis.VBOFont [ ojbs.length ][];
        for ( int i = 0; i < ojbs.length; i++)
        {
            objclds[i] = convert(ojbs[i]);
        }
        return objclds;
    }
    
    public static VBOFont[] convert( com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[] objclds )
    {
        if ( objclds == null)
        {
            return new VBOFont[0];
        }
        VBOFont[] objs = new VBOFont [ objclds.length ];
        for ( int i = 0; i < objclds.length; i++)
        {
            objs[i] = convert( objclds[i] );
        }
        return objs;
    }
    
    public static VBOFont[][] convert ( com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[][] objclds )
    {
        if (objclds == null)
        {
            return new VBOFont[0][];
        }
        VBOFont[][] objs = new VBOFont [ objclds.length ][];
        for ( int i = 0; i < objclds.length; i++)
        {
            objs[i] = convert(objclds[i]);
        }
        return objs;
    }
}
