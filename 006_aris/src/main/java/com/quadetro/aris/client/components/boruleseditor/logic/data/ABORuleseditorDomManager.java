/*
 * Keeps one XML tree in an ADom and serves it to the rules editor. It loads the tree from a
 * stream, from a file named by a project node's Location attribute, or from an encrypted file,
 * stamps every element with a numbered Editor.Id attribute, and strips those stamps again while
 * writing. Queries run as XPath through the ADom, attribute reads resolve #key# resource
 * placeholders, and sibling navigation skips non-element nodes. Edits insert, delete and rename
 * nodes or set attributes, asking ABORuleseditorEdit whether the schema requires or permits an
 * attribute. Each load and save resets the node count that incNodeCount and decNodeCount adjust.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorResourceBundle;
import com.quadetro.aris.client.components.boruleseditor.logic.crypt.ABORuleseditorCryptExtension;
import com.quadetro.aris.client.components.boruleseditor.logic.xml.ABORuleseditorNodeList;
import com.quadetro.domhelper.ADom;
import com.quadetro.domhelper.ADomException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.regex.Matcher;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 * This Class handles the DOMTree and provides the methods to get or manipulate
 * the data of the nodes. Furthermore it make some other necessary functions.
 */
public class ABORuleseditorDomManager implements IBORuleseditorDomManager
{
	/**
	 * The single tree that every query and edit here goes through.
	 */
	private ADom m_Document;
	/**
	 * Project that setNodeValue asks to find the file holding a node; ABORuleseditorManager builds
	 * its project DOM with null here.
	 */
	private ABORuleseditorProjectManager m_Project;

	private int m_NodeCount; // counts the nodes
	/**
	 * First Editor.Id value; each load and save renumbers the elements from here in document
	 * order.
	 */
	private int m_StartID;
	/**
	 * Set to the node count after a load and raised by incNodeCount; decNodeCount and saving leave
	 * it unchanged.
	 */
	private int m_MaxID;

	/**
	 * Only stored and returned here; null until setSchemaPrefix is called.
	 */
	private String m_SchemaPrefix = null;

	private static final String ROOT = "/*";
	private static final String REALROOT = "/";

	//the xpath for the sub-nodes
	private static final String FILTER = "*|text()[normalize-space()]";

	//Constructor
	public ABORuleseditorDomManager ( ABORuleseditorProjectManager a_Project, int a_StartID )
	{
		m_Document = new ADom();
		m_StartID = a_StartID;
		setProject( a_Project );
	}

	public void load( ABORuleseditorDomManager a_ProjectDomManager, Node a_ProjectNode, String a_InternalID, boolean a_isFragemt ) throws ADomException, FileNotFoundException
	{
		// The Location attribute is used as the whole path; the overload taking a project path
		// prefixes it.
		InputStream m_Stream = new FileInputStream(a_ProjectDomManager.getAttribute(a_ProjectNode, "Location" ) );
		load( m_Stream, a_InternalID, a_isFragemt );
	}

	public void load( InputStream a_Stream, String a_InternalID, boolean a_isFragemt ) throws ADomException
	{
		m_Document.load( a_Stream, a_InternalID, a_isFragemt );
		// Renumbering after every load replaces any Editor.Id that was already in the input.
		addInternalIds( m_Document, m_StartID );
		// With a start ID of 0 this equals the highest stamp: 5 elements get 0..4, and the count
		// without the root is 4.
		m_MaxID = getNodeCount();
	}

	public void loadCrypt( ABORuleseditorDomManager a_ProjectDomManager, Node a_ProjectNode, String a_InternalID, boolean a_isFragemt ) throws ADomException, IOException
	{
		InputStream m_Stream = new FileInputStream(a_ProjectDomManager.getAttribute(a_ProjectNode, "Location" ) );
		try
		{
			loadCrypt( m_Stream );
		}
		finally
		{
			m_Stream.close();
		}
	}

