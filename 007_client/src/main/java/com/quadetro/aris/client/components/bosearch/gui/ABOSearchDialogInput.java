package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.client.components.bosearch.ABOSearchComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.utils.resource.IResourceBundle;

/**
 *
 * Diese Klasse soll bei Änderungen der Dialograhmenbedingungen weniger Aufwand bei der Parametrisierung des
 * Dialogs mit sich bringen.
 */
public
class ABOSearchDialogInput 
{

    /**
     * The server and database contexts are captured once from the parent node when this object is
     * built.
     */
    private IServerAccessHandler m_ServerContext;
    private IDatabaseAccessHandler m_DatabaseContext;
    // Dies ist die übergebene Resource des Eltern-Editors.
    private IResourceBundle m_ressourceBundle;
    // Hier laufen alle Fäden zusammen...
    private ABOSearchComponent m_searchComponent;
    // hier wird die aktuelle NodeId (das aktuelle Blatt) gespeichert
    private INodeId m_currentSheet;

    /**
     * Initiiert diese Klasse
     * @param pParent Knoten, aus dem Datenbank- und Serverkontext gelesen werden
     */
    public ABOSearchDialogInput(
                INodeId pParent, 
                ABOSearchComponent pSearchComponent, 
                INodeId pCurrentSheetOfGraphEditor, 
                IResourceBundle pGivenRessourceBundl 
                )
    {
        // If the parent's contexts are not these handler types, the casts throw
        // ClassCastException. A null pParent throws NullPointerException.
        this.m_DatabaseContext = (IDatabaseAccessHandler) pParent.getDatabaseContext();
        this.m_ServerContext = (IServerAccessHandler) pParent.getServerContext();
        this.m_ressourceBundle = pGivenRessourceBundl;
        m_searchComponent = pSearchComponent;
        // The current sheet may be null. ABOSearchDialog checks this and then shows a message
        // instead of the search.
        m_currentSheet = pCurrentSheetOfGraphEditor;
    }

    /**
     * @return the m_currentSheet
     */
    public 
    INodeId 
    getCurrentSheet()
    {
        // Null when no sheet was given. Callers must check for it before using the value as a node
        // id.
        return m_currentSheet;
    }

    /**
     * Liefert das DatabaseContext
     * @return DatabaseContext
     */
    public 
    IDatabaseAccessHandler 
    getDatabaseContext() 
    { 
        return m_DatabaseContext; 
    }

    /**
     * Liefert das ResourceBundle
     * @return ResourceBundl des Editors
     */
    public 
    IResourceBundle 
    getRessourceBundle() 
    { 
        return m_ressourceBundle; 
    }

    /**
     * Liefert den ServerContext
     * @return ServerContext
     */
    public 
    IServerAccessHandler 
    getServerContext() 
    { 
        return m_ServerContext; 
    }
    /**
     * Liefert die Suchkomponente
     * @return SearchComponent
     */
    public 
    ABOSearchComponent
    getSearchComponent() 
    { 
        return m_searchComponent; 
    }

}
