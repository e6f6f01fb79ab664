/*
 * Supplies a designer document's environment: its locale, the outermost frame around the designer
 * component, focus handling, help type, dialog configuration, a plain text editor for direct
 * editing, and a property store. Property calls are forwarded one to one to an IPropertyManager.
 * That manager starts as a new PropertyManager and can be replaced with setPropertyManager, after
 * which every forwarding method works on the replacement. Event notification, help and spell
 * checking have no behaviour here. After dispose the document and locale are cleared, so
 * getParentFrame and getDesignerDocument must not be relied on afterwards.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.core.DialogConfigAccess;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.aris.common.basedesigner.properties.PropertyManager;
import com.quadetro.aris.common.basedesigner.properties.PropertyManagerHelper;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.spellchecker.ISpellChecker;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * Standard-Klasse fuer die Environment-Controller.
 */
public class DefaultEnvironmentController implements IEnvironmentController
{
	/**
	 * Document whose designer component is the starting point of the frame search; it is cleared
	 * by dispose.
	 */
	private DesignerDocument m_designerDocument;
	private Locale m_locale;
	/**
	 * Target of all property delegation; it is replaceable at runtime, so callers should not cache
	 * it across a setPropertyManager call.
	 */
	private IPropertyManager m_propertyManager;

	/**
	 * Konstruktor.
	 * 
	 * @param designerDocument Dokument.
	 * @param locale Locale.
	 */
	public DefaultEnvironmentController(final DesignerDocument designerDocument,
		final Locale locale)
	{
		ADebug.Assert(null != designerDocument,
			"Parameter \"designerDocument\" darf nicht null sein.");
		ADebug.Assert(null != locale, "Parameter \"locale\" darf nicht null sein!");

		m_designerDocument = designerDocument;
		m_locale = locale;
		m_propertyManager = new PropertyManager();
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#getLocale()
	 */
	public Locale getLocale()
	{
		return m_locale;
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#getParentFrame()
	 */
	public Frame getParentFrame()
	{
		final JComponent component = m_designerDocument.getDesignerComponent().getJComponent();

		// The walk starts at the component's parent and climbs to the top of the hierarchy. It
		// does not stop at the first frame, so with nested frames the outermost one is returned,
		// and null is returned when the component is not inside any frame.
		Container root = component.getParent();
		Frame rtn = null;
		while (null != root)
		{
			if (root instanceof Frame)
			{
				rtn = (Frame)root;
			}

			root = root.getParent();
		}
		return rtn;
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#notifyEvent(INotifyEvent)
	 */
	public void notifyEvent(final INotifyEvent event)
	{
		// Im Standardfall werden keine Events behandelt.
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#setFocus(Component)
	 */
	public void setFocus(final Component comp)
	{
		// The component must not be null; focus is requested directly, with no check of visibility
		// or focusability here.
		comp.requestFocus();
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#getHelpType()
	 */
	public int getHelpType()
	{
		// No help type is configured in the default environment.
		return DefaultValues.HELPTYPE_NOT_SET;
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#dispose()
	 */
	public void dispose()
	{
		m_designerDocument = null;
		m_locale = null;

		// The manager is disposed only when it is a separate object from this controller; the
		// reference itself is kept.
		if (this != m_propertyManager)
		{
			m_propertyManager.dispose();
		}
	}

	/**
	 * Methode fuer IPropertyManager
	 * 
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#getPropertyNames()
	 * @return Enumeration von Strings.
	 */
	public Enumeration getPropertyNames()
	{
		return m_propertyManager.getPropertyNames();
	}

	/**
	 * Methode fuer IPropertyManager
	 * 
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#getProperty(String)
	 * @param name Property-Name.
	 * @return Wert zur mit property-Name Key verknuepften Property.
	 */
	public String getProperty(final String name)
	{
		return m_propertyManager.getProperty(name);
	}

	/**
	 * Methode fuer IPropertyManager
	 * 
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#setProperty(String,
	 *      String, Object)
	 * @param name Property-Name.
	 * @param value Wert.
	 * @param changedSource Ursprung der Veraenderungen.
	 */
	public void setProperty(final String name, final String value,
		final Object changedSource)
	{
		m_propertyManager.setProperty(name, value, changedSource);
	}

	/**
	 * Methode fuer IPropertyManager
	 * 
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#getTemporaryProperty(String)
	 * @param name Property-Name.
	 * @return Object mit Wert fuer den Namen name.
	 */
	public Object getTemporaryProperty(final String name)
	{
		return m_propertyManager.getTemporaryProperty(name);
	}

	/**
	 * Methode fuer IPropertyManager
	 * 
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#setTemporaryProperty(String,
	 *      Object)
	 * @param name Property-Name.
	 * @param value Property des Objektes.
	 */
	public void setTemporaryProperty(final String name, final Object value)
	{
		m_propertyManager.setTemporaryProperty(name, value);
	}

	/**
	 * Methode fuer IPropertyManager
	 * 
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#addListener(com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener)
	 * @param listener IPropertyChangeListener.
	 */
	public void addListener(IPropertyChangeListener listener)
	{
		m_propertyManager.addListener(listener);
	}

	/**
	 * Methode fuer IPropertyManager
	 * 
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#removeListener(com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener)
	 * @param listener IPropertyChangeListener.
	 */
	public void removeListener(IPropertyChangeListener listener)
	{
		m_propertyManager.removeListener(listener);
	}

	/**
	 * Methode fuer IPropertyManager
	 * 
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#getListener()
	 * @return Feld der Listener.
	 */
	public IPropertyChangeListener[] getListener()
	{
		return m_propertyManager.getListener();
	}

	/**
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#getPropertyManager()
	 */
	public IPropertyManager getPropertyManager()
	{
		return m_propertyManager;
	}

	/**
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#setPropertyManager(com.quadetro.aris.common.basedesigner.properties.IPropertyManager,
	 *      boolean)
	 */
	public void setPropertyManager(final IPropertyManager propertyManager,
		final boolean transferListeners)
	{
		ADebug.Assert(null != propertyManager,
			"Parameter \"propertyManager\" darf nicht null sein!");

		// Setting the current manager again changes nothing and transfers no listeners.
		if (m_propertyManager != propertyManager)
		{
			if (transferListeners)
			{
				// The new and the current manager are passed to
				// PropertyManagerHelper.transferListener before the swap, while the old manager is
				// still reachable.
				PropertyManagerHelper.transferListener(propertyManager,
					m_propertyManager, false);
			}
			m_propertyManager = propertyManager;
		}
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#getDialogConfigAccess()
	 */
	public IConfigAccess getDialogConfigAccess()
	{
		// The same shared dialog configuration is returned regardless of the document.
		return DialogConfigAccess.getDialogConfigAccess();
	}

	/**
	 * Liefert das Designer Dokument_
	 * 
	 * @return DesignerDokument.
	 */
	protected final DesignerDocument getDesignerDocument()
	{
		return m_designerDocument;
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#createStyledDocumentEditorComponent(DefaultDirectEditEditor.IHandler,
	 *      IDirectEditableItem, int)
	 */
	public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(
		final DefaultDirectEditEditor.IHandler editorHandler,
		final IDirectEditableItem editable, final int maxStringLength)
	{
		// The handler, editable item and maximum length are ignored; each call gets a new plain
		// ATextArea, and stopping the editor does nothing.
		return new IStyledDocumentEditorComponent()
		{
			private final ATextArea m_textArea = new ATextArea();

			public JTextComponent getTextEditor()
			{
				return m_textArea;
			}

			public void stopEditor()
			{
			}
		};
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#getSpellChecker()
	 */
	public ISpellChecker getSpellChecker()
	{
		// No spell checker is provided by the default environment.
		return null;
	}
}
