/*
 * Turns a query result into an AUseCaseResult: all result records are flattened into one list, the
 * records of each root node become the matched records, and the query tree is walked recursively
 * to build relation nodes. A to-many node is collected only when its relation is complete or the
 * use-case options ask to treat relations as completely loaded. Nodes with object type id 39, 16
 * or 13 are resolved as M:N relations into pair nodes per child object type, and other collected
 * nodes become plain AResultNode entries. DLExceptions go to
 * AObjectProviderHelper.handleDLException.
 */
package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisomimpl.objectprovider.AMNResultNode;
import com.quadetro.aris.server.arisomimpl.objectprovider.AResultNode;
import com.quadetro.aris.server.arisomimpl.objectprovider.AUseCaseResult;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryNode;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AUseCaseResultTransformer 
{
	/**
	 * Options die von Use Case beigesteuert werden, wenn nicht vorhanden,
	 * dann werden die Default Options verwendet.
	 */
	private IUseCaseOptions m_UCOptions;
	
	/**
	 * Null options fall back to defaultUCOptions, which answers false, so then only nodes flagged
	 * as relation-complete are collected.
	 */
	public AUseCaseResultTransformer(IUseCaseOptions ucOptions) 
    {
		if (null == ucOptions)
		{
			m_UCOptions = defaultUCOptions;
		} else
		{
			m_UCOptions = ucOptions;			
		}
    }	
	
	public AUseCaseResult transform(IQueryResult qres) 
	{
		try 
		{
			// The values of this map must be Sets of IRecord, as convertRecordMap2List casts them;
			// a ClassCastException there would not be caught by the DLException handler below.
			Map hresRecords = qres.getResultRecordsAsMap(); 
			ArrayList outRecords = new ArrayList(); 
	
			convertRecordMap2List(hresRecords, outRecords);
			
			Set matchedRecords = new HashSet();
			List outNodes = new ArrayList();
			List outMNNodes = new ArrayList();
			
			IQueryNode[] rootNodes = qres.getQueryTree().getRootNodes();
			
			for (int i = 0; i < rootNodes.length; i++) {
				IQueryNode rooNode = rootNodes[i];
				// Only root nodes feed the matched set; records of deeper nodes reach the result
				// only through outRecords and the relation nodes, and the HashSet keeps a record
				// shared by two roots once.
				matchedRecords.addAll(Arrays.asList(qres.getRecords(rooNode)));
				collectRelationNodes(rooNode, qres, outNodes, outMNNodes);
			}
			
			return new AUseCaseResult(
				(IRecord[]) outRecords.toArray(new IRecord[outRecords.size()]),
				(IRecord[]) matchedRecords.toArray(new IRecord[matchedRecords.size()]),
				(AResultNode[]) outNodes.toArray(new AResultNode[outNodes.size()]),
				(AMNResultNode[]) outMNNodes.toArray(new AMNResultNode[outMNNodes.size()]));
			
		} catch (DLException e) 
		{
			AObjectProviderHelper.handleDLException(e);
			// After the exception is handled, four empty arrays are returned, so callers get an
			// empty result instead of null.
			return new AUseCaseResult(new IRecord[0], new IRecord[0], new AResultNode[0], new AMNResultNode[0]);
		}
	}
	
	/**
	 * Konvertiere die Resultat Records der Map, in eine Liste.
	 * 
	 * @param hresRecords
	 * @param outRecords
	 */
	@SuppressWarnings("unchecked")
	private void convertRecordMap2List(Map hresRecords, ArrayList outRecords) 
	{
		for (Iterator iter = hresRecords.values().iterator(); iter.hasNext();) 
		{
			Set values = (Set) iter.next();
			for (Iterator iterV = values.iterator(); iterV.hasNext();) 
			{
				IRecord irecord = (IRecord) iterV.next();
				outRecords.add(irecord);
			}                    
		}
	}

	/**
	 * Fill the map assosciating record ids with records.
	 * 
	 * @param resultMapRelatedTable
	 * @param relatedRecords
	 */
	@SuppressWarnings("unchecked")
	private static void fillOID2RecordMap(Map resultMapRelatedTable, IRecord[] relatedRecords) 
	{
		for (int i = 0; i < relatedRecords.length; i++) {
			IRecord relNode = relatedRecords[i]; 
			// Keyed by the record's own ID; a later record with an equal ID replaces the earlier
			// entry.
			resultMapRelatedTable.put(AArisDatatypeExtension.getArisRecord(relNode).getID(), relNode);
		}
	}
	
	/**
	 * Preorder walk: the node itself is checked first, then its children in order; a node that
	 * fails the check is skipped but its children are still visited. A DLException in this node
	 * skips its remaining subtree, while each child call has its own catch.
	 */
	private void collectRelationNodes(IQueryNode queryNode, IQueryResult qres, List outNodes, List outMNNodes) 
	{
		try 
		{
			if (   queryNode.isToMany()  
				&& (queryNode.isRelationComplete() || m_UCOptions.shouldHandleRelationsAsCompletlyLoaded())) 
			{
				if (isMNRelation(queryNode))
				{
					resolveMNRelation(queryNode, qres, outMNNodes);
				} else 
				{
					// ein M:N Knoten: haengt nur an einer Relation - enthaelt deren Resultate
					// ein '1:N' Knoten: haengt zwar nur an einer Relation, jedoch enthaelt diese
					// Resultate mehrerer Relationen (M:N) - daher wird fuer alle Kinder ein (eigenes Resultat)
					// angenommen.
					IQueryNode parentNode = queryNode.getParentNode();

					IRecord[] parentRecords = null;
					// Root nodes have no parent, so their AResultNode gets null parent records.
					if (parentNode != null) 
					{
						parentRecords = qres.getRecords(parentNode);
					}
					// Built from the field id of the column the node was reached by, the node's
					// own records, the parent's records and the node's object type id.
					AResultNode nResultNode = new AResultNode(queryNode.getReachedByColumn().getFieldID(), qres.getRecords(queryNode), parentRecords, queryNode.getObjectMetadata().getOTID());
					outNodes.add(nResultNode);
				}
			}
			
			IQueryNode[] childNodes = queryNode.getChildNodes();			
			for (int i = 0; i < childNodes.length; i++) 
			{
				IQueryNode childNode = childNodes[i];
				collectRelationNodes(childNode, qres, outNodes, outMNNodes);
			}
			
		} catch (DLException e) {
			AObjectProviderHelper.handleDLException(e);
		}
	}

	/**
	 * Pairs each record of the M:N node with a child record, found through the ID in the column
	 * the children were reached by, and with a parent record, found through the ID in the column
	 * the node itself was reached by; one AMNResultNode is emitted per child object type id.
	 */
	@SuppressWarnings("unchecked")
	private void resolveMNRelation(IQueryNode queryNode, IQueryResult qres, List outMNNodes) 
	throws DLException 
	{
       	IQueryNode childNodes[] = queryNode.getChildNodes();
        // Without children there is nothing to pair with, so no AMNResultNode is produced even if
        // the node holds records.
        if (childNodes.length == 0) return;
        
    	IRecord[] parentRecords = qres.getRecords(queryNode.getParentNode());
    	
		Map resultMapRelatedTable = new HashMap(parentRecords.length);
		
		fillOID2RecordMap(resultMapRelatedTable, parentRecords);
					
		IRecord[] currRelatedRecords;
		// -1 means not set yet; the first child's field id is taken and every later child must
		// have the same one, as the assertion checks.
		int relatedTableRecID = -1; 
		// Records of all children share one OID map; they are told apart later by the table id of
		// the looked-up OID.
		Map qNodeMapRelatedTable = new HashMap();
		// fuer M:N Knoten werden jeweils separate Resultat pro Relation 
		// bestimmter Art (hier OT) erzeugt.
		Map otid2RelatedList = new HashMap(childNodes.length);

		for (int i = 0; i < childNodes.length; i++) 
		{
			IQueryNode queryChild = childNodes[i];
			
			currRelatedRecords = qres.getRecords(queryChild);
			fillOID2RecordMap(qNodeMapRelatedTable, currRelatedRecords);
			
			if (-1 == relatedTableRecID)
			{
				relatedTableRecID = queryChild.getReachedByColumn().getFieldID(); 
			} else
			{
				Assertions.assertTrue(relatedTableRecID == queryChild.getReachedByColumn().getFieldID(), "related field id must be the same");
			}
			
			// Each child object type id gets an empty pair list; the lists are filled in the next
			// loop.
			otid2RelatedList.put(queryChild.getObjectMetadata().getOTID(), new ArrayList());
			
		}
		
		
		// die fuehrende Seite sind die Records im Knoten - da Abhaengig
		// muessen Records im Vaterknoten und im eigenen Knoten existieren.
		IRecord[] qNodeRecords = qres.getRecords(queryNode);
		
		for (int m = 0; m < qNodeRecords.length; m++) 
		{
			IRecord irec = qNodeRecords[m];
			
			// The ID in the related column points from this node record to a record in one of the
			// child nodes.
			IOID fromOID = AArisDatatypeExtension.getArisRecord(irec).getID(relatedTableRecID);
			
			IRecord toRec =  (IRecord) qNodeMapRelatedTable.get(fromOID);
			// A node record counts only if both its child record and its parent record are present
			// in the result; otherwise it is skipped.
			if (null == toRec) continue;
			
			IRecord fromRec = (IRecord) resultMapRelatedTable.get(AArisDatatypeExtension.getArisRecord(irec).getID(queryNode.getReachedByColumn().getFieldID()));
			if (null == fromRec) continue;
			
			
			// Lists are keyed by child object type id but looked up by the table id of the OID, so
			// the two must coincide or the assertion fails.
			List resultPairs = (List) otid2RelatedList.get(fromOID.getTableID());
			Assertions.assertNotNull(resultPairs, "resultPairs may not be null");
			resultPairs.add(new APair(toRec, fromRec));
		}
		
		for (Iterator iter = otid2RelatedList.entrySet().iterator(); iter.hasNext();) 
		{
			Map.Entry entry = (Map.Entry) iter.next();
			
			int nodeOTID = ((Integer)entry.getKey()).intValue();
			List resultPairs = (List) entry.getValue();
		
			APair [] mnRes = (APair[])resultPairs.toArray(new APair[resultPairs.size()]);
			// Each child object type id yields a node, even when no pair was found for it and the
			// array is empty.
			AMNResultNode nmnRes = new AMNResultNode(mnRes, parentRecords, nodeOTID);
		
			outMNNodes.add(nmnRes);
		}
	}
	
	private boolean isMNRelation(IQueryNode queryNode) throws DLException 
	{
		// Only these three object type ids are handled as M:N; any other to-many node becomes a
		// plain AResultNode.
		return (queryNode.getObjectMetadata().getOTID() == 39
				|| queryNode.getObjectMetadata().getOTID() == 16
				|| queryNode.getObjectMetadata().getOTID() == 13);
	}

	/**
	 * Default Options, falls vom Use Case keine geliefert werden.
	 */
	private static IUseCaseOptions defaultUCOptions = new IUseCaseOptions()
	{
		public boolean shouldHandleRelationsAsCompletlyLoaded()
		{
			return false;
		}
	};
	
}
