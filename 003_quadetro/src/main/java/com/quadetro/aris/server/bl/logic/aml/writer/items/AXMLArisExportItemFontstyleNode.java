package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IFontStyleNode;
import com.quadetro.aris.server.ul.aris.ILanguage;

/**
 *	Designed for the element FontstyleNode.
 *
 *<BR>
 *<BR>The element is written as FontNode with the locale id of its language,
 *    followed by the attributes of the default font.
 *  
 */
public class AXMLArisExportItemFontstyleNode extends AXMLArisExportItem {

    /**
     * The constructor of the export-object.
     * 
     * @param globals globale Variablen
     * @param arisObject the Aris object for export
     */
    
    public AXMLArisExportItemFontstyleNode(IGlobals globals,
         IArisObject arisObject) {                 
        super(globals, arisObject);
    }

    /**
     *  Write it.
     * 
     * @exception AXMLExportException is thrown, if the export of the specific object fails
     */
    @Override
    public void doItem() throws AXMLExportException {
		
        // The wrapped object must be an IFontStyleNode. Any other type throws ClassCastException,
        // which is not caught here.
        IFontStyleNode fontStyleNode = (IFontStyleNode) getArisObject();
        StringBuffer line = new StringBuffer();
        
        try {

			// A node whose language object is not a language is skipped entirely: nothing is
			// written and nothing is counted.
			ILanguage language = fontStyleNode.getLanguage();

			// all other, which are not languages, are not exported
			if (!language.isLanguage())
				return;

			// first the indentation
			int localLevel = getIndent();

 			// The element is named FontNode, not FontstyleNode, and starts with the locale id
 			// entity of its language.
 			line.append("FontNode").append(" ").append(AXMLTagHelper.getLocaleIDEntity(language.getLocaleId()));

			// The font attributes are rendered at the node's own indent level, not one level
			// deeper, because they sit inside the same tag.
			String fontRepresentation = 
               AXMLTagHelper.getLogfontText(localLevel,fontStyleNode.getDefaultFont(), false);

            line.append(fontRepresentation);
				
            // The node is written as one self-closing element, so no indent change is needed.
            write(AXMLTagHelper.openTagWithCloseTag(getIndent(), line.toString()) + "\r\n"); 
			
            // Only nodes that were actually written are counted.
            getItemCounter().incFontstyleNodes();

        } 
        catch (AULException e) 
        {
            handleException(e);
        }
    }
}
