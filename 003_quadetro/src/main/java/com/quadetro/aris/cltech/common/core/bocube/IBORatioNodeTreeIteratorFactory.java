/*
 * Builds an iterator adapter by wrapping the given implementation in an
 * IBORatioNodeTreeIteratorDelegate and returning what the ACLManager singleton creates from it,
 * cast to IBORatioNodeTreeIteratorBI.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBORatioNodeTreeIteratorFactory {

    public static IBORatioNodeTreeIteratorBI createAdapter( String key, IBORatioNodeTreeIteratorBI boRatioNodeTreeIterator, boolean activateCfg ) {
        IBORatioNodeTreeIteratorDelegate delegate = new IBORatioNodeTreeIteratorDelegate( key, boRatioNodeTreeIterator, activateCfg );
        return (IBORatioNodeTreeIteratorBI) ACLManager.theInstance().createAdapter(delegate);
    }

    /**
     * Shortcut that passes false as the config flag.
     */
    public static IBORatioNodeTreeIteratorBI createAdapter( String key, IBORatioNodeTreeIteratorBI boRatioNodeTreeIterator ) {
        return createAdapter(key, boRatioNodeTreeIterator, false);
    }    
}
