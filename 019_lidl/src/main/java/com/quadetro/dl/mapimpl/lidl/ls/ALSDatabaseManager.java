package com.quadetro.dl.mapimpl.lidl.ls;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ls.core.logic.ADatabase;
import com.quadetro.dl.ls.core.logic.ADatabaseManager;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;

public class ALSDatabaseManager extends ADatabaseManager {

	public ALSDatabaseManager(IDLSystem sys) {
		// Hands the superclass null as its first argument, together with the given system.
		super(null, sys);
	}

	@Override
	protected ADatabase lookupDatabase(int num) throws ALSDatabaseConnectionIssue {
		return null;
	}

}
