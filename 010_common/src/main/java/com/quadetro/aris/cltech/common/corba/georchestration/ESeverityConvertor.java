/*
 * Maps ESeverity values between the CORBA and core enum classes by their integer code, in both
 * directions, for single values, arrays and two-level arrays. Each single conversion reads value()
 * from the source and looks up the constant with the target's from_int, so both enums have to
 * share the same numbering. The array forms loop over their input and call the next lower overload
 * for each element.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class ESeverityConvertor {
	
	public static com.quadetro.aris.cltech.common.core.georchestration.ESeverity convert(com.quadetro.aris.cltech.common.corba.georchestration.ESeverity corbaESeverity)
	{
		// A null severity converts to null, which leaves null entries in place inside arrays.
		if(corbaESeverity == null)
			return null;

		// Example: the CORBA WARNING has value 1, so this returns the core constant given by
		// from_int(1).
		return com.quadetro.aris.cltech.common.core.georchestration.ESeverity.from_int(corbaESeverity.value());
	}

	public static com.quadetro.aris.cltech.common.corba.georchestration.ESeverity convert(com.quadetro.aris.cltech.common.core.georchestration.ESeverity coreESeverity)
	{
		if(coreESeverity == null)
			return null;

		// The CORBA from_int accepts only codes below 3; a larger code coming from the core side
		// raises BAD_PARAM.
		return com.quadetro.aris.cltech.common.corba.georchestration.ESeverity.from_int(coreESeverity.value());
	}

	public static com.quadetro.aris.cltech.common.corba.georchestration.ESeverity[] convert(com.quadetro.aris.cltech.common.core.georchestration.ESeverity[] coreESeverity)
	{
		// A null array converts to an empty array rather than to null, unlike the single-value
		// form.
		if(coreESeverity == null)
			return new com.quadetro.aris.cltech.common.corba.georchestration.ESeverity[0];

        com.quadetro.aris.cltech.common.corba.georchestration.ESeverity[] corbaESeverity = new com.quadetro.aris.cltech.common.corba.georchestration.ESeverity[coreESeverity.length];

        // Each element goes through the core-to-CORBA single-value overload, which keeps positions
        // and nulls.
        for (int i = 0; i< coreESeverity.length; i++)
            corbaESeverity[i] = convert(coreESeverity[i]);
                
    	return corbaESeverity;
	}

	public static com.quadetro.aris.cltech.common.corba.georchestration.ESeverity[][] convert(com.quadetro.aris.cltech.common.core.georchestration.ESeverity[][] coreESeverity)
	{
		if(coreESeverity == null)
			return new com.quadetro.aris.cltech.common.corba.georchestration.ESeverity[0][];

        // Only the outer dimension is allocated, and each row goes through the one-dimensional
        // overload, so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.corba.georchestration.ESeverity[][] corbaESeverity = new com.quadetro.aris.cltech.common.corba.georchestration.ESeverity[coreESeverity.length][];

        for (int i = 0; i< coreESeverity.length; i++)
            corbaESeverity[i] = convert(coreESeverity[i]);
                
		return corbaESeverity;
	}

	public static com.quadetro.aris.cltech.common.core.georchestration.ESeverity[] convert(com.quadetro.aris.cltech.common.corba.georchestration.ESeverity[] corbaESeverity)
	{
		if(corbaESeverity == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.ESeverity[0];

        com.quadetro.aris.cltech.common.core.georchestration.ESeverity[] coreESeverity = new com.quadetro.aris.cltech.common.core.georchestration.ESeverity[corbaESeverity.length];

        for (int i = 0; i< corbaESeverity.length; i++)
            coreESeverity[i] = convert(corbaESeverity[i]);
                
    	return coreESeverity;
	}

	public static com.quadetro.aris.cltech.common.core.georchestration.ESeverity[][] convert(com.quadetro.aris.cltech.common.corba.georchestration.ESeverity[][] corbaESeverity)
	{
		// Same null rule as the other array forms: an empty outer array, never null.
		if(corbaESeverity == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.ESeverity[0][];

        com.quadetro.aris.cltech.common.core.georchestration.ESeverity[][] coreESeverity = new com.quadetro.aris.cltech.common.core.georchestration.ESeverity[corbaESeverity.length][];

        for (int i = 0; i< corbaESeverity.length; i++)
            coreESeverity[i] = convert(corbaESeverity[i]);
                
		return coreESeverity;
	}

}
