package com.quadetro.aris.common.age.datamodeling.api;

import com.quadetro.age.common.aform.IFormular;

/**
 * Class to give additional information for a start event.
 */
public class ADMStartEventData
{
	private IFormular m_realFormular;
	
	public IFormular getRealFormular()	{	return m_realFormular;	}
	
	
		
	/**
	 * Creates a new data for a start event.
	 * 
	 * @param realFormular Represents the parsed formular. If an error occur it may be {@code null}.
	 */
	public ADMStartEventData(IFormular realFormular)
	{	
		super();
		// This may be null when the formular could not be parsed; getRealFormular returns it
		// unchanged, so callers must check.
		this.m_realFormular = realFormular;
	}
}
