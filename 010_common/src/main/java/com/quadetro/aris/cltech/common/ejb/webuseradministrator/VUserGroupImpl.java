/*
 * Marks the ejb user-group type with ITLObject by subclassing it without adding any state or
 * behaviour.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VUserGroupImpl
    extends
        com.quadetro.aris.cltech.common.ejb.webuseradministrator.VUserGroup
    implements
        ITLObject
{
}
