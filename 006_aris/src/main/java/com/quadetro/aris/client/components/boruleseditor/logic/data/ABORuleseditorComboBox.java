package com.quadetro.aris.client.components.boruleseditor.logic.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One combo-box definition. m_Box is a fixed four-slot list: 0 is the box name, 1 the selections,
 * 2 the entry list of ABORuleseditorNodeData, and 3 the static flag "Yes" or "No".
 */
public class ABORuleseditorComboBox 
{
	private ArrayList m_Box;
	private IBORuleseditorDomManager m_StructDom;
	private ABORuleseditorNodeElement m_Parent;
	private ABORuleseditorProjectManager  m_Project;
	private Node m_BoxNode;
	
	/**
	 * Constructor von ComboBox	
	 * @param paraBoxNode Combobox Element aus XML 
	 * @param paraProject Projekt
	 */
	public ABORuleseditorComboBox(Node paraBoxNode, ABORuleseditorProjectManager paraProject)
	{
		// initBox must fill all four slots before any set(index) call, since ArrayList.set throws
		// IndexOutOfBoundsException on a missing slot.
		setBox(new ArrayList());
		initBox();
		setParent(null);
		setProject(paraProject);
		// The structure DOM must be set before createBox, which reads BoxName through it.
		// paraProject must not be null.
		setStructDom(getProject().getStructure().getDom());
		setBoxNode(paraBoxNode);
		createBox(paraBoxNode);
	}
	
	/**
	 * Holt abhängige Listen über die Pfade der ABOXKey-Einträge.
	 * @param paraParentElement
	 * @param paraArcList
	 * @param paraAttributList
	 */
	public void update(ABORuleseditorNodeElement paraParentElement, int paraArcList, int paraAttributList)
	{
		setParent(paraParentElement);
		ArrayList arrNameList = new ArrayList();
		// Static boxes keep their fixed entries and only record the parent; dynamic boxes are
		// rebuilt.
		if(! isStatic())
		{
			
			// Walks each ABOXPath child, then its ABOXKey children. Each key's Path attribute is
			// resolved against the parent element, and that element's entries are appended.
			// Duplicates across keys are kept.
			NodeList nodeList = getStructDom().getChildList(getBoxNode());
			int listLen = nodeList.getLength();
			for(int i=0; i<listLen; i++)
			{
				Node boxNode = nodeList.item(i);
				if(boxNode.getNodeName().equals("ABOXPath"))
				{	
					NodeList pathNodeList = getStructDom().getChildList(boxNode);
					int pathNodeListLen = pathNodeList.getLength();
					for(int pathListIndex=0; pathListIndex<pathNodeListLen; pathListIndex++)
					{
						Node pathNode = pathNodeList.item(pathListIndex);
						if(pathNode.getNodeName().equals("ABOXKey"))
						{
							String path = getStructDom().getAttribute(pathNode, "Path");
							ABORuleseditorPath pathKey = paraParentElement.getElementByPath(path, paraParentElement, paraArcList, paraAttributList);
							arrNameList.addAll(pathKey.getElements());
						}
					}
				}
			}
			// Slot 2 is replaced entirely, even by an empty list when no key matched.
			setSelectionNameList(arrNameList);
		}
	}
	
	/**
	 * Stellt die Liste für die SelektionCombox ein 
	 * @param paraNameList
	 */
	private void setSelectionNameList(ArrayList paraNameList)
	{
		getBox().set(2,paraNameList);
	}
	
	/**
	 * Liefert Projekt dieser Comboboxliste 
	 * @return Projekt dieser Box 
	 */
	private ABORuleseditorProjectManager getProject()
	{
		return m_Project;
	}

	/**
	 * Stellt das Projekt dieser Boxliste ein
	 * @param project
	 */
	private void setProject(ABORuleseditorProjectManager project)
	{
		m_Project = project;
	}

