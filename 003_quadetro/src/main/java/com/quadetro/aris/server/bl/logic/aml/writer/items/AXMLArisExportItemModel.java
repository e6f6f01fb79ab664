/*
 * Writes one model as an XML "Model" element. The opening tag carries the model's ID and type, and
 * unless the export is minimized also its layout settings, all built before anything is written.
 * After it come the flag and GUID child elements, then lanes and attribute definitions, then the
 * object, text, graphic and common occurrences and the top-level unions. Each child is written by
 * its own export item, which is run and then destroyed. An AULException stops the rest of the
 * model, and the modelOpen flag tells the catch block whether an opening tag needs a matching
 * close tag.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.IFlagConstants;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.IContenFilteringCallback;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IComOcc;
import com.quadetro.aris.server.ul.aris.IGfxObj;
import com.quadetro.aris.server.ul.aris.ILane;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.ITextOcc;
import com.quadetro.aris.server.ul.aris.IUnion;
import com.quadetro.utils.text.ATextHelper;

public class AXMLArisExportItemModel extends AXMLArisExportItemAttrDefObject implements IFlagConstants {

  public AXMLArisExportItemModel( IGlobals globals, IArisObject arisObject ) {
    super( globals, arisObject );
  }

  @Override
  public void doItem() throws AXMLExportException {
    IModel model = (IModel) getArisObject();

    IContenFilteringCallback filteringCallback = getGlobals().getContentFilteringCallback();
    // The filtering callback is optional. When set, it is told about the model before any output
    // is produced, so it hears of the model even if the export then fails.
    if ( filteringCallback != null ) {
    	filteringCallback.addModel(model);
    }
    
    //start model
    StringBuffer sb = new StringBuffer( "Model" ).append( " " );
    // Becomes true only once the opening tag is written and the indent raised. The catch block
    // uses it to decide whether it must lower the indent and write the closing tag to balance the
    // output.
    boolean modelOpen = false;
    try {
      getItemCounter().incModels();
      getGlobals().getLogger().log( "Exporting Model: " + model.getOID().toString() );

      // Attribute fragments inside the opening tag are indented one level deeper than the tag
      // itself.
      int fragmentIndent = getIndent() + 1;

      // Bit 0x40 (64) of the flags gives grid use and bit 0x80 (128) the connection mode. For
      // example, flags 0xC0 set both to true, and flags 0x40 set only gridUse.
      boolean gridUse = ( model.getFlags() & 0x40 ) == 64;
      boolean cxnMode = ( model.getFlags() & 0x80 ) == 128;

      String modelIDTag = AXMLTagHelper.attributeOIDTag( "Model.ID", "Model", model.getOID() );
      String typeTag = AXMLTagHelper.attributeTag( fragmentIndent, "Model.Type", AXMLExportHelper.getModelTypeAsName( getMethodProvider(), model.getTypeNum() ) );
      sb.append( modelIDTag ).append( "\r\n" ).append( typeTag );

      // A minimized export keeps only the ID, the type and the optional last-updated stamp in the
      // opening tag.
      if ( !isMinimizedExport() ) {
        String attrHandlingTag = AXMLTagHelper.attributeTag( fragmentIndent, "AttrHandling", AXMLTagHelper.getAttrHandlingText( model.getAttributeHandling() ) );
        String cxnModeTag = AXMLTagHelper.attributeTag( fragmentIndent, "CxnMode", AXMLTagHelper.getCxnModeText( cxnMode ) );
        String gridUseTag = AXMLTagHelper.attributeTag( fragmentIndent, "GridUse", AXMLTagHelper.getYesNoText( gridUse ) );
        String gridSizeTag = AXMLTagHelper.attributeTag( fragmentIndent, "GridSize", model.getGridSize() );
        String scaleTag = AXMLTagHelper.attributeTag( fragmentIndent, "Scale", model.getScale() );
        String printScaleTag = AXMLTagHelper.attributeTag( fragmentIndent, "PrintScale", model.getPrintScale() );
        String backgroundColor = AXMLTagHelper.attributeTag( fragmentIndent, "BackColor", model.getBgColor() );
        String curveRadiusTag = AXMLTagHelper.attributeTag( fragmentIndent, "CurveRadius", model.getCurveRadius() );
        String arcRadiusTag = AXMLTagHelper.attributeTag( fragmentIndent, "ArcRadius", model.getArcRadius() );

        sb.append( "\r\n" ).append( attrHandlingTag ).append( "\r\n" )
          .append( cxnModeTag ).append( "\r\n" )
          .append( gridUseTag ).append( "\r\n" )
          .append( gridSizeTag ).append( "\r\n" )
          .append( scaleTag ).append( "\r\n" )
          .append( printScaleTag ).append( "\r\n" )
          .append( backgroundColor ).append( "\r\n" )
          .append( curveRadiusTag ).append( "\r\n" )
          .append( arcRadiusTag );
      }
    	
      ATimeStamp timeStamp = model.getLastUpdated();
      if ( timeStamp != null ) {
        String lastUpdatedTag = AXMLTagHelper.attributeTag( fragmentIndent, "LastUpdated", AXMLExportHelper.timeStamp2String( timeStamp ) );
        sb.append( "\r\n" ).append( lastUpdatedTag ).append( "\r\n" );
      }

      // Because the whole tag is assembled first, a failing getter above leaves nothing in the
      // output and no close tag is owed.
      write( AXMLTagHelper.openTag( getIndent(), sb.toString() ) + "\r\n" );
      incIndent();
      modelOpen = true;

      String flagsTag = AXMLTagHelper.xmlElement( "Flag", AXMLTagHelper.getModelFlagText( model.getFlags() ) );
      write( AXMLTagHelper.getTabs( getIndent() ) + flagsTag );

      // The model GUID depends on the export property. The master, type and template GUID elements
      // are written whenever their helper returns a non-null tag.
      if ( getGlobals().getExportProperties().isExportGuid() ) {
        String GUIDTag = AXMLTagHelper.getGUIDTag( getIndent(), model.getGUID() );
        write( GUIDTag + "\r\n" );
      }

      String masterGUIDTag = AXMLTagHelper.getMasterGUIDTag( getIndent(), model.getReferenceGUID() );
      if ( masterGUIDTag != null ) {
        write( masterGUIDTag + "\r\n" );
      }

      String typeGUIDTag = AXMLTagHelper.getTypeGUIDTag( getIndent(), model.getTypeGUID() );
      if ( typeGUIDTag != null ) {
        write( typeGUIDTag + "\r\n" );
      }

      String templateGUIDTag = AXMLTagHelper.getTemplateGUIDTag( getIndent(), model.getTemplateGUID() );
      if ( templateGUIDTag != null ) {
        write( templateGUIDTag + "\r\n" );
      }

      // Lanes and attribute definitions are written before the progress step. The occurrences
      // follow in this fixed order: objects, texts, graphics, common occurrences, unions.
      doLanes( model );
      doAttrDefs();
      
      //progress
      String msg = getGlobals().getBundle().getString( "AML.export.exportingmodel.STR" );
      // The localized message is formatted with this item's name as its single argument.
      getGlobals().getProgressStep().stepProgress( ATextHelper.FormatString( msg, new String[]{ getName() } ) );

      doObjOccs( model );
      doTextOccs( model );
      doGfxObjs( model );
      doComOccs( model );
      doUnions( model );

      // The flag is cleared before the closing tag, so an exception raised after this point never
      // makes the catch block close the model a second time.
      modelOpen = false;
      decIndent();
      //end model definition
      write( AXMLTagHelper.closeTag( getIndent(), "Model" ) + "\r\n" );

    } catch ( AULException expt ) {
      // If handleException returns, a model whose opening tag was already written is closed here
      // so that its element stays balanced.
      handleException( expt );
      if ( modelOpen ) {
        decIndent();
        write( AXMLTagHelper.closeTag( getIndent(), "Model" ) + "\r\n" );
      }
    }
  }

  /**
   * Runs a fresh lane item for each lane and destroys it straight after. An AXMLExportException
   * goes to handleException and skips the remaining lanes. An AULException from reading the lanes
   * propagates to doItem, which then abandons the model.
   */
  private void doLanes( IModel model ) throws AULException {
    try {
      ILane[] lanes = model.getLanes();
      for ( int i = 0; i < lanes.length; i++ ) {
        ILane lane = lanes[ i ];
        AXMLArisExportItemLane item = new AXMLArisExportItemLane( getGlobals(), lane );
        item.doItem();
        item.destroy();
      }
    } catch ( AXMLExportException expt ) {
      handleException( expt );
    }
  }

  /**
   * Follows the same loop and error handling as doLanes, applied to the object occurrences.
   */
  private void doObjOccs( IModel model ) throws AULException {
    try {
      IObjOcc[] objOccs = model.getObjOccs();
      for ( int i = 0; i < objOccs.length; i++ ) {
        IObjOcc objOcc = objOccs[ i ];
        AXMLArisExportItemObjOcc item = new AXMLArisExportItemObjOcc( getGlobals(), objOcc );
        item.doItem();
        item.destroy();
      }
    } catch ( AXMLExportException expt ) {
      handleException( expt );
    }
  }

  /**
   * Follows the same loop and error handling as doLanes, applied to the text occurrences.
   */
  private void doTextOccs( IModel model ) throws AULException {
    try {
      ITextOcc[] textOccs = model.getTextOccs();
      for ( int i = 0; i < textOccs.length; i++ ) {
        ITextOcc textOcc = textOccs[ i ];
        AXMLArisExportItemTextOcc item = new AXMLArisExportItemTextOcc( getGlobals(), textOcc );
        item.doItem();
        item.destroy();
      }
    } catch ( AXMLExportException expt ) {
      handleException( expt );
    }
  }

  /**
   * Follows the same loop and error handling as doLanes, applied to the graphic objects.
   */
  private void doGfxObjs( IModel model ) throws AULException {
    try {
      IGfxObj[] gfxObjs = model.getGfxObjs();
      for ( int i = 0; i < gfxObjs.length; i++ ) {
        IGfxObj gfxObj = gfxObjs[ i ];
        AXMLArisExportItemGfxObj item = new AXMLArisExportItemGfxObj( getGlobals(), gfxObj );
        item.doItem();
        item.destroy();
      }
    } catch ( AXMLExportException expt ) {
      handleException( expt );
    }
  }

  /**
   * Follows the same loop and error handling as doLanes, applied to the common occurrences.
   */
  private void doComOccs( IModel model ) throws AULException {
    try {
      IComOcc[] comOccs = model.getComOccs();
      for ( int i = 0; i < comOccs.length; i++ ) {
        IComOcc comOcc = comOccs[ i ];
        AXMLArisExportItemComObjOcc item = new AXMLArisExportItemComObjOcc( getGlobals(), comOcc );
        item.doItem();
        item.destroy();
      }
    } catch ( AXMLExportException expt ) {
      handleException( expt );
    }
  }

  private void doUnions( IModel model ) throws AULException {
    try {
      // Only the unions returned as top-level are handed to union items here.
      IUnion[] unions = model.getTopLevelUnions();
      for ( int i = 0; i < unions.length; i++ ) {
        IUnion union = unions[ i ];
        AXMLArisExportItemUnion item = new AXMLArisExportItemUnion( getGlobals(), union );
        item.doItem();
        item.destroy();
      }
    } catch ( AXMLExportException expt ) {
      handleException( expt );
    }
  }
}
