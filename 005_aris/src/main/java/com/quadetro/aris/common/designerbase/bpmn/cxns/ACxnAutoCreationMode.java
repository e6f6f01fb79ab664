/*
 * Lists the ways a connection may be created and deleted automatically.
 */
package com.quadetro.aris.common.designerbase.bpmn.cxns;

public enum ACxnAutoCreationMode {
  NO_AUTOMATICAL_CREATION,
  AUTO_CREATE_AND_DELETE_FOR_BOUNDARY_OBJECTS,
  AUTO_CREATE_AND_DELETE_FOR_SRC_SURROUNDS_TRG,
  AUTO_CREATE_AND_DELETE_FOR_TRG_SURROUNDS_SRC
}
