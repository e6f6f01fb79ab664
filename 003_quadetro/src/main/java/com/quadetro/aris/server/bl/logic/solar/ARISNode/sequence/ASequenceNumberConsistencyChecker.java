/*
 * Verifies that sequence numbers on object occurrences form exactly 1..n, where n counts only occs
 * that ASequenceHelper.canIgnoreOcc does not skip. A gap throws
 * ERROR_INCONSISTENT_SEQUENCE_ORDER_GAP and a repeat throws
 * ERROR_INCONSISTENT_SEQUENCE_ORDER_DUPLICATE; ASequenceHelper.checkSequence logs these two as
 * warnings. An empty array passes.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode.sequence;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class ASequenceNumberConsistencyChecker
{

    private AState m_state;

    public ASequenceNumberConsistencyChecker(AState _state)
    {
        m_state = _state;
    }

    /**
     * Checks the consistency of the sequence order of ObjOccs.
     * @param _arrObjOccs
     * @throws ASolarException
     */
    public void checkConsistency(IObjOcc[] _arrObjOccs) throws ASolarException
    {
    	int i = 0;
    	int i2 = 0;

    	try
    	{
			int iNextConsecutiveSequenceNumber = 0;
			
			/* 
			 * Every Sequence number from 1..n has to be unique and every number has to be there
			 */
			for (i = 0; i < _arrObjOccs.length; i++)
			{
			    // Only relevant occs advance the expected number, but the search scans every occ.
			    // With relevant occs numbered 1, 2, 4 it expects 3, finds none and throws the gap
			    // error.
			    if (!ASequenceHelper.canIgnoreOcc(_arrObjOccs[i], m_state))
			    {
					iNextConsecutiveSequenceNumber++;
					boolean isAtLeastOneOccWithSameSequenceNumberFound = false;
					
					for(i2 = 0; i2 < _arrObjOccs.length; i2++)
					{
					    if (_arrObjOccs[i2].getSequenceNumber() == 
						    iNextConsecutiveSequenceNumber)
					    {
							isAtLeastOneOccWithSameSequenceNumberFound = true;
							break;
					    }
					}
							
					if (!isAtLeastOneOccWithSameSequenceNumberFound)
						throw m_state.getExceptionFactory().createException(SolarError.ERROR_INCONSISTENT_SEQUENCE_ORDER_GAP, null, "");
			    }
			}
	    
			// Duplicates are checked only after the whole gap pass succeeds, so an array with both
			// faults reports the gap.
			iNextConsecutiveSequenceNumber = 0;
			
			for (i = 0; i < _arrObjOccs.length; i++)
			{
			    if (!ASequenceHelper.canIgnoreOcc(_arrObjOccs[i], m_state))
			    {
					iNextConsecutiveSequenceNumber++;
					boolean isAtLeastOneOccWithSameSequenceNumberFound = false;
					
					for (i2 = 0; i2 < _arrObjOccs.length; i2++)
					{
					    // Ignorable occs count here too: relevant 1, 2, 3 plus an ignorable 2 fail
					    // on the second 2.
					    if (_arrObjOccs[i2].getSequenceNumber() == iNextConsecutiveSequenceNumber)
					    {
					    	if (isAtLeastOneOccWithSameSequenceNumberFound)
								throw m_state.getExceptionFactory().createException(SolarError.ERROR_INCONSISTENT_SEQUENCE_ORDER_DUPLICATE, null, "");
					    	
					    	isAtLeastOneOccWithSameSequenceNumberFound = true;
					    }
					}
			    }
			}
    	}
    	catch(AULException e)
    	{
    		// Reading failures become ERROR_CANNOTBE, which checkSequence rethrows rather than
    		// logs.
    		throw m_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, "");
    	}
    }
}
