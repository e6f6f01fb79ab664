/*
 * Empty interface that combines the admin operations and the web component contract with CORBA's
 * IDLEntity marker.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public interface IBOAdmin extends com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations, com.quadetro.aris.cltech.common.corba.web.IArisWebComponent, org.omg.CORBA.portable.IDLEntity

{
} // interface IBOAdmin
