/*
 * Wraps a cube implementation in an IBOCubeDelegate and returns the ACLManager singleton's adapter
 * for it as IBOCubeBI; the two-argument form uses false as the flag.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBOCubeFactory {

    public static IBOCubeBI createAdapter( String key, IBOCubeBI boCube, boolean activateCfg ) {
        IBOCubeDelegate delegate = new IBOCubeDelegate( key, boCube, activateCfg );
        return (IBOCubeBI) ACLManager.theInstance().createAdapter(delegate);
    }

    public static IBOCubeBI createAdapter( String key, IBOCubeBI boCube ) {
        return createAdapter(key, boCube, false);
    }    
}
