/*
 * Starts a fetch chain: getFetcher checks the designer once, and each wrap method checks its macro
 * object and returns a fetch built from that designer and that object. Every fetch reached later
 * along the chain is built from the same designer, so this one check covers the whole chain. The
 * steps inside a chain hand back empty fetches when a link is missing, but these entry points
 * refuse null with IllegalArgumentException.
 */
package com.quadetro.aris.client.components.age.datamodeling.fetch;

import com.quadetro.aris.client.components.age.datamodeling.fetch.impl.AFetchCxnDef;
import com.quadetro.aris.client.components.age.datamodeling.fetch.impl.AFetchCxnOcc;
import com.quadetro.aris.client.components.age.datamodeling.fetch.impl.AFetchObjDef;
import com.quadetro.aris.client.components.age.datamodeling.fetch.impl.AFetchObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;

public class AFetcher implements IFetcher {

    /**
     * Set once by getFetcher and never null, because the private constructor leaves getFetcher as
     * the only way to build an instance.
     */
    private final IDesigner m_designer;

    /**
     * Hidden constructor.
     * 
     * @param p_designer
     */
    private AFetcher(IDesigner p_designer) {
        m_designer = p_designer;
    }

    /**
     * Get a fetcher for the given macro designer.
     * 
     * @param p_designer A non null macro designer is required.
     * @return The fetcher.
     */
    public static AFetcher getFetcher(IDesigner p_designer) {
        // Rejecting a null designer here matters because the fetch types call their designer
        // without checking it.
        if (p_designer == null) {
            throw new IllegalArgumentException("Macro designer is not initialized.");
        }
        // A new fetcher is created on each call, and it holds no state beyond the designer.
        return new AFetcher(p_designer);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher#objOcc(com.quadetro.aris.client.components
     * .basecomponents.macro.objects.IObjOcc)
     */
    @Override
    public IFetchObjOcc objOcc(IObjOcc p_occ) {
        // Null is refused rather than wrapped, so a chain never starts empty; an empty fetch only
        // appears later, when a link along the chain is missing.
        if (p_occ == null) {
            throw new IllegalArgumentException("Object occurence is not initialized.");
        }
        return new AFetchObjOcc(m_designer, p_occ);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher#cxnOcc(com.quadetro.aris.client.components
     * .basecomponents.macro.objects.ICxnOcc)
     */
    @Override
    public IFetchCxnOcc cxnOcc(ICxnOcc p_occ) {
        if (p_occ == null) {
            throw new IllegalArgumentException("Connection occurence is not initialized.");
        }
        return new AFetchCxnOcc(m_designer, p_occ);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher#objDef(com.quadetro.aris.client.components
     * .basecomponents.macro.objects.IObjDef)
     */
    @Override
    public IFetchObjDef objDef(IObjDef p_def) {
        if (p_def == null) {
            throw new IllegalArgumentException("Object definition is not initialized.");
        }
        return new AFetchObjDef(m_designer, p_def);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher#cxnDef(com.quadetro.aris.client.components
     * .basecomponents.macro.objects.ICxnDef)
     */
    @Override
    public IFetchCxnDef cxnDef(ICxnDef p_def) {
        if (p_def == null) {
            throw new IllegalArgumentException("Connection definition is not initialized.");
        }
        return new AFetchCxnDef(m_designer, p_def);
    }

}
