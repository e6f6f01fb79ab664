/*
 * Use case ID constants for model transformation server calls. They are numbered one after another
 * from 52001 to 52014. Interface fields are public static final, so the modifiers written here add
 * nothing.
 */
package com.quadetro.aris.server.bl.logic.mtexecution;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * Use case IDs for server side model transformation functionality.
 *
 */
public interface IUseCaseIDs extends IUsecaseBaseIDs
{
  /**
   * New IDs can continue at 52015 to keep the range one after another and free of duplicates
   * inside this interface.
   */
  final static int UCID_GET_TRANSFORMATION_MODEL = 52001;
  final static int UCID_GET_GENERATOR_NET = 52002;
  final static int UCID_GET_GROUP_BY_OID = 52003;
  final static int UCID_GET_MODEL_BY_OID = 52004;
  final static int UCID_GET_GROUP_BY_GUID = 52005;
  final static int UCID_GET_LANGUAGE_BY_OID = 52006;
  final static int UCID_GET_CONNECTABLE_DEF_BY_GUID = 52007;
  final static int UCID_GET_MODEL_TIMESTAMP = 52008;
  final static int UCID_GET_AVAILABLE_TRANSFORMATIONS = 52009;
  final static int UCID_GET_ROOTGROUP = 52010;
  final static int UCID_GET_TRANSFORMATION_CONSTANTS = 52011;
  final static int UCID_GET_ITEM_BY_OID = 52012;
  final static int UCID_GET_TRANSFORMATION_DEF_MODEL = 52013;
  final static int UCID_GET_ALL_ITEMS_BY_OIDS = 52014;
}
