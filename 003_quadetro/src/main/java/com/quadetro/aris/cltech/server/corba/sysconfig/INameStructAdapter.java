package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class INameStructAdapter
		extends AAdapter
		implements INameStructBI
{
//	 Im Anlegen des Adapters wird der erzeugte Stub gespeichert
	public INameStructAdapter(com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct stub)
	{
		// The stub is kept by AAdapter, and _stub() casts it back to INameStruct.
		super(stub);
	}

//	 Konvertiert Attribute und Parameter zurueck in Wrapper
	private com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct _stub()
	{
		return (com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct)_getStub();
	}


}
