package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IResourceHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

/** 
* Der <code>DefaultResourceHandler</code> führt die eigentliche Arbeit bei <code>resourceHandler</code> eines <code>Designers</code> durch. <br/>
*/
public class DefaultResourceHandler implements IResourceHandler {

	/*
	 * Attribute
	 */

	/** 
	 * Instanz von <code>DesignerDocument</code> <br/>
	 */
	private final DesignerDocument m_designerDocument;

	/*
	 * Methoden
	 */

	/** 
	 * Erzeugt eine Instanz von <code>DefaultResourceHandler</code>. Die Instanz von <code>DesignerDocument</code> wird im Konstruktur an die instanzspezifische Zugriffsmethode weitergereicht und dazu zuvor auf <code>null</code> überprüft. <br/>
	 *
	 * @param p_designerDocument	das zugehörige <code>DesignerDocument</code>
	 */
	public DefaultResourceHandler(DesignerDocument p_designerDocument) {

		//Parameterübernahme
		ADebug.Assert(p_designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
		m_designerDocument = p_designerDocument;
	}

	/**
	 * Liefert den lokalisierten String, der zu der im ResourceString enthaltenen ID gehört. <br/>
	 *  
	 * @param p_resourceString	der zu ermittelnde String
	 * @param p_arguments	ein Array, das alle Parameter enthält, die in Formatanweisungen enthalten sind
	 * 
	 * @return der geforderte String. Ist <code>p_resourceString</code> <code>null</code>, wird DefaultValues.RESOURCE_STRING_NOT_FOUND geliefert.
	 */
	public String getString(ResourceString p_resourceString, String[] p_arguments) {
		// The bundle is fetched on every call with the document's current locale. A locale change
		// takes effect without recreating this handler.
		IResourceBundle resourceBundle;

		// A null resource string yields the placeholder instead of a lookup, so callers always get
		// some text back.
		if (p_resourceString == null) {
			return DefaultValues.RESOURCE_STRING_NOT_FOUND;
		}

		//ResourceBundle mit dem im Dokument eingestellten Locale holen.
		resourceBundle = BaseDesignerResourceBundle.getBundle(m_designerDocument.getEnvironmentController().getLocale());

		//Nur formatieren, wenn Argumente vorhanden sind
		if (p_arguments != null && 0 < p_arguments.length) {
			// Formatting runs only when at least one argument is given. A null or empty array
			// takes the plain lookup, and the text is returned unformatted.
			return resourceBundle.formatString(p_resourceString.getIdentifier(), p_arguments);
		} else {
			return resourceBundle.getString(p_resourceString.getIdentifier());
		}
	}

	/**
	 * Liefert den lokalisierten Mnemonic-Wert, der zu der im ResourceString enthaltenen ID gehört. <br/>
	 *  
	 * @param p_resourceString	der zu ermittelnde Mnemonic-String
	 * 
	 * @return der geforderte Mnemonic-Wert. Ist <code>p_resourceString</code> <code>null</code>, wird DefaultValues.MNEMONIC_NOT_FOUND geliefert.
	 */
	public char getMnemonic(ResourceString p_resourceString) {
		// The same per-call locale lookup applies as in getString.
		IResourceBundle resourceBundle;

		if (p_resourceString == null) {
			// A null resource string yields the fixed "not found" mnemonic rather than a lookup.
			return DefaultValues.MNEMONIC_NOT_FOUND;
		}

		//ResourceBundle mit dem im Dokument eingestellten Locale holen.
		resourceBundle = BaseDesignerResourceBundle.getBundle(m_designerDocument.getEnvironmentController().getLocale());

		return resourceBundle.getMnemonic(p_resourceString.getIdentifier());
	}

	/**
	 * Liefert den Wert von <code>getDesignerDocument()</code>. <br/>
	 * @return Das Dokument, zu dem der <code>ResourceHandler</code> gehört
	 */
	protected final DesignerDocument getDesignerDocument() {
		return m_designerDocument;
	}
}
