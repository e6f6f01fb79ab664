package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * Utility class for dmsintegration::IDMSIntegration.
 */
public class IDMSIntegrationConvertor
{
	/**
	 * Convert the CORBA interface to the aggregated Java interface.
	 *
	 * @param aggCORBAInterface  CORBA interface
	 * @return  Java interface
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI convert (IDMSIntegration aggCORBAInterface)
	{
		// Null maps to null. Otherwise each call creates a new adapter, so two calls on the same
		// reference return distinct objects.
		if (aggCORBAInterface == null)
			return null;
		return new IDMSIntegrationAdapter (aggCORBAInterface);
	}

	/**
	 * Convert the aggregated Java interface to the original CORBA interface.
	 *
	 * @param aggJavaInterface  Java interface of aggregated service
	 * @return  CORBA interface of aggregated service
	 */
	public static IDMSIntegration convert (com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI aggJavaInterface)
	{
		if (aggJavaInterface == null)
			return null;
		// The argument must be an AAdapter, such as the one returned by the method above; any
		// other implementation fails the cast with ClassCastException.
		return (IDMSIntegration)((com.quadetro.aris.common.cl.framework.core.AAdapter)aggJavaInterface)._getStub ();
	}

	/**
	 * Convert the array of CORBA interfaces to the array of aggregated Java interfaces.
	 *
	 * @param aggCORBAInterface  Array of CORBA interfaces
	 * @return  Array of Java interfaces
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[] convert (IDMSIntegration[] aggCORBAInterface)
	{
		// A null array yields a zero-length array; null entries stay null, and the length and
		// order are kept.
		if (aggCORBAInterface == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[0];
		com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[aggCORBAInterface.length];
		for (int i = 0; i < aggCORBAInterface.length; i ++)
			result[i] = convert (aggCORBAInterface[i]);
		return result;
	}

	/**
	 * Convert the array of array of CORBA interfaces to the array of array of aggregated Java interfaces.
	 *
	 * @param aggCORBAInterface  Array array of CORBA interfaces
	 * @return  Array array of Java interfaces
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[][] convert (IDMSIntegration[][] aggCORBAInterface)
	{
		// Each row comes from the one-dimensional overload, so a null row becomes an empty row
		// rather than null.
		if (aggCORBAInterface == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[0][];
		com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[aggCORBAInterface.length][];
		for (int i = 0; i < aggCORBAInterface.length; i ++)
			result[i] = convert (aggCORBAInterface[i]);
		return result;
	}

	/**
	 * Convert the array of aggregated Java interfaces to the array of CORBA interfaces.
	 *
	 * @param aggJavaInterface  Aggregated array of Java interfaces
	 * @return  Aggregated array of CORBA interfaces
	 */
	public static IDMSIntegration[] convert (com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[] aggJavaInterface)
	{
		// In this direction every non-null element must be an AAdapter, or the cast in the
		// single-element overload fails.
		if (aggJavaInterface == null)
			return new IDMSIntegration[0];
		IDMSIntegration[] result = new IDMSIntegration[aggJavaInterface.length];
		for (int i = 0; i < aggJavaInterface.length; i ++)
			result[i] = convert (aggJavaInterface[i]);
		return result;
	}

	/**
	 * Convert the array of array of aggregated Java interfaces to the array of array of CORBA interfaces.
	 *
	 * @param aggJavaInterface  Aggregated array array of Java interfaces
	 * @return  Aggregated array array of CORBA interfaces
	 */
	public static IDMSIntegration[][] convert (com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI[][] aggJavaInterface)
	{
		// Null rows become empty rows, and each element is subject to the same AAdapter
		// requirement.
		if (aggJavaInterface == null)
			return new IDMSIntegration[0][];
		IDMSIntegration[][] result = new IDMSIntegration[aggJavaInterface.length][];
		for (int i = 0; i < aggJavaInterface.length; i ++)
			result[i] = convert (aggJavaInterface[i]);
		return result;
	}
}
