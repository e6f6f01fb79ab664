package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.server.bl.logic.solar.logic.ADocumentation;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;
import java.util.List;

/**
 * Adapter interface to SolAR Project Node and Project Root Node.
 *
 */
public interface IProjectNode extends IAssignmentNode {

    /**
     * Solution ID of this node. Reading it declares no ASolarException, so callers need no
     * handling just to read it.
     */
    public String getSolutionId();

    /**
     * Setting the ID can throw ASolarException, as every setter of this interface declares, so
     * callers must handle failure even for a plain ID change.
     */
    public void setSolutionId(String id) throws ASolarException;

    /**
     * Liefert die Source-ID dieses Knotens.
     *
     * @return Source-ID
     */
    public String getSourceId();

    /**
     * Returns text description of this projects status.
     * 
     * @return status description
     * @throws ASolarException
     *             if no valid project status available.
     */
    public String getProjectStatusDescription() throws ASolarException;

    /**
     * Returns key of this projects status.
     * 
     * @return status key
     * @throws ASolarException
     *             if no valid project status available.
     */
    public String getProjectStatusKey() throws ASolarException;

    /**
     * Liefert die Id des Projekts.
     * 
     * @return Id des Projektobjektes.
     */
    public String getProjectId();

    /**
     * Liefert die Area-ID dieses Knotens.
     */
    public String getAreaId();

    /**
     * Counterpart of getProjectId. Unlike the getter, it declares ASolarException, so a failed
     * update reaches the caller as that exception.
     */
    public void setProjectId(String id) throws ASolarException;

    /**
     * Setter für den Kontext.
     * 
     * @param context
     * @throws ASolarException
     */
    public void setContext(String context) throws ASolarException;

    /**
     * Scope flag of this node, set through setScope below. Reading it declares no exception, while
     * setting it can throw ASolarException.
     */
    public boolean isScope();

    /**
     * Returns the valid flag of this node.
     */
    public boolean isValid();

    /**
     * Set the scope flag.
     * 
     * @param scope
     *            The scope to set.
     */
    public void setScope(boolean scope) throws ASolarException;

    /**
     * Setter für den Namen.
     * 
     * @param newName
     * @throws ASolarException
     */
    public void setName(String newName) throws ASolarException;

    /**
     * Setter matching getComponent, which returns the logical component ID. It is implicitly
     * public like every interface member, despite having no modifier.
     */
    void setComponent(String component) throws ASolarException;

    /**
     * Original name of the node, a separate accessor from getName, which comes through ISolarNode,
     * and from setName above.
     */
    public String getOriginalName();

    /**
     * Returns logical component ID of this project node.
     * 
     * @return id of assigned logical component.
     */
    public String getComponent();

    /**
     * Updatet interne Liste mit in diesem Knoten verschachtelten Child Knoten.
     * 
     * @param child
     *            child node to add
     * @throws ASolarException
     *             when something went wrong
     */
    public void addNode(IProjectNode child) throws ASolarException;

    /**
     * Updatet interne Liste mit in diesem Knoten verschachtelten Child-Knoten.
     * 
     * @param folder
     *            child node to delete.
     */
    public void removeNode(IProjectNode folder) throws ASolarException;

    /**
     * Updatet interne Liste mit in diesem Knoten verschachtelten Transaktionen.
     * 
     * @param transaction
     *            transaction object to add
     * @throws ASolarException
     *             when something went wrong
     */
    public void addTransaction(ITransaction transaction) throws ASolarException;

    /**
     * Updatet interne Liste mit in diesem Knoten verschachtelten Transaktionen.
     * 
     * @param transaction
     *            transaction object to delete
     */
    public void removeTransaction(ITransaction transaction) throws ASolarException;

    /**
     * Updatet interne Liste mit in diesem Knoten verschachtelten Transaktionen.
     * 
     * @param transaction
     *            transaction object to change.
     * @throws ASolarException
     *             when something went wrong
     */
    public void changeTransaction(ITransaction transaction) throws ASolarException;

    /**
     * Updatet interne Liste mit in diesem Knoten verschachtelten Dokumentationen.
     * 
     * @param doc
     *            documentation object to add
     * @throws ASolarException
     *             when something went wrong
     */
    public void addDocumentation(ADocumentation doc) throws ASolarException;

    /**
     * Updatet interne Liste mit in diesem Knoten verschachtelten Dokumentationen.
     * 
     * @param doc
     *            documentation object to delete
     */
    public void removeDocumentation(ADocumentation doc) throws ASolarException;

    /**
     * Updatet interne Liste mit in diesem Knoten verschachtelten Dokumentationen.
     * 
     * @param doc
     *            documentation object to change
     */
    public void changeDocumentation(ADocumentation doc) throws ASolarException;

    /**
     * @return Liste der Dokumentationen des Projekts, die Weblinks sind.
     */
    public Collection getWebLinkDocumentation() throws ASolarException;

    /**
     * Schreibt Änderungen ins Solar auf Projektknoten Ebene.
     *
     * @throws ASolarException
     */
    public void writeChangesToRepository() throws ASolarException;

    /**
     * Löscht Weblink per URL.
     * 
     * @param URL
     */
    public void deleteWebLinkDocumentation(String URL) throws ASolarException;

    /**
     * Returns whether the projectNode supports the sequenceNumber attribute
     * 
     * @return supports Sequence Number
     */
    public boolean supportsSequence();

    /**
     * Assigns a new sequence number.
     * 
     * @param sequenceNumber
     *            new sequence number
     */
    public void setSequenceNumber(int sequenceNumber) throws ASolarException;

    /**
     * Returns a project nodes sequence number.
     * 
     * @return sequence number
     */
    public int getSequenceNumber();

    /**
     * Reduced sequence number.
     *
     * @return reduced sequence number
     */
    public int getReducedSequenceNumber();

    /**
     * Sets the keywords. Every Keyword is a String
     *
     * @param keywords
     *
     * @throws ASolarException
     */
    public void setKeywords(List<String> keywords) throws ASolarException;

    /**
     * Liest Keywords von einem Projekt.
     *
     * @return die Liste der Keywords
     * @throws ASolarException
     */
    public List<String> getKeywords() throws ASolarException;

    /**
     * Returns the test source ID of the project
     * 
     * @return TestSource
     */
    public String getTestSourceID();
    
    /**
     * Returns if the project node is shortcut
     * 
     * @return shortcut
     */
    
    public boolean isShortcut();

    /**
     * Takes the method configuration as an OID string. Like the other setters here, it can throw
     * ASolarException.
     */
    void setMethodConfiguration(String oid) throws ASolarException;

}
