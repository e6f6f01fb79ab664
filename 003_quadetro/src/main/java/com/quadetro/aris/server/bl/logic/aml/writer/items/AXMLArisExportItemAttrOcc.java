/*
 * Writes one attribute occurrence as an AttrOcc element. Its properties are packed into the
 * opening tag, one per line and one level deeper than the tag: type name, port, order number,
 * alignment, symbol flags, an optional font style sheet reference, offsets and rotation. The
 * occurrence's size follows as a child line when present. The element is counted once the closing
 * tag has been written; an AULException is logged instead, and then nothing is counted.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.bl.logic.aml.AAMLHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;

public class AXMLArisExportItemAttrOcc extends AXMLArisExportItem
{
    public AXMLArisExportItemAttrOcc( IGlobals globals, IArisObject arisObject )
    {
        super( globals, arisObject );
    }

    @Override
	public void doItem() throws AXMLExportException
    {
        IAttrOcc attrOcc = (IAttrOcc) getArisObject();
        StringBuffer sb = new StringBuffer();
        try
        {
            // Continuation lines of the opening tag and the size line are indented one level below
            // the tag; the type attribute uses indent 0 because it follows the tag name on the
            // same line.
            int indent = getIndent() + 1;
            // Occurrences on item kinds 30001 and 30005 count as connections, and the port text is
            // produced differently for them.
            boolean bIsConnection = attrOcc.getOcc().getItemKind() == 30001
                                            || attrOcc.getOcc().getItemKind() == 30005;
            sb.append( "AttrOcc" ).append( " " );
            sb.append( AXMLTagHelper.attributeTag( 0, "AttrTypeNum",
                AXMLExportHelper.getAttrTypeNumAsName( getMethodProvider(), attrOcc.getAttrTypeNum() ) ) ).append( "\r\n" );
            sb.append( AXMLTagHelper.attributeTag( indent, "Port",
                AAMLHelper.getPortText( attrOcc.getPort(), bIsConnection ) ) ).append( "\r\n" );
            sb.append( AXMLTagHelper.attributeTag( indent, "OrderNum",
            		attrOcc.getOrderNum() ) ).append( "\r\n" );
            // Alignment is left out of minimized exports.
            if( !isMinimizedExport() )
            {
                sb.append( AXMLTagHelper.attributeTag( indent, "Alignment",
                    AXMLTagHelper.getAlignmentText( attrOcc.getAlignment() ) ) ).append( "\r\n" );
            }
            sb.append( AXMLTagHelper.attributeTag( indent, "SymbolFlag",
                AXMLTagHelper.getAttrOccSymbolflagText( attrOcc.getFlags() ) ) ).append( "\r\n" );
            IFontStyleSheet fontStyleSheet = attrOcc.getFontStyleSheet();
            // The font style sheet is optional; when it is absent, no reference attribute is
            // written.
            if( null != fontStyleSheet )
            {
                sb.append( AXMLTagHelper.getTabs( indent ) ).append( AXMLTagHelper.attributeOIDTag( "FontSS.IdRef", "FontSS", fontStyleSheet.getOID() ) ).append( "\r\n" );
            }
            sb.append( AXMLTagHelper.attributeTag( indent, "OffsetX", attrOcc.getXOffset() ) ).append( "\r\n" );
            sb.append( AXMLTagHelper.attributeTag( indent, "OffsetY", attrOcc.getYOffset() ) ).append( "\r\n" );
            sb.append( AXMLTagHelper.attributeTag( indent, "Rotation", attrOcc.getRotation() ) ).append( "\r\n" );
            write( AXMLTagHelper.openTag( getIndent(), sb.toString() ) + "\r\n" );
            // The indent is raised only around the size line and lowered before the closing tag,
            // so the shared depth is unchanged when the method returns.
            incIndent();
            APosition position = attrOcc.getSize();
            if( position != null )
            {
                write( AXMLTagHelper.getTabs( indent ) + AXMLTagHelper.getSizeText( position ) + "\r\n" );
            }
            decIndent();
            write( AXMLTagHelper.closeTag( getIndent(), "AttrOcc" ) + "\r\n" );
            getItemCounter().incAttrOccs();
        }
        catch( AULException ae )
        {
            handleException( ae );
        }
    }
}
