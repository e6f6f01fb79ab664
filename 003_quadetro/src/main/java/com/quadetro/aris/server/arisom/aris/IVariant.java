/*
 * Declares an object that has variants: it links to a variant master and lists its own variants as
 * an array.
 */
package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface fuer ARIS-Objekte, die Varianten besitzen
 * (z.B. Definitionen und Modelle).
 * 
 */
public interface IVariant extends IHasAttr, IHasModifiableGUID, IHasGroup
{
    /**
     * The master can be read and set both as a GUID and as an object.
     */
    public abstract IGUID getVariantMasterGUID();
    
    public abstract void setVariantMasterGUID( IGUID variantMasterGUID ) throws AAOMException;

    public abstract IVariant getVariantMaster();

    public abstract void setVariantMaster( IVariant variantMaster ) throws AAOMException;

    public abstract IVariant[] getVariants();
}
