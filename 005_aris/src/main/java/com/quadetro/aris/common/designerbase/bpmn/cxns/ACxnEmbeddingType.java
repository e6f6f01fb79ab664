package com.quadetro.aris.common.designerbase.bpmn.cxns;

/**
 * Describes how a connection between two objects is shown and whether it is embedded.
 */
public enum ACxnEmbeddingType {
  /**
   * The switches in ADesignerConnectionHelper list every constant by name. A new constant would
   * fall to their default branch, which soft-asserts and returns false.
   */
  ONLY_EMBEDDED_BOTH,  //for here I create in any case a connection between src and trg
  ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG,  //here is a connection between source und target only possible if the target is a surrounding object of the source
  ONLY_EMBEDDED_CONTAINED_FROM_TRG_TO_SRC, //last two types ONLY_EMBEDDED... need special behavior at moving
  INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG, //invisible connection between objects that is not embedded
  INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC,
  ONLY_EMBEDDED_INTERSECTION, //only possible between objects if both "INTERSECT"
  VISIBLE_AND_EMBEDDED, //default type, e.g. for non BPMN models, here all connections are embedded in any case
  ONLY_VISIBLE //connection is visible but not embedded
}
