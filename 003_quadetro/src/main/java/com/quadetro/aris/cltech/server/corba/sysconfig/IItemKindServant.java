package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IItemKindServant
		extends AServant
		implements IItemKindOperations
{
//	 Im Anlegen des Servants wird das erzeugte Delegate gespeichert
	public IItemKindServant(IDelegate delegate)
	{
		super(delegate);
	}

//	 Liefert IDL Interface Namen zurueck, da dieses nicht in der Corba Klasse selber vorhanden ist
	public String _getInterface()
	{
		// Must match the fully qualified name of the IItemKind interface.
		return "com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind";
	}

//	 Konvertiert Attribute und Parameter in Wrapper
	private IItemKindBI _delegate()
	{
		// The delegate given to the constructor must implement IItemKindBI, or this cast throws
		// ClassCastException.
		return (IItemKindBI)_getDelegate();
	}


}
