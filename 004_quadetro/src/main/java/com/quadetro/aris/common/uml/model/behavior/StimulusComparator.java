/*
 * Orders UmlStimulus objects by sequence number, placing stimuli without a number after every
 * numbered one; getInstance lazily creates one shared instance and returns it on every call.
 */
package com.quadetro.aris.common.uml.model.behavior;

import java.util.Comparator;

/**
 * Vergleicht zwei Stimuli anhand der Laufnummer.
 * 
 * @see UmlStimulus#getSequenceNumber()
 */
public class StimulusComparator  implements Comparator
{
	private static StimulusComparator instance = null;
	
	public static StimulusComparator getInstance()
	{
		if(instance==null)
		{
			instance = new StimulusComparator();
		}
		return instance;
	}
	
	public int compare(Object o1, Object o2)
	{
		return compare((UmlStimulus)o1, (UmlStimulus)o2);
	}
	
	private int compare(UmlStimulus stimulus1, UmlStimulus stimulus2)
	{
		// Two missing numbers compare equal, and a missing number sorts last: e.g. (null, 5) gives
		// 1.
		if(stimulus1.getSequenceNumber()==null)
		{
			if(stimulus2.getSequenceNumber()==null)
			{
				return 0;
			}
			else
			{
				return 1;
			}
		}
		else
		{
			if(stimulus2.getSequenceNumber()==null)
			{
				return -1;
			}
			else
			{
				return stimulus1.getSequenceNumber().compareTo(stimulus2.getSequenceNumber());
			}
		}
	}
}
