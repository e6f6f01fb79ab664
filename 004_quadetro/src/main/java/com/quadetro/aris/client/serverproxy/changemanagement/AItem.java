package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

/**
 * Wrapper for a VCMItem so the ACMcontroller is not aware of server-objects
 */
public class AItem {
	
	/** wrapped object */
	private VCMItem m_Item;
	/** Locale the names were generated with (the GUI-Locale) */
	private Locale m_GUILocale;
	/** ID of this Item */
	private INodeId m_nodeId;
	
	/**
	 * Constructor
	 * @param item	VCMItem
	 * @param locale	GUI Locale-variant for translation
	 */
	AItem(VCMItem item, IDatabaseContext databaseContext, Locale locale){
		m_Item = item;
		// The node id is built once here from the item's id, class, type number and name.
		m_nodeId = ANodeIdFactory.createNodeId(item.m_Id, ANodeKind.getFromClassIDConstant(item.m_lClassId), item.m_lTypeNum, item.m_sName, databaseContext);
		m_GUILocale = locale;
	}
	
	public String getName(){
		return m_Item.m_sName;	
	}
	
	public String getResponsible(){
		return m_Item.m_sResponsible;	
	}
	
	public String getIdentifier(){
		return m_Item.m_sIdentifier;	
	}
	
	public String getState(){
		return m_Item.m_sState;
	}
	
	public String getTypeName(){
		return m_Item.m_sTypeName;	
	}
	
	public String getPriority(){
		return m_Item.m_sPriority;	
	}
	
	/**
	 * Get deadline as a ACMDate-Object.
	 * @return	ACMDate
	 */
	public ACMDate getDeadLine(){
		// Parsing must use the MEDIUM style and the GUI locale the names were generated with. Text
		// in any other form throws ParseException.
		try {
			// We need the locale to get a proper representation of the date
			Date date = DateFormat.getDateInstance(DateFormat.MEDIUM, getGUILocale()).parse(m_Item.m_sDeadLine);
			
			// The created date-object contains both the date(for sorting) and the string for printing
			return new ACMDate(date, m_Item.m_sDeadLine);
		} catch (ParseException e) {
			// An unparsable deadline becomes an empty ACMDate, which shows as an empty string and
			// sorts before every real date.
			return new ACMDate();
		}
	}
	
	/**
	 * Get ID
	 * @return	m_nodeId
	 */
	public INodeId getNodeId(){
		return m_nodeId;
	}
	
	/**
	 * Getter
	 * @return	m_GUILocale
	 */
	private Locale getGUILocale(){
		return m_GUILocale;	
	}
	

}
