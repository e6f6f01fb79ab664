/*
 * Converts between remote StubHolder objects and IBOMergeBI adapters, singly or in one- and
 * two-dimensional arrays. Both single conversions first consult ARegistry under the IBOMerge class
 * name and defer to a registered convertor. Otherwise a StubHolder becomes a new IBOMergeAdapter,
 * and an adapter becomes a new StubHolder with the same key and stub. Null single inputs give
 * null, and null arrays give empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBOMergeConvertor {
    public static IBOMergeBI convert(StubHolder stubHolder) {
        if (stubHolder == null) {
            return null;
        }
        // The same registry key serves both directions, so a registered convertor must accept
        // either a StubHolder or an IBOMergeBI and return the other.
        IConvertor convertor = ARegistry.getUserDefConvertor(IBOMerge.class.getName());
        if (convertor != null) {
            return (IBOMergeBI)convertor.convert(stubHolder);
        }
        return new IBOMergeAdapter(stubHolder.getKey(), (IBOMerge)stubHolder.getStub());
    }
    
    public static StubHolder convert(IBOMergeBI adapter) {
        if (adapter == null) {
            return null;
        }
        IConvertor convertor = ARegistry.getUserDefConvertor(IBOMerge.class.getName());
        if (convertor != null) {
            return (StubHolder)convertor.convert(adapter);
        }
        // Without a registered convertor, any IBOMergeBI implementation that does not extend
        // AAdapter fails here with ClassCastException, and so does a stub that is not an IBOMerge.
        AAdapter bIAdapter = (AAdapter)adapter;
        return new StubHolder(bIAdapter._getKey(), (IBOMerge)bIAdapter._getStub());
    }
    
    public static StubHolder[] convert(IBOMergeBI[] adapters) {
        if (adapters == null) {
            return new StubHolder[0];
        }
        StubHolder[] ret = new StubHolder[adapters.length];
        for (int i = 0; i < adapters.length; i++) {
            ret[i] = convert(adapters[i]);
        }
        return ret;
    }
    
    /**
     * Rows go through the one-dimensional overload, so a null row comes back as an empty
     * StubHolder array, not null.
     */
    public static StubHolder[][] convert(IBOMergeBI[][] adapterss) {
        if (adapterss == null) {
            return new StubHolder[0][];
        }
        StubHolder[][] ret = new StubHolder[adapterss.length][];
        for (int i = 0; i < adapterss.length; i++) {
            ret[i] = convert(adapterss[i]);
        }
        return ret;
    }
    
    public static IBOMergeBI[] convert(StubHolder[] stubHolders) {
        if (stubHolders == null) {
            return new IBOMergeBI[0];
        }
        IBOMergeBI[] ret = new IBOMergeBI[stubHolders.length];
        for (int i = 0; i < stubHolders.length; i++) {
            ret[i] = convert(stubHolders[i]);
        }
        return ret;
    }
    
    public static IBOMergeBI[][] convert(StubHolder[][] stubHolderss) {
        if (stubHolderss == null) {
            return new IBOMergeBI[0][];
        }
        IBOMergeBI[][] ret = new IBOMergeBI[stubHolderss.length][];
        for (int i = 0; i < stubHolderss.length; i++) {
            ret[i] = convert(stubHolderss[i]);
        }
        return ret;
    }
}
