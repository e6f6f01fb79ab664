/*
 * Writes one lane as a Lane element. Its opening tag carries the type name, orientation, start
 * border and end border as attributes, with every attribute after the first on its own line.
 * Unless the export is minimized, the GUID, pen and brush come next. The attribute definitions are
 * always written, and the lane counter is incremented after the closing tag.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ILane;

public class AXMLArisExportItemLane extends AXMLArisExportItemAttrDefObject {

  /**
   * Constructor.
   */
  public AXMLArisExportItemLane( IGlobals sGlobalProperties, IArisObject sArisObject ) {
    super( sGlobalProperties, sArisObject );
  }

  /**
   * Do the export of the item for specialized export classes.
   * 
   * @throws AXMLExportException
   */
  public void doItem() throws AXMLExportException {
    ILane lane = (ILane) getArisObject();
    
    String uid = "Lane";// tag name
    StringBuffer uidbuff = new StringBuffer( uid ).append( " " );
    try {
      int ind2 = getIndent() + 1;
      // Lane.Type follows the tag name on the same line, so it gets indent 0. The other attributes
      // start new lines at ind2, one level deeper than the tag. The numeric type is turned into a
      // name through the method provider.
      uidbuff.append(
          AXMLTagHelper.attributeTag( 0, "Lane.Type", AXMLExportHelper.getLaneTypeAsName(getMethodProvider(), lane.getTypeNum()) ) ).append(
          "\r\n" ).append( AXMLTagHelper.attributeTag( ind2, "Orientation", AXMLTagHelper.getLaneOrientationText( lane.getOrientation() ) ) ).append(
          "\r\n" ).append( AXMLTagHelper.attributeTag( ind2, "StartBorder", lane.getStartBorder() ) ).append( "\r\n" ).append(
          AXMLTagHelper.attributeTag( ind2, "EndBorder", lane.getEndBorder() ) );
      write( AXMLTagHelper.openTag( getIndent(), uidbuff.toString() ) + "\r\n" );
      incIndent();

      if(!isMinimizedExport()){
    	  // After incIndent, getIndent() equals ind2, so the GUID, pen and brush lines all share
    	  // one depth.
    	  write( AXMLTagHelper.getGUIDTag( getIndent(), lane.getGUID() ) + "\r\n" );
          write( AXMLTagHelper.getTabs(ind2) + AXMLTagHelper.getPenText( lane.getPen() ) + "\r\n" );
          write( AXMLTagHelper.getTabs(ind2) + AXMLTagHelper.getBrushText( lane.getBrush() ) + "\r\n" );
      }


      // export attribute definitions
      doAttrDefs();

      // The indent is lowered before the closing tag is written, so the closing tag lines up with
      // the opening tag.
      decIndent();
      write( AXMLTagHelper.closeTag( getIndent(), uid ) + "\r\n" );
      getItemCounter().incLane();
    }
    catch (AULException e) {
      handleException( e );
    }
  }
}