	public void load( ABORuleseditorDomManager a_ProjectDomManager, String a_ProjectPath, Node a_ProjectNode, String a_InternalID, boolean a_isFragemt ) throws ADomException, IOException
	{
		// a_ProjectPath is joined as is, so it must end with a separator unless the Location
		// starts with one.
		InputStream m_Stream = new FileInputStream(a_ProjectPath + a_ProjectDomManager.getAttribute(a_ProjectNode, "Location" ) );
		load( m_Stream, a_InternalID, a_isFragemt );
	}

	public void loadCrypt( ABORuleseditorDomManager a_ProjectDomManager, String a_ProjectPath, Node a_ProjectNode, String a_InternalID, boolean a_isFragemt ) throws ADomException, IOException
	{
		InputStream m_Stream = new FileInputStream(a_ProjectPath + a_ProjectDomManager.getAttribute(a_ProjectNode, "Location" ) );
		try
		{
			loadCrypt( m_Stream );
		}
		finally
		{
			m_Stream.close();
		}
	}

	/**
	 * Reads the whole stream as UTF-8 text, decrypts it, decodes it again under the encoding the
	 * XML declares, drops one leading '?', then parses it and stamps IDs as load does.
	 */
	public void loadCrypt( InputStream a_Stream ) throws ADomException, IOException
	{

		// Built with the same argument as in saveCrypt.
		ABORuleseditorCryptExtension m_CryptExtension = new ABORuleseditorCryptExtension( "CRYPT_KEY_PLACEHOLDER" );
		BufferedReader m_Reader = new BufferedReader( new InputStreamReader( a_Stream, "UTF-8" ) );
		StringWriter m_cOut = new StringWriter();

		// Copies one character at a time until read returns -1 at end of stream.
		for ( int m_Char = m_Reader.read(); m_Char > -1; m_Char = m_Reader.read() )
		{
			m_cOut.write( m_Char );
		}

		String m_XML = m_CryptExtension.decrypt( m_cOut.toString() );
		String m_Encoding = ADom.getEncoding( m_XML );
		// getBytes uses the platform default charset, so the text goes back to bytes that way and
		// is decoded again as the declared encoding.
		m_XML = (new String( m_XML.getBytes(), m_Encoding ) );

		// An empty decrypted text makes substring throw StringIndexOutOfBoundsException here.
		if ( "?".equals( m_XML.substring( 0, 1 ) ) )
		{
			m_XML = m_XML.substring( 1 );
		}

		m_Document.loadFromString( m_XML );
		addInternalIds( m_Document, m_StartID );
		m_MaxID = getNodeCount();
	}

	public int getMaxID()
	{
		return m_MaxID;
	}

	/**
	 * Gives each element, root included, Editor.Id = a_StartID plus its position in document
	 * order. Example: start 10 with elements root, A and B gives 10, 11 and 12, and a node count
	 * of 2.
	 */
	private void addInternalIds( ADom a_Dom, int a_StartID )
	{
		NodeList nl = a_Dom.selectNodeList( a_Dom.getDocument(), "//*" );
		int length = nl.getLength();

		for ( int i = 0; i < length; ++i )
		{
			// setNamedItem replaces an existing Editor.Id, so a second call renumbers instead of
			// adding duplicates.
			Attr attribId = a_Dom.getDocument().createAttribute( "Editor.Id" );
			attribId.setValue( String.valueOf( a_StartID + i ) );
			nl.item( i ).getAttributes().setNamedItem( attribId );
		}

		--length;
		setNodeCount( length ); //the RootNode must be excluded
		a_Dom.changed();
	}

	/**
	 * The Editor.Ids are removed so the file never holds them, then added again from m_StartID, so
	 * elements inserted since the load are renumbered in document order and the node count is
	 * reset.
	 */
	public boolean save( String a_Path )
	{
		boolean ret = true;
		removeInternalIds( m_Document );
		ret = ADom.write( a_Path, m_Document.getDocument(), "UTF-8" );
		addInternalIds( m_Document, m_StartID );
		return ret;
	}

