/*
 * Writes one relation definition as an ExtCxnDef element, and recursively the relations that leave
 * it. doItem collects the ID, type, target reference and the optional Reorg and LastUpdated
 * attributes into the opening tag. One indent level deeper it then writes the GUID, the attribute
 * definitions and a nested ExtCxnDef for each outgoing relation whose target the export run will
 * export, before closing the tag. Each written element increments the same counter as CxnDef, and
 * an AULException goes to handleException.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IRelationDef;

public class AXMLArisExportItemExtCxnDef extends AXMLArisExportItemDef {
    
    public AXMLArisExportItemExtCxnDef(IGlobals globals, IArisObject arisObject) {
        super(globals, arisObject);
    }

    @Override
    public void doItem() throws AXMLExportException {
        
        IRelationDef extCxnDef = (IRelationDef) getArisObject();
        StringBuffer line = new StringBuffer();
        
		try {
            // Every attribute after the first goes on its own line, indented one level below the
            // tag.
            int localLevel = getIndent() + 1;

    	    // The target OID decides the prefix of ToDef.IdRef through getOIDPrefix.
    	    IOID targetOID = extCxnDef.getTarget().getOID();
            
            line.append("ExtCxnDef").append(" ");
            line.append(
                AXMLTagHelper.attributeOIDTag(
                    "ExtCxnDef.ID",
                    "ExtCxnDef",
                    extCxnDef.getOID()))
                .append("\r\n");

            line.append(AXMLTagHelper.getTabs(localLevel))
                .append(getExtCxnDefTypeName(extCxnDef))
                .append("\r\n");
    
            line.append(AXMLTagHelper.getTabs(localLevel))
				.append(AXMLTagHelper.attributeOIDTag
                 (	
                 "ToDef.IdRef", 
                 getOIDPrefix(targetOID), // for example ObjDef
                 targetOID)
                 );
        
			// Reorg is written only for non-zero flags, and LastUpdated only when a timestamp
			// exists.
			if (extCxnDef.getReorgFlags() != 0)
				line.append("\r\n").append(
					AXMLTagHelper.attributeTag(
						localLevel,
						"Reorg",
						AXMLTagHelper.getReorgText(extCxnDef.getReorgFlags())));

			ATimeStamp time = extCxnDef.getLastUpdated();
			if (time != null)
				line.append("\r\n").append(
					AXMLTagHelper.attributeTag(
						localLevel,
						"LastUpdated",
						AXMLExportHelper.timeStamp2String(time)));
			
		    write(AXMLTagHelper.openTag(getIndent(), line.toString() ) + "\r\n");

			incIndent();

			// Here the GUID depends only on minimized export, while CxnDef also checks the
			// isExportGuid property.
			if (!isMinimizedExport()) {
				// GUID
				String guid = AXMLTagHelper.getGUIDTag(getIndent(), extCxnDef.getGUID());

				write(guid + "\r\n");
			}

			// AttrDefs
			doAttrDefs();

			// ExtCxnDefs
			for (IRelationDef ext : extCxnDef.getOutgoingRelationDefs())
			{
				// only relations whose target is exported
				if (getGlobals().getExportRun().willExportDef(ext.getTarget()))    
                {
					// The nested writer gets the same globals and writes its element inside this
					// one, before decIndent and the closing tag.
					AXMLArisExportItemExtCxnDef extCxnExp = 
                        new AXMLArisExportItemExtCxnDef(getGlobals(), ext);
                        
					extCxnExp.doItem();
				}
			}
                
            decIndent();

            write(AXMLTagHelper.closeTag(getIndent(), "ExtCxnDef") + "\r\n");
			
			// Relations are counted with incCxnDefs, together with connection definitions.
			getItemCounter().incCxnDefs();
		} 
		catch (AULException e)
        {
			handleException(e);
		}        
    } 

    /**
     * If the type-name lookup throws, this returns an empty string, so the element is still
     * written without a type. In CxnDef the same failure aborts the whole element.
     */
    private String getExtCxnDefTypeName(IRelationDef extCxnDef) {

        try {
            StringBuffer sb = new StringBuffer();
            sb.append("ExtCxnDef.Type").append("=\"");
            sb.append(
                AXMLExportHelper.getCxnTypeAsName(
                    getMethodProvider(),
                    extCxnDef.getTypeNum()));
            sb.append("\"");
            return sb.toString();
        }
        catch (AULException e) {
            return "";
        }
    }
 
    /**
     * Maps the table id of the target OID to the prefix for ToDef.IdRef: 25 gives ObjDef, 26 gives
     * CxnDef and 29 gives ExtCxnDef. Any other id leaves the empty string.
     */
    private String getOIDPrefix(IOID oid)
    {
        String oidKind = "";
    
        // table ids of the definition tables
        switch (oid.getTableID())
        {
            case 25 :
                oidKind = "ObjDef";
                break;
                
            case 26 :           
                oidKind = "CxnDef";
                break;
                
            case 29 :           
                oidKind = "ExtCxnDef";
                break;             
        }
        
        return oidKind;
    }
}
