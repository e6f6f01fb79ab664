package com.quadetro.aris.client.components.boruleseditor.logic.data;

import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Singelton zur Verwaltung der Listen für Combobox
 */
public class ABORuleseditorComboBoxes
{
	/**
	 * Created on the first call to theInstance. The box list stays empty until initBoxes runs.
	 */
	private static ABORuleseditorComboBoxes m_theInstance = null;
	private ArrayList m_Boxes;
	private ABORuleseditorProjectManager m_Project;
	
	/**
	 * Constructor 
	 */
	private ABORuleseditorComboBoxes()
	{
		setBoxes(new ArrayList());
	}
	
	/**
	 * Erzeugt die Liste von Combobox Objekten 
	 * @param paraBoxElements (NodeList)
	 * @param paraProject
	 */
	public void initBoxes(NodeList paraBoxElements, ABORuleseditorProjectManager paraProject)
	{
		// The project must be set before createBoxes, because each box reads its structure DOM
		// from it.
		setProject(paraProject);
		// Replaces the whole list, dropping any boxes from an earlier call.
		setBoxes(createBoxes(paraBoxElements));
	}
	
	/**
	 * Auf Singelton Boxen der Listen zugreifen
	 * @return m_theInstance
	 */
	public static ABORuleseditorComboBoxes theInstance()
	{
		if (null == m_theInstance)
		{
			m_theInstance = new ABORuleseditorComboBoxes();
		}
		return m_theInstance;
	}
	
	/**
	 * liefert eine bestimmte box	
	 * @param paraName Name der Liste
	 * @return box
	 */
	public ABORuleseditorComboBox getBox(String paraName)
	{
		ABORuleseditorComboBox box = null;
		
		// The first box with a matching name wins, so later boxes with the same name are
		// unreachable. Returns null when no box matches.
		for(int i = 0;box == null && i < getBoxes().size(); ++i)
		{
			ABORuleseditorComboBox selectBox = (ABORuleseditorComboBox)getBoxes().get(i);
			if(selectBox.getBoxName().equals(paraName))
				box = selectBox;
		}
		
		return box;
	}
	
	/**
	 * Aktualisiert alle Auswahllisten
	 * @param paraParentElement
	 * @param paraArcElement
	 * @param paraAttributeListElement
	 */
	public void updateAllBoxes(ABORuleseditorNodeElement paraParentElement, int paraArcElement, int paraAttributeListElement)
	{
		// Every box receives the same parent and indices; static boxes only store the parent.
		for(int i=0;i < getBoxesCount(); i++)
		{
			ABORuleseditorComboBox box = (ABORuleseditorComboBox) getBoxes().get(i);
			box.update(paraParentElement, paraArcElement,paraAttributeListElement);
		}
	}
	
	/**
	 * Anzahl aller Boxen(statische/dynamische)
	 * @return anzahl
	 */
	public int getBoxesCount()
	{
		return getBoxes().size();
	}
	
	/**
	 * Erzeugt für alle Listeneinträge ein Komplettes Box Objekt
	 * @param paraBoxes NodeList
	 * @return arrayListe mit allen Boxen
	 */
	private ArrayList createBoxes(NodeList paraBoxes)
	{
		ArrayList arrBoxes = new ArrayList();
		int max = paraBoxes.getLength();
		for (int i = 0; i < max; i++)
		{
			Node node = paraBoxes.item(i);
			// Only StaticBox and Box nodes become boxes, and other nodes are skipped. Both kinds
			// use one constructor, which checks the node name again to tell them apart.
			if(node.getNodeName().equals("StaticBox"))
				arrBoxes.add(new ABORuleseditorComboBox(node, getProject()));
			else if(node.getNodeName().equals("Box"))
				arrBoxes.add(new ABORuleseditorComboBox(node, getProject()));
		}
		
		return arrBoxes;
	}
	
	private ABORuleseditorProjectManager getProject()
	{
		return m_Project;
	}

	private void setProject(ABORuleseditorProjectManager project)
	{
		m_Project = project;
	}
	
	private ArrayList getBoxes()
	{
		return m_Boxes;
	}
	
	private void setBoxes(ArrayList paraBoxes)
	{
		m_Boxes = paraBoxes;
	}
}
