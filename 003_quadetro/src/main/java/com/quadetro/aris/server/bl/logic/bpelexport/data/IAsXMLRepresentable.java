package com.quadetro.aris.server.bl.logic.bpelexport.data;

import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Interface to be used for elements which can produce an XML representation.
 */
public interface IAsXMLRepresentable
{
  /**
   * The implementations shown create the element in parentDoc but leave attaching it to the
   * caller.
   */
  Element getXmlRepresentation(Document parentDoc, TransformerEnvironment env);
}
