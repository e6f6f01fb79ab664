/*
 * Declares what a designer document draws from its environment: locale, parent frame, focus, event
 * notification, help type, dialog config access and spell checker. The interface is itself an
 * IPropertyManager and also exposes a replaceable property manager. setPropertyManager takes a
 * flag that decides whether listeners are moved to the new manager. It also creates a styled
 * document editor component for an editable item, limited to a maximum string length.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.events.INotifyEvent;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.spellchecker.ISpellChecker;

import java.awt.Component;
import java.awt.Frame;
import java.util.Locale;

public abstract interface IEnvironmentController
  extends IDesignerDocumentController, IPropertyManager
{
  public abstract Locale getLocale();
  
  public abstract Frame getParentFrame();
  
  public abstract void notifyEvent(INotifyEvent event);
  
  public abstract void setFocus(Component comp);
  
  public abstract int getHelpType();
  
  public abstract void setPropertyManager(IPropertyManager propertyManager, boolean transferListeners);
  
  public abstract IPropertyManager getPropertyManager();
  
  public abstract IConfigAccess getDialogConfigAccess();
  
  public abstract IStyledDocumentEditorComponent createStyledDocumentEditorComponent(DefaultDirectEditEditor.IHandler editorHandler, IDirectEditableItem editable, int maxStringLength);
  
  public abstract ISpellChecker getSpellChecker();
}
