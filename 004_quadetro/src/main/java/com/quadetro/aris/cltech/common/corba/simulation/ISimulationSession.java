/*
 * Marks a simulation session as a CORBA object whose calls come from ISimulationSessionOperations.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface ISimulationSession extends ISimulationSessionOperations, org.omg.CORBA.Object, IDLEntity
{
}
