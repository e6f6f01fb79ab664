/*
 * Extends SOABaseElement with access to the element's SOAArisAccessForElement handle.
 */
package com.quadetro.aris.common.soa.soaom;

import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForElement;

public interface SOAElement extends SOABaseElement {

    public SOAArisAccessForElement getArisAccess();
    
}
