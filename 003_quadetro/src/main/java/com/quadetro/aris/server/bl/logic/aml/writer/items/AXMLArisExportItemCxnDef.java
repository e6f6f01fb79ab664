package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IRelationDef;

/**
 *	Designed for the element CxnDef.
 *
 *<BR>
 *<BR>The element has the following syntax in the XML file: 
 *<BLOCKQUOTE><PRE>
 *      (CxnDef
 *          (CxnDef.ID)
 *          (CxnDef.Type)
 *          (ToObjDef.IdRef)
 *          {LinkedModels.IdRefs}
 *          {Reorg}
 *          {LastUpdated}
 *              (AttrDef) * ;
 *              (ExtCxnDef) *  )
 *
 *      (CxnDef.ID "attribute")     = (OptGlobalIDs)
 *      (CxnDef.Type "attribute")   = '"' ((CxnDef.DataType)(CxnDef.Name)) '"'
 *      (ToObjDef.IdRef "attribute")= (OptGlobalIDs)
 *      {LinkedModels.IdRefs "attribute"}= (OIDs)
 *      {Reorg "attribute"}         = (ReorgText)
 *      {LastUpdated "attribute"}   = '"' ((Date) (UScore) (Time)) '"'
 *
 *
 *
 *      (CxnDef
 *          {GUID}
 *          <a href="AXMLArisExportItemAttrDef.html">(AttrDef)</a>  *  )
 *
 *
 *
</PRE></BLOCKQUOTE>
 * 
 *
 */
public class AXMLArisExportItemCxnDef  extends AXMLArisExportItemDef {

    /**
     * Create the object.
     * 
     * @param globals Globals
	 * @param arisObject interface for access to element properties
     */
     
    public AXMLArisExportItemCxnDef(IGlobals globals, IArisObject arisObject) {
        super(globals, arisObject);
    }

    /**
     * Write the object.
     * 
     * @exception AXMLExportException if an error occurs during export
     */
    @Override
    public void doItem() throws AXMLExportException {

        // The wrapped object must be an ICxnDef. Any other type throws ClassCastException, which
        // is not caught here.
        ICxnDef cxnDef = (ICxnDef) getArisObject();
        StringBuffer line = new StringBuffer();		
        
		try {

            int localLevel = getIndent() + 1;

            // All attribute lines are collected in one buffer and written as a single open tag.
            // Lines after the first are tabbed one level deeper than the tag.
            line.append("CxnDef").append(" ");
            line.append(
                AXMLTagHelper.attributeOIDTag(
                    "CxnDef.ID",
                    "CxnDef",
                    cxnDef.getOID()))
                .append("\r\n");

            line.append(AXMLTagHelper.getTabs(localLevel))
                .append(getCxnDefTypeName(cxnDef))
                .append("\r\n");
                
			// No line break follows the target reference. Each optional attribute below brings its
			// own leading break, so the last attribute line never ends with one.
			line.append(AXMLTagHelper.getTabs(localLevel))
				.append(AXMLTagHelper.attributeOIDTag
                 (	
                 "ToObjDef.IdRef", 
                 "ObjDef", 
                 cxnDef.getTarget().getOID())
                 );

            String modelRefs = getLinkedModelsText(cxnDef);
            // A null result means none of the linked models is exported, and the attribute is then
            // left out.
            if (modelRefs != null) {
                line.append("\r\n").append(AXMLTagHelper.getTabs(localLevel));
                line.append(modelRefs);
            }
            
			// Reorg is written only when at least one flag bit is set.
			if (cxnDef.getReorgFlags() != 0)
				line.append("\r\n").append(
					AXMLTagHelper.attributeTag(
						localLevel,
						"Reorg",
						AXMLTagHelper.getReorgText(cxnDef.getReorgFlags())));

			ATimeStamp time = cxnDef.getLastUpdated();
			if (time != null)
				line.append("\r\n").append(
					AXMLTagHelper.attributeTag(
						localLevel,
						"LastUpdated",
						AXMLExportHelper.timeStamp2String(time)));
			
			// The open tag is written before incIndent so children indent one level deeper.
			// decIndent must run before closeTag so the close tag lines up with the open tag.
			write(AXMLTagHelper.openTag(getIndent(), line.toString() ) + "\r\n");

			incIndent();

			// The GUID needs both a non-minimized export and GUID export enabled in the export
			// properties.
			if (!isMinimizedExport() && getGlobals().getExportProperties().isExportGuid())
				write(AXMLTagHelper.getGUIDTag(getIndent(), cxnDef.getGUID()) + "\r\n");

			// AttrDefs
			doAttrDefs();

			// ExtCxnDefs
			for (IRelationDef ext : cxnDef.getOutgoingRelationDefs())
			{
				// only relations whose target is exported
				if (getGlobals().getExportRun().willExportDef(ext.getTarget()))    
                {
					AXMLArisExportItemExtCxnDef extCxnDef = 
                        new AXMLArisExportItemExtCxnDef(getGlobals(), ext);
                        
					extCxnDef.doItem();
				}
			}
                
            decIndent();

            write(AXMLTagHelper.closeTag(getIndent(), "CxnDef") + "\r\n");
			
			// The connection is counted only after its close tag is written. An AULException skips
			// the count.
			getItemCounter().incCxnDefs();
		} 
		catch (AULException e)
        {
			handleException(e);
		}
    }
 
    /**
     * Builds CxnDef.Type="<name>". A failing type lookup goes to the caller, which then writes
     * no CxnDef element.
     */
    private String getCxnDefTypeName(ICxnDef cxnDef) throws AULException {

        StringBuffer sb = new StringBuffer();
        sb.append("CxnDef.Type").append("=\"");
        sb.append(
            AXMLExportHelper.getCxnTypeAsName(
                getMethodProvider(),
                cxnDef.getTypeNum()));
        sb.append("\"");
        return sb.toString();
    }

  
}
