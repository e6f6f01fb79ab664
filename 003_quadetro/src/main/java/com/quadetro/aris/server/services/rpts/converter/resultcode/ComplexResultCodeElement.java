/*
 * Collects strings and nested code elements in order and concatenates their code on output. When
 * built with extraction on, it first gathers the messages of propagating elements from itself and
 * from nested complexes that do not extract on their own. It then writes those messages ahead of
 * the code, wrapped in a comment block. If an IgnoringResultCodeElement turns up in that scan, the
 * extracting element writes nothing. During output the shared ConverterState printing flag is
 * raised so that comment elements print inline.
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

import com.quadetro.aris.server.services.rpts.converter.ConverterState;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Eine Klasse fuer komplexen Resultatcode, mit dem man geordnet Strings und / oder anderen Code sammeln kann. Beim Abholen wird der ganze
 * Code rekursiv analysiert, wobei PropagatingResultCodeElement selektiert und deren Inhalt entsprechend gemeldet wird.
 */
public class ComplexResultCodeElement implements ResultCodeElement {

  /**
   * Holds String and ResultCodeElement entries in output order; the adding methods skip null
   * values.
   */
  private Vector elements;
  
  private boolean isCodeAlreadFetched = false;

  /**
   * Only the boolean constructor can set this; the no-argument and three-argument constructors
   * leave it false.
   */
  private boolean bExtractPropagatingElements = false;  
  
  
  public ComplexResultCodeElement(String preString, ResultCodeElement content, String postString) {
    this(false);
    appendString(preString);
    appendElement(content);
    appendString(postString);
  }
  
  public ComplexResultCodeElement(boolean bExtractPropagatingElements) {
    super();
    this.bExtractPropagatingElements = bExtractPropagatingElements;
    elements = new Vector();
  }
  
  public ComplexResultCodeElement() {
    this(false);
  }
  
  public void addElementAtHead(ResultCodeElement value) {
    if (value != null) {
      Vector newElements = new Vector();
      newElements.add(value);
      newElements.addAll(this.elements);
      this.elements = newElements;
    }
  }
  
  public void addStringAtHead(String value) {
    if (value != null) {
      Vector newElements = new Vector();
      newElements.add(value);
      newElements.addAll(this.elements);
      this.elements = newElements;
    }
  }
  
  public void appendElement(ResultCodeElement value) {
    if (value != null)
      elements.add(value);
  }  

  /**
   * Returns null on an empty list. The last entry must be a code element, not a String, or the
   * cast fails.
   */
  public ResultCodeElement getLastElement() {
    if (elements.size() == 0)
      return null;
    else
      return (ResultCodeElement)elements.elementAt(elements.size() - 1);
  }


	/**
	 * Every entry must be a ResultCodeElement. Null entries are skipped, and a null collection
	 * throws NullPointerException.
	 */
	public void appendElements(Collection values) {
    Iterator it = values.iterator();
    while (it.hasNext()) {
      ResultCodeElement elem = (ResultCodeElement)it.next();
      if (elem != null)
        elements.add(elem);
    }  
  }
	
  public void appendString(String value) {
    if (value != null)
      elements.add(value);
  }

  public String getCode() {
    StringBuffer buf = new StringBuffer();
    getCode(buf);
    return buf.toString();
  }
  
