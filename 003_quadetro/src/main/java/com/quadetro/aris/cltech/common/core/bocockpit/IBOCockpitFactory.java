/*
 * Wraps a cockpit implementation in an IBOCockpitDelegate and returns the adapter the ACLManager
 * singleton builds from it, cast to IBOCockpitBI; omitting the flag means false.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBOCockpitFactory {

    public static IBOCockpitBI createAdapter( String key, IBOCockpitBI boCockpit, boolean activateCfg ) {
        IBOCockpitDelegate delegate = new IBOCockpitDelegate( key, boCockpit, activateCfg );
        return (IBOCockpitBI) ACLManager.theInstance().createAdapter(delegate);
    }

    public static IBOCockpitBI createAdapter( String key, IBOCockpitBI boCockpit ) {
        return createAdapter(key, boCockpit, false);
    }    
}
