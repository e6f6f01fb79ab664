package com.quadetro.aris.server.bl.logic.businessrulesdesigner.usecases;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * This interface defines the use case IDs of the
 * business rules designer.
 */
public interface BRDesignerUseCaseIDs extends IUsecaseBaseIDs
{
  /**
   * The exporter executes use cases by these IDs once BRDesignerUseCases.xml has been registered.
   */
  public static final int UCID_BR_DESIGNER_GET_GROUP   = 70001;
  public static final int UCID_BR_DESIGNER_GET_MODEL   = 70002;
  public static final int UCID_BR_DESIGNER_GET_OBJ_DEF = 70003;
  public static final int UCID_BR_DESIGNER_GET_OBJ_OCC = 70004;  
}
