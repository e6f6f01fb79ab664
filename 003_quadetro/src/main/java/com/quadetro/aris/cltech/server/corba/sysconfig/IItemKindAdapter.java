package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class IItemKindAdapter
		extends AAdapter
		implements IItemKindBI
{
//	 Im Anlegen des Adapters wird der erzeugte Stub gespeichert
	public IItemKindAdapter(com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind stub)
	{
		// The stub is kept by AAdapter, and _stub() casts it back to IItemKind.
		super(stub);
	}

//	 Konvertiert Attribute und Parameter zurueck in Wrapper
	private com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind _stub()
	{
		return (com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind)_getStub();
	}


}
