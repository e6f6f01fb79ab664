package com.quadetro.aris.server.bl.logic.solar.ARISNode.sequence;

import com.quadetro.aris.server.bl.logic.solar.logic.AProjectNodeEntry;
import com.quadetro.aris.cscommon.solar.AModelOrientation;
import com.quadetro.aris.cscommon.solar.sequence.AAlgorithmFactory;
import com.quadetro.aris.cscommon.solar.sequence.IAlgorithm;
import com.quadetro.aris.server.bl.common.sap.sequence.AComparableObjOcc;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AConsistencyChecker;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Assigns sequence numbers to the object occurrences of one model. Consistent stored numbers are
 * used as they are. Otherwise the order comes from a serial connection chain, or else from the
 * orientation-dependent sort, and is renumbered from 1 with ignorable occs skipped.
 */
public class ASequenceHelper
{
	private boolean m_bCxnsModeledConsistent = false;
	private boolean m_bSequenceConsistent = false;
	
	private IObjOcc[] m_arrSortedOccs = null;
	private Map m_mapOcc2SequenceMap = new HashMap();
	
	private final AState m_state;
	private final AModelOrientation m_orientation;
	
	// solarNodeId should be the id of the node for the parent model
	public ASequenceHelper(ICxnOcc[] arrCxnOccs, IObjOcc[] arrObjOccs, String _strModelId, AModelOrientation _orientation, AState _state, String solarNodeId) throws AULException, ASolarException
	{
		m_state=_state;
		m_orientation=_orientation;
		
		// False also when sequence use is switched off, so the derived ordering then applies.
		m_bSequenceConsistent = checkSequence(arrObjOccs, _strModelId);
		if (!m_bSequenceConsistent)
		{
			// sortObjOccs sets m_bCxnsModeledConsistent as a side effect, so it must run before
			// the test below. Without a connection chain the flag keeps its default false.
			m_arrSortedOccs = sortObjOccs(arrCxnOccs, arrObjOccs);
			if (!m_bCxnsModeledConsistent)
			{
				// Reorders the caller's array in place, so m_arrSortedOccs then refers to that
				// same array.
				applyXYZAlgorithm(arrObjOccs);
				m_arrSortedOccs = arrObjOccs;
			}

			// Forcing is recorded only when the stored sequence was rejected.
			if (mustForceSequence(solarNodeId, arrObjOccs))
				m_state.addForceSequenceParent(solarNodeId);
		}		
		
		// Does nothing when the stored sequence is consistent, leaving the map empty.
		buildOcc2SequenceMap();
	}

	/**
	 * True only when shortcuts are not synchronised, the transfer goes to SOLAR, the node id is
	 * non-empty, the model shows a shortcut symbol, and the node has no children. A single child
	 * whose type starts with "RH" is looked through to its own children.
	 */
	private boolean mustForceSequence(String solarNodeId, IObjOcc[] arrObjOccs) throws ASolarException, AULException
	{
		if (!m_state.isSynchShortcuts() &&
		    m_state.getOptions().getTransferOption().isToSolar() &&
		    solarNodeId != null &&
		    solarNodeId.length() > 0 &&
		    containsShortcuts(arrObjOccs))
		{
			Collection childs = m_state.getRepository().getChildren(solarNodeId, m_state.getSAPLanguage(), true); 
			if (childs.size() == 1)
			{
				Iterator iter = childs.iterator();
				String nextNodeId = (String)iter.next();
				
				try
				{
					AProjectNodeEntry nextNode = m_state.getRepository().getProjectNode(nextNodeId, m_state.getSAPLanguage());
					
					if (nextNode.getNodeType().startsWith("RH"))
						childs = m_state.getRepository().getChildren(nextNodeId, m_state.getSAPLanguage(), true);
				}
				catch (ASolarException e)
				{
					// A child that cannot be read as a valid node means no forcing. Any other
					// error propagates.
					if (e.getSolarError() == SolarError.ERROR_Z_SOLAR_NODE_READ_NO_VALID_NODE)
						return false;
					
					throw e;
				}
			}
			
			// A single child of another type leaves the size at 1, giving false.
			return childs.size() == 0;
		}
		
		return false;
	}

