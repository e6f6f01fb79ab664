/*
 * Re-serializes the XML that a SAX parser reports into the given file as ISO-8859-1 text. The
 * output starts with an XML declaration and an AML DOCTYPE, and character data and attribute
 * values are escaped. Elements on a fixed attribute-only list are written as self-closing tags.
 * Text from a Group start to the end of the next AttrValue is held back as the group name, except
 * text inside a GUID element. That name is trimmed, escaped and made unique among its sibling
 * groups in an ATree before it is written. endDocument closes the file.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.impl.version2_8_10.scparser;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ASCAMLHandler extends DefaultHandler
{
	/**
	 * Set by startElement for attribute-only elements so that the matching endElement writes "/>"
	 * instead of a closing tag; a single flag relies on those elements having no child elements.
	 */
	private boolean m_bMustBeEmpty;
	/**
	 * True from a Group start until the end of the next AttrValue; while set, text goes to
	 * m_sFoundedGroupName instead of the file, unless m_bGroupHasGUID is also set.
	 */
	private boolean m_bGroupFound;
	/**
	 * True while a GUID element inside a pending group is open, so the GUID text is written
	 * through rather than collected as the name.
	 */
	private boolean m_bGroupHasGUID;
	
	private StringBuffer m_sFoundedGroupName;
	
	private BufferedWriter m_writer;
	
	private File m_fTMPFile;
	
	/**
	 * Tracks the group names written so far per nesting level, so duplicates are renamed only
	 * among siblings; the root has an empty id.
	 */
	private ATree m_tree;

	public ASCAMLHandler( File aTMPFile ) throws IOException
	{
		m_fTMPFile       = aTMPFile;
		// FileOutputStream creates or truncates the file here; it is closed only in endDocument.
		m_writer         = new BufferedWriter( new OutputStreamWriter( new FileOutputStream( m_fTMPFile ), "ISO-8859-1" ) );
		m_bMustBeEmpty   = false;
		m_bGroupFound    = false;
		m_bGroupHasGUID  = false;
		this.m_tree      = new ATree( "" );
	}
	
	public void characters( char[] ch, int start, int length ) throws SAXException
	{
		try
		{
			if ( !m_bGroupFound || (m_bGroupFound && m_bGroupHasGUID) )
			{
				StringBuffer sb = new StringBuffer( length );
				int iEnd = start + length;
				for ( int i = start; i < iEnd; i++ )
					sb.append( ch[i] );
				
				String sCharacters = sb.toString();
				// The ampersand must be escaped first, or the ampersands of "&lt;" and "&gt;"
				// would be escaped a second time.
				sCharacters = sCharacters.replaceAll( "&", "&amp;" );
				sCharacters = sCharacters.replaceAll( "<", "&lt;" );
				sCharacters = sCharacters.replaceAll( ">", "&gt;" );
				
				//method with bufferedwriter.write !!
				m_writer.write( sCharacters );
				m_writer.flush();
			}
			else
				m_sFoundedGroupName.append( ch, start, length );
		}
		catch ( IOException e )
		{
			// Write errors stop the parse.
			throw new SAXException( e );
		}
	}
	
	public void startDocument() throws SAXException
	{
		try
		{
			m_writer.write( "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>" );
			m_writer.newLine();
			m_writer.write( "<!DOCTYPE AML SYSTEM \"ARIS-Export.dtd\">" );
			m_writer.newLine();
			m_writer.flush();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
	}
	
	public void endDocument() throws SAXException
	{
		try
		{
			m_writer.flush();
			m_writer.close();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
	}
	
	public void startElement( String namespaceURI, String localName, String qName, Attributes atts )
	throws SAXException
	{

		try
		{
			
			m_writer.newLine();
			if ( localName.equals( "Group" ) )
			{
				m_bGroupFound = true;
				m_sFoundedGroupName = new StringBuffer();
			}
			else if ( localName.equals( "GUID" ) && m_bGroupFound )
				m_bGroupHasGUID = true;
			//method with bufferedwriter.write ! no stringbuffer
			m_writer.write( "<" + localName ); 
			m_writer.flush();
			
			String sLocalName;
			String sValue;
			for ( int i = 0; i < atts.getLength(); i++ )
			{
				m_writer.write( " " );
				sLocalName = atts.getLocalName( i );
				sLocalName = sLocalName.replaceAll( "&", "&amp;" );				
				sValue = atts.getValue( i );
				// Values are escaped with & first, then < and the double quote, which would
				// otherwise end the quoted value written below.
				sValue = sValue.replaceAll( "&", "&amp;" );
				sValue = sValue.replaceAll( "<", "&lt;" );
				sValue = sValue.replaceAll( "\"", "&quot;" );
				
				m_writer.write( sLocalName + "=" + "\"" + sValue + "\"" );
				
			}
			
			/*
			 * Nodes that only use attributes and have no child nodes:
			 * Header-Info Pen Brush Size Position LogFont FontNode AttrOcc
			 */
			if ( 	localName.equals( "Header-Info" ) ||
						localName.equals( "Pen" ) ||
						localName.equals( "Brush" ) ||
						localName.equals( "Size" ) ||
						localName.equals( "Position" ) ||
						localName.equals( "LogFont" ) ||
						localName.equals( "FontNode" ) ||
						localName.equals( "AttrOcc" ) )
			{
				// The start tag is left open here, and endElement completes it with "/>".
				m_bMustBeEmpty = true;
			}
			else
			{
				m_writer.write( ">" );
			}
			m_writer.flush();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
			
		}
	}
	
	public void endElement( String namespaceURI, String localName, String qName ) throws SAXException
	{
		try
		{
			if ( m_bGroupFound && localName.equals( "AttrValue") )
			{

				String sGroupName = m_sFoundedGroupName.toString().trim(); // the text gathered since the Group start holds its indentation
				sGroupName = sGroupName.replaceAll( "&", "&amp;" );
				sGroupName = sGroupName.replaceAll( "<", "&lt;" );
				sGroupName = sGroupName.replaceAll( ">", "&gt;" );
				
				String sBaseName = sGroupName;
				int index = 2;
				boolean bUnique = false;
				// Example: if the current level already holds "Sales", the loop tries "Sales (2)",
				// then "Sales (3)", and so on until isUnique accepts a name.
				while ( !bUnique )
				{	
					if ( !m_tree.isUnique( sGroupName ) )
						sGroupName = sBaseName + " (" + index++ + ")";
					else
						bUnique = true;
				}
				
				// The unique name is added at the current level and then entered, so groups nested
				// inside this one are checked against their own siblings until the Group end pops
				// back out.
				sGroupName = m_tree.addItem( sGroupName );
				this.m_tree.pushNamespace( sGroupName );
				// The name is written here, before the closing AttrValue tag that the end of this
				// method writes.
				m_writer.write( sGroupName );
				m_bGroupFound = false;
			}
			if ( localName.equals( "Group" ) )
				this.m_tree.popNamespace();
			
			if ( localName.equals( "GUID" ) && m_bGroupFound )
				m_bGroupHasGUID = false;

			if ( !this.m_bMustBeEmpty )
				m_writer.write( "</" + localName + ">" );
			else
			{
				m_writer.write( "/>" );
				m_bMustBeEmpty = false;
			}
			m_writer.flush();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
			
		}
	}
	
	/**
	 * Holds a level, a group name and a quantity counter that incrementQuantity raises by one.
	 */
	private class GroupListElement
	{
		private int m_iLevel;
		private String m_sGroupName;
		private int m_nQuantity;
		
		public GroupListElement( int aLevel, String aGroupName, int aQuantity )
		{
			this.m_iLevel = aLevel;
			this.m_sGroupName = aGroupName;
			this.m_nQuantity = aQuantity;
		}
		public String getGroupName()
		{
			return this.m_sGroupName;
		}
		public int getLevel()
		{
			return this.m_iLevel;
		}
		public int getQuantity()
		{
			return this.m_nQuantity;
		}
		public void incrementQuantity()
		{
			this.m_nQuantity++;
		}
	}
}
