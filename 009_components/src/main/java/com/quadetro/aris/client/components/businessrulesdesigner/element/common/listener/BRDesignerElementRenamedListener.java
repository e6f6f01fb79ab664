/*
 * Keeps the tab title of the listening element in step with its name. When invoked, it looks up
 * that element's tab in the component's tabbed pane and sets the title to the element's
 * displayable name. The event argument is not read, so every event type triggers the same refresh.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.ABRDesignerElementListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementEvent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.ABRDesignerTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerTabbedPane;

public class BRDesignerElementRenamedListener extends ABRDesignerElementListener 
{
	public BRDesignerElementRenamedListener(ABRDesignerElement listenedElement, ABRDesignerElement listeningElement) 
	{
		super(listenedElement, listeningElement);
	}
	
	@Override
	public EBRDesignerElementListenerType getType() 
	{
		return EBRDesignerElementListenerType.ELEMENT_RENAMED_LISTENER;
	}
	
	@Override
	public void invoke(IBRDesignerElementEvent event) 
	{
		BRDesignerTabbedPane tabbedPane = mListeningElement.getBRDesignerComponent().getTabbedPane();
		ABRDesignerTabItem tabItem = tabbedPane.findTabItemByBRDElement(mListeningElement);
		// An element with no open tab has nothing to retitle, so the call ends without effect.
		if (null != tabItem)
		{
			// The index comes from the tab item's panel, because the pane addresses titles by
			// component index.
			int indexOfTab = tabbedPane.indexOfComponent(tabItem.getPanel());
			tabbedPane.setTitleAt(indexOfTab, mListeningElement.getOperations().getDisplayableElementName());
		}
	}
}
