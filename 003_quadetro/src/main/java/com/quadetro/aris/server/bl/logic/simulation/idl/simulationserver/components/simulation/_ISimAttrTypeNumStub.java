/*
 * Client-side proxy for ISimAttrTypeNum, built on ObjectImpl. It declares no operation methods of
 * its own, only the repository id returned by _ids() and the operations interface held in
 * _ob_opsClass.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;


public class _ISimAttrTypeNumStub extends org.omg.CORBA.portable.ObjectImpl implements ISimAttrTypeNum
{

    private static final String _ob_ids_[] =
    {
	"IDL:simulationserver/components/simulation/ISimAttrTypeNum:1.0",
    };

    public String[] _ids() { return _ob_ids_; }

    public final static Class _ob_opsClass = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ISimAttrTypeNumOperations.class;

}