	private boolean containsShortcuts(IObjOcc[] objOccs) throws AULException
	{
		for (int i = 0; i < objOccs.length; i++)
		{
			IObjOcc objOcc = objOccs[i];
			if (m_state.getMethodManager().isShortcutSymbol(objOcc.getSymbolNum()))
				return true;
		}
		
		return false;
	}

	private void buildOcc2SequenceMap() throws ASolarException, AULException
	{
		if (!m_bSequenceConsistent)
		{
			// Numbers start at 1, and ignorable occs get no entry. For example, sorted [A,
			// ignorable B, C] gives A=1 and C=2.
			int iSequence = 1;
			for (int i = 0; i < m_arrSortedOccs.length; i++)
			{
				if (!canIgnoreOcc(m_arrSortedOccs[i], m_state))
				{
					m_mapOcc2SequenceMap.put(m_arrSortedOccs[i], iSequence++);
				}
			}
		}
	}
	
	/**
	 * Returns false, if the sequence is not consistent.
	 * The sequence numbers must cover the range from 1 to n (n = no of occs to 
	 * be transformed)
	 * 
	 * @param _arrObjOccs
	 * @return
	 * @throws ASolarException
	 */
	private boolean checkSequence(IObjOcc[] _arrObjOccs, String strModelID) throws ASolarException
	{
		// True only if sequence use is enabled and the checker passes. A gap or duplicate is
		// logged as a warning and yields false; other errors propagate.
		boolean bConsistent = false;
		
        try
        {
    		if ((m_state.getOptions().isConsistencyCheck() && m_state.getTransferOptions().isUseSequence()) || 
				(m_state.getTransferOptions().isToSolar() && m_state.getTransferOptions().isUseSequence()))
    		{
   		       	(new ASequenceNumberConsistencyChecker(m_state)).checkConsistency(_arrObjOccs);
   		       	bConsistent = true;
    		}
        }
    	catch (ASolarException e)
    	{
    		if ((e.getSolarError() == SolarError.ERROR_INCONSISTENT_SEQUENCE_ORDER_DUPLICATE) ||
   				(e.getSolarError() == SolarError.ERROR_INCONSISTENT_SEQUENCE_ORDER_GAP))
    		{
    			AHelper.logMessageWithName("ID_LOG_WARNING_INCONSISTENT_SEQUENCE_ORDER.WRG", strModelID, m_state, 1);
    		}
    		else
    			throw e;	
    	}
		
		return bConsistent;
	}
	
