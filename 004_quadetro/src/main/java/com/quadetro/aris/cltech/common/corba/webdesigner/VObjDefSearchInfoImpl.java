/*
 * The concrete CORBA-side VObjDefSearchInfo class; it is marked as ITLObject so the convertors can
 * accept and return it.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VObjDefSearchInfoImpl extends VObjDefSearchInfo implements ITLObject {
};
