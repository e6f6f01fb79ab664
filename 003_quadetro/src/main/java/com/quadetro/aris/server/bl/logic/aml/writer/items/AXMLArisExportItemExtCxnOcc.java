/*
 * Writes one relation occurrence as an ExtCxnOcc element. The opening tag holds the ID, definition
 * reference and target reference. Active, Diagonal, Visible, Zorder and Hints are added only when
 * the export is not minimized. One level deeper it writes the pen and points (also only when not
 * minimized), then every attribute occurrence and a nested ExtCxnOcc for every outgoing relation
 * occurrence. It then writes the closing tag and counts the element. Unlike ExtCxnDef, nested
 * relations are not filtered by the export run. An AULException goes to handleException.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.IRelationOcc;

/**
 * The Relationships (Another way to name it ExtCxnOcc) are written like CxnOcc.
 * 
 * 
 *<BR>
 *<BR>The element has the following syntax in the XML file: 
 *<BLOCKQUOTE><PRE>
 *
 *      (ExtCxnOcc
 *          (ExtCxnOcc.ID)
 *          (ExtCxnDef.IdRef)
 *          (ToOcc.IdRef)
 *          {Active}
 *          {Diagonal}
 *          {Visible}
 *          {Zorder} 
 *          {Hints}
 *              {pen}
 *              (position) *
 *              (AttrOcc) * ;
 *              (ExtCxnOccs) *  )
 *
 *      (ExtCxnOcc.ID "attribute")     = (OptGlobalIDs)
 *      (ExtCxnDef.IdRef "attribute")  = (OptGlobalIDs)
 *      (ToOcc.IdRef "attribute")= (OptGlobalIDs)
 *      {Active "attribute"}        = TrueFalse
 *      {Diagonal "attribute"}      = TrueFalse
 *      {Visible "attribute"}       = TrueFalse
 *      {Zorder "attribute"}        = (Int)
 *      {Hints "attribute"}         = (Int)
 *
 */
 
public class AXMLArisExportItemExtCxnOcc extends AXMLArisExportItemOcc
{
    public AXMLArisExportItemExtCxnOcc(IGlobals globals, 
        IArisObject arisObject) 
    {
        super(globals, arisObject);
    }

