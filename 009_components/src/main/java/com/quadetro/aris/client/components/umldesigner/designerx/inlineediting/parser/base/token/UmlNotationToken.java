/*
 * Base token holding a kind, text, start position and optional parent, rendered as its text with
 * optional font highlighting. Its constructor normalizes two kinds. Direction text is reduced to
 * its keyword. A direction keyword leading a parameter name is cut off, and the position is
 * shifted to match.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token;

public class UmlNotationToken 
	implements IUmlNotationToken {

  	protected UmlNotationTokenKind umlNotationTokenKind;
  	protected String tokenString;
  	protected int startPosition;
	protected IUmlNotationToken parentToken;
	protected boolean isInitialToken;
	
  	private boolean isHighlighted;
  	
  	
	public UmlNotationToken(final IUmlNotationToken parentToken, final UmlNotationTokenKind umlNotationTokenKind, final String tokenString, int startPosition) {
		this.parentToken = parentToken;
		this.tokenString = tokenString;
		this.umlNotationTokenKind = umlNotationTokenKind;
		this.startPosition = startPosition;
				
		
		// Tested on the lowercased, trimmed text, with inout checked before in so that inout is
		// not taken as in; unknown text becomes empty. The text must be non-null for both
		// normalized kinds.
		if (umlNotationTokenKind == UmlNotationTokenKind.OPERATION_PARAMETER_DIRECTION) {
			String searchstring = "";
			
			String toolTip = tokenString.toLowerCase().trim();
			if (toolTip.startsWith("out")) {
				searchstring = "out";
			} else if (toolTip.startsWith("inout")) {
				searchstring = "inout";
			}else if (toolTip.startsWith("in")) {
				searchstring = "in";
			}else if (toolTip.startsWith("return")) {
				searchstring = "return";
			}
			
			if (searchstring.length() > 0) {
				this.tokenString = searchstring;
				this.startPosition = startPosition;
			}
			else {
				this.tokenString = "";
			}
		} else if (umlNotationTokenKind == UmlNotationTokenKind.OPERATION_PARAMETER_NAME) {
			// strip a leading direction keyword from the parameter name
			String searchstring = "";
			
			String toolTip = tokenString.toLowerCase().trim();
			// Example: out count starts with out and a space, so the text becomes the substring
			// from 3, a space then count, and the position moves by 3.
			if (toolTip.startsWith("out ")) {
				searchstring = "out";
			} else if (toolTip.startsWith("inout ")) {
				searchstring = "inout";
			}else if (toolTip.startsWith("in ")) {
				searchstring = "in";
			}else if (toolTip.startsWith("return ")) {
				searchstring = "return";
			}
			
			this.tokenString = tokenString.substring(searchstring.length());
			this.startPosition = startPosition + searchstring.length();
		}
	}

	public UmlNotationToken(final UmlNotationTokenKind tokenKind, final String tokenString, int startPosition) {
		this(null, tokenKind, tokenString, startPosition);
	}
	
 
	public UmlNotationToken(final UmlNotationTokenKind tokenKind, final String tokenString) {
		this(null, tokenKind, tokenString, 0);
	}

	public void setHtmlHighlight(boolean isHighlighted) {
		this.isHighlighted = isHighlighted;
	}
	
	public UmlNotationTokenKind getTokenKind() {
		return umlNotationTokenKind;
	}

	public String getTokenString() {
		return tokenString;
	}

	public IUmlNotationToken getParentToken() {
		return parentToken;
	}
	
	public String toUmlString() {
		if (this.isHighlighted) {
			return "<font>" + this.tokenString + "</font>"; 
		}
		else {
			return this.tokenString;
		}
	}
	
	/**
	 * Package-private, so only code in this package, such as the parameter token, can reparent.
	 */
	void setParentToken(final IUmlNotationToken parentToken ) {
		this.parentToken = parentToken;
	}
	
	public boolean hasParentToken() {
		return (this.parentToken != null);
	}
	
	/**
	 * The key here is just the text; subclasses add kind, parent or index.
	 */
	public String getTokenKey(boolean hasUmlProject) {
	  	return tokenString; 
	}

	
	/**
	 * A null text counts as size 0, which the parameter token uses to skip empty parts.
	 */
	public  int getSize() {
		return (tokenString != null) ? tokenString.length() : 0;
	}

	
	public  int getStartPosition() {
		return startPosition;
	}
	

	public String toSearchDebugString() { 
		return "search ['" + tokenString + 
			   "'], col=" + startPosition + 
			   ", type='" + umlNotationTokenKind.toString() + "']";
	}

	
}
