/*
 * Subclasses VAttributeRefresher without adding members, only marking instances as ITLObject.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VAttributeRefresherImpl
	
	extends com.quadetro.aris.cltech.common.ejb.webdesigner.VAttributeRefresher
	implements com.quadetro.aris.common.cl.framework.ITLObject
	
{
	
	
	
}
