package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper;

/**
 * Encapsulates result states of the pattern matching process
 */
public class AMTMatchingStatus {

  /**
   * - In a recursive process: an end-point is reached, whose number of connections or attributes in respect to the adjacent object is equal to the pattern
   * - In a matrix process: the matrix information of a pattern object is equal (not with less elements) to the one of a model object
   */
  public static final int MATCH = 1;

  /**
   * - In a recursive process: an end-point is reached, whose number of connections and attributes differ from that of pattern, or there are too few objects
   * - In a matrix process: none of the model objects can match a pattern object according to their matrix information
   */
  public static final int DOESNT_MATCH = 2;

  /**
   * - In a recursive process: an end-point hasn't been reached, so further objects or connections have to be processed
   */
  public static final int CONTINUE = 3;
}
