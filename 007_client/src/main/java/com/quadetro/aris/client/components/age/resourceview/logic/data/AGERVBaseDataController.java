/*
 * Provides the shared lookup that subclasses use to fill their data models. A database context set
 * by the caller is turned into a database object. The search macro interface of the explorer input
 * then fetches every object definition of one type below that database's main group. The input
 * provider is read once when the instance is created, while the context can be replaced at any
 * time and affects later searches.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.data;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.resourceview.AGERVInputProvider;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * base implementation for all data based AGERVDataController
 *
 */
public abstract class AGERVBaseDataController  
{
	public abstract AGERVBaseDataModel getDataModel();
	
	/**
	 * Starts as the factory's null-database context rather than null, so the null check in
	 * getDatabase only catches a context explicitly set to null.
	 */
	private IDatabaseContext m_databasecontext = ANodeIdFactory.NULL_DATABASE;
	
	private final AGERVInputProvider m_input = AResourceViewComponent.getInput();
	
	public IDatabaseContext getDatabaseContext() 
	{
		return m_databasecontext;
	}
	
	public void setDatabaseContext(IDatabaseContext databasecontext) 
	{
		m_databasecontext = databasecontext;
	}

	
	public IDatabase getDatabase() {
		if (getDatabaseContext() == null) {
			return null;
		}		
		// Builds a DATABASE node id from the current context and converts it to a macro object on
		// every call; nothing is cached.
		return (IDatabase) AMacroObjectFactory.createObject (ANodeIdFactory.createNodeId(ANodeKind.DATABASE, getDatabaseContext()));
	}
	
	public IObjDef[] findAllObjectsOfType(int objType) {
		
		// find all of our objects
		int ottype[] = new int[] { objType };
		// Returned unchanged when there is no database or the search throws, so these two paths
		// give callers an empty array rather than null.
		IObjDef[] arrDef = new IObjDef[0];
		IDatabase database = getDatabase();
		if (database == null) {
			return arrDef;
		}
		IMacroHandler interfB = AMacroBase.getMacroComponent(m_input.getExplorerComponentCtrl(), AMacroInterfaceId.SEARCH);
		ISearchMacroInterface ismi = (ISearchMacroInterface) interfB.getInterface();
		try {
			arrDef = ismi.searchObjects(m_input.getExplorer().getMainGroup(database), ottype, "*", 12);
		} catch (AMacroException e) {
			e.printStackTrace();
		}
		finally {
			if (ismi != null) {
				// The interface is handed back to its handler whether the search succeeded or
				// failed.
				interfB.destroy(ismi);
			}
		}
		
		return arrDef;
	}
}