    @Override
    public void doItem() throws AXMLExportException 
    {
        IRelationOcc extCxnOcc = (IRelationOcc) getArisObject();
        
        StringBuffer line = new StringBuffer("ExtCxnOcc").append(" ");

        try 
        {
            // Attributes after the first are indented one level below the tag.
            int localLevel = getIndent() + 1;
            
    	    // The table id of the target chooses the ToOcc.IdRef prefix through getOIDPrefix.
    	    IOID targetOID = extCxnOcc.getTarget().getOID();
                    
            line.append(AXMLTagHelper.attributeOIDTag(
                "ExtCxnOcc.ID", 
                "ExtCxnOcc", 
                extCxnOcc.getOID()))
                .append("\r\n").append(AXMLTagHelper.getTabs(localLevel))
	            .append(AXMLTagHelper.attributeOIDTag(
                    "ExtCxnDef.IdRef", 
                    "ExtCxnDef", 
                    extCxnOcc.getDefinition().getOID()))
                .append("\r\n").append(AXMLTagHelper.getTabs(localLevel))
	    		.append(AXMLTagHelper.attributeOIDTag(
                    "ToOcc.IdRef", 
                    getOIDPrefix(targetOID), // for example ObjOcc
                    targetOID)      
                     )
                .append("\r\n");
        
			// Unlike CxnOcc, which writes Active and Visible only when their bit is set, an
			// unminimized export here writes all five attributes every time.
			if (!isMinimizedExport()) 
            {
                // Bit 1 of the flags sets isActive and bit 2 sets isVisible. Both are written
                // negated: flags 3 give Active and Visible false, and flags 0 give both true.
                boolean isActive =      
                    ((extCxnOcc.getFlags() & 1)    == 1);

                boolean isVisible =     
                    ((extCxnOcc.getFlags() & 2)   == 2);

                // Diagonal is true exactly when getRightAngled returns false.
                line.append("\r\n").append(AXMLTagHelper.attributeTag
                    (localLevel, "Active", AXMLTagHelper.getBooleanText(!isActive)))
                    
                    .append("\r\n").append(AXMLTagHelper.attributeTag
                    (localLevel, "Diagonal", AXMLTagHelper.getBooleanText
                     (extCxnOcc.getRightAngled() == false)))
                    
                    .append("\r\n").append(AXMLTagHelper.attributeTag
                    (localLevel, "Visible", AXMLTagHelper.getBooleanText(!isVisible)))
                    
                    .append("\r\n").append(AXMLTagHelper.attributeTag
                    (localLevel, "Zorder",  extCxnOcc.getZOrder()))
                    
                    .append("\r\n").append(AXMLTagHelper.attributeTag
                     (localLevel,"Hints", extCxnOcc.getHints()));
            }

			write(AXMLTagHelper.openTag(getIndent(), line.toString() ) + "\r\n");  
            
            incIndent();

			// A minimized export writes neither pen nor points, whereas CxnOcc writes points in
			// both modes.
			if (!isMinimizedExport()) 
            {
                String pen = AXMLTagHelper.getPenText(extCxnOcc.getPen());

                // An empty pen text is skipped, so no line holding only tabs is written.
                if (pen.compareTo("") != 0) 
                {
                    write(AXMLTagHelper.getTabs(getIndent()));
                    write(pen + "\r\n");
                }
                    
                APosition[] positions = extCxnOcc.getPoints();
                    
                // Each point goes on its own line at the child indent, in array order.
                for (int i = 0; i < positions.length; i++) 
                {
                    APosition position = positions[i];
                    write(AXMLTagHelper.getTabs(getIndent()));
                    write(AXMLTagHelper.getPositionText(position) + "\r\n");
                }
            }
            
            // Attribute occurrences are written in both modes, each by its own AttrOcc writer at
            // the current indent.
            IAttrOcc[] attrOccs = extCxnOcc.getAttrOccs();
            
            for (int i = 0; i < attrOccs.length; i++) 
            {
                IAttrOcc attrOcc = attrOccs[i];
                AXMLArisExportItemAttrOcc attrOccExp = new AXMLArisExportItemAttrOcc(getGlobals(), attrOcc);
                attrOccExp.doItem();
            }
            
            IRelationOcc[] extCxnOccs = extCxnOcc.getOutgoingRelationOccs();
            
            // Every outgoing relation occurrence is written nested, without the willExportDef
            // check that ExtCxnDef applies, and the recursion follows relations on relations.
            for (int i = 0; i < extCxnOccs.length; i++)
			{
                IRelationOcc extCxnOccT = extCxnOccs[i];
                AXMLArisExportItemExtCxnOcc extCxnExp =  new AXMLArisExportItemExtCxnOcc(getGlobals(), extCxnOccT);
                extCxnExp.doItem();
			}

			// decIndent must balance the earlier incIndent so the closing tag lines up with the
			// opening tag and later siblings keep their indent.
			decIndent();

			write(AXMLTagHelper.closeTag(getIndent(), "ExtCxnOcc") + "\r\n");

			// Relation occurrences are counted with incCxnOccs, together with connection
			// occurrences.
			getItemCounter().incCxnOccs();
		}
        catch (AULException e)
        {
            handleException(e);
        }
    }	
    
    /**
     * Table id 33 gives ObjOcc, 34 gives CxnOcc and 62 gives ExtCxnOcc. Any other id yields an
     * empty prefix.
     */
    private String getOIDPrefix(IOID oid)
    {
        String oidKind = "";
    
        // table ids of the occurrence tables
        switch (oid.getTableID())
        {
            case 33 :
                oidKind = "ObjOcc";
                break;
                
            case 34 :           
                oidKind = "CxnOcc";
                break;
                
            case 62 :           
                oidKind = "ExtCxnOcc";
                break;             
        }
        
        return oidKind;
    }    
    
}
