/*
 * Concrete subclass of the abstract corba VAttributeRefresher, also typed as ITLObject for the
 * convertors.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttributeRefresherImpl
	extends com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresher
	implements ITLObject
{}
