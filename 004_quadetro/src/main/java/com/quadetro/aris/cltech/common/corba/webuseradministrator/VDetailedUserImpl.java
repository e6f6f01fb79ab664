/*
 * Concrete CORBA-side detailed user class, adding only the ITLObject marker.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class VDetailedUserImpl extends VDetailedUser implements com.quadetro.aris.common.cl.framework.ITLObject
{

} // class VDetailedUserImpl
