package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.common.constants.PropertyStatus;
import com.quadetro.aris.client.components.jupiter.navigation.properties.ANavigationBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Datenhaltungsobjekt für ToDos des Entwicklers. Kennt die Cancellation-, Reusage-, Validation- und Clarification-Datensets.
 * 
 */
public class ADeveloperToDoData implements IToDoData, Comparator<AToDoObject> {

	/**
	 * Status-Knoten (Cancellation)
	 * @see com.quadetro.aris.client.components.jupiter.navigation.gui.ACancellationNode
	 */
	private ACancellationNode cancellation;
	/**
	 * Status-Knoten (Clarify)
		 * @see com.quadetro.aris.client.components.jupiter.navigation.gui.AClarifyNode
	 */
	private AClarifyNode clarify;
	/**
	 * Status-Knoten (Validate)
	 * @see com.quadetro.aris.client.components.jupiter.navigation.gui.AValidateNode
	 */
	private AValidateNode validate;
	/**
	 * Status-Knoten (Reusage)
	 * @see com.quadetro.aris.client.components.jupiter.navigation.gui.AReusageNode
	 */
	private AReusageNode reusage;

	/** Liste aller Elemente, die für Cancellation markiert sind */
	private List<AToDoObject> cancellationList;
	/** Liste aller Elemente, die für Reusage markiert sind */
	private List<AToDoObject> reusageList;
	/** Liste aller Elemente, die zur Validierung markiert sind */
	private List<AToDoObject> validateList;
	/** Liste aller Elemente, die zur Klärung mit Development markiert sind */
	private List<AToDoObject> clarifyList;

	/** Konstruktor */
	public ADeveloperToDoData(){
		// All four lists must exist before addToDoObject, clearAll or sortAll is called; the
		// constructor guarantees this.
		cancellationList = new ArrayList<AToDoObject>();
		reusageList = new ArrayList<AToDoObject>();
		validateList = new ArrayList<AToDoObject>();
		clarifyList = new ArrayList<AToDoObject>();
		// Node titles are read once, in the interface locale current at construction.
		IResourceBundle bundle = ANavigationBundle.getBundle(ALocale.getInterfaceLocale(null));
		cancellation = new ACancellationNode(bundle.getString("NAVIGATION_PANEL_TREENODE_DEVELOPER_CANCELLATION.DBI"));
		clarify = new AClarifyNode(bundle.getString("NAVIGATION_PANEL_TREENODE_DEVELOPER_CLARIFY.DBI"));
		validate = new AValidateNode(bundle.getString("NAVIGATION_PANEL_TREENODE_DEVELOPER_VALIDATE.DBI"));
		reusage = new AReusageNode(bundle.getString("NAVIGATION_PANEL_TREENODE_DEVELOPER_REUSAGE.DBI"));
	}

	/**
	 * Fügt ein neues Objekt in die ToDo-Liste hinzu.
	 * @param object AToDoObject eines Properties-Status
	 * @param key PropertiesStatus
	 */
	public void addToDoObject(AToDoObject object, PropertyStatus key) {
		// A null status adds nothing. Statuses other than the four cases below are ignored as
		// well, so the object is silently dropped.
		if(key == null){
			return;
		}
		switch(key){
		case MARKED_FOR_CANCELLATION :
			cancellationList.add(object);
			break;
			
		case TO_CLARIFY_WITH_DEVELOPMENT :
			clarifyList.add(object);
			break;
			
		case TO_VALIDATE_FROM_DEVELOPMENT :
			validateList.add(object);
			break;
			
		case RECOMMEND_REUSAGE :
			reusageList.add(object);
			break;
		}
	}

	/** Löscht alle Objekte aus der ToDo-Liste */
	public void clearAll() {
		cancellationList.clear();
		reusageList.clear();
		validateList.clear();
		clarifyList.clear();
	}

	/** Sortiert alle Liste anhand der eigenen Sortiertlogik des Objektes (s.a. <code>compareTo</code>) */
	public void sortAll() {
		// Each list is sorted by AToDoObject's natural order. compare() below delegates to the
		// same order, so both ways of sorting agree.
		Collections.sort(cancellationList);
		Collections.sort(clarifyList);
		Collections.sort(validateList);
		Collections.sort(reusageList);
	}

