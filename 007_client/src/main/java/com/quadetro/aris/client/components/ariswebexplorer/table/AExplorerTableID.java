/*
 * Closed set of table identifiers built on the test framework's ExplorerTableID. Each constant
 * passes a string to the superclass made of the class name, a dot and the constant's own field
 * name. The private constructor means no further instances can be created outside this class.
 * Table views tag themselves with one of these through setTableTestID; the model, object
 * definition and object occurrence views in this package do so with MODEL_TABLE, OBJDEF_TABLE and
 * OBJOCC_TABLE.
 */
package com.quadetro.aris.client.components.ariswebexplorer.table;

import com.quadetro.framework.testframework.ExplorerTableID;

public class AExplorerTableID extends ExplorerTableID
{

  /**
   * Attached by AObjDefTableView. Each identifier string repeats its field name after the
   * "AExplorerTableID." prefix, so a new constant should follow the same pattern to keep its
   * string distinct from the others.
   */
  public final static AExplorerTableID   OBJDEF_TABLE                       = new AExplorerTableID(
                                                                                "AExplorerTableID.OBJDEF_TABLE");
  /**
   * Attached by AModelTableView in its constructor.
   */
  public final static AExplorerTableID   MODEL_TABLE                        = new AExplorerTableID(
                                                                                "AExplorerTableID.MODEL_TABLE");
  /**
   * Attached by AObjOccTableView in its constructor.
   */
  public final static AExplorerTableID   OBJOCC_TABLE                       = new AExplorerTableID(
                                                                                "AExplorerTableID.OBJOCC_TABLE");
  /**
   * This constant and the ones below follow the same prefix-plus-field-name rule; none of them is
   * attached by the views in this package.
   */
  public final static AExplorerTableID   DATABASE_TABLE                     = new AExplorerTableID(
                                                                                "AExplorerTableID.DATABASE_TABLE");
  public final static AExplorerTableID   SERVER_TABLE                       = new AExplorerTableID(
                                                                                "AExplorerTableID.SERVER_TABLE");
  public final static AExplorerTableID   SCRIPT_TABLE                       = new AExplorerTableID(
                                                                                "AExplorerTableID.SCRIPT_TABLE");
  public final static AExplorerTableID   OVERVIEW_TABLE                     = new AExplorerTableID(
                                                                                "AExplorerTableID.OVERVIEW_TABLE");
  public final static AExplorerTableID   COMMONFILE_TABLE                   = new AExplorerTableID(
                                                                                "AExplorerTableID.COMMONFILE_TABLE");
  public final static AExplorerTableID   PROFILE_TABLE                      = new AExplorerTableID(
                                                                                "AExplorerTableID.PROFILE_TABLE");
  public final static AExplorerTableID   PROFILE_RULE_TABLE                 = new AExplorerTableID(
                                                                                "AExplorerTableID.PROFILE_RULE_TABLE");
  public final static AExplorerTableID   RULE_TABLE                         = new AExplorerTableID(
                                                                                "AExplorerTableID.RULE_TABLE");
  public final static AExplorerTableID   RULE_KIND_TABLE                    = new AExplorerTableID(
                                                                                "AExplorerTableID.RULE_KIND_TABLE");
  public final static AExplorerTableID   USER_TABLE                         = new AExplorerTableID(
                                                                                "AExplorerTableID.USER_TABLE");
  public final static AExplorerTableID   VARIANT_TABLE                      = new AExplorerTableID(
                                                                                "AExplorerTableID.VARIANT_TABLE");
  /**
   * The BOADMIN and BO_COCKPIT identifiers keep the same naming rule, so each string stays unique
   * as long as field names are unique.
   */
  public final static AExplorerTableID   BOADMIN_DIMENSION_FOLDER_TABLE     = new AExplorerTableID(
                                                                                "AExplorerTableID.BOADMIN_DIMENSION_FOLDER_TABLE");
  public final static AExplorerTableID   BOADMIN_TEMPLATES_FOLDER_TABLE     = new AExplorerTableID(
                                                                                "AExplorerTableID.BOADMIN_TEMPLATES_FOLDER_TABLE");
  public final static AExplorerTableID   BO_COCKPIT_OBJECT_TABLE            = new AExplorerTableID(
                                                                                "AExplorerTableID.BO_COCKPIT_OBJECT_TABLE");
  public final static AExplorerTableID   BO_COCKPIT_INSTANCES_TABLE         = new AExplorerTableID(
                                                                                "AExplorerTableID.BO_COCKPIT_INSTANCES_TABLE");
  public final static AExplorerTableID   BO_COCKPIT_TEMPLATES_TABLE         = new AExplorerTableID(
                                                                                "AExplorerTableID.BO_COCKPIT_TEMPLATES_TABLE");

  /**
   * Private, so the constants above are the only instances; the id string is handed unchanged to
   * ExplorerTableID.
   */
  private AExplorerTableID(final String id)
  {
    super(id);
  }

}
