/*
 * Closed integer enumeration of the two filter kinds; the private constructor means the two
 * constants are its only instances. getFilterType() narrows the value to short for server calls,
 * and getFilterType(int) maps 0 and 1 back, throwing IllegalArgumentException for any other value.
 */
package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.framework.gui.layout.AIntEnumeration;

public class AFilterType extends AIntEnumeration {

	/**
	 * 0: das normale Method-Filter 
	 */
	public static final AFilterType METHOD_FILTER = new AFilterType(0);
	/**
	 * 1: der Evaluation-Filter
	 */
	public static final AFilterType EVALUATION_FILTER = new AFilterType(1);
	/**
	 * @return the filterType
	 */
	public short getFilterType() {
		return (short)this.getValue();
	}
	
	public static AFilterType getFilterType( int i )
	{
		switch (i)
		{
			case 0: return METHOD_FILTER;
			case 1: return EVALUATION_FILTER;
			default: throw new IllegalArgumentException();
		}
	}
	
	private AFilterType(int typeId) {
		super(typeId);
	}

}
