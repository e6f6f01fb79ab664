package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.editor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * This class describes a document of the EditField, needed to adjust the inserting of bracket pairs
 */
class UmlInlineEditDocument extends PlainDocument {
  
  /**
   * Keys are opening brackets and values the matching closing ones. While this is null, no closing
   * bracket is ever added.
   */
  private HashMap /*<String, String>*/ m_correspondingBrackets;
  
  private List m_closingBrackets;
  
  /**
   * This function sets the HashMap for the corresponding brackets
   * @param correspondingBrackets Map of the bracket opening the value is bracket closing
   */
  public void setCorrespondingBrackets (HashMap correspondingBrackets) {
    m_correspondingBrackets = correspondingBrackets; 
    m_closingBrackets = new ArrayList();
    
    m_closingBrackets.addAll(m_correspondingBrackets.values());
  }
  

  /* (non-Javadoc)
   * @see javax.swing.text.AbstractDocument#fireInsertUpdate(javax.swing.event.DocumentEvent)
   */
protected void fireInsertUpdate (DocumentEvent e) {
    Document doc = e.getDocument();   
    try {
      String text = doc.getText(0, doc.getLength());
      
      String closingBracket = getCorrespondingBracket(e.getOffset(), text);
      
      if (closingBracket != null) {
        // This must run before super.fireInsertUpdate, because AbstractDocument throws
        // IllegalStateException on a mutation while it notifies listeners. As a result, listeners
        // see the added closing bracket before the typed text.
        insertString(e.getOffset() + e.getLength(), closingBracket, null);
      }
    } catch (BadLocationException e1) {
      e1.printStackTrace();
    }
    
    super.fireInsertUpdate(e);
  }
    
  public void insertString (int offset, String s, AttributeSet a) throws BadLocationException {
    // If the entered bracket closing is already in the document replace it instead of writing it twice
    if (overrideBracket(offset, s, getContent().getString(0, getContent().length()))) {
      // This overwrites the closing bracket already at offset, so the text keeps a single one.
      super.remove(offset, s.length());
      super.insertString(offset, s, a);
    }
    else {
      super.insertString(offset, s, a);
    }
  } 
  
  /**
   * Checks whether the entered string overrides a closing bracket already present at the offset.
   * @param offset Insert position
   * @param s The entered string
   * @param text The current content
   * @return true if the entered closing bracket is already there
   */
  private boolean overrideBracket (int offset, String s, String text) {
    if (text.length() < 1) {
      return false;
    }
    
    // This is the text up to and including the character at offset. The content keeps an implied
    // trailing newline, so the substring stays in range at the end. Example: typing ")" just
    // before ")" returns true.
    String editedString = text.substring(0, offset + 1);
    if (!editedString.endsWith(s)) {
      return false;
    }
    
    for (int i = 0; i < m_closingBrackets.size(); i++) {
      if (editedString.endsWith((String)m_closingBrackets.get(i))) {
        return true;
      }
    }
    
    return false;
  }
  
  private String getCorrespondingBracket (int offset, String text) {
    if (m_correspondingBrackets == null) {
      return null;
    }
    
    String editedSting = text.substring(0, offset + 1);
    
    String openingBracket = null;
    
    Iterator it = m_correspondingBrackets.keySet().iterator();
    
    while (it.hasNext()) {
      String s = (String)it.next();
      // If several keys match, the last one in HashMap order wins, and that order is unspecified.
      if (editedSting.endsWith(s)) {
        openingBracket = s;
      }
    }
    
    if (openingBracket == null) {
      return null;
    }
    
    String closingBracket = (String)m_correspondingBrackets.get(openingBracket);
    
    // The search includes the typed character, so a key that maps to itself never gets an added
    // closing bracket.
    int closingBracketindex = text.indexOf(closingBracket, offset);
    
    if (closingBracketindex == -1) {
      return closingBracket;
    }

    // Example: typing "(" at 0 of "a(b)" finds ")" at 4; "a(b)" contains "(", so ")" is added.
    // Typing "(" at 1 of "ab)" gives "a(b)", and ")" is not added.
    if (text.substring(offset + 1, closingBracketindex + 1).indexOf(openingBracket) > -1) {
      return closingBracket;
    }
    
    return null;
  }
}
