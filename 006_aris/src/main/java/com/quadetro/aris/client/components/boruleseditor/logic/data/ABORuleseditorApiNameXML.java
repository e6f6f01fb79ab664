package com.quadetro.aris.client.components.boruleseditor.logic.data;

import com.quadetro.domhelper.ADomException;

import java.util.ArrayList;

import org.w3c.dom.NodeList;

/**
 * Erzeugt eine Objektstramm der APINAMESXML
 */
public class ABORuleseditorApiNameXML
{
	/**
	 * Resolved relative to this class's package by getResourceAsStream.
	 */
	private static final String APIFILENAME            = "apiname.xml";
	/**
	 * Each query selects one kind of entry under the APIName root.
	 */
	private static final String SYMBOLTYPES            = "/APIName/Symbol";
	private static final String OBJECTTYPES            = "/APIName/Object";
	private static final String ATTRIBUTETYPS          = "/APIName/Attr";
	private static final String MODELTYPES             = "/APIName/Model";
	private static final String CONNECTIONTYPES        = "/APIName/Cxn";
	private ABORuleseditorDomManager            m_Dom;


	/**
	 * @Constructor
	 */
	public ABORuleseditorApiNameXML()
	{
		load(APIFILENAME);
	}


    /**
     * @param file
     */
    private void load(String file)
    {
        // The manager is created before loading, so m_Dom is set whether or not the load succeeds.
        setDom(new ABORuleseditorDomManager(null, 0));
        try
        { 
            getDom().load(this.getClass().getResourceAsStream(file), null, false);
        }
        catch(ADomException de)
        {
        }
    }
    
	/**
	 * @return apiList (ArrayList)
	 */
	private ArrayList getElements(String query)
	{
		// Every call queries the DOM again and returns a new list of new elements in document
		// order. Repeated calls never share element objects.
		ArrayList apiList = new ArrayList();
		
		NodeList list = getDom().getNodeList(query);
		int max = list.getLength();
		for (int i = 0; i < max; i++)
		{
			apiList.add(new ABORuleseditorApiElement(list.item(i)));
		}
		return apiList;
	}


	/**
	 * liefert Klassenvariable m_Dom.
	 * @return  m_Dom
	 */
	private ABORuleseditorDomManager getDom()
	{
		return m_Dom;
	}


	/**
	 * Stellt das Klassenobjekt m_Dom ein.
	 * @param dom (Object)
	 */
	private void setDom(ABORuleseditorDomManager dom)
	{
		m_Dom = dom;
	}

	/**
	 * liefert Symboltypen (ArrayList)
	 * @return SYMBOLTYPES
	 */
	public ArrayList getSymbolTypes()
	{
		return getElements(SYMBOLTYPES);
	}

	/**
	 * liefert Objekttypen (ArrayList)
	 * @return OBJECTTYPES (ArrayList)
	 **/
	public ArrayList getObjectTypes()
	{
		return getElements(OBJECTTYPES);
	}

	/**
	 * liefert modelTypes (ArrayList)
	 * @return MODELTYPES (ArrayList)
	 **/
	public ArrayList getModelTypes()
	{
		return getElements(MODELTYPES);
	}


	/**
	 * liefert AttributTypen (ArrayList)
	 * @return ATTRIBUTETYPS (ArrayList)
	 **/
	public ArrayList getAttributeTypes()
	{
		return getElements(ATTRIBUTETYPS);
	}

	/**
	 * @return CONNECTIONTYPES (ArrayList) 
	 */
	public ArrayList getConnectionTypes()
	{
		return getElements(CONNECTIONTYPES);
	}
}
