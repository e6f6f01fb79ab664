package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

/**
 * Ein Panel zum Einschränken eines Sets mit Hilfe einer Liste von Attributbedingungen.
 */
public class ADefaultRestrictAttrsPanelExt extends ARestrictAttrsPanelExt {
	/**
	 * @param container der Client-Container.
	 * @param parentFrame der Parent des Dialoges.
	 * @param locale die Locale für die GUI-Texte.
	 * @param method die Methode zur Auswertung der Attribute.
	 */
	public ADefaultRestrictAttrsPanelExt(IClientContainer container, Frame parentFrame, Locale locale, IAttributeMethod method) {
		super(container, parentFrame, locale, method);
	}

	/**
	 * @param container der Client-Container.
	 * @param parentFrame der Parent des Dialoges.
	 * @param locale die Locale für die GUI-Texte.
	 * @param method die Methode zur Auswertung der Attribute.
	 * @param modelOCC Art der Restriktion (Modell oder Objekt).
	 * @param objectTypeNums die Objekttypnummern.
	 */
	public ADefaultRestrictAttrsPanelExt(IClientContainer container, Frame parentFrame, Locale locale, IAttributeMethod method, int modelOCC, int[] objectTypeNums) {
		// Overloads without an options argument fall back to fresh default text options.
		this(container, parentFrame, locale, method, modelOCC, objectTypeNums, new ADefaultTextAttrsOptions())
	;}

	/**
	 * @param container der Client-Container.
	 * @param parentFrame der Parent des Dialoges.
	 * @param locale die Locale für die GUI-Texte.
	 * @param method die Methode zur Auswertung der Attribute.
	 * @param modelOCC Art der Restriktion (Modell oder Objekt).
	 * @param objectTypeNums die Objekttypnummern.
	 * @param options Optionen für Zeichenketteneigenschaften der Attribute dieses Panels
	 */
	public ADefaultRestrictAttrsPanelExt(IClientContainer container, Frame parentFrame, Locale locale, IAttributeMethod method, int modelOCC, int[] objectTypeNums, ITextAttrsOptions options) {
		// Passing the model/object kind and type numbers hands the choice of offered attributes to
		// the base class.
		super(container, parentFrame, locale, method, modelOCC, objectTypeNums, options);
	}
	
	/**
	 * @param container der Client-Container.
	 * @param parentFrame der Parent des Dialoges.
	 * @param resBundle ist das ResourceBundle, welches zur Lokalisierung der GUI-Texte verwendet wird.
	 * @param method die Methode zur Auswertung der Attribute.
	 */
	public ADefaultRestrictAttrsPanelExt(IClientContainer container, Frame parentFrame, IResourceBundle resBundle, IAttributeMethod method) {
		super(container, parentFrame, resBundle, method);
	}

	/**
	 * @param container der Client-Container.
	 * @param parentFrame der Parent des Dialoges.
	 * @param resBundle ist das ResourceBundle, welches zur Lokalisierung der GUI-Texte verwendet wird.
	 * @param method die Methode zur Auswertung der Attribute.
	 * @param modelOCC Art der Restriktion (Modell oder Objekt).
	 * @param objectTypeNums die Objekttypnummern.
	 */
	public ADefaultRestrictAttrsPanelExt(IClientContainer container, Frame parentFrame, IResourceBundle resBundle, IAttributeMethod method, int modelOCC, int[] objectTypeNums) {
		// Same as the Locale variant, but takes an already resolved resource bundle.
		this(container, parentFrame, resBundle, method, modelOCC, objectTypeNums, new ADefaultTextAttrsOptions());
	}
	
	/**
	 * @param container der Client-Container.
	 * @param parentFrame der Parent des Dialoges.
	 * @param resBundle ist das ResourceBundle, welches zur Lokalisierung der GUI-Texte verwendet wird.
	 * @param method die Methode zur Auswertung der Attribute.
	 * @param modelOCC Art der Restriktion (Modell oder Objekt).
	 * @param objectTypeNums die Objekttypnummern.
	 * @param options Optionen für Zeichenketteneigenschaften der Attribute dieses Panels
	 */
	public ADefaultRestrictAttrsPanelExt(IClientContainer container, Frame parentFrame, IResourceBundle resBundle, IAttributeMethod method, int modelOCC, int[] objectTypeNums, ITextAttrsOptions options) {
		super(container, parentFrame, resBundle, method, modelOCC, objectTypeNums, options);
	}

