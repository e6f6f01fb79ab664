package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IRelationOcc;

/**
 *	Designed for the element CxnOcc.
 *
 *<BR>
 *<BR>The element has the following syntax in the XML file: 
 *<BLOCKQUOTE><PRE>
 *
 *      (CxnOcc
 *          (CxnOcc.ID)
 *          (CxnDef.IdRef)
 *          (ToObjOcc.IdRef)
 *          {Active}
 *          {Diagonal}
 *          {Visible}
 *          {Embedding}
 *          {Zorder} 
 *          {Hints}
 *          (SrcArrow)
 *          (TgtArrow)
 *              {pen}
 *              (position) *
 *              (AttrOcc) * ;
 *              (ExtCxnOcc) *  )
 *
 *      (CxnOcc.ID "attribute")     = (OptGlobalIDs)
 *      (CxnDef.IdRef "attribute")  = (OptGlobalIDs)
 *      (ToObjOcc.IdRef "attribute")= (OptGlobalIDs)
 *      {Active "attribute"}        = TrueFalse
 *      {Diagonal "attribute"}      = TrueFalse
 *      {Visible "attribute"}       = TrueFalse
 *      {Embedding "attribute"}     = TrueFalse
 *      {Zorder "attribute"}        = (Int)
 *      {Hints "attribute"}         = (Int)
 *      (SrcArrow "attribute")      = '"' (SymbolName) '"'
 *      (TgtArrow "attribute")      = '"' (SymbolName) '"'
 *
 */
public class AXMLArisExportItemCxnOcc extends AXMLArisExportItemOcc
{

    /**
     * Create the object.
     * 
     * @param globals Globals
     * @param arisObject interface for access to element properties
     */
	public AXMLArisExportItemCxnOcc(IGlobals globals, IArisObject arisObject) 
    {
		super(globals, arisObject);
    }

    /**
     * Write the object.
     * 
     * @exception AXMLExportException if an error occurs during export
     */
	@Override
	public void doItem() throws AXMLExportException 
    {

		ICxnOcc cxnOcc = (ICxnOcc) getArisObject();
		// The buffer starts with the element name, and the attributes are appended to it.
		StringBuffer line = new StringBuffer("CxnOcc").append(" ");

		try 
        {
			int localLevel = getIndent() + 1;

			// Unlike CxnDef, each of the three reference lines ends with a break. The optional
			// attributes below therefore append their break after themselves, not before.
			line.append(
				AXMLTagHelper.attributeOIDTag("CxnOcc.ID", "CxnOcc", cxnOcc.getOID()))
				.append("\r\n")
                .append(AXMLTagHelper.getTabs(localLevel))
				.append(AXMLTagHelper.attributeOIDTag(
                 "CxnDef.IdRef", 
                 "CxnDef", 
				 cxnOcc.getDefinition().getOID()))
				.append("\r\n")
                .append(AXMLTagHelper.getTabs(localLevel))
				.append(AXMLTagHelper.attributeOIDTag(
                 "ToObjOcc.IdRef", 
                 "ObjOcc", 
				 cxnOcc.getTarget().getOID()))
				.append("\r\n");

			// Flag bits are 1 for Active, 2 for Visible and 0x10 for Embedding. For example, flags
			// 0x13 set all three, while flags 0x10 set only Embedding.
			boolean isActive       = 
                ((cxnOcc.getFlags() & 1)    == 1);
                
			boolean isVisible      = 
                ((cxnOcc.getFlags() & 2)   == 2);
                
			boolean isEmbedding = 
                ((cxnOcc.getFlags() & 0x10) == 0x10);

            // The Active and Visible flags are written negated.
			if (isActive) 
            {
				line.append(AXMLTagHelper.attributeTag(localLevel, "Active", AXMLTagHelper.getBooleanText(!isActive)));
				line.append("\r\n");
			}

			// Diagonal appears only for connections that are not right-angled, so its value is
			// always the true text.
			if (cxnOcc.getRightAngled() == false) 
            {
				line.append(AXMLTagHelper.attributeTag(localLevel, "Diagonal", AXMLTagHelper.getBooleanText(cxnOcc.getRightAngled() == false)));
				line.append("\r\n");
			}

			if (isVisible) 
            {
				line.append(AXMLTagHelper.attributeTag(localLevel, "Visible", AXMLTagHelper.getBooleanText(!isVisible)));
				line.append("\r\n");
			}

			// Embedding is written in every export mode, minimized or not, whenever its bit is
			// set.
			if (isEmbedding) 
            {
				line.append(AXMLTagHelper.attributeTag(localLevel, "Embedding", AXMLTagHelper.getBooleanText(isEmbedding)));
				line.append("\r\n");
			}

			// A minimized export leaves out Zorder, Hints and both arrows. TgtArrow is the last
			// attribute and gets no trailing break.
			if (!isMinimizedExport()) 
            {
				line.append(AXMLTagHelper.attributeTag(localLevel, "Zorder", cxnOcc.getZOrder()));
				line.append("\r\n");
				line.append(AXMLTagHelper.attributeTag(localLevel, "Hints", cxnOcc.getHints()));
				line.append("\r\n");

				// SymbolName
				line.append(AXMLTagHelper.attributeTag(localLevel,"SrcArrow",
                 AXMLExportHelper.getSymbolNumAsName(getMethodProvider(), cxnOcc.getSrcArrow())));
				line.append("\r\n");

				// SymbolName
				line.append(AXMLTagHelper.attributeTag(localLevel,"TgtArrow",
                 AXMLExportHelper.getSymbolNumAsName(getMethodProvider(), cxnOcc.getTgtArrow())));
			}

			write(AXMLTagHelper.openTag(getIndent(), line.toString() ) + "\r\n");
			incIndent();

			// pen
			if (!isMinimizedExport()) {
				// An empty pen text means no pen line is written.
				String pen = AXMLTagHelper.getPenText(cxnOcc.getPen());

				if (pen.compareTo("") != 0) {
					write(AXMLTagHelper.getTabs(getIndent()));
					write(pen + "\r\n");
				}
			}

			// positions
			APosition[] points = cxnOcc.getPoints();
			// Positions are written in array order in every export mode, minimized included.
			for (APosition position : points) 
            {
				write(AXMLTagHelper.getTabs(getIndent()));
				write(AXMLTagHelper.getPositionText(position) + "\r\n");
			}

			// get all associated Attribute-occs
			IAttrOcc[] attrOccs = cxnOcc.getAttrOccs();
			for (IAttrOcc attrOcc : attrOccs) 
            {
				AXMLArisExportItemAttrOcc attrOccExp = 
                    new AXMLArisExportItemAttrOcc(getGlobals(), attrOcc);
                    
				attrOccExp.doItem();
			}

			// get all associated Relation-occs
			IRelationOcc[] extCxnOccs = cxnOcc.getOutgoingRelationOccs();

			// Every outgoing relation occurrence is written, with no check that its target is
			// exported.
			for (IRelationOcc extCxnOcc : extCxnOccs) 
            {
				AXMLArisExportItemExtCxnOcc extCxnOccExp = 
                    new AXMLArisExportItemExtCxnOcc(getGlobals(), extCxnOcc);

				extCxnOccExp.doItem();
			}

			decIndent();

			write(AXMLTagHelper.closeTag(getIndent(), "CxnOcc") + "\r\n");

			// The occurrence is counted only after its close tag is written. An AULException skips
			// the count.
			getItemCounter().incCxnOccs();

		} 
		catch (AULException e)
        {
            handleException(e);
        }
    }
    
}
