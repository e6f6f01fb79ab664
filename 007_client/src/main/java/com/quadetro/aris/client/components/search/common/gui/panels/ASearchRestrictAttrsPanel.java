/*
 * Builds a panel that shows a query's name, description and result kind as read-only fields above
 * an editable attribute-restriction panel. The constructor keeps the query and bundle and creates
 * an ASearchRestrictAttrsPanelExt from the query's destination item kind, output type numbers and
 * attribute type numbers. It then stores the container, and only after that lays out both panels.
 * Name and description come from the query info entry that matches the interface locale, which is
 * reached through the container. getAttrsRestriction hands back whatever the inner panel currently
 * holds.
 */
package com.quadetro.aris.client.components.search.common.gui.panels;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ADefaultRestrictAttrsPanelExt;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.query.AQuery;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.HashSet;
import java.util.Set;

public class ASearchRestrictAttrsPanel extends ALayoutablePanel {
	
	private AQuery m_query;
	private IResourceBundle m_ResBundle;
	/**
	 * Typed as the base panel but always holds the search subclass, so attribute types the query
	 * already uses are forced into its tree.
	 */
	private ADefaultRestrictAttrsPanelExt m_restrictAttrsPanel;
	private IClientContainer m_container;
	
	public ASearchRestrictAttrsPanel(IClientContainer container, Frame parentFrame, 
			IResourceBundle resBundle, IAttributeMethod method, AQuery query) {
		m_query = query;
		m_ResBundle = resBundle;
		m_restrictAttrsPanel = new ASearchRestrictAttrsPanelExt(container, parentFrame,
				resBundle.getLocale(), method, m_query.getDestItemKind(),
				m_query.getOutputTypeNums(), m_query.getAttrTypeNums());
		// Must be set before initializePanels runs, because getInfo reads the interface locale
		// through getContainer and a null container there would throw.
		m_container = container;
		initializePanels();
	}
	
	/**
	 * Delegates on every call, so the result reflects the user's edits in the inner panel at that
	 * moment.
	 */
	public IAttrsRestriction getAttrsRestriction() {
		return m_restrictAttrsPanel.getAttrsRestriction();
	}
	
	private int[] getFilteredAttributes(IAttributeMethod method, int itemKind, int[] attributes) {
		Set allowedAttrTypeNums = method.getAllowedAttrTypeNums(itemKind);
		Set attrs = new HashSet(attributes.length);
		Integer curNum;
		for(int i=0; i<attributes.length; i++) {
			curNum = new Integer(attributes[i]);
			// only add allowed ones
			if(allowedAttrTypeNums.contains(curNum)) {
				attrs.add(curNum);
			}
		}
		return AArrayConverter.convertIntegerCollection(attrs);
	}
	
	private void initializePanels() {
		
		IBaseInfo info = getInfo();
			
		//create description panel  
	    ALabelPanel resultsInfoPanel = new ALabelPanel(m_ResBundle);
	    ATextField name = new ATextField(info.getName());
	    name.setEditable(false);
	    ACanonicalTextArea description = new ACanonicalTextArea(info.getDesc());
	    description.setEditable(false);
	    description.setLineWrap(true);
	    description.setWrapStyleWord(true);
	    AScrollPane descriptionScroll = new AScrollPane(description);   
	    
	    // 10005: the query returns models
	    ATextField resultType = new ATextField(
	        (m_query.getDestItemKind() == 10005)
	          ? m_ResBundle.getString("ID_RESULT_TABLE_PANEL.Models.STR")
	          : m_ResBundle.getString("ID_RESULT_TABLE_PANEL.Objects.STR"));
	    // Any destination kind other than 10005, for example 10009, is labelled with the Objects
	    // string.
	    resultType.setEditable(false);
	
	    resultsInfoPanel.add("ID_SEARCH_DIALOG.TextSearch.Name.DBI", ALabelPosition.LEFT, name);
	    resultsInfoPanel.add(
	        "ID_CHOOSE_QUERY_DIALOG.QueryDescription.DBI",
	        ALabelPosition.LEFT,
	        descriptionScroll, AResizing.BOTH);
	    resultsInfoPanel.add("ID_RESULT_TABLE_PANEL.Type.TBT", ALabelPosition.LEFT, resultType);
	
	    addPanel(resultsInfoPanel, AResizing.BOTH);
	
		//add restrict attributes panel
	    addPanel(m_restrictAttrsPanel, AResizing.BOTH);			
	}
	
	private IBaseInfo getInfo() {
		// get name and description in the current interface locale
		int localeId = ALocaleConverter.getLocaleId(getContainer().getLocaleController().getInterfaceLocale());
		IBaseInfo curInfo;
		// A linear scan returns the first entry whose locale id equals the interface locale id.
		// With no match the first entry is used, and an empty array makes info[0] throw
		// ArrayIndexOutOfBoundsException.
		IBaseInfo[] info = m_query.getInfo();
		for(int i=0; i<info.length; i++) {
			curInfo = info[i];
			if(curInfo.getLocaleId() == localeId) {
				return curInfo;
			}
		}
		// default: first one will do
		return info[0];
	}
	
	private IClientContainer getContainer() {
		return m_container;
	}
}
