package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Shows the available method filter and lets the user select
 * those filter, which should be applied on the export.
 *
 */
public class ABPExportFilterPage extends ABPExportPage {
    private ACheckListBox m_ListBox = null;
    private JScrollPane m_Scroller = null;

    public ABPExportFilterPage(ABusinessPublisherComponent clientComponent, IBPScheduleExportProperties expProperties, ABPOperationMode mode) {
	super(clientComponent.getString("ID_EXPORT_WIZARD.FilterPage.PageTitle.DBI"), expProperties, mode);

	m_ClientComponent = clientComponent;
    }

    protected void createContent() {
	m_mainpanel = new ALabelPanel(getBundle());

	// add hint row up on top        
	ARow hintRow = new ARow();
	AInfoPane hint = new AInfoPane(getString("ID_EXPORT_WIZARD.FilterPage.PageInfo.DBI"));	
	hintRow.add(hint, AResizing.HORIZONTAL);   
	m_mainpanel.add(hintRow);

	// add the filter list to the panel
	m_ListBox = new ACheckListBox(m_ClientComponent.getInterfaceLocale());
	m_ListBox.setName("GUITESTID_EXPORTPAGE_FILTERLIST");
	m_ListBox.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	m_ListBox.setBorder(BorderFactory.createEtchedBorder());
	m_Scroller = createScrollPane(m_ListBox);
	setVerticalScrollbarPos(m_Scroller.getVerticalScrollBar(), 0);

	m_mainpanel.add("ID_EXPORT_WIZARD.FilterPage.UserBox.DBI", ALabelPosition.LEFT, m_Scroller, AResizing.BOTH);
    }

    public boolean canGotoNextPage() {
	// at least one filter must be choosen, 
	// otherwise there will be no results
	ACheckableFilterItem[] items =(ACheckableFilterItem[])m_ListBox.getItems();
	boolean filterSelected = false;
	for (int i = 0; i < items.length; i++) {
	    if (items[i].isChecked()){
		filterSelected = true;
		break;
	    }
	}
	if (!filterSelected){
	    AMessageDialog.showErrorDialogComponent(getGuiPanel(),getString("ID_EXPORT_WIZARD.FilterPage.NoFilterSelected.STR"));
	    return false;
	}else{           
	    // The base class checks are reached only once at least one filter is checked.
	    return super.canGotoNextPage();
	}
    }

    public void deactivate() {
	// get the currently checked filter from the list
	// and write them to the export properties
	ArrayList guids = new ArrayList();
	ACheckableFilterItem[] items =(ACheckableFilterItem[])m_ListBox.getItems();
	for (int i = 0; i < items.length; i++) {
	    if (items[i].isChecked()){
		guids.add(items[i].getFilterInfo().getGuid());
	    }
	}
	m_ExportProperties.setSelectedMethodFilters(guids);
    }

    public void activate() {
	// The list is rebuilt on every activation, so the checks come from the export properties, not
	// from the previous state of the widget.
	initializeFilterList();
    }

    /**
     * fill the filter list with the available method filters
     * check all which are marked as exported before
     */
    private void initializeFilterList(){
	IInformation[] methodFilterInfos = m_ExportProperties.getAvailableMethodFilters();
	// don't add evaluation filter
	ArrayList filterList = new ArrayList();
	removeEvaluationFilter(methodFilterInfos,filterList);
	// Sized after the evaluation filters are dropped, so the loop below fills every slot.
	ACheckableFilterItem[] checkFilterItems = new ACheckableFilterItem[filterList.size()];
	// Sorts the items by their display string. Two filters with the same string share one key, and
	// the later one replaces the earlier, so only one of them is listed.
	TreeMap filterMap = createdSortedMap();
	for(int i=0; i < filterList.size(); i++) {
	    checkFilterItems[i] = new ACheckableFilterItem(((IInformation)filterList.get(i)).getName(), (IInformation)filterList.get(i));
	}
	// check all filters, which will be exported again
	ArrayList alreadySelectedMethodFilters = m_ExportProperties.getSelectedMethodFilters();        
	for(int i = 0; i < checkFilterItems.length; i++) {	    
	    // null means no choice has been saved yet. A non-null list, even an empty one, is taken as
	    // the exact previous choice and matched by GUID.
	    if (alreadySelectedMethodFilters==null){
		// all filters will be selected for the first time
		checkFilterItems[i].setChecked(true);
	    }else{
		// the selection has been done before, use the previous choice
		checkFilterItems[i].setChecked(alreadySelectedMethodFilters.contains(checkFilterItems[i].getFilterInfo().getGuid()));
	    }
	    String key = checkFilterItems[i].toString();
	    filterMap.put(key, checkFilterItems[i]);
	}
	Collection allItems = filterMap.values();
	m_ListBox.setItems((ACheckableFilterItem[])allItems.toArray(new ACheckableFilterItem[allItems.size()]));

	// reset scrollbar pos
	setVerticalScrollbarPos(m_Scroller.getVerticalScrollBar(), 0);
    }

    /**
     * remove the evaluation filter from method filter infos and write
     * the rest to the filterInfos. evaluation filter are not
     * published to the web.
     * @param methodFilterInfos the available filters
     * @param filterInfos the target list to write all desired filters
     */
    private void removeEvaluationFilter(IInformation[] methodFilterInfos, ArrayList filterInfos){
	// Keeps the order of the input array and leaves the array itself unchanged.
	for(int i = 0; i < methodFilterInfos.length; i++) {
	    // type 1 marks an evaluation filter
	    if (methodFilterInfos[i].getType()!=1){
		filterInfos.add(methodFilterInfos[i]);
	    }
	}
    }

    public String getHelpId() {
	return getString("HID_EXPORT_WIZARD.FilterPage.HLP");
    }

    /**
     * class to represent the filter infos in a checkboxlist
     */
    static class ACheckableFilterItem extends ACheckableItem {
	private IInformation m_FilterInfo = null;

	/**
	 * title is the text shown in the list; filterInfo supplies the GUID that deactivate saves.
	 */
	public ACheckableFilterItem(String title, IInformation filterInfo){
	    super(title);
	    m_FilterInfo = filterInfo;
	}

	public IInformation getFilterInfo(){
	    return m_FilterInfo;
	}
    }
}