  /**
   * Walks the entries depth first and adds each propagating element with a non-null message to the
   * vector. Strings are skipped. It returns false as soon as it meets an
   * IgnoringResultCodeElement, which aborts the walk at every enclosing level.
   */
  private boolean recExtractPropagatedMessages(Vector propagatedMessages) {
    Iterator it = elements.iterator();
    while (it.hasNext()) {
      Object obj = it.next();
      if (obj == null)
        continue;
      if (!(obj instanceof ResultCodeElement))
        continue;
      ResultCodeElement elem = (ResultCodeElement)obj;

      if (elem instanceof ComplexResultCodeElement) {
        ComplexResultCodeElement compElem = (ComplexResultCodeElement)elem;
        // A nested element that extracts on its own keeps its messages. It is skipped and the scan
        // goes on with the later siblings.
        if (compElem.bExtractPropagatingElements)
          continue;
        else {
          // A false from a nested level is passed straight up, so the extracting caller writes
          // nothing.
          boolean ok = compElem.recExtractPropagatedMessages(propagatedMessages);
          if (!ok)
            return false;
        }
      }
      else if (elem.isPropagating()) {
        PropagatingResultCodeElement pElem = (PropagatingResultCodeElement)elem;
        // This test comes before the message check because the ignoring element's message is null.
        if (pElem instanceof IgnoringResultCodeElement)
          return false;
       
        if (propagatedMessages == null)
          propagatedMessages = new Vector();
        
        if (pElem.getPropagatedMessage() != null)
          propagatedMessages.add(pElem);
      }
    }
    return true;
  }
  
  public void getCode(StringBuffer buffer) {
    ConverterState state = null;
    Vector propagatedElements = null;
    StringBuffer realBuffer = null;
    
    // If the extraction pass aborts, nothing is appended to buffer at all.
    if (bExtractPropagatingElements) {
      propagatedElements = new Vector();
      boolean ok = recExtractPropagatedMessages(propagatedElements);
      if (!ok)
        return;
        
      // Example: two collected elements with messages m1 and m2 fill realBuffer with CRLF m1 CRLF
      // m2 CRLF. The entries' code then goes into realBuffer after them, not straight into buffer.
      if ((propagatedElements.size() > 0)) {        
        realBuffer = new StringBuffer();
        Iterator it = propagatedElements.iterator();
        while (it.hasNext()) {
          PropagatingResultCodeElement pElem = (PropagatingResultCodeElement)it.next();

          // The state comes from the first collected element and decides whether the output is
          // wrapped in a comment.
          if (state == null)
            state = pElem.getConverterState();

          String msg = pElem.getPropagatedMessage();
          if (msg == null)
            continue;
          
          realBuffer.append("\r\n");
          realBuffer.append(msg);
        }
        realBuffer.append("\r\n");
      }
      else
        realBuffer = buffer;
    }
    else
      realBuffer = buffer;
    
    boolean bConverterStatesetTemporarily = false;
    // Only the level that raised the flag lowers it again, so an enclosing comment's flag stays
    // set. While the flag is up, comment elements below print inline.
    if (state != null && !state.isPrintingCommentResultCodeElement()) {
      state.startPrintingCommentResultCodeElement();
      bConverterStatesetTemporarily = true;
    }
    
    Iterator it = elements.iterator();
    while (it.hasNext()) {
      Object obj = it.next();
      if (obj == null)
        continue;
      else if (obj instanceof ComplexResultCodeElement) {
        // A nested complex writes into realBuffer directly, so it applies its own extraction and
        // wrapping at its own level.
        ComplexResultCodeElement complexElem = (ComplexResultCodeElement)obj;
        complexElem.getCode(realBuffer);
      }
      else if (obj instanceof String)
        realBuffer.append((String)obj);
      else {
        // Elements whose code is null are skipped.
        ResultCodeElement elem = (ResultCodeElement)obj;
        if ((elem != null) && (elem.getCode() != null))
          realBuffer.append(elem.getCode());
      }
    }
    
    if (bConverterStatesetTemporarily)
      state.endPrintingCommentResultCodeElement();
    
    if (bExtractPropagatingElements && (propagatedElements.size() > 0)) {
      if (bConverterStatesetTemporarily)
        buffer.append("/**");
      buffer.append(realBuffer.toString());
      if (bConverterStatesetTemporarily)
        buffer.append("\r\n**/\r\n");
    }  
  }
  
  public boolean isPropagating() {
    return false;
  }

}