	/**
	 * Compares the occs in the array objOcc and builds a sorted array using the information given
	 * in arrCxnOccs.
	 * 
	 * Attention: The occs must be modeled completely serial!!!
	 * 
	 * @param arrCxnOccs
	 * @param arrObjOccs
	 * @return ObjOccs array sorted to the given CxnOccs; if the sorting is not consistent, it returns the
	 *         unsorted array and sets the flag m_bCxnsModeledConsistent to false
	 * @throws AULException
	 */
	private IObjOcc[] sortObjOccs(ICxnOcc[] arrCxnOccs, IObjOcc[] arrObjOccs) throws AULException
	{
		// 1. check if cxnoccs are modeled consistent
		if (arrCxnOccs != null && arrCxnOccs.length == arrObjOccs.length - 1 && arrObjOccs.length > 1)
		{
			// Reached only when there are at least two occs and exactly n-1 connections, as a
			// strictly serial chain of n occs has.
			int iCountInitial = 0;
			int iCountLast = 0;
			boolean bCxnsModeledConsistent = true;

			// collect initial occs
			IObjOcc initialOcc = null;
			IObjOcc lastOcc = null;
			for (int i = 0; i < arrObjOccs.length; i++)
			{
				// Every occ needs one or two connections. None means it is detached, and more than
				// two means a branch.
				ICxnOcc[] arrCxnOccsWithOcc = arrObjOccs[i].getCxnOccs();
				if ((arrCxnOccsWithOcc == null) || (arrCxnOccsWithOcc.length == 0))
				{
					bCxnsModeledConsistent = false;
				}
				else
				{
					if (arrCxnOccsWithOcc.length == 1)
					{
						// An occ whose single connection is also the only connection of its source
						// marks the start. A second, different start makes the chain inconsistent.
						ICxnOcc[] cxnOccsOfSource = arrCxnOccsWithOcc[0].getSource()
								.getCxnOccs();
						if ((cxnOccsOfSource != null) && (cxnOccsOfSource.length == 1) && (cxnOccsOfSource[0].equals(arrCxnOccsWithOcc[0])))
							if (initialOcc == null)
							{
								initialOcc = arrCxnOccsWithOcc[0].getSource();
								iCountInitial++;
							}
							else
							{
								if (initialOcc.equals(arrCxnOccsWithOcc[0].getSource()))
								{
									//ok
								}
								else
								{
									bCxnsModeledConsistent = false;
									iCountInitial++;
								}
							}									

						// The end is detected the same way via the target. Exactly one start and
						// one end are required.
						ICxnOcc[] cxnOccsOfTarget = arrCxnOccsWithOcc[0].getTarget()
								.getCxnOccs();
						if ((cxnOccsOfTarget != null) && (cxnOccsOfTarget.length == 1) && (cxnOccsOfTarget[0].equals(arrCxnOccsWithOcc[0])))
							if (lastOcc == null)
							{
								lastOcc = arrCxnOccsWithOcc[0].getTarget();
								iCountLast++;
							}
							else
							{
								if (lastOcc.equals(arrCxnOccsWithOcc[0].getTarget()))
								{
									//ok
								}
								else
								{
									bCxnsModeledConsistent = false;
									iCountLast++;
								}
							}
					}
					else if (arrCxnOccsWithOcc.length != 2) // gt 2
						bCxnsModeledConsistent = false;
				}
			}
			// if not consistent return unsorted occs
			if ((bCxnsModeledConsistent) && (iCountInitial == 1) && (iCountLast == 1))
			{
				// Walks from the start along connection targets. For a middle occ, the connection
				// whose target is not the current occ is the outgoing one. For example, with
				// A→B→C, at B the cxn A→B targets B, so C is taken.
				IObjOcc[] arrSortedObjOccs = new IObjOcc[arrObjOccs.length];
				IObjOcc lastAppendedOcc = null;
				IObjOcc previousOcc = null;
				IObjOcc sortingOcc = initialOcc;
				for (int i = 0; i < arrObjOccs.length; i++)
				{
					ICxnOcc[] arrCxnOccsWithOcc = sortingOcc.getCxnOccs();
					arrSortedObjOccs[i] = sortingOcc;
					if (arrCxnOccsWithOcc.length == 1)
					{
						// The chain end must fill the last slot, otherwise some occs are not on the chain.
						if (i > 0 && i < arrObjOccs.length - 1)
							bCxnsModeledConsistent = false;
						sortingOcc = arrCxnOccsWithOcc[0].getTarget();
					}
					else if (arrCxnOccsWithOcc.length == 2)
					{
						if (!arrCxnOccsWithOcc[0].getTarget().equals(sortingOcc))
							sortingOcc = arrCxnOccsWithOcc[0].getTarget();
						else if (!arrCxnOccsWithOcc[1].getTarget().equals(sortingOcc))
							sortingOcc = arrCxnOccsWithOcc[1].getTarget();
						else
							bCxnsModeledConsistent = false;
					}
					else
						bCxnsModeledConsistent = false;
				}
				// if sorted array is not consistent: return unsorted array
				if (bCxnsModeledConsistent)
					arrObjOccs = arrSortedObjOccs;
			}
			//save consistency
			m_bCxnsModeledConsistent = bCxnsModeledConsistent;
		}
		else if (arrCxnOccs != null && arrCxnOccs.length > 0)
		{
			// Connections that cannot form a serial chain. Connections that are null or empty
			// leave the flag unchanged.
			m_bCxnsModeledConsistent = false;
		}
		// The input order is returned unchanged whenever no chain could be built.
		return arrObjOccs;
	}

