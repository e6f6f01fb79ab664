package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;

/**
 * Command zum Speichern der Schriftart eines Textelements. Nach dem Speichern wird kein Refresh
 * auf dem Designer angestossen. Das muss von aussen erfolgen.
 */
public class TextElementSetFontCommand extends SingleCommand {

	private UmlFontDescriptor newFont;
	private UmlFontDescriptor oldFont;
	private IUmlTextualGraphicElement element;
	
	/**
	 * Constructor
	 * @param element Diagram oder Textelement
	 * @param newFont neue Schriftart
	 */
	public TextElementSetFontCommand(IUmlTextualGraphicElement element, UmlFontDescriptor newFont) {
		this.element = element;
		this.newFont = newFont;
		// The old font is read once, here, and undo puts back exactly that descriptor.
		this.oldFont = element.getFontDescriptor();
	}

	@Override
	public boolean execute() throws Exception {
		// Neither execute nor undo notifies the document, unlike the print and view option
		// commands.
		element.setFontDescriptor(newFont);
		return true;
	}

	@Override
	public void undo() throws Exception {
		element.setFontDescriptor(oldFont);
	}

}
