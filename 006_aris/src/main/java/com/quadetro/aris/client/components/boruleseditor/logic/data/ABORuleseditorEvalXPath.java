/*
 * Builds an XPath string once, at construction, by replacing each $name$ part of a template with
 * an attribute value, and getXPath returns the result. With the flag set, the value comes from the
 * nearest ABORuleseditorNodeElement up the parent chain, skipping StructureNode elements.
 * Otherwise it is read from a_Node through the DOM of the project file a_FileName.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import org.w3c.dom.Node;

public class ABORuleseditorEvalXPath
{
  //constants
  private static final String STRUCTURENODE = "StructureNode";

  //class variables
  private String m_XPath = null;
  private ABORuleseditorProjectManager m_Project;


	public ABORuleseditorEvalXPath( String a_Value,
									boolean a_AttrValue,
									Node a_Node,
									ABORuleseditorNodeElement a_Element,
									String a_FileName,
									ABORuleseditorProjectManager a_Project){

		setProject( a_Project );
		setXPath( evalXPathKeys( a_Value , a_AttrValue, a_Node, a_Element, a_FileName ) );

	}

	// replaces each $name$ by the value of the named attribute
	private String evalXPathKeys( String a_Value, boolean a_AttrValue, Node a_Node, ABORuleseditorNodeElement a_Element, String a_FileName ){

		// Splitting on '$' puts the names at odd indexes. Example: "Rule[@id='$Id$']" gives
		// "Rule[@id='", "Id" and "']", so Id is replaced. A lone '$' turns the text after it into
		// a name.
		String[] a_Buffer = a_Value.split( "\\$" );
		String a_Return = "";

		for( int i = 0; i < a_Buffer.length; i++ ){

			if( i%2 == 0 ){
				a_Return += a_Buffer[i];

			}
			if( i%2 != 0 ){

				if( a_AttrValue )
					a_Return +=parentDataNode( a_Element, a_Buffer[i] );

				if( !a_AttrValue )
					a_Return +=getProject().findFile( a_FileName ).getDom().getAttribute( a_Node, a_Buffer[i] );

			}

		}

		return a_Return;

	}

	/**
	 * Returns "" when no element up the chain has the attribute.
	 */
	private String parentDataNode( ABORuleseditorNodeElement a_Element, String a_AttNamm ){

		String a_ReturnValue = "";

		if( a_Element != null ){

			if( a_Element.getNode().getNodeName().equals(STRUCTURENODE) ){
				a_ReturnValue = parentDataNode( a_Element.getParentNode(), a_AttNamm );

			} else {

				Node a_Node = a_Element.getNode().getAttributes().getNamedItem( a_AttNamm );

				if( a_Node != null ){
					a_ReturnValue = a_Node.getNodeValue();

				} else {

					a_ReturnValue = parentDataNode( a_Element.getParentNode() , a_AttNamm );

				}

			}

		}
		return a_ReturnValue;

	}

	private ABORuleseditorProjectManager getProject()
	{
		return m_Project;
	}

	private void setProject( ABORuleseditorProjectManager project )
	{
		this.m_Project = project;
	}


	public String getXPath()
  {
    return m_XPath;
  }


  private void setXPath( String path )
  {
    this.m_XPath = path;
  }

}
