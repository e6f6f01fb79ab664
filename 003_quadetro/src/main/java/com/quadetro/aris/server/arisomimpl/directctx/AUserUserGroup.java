/*
 * Wraps a user-to-user-group record and its direct context; all behaviour comes from the base
 * class.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserToUserGroupRec;

final class AUserUserGroup
  extends AArisObject
{
  public AUserUserGroup(IUserToUserGroupRec record, ADirectContext context)
  {
    super(record, context);
  }
}