	public ADefaultRestrictAttrsPanelExt(IClientContainer container, Frame parentFrame, Locale locale, IAttributeMethod method, int modelOCC, int[] objectTypeNums, int[] selObjectTypeNums) {
		// Fills in default text options; the preselected types are passed on unchanged.
		this(container, parentFrame, locale, method, modelOCC, objectTypeNums, selObjectTypeNums, new ADefaultTextAttrsOptions());
	}
	/**
	 * @param container der Client-Container.
	 * @param parentFrame der Parent des Dialoges.
	 * @param locale die Locale für die GUI-Texte.
	 * @param method die Methode zur Auswertung der Attribute.
	 * @param modelOCC Art der Restriktion (Modell oder Objekt).
	 * @param objectTypeNums die Objekttypnummern.
	 * @param selObjectTypeNums durch einen Nutzer bereits selektierten Attribute
	 * @param options Optionen für Zeichenketteneigenschaften der Attribute dieses Panels
	 */
	public ADefaultRestrictAttrsPanelExt(IClientContainer container, Frame parentFrame, Locale locale, IAttributeMethod method, int modelOCC, int[] objectTypeNums, int[] selObjectTypeNums, ITextAttrsOptions options) {
		super(container, parentFrame, locale, method, modelOCC, objectTypeNums, selObjectTypeNums, options);
	}

	/**
	 * @param container der Client-Container.
	 * @param parentFrame der Parent des Dialoges.
	 * @param resBundle ist das ResourceBundle, welches zur Lokalisierung der GUI-Texte verwendet wird.
	 * @param method die Methode zur Auswertung der Attribute.
	 * @param modelOCC
	 * Art der Restriktion (Modell oder Objekt).
	 * @param objectTypeNums die Objekttypnummern.
	 * @param selObjectTypeNums
	 * durch einen Nutzer bereits selektierten Attribute
	 */
	public ADefaultRestrictAttrsPanelExt(IClientContainer container, Frame parentFrame, IResourceBundle resBundle, IAttributeMethod method, int modelOCC, int[] objectTypeNums, int[] selObjectTypeNums) {
		this(container, parentFrame, resBundle, method, modelOCC, objectTypeNums, selObjectTypeNums, new ADefaultTextAttrsOptions());
	}
	
	/**
	 * @param container der Client-Container.
	 * @param parentFrame der Parent des Dialoges.
	 * @param resBundle ist das ResourceBundle, welches zur Lokalisierung der GUI-Texte verwendet wird.
	 * @param method die Methode zur Auswertung der Attribute.
	 * @param modelOCC Art der Restriktion (Modell oder Objekt).
	 * @param objectTypeNums die Objekttypnummern.
	 * @param selObjectTypeNums durch einen Nutzer bereits selektierten Attribute
	 * @param options Optionen für Zeichenketteneigenschaften der Attribute dieses Panels
	 */
	public ADefaultRestrictAttrsPanelExt(IClientContainer container, Frame parentFrame, IResourceBundle resBundle, IAttributeMethod method, int modelOCC, int[] objectTypeNums, int[] selObjectTypeNums, ITextAttrsOptions options) {
		super(container, parentFrame, resBundle, method, modelOCC, objectTypeNums, selObjectTypeNums, options);
	}

	/**
	 * @return IAttrsRestriction kapselt alle Einschränkungen, die ein Nutzer über dieses Panel vorgenommen hat.
	 */
	public IAttrsRestriction getAttrsRestriction() {
		// Builds a new options object and a new restriction on every call from the current check
		// boxes, combination and table rows. Repeated calls never return the same instance.
		ATextAttrsOptions options = new ATextAttrsOptions();
		options.setCaseSensitive(isCaseSensitive());
		options.setIgnoreDelimiters(ignoreDelimiters());
		options.setMatchPattern(matchPattern());
		AAttrsRestriction attrsRestrict = new AAttrsRestriction();
		attrsRestrict.setIsAndCombined(isAndCombined());
		attrsRestrict.setAttrsConditions(getRestrictedAttrs());
		attrsRestrict.setTextAttrsOptions(options);

		return attrsRestrict;
	}
	
	/**
	 * Returning null for these three keys hides the matching operators. The comparison ignores
	 * ext, so a key is suppressed whatever suffix is asked for. Every other key goes through the
	 * base lookup, RES_KEY + key + ext. The base constructor already builds its labels through
	 * this method, so the override applies from the start.
	 */
	protected String getString(String key, String ext) {
		// Operator "größer gleich" & Co. nicht anbieten
		if (key.compareTo("AttrIsGreaterOrEqual") == 0 || // $NON-NLS-1$
			key.compareTo("AttrIsLessOrEqual") == 0 ||    // $NON-NLS-1$
			key.compareTo("AttrIsNotEqual") == 0	    // $NON-NLS-1$
			) { 
			return null;
		} else {
			return super.getString(key, ext);
		}
	}
	
	protected ARestrictAttrsTable createRestrictAttrsTable() {
		// Runs from the base constructor through addAttrsTable, before this class's constructor
		// body. It sets the inherited m_RestrictAttrsTable that the rest of the panel relies on.
		m_RestrictAttrsTable = new ARestrictAttrsTableSemCheck(m_ParentFrame, m_ClientContainer
				.getLocaleController().getSystemLocale(), this, m_ResBundle, m_Method);
		return m_RestrictAttrsTable;
	}
	
    public void setReadOnly(boolean bReadOnly) {
        // The base call updates the panel flag, check boxes and radio buttons first.
        super.setReadOnly(bReadOnly);
        m_RestrictAttrsTable.setReadOnly(bReadOnly);
    }
}
