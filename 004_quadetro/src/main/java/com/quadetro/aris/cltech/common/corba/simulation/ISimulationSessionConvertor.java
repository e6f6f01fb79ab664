package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Converts between the CORBA type ISimulationSession and the business type ISimulationSessionBI,
 * using ISimulationSessionAdapter to wrap the CORBA object.
 */
public class ISimulationSessionConvertor {

	/**
	 * this method transforms an instance of CORBA-type ISimulationSession to an instance of business-type ISimulationSessionBI
	 * @return new instance of business-type ISimulationSessionBI if param was not Null, otherwise Null
	 *
	 */
	public static ISimulationSessionBI convert(ISimulationSession param)
	{
		// A null stub stays null. Every non-null stub gets a new adapter, so converting the same
		// stub twice gives two distinct adapters.
		if (param == null) {
			return null;
		} else {
			return new ISimulationSessionAdapter(param);
		}

	}

	/**
	 * this method transforms an instance of business-type ISimulationSessionBI to an instance of CORBA-type ISimulationSession
	 *
	 */
	public static ISimulationSession convert(ISimulationSessionBI param)
	{
		if (param == null) {
			return null;
		} else {
			// The cast works only for business objects that are AAdapter instances. Any other
			// ISimulationSessionBI implementation fails here with a ClassCastException.
			return (ISimulationSession)((AAdapter)param)._getStub();
		}

	}

	/**
	 * maps a array of business types to array of CORBA types
	 * @param param business Array
	 * @return CORBA type array, empty if param was NULL
	 */
	public static ISimulationSession[] convert(ISimulationSessionBI[] param) {
		if (param == null) {
			// Unlike the single-object convert, a null array becomes an empty array and never
			// null. Null elements stay null.
			return new ISimulationSession[0];
		} else {
			ISimulationSession[] aux = new ISimulationSession[param.length];
			for (int i = 0; i < param.length; i++)
				aux[i] = convert(param[i]);
			return aux;
		}

	}

	/**
	 * maps a array of business types to array of CORBA types
	 * @param param business Array
	 * @return CORBA type array, empty if param was NULL
	 */
	public static ISimulationSession[][] convert(ISimulationSessionBI[][] param) {
		if (param == null) {
			// Each row goes through the one-dimensional convert, so a null row becomes an empty
			// row. For example, {null, {s}} yields {{}, {s'}}.
			return new ISimulationSession[0][];
		} else {
			ISimulationSession[][] aux = new ISimulationSession[param.length][];
			for (int i = 0; i < param.length; i++)
				aux[i] = convert(param[i]);
			return aux;
		}

	}

	/**
	 * maps a array of CORBA types to array of business types
	 * @param param CORBA Array
	 * @return business type array, empty if param was NULL
	 */
	public static ISimulationSessionBI[] convert(ISimulationSession[] param) {
		if (param == null) {
			return new ISimulationSessionBI[0];
		} else {
			ISimulationSessionBI[] aux = new ISimulationSessionBI[param.length];
			for (int i = 0; i < param.length; i++)
				aux[i] = convert(param[i]);
			return aux;
		}

	}

	/**
	 * maps a array of CORBA types to array of business types
	 * @param param CORBA Array
	 * @return business type array, empty if param was NULL
	 */
	public static ISimulationSessionBI[][] convert(ISimulationSession[][] param) {
		if (param == null) {
			return new ISimulationSessionBI[0][];
		} else {
			ISimulationSessionBI[][] aux = new ISimulationSessionBI[param.length][];
			for (int i = 0; i < param.length; i++)
				aux[i] = convert(param[i]);
			return aux;
		}

	}

}
