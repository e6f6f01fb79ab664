package com.quadetro.aris.server.bl.logic.bpelexport.data;

import com.quadetro.aris.common.xmlsoap.utils.XmlUtils;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.IXMLExtension;
import com.quadetro.aris.server.plugins.bpel.IBpelElementExtension;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base for exported elements with an optional plugin extension. The extension can either add nodes
 * to the generated element or replace it entirely.
 */
public class BPELXMLRepresentation implements IXMLExtension
{
  private IBpelElementExtension m_extension = null;
  
 public void setXMLExtension(IBpelElementExtension extension)
 {
   this.m_extension = extension;
 }

 public IBpelElementExtension getXMLExtension()
 {
   return (m_extension);
 }
  
 // XML extensions
 protected Element handleXMLExtension(Document doc, Element node)
 {
   return (handleXMLExtension(doc, node, new ArrayList()));
 }
 
 /**
  * With no document or no extension, node is returned unchanged. If the extension yields a
  * notation, a copy of it replaces node and no additional nodes are added. Otherwise additional
  * nodes are inserted into node.
  */
 protected Element handleXMLExtension(Document doc, Element node, List exts)
 {
   if (null == doc)
     return (node);
   
   if (null == getXMLExtension())
     // if there is no extension, the given element will be returned
     return (node);
   
   Element notation = handleXMLExtensionNotation(doc, exts);
   if (null != notation)
     // never set any additional nodes if a notation (complete own element) is handled
     return (notation);
   
   return (addAdditionalNodes(node));
 }
 
 /**
  * Modifies node in place and returns that same node.
  */
 protected Element addAdditionalNodes(Element node)
 {
   // if there is no extension or element to process, the given element will be returned 
   if ((null == node) || (null == getXMLExtension()))
     return (node);
   
   XmlUtils.insertNodes(node, getXMLExtension().getAdditionalNodes(), false);
   return (node);
 }

 protected Element getXMLExtensionNotation(List exts)
 {
   if (null == getXMLExtension())
     return (null);
   
   return (getXMLExtension().getXMLNotation(exts));
 }
 
 protected Element handleXMLExtensionNotation(Document doc)
 {
   // if there is no extension element to process, null will be returned
   return (handleXMLExtensionNotation(doc, new ArrayList()));
 }

 protected Element handleXMLExtensionNotation(Document doc, List exts)
 {
   // if there is no extension element to process, null will be returned
   return (handleXMLExtensionNotation(doc, getXMLExtensionNotation(exts)));
 }

 /**
  * Copying puts the element into doc, so the caller can append it there.
  */
 protected Element handleXMLExtensionNotation(Document doc, Element node)
 {
   // if there is no element to process, null will be returned
   if (null == node)
     return (null);
   
   // the node is copied into the given document
   return (XmlUtils.copyElement(doc, node));
}
}
