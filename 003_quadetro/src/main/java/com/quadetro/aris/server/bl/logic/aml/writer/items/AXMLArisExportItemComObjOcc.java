/*
 * Writes one embedded object occurrence as an OLEOcc element. The opening tag holds an ID only
 * when the occurrence has a parent union, a reference to its definition's ID, and a Z-order in
 * full exports. Position and size follow as lines one level deeper. The shared indent is never
 * raised; the local depth is used instead. The occurrence is counted only after the closing tag;
 * an AULException is logged, and then nothing is counted.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IComOcc;

public class AXMLArisExportItemComObjOcc extends AXMLArisExportItemOcc
{
    public AXMLArisExportItemComObjOcc( IGlobals globals, IArisObject arisObject )
    {
        super( globals, arisObject );
    }

    @Override
	public void doItem() throws AXMLExportException
    {
        IComOcc comOcc = (IComOcc) getArisObject();
        StringBuffer sb = new StringBuffer();
        sb.append( "OLEOcc" ).append( " " );
        try
        {
            int indent = getIndent() + 1;

            // Occurrences without a parent union are written with no ID attribute.
            if( null != comOcc.getParentUnion() )
            {
                sb.append( AXMLTagHelper.attributeOIDTag( "OLEOcc.ID", "OLEOcc", comOcc.getOID() ) ).append( " " );
            }

            sb.append( AXMLTagHelper.attributeOIDTag( "OLEDef.IdRef", "OLEDef", comOcc.getDefinition().getOID() ) ).append( "\r\n" );

            // Z-order is left out of minimized exports.
            if( !isMinimizedExport() )
            {
                sb.append( "\r\n" );
                sb.append( AXMLTagHelper.attributeTag( indent, "Zorder", comOcc.getZOrder() ) );
            }
            write( AXMLTagHelper.openTag( getIndent(), sb.toString() ) + "\r\n" );
            // Position and size use the local depth of one level below the tag rather than
            // incIndent, so the shared indent is untouched.
            write( AXMLTagHelper.getTabs( indent ) + AXMLTagHelper.getPositionText( comOcc.getPosition() ) + "\r\n" );
            write( AXMLTagHelper.getTabs( indent ) + AXMLTagHelper.getSizeText( comOcc.getSize() ) + "\r\n" );
            write( AXMLTagHelper.closeTag( getIndent(), "OLEOcc" ) + "\r\n" );
            getItemCounter().incComOccs();
        }
        catch( AULException e )
        {
            handleException( e );
        }
    }
}
