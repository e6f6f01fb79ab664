/*
 * Bundles what is needed to work with one kind of database engine: parameter-list, OID and
 * connection behaviors, plus factories for statement providers, database managers and admins
 * chosen by system and type string.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ls.core.AFatalInitException;
import com.quadetro.dl.ls.core.IDatabaseAdmin;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseEngineStopper;
import com.quadetro.dl.shared.IConnectionBehavior;

import java.util.Properties;

public interface IMapping
{
	public IParamListFillerBehavior getParamListFillerBehavior();
	
	public IOIDBehavior getOIDBehavior();

	public IStatementProvider createStatementProvider(IDLSystem system, String sType);
	
	public IConnectionBehavior getConnectionBehavior();

	public ADatabaseManager createDatabaseManager(IDLSystem system, String sType) throws AFatalInitException;

	public IDatabaseAdmin createDatabaseAdmin(IDLSystem system, String sType, Properties databaseParamsAsProps) throws AFatalInitException;

	/**
	 * Starts the named database with the given properties and returns a stopper for it; like the
	 * factories above, it may fail with AFatalInitException.
	 */
	public IDatabaseEngineStopper startDatabase(String dbName, Properties props) throws AFatalInitException;
}
