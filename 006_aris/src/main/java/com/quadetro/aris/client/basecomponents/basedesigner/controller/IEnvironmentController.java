/*
 * Declares what the surrounding application provides to a designer document: locale, parent frame,
 * focus, event notification, help type, dialog configuration, a replaceable property manager and a
 * factory for styled-text editors.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.events.INotifyEvent;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.framework.config.IConfigAccess;

import java.awt.Component;
import java.awt.Frame;
import java.util.Locale;

/**
 * Extends IPropertyManager itself and also exposes a separate manager through getPropertyManager
 * and setPropertyManager.
 */
public interface IEnvironmentController extends IDesignerDocumentController, IPropertyManager {
    Locale getLocale();
    
    Frame getParentFrame();
    
    void notifyEvent(INotifyEvent event);
    
    void setFocus(Component component);
    
    int getHelpType();

	IPropertyManager getPropertyManager();

	void setPropertyManager(
		IPropertyManager propertyManager,
		boolean force);

	IConfigAccess getDialogConfigAccess();
	
	/**
	 * The editor component is created for one editable item, with the handler and embedding style
	 * the caller passes in.
	 */
	IStyledDocumentEditorComponent createStyledDocumentEditorComponent(DefaultDirectEditEditor.IHandler handler, IDirectEditableItem item, int embeddingStyle);
}
