/*
 * Writes one embedded object definition as an OLEDef element. The opening tag carries its ID, its
 * link with XML special characters escaped, and a last-updated time stamp when one exists. The
 * children are the GUID (full exports only), the metafile BLOB, the object BLOB, and then the
 * inherited attribute definitions, all one level deeper. doAttrDefs logs its own failures, so the
 * closing tag is still written after a failing attribute. An AULException thrown elsewhere is
 * logged, the item is left uncounted, and its element may be cut off.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IComDef;

public class AXMLArisExportItemComObjDef extends AXMLArisExportItemDef
{
    public AXMLArisExportItemComObjDef( IGlobals globals, IArisObject arisObject )
    {
        super( globals, arisObject );
    }

    @Override
	public void doItem() throws AXMLExportException
    {
        try
        {
            IComDef comDef = (IComDef) getArisObject();
            StringBuffer sb = new StringBuffer();
            sb.append( "OLEDef" ).append( " " );
            sb.append( AXMLTagHelper.attributeOIDTag( "OLEDef.ID", "OLEDef", comDef.getOID() ) ).append( " " );
            sb.append( AXMLTagHelper.attributeTag( "Link", AXMLTagHelper.replaceSpecialXMLChars( comDef.getLink() ) ) ).append( " " );
            ATimeStamp timeStamp = comDef.getLastUpdated();
            if( timeStamp != null )
            {
                sb.append( AXMLTagHelper.attributeTag( "LastUpdated", AXMLExportHelper.timeStamp2String( timeStamp ) ) ).append( " " );
            }
            write( AXMLTagHelper.openTag( getIndent(), sb.toString() ) + "\r\n" );
            incIndent();
            // The GUID line is written only in full exports.
            if( !isMinimizedExport() )
            {
                write( AXMLTagHelper.getGUIDTag( getIndent(), comDef.getGUID() ) + "\r\n" );
            }
            write( AXMLTagHelper.getTabs( getIndent() ) + AXMLTagHelper.getBLOBText( comDef.getMetafileBlob() ) + "\r\n" );
            write( AXMLTagHelper.getTabs( getIndent() ) + AXMLTagHelper.getBLOBText( comDef.getBlob() ) + "\r\n" );
            // The attribute definitions inherit the raised indent, so they are nested inside
            // OLEDef.
            doAttrDefs();
            decIndent();
            write( AXMLTagHelper.closeTag( getIndent(), "OLEDef" ) + "\r\n" );
            getItemCounter().incComDefs();
        }
        catch( AULException e )
        {
            handleException( e );
        }
    }
}
