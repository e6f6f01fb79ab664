/*
 * Holds the loaded project's root object, its database context and the explorer id of the root
 * node in one shared instance. The node provider stores the root node id here, and test node
 * handlers read the database context when they build their ids.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;

/**
 * <p>A simple DTO which stores generic project data</p>
 * <p>Singleton</p>
 */
public class ATCEProjectDataHolder {
	private static ATCEProjectDataHolder m_instance;
	private ITCEObject m_rootProject;
	private IDatabaseContext m_databaseContext;
	private INodeId m_rootNode;
	
	private ATCEProjectDataHolder() {
		
	}
	
	/**
	 * The instance is created on the first call and returned on every later call.
	 */
	public static ATCEProjectDataHolder getInstance(){
		if (m_instance == null) {
			m_instance = new ATCEProjectDataHolder();
		}
		return m_instance;
	}

	public ITCEObject getProjectRoot() {
		return m_rootProject;
	}

	public void setProjectRoot(ITCEObject m_rootProject) {
		this.m_rootProject = m_rootProject;
	}

	public void setProjectRootNodeId(INodeId rootNode) {
		this.m_rootNode = rootNode;
	}
	
	public INodeId getProjectRootNodeId() {
		return m_rootNode;
	}
	
	/**
	 * After clearing, every getter returns null until the matching setter is called again.
	 */
	public void clearHolder() {
		m_rootProject = null;
		m_databaseContext = null;
		m_rootNode = null;
		m_rootProject = null;
	}

	public IDatabaseContext getDatabaseContext() {
		return m_databaseContext;
	}

	public void setDatabaseContext(IDatabaseContext m_databaseContext) {
		this.m_databaseContext = m_databaseContext;
	}
	
	
}
