/*
 * Search token carrying its own text and position while reporting the kind and parent of a related
 * token. The related token must be non-null because its kind is read in the constructor.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token;

public class UmlNotationSearchToken extends UmlNotationToken {

	private IUmlNotationToken relatedUmlNotationToken;
	
	public UmlNotationSearchToken(IUmlNotationToken relatedUmlNotationToken, String tokenString, int startPosition) {
		super(relatedUmlNotationToken.getTokenKind(), tokenString, startPosition);
		this.relatedUmlNotationToken = relatedUmlNotationToken;
	}
	
	public UmlNotationTokenKind getTokenKind() {
		return this.relatedUmlNotationToken.getTokenKind();
	}
	
	public IUmlNotationToken getParentToken() {
		return this.relatedUmlNotationToken.getParentToken();
	}
	
	
	public IUmlNotationToken getRelatedUmlNotationToken() {
		return this.relatedUmlNotationToken;
	}
	
	
}
