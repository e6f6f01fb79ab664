package com.quadetro.aris.server.bl.logic.variants;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * The interface IUseCaseIDs contains constants for the use cases of the variants.
 */
public interface IUseCaseIDs extends IUsecaseBaseIDs
{

  /**
   * ucid value to get model guids.
   */
  public static final int UCID_GET_MODEL_GUIDS = 40001;

  /**
   * ucid value to get a list of variants of models
   */
  public static final int UCID_GET_MODEL_VARIANTS = 40002;

  /**
   * ucid value to set a model variant.
   */
  public static final int UCID_SET_MODEL_VARIANT = 40003;

  /**
   * ucid value to get object definition guids.
   */
  public static final int UCID_GET_OBJDEF_GUIDS = 40004;

  /**
   * ucid value to get a list of variants of object definitions
   */
  public static final int UCID_GET_OBJDEF_VARIANTS = 40005;

  /**
   * ucid value to set an object definition variant.
   */
  public static final int UCID_SET_OBJDEF_VARIANT = 40006;

} // end of interface