	/**
	 * Vergleich zweier <code>AToDoObject</code>s.
	 */
	public int compare(AToDoObject first, AToDoObject second) {
		// This has the same result as first.compareTo(second); a null argument throws.
		return first.compareTo(second);
	}

	/**
	 * Gibt die Liste der Status-Knoten zurück
	 * @return List der Status-Knoten
	 */
	public List<ATextNode> getStatusNodes() {
		// A new list is built on each call. Its order is cancellation, clarify, reusage, validate,
		// which differs from the field order.
		List<ATextNode> list = new ArrayList<ATextNode>();
		list.add(cancellation);
		list.add(clarify);
		list.add(reusage);
		list.add(validate);
		return list;
	}

	/**
	 * Gibt den Cacellation-Knoten zurück
	 * @return Cancellation
	 */
	public ACancellationNode getCancellation() {
		return cancellation;
	}

	/**
	 * Setzt einen neuen Cancellation-Knoten
	 * @param cancellation ACancellationNode
	 */
	public void setCancellation(ACancellationNode cancellation) {
		// The new node is not attached to any tree here; only getStatusNodes and getCancellation
		// return it afterwards.
		this.cancellation = cancellation;
	}

	/**
	 * Gibt den Clarify-Knoten zurück
	 * @return AClarifyNode
	 */
	public AClarifyNode getClarify() {
		return clarify;
	}

	/**
	 * Setzt einen neuen Clarify-Knoten
	 * @param clarify AClarifyNode
	 */
	public void setClarify(AClarifyNode clarify) {
		this.clarify = clarify;
	}

	/**
	 * Gibt den Validate-Knoten zurück
	 * @return AValidateNode
	 */
	public AValidateNode getValidate() {
		return validate;
	}

	/**
	 * Setzt einen neuen Validate-Knoten
	 * @param validate AValidateNode
	 */
	public void setValidate(AValidateNode validate) {
		this.validate = validate;
	}

	/**
	 * Gibt den Reusage-Knoten zurück
	 * @return AReusageNode
	 */
	public AReusageNode getReusage() {
		return reusage;
	}

	/**
	 * Setzt einen neuen Reusage-Knoten
	 * @param reusage AReusageNode
	 */
	public void setReusage(AReusageNode reusage) {
		this.reusage = reusage;
	}

	/**
	 * Gibt Liste der Cancellationknoten zurück
	 * @return <code>List</code>
	 */
	public List<AToDoObject> getCancellationList() {
		// This returns the live list, not a copy: caller changes alter this object's data, and
		// clearAll empties it.
		return cancellationList;
	}

	/**
	 * Setzt eine neue Liste von Cancellationknoten.
	 * @param cancellationList <code>List</code>
	 */
	public void setCancellationList(List<AToDoObject> cancellationList) {
		// This replaces the list that addToDoObject, sortAll and clearAll work on. A null list
		// makes those calls throw.
		this.cancellationList = cancellationList;
	}

	/**
	 * Gibt die Liste der Reusageknoten zurück
	 * @return <code>List</code>
	 */
	public List<AToDoObject> getReusageList() {
		return reusageList;
	}

	/**
	 * Setzt eine neue Liste von Reusageknoten.
	 * @param reusageList <code>List</code>
	 */
	public void setReusageList(List<AToDoObject> reusageList) {
		this.reusageList = reusageList;
	}

	/**
	 * Gibt die Liste der Validierungsknoten zurück
	 * @return <code>List</code>
	 */
	public List<AToDoObject> getValidateList() {
		return validateList;
	}

	/**
	 * Setzt eine neue Liste von Validierungsknoten.
	 * @param validateList <code>List</code>
	 */
	public void setValidateList(List<AToDoObject> validateList) {
		this.validateList = validateList;
	}

	/**
	 * Gibt ToDos zurück, die an Development zur Klärung weiter gegeben wurden.
	 * @return List<AToDoObject> Liste von ToDo-Knoten
	 */
	public List<AToDoObject> getClarifyList() {
		return clarifyList;
	}

	/**
	 * Setzt eine neue Liste von Klärungsknoten.
	 * @param clarifyList <code>List</code>
	 */
	public void setClarifyList(List<AToDoObject> clarifyList) {
		this.clarifyList = clarifyList;
	}
}
