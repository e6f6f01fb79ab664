/*
 * Writes a free-form text definition as an FFTextDef element, or skips it and records its OID in
 * the export run's ignored set. The text-occurrence and union writers check that set, so a
 * definition skipped here leaves no occurrence or reference pointing to it. A written definition
 * has an opening tag with its ID, IsModelAttr and an optional LastUpdated, followed by an optional
 * GUID and the attribute definitions one indent deeper.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.ITextDef;

public class AXMLArisExportItemTextDef extends AXMLArisExportItemDef {

  public AXMLArisExportItemTextDef(IGlobals method, IArisObject definition) {
    super(method, definition);
  }

  @Override
  public void doItem() throws AXMLExportException {
    try {
      final ITextDef itmDef = (ITextDef) getArisObject();

      // do not export free-form text definitions if no FFT attribute is somewhere used and no model-attribute is given
      final IAttrDef[] attrDefs = itmDef.getAttrDefs();
      // A definition with no attributes at all is skipped before any attribute lookup.
      if (attrDefs.length == 0) {
        getGlobals().getExportRunCommon().addIgnoredFFTextOID(itmDef.getOID());
        return;
      }
      // The definition counts as a model attribute when getAttrDef finds type number 1387 with a
      // null second argument.
      final boolean isModelAttr = itmDef.getAttrDef(1387, null) != null;
      boolean hasTextFFAttr = false;
      // The loop stops at the first attribute with type number 1; having either this or the model
      // attribute is enough to export the definition.
      for (final IAttrDef element : attrDefs) {
        final IAttrDef def = element;
        if (def.getAttrTypeNum() == 1) {
          hasTextFFAttr = true;
          break;
        }
      }
      if ((!isModelAttr) && (!hasTextFFAttr)) {
        getGlobals().getExportRunCommon().addIgnoredFFTextOID(itmDef.getOID());
        return;
      }

      final String strOID = AXMLTagHelper.attributeOIDTag("FFTextDef.ID", "FFTextDef", itmDef
          .getOID());
      // The same isModelAttr flag picks the tag value, MODELATTR or TEXT.
      final String sAttrIsModelAttr = AXMLTagHelper.attributeTag("IsModelAttr", isModelAttr ? "MODELATTR" //$NON-NLS-1$
          : "TEXT"); //$NON-NLS-1$
      ATimeStamp lastUpdated = itmDef.getLastUpdated();
      StringBuffer output = new StringBuffer().append("FFTextDef").append(" ").append(strOID).append(" ").append( //$NON-NLS-1$ //$NON-NLS-2$
          sAttrIsModelAttr).append(" ");

      if (lastUpdated != null) {
        output.append(AXMLTagHelper.attributeTag("LastUpdated", AXMLExportHelper
            .timeStamp2String(lastUpdated)));
      }

      write(AXMLTagHelper.openTag(getIndent(), output.toString()) + "\r\n");

      incIndent();

      if (!isMinimizedExport()) {
        write(AXMLTagHelper.getGUIDTag(getIndent(), itmDef.getGUID()) + "\r\n");
      }

      // Runs after incIndent, so the inherited attribute-definition output sits inside the
      // FFTextDef element.
      doAttrDefs();

      decIndent();

      write(AXMLTagHelper.closeTag(getIndent(), "FFTextDef") + "\r\n");
      getItemCounter().incTextDefs();

    } catch (AULException e) {
      handleException(e);
    }
  }

}
