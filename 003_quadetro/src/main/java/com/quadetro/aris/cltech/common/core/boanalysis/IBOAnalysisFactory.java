/*
 * Builds an adapter for an analysis implementation by wrapping it in an IBOAnalysisDelegate and
 * letting the ACLManager singleton produce the object returned as IBOAnalysisBI; the two-argument
 * form passes false as the config flag.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBOAnalysisFactory {

    public static IBOAnalysisBI createAdapter( String key, IBOAnalysisBI boAnalysis, boolean activateCfg ) {
        IBOAnalysisDelegate delegate = new IBOAnalysisDelegate( key, boAnalysis, activateCfg );
        return (IBOAnalysisBI) ACLManager.theInstance().createAdapter(delegate);
    }

    public static IBOAnalysisBI createAdapter( String key, IBOAnalysisBI boAnalysis ) {
        return createAdapter(key, boAnalysis, false);
    }    
}
