/*
 * Writes a union of grouped diagram elements as a Union element. Its opening tag lists the IdRefs
 * of the included graphic objects, OLE occurrences, text occurrences and object occurrences.
 * Nested unions are written recursively one level deeper before the closing tag. Connection
 * occurrences are never listed. Text occurrences whose definitions are in the run's ignored set
 * are also left out, so no reference points to an element that was not written.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IComOcc;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IGfxObj;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.aris.server.ul.aris.ITextOcc;
import com.quadetro.aris.server.ul.aris.IUnion;

public class AXMLArisExportItemUnion extends AXMLArisExportItem {
  public AXMLArisExportItemUnion(IGlobals method, IArisObject ArisObject) {
    super(method, ArisObject);
  }

  @Override
  public void doItem() throws AXMLExportException {
    IUnion u = (IUnion) getArisObject();
    try {
      StringBuffer sbHeader = new StringBuffer("Union");
      sbHeader.append("\r\n");

      int indent1 = getIndent() + 1;

      IGfxObj[] gfxObjs = u.getIncludedGfxObjs();
      // The capacity is a size guess of about 20 characters per entry.
      StringBuffer sbGfxObjs = new StringBuffer(gfxObjs.length * 20);

      // Each entry ends with a space; for example, two graphics give "GfxObj.<a> GfxObj.<b> ".
      for (int i = 0; i < gfxObjs.length; i++) {
        IGfxObj currentGfxObj = gfxObjs[i];
        sbGfxObjs.append("GfxObj").append(".").append(
            AXMLTagHelper.getOIDText(currentGfxObj.getOID())).append(" ");
      }

      if (sbGfxObjs.length() != 0) {
        sbHeader.append(AXMLTagHelper.getTabs(indent1)).append(
            AXMLTagHelper.attributeTag("Gfxs.IdRefs", sbGfxObjs.toString())).append("\r\n");
      }

      IOcc[] Occs = u.getIncludedOccs();
      StringBuffer sbObjOccs = new StringBuffer(Occs.length * 20);
      StringBuffer sbOLEOccs = new StringBuffer(Occs.length * 20);
      StringBuffer sbTextOccs = new StringBuffer(Occs.length * 20);

      // Each occurrence is tested against every type in turn, and connection occurrences are
      // dropped before any test.
      for (int i = 0; i < Occs.length; i++) {
        IOcc currentOcc = Occs[i];

        // do not handle connections;
        if (currentOcc instanceof ICxnOcc)
          continue;

        if (currentOcc instanceof IObjOcc)
          sbObjOccs.append("ObjOcc").append(".").append(
              AXMLTagHelper.getOIDText(currentOcc.getOID())).append(" ");

        if (currentOcc instanceof IComOcc)
          sbOLEOccs.append("OLEOcc").append(".").append(
              AXMLTagHelper.getOIDText(currentOcc.getOID())).append(" ");

        if (currentOcc instanceof ITextOcc) {
          ITextOcc txtOcc = (ITextOcc) currentOcc;
          // only handle text occurrences for text definitions which have been exported
          if (getGlobals().getExportRunCommon().isIgnoredFFText(txtOcc.getDefinition().getOID())) {
            continue;
          }
          sbTextOccs.append("FFTextOcc").append(".").append(AXMLTagHelper.getOIDText(currentOcc.getOID())).append(" ");
        }
      }

      // The attributes are written in this order: Gfxs, OLEObjOccs, TextOccs, ObjOccs, then Flags
      // and Zorder. Each list attribute appears only when it has at least one entry.
      if (sbOLEOccs.length() != 0) {
        sbHeader.append(AXMLTagHelper.getTabs(indent1)).append(
            AXMLTagHelper.attributeTag("OLEObjOccs.IdRefs", sbOLEOccs.toString())).append("\r\n");
      }

      if (sbTextOccs.length() != 0) {
        sbHeader.append(AXMLTagHelper.getTabs(indent1)).append(
            AXMLTagHelper.attributeTag("TextOccs.IdRefs", sbTextOccs.toString())).append("\r\n");
      }

      if (sbObjOccs.length() != 0) {
        sbHeader.append(AXMLTagHelper.getTabs(indent1)).append(
            AXMLTagHelper.attributeTag("ObjOccs.IdRefs", sbObjOccs.toString())).append("\r\n");
      }

      // Flags are written only when nonzero.
      if (u.getFlags() != 0) {
        sbHeader.append(AXMLTagHelper.getTabs(indent1)).append(
            AXMLTagHelper.attributeTag("Flags", u.getFlags())).append(" ");
      }

      if (!isMinimizedExport()) {
        sbHeader.append(AXMLTagHelper.getTabs(indent1)).append(
            AXMLTagHelper.attributeTag("Zorder", u.getZOrder())).append(" ");
      }
      write(AXMLTagHelper.openTag(getIndent(), sbHeader.toString()));
      write("\r\n");

      // generate output for the included unions of this object
      IUnion[] unions = u.getIncludedUnions();

      // incIndent runs before each nested union and decIndent after it, so the child writes one
      // level deeper and this union's closing tag returns to its own indent.
      for (int i = 0; i < unions.length; i++) {
        IUnion currentUnion = unions[i];
        incIndent();
        AXMLArisExportItemUnion item = new AXMLArisExportItemUnion(getGlobals(), currentUnion);
        item.doItem();
        decIndent();
      }

      write(AXMLTagHelper.closeTag(getIndent(), "Union") + "\r\n");
      // Nested unions count themselves inside their own doItem, so each union is counted once,
      // after its closing tag.
      getItemCounter().incUnions();

    } catch (AULException e) {
      handleException(e);
    }
  }

}
