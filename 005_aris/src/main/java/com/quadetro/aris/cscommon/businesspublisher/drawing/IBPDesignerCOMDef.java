package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMDef;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

/**
 * Also an IBPViewSource, so it can be passed wherever a view source is accepted.
 */
public interface IBPDesignerCOMDef extends IDesignerCOMDef, IBPViewSource {

  /**
   * Returns the metafile of this COM definition.
   *
   * @return The metafile
   */
  AMetafile getMetafile();
}
