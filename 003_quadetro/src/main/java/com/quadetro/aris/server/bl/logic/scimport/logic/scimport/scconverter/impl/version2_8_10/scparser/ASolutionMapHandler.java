/*
 * Turns a SAX stream of folder, title and referencemap elements into AML Group markup, written as
 * ISO-8859-1 to the caller's stream. Each folder opens an indented Group. A title that follows the
 * folder start becomes a GUID and an AT_NAME attribute value. Ref values of referencemap elements
 * are gathered once per document, and at the next folder end each named .ssm file under the
 * content path runs through a series of XSL transforms, whose output goes before the closing Group
 * tag. Markup is built in m_sbTemp and written after ASCUtils.toHyphenateGUID; endDocument writes
 * the remainder.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.impl.version2_8_10.scparser;

import com.quadetro.aris.server.bl.logic.scimport.logic.scimport.utils.ASCUtils;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ASolutionMapHandler extends DefaultHandler
{
	// false if kein group. true if group
	private boolean m_bFolderTitle;
	
	// false if kein group. true if group
	private boolean m_bPrintTitleOfFolder;
	
	/**
	 * Set by each folder start and cleared once the title end has written that folder's GUID and
	 * name, so later titles in the same folder write nothing.
	 */
	private boolean m_bHasGUID;
	
	private boolean m_bFirstSolutionMap;
	
	/**
	 * Prepared at the folder start and written at the title end.
	 */
	private String m_sGUID;
	
	private String m_sAttr;
	
	private String m_sContentPath;
	
	// namefor group
	private StringBuffer m_sFolderName;
	
	/**
	 * Collects markup still to be written; it is written and replaced with a new buffer at each
	 * title end, folder end and solution-map flush.
	 */
	private StringBuffer m_sbTemp;
	
	// for write the ascfile
	private BufferedWriter m_writer;
	
	// store the name of model name.
	private LinkedList m_SolutionMapList;
	
	/**
	 * Holds every Ref seen in the document and is never cleared, so a map referenced again in a
	 * later folder is not transformed a second time.
	 */
	private Set m_alreadyHandledSolutionMapSet;
	
	/**
	 * XSL stream that the next generateObjDef call reads; a fresh stream is fetched before each
	 * call since a stream can be read only once, and m_isXSLName works the same way for
	 * generateModel.
	 */
	private InputStream m_isObjDefXSL;
	
	private InputStream m_isXSLName;
	
	/**
	 * Current indentation in spaces: 6 at the start and 3 more per open folder.
	 */
	private int m_nSpace;
	
	private int m_iLocaleID;
	/**
	 * Counters printed by endDocument: folders closed, and map entries handled in the first pass
	 * of handleSolutionMap.
	 */
	private int anzahlGroups = 0;
	private int anzahlMaps = 0;
	
	public ASolutionMapHandler( OutputStream aOutputStream, String aContentPath, int iLocaleID ) throws IOException
	{
		m_writer = new BufferedWriter( new OutputStreamWriter( aOutputStream, "ISO-8859-1" ) );
		
		this.m_sContentPath = aContentPath;
		
		this.m_iLocaleID = iLocaleID;
		m_sbTemp = new StringBuffer();
		m_bHasGUID = false;
		m_bFirstSolutionMap = true;
		m_nSpace = 6;
		m_SolutionMapList = new LinkedList();
		m_alreadyHandledSolutionMapSet = new HashSet();
	}
	
	private void newLine()
	{
		m_sbTemp.append( "\n" );
	}
	
	public void characters( char[] ch, int start, int length ) throws SAXException
	{
		// A folder title may arrive in several chunks, so it is appended; any text outside such a
		// title resets the name to null.
		if ( m_bPrintTitleOfFolder )	//true if groupe
		{
			try
			{
				if ( m_sFolderName == null )
					m_sFolderName = new StringBuffer( new String( ch, start, length ) );
				else
					m_sFolderName.append( ch, start, length );
			}
			catch ( Exception e )
			{
				throw new ASolutionMapParseException( ASolutionMapParseException.IO_ERROR, "", e );
			}
		}
		else
			m_sFolderName = null;
	}
	
	public void startDocument() throws SAXException
	{

	}
	
	/**
	 * Writes what is left in the buffer, without toHyphenateGUID, and flushes; the stream stays
	 * open for its owner.
	 */
	public void endDocument() throws SAXException
	{
		try
		{
			m_writer.write( m_sbTemp.toString() );
			m_writer.flush();

			System.out.println("Anzahl Groups = "+anzahlGroups);
			System.out.println("Anzahl Maps   = "+anzahlMaps);
		}
		catch ( IOException e )
		{
			throw new ASolutionMapParseException( ASolutionMapParseException.IO_ERROR, "", e );
		}
	}
	
	public void startElement( String namespaceURI, String localName, String qName, Attributes atts ) throws SAXException
	{
		//if group
		if ( localName.equals( "folder" ) )
		{
			this.m_bFolderTitle = true;
			try
			{
				printSpace();
				m_nSpace += 3;
				// Example: ID "F1" at the outermost level gives 6 spaces and <Group
				// Group.ID="Group.F1">, and the children of this folder are indented by 9.
				this.m_sbTemp.append( "<Group Group.ID=\"Group." + atts.getValue( "ID" ) + "\">" );
				newLine();	
				m_sGUID = "<GUID>" + atts.getValue( "ID" ) + "</GUID>";
				m_sAttr = "<AttrDef AttrDef.Type=\"AT_NAME\">\n";
				if ( m_sGUID != null )
					m_bHasGUID = true;
			}
			catch ( Exception e )
			{
				
				throw new ASolutionMapParseException( ASolutionMapParseException.IO_ERROR, "", e );
			}
		}
		else if ( localName.equals( "title" ) )
		{
			m_sFolderName = null;
			if ( this.m_bFolderTitle )
				m_bPrintTitleOfFolder = true;
			else
				m_bPrintTitleOfFolder = false;
		}
		
		//if solutionmap
		else if ( localName.equals( "referencemap" ) )
		{
			String sGUIDFromAuthenticKey=atts.getValue("Ref");
			// Duplicate Refs are dropped across the whole document, and the list keeps first-seen
			// order.
			if ( !m_alreadyHandledSolutionMapSet.contains( sGUIDFromAuthenticKey ) )
			{
				this.m_alreadyHandledSolutionMapSet.add( sGUIDFromAuthenticKey );
				this.m_SolutionMapList.addLast( sGUIDFromAuthenticKey );
			}
		}
		else 
			this.m_bFolderTitle = false;
	}
	
	public void endElement( String namespaceURI, String localName, String qName ) throws SAXException
	{
		//if groups
		if ( localName.equals( "folder" ) )
		{
			//transform solutionmap
			if ( m_SolutionMapList.size() > 0 )
			{
				handleSolutionMap();
				m_SolutionMapList.clear();
			}
			m_bFolderTitle = false;
			try
			{
				m_nSpace -= 3;
				printSpace();
				this.m_sbTemp.append( "</Group>" );
				
				String sTemp = m_sbTemp.toString();
				sTemp = ASCUtils.toHyphenateGUID( sTemp );
				m_writer.write( sTemp );
				m_sbTemp = new StringBuffer();
				newLine();
				anzahlGroups++;
			}
			catch ( IOException e )
			{
				throw new ASolutionMapParseException( ASolutionMapParseException.IO_ERROR, "", e );
			}
		}
		else if ( localName.equals( "title" ) )
		{
			try
			{
				// Runs only for the first title after a folder start; writes the GUID, then the
				// AT_NAME attribute with the collected folder name indented 3 further.
				if ( m_bHasGUID )
				{
					printSpace();
					m_sbTemp.append( m_sGUID );
					newLine();	
					printSpace();
					m_sbTemp.append( m_sAttr );
					
					m_nSpace += 3;
					
					printSpace();
					m_sbTemp.append( "<AttrValue LocaleId=\"" + m_iLocaleID + "\">" );
					// A title with no text yields an empty value.
					m_sbTemp.append( ( m_sFolderName == null ? "" : m_sFolderName.toString() ).replaceAll( "&", "&amp;" ) );
					m_sbTemp.append( "</AttrValue>" );
					newLine();
					
					m_nSpace -= 3;
					printSpace();
					m_sbTemp.append( "</AttrDef>" );
					newLine();
						
					m_bHasGUID = false;
					
					String sTemp = m_sbTemp.toString();
					sTemp = ASCUtils.toHyphenateGUID( sTemp );
					m_writer.write( sTemp );
					m_sbTemp = new StringBuffer();
				}
			}
			catch ( IOException e )
			{
				throw new ASolutionMapParseException( ASolutionMapParseException.IO_ERROR, "", e );
			}
			m_bPrintTitleOfFolder = false;
		}
	}
	
	/**
	 * Makes three passes over the pending maps. First, when m_bFirstSolutionMap is set, it writes
	 * solution-map object definitions and, when more than 50 characters are buffered, the business
	 * scenario and KPI models. Next come the Management and Support object definitions and process
	 * models, and last the management-and-support and solution-map models. Any failure, including
	 * an ASolutionMapParseException from the generate methods, is rewrapped as IO_ERROR with the
	 * original as its cause.
	 */
	private void handleSolutionMap()
	{
		try
		{
			Iterator it = this.m_SolutionMapList.iterator();
			String sSolutionMapName = "";
			
			while ( it.hasNext() )
			{
				anzahlMaps++;
				sSolutionMapName = (String)it.next();

				System.out.println(anzahlMaps+" SolutionMap: "+sSolutionMapName );

				if ( this.m_bFirstSolutionMap )
				{
					m_isObjDefXSL = this.getClass().getResourceAsStream( "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/objDefForSolutionMap.xsl" );
					generateObjDef( sSolutionMapName );
					
					if ( m_sbTemp.length() > 50 )
					{
						String sTemp = m_sbTemp.toString();
						sTemp = ASCUtils.toHyphenateGUID( sTemp );
						m_writer.write( sTemp );
						m_sbTemp = new StringBuffer();
					m_isXSLName = this.getClass().getResourceAsStream( "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/businessScenarioProcess.xsl" );
					generateModel( sSolutionMapName );
						
						m_isXSLName = this.getClass().getResourceAsStream( "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/kpiAndObjective.xsl" );
						generateModel( sSolutionMapName );
					
						sTemp = m_sbTemp.toString();
						sTemp = ASCUtils.toHyphenateGUID( sTemp );
						m_writer.write( sTemp );
						m_sbTemp = new StringBuffer();
					}
				}			
				newLine();
			}
			
			it = this.m_SolutionMapList.iterator();
			System.out.println("Management & Support");
			while ( it.hasNext() ) {
				sSolutionMapName = (String)it.next();
				m_isObjDefXSL = this.getClass().getResourceAsStream( "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/objDefForMAS.xsl" );
				
				generateObjDef( sSolutionMapName );
				
				m_isXSLName = this.getClass().getResourceAsStream( "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/MASProcess.xsl" );
				
				generateModel( sSolutionMapName );
				
				String sTemp = m_sbTemp.toString();
				sTemp = ASCUtils.toHyphenateGUID( sTemp );
				m_writer.write( sTemp );
				m_sbTemp = new StringBuffer();	
			}
		
			it = this.m_SolutionMapList.iterator();
			System.out.println("Maps");
			while ( it.hasNext() ) {
				sSolutionMapName = (String)it.next();
				
				m_isXSLName = this.getClass().getResourceAsStream( "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/managementAndSupport.xsl" );
				generateModel( sSolutionMapName );

				m_isXSLName = this.getClass().getResourceAsStream( "/com/quadetro/aris/server/bl/logic/scimport/logic/scimport/scconverter/impl/version2_8_10/xslt/solutionmap.xsl" );
				generateModel( sSolutionMapName );

				String sTemp = m_sbTemp.toString();
				sTemp = ASCUtils.toHyphenateGUID( sTemp );
				m_writer.write( sTemp );
				m_sbTemp = new StringBuffer();
			}
			
		}
		catch ( Exception e1 )
		{
			e1.printStackTrace();
			throw new ASolutionMapParseException( ASolutionMapParseException.IO_ERROR, "", e1 );
		}			
	}
	
	/**
	 * Transforms the map's .ssm file with m_isObjDefXSL for the locale, passes the result through
	 * ASCUtils.deleteUnessaryInfoByDescription and appends it to the buffer; m_isObjDefXSL must be
	 * set first. Checked failures become ASolutionMapParseException with matching type codes.
	 */
	private void generateObjDef( String aSolutionMapName )
	{
		try
		{
			ByteArrayOutputStream bos;
			
			bos = new ByteArrayOutputStream();
			InputStream isSSM = new FileInputStream( getSolutionMapFile( aSolutionMapName ) );

			ASCUtils.transform( isSSM, m_isObjDefXSL, bos, m_iLocaleID );
			
			// delete unnessary
			String sTemp = ASCUtils.deleteUnessaryInfoByDescription( bos.toString() );
			
			m_sbTemp.append( sTemp );
		}
		catch ( IOException e1 )
		{
			
			throw new ASolutionMapParseException( ASolutionMapParseException.IO_ERROR, "", e1 );
		}
		catch ( TransformerConfigurationException e2 )
		{
			
			throw new ASolutionMapParseException( ASolutionMapParseException.TRANSFORMER_CONFIG_ERROR, "", e2 );
		}
		catch ( TransformerException e3 )
		{
			
			throw new ASolutionMapParseException( ASolutionMapParseException.TRANSFORM_ERROR, "", e3 );
		}
		catch ( ParserConfigurationException e4 )
		{
			
			throw new ASolutionMapParseException( ASolutionMapParseException.PARSER_CONFIG_ERROR, "", e4 );
		}
		catch ( SAXException e5 )
		{
			
			throw new ASolutionMapParseException( ASolutionMapParseException.PARSE_ERROR, "", e5 );
		}
	}
	
	/**
	 * Follows the same path as generateObjDef but uses m_isXSLName and
	 * ASCUtils.generateCorrectGUIDByUnvalid; a NoSuchAlgorithmException maps to GUID_ERROR.
	 */
	private void generateModel( String aSolutionMapName )
	{
		try
		{
			ByteArrayOutputStream bos;
			
			bos = new ByteArrayOutputStream();
			InputStream isSSM = new FileInputStream( getSolutionMapFile( aSolutionMapName ) );

			ASCUtils.transform( isSSM, m_isXSLName, bos, m_iLocaleID );
			
			// generate corect GUID
			String sTemp = ASCUtils.generateCorrectGUIDByUnvalid( bos.toString() );
			
			m_sbTemp.append( sTemp );
		}
		catch ( IOException e1 )
		{
			throw new ASolutionMapParseException( ASolutionMapParseException.IO_ERROR, "", e1 );
		}
		catch ( TransformerConfigurationException e2 )
		{
			
			throw new ASolutionMapParseException( ASolutionMapParseException.TRANSFORMER_CONFIG_ERROR, "", e2 );
		}
		catch ( TransformerException e3 )
		{
			
			throw new ASolutionMapParseException( ASolutionMapParseException.TRANSFORM_ERROR, "", e3 );
		}
		catch ( ParserConfigurationException e4 )
		{
			
			throw new ASolutionMapParseException( ASolutionMapParseException.PARSER_CONFIG_ERROR, "", e4 );
		}
		catch ( SAXException e5 )
		{
			
			throw new ASolutionMapParseException( ASolutionMapParseException.PARSE_ERROR, "", e5 );
		}
		catch ( NoSuchAlgorithmException e6 )
		{
			
			throw new ASolutionMapParseException( ASolutionMapParseException.GUID_ERROR, "", e6 );
		}
	}
	
	/**
	 * Resolves Ref "A1" to <content path>/SAP Business Maps/A1.ssm. Both paths are made canonical
	 * first, so a name such as "../x", which resolves outside that folder, fails the prefix check
	 * and raises an IOException.
	 */
	private File getSolutionMapFile( String aSolutionMapName ) throws IOException
	{
		File baseDir = new File( this.m_sContentPath + File.separator + "SAP Business Maps" ).getCanonicalFile();
		File file = new File( baseDir, aSolutionMapName + ".ssm" ).getCanonicalFile();
		if ( !file.getPath().startsWith( baseDir.getPath() + File.separator ) )
			throw new IOException( "Solution map is not located in the content folder: " + aSolutionMapName );
		return file;
	}
	
	private void printSpace()
	{
		for ( int i = 0; i < m_nSpace; i++ )
			m_sbTemp.append( " " );
	}
}
