/*
 * Writes one font style sheet as a FontStyleSheet element: an opening tag with its OID attribute,
 * the GUID unless the export is minimized, the attribute definitions, then one FontNode child per
 * font style node, each written by its own node export item. When the sheet has no nodes, it
 * writes one self-closed FontNode per selected language instead, built from that language's locale
 * id and default font. The indent is raised after the opening tag and lowered before the closing
 * tag. The sheet counter is incremented only after the closing tag is written.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.IContenFilteringCallback;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IFontStyleNode;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;

import java.util.Set;

public class AXMLArisExportItemFontstyleSheet extends AXMLArisExportItemAttrDefObject {

	public AXMLArisExportItemFontstyleSheet(IGlobals globals, IArisObject icurrentItem) {
		super(globals, icurrentItem);
	}

	public void doItem() throws AXMLExportException {
		IFontStyleSheet stylesheet = (IFontStyleSheet) getArisObject();
		
		// The content filtering callback is optional; when present, it is told about the sheet
		// before any output is written.
		IContenFilteringCallback callback = getGlobals().getContentFilteringCallback();
		if (null != callback) {
			callback.addFontStyleSheet(stylesheet);
		}
		
		StringBuffer STRtemp = new StringBuffer();
		try {
			// stylesheet opentag:
			STRtemp.append("FontStyleSheet").append(" ").append(AXMLTagHelper.attributeOIDTag("FontSS.ID", "FontSS", stylesheet.getOID()));
			write(AXMLTagHelper.openTag(getIndent(), STRtemp.toString()) + "\r\n");
			incIndent();
			// stylesheet content
			if(!isMinimizedExport())
			{
				write(AXMLTagHelper.getGUIDTag(getIndent(), stylesheet.getGUID()) + "\r\n");
			}
			//stylesheet attributedefs
			doAttrDefs();
			
			//stylesheet fontnodes:
			IFontStyleNode[] nodes = stylesheet.getFontStyleNodes();
			// Each node item is created, exported and destroyed in turn, so only one node item
			// exists at a time.
			for(IFontStyleNode node : nodes) {
				AXMLArisExportItemFontstyleNode exportItemFontstyleNode = new AXMLArisExportItemFontstyleNode(getGlobals(), node);
				exportItemFontstyleNode.doItem();
				exportItemFontstyleNode.destroy();
			}

			// without font nodes, write one font node per exported language from its default font
			if (nodes.length == 0) {
					
				Set langSet = getGlobals().getExportProperties().getLanguageList();
				// 60010: item kind of the languages
				IArisObject[] languages = stylesheet.getNet().getArisItemKind(60010);
				
				for (int i = 0, n = languages.length; i < n; i++) {
					ILanguage lang = (ILanguage) languages[i];
					// Both checks must pass: items that do not report themselves as a language are
					// skipped, and so are languages whose OID is not in the export's language
					// list.
					if (lang.isLanguage() && langSet.contains(lang.getOID())) {
						StringBuffer fontNode = new StringBuffer();
						int ind = getIndent();
						fontNode.append("FontNode").append(" ")// fontnode opentag
						.append(AXMLTagHelper.getLocaleIDEntity(lang.getLocaleId())) // id="..."
						.append(AXMLTagHelper.getLogfontText(ind,lang.getDefaultFont(), false)); // font attributes
						// The element is self-closed because a fallback font node has only
						// attributes and no children.
						write(AXMLTagHelper.openTagWithCloseTag(getIndent(), fontNode.toString()) + "\r\n"); // fontnode closetag
					}
				}
			}

			decIndent();
			write(AXMLTagHelper.closeTag(getIndent(), "FontStyleSheet") + "\r\n");
			getItemCounter().incFontstyleSheets();
		} catch (AULException ex) {
			handleException(ex);			
		}
	}

}
