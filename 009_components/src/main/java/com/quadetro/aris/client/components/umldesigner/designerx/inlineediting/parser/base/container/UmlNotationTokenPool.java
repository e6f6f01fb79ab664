/*
 * Keeps parsed tokens in a LinkedHashMap keyed by each token's getTokenKey(true), so adding a
 * token with an existing key replaces the earlier one but keeps its original position;
 * getTokenList returns the tokens in insertion order.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.container;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.IUmlNotationToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Verwaltet die geparsten Token
 *
 */
class UmlNotationTokenPool 
{
	/**
	 * Ablage der parsed Token
	 */
    LinkedHashMap tokenHashMap;

    
    UmlNotationTokenPool() {
        tokenHashMap = new LinkedHashMap();
    }

    /**
     * Löscht alle Token
     *
     */
    void clear()
    {
    	tokenHashMap.clear();
    }

    void add(IUmlNotationToken token)
    {
    	tokenHashMap.put( token.getTokenKey(true), token);
    }

    /**
     * @return Liste von IUmlNotationToken
     */
    List getTokenList() {
        // Returns a new list, so callers can iterate or filter it while tokens are still being
        // added or cleared.
        return new ArrayList( tokenHashMap.values() );
    }

}
