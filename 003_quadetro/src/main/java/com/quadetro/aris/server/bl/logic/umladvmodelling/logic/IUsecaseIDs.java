/*
 * Use case identifiers for this module, added to the base set. SynchronizeExecuter passes
 * UCID_LOAD_OBJDEF and UCID_ROOT_GROUP to IArisContext.execUseCase to fetch an object definition
 * and the root group.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.logic;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public interface IUsecaseIDs
  extends IUsecaseBaseIDs
{
  public static final int UCID_UML_GETDEFINITIONS = 35000;
  public static final int UCID_UML_GETBASECXNENDS = 35001;
  public static final int UCID_UML_GETTARGETGROUP = 35002;
  public static final int UCID_UML_GETALLDEFS = 35003;
  public static final int UCID_ROOT_GROUP = 35004;
  public static final int UCID_LOAD_OBJDEF = 35005;
  public static final int UCID_GET_ALL_NAMES = 35006;
}
