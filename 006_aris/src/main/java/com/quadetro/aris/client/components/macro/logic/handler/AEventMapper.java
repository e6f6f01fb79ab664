/*
 * Indexes event scripts by the event they react to, so that for a fired event and a node selection
 * the matching scripts can be found. addMacro and addMacros fill a map from event to a list of
 * script infos, keeping at most one entry per script ID per event (IDs compared ignoring case).
 * removeMacro and removeScriptWithID take entries out again and drop any event whose list becomes
 * empty. getMacrosForEvent reads the same map and filters each script by the node types it
 * declares for a node's item kind.
 */
package com.quadetro.aris.client.components.macro.logic.handler;

import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AEventScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AMacroEventBase;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APair;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public class AEventMapper implements IEventMapper {

	public AEventMapper() {
		
	}
	
	
	/**
	 * A script registered for several events is added to each event's list. If an info with the
	 * same ID (ignoring case) is already listed, the new one is skipped and the first one added
	 * stays.
	 */
	public void addMacro(AEventScriptInfo Info) {
		AMacroEventBase[] Events = Info.getEvents();
		
		for (int i = 0; i < Events.length; i++) {
			LinkedList list = (LinkedList)m_mapEvent2ScriptInfos.get(Events[i]);
			// zugeordneten Eventtyp noch nicht vorhanden?
			if (list == null) {
				list = new LinkedList();
				list.add(Info);
				m_mapEvent2ScriptInfos.put(Events[i], list); // neuen Eintrag in der Eventtyp-Mapping-Tabelle
			} else {
				// Script bereits in Liste?
				boolean bFound = false;
				Iterator iterator = list.iterator();
				while (iterator.hasNext() && (! bFound)) {
					AEventScriptInfo scriptInfo = (AEventScriptInfo) iterator.next();
					if (scriptInfo.getID().compareToIgnoreCase(Info.getID()) == 0)
						bFound = true;
				}
				if (! bFound)
					list.add(Info);
			}			
		}
	}

	/**
	 * An exception from one info is printed and the remaining infos are still added.
	 */
	public void addMacros(AEventScriptInfo[] Info) {
		for (int i = 0; i < Info.length; i++) {
			try {
				addMacro(Info[i]);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
	}

	/**
	 * Matches entries through the list's equals comparison, not by ID as addMacro does. An event
	 * whose list becomes empty is removed, so the map holds only events that have scripts.
	 */
	public void removeMacro(AEventScriptInfo Info) {
		AMacroEventBase[] Events = Info.getEvents();
		
		for (int i = 0; i < Events.length; i++) {
			LinkedList list = (LinkedList)m_mapEvent2ScriptInfos.get(Events[i]);
			if (list != null) {
				list.remove(Info);
				if (list.size() == 0)
					m_mapEvent2ScriptInfos.remove(Events[i]);
			}
		}
	}

	/**
	 * Removes at most one matching info per event list; addMacro keeps IDs unique within a list,
	 * so at most one exists. Returns true if any list held the ID. After a key is removed the
	 * outer iterator starts over from the beginning, and lists already handled no longer contain
	 * the ID, so rescanning them removes nothing more.
	 */
	public boolean removeScriptWithID(String Id) {
		boolean bFound = false;
		Iterator iterator = m_mapEvent2ScriptInfos.entrySet().iterator();
		
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry)iterator.next();
			LinkedList list = (LinkedList)entry.getValue();
			
			Iterator infoIter = list.iterator();
			while (infoIter.hasNext()) {
				AEventScriptInfo scriptInfo = (AEventScriptInfo)infoIter.next();
				if (scriptInfo.getID().equalsIgnoreCase(Id)) {
					// The inner loop breaks right after this removal because infoIter cannot be
					// used once the list has been changed through list.remove.
					list.remove(scriptInfo);
					if (list.size() == 0) {
						m_mapEvent2ScriptInfos.remove(entry.getKey());
						/* recalculate the iterator to just have a valid one for us */
						iterator = m_mapEvent2ScriptInfos.entrySet().iterator();
					}
					bFound = true;
					break;
				}
			}
		}
		
		return bFound;
	}
	
	/**
	 * A null selection yields an empty array. Nodes sharing an (item kind, node type) pair are
	 * evaluated once. Results are collected in a HashSet, so a script matching several nodes
	 * appears only once, and the array order is not fixed.
	 */
	public AEventScriptInfo[] getMacrosForEvent(int iEventType, INodeId[] Node) {
		if (Node == null)
			return new AEventScriptInfo[0];
		Set Result = new HashSet();
		// Set mit den (Item-Kind,Node-Type) Tupels
		// Wird verwendet um mehrfache Node-Types desselben Item-Kinds zu erkennen
		// damit fuer eine Node-Liste mit mehreren Nodes desselben Types nur einmal
		// die passenden Scripte ermittelt werden
		HashSet KindNodeTypeSet = new HashSet();
		
		for (int i = 0; i < Node.length; i++) {
			int iItemKind = Node[i].getKind().getItemKind();
			int iNodeType = ANodeIdHelper.getNodeType(Node[i]);
			
			APair ItemKindType = new APair(iItemKind, iNodeType);
			if (KindNodeTypeSet.contains(ItemKindType))
				continue;
			else
				KindNodeTypeSet.add(ItemKindType);
				
			// No event object for this event ID and item kind means no script can match this node.
			AMacroEventBase EventBase = AMacroEventBase.get(iEventType, iItemKind);
			if (EventBase == null)
				continue;
			
			LinkedList EventTypeList = (LinkedList)m_mapEvent2ScriptInfos.get(EventBase);
			if (EventTypeList == null)
				continue;
			
			Iterator iterator = EventTypeList.iterator();
			while (iterator.hasNext()) {
				AEventScriptInfo Macro = (AEventScriptInfo) iterator.next();
				// Example: a script declares types {3,5} for this item kind; a node of type 5 adds
				// it, a node of type 4 does not. An empty type array adds the script for every
				// node of that kind.
				int[] ItemTypes = Macro.getItemTypes(iItemKind);
				if (ItemTypes.length > 0) {
					//nur anwenden, wenn Node-Typ auch in Makro enthalten
					for (int j = 0; j < ItemTypes.length; j++)
						if (iNodeType == ItemTypes[j])	{
							Result.add(Macro);
							break;
						}
				} else {
					//Default anwenden, Makro fuer alle Nodes sichtbar
					Result.add(Macro);
				}
			}
		}
		
		return (AEventScriptInfo[])Result.toArray(new AEventScriptInfo[Result.size()]);
	}
	
	/**
	 * Mapping Event Type auf Script Infos
	 */
	private HashMap<AMacroEventBase, LinkedList<AEventScriptInfo>> m_mapEvent2ScriptInfos = new HashMap<>();	
}