	/**
	 * Liefert Node aus der xml der auf dieses Box-Objekt passt 
	 * @return Node der Box
	 */
	private Node getBoxNode()
	{
		return m_BoxNode;
	}

	/**
	 * Stellt die m_BoxNode ein 
	 * @param boxNode
	 */
	private void setBoxNode(Node boxNode)
	{
		m_BoxNode = boxNode;
	}

	/**
	 * Entscheidet ob es eine statische oder eine abhängige Liste geben wird 
	 * @param paraBoxNode Node aus XML
	 */
	private void createBox(Node paraBoxNode)
	{
		// Only a node named "Box" gives a dynamic list; any other name, including StaticBox, gives
		// a static one.
		if(paraBoxNode.getNodeName().equals("Box"))
			createDynBox(paraBoxNode);
		else
			createStatBox(paraBoxNode);
	}
	
	/**
	 * Erzeugt eine abhängige Liste
	 * @param paraBoxNode
	 */
	private void createDynBox(Node paraBoxNode)
	{
		setBoxName(paraBoxNode );
		setStatic(false);
	}
	
	/**
	 * Erzeugt eine statische Liste die in der XMl beinhaltet wird
	 *  
	 * @param paraBoxNode
	 */
	private void createStatBox(Node paraBoxNode)
	{
		IBORuleseditorDomManager dom = null;
		ABORuleseditorNodeTuple tuple = new ABORuleseditorNodeTuple(paraBoxNode, (ABORuleseditorNodeElement) null);
		ArrayList arrSelectionList = new ArrayList();
		setBoxName(paraBoxNode);
		// The entry from the node-data proxy is added first, ahead of the tuple's names.
		addSelectionName(ABORuleseditorNodeDataProxy.theInstance().get(null,null,"","",dom,arrSelectionList));
		for(int i = 0;i < tuple.getLength();i++)
		{
			ABORuleseditorNodeData element = tuple.getName(i);
			addSelectionName(element);
		}
		
		setStatic(true);
	}
	
	/**
	 * initial werden Boxspezifische Einträge erzeugt 
	 */
	private void initBox()
	{
		// Defaults: the name is "leer", both lists are empty and the box is not static.
		getBox().add("leer");
		getBox().add(new ArrayList());
		getBox().add(new ArrayList());
		getBox().add("No");
	}
	
	/**
	 * weist der Liste von Strings den BoxNamen zu 
	 * @param paraBoxNode	Node aus der XML
	 */
	private void setBoxName(Node paraBoxNode)
	{
		String name = getStructDom().getAttribute(paraBoxNode,"BoxName");
		getBox().set(0, name);
	}
	
	/**
	 * BoxName in ArrayList für Strings eintragen und sich merken das es sich um eine statische Liste handelt
	 * @param isStatic boolean ob es sich um ektra erzeugte Inhalte der Liste handelt oder nicht 
	 */
	private void setStatic(boolean isStatic)
	{
		String strYesNo = "No";
		if(isStatic)
			strYesNo="Yes";
		getBox().set(3, strYesNo);
	}
	
	/**
	 * Fragt nach ob es sich um eine statische(ja) Liste handelt oder nicht(nein)
	 * @return statische(ja) Liste oder abhängige(nein)
	 */
	public boolean isStatic()
	{
		// Depends on slot 3 holding the string "Yes" or "No", as written by setStatic and initBox.
		if (getBox().get(3).equals("Yes"))
			return true;
		return false;
	}
	
	/**
	 * fügt der m_Box die Inhalte für die Combobox hinzu 
	 * @param Element
	 */
	private void addSelectionName(ABORuleseditorNodeData Element)
	{
		// When slot 2 already has entries, the element is appended to that same list. Otherwise a
		// new list replaces it.
		ArrayList arrNameList = new ArrayList();
		ArrayList arrMember = (ArrayList) m_Box.get(2);
		if(arrMember.size()!=0)
			arrNameList = arrMember;
		arrNameList.add(Element);
		getBox().set(2,arrNameList);
	}
	
