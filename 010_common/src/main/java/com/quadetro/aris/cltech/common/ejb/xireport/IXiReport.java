/*
 * Declares no members of its own; every method comes from IArisWebComponent.
 */
package com.quadetro.aris.cltech.common.ejb.xireport;

import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;

public interface IXiReport extends IArisWebComponent{

}