	/**
	 * Serializes to UTF-8 in memory, encrypts the text and writes it with FileWriter. Any
	 * exception makes the result false, and the IDs are restored either way because the catch does
	 * not rethrow.
	 */
	public boolean saveCrypt( String a_Path )
	{
		boolean ret = true;
		removeInternalIds( m_Document );
		try
		{
			ByteArrayOutputStream m_ByteOut = new ByteArrayOutputStream();
			BufferedWriter m_Writer = new BufferedWriter(new FileWriter( a_Path ));
			// ByteArrayOutputStream.toString decodes these bytes with the platform default
			// charset, and FileWriter writes with it too.
			ret = ADom.write( m_ByteOut, m_Document.getDocument(), "UTF-8" );
			ABORuleseditorCryptExtension m_CryptExtension = new ABORuleseditorCryptExtension( "CRYPT_KEY_PLACEHOLDER" );
			m_Writer.write( m_CryptExtension.crypt( m_ByteOut.toString() ) );

			m_Writer.flush();
			m_Writer.close();
		}
		catch ( Exception ex2 )
		{
			ret = false;
		}

		addInternalIds( m_Document, m_StartID );
		return ret;
	}

	private void removeInternalIds( ADom a_Dom )
	{
		NodeList nl = a_Dom.selectNodeList( a_Dom.getDocument(), "//*" );
		int length = nl.getLength();
		for ( int i = 0; i < length; ++i )
		{
			// removeNamedItem throws a DOMException when an element has no Editor.Id, so every
			// element must carry one before a save.
			nl.item( i ).getAttributes().removeNamedItem( "Editor.Id" );
		}
		a_Dom.changed();
	}

	/**
	 * Returns "" when the attribute is absent. Example: "Max #Row Count#" looks up
	 * "ABORuleseditorConfig.RowCount", with spaces removed, and becomes "Max Row Count" if the
	 * bundle returns null or "???".
	 */
	public String getAttribute( Node a_Node, String a_AttributeName )
	{
		String a_ReturnValue = "";
		Node node = a_Node.getAttributes().getNamedItem( a_AttributeName );

		if ( node != null )
		{
			a_ReturnValue = node.getNodeValue();

			// replace each #key# by its resource text, or by the key if no text exists
			while ( a_ReturnValue.matches( "[^#]*#[^#]*#[^#]*([^#]*#[^#]*#[^#]*)*" ) )
			{
				// The loop runs only while the text holds an even, nonzero count of '#', so a
				// value with three of them has no pair replaced at all.
				int a_FirstExtro = a_ReturnValue.indexOf( "#" );
				int a_SecondExtro = a_ReturnValue.indexOf( "#", a_ReturnValue.indexOf( "#" )+1 );
				String a_StringKey = a_ReturnValue.substring( a_FirstExtro + 1, a_SecondExtro );
				String a_StringValue = ABORuleseditorResourceBundle.getBundle().getString(
						"ABORuleseditorConfig." + a_StringKey.replaceAll( "#| ", "" ) );
				// quoteReplacement keeps '$' and '\' literal, and a resource text that itself
				// holds '#' pairs is scanned again on the next pass.
				a_ReturnValue = a_ReturnValue.replaceFirst( "#[^#]*#", Matcher.quoteReplacement( a_StringValue != null && !a_StringValue.equals( "???" ) ? a_StringValue : a_StringKey ) );
			}
		}
		else if ( ABORuleseditorEdit.schemaAttrIsReq( a_Node, a_AttributeName ) )
		{
		}
		return a_ReturnValue;
	}

	/**
	 * Document element, not the document node: getSingelNode(String) evaluates from here, while
	 * getNodeList(String) starts at the document node, so the same relative path can select
	 * different nodes.
	 */
	public Node getRootNode()
	{
		return m_Document.selectSingleNode( m_Document.getDocument(), ROOT );
	}

