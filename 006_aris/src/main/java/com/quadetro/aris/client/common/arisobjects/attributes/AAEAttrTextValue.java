/*
 * Wraps a styled text document as an attribute value. Both string forms return its plain text, and
 * sameness delegates to the document's equals.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public class AAEAttrTextValue extends AAEAttrValue {
	
	 private AStyledDocument m_document;
	 
	 public AAEAttrTextValue(AStyledDocument doc) {
		 super();
		 m_document = doc;
	 }
	 
	 public AStyledDocument getValue() {
		 return m_document;
	 }
	 
	 public String asString() {
		 return getValue().getPlainText();
	 }
	 
	 @Override
	 public String getValueAsString() {
		 // Returns the same plain text as asString.
		 return asString();
	 }
	 
	 @Override
	 protected boolean sameInternal(AAEAttrValue other) {
		 AAEAttrTextValue otherAttrText = (AAEAttrTextValue) other;
		 return otherAttrText.getValue().equals(getValue());
	 }
	 
}
