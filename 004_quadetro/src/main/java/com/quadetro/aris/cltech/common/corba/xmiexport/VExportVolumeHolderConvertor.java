/*
 * Translates VExportVolume holders between this CORBA package and the core xmiexport package, in
 * both directions, for single holders, arrays and two-dimensional arrays. Each holder becomes a
 * new holder on the other side, and VExportVolumeConvertor converts the value it holds. The array
 * forms loop over the single-holder form, and the 2-D forms loop over the 1-D forms. A null holder
 * maps to null, but a null array maps to an empty array, never to null.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public class VExportVolumeHolderConvertor
{
    public VExportVolumeHolderConvertor()
    {
    }

    /**
     * A holder whose value is null still yields a new holder; what its value becomes is decided by
     * VExportVolumeConvertor.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportVolumeHolder convert(VExportVolumeHolder holder)
    {
        if(holder == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.xmiexport.VExportVolumeHolder coreHolder = new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolumeHolder();
            coreHolder.value = VExportVolumeConvertor.convert(holder.value);
            return coreHolder;
        }
    }

    public static VExportVolumeHolder convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportVolumeHolder coreHolder)
    {
        if(coreHolder == null)
        {
            return null;
        } else
        {
            VExportVolumeHolder holder = new VExportVolumeHolder();
            holder.value = VExportVolumeConvertor.convert(coreHolder.value);
            return holder;
        }
    }

    /**
     * Elements are converted by position, so null slots stay null: {h, null} gives {h', null}.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportVolumeHolder[] convert(VExportVolumeHolder holders[])
    {
        if(holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolumeHolder[0];
        } else
        {
            com.quadetro.aris.cltech.common.core.xmiexport.VExportVolumeHolder coreHolders[] = new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolumeHolder[holders.length];
            for(int i = 0; i < holders.length; i++)
                coreHolders[i] = convert(holders[i]);

            return coreHolders;
        }
    }

    /**
     * Each row goes through the 1-D overload, so a null row becomes an empty row: {{h}, null}
     * converts to {{h'}, {}}, and the outer length is kept.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportVolumeHolder[][] convert(VExportVolumeHolder holders[][])
    {
        if(holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolumeHolder[0][];
        } else
        {
            com.quadetro.aris.cltech.common.core.xmiexport.VExportVolumeHolder coreHolders[][] = new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolumeHolder[holders.length][];
            for(int i = 0; i < holders.length; i++)
                coreHolders[i] = convert(holders[i]);

            return coreHolders;
        }
    }

    public static VExportVolumeHolder[] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportVolumeHolder coreHolders[])
    {
        if(coreHolders == null)
        {
            return new VExportVolumeHolder[0];
        } else
        {
            VExportVolumeHolder holders[] = new VExportVolumeHolder[coreHolders.length];
            for(int i = 0; i < coreHolders.length; i++)
                holders[i] = convert(coreHolders[i]);

            return holders;
        }
    }

    /**
     * Rows are handled as in the opposite direction: null rows turn into zero-length arrays.
     */
    public static VExportVolumeHolder[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportVolumeHolder coreHolders[][])
    {
        if(coreHolders == null)
        {
            return new VExportVolumeHolder[0][];
        } else
        {
            VExportVolumeHolder holders[][] = new VExportVolumeHolder[coreHolders.length][];
            for(int i = 0; i < coreHolders.length; i++)
                holders[i] = convert(coreHolders[i]);

            return holders;
        }
    }
}
