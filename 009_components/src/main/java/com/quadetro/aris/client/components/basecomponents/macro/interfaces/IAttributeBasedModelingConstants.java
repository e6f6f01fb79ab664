/*
 * Integer constants for the concrete-date labeling style and its time grids, which IMacroConstants
 * inherits so scripts can use them.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyleEnum;

public interface IAttributeBasedModelingConstants {
  /**
   * Read from the DateConcrete labeling style enum when the interface initializes, so it always
   * equals that enum's attribute value.
   */
  int CONCRETE_DATE_STYLE                    = ALabelingStyleEnum.DateConcrete.getAttributeValue();
  int CONCRETE_DATE_GRID_YEARS               = 5649;
  int CONCRETE_DATE_GRID_MONTH               = 5651;
  int CONCRETE_DATE_GRID_WEEKS               = 5652;
  int CONCRETE_DATE_GRID_DAYS                = 5653;
  /**
   * Zero selects no grid.
   */
  int CONCRETE_DATE_GRID_NONE                = 0;

}
