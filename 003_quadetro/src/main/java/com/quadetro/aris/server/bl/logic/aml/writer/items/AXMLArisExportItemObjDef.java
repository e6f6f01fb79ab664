/*
 * Writes one object definition as an XML "ObjDef" element. The opening tag holds the ID, the type
 * name, linked models, references to incoming connections and the optional reorg, subtype, symbol
 * and last-updated fragments. It is followed by GUID elements, attribute definitions, full
 * elements for outgoing connections and relation definitions, and then the closing tag.
 * Connections are split by direction: getToCxnDefsIdRefText lists only those ending at this
 * object, and doCxnDefs writes only those starting at it. Both skip connections whose other end
 * the export run will not export.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.IContenFilteringCallback;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IRelationDef;

public class AXMLArisExportItemObjDef extends AXMLArisExportItemDef {


  public AXMLArisExportItemObjDef( IGlobals globals, IArisObject arisObject ) {
    super( globals, arisObject );
  }

  @Override
  public void doItem() throws AXMLExportException {
    IObjDef objDef = (IObjDef) getArisObject();

    //start ObjDef
    StringBuffer sb = new StringBuffer( "ObjDef" ).append( " " );
    try {
      String objDefIDTag = AXMLTagHelper.attributeOIDTag( "ObjDef.ID", "ObjDef", objDef.getOID() );
      String typeNumTag = AXMLTagHelper.attributeTag( "TypeNum", AXMLExportHelper.getObjTypeAsName( getMethodProvider(), objDef.getTypeNum() ) );
      // Computed up front but appended after the linked models.
      String toCxnDefsIdRefStr = getToCxnDefsIdRefText( objDef );

      int fragmentIndent = getIndent() + 1;
      sb.append( objDefIDTag ).append( "\r\n" ).append( AXMLTagHelper.getTabs( fragmentIndent ) ).append( typeNumTag );

      String linkedModelsStr = getLinkedModelsText( objDef );
      if ( linkedModelsStr != null ) {
        sb.append( "\r\n" ).append( AXMLTagHelper.getTabs( fragmentIndent ) ).append( linkedModelsStr );
      }

      if ( toCxnDefsIdRefStr != null ) {
        sb.append( "\r\n" ).append( AXMLTagHelper.getTabs( fragmentIndent ) ).append( toCxnDefsIdRefStr );
      }

      // A reorg flag, subtype number or symbol number of zero is left out of the tag entirely.
      if ( objDef.getReorgFlags() != 0 ) {
        String reorgStr = AXMLTagHelper.attributeTag( fragmentIndent, "Reorg", AXMLTagHelper.getReorgText( objDef.getReorgFlags() ) );
        sb.append( "\r\n" ).append( reorgStr );
      }

      if ( objDef.getSubTypeNum() != 0 ) {
        sb.append( "\r\n" ).append( AXMLTagHelper.getTabs( fragmentIndent ) ).append( AXMLTagHelper.attributeTag( "SubTypeNum", objDef.getSubTypeNum() ) );
      }

      if ( objDef.getSymbolNum() != 0 ) {
        sb.append( "\r\n" ).append( AXMLTagHelper.getTabs( fragmentIndent ) ).append( AXMLTagHelper.attributeTag( "SymbolNum", AXMLExportHelper.getSymbolNumAsName( getMethodProvider(), objDef.getSymbolNum() ) ) );
      }

      ATimeStamp timeStamp = objDef.getLastUpdated();
      if ( timeStamp != null ) {
        String lastUpdatedTag = AXMLTagHelper.attributeTag( fragmentIndent, "LastUpdated", AXMLExportHelper.timeStamp2String( timeStamp ) );
        sb.append( "\r\n" ).append( lastUpdatedTag );
      }

      write( AXMLTagHelper.openTag( getIndent(), sb.toString() ) + "\r\n" );
      incIndent();

      // When isExportArisExpress is set, the GUID is written only if GUID export is also enabled.
      // Otherwise it is written unconditionally.
      if ( getGlobals().getExportProperties().isExportArisExpress() ) {
        if ( getGlobals().getExportProperties().isExportGuid() ) {
          String GUIDTag = AXMLTagHelper.getGUIDTag( getIndent(), objDef.getGUID() );
          write( GUIDTag + "\r\n" );
        }
      } else {
        String GUIDTag = AXMLTagHelper.getGUIDTag( getIndent(), objDef.getGUID() );
        write( GUIDTag + "\r\n" );
      }

      String masterGUIDTag = AXMLTagHelper.getMasterGUIDTag( getIndent(), objDef.getReferenceGUID() );
      if ( masterGUIDTag != null ) {
        write( masterGUIDTag + "\r\n" );
      }

      if ( objDef.getSymbolGUID() != null ) {
        String symbolGUIDTag = AXMLTagHelper.getTabs( fragmentIndent ) + AXMLTagHelper.xmlElement( "SymbolGUID", objDef.getSymbolGUID().toString() );
        write( symbolGUIDTag + "\r\n" );
      }

      doAttrDefs();

      // An AULObjectNotInNetException abandons the remaining connections but not the rest of this
      // object definition.
      try {
        doCxnDefs( objDef );
      } catch ( AULObjectNotInNetException expt ) {
        //connections to objects no longer in the net are ignored
      }
      
      // Relations are filtered with willExportDef, which is a different check from the
      // willExportObjDef used for connections.
      for ( IRelationDef relationDef : objDef.getOutgoingRelationDefs() ) {
        // skip relations whose target is not exported
        if ( getGlobals().getExportRun().willExportDef( relationDef.getTarget() ) ) {
          AXMLArisExportItemExtCxnDef item = new AXMLArisExportItemExtCxnDef( getGlobals(), relationDef );
          item.doItem();
        }
      }
      
      decIndent();

      write( AXMLTagHelper.closeTag( getIndent(), "ObjDef" ) + "\r\n" );

      // The count rises only after the closing tag is written, so a definition that fails with an
      // AULException is not counted.
      getItemCounter().incObjDefs();
    } catch ( AULException expt ) {
      handleException( expt );
    }
  }

  private void doCxnDefs( IObjDef objDef ) throws AULException {
    try {
      ICxnDef[] cxnDefs = objDef.getCxnDefs();
      for ( int i = 0; i < cxnDefs.length; i++ ) {
        ICxnDef cxnDef = cxnDefs[ i ];

        // do not write any connections to hidden objects
        if( getGlobals().getExportRun().willExportObjDef( cxnDef.getTarget() ) ) {

              // Only connections whose source is this object get a full element. A connection seen
              // from both of its end objects is therefore written once, and the callback is told
              // of each one written.
              if( cxnDef.getSource().getOID().equals( objDef.getOID() ) ) {
                IContenFilteringCallback callback = getGlobals().getContentFilteringCallback();
                if ( callback != null ) {
                	callback.addCxn(cxnDef);
                }
              
                AXMLArisExportItemCxnDef item = new AXMLArisExportItemCxnDef( getGlobals(), cxnDef );
                item.doItem();
                item.destroy();
              }
        }
      }
    } catch ( AXMLExportException expt ) {
      handleException( expt );
    }
  }

  /**
   * Builds a ToCxnDefs.IdRefs attribute with one space-separated "CxnDef.<oid>" entry per
   * connection that ends here and has an exported source. For example, two such connections give
   * "CxnDef.x CxnDef.y". The method returns null when there is no such connection, or when an end
   * is no longer in the net.
   */
  private String getToCxnDefsIdRefText( IObjDef objDef ) throws AULException {
    boolean noRefs = true;
    StringBuffer sb = new StringBuffer();
    try {
      ICxnDef[] cxnDefs = objDef.getCxnDefs();
      for ( int j = 0; j < cxnDefs.length ; j++ ) {
        ICxnDef cxnDef = cxnDefs[ j ];
        if ( getGlobals().getExportRun( ).willExportObjDef( cxnDef.getSource() ) ) {
        	
        	if( cxnDef.getTarget().getOID().equals( objDef.getOID() ) ) {
        		// noRefs puts the separator only between entries, never before the first one.
        		if ( !noRefs ) {
        			sb.append( " " );
        		}
        		noRefs = false;
        		sb.append( "CxnDef" ).append( "." ).append( AXMLTagHelper.getOIDText( cxnDef.getOID() ) );
        	}
        }
      }
      if ( noRefs ) {
        return null;
      }
    } catch ( AULObjectNotInNetException expt ) {
      // Any references gathered before the exception are discarded along with it.
      return null;
    }
    
    String str = AXMLTagHelper.attributeTag( "ToCxnDefs.IdRefs", sb.toString() );
    return str;
  }

}
