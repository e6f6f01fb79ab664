/*
 * Writes one free-form text occurrence as an FFTextOcc element, which holds only a Position and an
 * optional Size. An occurrence is skipped when its definition is in the run's ignored set, and
 * that check only sees definitions already processed in the same run. The font, flags and size
 * come from the first attribute occurrence when there is one.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.ITextDef;
import com.quadetro.aris.server.ul.aris.ITextOcc;

public class AXMLArisExportItemTextOcc extends AXMLArisExportItemOcc {

  public AXMLArisExportItemTextOcc(IGlobals method, IArisObject arisObject) {
    super(method, arisObject);
  }

  @Override
  public void doItem() throws AXMLExportException {
    ITextOcc Occ = (ITextOcc) getArisObject();

    StringBuffer output = new StringBuffer("FFTextOcc").append(" ");
    try {
      ITextDef def = (ITextDef) Occ.getDefinition();

      // do not export free-form text occs if their definitions were not exported because they had no fft-attr or model-attr defined
      if (getGlobals().getExportRunCommon().isIgnoredFFText(def.getOID()))
        return;

      IAttrOcc[] attrs = Occ.getAttrOccs();
      int symbolflag = Occ.getFlags();
      short alignment = Occ.getAlignment();
      APosition fftSize = null;

      IOID fontID;
      // With no attribute occurrences, the run's default font style sheet is used, the
      // occurrence's own flags are kept and no size is taken. Otherwise all three come from the
      // first attribute occurrence.
      if ((attrs == null) || (attrs.length == 0)) {
        fontID = getGlobals().getExportRunCommon().getDefaultFontStyleSheetOID();
      } else {
        fontID = attrs[0].getFontStyleSheetWithFallback().getOID();
        symbolflag = attrs[0].getFlags();
        fftSize = attrs[0].getSize();
      }

      int indent1 = getIndent() + 1;

      // The ID attribute is written only for occurrences that belong to a union, so that the
      // union's TextOccs.IdRefs can point to them.
      if (Occ.getParentUnion() != null) {
        output.append(AXMLTagHelper.attributeOIDTag("FFTextOcc.ID", "FFTextOcc", Occ.getOID()))
            .append(" ");
      }
      // SymbolFlag combines the occurrence's own flags with symbolflag, which holds the first
      // attribute's flags when one exists.
      output
          .append(
              AXMLTagHelper.attributeOIDTag("FFTextDef.IdRef", "FFTextDef", def.getOID()))
          .append("\r\n")
          .append(AXMLTagHelper.getTabs(indent1))
          .append(AXMLTagHelper.attributeOIDTag("FontSS.IdRef", "FontSS", fontID))
          .append("\r\n")
          .append(
              AXMLTagHelper.attributeTag(indent1, "SymbolFlag", AXMLTagHelper.getTextOccSymbolflagText(
                  Occ.getFlags(), symbolflag)));

      if (!isMinimizedExport()) {
        String alignmentOut = AXMLTagHelper.attributeTag(indent1, "Alignment", AXMLTagHelper
            .getAlignmentText(alignment));
        output.append("\r\n").append(alignmentOut);

        String zorder = AXMLTagHelper.attributeTag(indent1, "Zorder", Occ.getZOrder());
        output.append("\r\n").append(zorder);
      }
      write(AXMLTagHelper.openTag(getIndent(), output.toString()) + "\r\n");
      write(AXMLTagHelper.getTabs(indent1) + AXMLTagHelper.getPositionText(Occ.getPosition()) + "\r\n");
      // Size needs an attribute size, the configuration switch and at least one nonzero
      // coordinate; for example, a size of (0,0) is left out.
      if (fftSize != null && AArisServerCfgReader.theInstance().canExportAMLFreeFormTextData()) {
        if (fftSize.getX() != 0 || fftSize.getY() != 0) {
          write(AXMLTagHelper.getTabs(indent1)
              + AXMLTagHelper.getSizeText(fftSize) + "\r\n");
        }
      }
      // No incIndent is needed because the child lines use indent1 directly.
      write(AXMLTagHelper.closeTag(getIndent(), "FFTextOcc") + "\r\n");
      getItemCounter().incTextOccs();
    } catch (AULException e) {
      handleException(e);
    }

  }

}
