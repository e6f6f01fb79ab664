/*
 * Sets up the editor's data. The constructor loads the project XML into a DOM manager and hands it
 * to a new project manager. load() then loads the project and wraps it in the
 * ABORuleseditorNodeManager that getDocument returns. The project manager and the tree live in
 * static fields, so each construction replaces them for every caller of getProject and getTree.
 * erase clears the document, the project manager and the shared node data proxy.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorDomTree;
import com.quadetro.domhelper.ADomException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ABORuleseditorManager
{
	//Attributes
	private ABORuleseditorNodeManager m_Document;
	private ABORuleseditorDomManager m_ProjectDom;
	private static ABORuleseditorDomTree m_Tree;
	private static ABORuleseditorProjectManager m_ProjectManager;
	private String m_Project = "";


	/**
	 * Constructor
	 */
	public ABORuleseditorManager( InputStream a_InputStream, String a_DomPath, ABORuleseditorDomTree a_DomTree )
	throws ADomException, FileNotFoundException
	{
		// The project file's own DOM gets start ID 0 and no project manager.
		setProjectDom( new ABORuleseditorDomManager( null, 0 ) );
		m_ProjectManager = new ABORuleseditorProjectManager( a_DomPath );
		// The static project manager is replaced before this load, so a failing load leaves the
		// new, unloaded one in place.
		m_ProjectDom.load( a_InputStream, null, false );
		m_ProjectManager.setProject( getProjectDom() );
		ABORuleseditorManager.m_Tree = a_DomTree;
	}


	/**
	 * null until load() has run.
	 */
	public ABORuleseditorNodeManager getDocument()
	{
		return m_Document;
	}


	public void load() throws IOException, ADomException{

		getProject().load();

		setDocument( new ABORuleseditorNodeManager( getProject() ) );
	}


	public void erase()
	{
		if( m_Document != null ){
			m_Document.erase();
		};

		m_ProjectManager.erase();
		ABORuleseditorNodeDataProxy.theInstance().destroy();
	}


	public void saveAs( File a_FileName )
	{
		getProject().saveAs( a_FileName );
	}


	public void saveAll()
	{
		getProject().saveAll( null );
	}

	public void saveProject ( String a_Path ){

		getProject().saveProject( a_Path );

	}


	private ABORuleseditorDomManager getProjectDom()
	{
		return m_ProjectDom;
	}


	private void setProjectDom( ABORuleseditorDomManager a_ProjectDom )
	{
		m_ProjectDom = a_ProjectDom;
	}


	public static ABORuleseditorProjectManager getProject()
	{
		return m_ProjectManager;
	}


	public static ABORuleseditorDomTree getTree()
	{
		return m_Tree;
	}


	private void setDocument( ABORuleseditorNodeManager a_Document )
	{
		this.m_Document = a_Document;
	}
}
