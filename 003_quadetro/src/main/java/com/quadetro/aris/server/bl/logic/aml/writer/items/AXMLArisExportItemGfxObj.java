package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.AGfxObject;
import com.quadetro.aris.common.datatypes.APolygon;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ARoundedRectangle;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGfxObj;

/**
 * Exports Gfxobject
 *
 */

public class AXMLArisExportItemGfxObj extends AXMLArisExportItem {
	/**
	 * The Constructor
	 * @param globals the global Class
	 * @param currentItem the currentItem
	 */
	public AXMLArisExportItemGfxObj(IGlobals globals, IArisObject currentItem) {
		super(globals, currentItem);
	}
	/**
   * Do the export of the item for specialized export classes.
   * 
   * @throws AXMLExportException
	 */
	public void doItem() throws AXMLExportException {
		// Writes one GfxObj element: pen, brush, position and size, followed by a Polygon or
		// RoundedRectangle child.
		IGfxObj gfx = (IGfxObj) getArisObject();
		try {
			// Export opentag
			StringBuffer STRtemp = new StringBuffer("GfxObj").append(" ");
			// only objects belonging to a union get an id
			if(null != gfx.getParentUnion())
			{
				STRtemp.append(AXMLTagHelper.attributeOIDTag("GfxObj.ID", "GfxObj", gfx.getOID())).append(" ");
			}
			// Child lines sit one level below the GfxObj tag. The indent itself is never raised,
			// so the writers below take the level as a parameter.
			int ind = getIndent()+1;
			if(!isMinimizedExport())
				STRtemp.append(AXMLTagHelper.attributeTag("Zorder", gfx.getZOrder())).append(" ");

			AGfxObject shape;
			boolean hse;
			// type 1: polygon, otherwise rounded rectangle
			if (gfx.getType() == 1) {
				// The shape is decoded from the blob; any type other than 1 is read as a rounded
				// rectangle.
				shape = APolygon.fromByteArray(gfx.getBlob().getBytes());
				hse = ((APolygon)shape).hasSymbolEffect();			
			} else {
				shape = ARoundedRectangle.fromByteArray(gfx.getBlob().getBytes());
				hse = ((ARoundedRectangle)shape).hasSymbolEffect();
			}
			// HasSymbolEffect is written only when the shape has the effect and the server
			// configuration allows exporting 3D symbol effects.
			if (hse == true && AArisServerCfgReader.theInstance().canExport3DSymbolEffect()) {
				STRtemp.append(AXMLTagHelper.attributeTag("HasSymbolEffect", 1));
			}
			
			write(AXMLTagHelper.openTag(getIndent(), STRtemp.toString()) + "\r\n");
			// Pen and brush come from the decoded shape, while position and size come from the
			// graphic object itself.
			write(AXMLTagHelper.getTabs(ind) + AXMLTagHelper.getPenText(shape.getPen()) + "\r\n");
			write(AXMLTagHelper.getTabs(ind) + AXMLTagHelper.getBrushText(shape.getBrush()) + "\r\n");
			write(AXMLTagHelper.getTabs(ind) + AXMLTagHelper.getPositionText(gfx.getPosition()) + "\r\n");
			write(AXMLTagHelper.getTabs(ind) + AXMLTagHelper.getSizeText(gfx.getSize()) + "\r\n");
			if (shape instanceof APolygon)
				writePolygon(shape, ind);
			else if (shape instanceof ARoundedRectangle)
				writeRoundedRectangle(shape, ind);
			else
				ADebug.Assert(false);
			write(AXMLTagHelper.closeTag(getIndent(), "GfxObj") + "\r\n");
			// The counter is only raised after the close tag has been written.
			getItemCounter().incGfxObjs();
		} catch (AULException ex) {
			handleException(ex);
		}
	}

  /**
  * Export a rounded rectangle
  * @param shape the shape of the rectangle
  * @param ind the actual intendation
  */
	private void writeRoundedRectangle(AGfxObject shape, int ind) {
		// ind is the level of the RoundedRectangle tag; its roundness line goes one level deeper.
		ARoundedRectangle rect = (ARoundedRectangle) shape;
		StringBuffer STRtemp = new StringBuffer();
		// Export opentag + attribute
		STRtemp.append("RoundedRectangle").append(" ");
    STRtemp.append(AXMLTagHelper.attributeTag("Shaded", AXMLTagHelper.getYesNoText(rect.isShaded())));

		write(AXMLTagHelper.openTag(ind, STRtemp.toString()) + "\r\n");
		// The roundness is written in the same format as a position.
		write(AXMLTagHelper.getTabs(ind + 1) + AXMLTagHelper.getPositionText(rect.getRoundness()) + "\r\n");
		// Export closetag
		write(AXMLTagHelper.closeTag(ind, "RoundedRectangle") + "\r\n");
	}

  /**
   * Export a polygon
   * @param shape the shape of the polygon
   * @param ind the actual intendation
   */
	private void writePolygon(AGfxObject shape, int ind) {
		APolygon polygon = (APolygon) shape;
		StringBuffer STRtemp = new StringBuffer();
		// Export opentag
		STRtemp.append("Polygon").append(" ");
		write(AXMLTagHelper.openTag(ind, STRtemp.toString()) + "\r\n");
		// One position line is written per point, in the order returned; a polygon without points
		// gives an empty Polygon element.
		for (APosition pos : polygon.getPoints())
			write(AXMLTagHelper.getTabs(ind + 1) + AXMLTagHelper.getPositionText(pos) + "\r\n");
		// Export closetag
		write(AXMLTagHelper.closeTag(ind, "Polygon") + "\r\n");
	}
}
