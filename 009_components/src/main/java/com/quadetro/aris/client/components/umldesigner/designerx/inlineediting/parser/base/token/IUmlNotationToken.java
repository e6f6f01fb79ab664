/*
 * Common contract for tokens of inline-edited UML notation text: kind, text, size, position,
 * rendering, lookup key, highlight and parent.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token;

public interface IUmlNotationToken {
	UmlNotationTokenKind getTokenKind();
	String getTokenString();
	int getSize();
	int getStartPosition(); 
	String toUmlString();
	String getTokenKey(boolean hasUmlProject);
	void setHtmlHighlight(boolean isHighlighted);
	IUmlNotationToken getParentToken();

}