	/**
	 * Applies the XYZ algorithm to the given object occurrences and updates the 
	 * array object occurences
	 * @param arrObjOccs
	 * @throws ASolarException
	 */
	private void applyXYZAlgorithm(IObjOcc[] arrObjOccs) throws ASolarException
	{
		// The algorithm is chosen by model orientation. The sorted result overwrites the caller's
		// array element by element.
		IAlgorithm algo = AAlgorithmFactory.getAlgorithm(m_orientation);
		AComparableObjOcc[] arrComparableObjOccs = AComparableObjOcc.getComparableObjOccs(arrObjOccs);
		algo.sort(arrComparableObjOccs);
		for (int i = 0; i<arrObjOccs.length; i++)
			arrObjOccs[i] = arrComparableObjOccs[i].getOcc();
	}

	/**
	 * Tells the caller whether the ObjOccs are modeled consistent,
	 * i.e., being linked with each other, building an ongoing
	 * chain from the first to the last transformable ObjOcc.
	 * @return
	 */
	public boolean isCxnModeledConsistent()
	{
		return m_bCxnsModeledConsistent;
	}
	
	/**
	 * Returns if the sequence numbers of the transformable ObjOcc's are consistent
	 * according to the result of the private method "checkSequence".
	 * @return
	 */
	public boolean isSequenceConsistent()
	{
		return m_bSequenceConsistent;
	}
	
	/**
	 * Returns the sorted objOccs. If the sequence numbers are already
	 * consistent, no sorting takes place and null is returned.
	 * @return
	 */
	public IObjOcc[] getSortedOccs()
	{
		return m_arrSortedOccs;
	}
	
	/**
	 * 
	 * @param _objOcc
	 * @return
	 * @throws AULException
	 */
	public int getSequence(IObjOcc _objOcc) throws AULException
	{
		// In this case only occs that were numbered in the map have a value. An ignorable occ, or
		// one not passed to the constructor, has no entry.
		if (!isSequenceConsistent() && m_state.getTransferOptions().isToSolar())
			return ((Integer)m_mapOcc2SequenceMap.get(_objOcc)).intValue();
		else
			return _objOcc.getSequenceNumber();
	}	
	
	/**
	 * Determines whether a specified objOcc may be ignored in sequence handling.
	 * @param objOcc The objOcc to check for sequence irrelevance.
	 * @return true, if the objOcc is irrelevant for sequence handling.
	 * @throws ASolarException
	 */
	public static boolean canIgnoreOcc(IObjOcc objOcc, AState state) throws AULException, ASolarException
	{
		// If the ObjOcc's definition is no activity, we can skip it.
		if (!state.getMethodManager().isObjDefActivity(((IObjDef)objOcc.getDefinition()).getTypeNum()))
			return true;
		
		// If the ObjOcc's corresponding ObjDef has no attribute 673, we can skip it.
		IAttrLongDef attrLongDef = 
				(IAttrLongDef)objOcc.getDefinition().getAttrDef(
					673, 
					AARISHelper.getLanguage(
						objOcc.getNet(),
						state, 
						673
					)
				);

		// An occ whose definition lacks attribute 673 in the language chosen for it takes no part
		// in sequencing.
		if (attrLongDef == null) return true;
		
		return AConsistencyChecker.isOccIgnorable(objOcc, state);		
	}	
}
