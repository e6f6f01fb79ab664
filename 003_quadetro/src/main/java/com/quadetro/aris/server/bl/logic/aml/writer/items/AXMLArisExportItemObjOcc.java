/*
 * Writes one object occurrence as an ObjOcc XML element. doItem first collects the opening tag's
 * attributes in a buffer and writes them at the current indent. It then writes the child elements
 * one level deeper, closes the tag and increments the object-occurrence counter. The
 * ToCxnOccs.IdRefs attribute and the nested connection occurrences use the same filter: the
 * connection must start at this occurrence, and its target symbol must be allowed in the target's
 * model type. Attribute occurrences and outgoing relation occurrences are handed to their own
 * export items, which write through the same shared globals. Any AULException in the main body
 * goes to handleException.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IRelationOcc;

public class AXMLArisExportItemObjOcc extends AXMLArisExportItemOcc {
  public AXMLArisExportItemObjOcc(IGlobals method, IArisObject object) {
    super(method, object);
  }

  @Override
  public void doItem() throws AXMLExportException {
    final IObjOcc definition = (IObjOcc) getArisObject();
    StringBuffer output = new StringBuffer("ObjOcc").append(" ");

    try {
      // One level deeper than the element itself; both the extra attribute lines inside the
      // opening tag and the child elements use this depth.
      int indent1 = getIndent() + 1;
      // flag 2 marks a hidden occurrence
      boolean visible = (definition.getFlags() & 2) == 2;
      // Computed before the tag is built because it returns null when no connection qualifies, and
      // the check below then leaves the attribute line out.
      String refToCxnOcc = getToCxnOccsIdRefText(definition);
      output
          .append(
              AXMLTagHelper.attributeOIDTag("ObjOcc.ID", "ObjOcc", definition.getOID()))
          .append("\r\n")
          .append(AXMLTagHelper.getTabs(indent1))
          .append(
              AXMLTagHelper.attributeOIDTag("ObjDef.IdRef", "ObjDef", definition
                  .getDefinition().getOID())).append("\r\n");

      if (refToCxnOcc != null)
        output.append(AXMLTagHelper.getTabs(indent1)).append(refToCxnOcc).append("\r\n");

      // The symbol number is turned into its name through the method provider before it is
      // written.
      output.append(AXMLTagHelper.getTabs(indent1)).append(
          AXMLTagHelper.attributeTag("SymbolNum", AXMLExportHelper.getSymbolNumAsName(getMethodProvider(), definition.getSymbolNum()))).append("\r\n");

      // Active is written only for inactive occurrences, so an active occurrence produces no
      // attribute.
      if (!definition.getActive()) {
        output.append(AXMLTagHelper.getTabs(indent1)).append(
            AXMLTagHelper.attributeTag("Active", AXMLTagHelper.getYesNoText(definition.getActive()))).append(
            "\r\n");
      }

      // Requires both bit 0x20 in the flags and the server configuration switch; either one alone
      // writes nothing.
      if (0 != (definition.getFlags() & 0x20) && AArisServerCfgReader.theInstance().canExport3DSymbolEffect()) {
        output.append(AXMLTagHelper.getTabs(indent1)).append(AXMLTagHelper.attributeTag("HasSymbolEffect", 1)).append("\r\n");
      }

      if (definition.getShaded()) {
        output.append(AXMLTagHelper.getTabs(indent1)).append(
            AXMLTagHelper.attributeTag("Shadow", AXMLTagHelper.getYesNoText(definition.getShaded())))
            .append("\r\n");
      }

      // Written only when bit 2 is set, and then with the text for the negated test, so the
      // attribute only ever appears to mark the occurrence as not visible.
      if (visible) {
        output.append(AXMLTagHelper.getTabs(indent1)).append(AXMLTagHelper.attributeTag("Visible", AXMLTagHelper.getYesNoText(!visible))).append("\r\n");
      }

      if (0 != (definition.getFlags() & 8)) {
        output.append(AXMLTagHelper.getTabs(indent1)).append(
            AXMLTagHelper.attributeTag("Expanded", AXMLTagHelper.getYesNoText(true))).append("\r\n");
      }

      if (0 != (definition.getFlags() & 0x10)) {
        output.append(AXMLTagHelper.getTabs(indent1)).append(
            AXMLTagHelper.attributeTag("EmbeddingContainer", AXMLTagHelper.getYesNoText(true))).append(
            "\r\n");
      }

      // A minimized export leaves out Zorder, Hints and SequenceNumber.
      if (!isMinimizedExport()) {
        output
            .append(AXMLTagHelper.getTabs(indent1))
            .append(AXMLTagHelper.attributeTag("Zorder", definition.getZOrder()))
            .append("\r\n")
            .append(AXMLTagHelper.getTabs(indent1))
            .append(AXMLTagHelper.attributeTag("Hints", definition.getHints()));
        output.append(AXMLTagHelper.getTabs(indent1))
            .append(AXMLTagHelper.attributeTag("SequenceNumber", definition.getSequenceNumber()));
      }

      // The buffer starts with the element name, so openTag receives "ObjOcc" followed by all the
      // attributes gathered above.
      write(AXMLTagHelper.openTag(getIndent(), output.toString()) + "\r\n");

      // Nested items created below read getIndent, so they write one level deeper; decIndent must
      // run before the closing tag so that it lines up with the opening tag.
      incIndent();

      IGUID symbolGUID = definition.getSymbolGUID();
      if (symbolGUID != null) {
        write(AXMLTagHelper.getTabs(indent1)
            + AXMLTagHelper.xmlElement("SymbolGUID", symbolGUID.toString()) + "\r\n");
      }

      if (!isMinimizedExport()) {
        String pen = AXMLTagHelper.getPenText(definition.getPen());
        // An empty pen text means there is nothing to write for the pen; the brush below is
        // handled the same way.
        if (pen.compareTo("") != 0)
          write(AXMLTagHelper.getTabs(indent1) + pen + "\r\n");

        final String brush = AXMLTagHelper.getBrushText(definition.getBrush());
        if (brush.compareTo("") != 0)
          write(AXMLTagHelper.getTabs(indent1) + brush + "\r\n");
      }

      write(AXMLTagHelper.getTabs(indent1) + AXMLTagHelper.getPositionText(definition.getPosition()) + "\r\n");

      write(AXMLTagHelper.getTabs(indent1) + AXMLTagHelper.getSizeText(definition.getSize()) + "\r\n");

      if (definition.getExternalGUID() != null) {
        write(AXMLTagHelper.getTabs(indent1)
            + AXMLTagHelper.xmlElement("ExternalGUID", definition.getExternalGUID().toString()) + "\r\n");
      }

      // Catching this here means a connection lookup outside the net still lets the attribute
      // occurrences, relations and closing tag be written.
      try {
        doCxnOccs(definition);
      } catch (AULObjectNotInNetException e) {
        // connection occurrences outside the net are skipped
      }

      doAttrOccs(definition);

      // generate output for the outgoing relation occurrences of this object
      final IRelationOcc[] OutgoingRelationOccs = definition.getOutgoingRelationOccs();
      // Each outgoing relation occurrence is written as a nested ExtCxnOcc item at the increased
      // indent.
      for (IRelationOcc Occ : OutgoingRelationOccs) {
        AXMLArisExportItemExtCxnOcc occ = new AXMLArisExportItemExtCxnOcc(getGlobals(), Occ);
        occ.doItem();
      }

      decIndent();
      write(AXMLTagHelper.closeTag(getIndent(), "ObjOcc") + "\r\n");
      // The counter is incremented only after the closing tag, so an occurrence that fails part
      // way is not counted.
      getItemCounter().incObjOccs();
    } catch (AULException e) {
      handleException(e);
    }

  }

  /**
   * Writes a nested element for each connection occurrence that passes the same filter as
   * getToCxnOccsIdRefText, so the IdRefs in the opening tag match the elements written here. Each
   * item is destroyed after writing. An AXMLExportException stops the loop and is printed, not
   * rethrown, while an AULException propagates to the caller.
   */
  private void doCxnOccs(IObjOcc definition) throws AULException {
    ICxnOcc[] occs = definition.getCxnOccs();
    try {
      for (ICxnOcc Occ : occs) {
        // OIDs are compared, so connections that only end at this occurrence are skipped and are
        // written from their source's side.
        if (Occ.getSource().getOID().equals(definition.getOID())) {
          if (getMethodProvider().getMethod()
              .getISymbolMethod()
              .isAllowedSymbol(Occ.getTarget().getSymbolNum(), Occ.getTarget().getModel().getTypeNum())) {
            AXMLArisExportItemCxnOcc item = new AXMLArisExportItemCxnOcc(getGlobals(), Occ);
            item.doItem();
            item.destroy();
          }
        }
      }
    } catch (AXMLExportException e) {
      e.printStackTrace();
    }
  }

  /**
   * Writes every attribute occurrence as its own item and destroys each one after use; an
   * AXMLExportException ends the loop and is only printed.
   */
  private void doAttrOccs(IObjOcc definition) throws AULException {
    IAttrOcc[] occs = definition.getAttrOccs();
    try {
      for (IAttrOcc Occ : occs) {
        AXMLArisExportItemAttrOcc item = new AXMLArisExportItemAttrOcc(getGlobals(), Occ);
        item.doItem();
        item.destroy();
      }
    } catch (AXMLExportException e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds a space-separated list of connection references. For example, two qualifying
   * connections give "CxnOcc.<oid1> CxnOcc.<oid2>" wrapped in the ToCxnOccs.IdRefs attribute.
   * Returns null when none qualify or when the occurrence is not in the net.
   */
  private String getToCxnOccsIdRefText(IObjOcc Occ) throws AULException {
    StringBuffer result = new StringBuffer();
    boolean idRefWritten = false;
    try {
      ICxnOcc[] occs = Occ.getCxnOccs();
      for (ICxnOcc cxnOcc : occs) {
        if (cxnOcc.getSource().getOID().equals(Occ.getOID())) {
          if (getMethodProvider().getMethod()
              .getISymbolMethod()
              .isAllowedSymbol(cxnOcc.getTarget().getSymbolNum(), cxnOcc.getTarget().getModel().getTypeNum())) {
            // The separator goes only before the second and later entries, so the list has no
            // leading or trailing space.
            if (idRefWritten)
              result.append(" ");
            idRefWritten = true;
            result.append("CxnOcc.").append(AXMLTagHelper.getOIDText(cxnOcc.getOID()));
          }
        }
      }

      if (!idRefWritten)
        return null;

    } catch (AULObjectNotInNetException e) {
      // object not in net, return null
      return null;
    }
    return AXMLTagHelper.attributeTag("ToCxnOccs.IdRefs", result.toString());
  }

}
