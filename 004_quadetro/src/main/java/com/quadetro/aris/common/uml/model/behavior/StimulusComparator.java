package com.quadetro.aris.common.uml.model.behavior;

import java.util.Comparator;

/**
 * Vergleicht zwei Stimuli anhand der Laufnummer.
 * 
 * @see UmlStimulus#getSequenceNumber()
 */
public class StimulusComparator  implements Comparator
{
	/**
	 * A single shared instance is created on the first call to getInstance and returned on every
	 * later call.
	 */
	private static StimulusComparator instance = null;
	
	public static StimulusComparator getInstance()
	{
		if(instance==null)
		{
			instance = new StimulusComparator();
		}
		return instance;
	}
	
	public int compare(Object arg0, Object arg1)
	{
		return compare((UmlStimulus)arg0, (UmlStimulus)arg1);
	}
	
	private int compare(UmlStimulus arg0, UmlStimulus arg1)
	{
		// Stimuli without a sequence number sort after those that have one. Two stimuli without
		// one compare as equal.
		if(arg0.getSequenceNumber()==null)
		{
			if(arg1.getSequenceNumber()==null)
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
			if(arg1.getSequenceNumber()==null)
			{
				return -1;
			}
			else
			{
				return arg0.getSequenceNumber().compareTo(arg1.getSequenceNumber());
			}
		}
	}
}
