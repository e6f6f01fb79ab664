package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.common.constants.PropertyStatus;
import com.quadetro.aris.client.components.jupiter.common.constants.UserGroup;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AJupiterEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This Class is only a helper class. It stores the todos grouped by status.
 * <p>
 * <h3>Contane cu</h3> <en>ToDo</en>
 */
public class AToDoData implements Comparator<AToDoObject> {
	
	/**
	 * Each list is created empty in the constructor and only replaced by its setter, so a getter
	 * returns null only after its setter was given null.
	 */
	private List<AToDoObject> cancellationList;
	private List<AToDoObject> reusageList;
	private List<AToDoObject> validateList;
	private List<AToDoObject> clarifyWithDevList;
	private List<AToDoObject> inactiveList;
	private List<AToDoObject> forDocumentationList;
	private List<AToDoObject> clarifyWithDocList;
	/**
	 * No branch of addToDoObject adds to this list; it changes only through its setter.
	 */
	private List<AToDoObject> finnishedList;
	private List<AToDoObject> acceptedList;
	private List<AToDoObject> clarifyWithLocList;
	
	public AToDoData() {
		cancellationList = new ArrayList();
		reusageList = new ArrayList();
		validateList = new ArrayList();
		clarifyWithDevList = new ArrayList();
		inactiveList = new ArrayList();
		forDocumentationList = new ArrayList();
		clarifyWithDocList = new ArrayList();
		finnishedList = new ArrayList();
		acceptedList = new ArrayList();
		clarifyWithLocList = new ArrayList();
	}
	
	/**
	 * This method adds a todo to the list matching its status and the
	 * usergroup of the current user.
	 * @param todo - The AToDoObject as a construct
	 * @param status - The status of the todo
	 */
	public void addToDoObject(AToDoObject todo, PropertyStatus status) {
		
		UserGroup usergroup = AJupiterEnvironment.getEnvironment().getUser().getUsergroup();
		
		// A null status adds nothing and returns before the switch would throw on it.
		if (status == null)
			return;
		
		switch (usergroup) {
		case DEVELOPER:
			
			switch (status) {
				case MARKED_FOR_CANCELLATION:
					cancellationList.add(todo);
					break;
				
				case RECOMMEND_REUSAGE:
					reusageList.add(todo);
					break;
					
				case TO_CLARIFY_WITH_DEVELOPMENT:
					clarifyWithDevList.add(todo);
					break;
				
				case TO_VALIDATE_FROM_DEVELOPMENT:
					validateList.add(todo);
					break;
					
				case INACTIVE:
					inactiveList.add(todo);
					break;
					
				default:
					break;
			}
			break;
			
			
		case DOCUMENTATION:
			
			switch (status){
				case READY_FOR_DOCUMENTATION:
					forDocumentationList.add(todo);
					break;
					
				case TO_CLARIFY_WITH_DOCUMENTATION:
					clarifyWithDocList.add(todo);
					break;
				
				default:
					break;
			}
			break;
			
			
		case LOCALIZATION:
			
			switch(status) {
				case ACCEPTED:
					acceptedList.add(todo);
					break;
					
				case TO_CLARIFY_WITH_LOCALIZATION:
					clarifyWithLocList.add(todo);
					break;
					
				default:
					break;
			}
			break;

		default:
			break;
		}

	}
	
	/**
	 * This clears the lists filled by addToDoObject
	 */
	public void clearAll() {
		// The developer, inactive, documentation and localization lists are cleared.
		cancellationList.clear();
		reusageList.clear();
		validateList.clear();
		clarifyWithDevList.clear(); 
		inactiveList.clear();
		forDocumentationList.clear();
		clarifyWithDocList.clear();
		acceptedList.clear();
		clarifyWithLocList.clear();
	}
	/**
	 * This method sorts the developer lists
	 */
	public void sortAll() {
		// Only the four developer status lists are sorted, each by the natural order of
		// AToDoObject; the other lists keep insertion order.
		Collections.sort(cancellationList);
		Collections.sort(clarifyWithDevList);
		Collections.sort(validateList);
		Collections.sort(reusageList);
	}
	
//** getter and setter
	public List<AToDoObject> getCancellationList() {
		// Returns the live list, so changes by the caller show up here and clearAll empties the
		// caller's reference too.
		return cancellationList;
	}

	public void setCancellationList(List<AToDoObject> cancellationList) {
		// Stores the given reference without copying, so a later clearAll clears that caller-owned
		// list.
		this.cancellationList = cancellationList;
	}

	public List<AToDoObject> getReusageList() {
		return reusageList;
	}

	public void setReusageList(List<AToDoObject> reusageList) {
		this.reusageList = reusageList;
	}

	public List<AToDoObject> getValidateList() {
		return validateList;
	}

	public void setValidateList(List<AToDoObject> validateList) {
		this.validateList = validateList;
	}

	public List<AToDoObject> getClarifyWithDevList() {
		return clarifyWithDevList;
	}

	public void setClarifyWithDevList(List<AToDoObject> clarifyWithDevList) {
		this.clarifyWithDevList = clarifyWithDevList;
	}

	public List<AToDoObject> getInactiveList() {
		return inactiveList;
	}

	public void setInactiveList(List<AToDoObject> inactiveList) {
		this.inactiveList = inactiveList;
	}

	public List<AToDoObject> getForDocumentationList() {
		return forDocumentationList;
	}

	public void setForDocumentationList(List<AToDoObject> forDocumentationList) {
		this.forDocumentationList = forDocumentationList;
	}

	public List<AToDoObject> getClarifyWithDocList() {
		return clarifyWithDocList;
	}

	public void setClarifyWithDocList(List<AToDoObject> clarifyWithDocList) {
		this.clarifyWithDocList = clarifyWithDocList;
	}

	public List<AToDoObject> getFinnishedList() {
		return finnishedList;
	}

	public void setFinnishedList(List<AToDoObject> finnishedList) {
		this.finnishedList = finnishedList;
	}

	public List<AToDoObject> getAcceptedList() {
		return acceptedList;
	}

	public void setAcceptedList(List<AToDoObject> acceptedList) {
		this.acceptedList = acceptedList;
	}

	public List<AToDoObject> getClarifyWithLocList() {
		return clarifyWithLocList;
	}

	public void setClarifyWithLocList(List<AToDoObject> clarifyWithLocList) {
		this.clarifyWithLocList = clarifyWithLocList;
	}

	/**
	 * Delegates to AToDoObject.compareTo, so this comparator and sortAll order entries the same
	 * way.
	 */
	public int compare(AToDoObject first, AToDoObject second) {
		return first.compareTo(second);
	}
	
}
