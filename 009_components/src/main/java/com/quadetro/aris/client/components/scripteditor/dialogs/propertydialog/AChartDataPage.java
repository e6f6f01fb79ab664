package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.AChartDataPanel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.AArisChartComponentModel;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Chart data page wrapping an AChartDataPanel. The page registers itself as the panel's notify
 * target, so selection changes in the panel reach this page's listeners through
 * fireStateHasChanged.
 */
public class AChartDataPage extends APropertyAndWizardPage implements IPageNotify
{
	private IResourceBundle			m_resBundle;
	private IMethod					m_method;

	public AChartDataPage (IScriptActionHandler actionHandler, IMethod method,
			AObjectModelDefinition objectModelDefinition, boolean bUseSingleDefinition)
	{
		// The title comes straight from actionHandler because super must run before any field is
		// set. The panel built here is the one later fetched through getGuiPanel().
		super (actionHandler.getBundle().getString("ID_INSERTCHART_DATA.DBT"), new AChartDataPanel(actionHandler, method, objectModelDefinition, bUseSingleDefinition));
		m_resBundle	= actionHandler.getBundle();
		m_method	= method;

		((AChartDataPanel)getGuiPanel()).setPageNotify(this);
	}
	
	/**
	 * returns help id information ....
	 */
	public String getHelpId()
	{
		return m_resBundle.getString ("ID_INSERTCHART_DATA.HLP");
	}

	/**
	 * returns property name information
	 */
	public String getPageId()
	{
		return "PGID_CHARTDATA";
	}

	/** 
	 * Method is called by AChartDataPanel if state has changed
	 */
	public void notifyStateChanged()
	{
		fireStateHasChanged();
	}

	/** Checks if Panelstate is valid or not
	 * @return boolean (true if state is valid)
	 */
	public boolean isInValidState()
	{
		return((AChartDataPanel)getGuiPanel()).isSelectionOK();
	}

	/** Sets new init-data and updates panel structure 
	 * @param aData is a list of AVirtualMethodDefinition definitions
	 * @param rootNodeName is the node name of the root element for tree structure
	 * @param itemKind item kind used to look up the allowed attribute types
	 * @param sAttrTypes keyAttrName for single dbdef methods or AT_*-names
	 * @param bUseSingleDefinition flag for single dbdef methods
	 * @return boolean (returns true if initial selection could be made)
	 */
	public boolean initControls(AVirtualMethodDefinition[] aData, String rootNodeName, int itemKind,
			String[] sAttrTypes, AArisChartComponentModel.ITEM_DATASET bUseSingleDefinition)
	{
		((AChartDataPanel)getGuiPanel()).init(aData, rootNodeName, convertAttrTypeAPINames(itemKind, sAttrTypes), 
				(AArisChartComponentModel.ITEM_DATASET.OBJECT == bUseSingleDefinition));
		// Returns true only when init left a selection in the panel. A null selection means no
		// initial choice could be made.
		return(((AChartDataPanel)getGuiPanel()).getSelectedData() != null);
	}

	/**
	 * Maps AT_* API names to attribute type numbers, using only the types allowed for itemKind.
	 * The output keeps the input's length and order, and a name with no match leaves 0 at its
	 * index. For example, {"AT_NAME", "UNKNOWN"} with only AT_NAME allowed gives {AT_NAME's
	 * number, 0}. Null or empty input gives an empty array.
	 */
	private int [] convertAttrTypeAPINames(int itemKind, String [] sAttrTypes)
	{
		int [] attrTypesReturn;

		if(sAttrTypes == null)
			return new int[0];	

		if(sAttrTypes.length == 0)
			return new int[0];

		LinkedList listOfAttrTypes			= ((AChartDataPanel)getGuiPanel()).getAllowedAttributesForItem(itemKind);

		attrTypesReturn = new int[sAttrTypes.length];

		for(int i = 0; i < attrTypesReturn.length; i++){

			// A fresh iterator is needed for every name because the scan restarts each time. The
			// first entry with an equal API name wins.
			Iterator attrTypeIterator = listOfAttrTypes.iterator();

			while(attrTypeIterator.hasNext()){
				AttrTypeTbl attrTypeTbl = (AttrTypeTbl)attrTypeIterator.next();

				if(attrTypeTbl.a_APIName.equals(sAttrTypes[i])){
					attrTypesReturn[i] = attrTypeTbl.AttrTypeNum;
					break;
				}
			}

		}

		return attrTypesReturn;	
	}

	/**
	 * Reverse mapping through the method's attribute table. A number the method cannot resolve
	 * becomes "AT_NAME", so a failed lookup never leaves a null in the result.
	 */
	private String [] convertAttrTypeAPINames(int[] attrTypes)
	{
		String [] strAttrTypesReturn;

		if(attrTypes == null)
			return new String[0];	

		if(attrTypes.length == 0)
			return new String[0];

		strAttrTypesReturn = new String[attrTypes.length];

		for(int i = 0; i < strAttrTypesReturn.length; i++)
			try {
				strAttrTypesReturn[i] = m_method.getAttrTypeTblEntry(attrTypes[i]).a_APIName;
			} catch (AMethodException e) {
				strAttrTypesReturn[i] = "AT_NAME";
			}

		return strAttrTypesReturn;
	}

	/** Returns selected data in AVirtualMethodDefinition representation
	 * @return returns selected query
	 */
	public AVirtualMethodDefinition getSelectedDataQuery()
	{
		return((AChartDataPanel)getGuiPanel()).getSelectedData();
	}

	/** Returns selected attrtypes as AT_*-names
	 * @return returns String [] holding selected attrTypes or empty String []
	 */
	public String [] getSelectedAttrTypes()
	{
		return(convertAttrTypeAPINames(((AChartDataPanel)getGuiPanel()).getSelectedAttrTypes()));   
	}

	/** Returns OBJECT if X-Axis should have object data, else ATTRIBUTE
	 * @return ITEM_DATASET
	 */
	public AArisChartComponentModel.ITEM_DATASET getXAxisValue()
	{
		// True from the panel means object data on the X axis; false maps to ATTRIBUTE.
		return((AChartDataPanel)getGuiPanel()).getXAxisObjects() ? 
				AArisChartComponentModel.ITEM_DATASET.OBJECT : AArisChartComponentModel.ITEM_DATASET.ATTRIBUTE;       
	}
}