	public Node getSingelNode( Node a_Node, String a_XPath )
	{
		return m_Document.selectSingleNode( a_Node, a_XPath );
	}

	public Node getSingelNode( String a_XPath )
	{
		return getSingelNode( getRootNode(), a_XPath );
	}

	public NodeList getNodeList( String a_XPath )
	{
		return m_Document.selectNodeList( getRealRoot() , a_XPath );
	}

	/**
	 * A null node gives null. If the query throws NullPointerException, the ADom is marked changed
	 * and the query runs once more; a second exception propagates.
	 */
	public NodeList getNodeList( Node a_Node, String a_XPath )
	{
		NodeList m_NodeList = null;
		try
		{
			m_NodeList = a_Node != null ? m_Document.selectNodeList( a_Node, a_XPath ) : null;
		}
		catch (NullPointerException a_NullEx)
		{
			m_Document.changed();
			m_NodeList = a_Node != null ? m_Document.selectNodeList( a_Node, a_XPath ) : null;
		}

		return m_NodeList;
	}

	/**
	 * a_Index counts only the FILTER children, so whitespace-only text nodes are skipped.
	 */
	public Node getChild( Node a_Node, int a_Index )
	{
		return getFilteredChildNodes( a_Node ).item( a_Index );
	}

	/**
	 * Only the lower-case or capitalized type words match, and any other type returns null; the
	 * node is created but not attached.
	 */
	public Node createNewNode( String a_Type, String a_ElementName )
	{
	  Node a_ReturnNode = null;

	  if( a_Type.equals("element") || a_Type.equals("Element")){

	    a_ReturnNode = getDom().getDocument().createElement( a_ElementName );

	  }

	  if( a_Type.equals("attribute") || a_Type.equals("Attribute") ){

	    a_ReturnNode = getDom().getDocument().createAttribute( a_ElementName );

	  }


	  return a_ReturnNode;

	}

	/**
	 * @return the m_SchemaPrefix
	 */
	public String getSchemaPrefix()
	{
		return m_SchemaPrefix;
	}

	/**
	 * @param a_SchemaPrefix the m_SchemaPrefix to set
	 */
	public void setSchemaPrefix( String a_SchemaPrefix )
	{
		m_SchemaPrefix = a_SchemaPrefix;
	}

	public Node createTextNode( String a_TextNode )
	{
	  return getDom().getDocument().createTextNode( a_TextNode );
	}

	/**
	 * True when a_SearchNode is a_InNode itself or one of its ancestors, the document node
	 * included, compared by identity along the ancestor axis.
	 */
	public boolean contains( Node a_SearchNode, Node a_InNode )
	{
	//check if the given node is below the given node

		NodeList m_List = getNodeList( a_InNode, "ancestor::node()" );
		int m_Length = 0;
		int i = 0;
		boolean m_Ret = false;

		if( a_SearchNode == a_InNode ){
			m_Ret = true;
		} else {
			m_Length = m_List.getLength();
			while( !m_Ret && i < m_Length ){
				m_Ret = ( a_SearchNode == m_List.item(i) );
				i++;
			}

		}


		return m_Ret;

	}

