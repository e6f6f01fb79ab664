package com.quadetro.aris.server.bl.logic.sapconnectivity.onlineGuide;

import java.util.LinkedList;
import java.util.List;

/**
 * <p>Class contains information of one object and its linked information to guide for online or relevant to
 * the online guide.
 * these liked information are: 
 * - hyperlinks saved in attributes of object
 * - help texts stored in the global help text database
 * </p>
 */
public class AOnlineGuideDocInfo implements Comparable {

	/*
	 * the title of OnlineGuide documentation Object
	 */
	private String m_sTitle;

	/*
	 * the link(s) stored in this object
	 */
	private String m_sLink;

	/*
	 * the model names where this object is occurred
	 */
	private LinkedList<String> m_sModelNameList;

	/*
	 * the model link(s)
	 */
	private LinkedList<String> m_sModelLinkList;

	/*
	 * whether the link is saved in attributes of object or not
	 */
	private boolean m_bIsAttrLink;
	
	/*
	 * whether this object is relevant to the online guide
	 */
	private boolean m_bIsOnlineGuideRelevant;
	
	/**
	 * whether ESR connectivity found the item in the database via SAP-ID
	 * false: the item has no SAP-ID
	 * true: the item with same SAP-ID was found in database
	 */
	private boolean m_bHasSAPID;

	
	public AOnlineGuideDocInfo(String sTitle, String sLink, LinkedList<String> sModelNameList, LinkedList<String> sModelLinkList,
			boolean isAttrLink, boolean isOnlineGuideRelevant, boolean bHasSAPID) {

		// The setters copy both lists, so later changes to the caller's lists do not affect this
		// object. A null list throws NullPointerException.
		setTitle(sTitle);
		setLink(sLink);
		setModelName(sModelNameList);
		setModelLink(sModelLinkList);
		setIsAttrLink(isAttrLink);
		setOnlineGuideRelevant(isOnlineGuideRelevant);
		setHasSAPID(bHasSAPID);		
	}


	public int compareTo(Object anotherObject) {
		
		// Items are ordered by title. A null own title, or an argument of another type, puts this
		// object first. The other title must not be null, since it is passed to String.compareTo.
		if(!(anotherObject instanceof AOnlineGuideDocInfo) || m_sTitle == null)
			return -1;

		AOnlineGuideDocInfo another = (AOnlineGuideDocInfo) anotherObject;
		
		if(another != null)
			return m_sTitle.compareTo(another.getTitle());
		
		return -1;
	}


	public void setTitle(String sTitle){
		m_sTitle = sTitle;
	}

	public String getTitle(){
		return m_sTitle;
	}

	public String getLink(){
		return m_sLink;
	}

	public void setLink(String sLink){
		m_sLink = sLink;
	}

	public List<String> getModelName(){
		// The internal list is returned, so changes made through it alter this object.
		return m_sModelNameList;
	}

	public void setModelName(List<String> sModelNameList){
		// Copies the given list, and getModelName returns this copy.
		m_sModelNameList = new LinkedList<String>(sModelNameList);
	}

	public List<String> getModelLink(){
		return m_sModelLinkList;
	}


	public void setModelLink(List<String> sModelLinkList){
		m_sModelLinkList = new LinkedList<String>(sModelLinkList);
	}


	public boolean isAttrLink(){
		return m_bIsAttrLink;
	}


	public void setIsAttrLink(boolean isAttrLink){
		m_bIsAttrLink = isAttrLink;
	}

	public boolean isOnlineGuideRelevant(){
		return m_bIsOnlineGuideRelevant;
	}

	public void setOnlineGuideRelevant(boolean isOnlineGuideRelevant){
		m_bIsOnlineGuideRelevant = isOnlineGuideRelevant;
	}
		

	public boolean hasSAPID() {
		return m_bHasSAPID;
	}


	public void setHasSAPID(boolean bHasSAPID) {
		this.m_bHasSAPID = bHasSAPID;
	}

}