	/**
	 * liefert die Strings für die Auswahlliste als String-array
	 * @return String-array für Auswahlliste
	 */
	public String[] getSelectionNames()
	{
		// Returns entries sorted case-insensitively; for example "b", "A", "c" become "A", "b",
		// "c". The array length equals the number of entries.
		ArrayList arrNames = (ArrayList) getBox().get(2);
		ArrayList arrToSort = new ArrayList();
		String[] strName = new String[arrNames.size()];
		for(Iterator iter = arrNames.iterator();iter.hasNext(); )
		{
			ABORuleseditorNodeData node = (ABORuleseditorNodeData)iter.next();
			arrToSort.add(new BoxElement(node.getValue()));
		}
		arrToSort = trimNull(arrToSort);
		
		Collections.sort(arrToSort);
		
		for(int i=0;i<arrToSort.size();i++)
			strName[i] = ((BoxElement)arrToSort.get(i)).getValue();
		return strName;
	}
	
	
	/**
	 * Returns a new list without null elements and leaves the given list unchanged.
	 */
	private ArrayList<BoxElement> trimNull (ArrayList<BoxElement> _list)
	{
		ArrayList<BoxElement> _newList = new ArrayList<BoxElement>();
		for (BoxElement _el : _list)
		{
			if (_el != null)
				_newList.add(_el);
		}
		
		return _newList;
	}
	
	
	/**
	 * liefert die Liste mit dynamischen Einträgen - abhängige
	 * @return arrList
	 */
	public ArrayList getSelectionNameList()
	{
		return (ArrayList)getBox().get(2);
	}
	
	/**
	 * liefert alle Strings die in der ArrayList enthalten sind.
	 * @return arrList
	 */
	public ArrayList getSelections()
	{
		return (ArrayList)getBox().get(1);
	}
	
	/**
	 * liefert den Namen der aktuellen Auswahlliste
	 * @return Name der Box
	 */
	public String getBoxName()
	{
		return (String)getBox().get(0);
	}

	/**
	 * liefert die Liste für die Combobox um Listen korrekt anzuzeigen.  
	 * @return m_Box
	 */
	private ArrayList getBox()
	{
		return m_Box;
	}

	/**
	 * stellt die Liste für die ComboBox ein
	 * @param box
	 */
	private void setBox(ArrayList box)
	{
		m_Box = box;
	}
	
	/**
	 * stellt das übergeordnete Elternteil ein 
	 * @param paraParent 
	 */
	private void setParent(ABORuleseditorNodeElement paraParent)
	{
		m_Parent = paraParent;
	}
	
	/**
	 * liefert den DomManager der Struktur. 
	 * @return StructDom
	 */
	private IBORuleseditorDomManager getStructDom()
	{
		return m_StructDom;
	}
	
	/**
	 * stellt den DomManager der Struktur für die Boxliste ein 
	 * @param paraStructDom
	 */
	private void setStructDom(IBORuleseditorDomManager paraStructDom)
	{
		m_StructDom = paraStructDom;
	}
	
	/**
	 * Wraps one name for sorting. compareTo ignores case but equals does not, so "a" and "A" sort
	 * as equal yet are not equal.
	 */
	private class BoxElement implements Comparable<BoxElement>
	{
		private String m_Value;
		
		private BoxElement(String _val)
		{
			m_Value = _val;
		}
		
		public String getValue()
		{
			return m_Value;
		}
		
		public int compareTo(BoxElement _e)
		{
			return m_Value.compareToIgnoreCase(_e.m_Value);
		}
		
		public boolean equals(Object _obj)
		{
			if (_obj == null)
			{
				throw new IllegalArgumentException();
			}
			
			if (_obj instanceof BoxElement)
			{
				BoxElement _e = (BoxElement) _obj;
				return (m_Value.equals(_e.m_Value));
			}
			
			return false;
		}
	}
}