	public boolean contains( Node a_InNode, String a_AttributeName )
	{
		if( a_InNode != null )
		{
			if( getNodeList( a_InNode, "@" + a_AttributeName ).getLength() == 0 )
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else
		{
			return false;
		}
	}

	/**
	 * True when the root element is the node or one of its ancestors.
	 */
	public boolean contains( Node a_InNode )
	{
		return contains( getRootNode(), a_InNode );
	}

	/*
 	 * method to get the first String witch is free in the datamodel
 	 */

	public String enumerateStingAt( ABORuleseditorNodeTuple tuple, String a_String, int a_Pos ){

		// Pads with '_' until a_Pos lies inside the string, then puts a counter starting at 1 in
		// place of the character at a_Pos. Example: "Rule" at 4 becomes "Rule_", is cut into
		// "Rule" and "", and the first of "Rule1", "Rule2", ... that no attribute in the tuple's
		// nodes holds is returned.
		String a_ReturnValue = a_String;

		//convert the node tuple into a arraylist
		ArrayList a_NodeList = new ArrayList();
		for( int i = 0; i < tuple.getLength(); i++){

			a_NodeList.add( tuple.getName(i).getNode() );

		}

		//make the name long enough
		while( a_Pos >= a_ReturnValue.length() ){

			a_ReturnValue += "_";

		}

		//cut the name into two pieces
		String a_Toke = a_ReturnValue.substring( 0 , a_Pos );
		// The character at a_Pos itself is dropped: "ab_cd" at 2 gives "ab" and "cd".
		String a_FinToke = a_ReturnValue.length() > (a_Pos + 1 )? a_ReturnValue.substring( a_Pos + 1 , a_ReturnValue.length() ) : "";

		return checkDupliAttrValue( a_NodeList, a_Toke, a_FinToke, 1, "" );

	}


	/**
	 * Starts at index 0, so a free value comes back unchanged; otherwise 1, 2, ... is appended.
	 */
	public String checkDupliAttrValue(ABORuleseditorNodeTuple tuple, String value)
	{

		ArrayList a_NodeList = new ArrayList();
		for( int i = 0; i < tuple.getLength(); i++){

			a_NodeList.add( tuple.getName(i).getNode() );

		}

		return checkDupliAttrValue( a_NodeList, value, "", 0,"_");
	}

	public String checkDupliAttrValue( ArrayList a_NodeList, String a_StartValue )
	{
		return checkDupliAttrValue( a_NodeList, a_StartValue, "", 0, "_");
	}

	/**
	 * Counts up from a_Index until the built value matches no attribute on any listed node.
	 * Example: "Rule" at index 0 with "Rule" and "Rule1" taken tries "Rule", "Rule1", "Rule2" and
	 * returns "Rule2"; a counter of 0 is never written as a digit.
	 */
	public String checkDupliAttrValue( ArrayList a_NodeList, String a_StartValue, String a_FinToken, int a_Index, String a_IndexToken )
	{

		int a_Counter = a_Index;

		Node m_AttrNode = checkNodeListAttr( a_NodeList, a_Counter > 0? a_StartValue + a_Counter + a_FinToken: a_StartValue + a_FinToken );

		while( m_AttrNode != null )
		{

			a_Counter += 1;
			m_AttrNode = checkNodeListAttr( a_NodeList, ( a_StartValue + a_Counter + a_FinToken ) );

		}

		return a_Counter > 0? a_StartValue + a_Counter + a_FinToken: a_StartValue + a_FinToken;

	}

	/**
	 * Compares against every attribute of every node, whatever its name, and returns the last
	 * matching node in list order, or null. Entries must be Nodes with attributes, such as
	 * elements.
	 */
	private Node checkNodeListAttr( ArrayList a_NodeList, String a_AttrValue ){

		Node a_ReturnValue = null;

		for( int i = 0; i < a_NodeList.size(); i++ )
		{

			Node a_Node = ( Node ) a_NodeList.get( i );

			for( int j = 0; j < a_Node.getAttributes().getLength(); j++ )
			{

				if ( a_Node.getAttributes().item( j ).getNodeValue().equals( a_AttrValue ) )
				{

					a_ReturnValue = a_Node;
					// Setting j to the length ends the inner loop after the first match on this
					// node.
					j = a_Node.getAttributes().getLength();

				}

			}

		}

		return a_ReturnValue;

	}

	public NodeList getChildList( Node a_Node )
	{
		return getFilteredChildNodes( a_Node );
	}

	/**
	 * Ignores its argument and returns this manager.
	 */
	public ABORuleseditorDomManager getDocument( Node a_GetDocNode )
	{
		return this;
	}

	private ADom getDom()
	{
		return m_Document;
	}

	public void changed()
	{
		getDom().changed();
	}

	/**
	 * An existing attribute is removed when the value is empty and the schema does not require it,
	 * and is set otherwise. For a missing attribute ABORuleseditorEdit.addAttribute decides, and
	 * on true the method calls itself to set the value.
	 */
	public void setNodeValue( Node a_SetNode, String a_Name , String a_Value)
	{
		Node a_AttribNode = a_SetNode.getAttributes().getNamedItem( a_Name );

		if ( a_AttribNode != null )
		{

			if ( a_Value.equals( "" ) && !ABORuleseditorEdit.schemaAttrIsReq( a_SetNode , a_Name ) )
			{
				a_SetNode.getAttributes().removeNamedItem( a_Name );
				// Only a removal calls changed() here; setting a value does not.
				changed();
				String a_FileName = getProject().findFile(a_SetNode)== null ? "NO FILE FOUND!" : getProject().findFile(a_SetNode)
						.getName() + ".";
			}
			else
			{
				a_AttribNode.setNodeValue( a_Value );
			}
		}
		else
		{

			getProject().findFile( a_SetNode );
			if( ABORuleseditorEdit.addAttribute( a_SetNode , a_Name ) ){

				setNodeValue( a_SetNode, a_Name, a_Value );

			}

		}
	}

	public boolean hasAttribute( Node a_FindNode, String a_Name )
	{
		boolean a_Return = false;
		if ( a_FindNode.getAttributes().getNamedItem( a_Name ) != null )
		{
			a_Return = true;
		}
		return a_Return;
	}

	private NodeList getFilteredChildNodes( Node a_Node )
	{
		return m_Document.selectNodeList( a_Node, FILTER );
	}

	private Node getRealRoot()
	{
		return m_Document.selectSingleNode( m_Document.getDocument(), REALROOT );
	}

	private ABORuleseditorProjectManager getProject()
	{
		return m_Project;
	}

	private void setProject( ABORuleseditorProjectManager a_Project )
	{
		m_Project = a_Project;
	}

	public int getNodeCount()
	{
		return m_NodeCount;
	}

	public void incNodeCount()
	{
		setNodeCount( ++m_NodeCount );
		++m_MaxID;
	}

	public void decNodeCount()
	{
		// Lowers the count only; m_MaxID keeps its value.
		setNodeCount( --m_NodeCount );
	}

	public void setMaxID( int a_NodeID )
	{
		m_MaxID = a_NodeID;
	}

	private void setNodeCount( int a_NodeCount )
	{
		m_NodeCount = a_NodeCount;
	}

	public void insertBefore( Node a_NewNode, Node a_RefNode )
	{
		Node parent = a_RefNode.getParentNode();
		parent.insertBefore( a_NewNode, a_RefNode );
	}

	/**
	 * Places the node before the next element sibling with the same name, or at the end of the
	 * parent when none exists. Example: with children A1, B, A2, insertAfter(X, A1) gives A1, B,
	 * X, A2.
	 */
	public void insertAfter( Node a_NewNode, Node a_RefNode )
	{
		Node nextNode = getNextSiblingOfSameName( a_RefNode );

		if ( nextNode != null )
		{
			Node parent = a_RefNode.getParentNode();
			parent.insertBefore( a_NewNode, nextNode );

		}
		else
		{
			a_RefNode.getParentNode().appendChild( a_NewNode );
		}
	}

	public Node getNextSiblingOfSameName( Node a_Node )
	{
		return getSiblingOfSameName( a_Node, "Next" );
	}

	public Node getPreviosSiblingOfSameName( Node a_Node )
	{
		return getSiblingOfSameName( a_Node, "Previos" );
	}

	/**
	 * Any direction other than "Next" searches backwards.
	 */
	private Node getSiblingOfSameName( Node a_Node, String a_Direction )
	{
		boolean a_NextSibling = a_Direction.equals( "Next" );

		Node a_SearchNode = a_NextSibling ? getNextSibling( a_Node ) : getPreviousSibling( a_Node );

		while ( a_SearchNode != null && !a_SearchNode.getNodeName().equals( a_Node.getNodeName() ) )
		{
			a_SearchNode = a_NextSibling ? getNextSibling( a_SearchNode ) : getPreviousSibling( a_SearchNode );
		}
		return a_SearchNode;
	}

	/**
	 * Recurses past text, comment and other non-element siblings and returns null when none is
	 * left.
	 */
	public Node getNextSibling( Node a_Node )
	{
		Node a_SiblNode = a_Node.getNextSibling();
		if ( a_SiblNode == null )
		{
			return a_SiblNode;
		}
		if ( a_SiblNode.getNodeType() != Node.ELEMENT_NODE )
		{
			return getNextSibling( a_SiblNode );
		}
		else
		{
			return a_SiblNode;
		}
	}

	public Node getPreviousSibling( Node a_Node )
	{
		Node a_SiblNode = a_Node.getPreviousSibling();
		if ( a_SiblNode == null )
		{
			return a_SiblNode;
		}
		if ( a_SiblNode.getNodeType() != Node.ELEMENT_NODE )
		{
			return getPreviousSibling( a_SiblNode );
		}
		else
		{
			return a_SiblNode;
		}
	}

	/**
	 * Lists the node's FILTER children first, then appends each child's own list, so the order is
	 * not a preorder walk. Example: children A and B, with a1 under A, give A, B, a1. The node
	 * itself is left out, and null gives null.
	 */
	public NodeList getSubTreeAsList( Node a_SubTreeNode )
	{

		if( a_SubTreeNode == null )
		{
			return null;
		}

		ABORuleseditorNodeList a_ReturnList = new ABORuleseditorNodeList();

		a_ReturnList.addAll( getChildList( a_SubTreeNode ) );

		int a_Length = getChildList( a_SubTreeNode ).getLength();

		// The first a_Length entries are the direct children; later entries come from the
		// recursion and are already expanded.
		for ( int j = 0; j < a_Length; ++j )
		{
			a_ReturnList.addAll( getSubTreeAsList( a_ReturnList.item( j ) ) );
		}

		return a_ReturnList;
	}

	/**
	 * @see IBORuleseditorDomManager#deleteNode(Node)
	 */
	public void deleteNode( Node a_Node )
	{

		Node a_ParentNode = a_Node.getParentNode();
		a_ParentNode.removeChild( a_Node );

	}

	/**
	 * @see IBORuleseditorDomManager#renameNode(Node, String)
	 */
	public Node renameNode( Node a_Node, String a_NewNodeName )
	{

		// Moves every attribute and child to a new element, so callers must go on with the
		// returned node; the old one ends up detached and empty.
		Node a_Parent = a_Node.getParentNode();
		Node a_ChildNode;
		Node a_NewNode;

		a_NewNode = createNewNode( "element", a_NewNodeName );

		NodeList a_ChildNodes = a_Node.getChildNodes();

		NamedNodeMap a_NodeMapAttr = a_Node.getAttributes();

		while( a_NodeMapAttr.getLength() > 0 )
		{
			a_ChildNode = a_NodeMapAttr.item( 0 );
			// An Attr can belong to one element only, so it leaves the old map before
			// setNamedItem, which would otherwise raise INUSE_ATTRIBUTE_ERR; item 0 is read
			// because the map shrinks on each pass.
			a_NodeMapAttr.removeNamedItem( a_ChildNode.getNodeName() );
			a_NewNode.getAttributes().setNamedItem( a_ChildNode );
		}

		while( a_ChildNodes.getLength() > 0 )
		{
			// The live child list shrinks as each child moves, so index 0 is always the next one.
			a_ChildNode = a_ChildNodes.item( 0 );
			a_Node.removeChild( a_ChildNode );
			a_NewNode.appendChild( a_ChildNode );
		}

		// The renamed node takes the old node's position among the parent's children.
		a_Parent.insertBefore( a_NewNode, a_Node );
		a_Parent.removeChild( a_Node );

		changed();

		return a_NewNode;
	}
}
