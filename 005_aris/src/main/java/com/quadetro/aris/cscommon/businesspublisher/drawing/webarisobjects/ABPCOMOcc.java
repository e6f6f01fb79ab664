/*
 * Represents a COM object occurrence on a model, built on ABPHasUnion with the COM occurrence type
 * constant. The drawing comes from its COM definition as a metafile object only, never as raw
 * bytes. Moving it and laying it out change only its bounding box.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerCOMDef;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerCOMOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Rectangle;

public final class ABPCOMOcc extends ABPHasUnion implements IBPDesignerCOMOcc {
  /**
   * Set once at construction and checked through the logger. Every metafile request goes to it.
   */
  private final IBPDesignerCOMDef m_designerCOMDef;

  public ABPCOMOcc(final long objDefMgrId, final IBPDesignerModel model, final IBPViewSource viewSource, final String id,
          final IBPDesignerCOMDef designerCOMDef, final IDesignerUnion union, final int gotId,
          final Rectangle boundingBox, final boolean invisible) {
    // The type constant passed up tells the base class what kind of occurrence this is.
    super(objDefMgrId, model, viewSource, ABPCommonUtils.COMOCC_TYPE, id, union, gotId, boundingBox, invisible);

    // some assertions that should never fail anywhere
    ABPLoggerProvider.getLogger().assureIf(null, designerCOMDef != null,
            "Parameter designerCOMDef must not be null!");

    m_designerCOMDef = designerCOMDef;
  }

  public final AMetafile getMetafile() {
    return m_designerCOMDef.getMetafile();
  }

  /**
   * Always throws, so callers must use getMetafile instead.
   */
  public final byte[] getMetafileBytes() {
    throw new UnsupportedOperationException(
            "Only support of ABPCOMOcc.getMetafile because " + "of memory consumption.");
  }

  @Override
  public final void move(int x, int y) {
    // Moving shifts only the bounding box data kept by the base class.
    moveBoundingBoxData(x, y);
  }

  public final void changeForLayout(final Rectangle boundingBox) {
    // Layout replaces the bounding box with the given rectangle; nothing else changes.
    setBoundingBox(boundingBox);
  }

  public final IDesignerCOMDef getDesignerCOMDef() {
    return m_designerCOMDef;
  }
}
