package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem;

import java.util.Locale;

/**
 * A model that contains a list of items for the workflow item table.
 * (AItem is just a wrapper to keep the controller free of Serverobjects)
 */
public class AItemModel{

	/** Array of all Items wrapped in AItem */
	private AItem[] m_Items;	
		
	/** Item is a modell-object */
	public static final int MODEL_TYPE = 0;
	/** Item is a ObjDef */
	public static final int OBJDEF_TYPE = 1;
	/** Item is a change item */
	public static final int TASK_ITEM = 2;
	/** Item is an improveproposal */
	public static final int PROPOSAL_ITEM = 3;
	
	/**
	 * Constructor
	 * 
	 * @param itemsArr	 Array of VCMItems
	 */
	public AItemModel(VCMItem[] itemsArr, IDatabaseContext context, Locale locale){
	    // One AItem per VCMItem, in the same order as the given array.
	    m_Items = new AItem[itemsArr.length];
	    for(int i=0; i< itemsArr.length; i++){
	        m_Items[i] = new AItem(itemsArr[i], context, locale);
	    }
	}
	
	
	public int getRowCount(){
		return m_Items.length; 
	}
	
	
	public AItem[] getRows(){
		// Returns the stored array itself, so changes made by callers show in this model.
		return m_Items;
	}
	
}
