/*
 * Use-case IDs for the import and portal export data loads, adding to the base ID set. 13402 is
 * the group-children load that preparePortalImport runs by its literal value.
 */
package com.quadetro.aris.server.bl.logic.scimport;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public abstract interface IUseCaseIDs extends IUsecaseBaseIDs
{
  public static final int UCID_SCIMPORT_GETGROUP = 13401;
  public static final int UCID_SCIMPORT_GETCHILDREN_OF_GROUP = 13402;
  public static final int UCID_SCIMPORT_PRTEXPORT_GETCHILDREN_OF_GROUP = 13403;
  public static final int UCID_SCIMPORT_PRTEXPORT_READ_OBJDEF = 13404;
  public static final int UCID_SCIMPORT_PRTEXPORT_GETASSIGNMENTS_OF_OBJDEF = 13405;
  public static final int UCID_SCIMPORT_PRTEXPORT_GETCHILDREN_OF_MODEL = 13406;
}
