/*
 * Serializes a W3C DOM Document into XML text by hand and keeps the result as bytes.
 * writeDocumentToXMLFile writes the declaration, then walks the top-level comments and elements
 * and ignores other node kinds. writeNodes recurses through each element: an empty element gets a
 * self-closing tag, and any other element gets a start tag and its children, with the end tag
 * written by the caller. Every write appends to one shared StringBuffer, and indentation is a
 * newline plus one tab per depth level. getFile returns data only after writeDocumentToXMLFile has
 * run.
 */
package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.util;

import java.io.UnsupportedEncodingException;

import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class AXMLModelWriter {
	
	final String OPEN_TAG = "<";
	final String CLOSE_TAG = ">";
	final String END_CHAR = "/"; 
	
	/**
	 * Holds the encoded output; it stays null until writeDocumentToXMLFile has run.
	 */
	byte[] mXMLFile;
	Document mDocument;
	StringBuffer mXMLString;
	/**
	 * Set when the last thing written inside an element was text, so the following end tag stays
	 * on the same line. For example, writeNodes on <name>Bob</name> at depth 1 produces a newline,
	 * one tab, then <name>Bob</name>. Writing a nested element resets the flag to false.
	 */
	boolean mIsOnlyValue = false;
	
	public AXMLModelWriter(Document doc){
		mDocument = doc;
		mXMLString = new StringBuffer();
	}
	
	/**
	 * The buffer is appended to and never cleared, so use one writer per call; a second call would
	 * append a second copy. Returns false only when the document is null.
	 */
	public boolean writeDocumentToXMLFile(String encoding, String version) {
		if(mDocument == null)
			return false;
		if(version == null || version.equals(""))
			version = "1.0";
		if(encoding == null || encoding.equals(""))
			encoding = "ISO-8859-1";
		mXMLString.append("<?xml").append(" version=\"").append(version).append("\"").append(" encoding=\"").append(encoding).append("\"").
			append(" ?>\n");
		NodeList l = mDocument.getChildNodes();
		for(int i = 0; i < l.getLength(); i++){
			if(l.item(i) instanceof Comment){
				writeComment((Comment)l.item(i), 0);
			}else if(l.item(i) instanceof Element){
				// writeNodes returns true only for non-empty elements; empty ones have already
				// been closed as <x/>.
				if(writeNodes((Element)l.item(i), 0))
					writeEndElement((Element)l.item(i), 0);
				}
		}
		try {
			mXMLFile = mXMLString.toString().getBytes(encoding);
		} catch (UnsupportedEncodingException ex) {
			// An encoding name the platform does not know falls back to the platform default
			// charset.
			mXMLFile = mXMLString.toString().getBytes();
		}
		return true;
	}
	
	/**
	 * 
	 * @param e
	 * @return 	end element is necessary
	 * 			true -> we need an end element
	 * 			false -> we can leave the startelement
	 */
	private boolean writeNodes(Element e, int depth){
		NodeList nl = e.getChildNodes();
		NamedNodeMap nnm = e.getAttributes();
		// An element counts as a leaf when it has no children or only one empty text node, because
		// && binds tighter than ||.
		if (nl == null || nl.getLength() == 0 ||
				(nl.getLength() == 1 && nl.item(0) instanceof Text )&& "".equals(nl.item(0).getTextContent()) ){
			writeLeaf(e, depth);
			return false;
		}
		writeStartElementStart(e, depth);
		if(nnm != null && nnm.getLength() != 0){
			for(int i = 0; i < nnm.getLength(); i++)
				writeAttribute((Attr)nnm.item(i));
		}
		writeStartElementEnd();
		for(int i = 0; i < nl.getLength(); i++){
			if(nl.item(i) instanceof Comment){
				writeComment((Comment)nl.item(i), depth+1);
			}else if(nl.item(i) instanceof Element){
				mIsOnlyValue = false;
				if(writeNodes((Element)nl.item(i), depth+1)){
					writeEndElement((Element)nl.item(i), depth+1);
					mIsOnlyValue = false;
				}
			}else if(nl.item(i) instanceof Text){
				mXMLString.append(nl.item(i).getTextContent());
				mIsOnlyValue = true;
			}
		}
		return true;
	}
	
	private void writeComment(Comment c, int depth){
		setTabs(depth);
		String data = c.getData();
		mXMLString.append("<!--");
		mXMLString.append(data);
		mXMLString.append("-->");
	}
	
	private void writeStartElementStart(Element e, int depth){
		setTabs(depth);
		String nodeName = e.getNodeName();
		mXMLString.append(OPEN_TAG);
		mXMLString.append(nodeName);
	}
	
	private void writeStartElementEnd(){
		mXMLString.append(CLOSE_TAG);
	}
	
	private void writeEndElement(Element e, int depth){
		if(!mIsOnlyValue)
			setTabs(depth);
		String nodeName = e.getNodeName();
		mXMLString.append(OPEN_TAG);
		mXMLString.append("/").append(nodeName).append(CLOSE_TAG);
	}
	
	private void writeLeaf(Element e, int depth){
		setTabs(depth);
		String nodeName = e.getNodeName();
		NamedNodeMap nnm = e.getAttributes();
		mXMLString.append(OPEN_TAG).append(nodeName);
		if(nnm != null && nnm.getLength() != 0){
			for(int i = 0; i < nnm.getLength(); i++)
				writeAttribute((Attr) nnm.item(i));
		}
		mXMLString.append(END_CHAR).append(CLOSE_TAG);
	}
	
	private void writeAttribute(Attr attr){
		if(attr == null)
			return;
		String name = attr.getName();
		String value = attr.getValue();
		if(name == null && "".equals(name) || value == null && "".equals(value))
			return;
		mXMLString.append(" ").append(name).append("=\"").append(value).append("\"");
	}
	
	private void setTabs(int depth){
		mXMLString.append("\n");
		for(int i = 0;i < depth ; i++)
			mXMLString.append("\t");
	}

	public byte[] getFile() {
		return mXMLFile;
	}

}
