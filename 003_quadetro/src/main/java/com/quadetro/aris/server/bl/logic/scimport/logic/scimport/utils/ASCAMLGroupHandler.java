/*
 * Rewrites a SAX-parsed AML document into a temporary ISO-8859-1 file and drops every Group
 * element in which no ObjDef or Model starts. Markup seen before such an element is queued as
 * strings. When an ObjDef or Model starts, the queue is written out, and later events go straight
 * to the file until the next Group start switches back to queuing. A Group that closes while
 * queuing is either cut from the queue or closed in the file. The writer is closed only in
 * endDocument, so the parse must reach the end.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.scimport.utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ASCAMLGroupHandler extends DefaultHandler {
	private BufferedWriter	m_writer;
	private File			m_fTMPFile;
	/**
	 * Start tag being built while queuing; for the self-closing element names it stays here,
	 * unqueued, until endElement appends "/>".
	 */
	private StringBuffer	m_sContent;
	/**
	 * Strings not yet written, in document order; each start element queued by startElement is
	 * preceded by its own "\n" entry.
	 */
	private LinkedList		m_ContentList;
	/**
	 * True while output goes straight to the file: set by an ObjDef or Model start, cleared by
	 * every Group start.
	 */
	private boolean			m_bElementFound;
	/**
	 * Set when the last start tag had one of the self-closing names, so the matching endElement
	 * writes "/>" instead of a closing tag.
	 */
	private boolean			m_bMustBeEmpty;


	public ASCAMLGroupHandler(File p_fTMPFile) throws IOException
	{
		m_fTMPFile =p_fTMPFile;
		// FileOutputStream truncates the file; the writer is closed only in endDocument.
		m_writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(m_fTMPFile), "ISO-8859-1"));
		m_sContent = new StringBuffer();
		m_ContentList = new LinkedList();
		m_bElementFound = false;
		m_bMustBeEmpty = false;
	}

    public void characters(char[] ch, int start, int length) throws
		    SAXException {
			    StringBuffer b = new StringBuffer();
		        b.append(ch,start,length);
		        String value = b.toString();
				// Ampersands are escaped first so that the "&" in the "&lt;" and "&gt;" added next
				// is not escaped a second time.
				value = value.replaceAll("&","&amp;");
		        value = value.replaceAll("<","&lt;");
				value = value.replaceAll(">","&gt;");
				if(m_bElementFound)
				{
					try {
						m_writer.write(value);
						m_writer.flush();
					} catch (IOException e) {
						e.printStackTrace();
					}					
				}
				else
				{
					m_ContentList.addLast(value);
				}
    }

    public void endDocument() throws SAXException {
		try {
			// Text and closing tags still queued after the last ObjDef or Model are written here;
			// they would otherwise never reach the file.
			if (m_ContentList.size()>0) {
				writeContentOfList();
			}
			m_writer.flush();
			m_writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
			
    }

    public void endElement(String namespaceURI, String sName, String qName) throws SAXException {
		if(m_bElementFound)
		{
			try
			{
				 if(m_bMustBeEmpty )
                {
                	m_writer.write("/>");
                    m_bMustBeEmpty = false;
                }
                else
                    m_writer.write("</"+sName+">");	
                    m_writer.flush();
			} catch (IOException e) {
                e.printStackTrace();
            }
		}
		else
		{
			if(sName.compareToIgnoreCase("Group")==0)
			{
				// A queued "<Group" entry means this group's start tag was never written because
				// no ObjDef or Model started inside it, so the whole group is dropped.
				if (m_ContentList.stream().anyMatch(c -> ((String) c).indexOf("<Group") != -1)) {
					// Walks back to the most recent queued "<Group" entry (this group's start tag).
					while(((String)m_ContentList.getLast()).indexOf("<Group")==-1)//bis zum ersten Element
		        	{
		    	    	m_ContentList.removeLast();
		        	}
		        	// Removes the group's start tag, then the "\n" entry queued before it.
		        	// Example: [\n, <AML>, \n, <Group>, \n, <GUID>, x, </GUID>] ends as [\n,
		        	// <AML>].
		        	m_ContentList.removeLast();
		        	m_ContentList.removeLast();
				}
				else
            	{                                         
                	try {                                                                                        
                    	    // The group's start tag is written already (an ObjDef or Model came in a
                    	    // subgroup); only text is queued since, so it and the closing tag are written.
                    	    writeContentOfList();
                    	    m_writer.write("</Group>");    
                	} catch (IOException e) {                                                                    
                    	    e.printStackTrace();                                                                 
                    	}                                                                                        
            	}                                                                                                
			}
			else
			{
				// in Liste schreiben
				if(m_bMustBeEmpty)
				{
					// Finishes the pending self-closing tag that saveContent left in m_sContent;
					// it is queued only now.
					m_sContent.append("/>");
					m_bMustBeEmpty = false;
				}
				else
					m_sContent.append("</"+sName+">");

				// For an ordinary element m_sContent is empty at this point, so only the closing
				// tag is queued.
				m_ContentList.addLast(m_sContent.toString());
				m_sContent = new StringBuffer();

			}
		}
    }

	
	/**
	 * Writes every queued string in order, then empties the queue so nothing is written twice.
	 */
	private void writeContentOfList() throws IOException 
    {
        int counter = 0;  
        for (Iterator iterator = m_ContentList.iterator(); iterator.hasNext();) {
        	String sContent = (String)iterator.next();
        	m_writer.write(sContent);
        	m_writer.flush();
        	counter++;
		}
        m_ContentList.clear();
    }

	/**
	 * Writes a start tag with escaped attributes straight to the file; the self-closing names get
	 * no ">" and set m_bMustBeEmpty so endElement completes them.
	 */
	private void writeContent(String currentElement, Attributes attributes) throws IOException 
    {
		m_writer.write("<"+currentElement);
        for (int i = 0; i < attributes.getLength(); i++) {
        	m_writer.write(" ");
			String attrName=attributes.getLocalName(i);
			attrName=attrName.replaceAll("&","&amp;"); 
			
	        String attrValue=attributes.getValue(i);
	        attrValue=attrValue.replaceAll("&","&amp;");
	        attrValue=attrValue.replaceAll("<","&lt;");
	        attrValue=attrValue.replaceAll(">","&gt;");
	        attrValue=attrValue.replaceAll("\"","&quot;");
	        
	        m_writer.write(attrName+"=\""+attrValue+"\"");
		}
        if( currentElement.equals("Header-Info") || currentElement.equals("Pen") ||
                 currentElement.equals("Brush") || currentElement.equals("Size") ||
                 currentElement.equals("Position")  || currentElement.equals("LogFont") ||
                 currentElement.equals("FontNode") || currentElement.equals("AttrOcc")
          )
                m_bMustBeEmpty = true;
            else
            m_writer.write(">");
        m_writer.flush();
    }

	/**
	 * Builds the same start tag as writeContent but queues it instead of writing it.
	 */
	private void saveContent(String currentElement, Attributes attributes)
    {
        m_sContent.append("<").append(currentElement);
        for (int i = 0; i < attributes.getLength(); i++) {
            m_sContent.append(" ");
            String attrName=attributes.getLocalName(i);
            attrName=attrName.replaceAll("&","&amp;"); 
            
            String attrValue=attributes.getValue(i);
            attrValue=attrValue.replaceAll("&","&amp;");
            attrValue=attrValue.replaceAll("<","&lt;");
            attrValue=attrValue.replaceAll(">","&gt;");
            attrValue=attrValue.replaceAll("\"","&quot;");
            m_sContent.append(attrName).append("=\"").append(attrValue).append("\"");
        }
        if( currentElement.equals("Header-Info") || currentElement.equals("Pen") ||
                 currentElement.equals("Brush") || currentElement.equals("Size") ||
                 currentElement.equals("Position")  || currentElement.equals("LogFont") ||
                 currentElement.equals("FontNode") || currentElement.equals("AttrOcc")
          )
                m_bMustBeEmpty = true;
            else
            {
            	m_sContent.append(">");
            	m_ContentList.addLast(m_sContent.toString());
            	m_sContent= new StringBuffer();
            }
    }

	/**
	 * Puts the XML declaration, which matches the writer's ISO-8859-1 encoding, and the DOCTYPE
	 * line ahead of all element output.
	 */
	public void startDocument() throws SAXException {
		
		try {
			m_writer.write("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
			m_writer.newLine();
			m_writer.newLine();
			m_writer.write("<!DOCTYPE AML SYSTEM "+"\"ARIS-Export.dtd\">");
			m_writer.newLine();
			m_writer.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void startElement(String namespaceURI, String sName, String qName, Attributes attributes) throws SAXException {
		// Each Group start returns to queuing, so this group reaches the file only if an ObjDef or
		// Model starts inside it.
		if(sName.equals("Group"))
		{
			m_bElementFound = false;
		}
		if(m_bElementFound)
		{
			try
			{
				m_writer.newLine();
				writeContent(sName,attributes);
			} catch (IOException e) {
                e.printStackTrace();
            }
			
		}
		else
		{
			// This entry lets endElement remove a dropped group's start tag together with its line
			// break.
			m_ContentList.addLast("\n");
			if(sName.equals("ObjDef") || sName.equals("Model"))
			{
				// gesammelten Inhalt aus der Liste schreiben
				m_bElementFound = true;
				try
				{	
					// Queued ancestors are written before the ObjDef or Model tag itself, which
					// keeps the output in document order.
					writeContentOfList();
					writeContent(sName,attributes);
				} catch (IOException e) {
	                e.printStackTrace();
	            }	
			}
			else
			{
				// in Liste schreiben
				saveContent(sName,attributes);
			}

		}
	}
}
