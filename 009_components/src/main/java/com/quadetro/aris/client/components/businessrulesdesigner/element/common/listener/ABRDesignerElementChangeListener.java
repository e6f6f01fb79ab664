/*
 * Base for listeners that report the ELEMENT_CHANGED_LISTENER type and also implement EMF's
 * INotifyChangedListener. From the constructor onward, they subscribe to the listened element's
 * model API for batched changes. Subclasses react to model notifications and can filter them with
 * isSimpleNotification.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener;

import com.corticon.eclipse.core.IBatchedChangeListener;
import com.corticon.eclipse.core.IModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.ABRDesignerElementListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementEvent;
import com.quadetro.aris.common.ADebug;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.INotifyChangedListener;

public abstract class ABRDesignerElementChangeListener extends ABRDesignerElementListener implements 
																										 IBatchedChangeListener,
																										 INotifyChangedListener
{
	public ABRDesignerElementChangeListener(
			ABRDesignerElement listenedElement, 
			ABRDesignerElement listeningElement)
	{
		super(listenedElement, listeningElement);
		IModelAPI ruleProjectModelApi = listenedElement.getAssetModelAPI();
		// An element without a model API is accepted; the listener then receives no batched
		// changes.
		if (null != ruleProjectModelApi)
		{
			ruleProjectModelApi.addBatchedModelListener(this);
		}
	}
	
	protected IModelAPI getListenedElementModelAPI()
	{
		return null != mListenedElement ? mListenedElement.getAssetModelAPI() : null;
	}
	
	@Override
	public EBRDesignerElementListenerType getType()
	{
		return EBRDesignerElementListenerType.ELEMENT_CHANGED_LISTENER;
	}
	
	@Override
	public void invoke(IBRDesignerElementEvent event)
	{
		// Only prints a debug message; subclasses override it to handle designer events.
		ADebug.print("ABRDesignerElementBatchedChangeListener.invoke(...) is has no implementation.");
	}
	
	protected boolean isSimpleNotification(Notification notification)
	{
		// True when the notification has no feature, has event type 8, or is a touch; any one of
		// the three is enough.
		return (null == notification.getFeature()) || (8 == notification.getEventType()) || notification.isTouch(); 
	}
}
