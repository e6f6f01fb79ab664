package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
     * User group with detailed information
     */
public class VDetailedUserGroupImpl extends VDetailedUserGroup implements com.quadetro.aris.common.cl.framework.ITLObject
{

} // class VDetailedUserGroupImpl
