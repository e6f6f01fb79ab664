/*
 * Delegates template lookups to AConfigurationProviderModel and, for _getTemplate, also loads the
 * fonts the template's symbol attribute styles refer to through IFont. getTemplateInfos converts
 * the Locale to a numeric locale id and reads from the working area. _getTemplate calls
 * getTemplate, collects the distinct font GUIDs, fetches them in one getFonts call and wraps
 * template and fonts in ATemplateData. Each public method fails with code 61002 when the model is
 * null.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.common.IDebug;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.IInfo;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.config.template.ITemplateData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.config.IConfigurationProviderExceptionIDs;
import com.quadetro.aris.server.config.IFont;
import com.quadetro.aris.server.config.IFontStruct;
import com.quadetro.aris.server.config.ITemplate;
import com.quadetro.aris.server.config.ITemplateStruct;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

final class ATemplate implements ITemplate , IConfigurationProviderExceptionIDs ,IDebug {

	private final AConfigurationProviderModel m_Model;
	/**
	 * Used only by _getTemplate and never checked for null; a null value ends up caught there and
	 * leaves the fonts null.
	 */
	private IFont m_FontAccess;

	/**
	 * Create new instance of <code>ATemplate</code>.
	 * 
	 * @param model
	 *            the <code>AConfigurationProviderModel</code> the execution of
	 *            the methods is delegated to
	 */
	protected ATemplate(final AConfigurationProviderModel model, IFont fontAccess) {
		m_Model = model;
		m_FontAccess = fontAccess;
	}

	/**
	 * @see com.quadetro.aris.server.config.ITemplate#getTemplateInfos(java.util.Locale)
	 */
	public IInfo[] getTemplateInfos(Locale locale)
			throws AConfigurationProviderException {

		if (m_Model == null)
			throw new AConfigurationProviderException(
					61002, null);

		// The model expects a numeric locale id, not a Locale, so the conversion must happen
		// before the call.
		int lcid = ALocaleConverter.getLocaleId(locale);
		try {
			// A model failure is printed and rethrown to the caller.
			return m_Model.getTemplateInfos(lcid,AArchiveSequenceInfo.WORKING_AREA);
		} catch (AConfigurationProviderException e1) {
			e1.printStackTrace();
			throw e1;
		}
	}
	/**
	 * @see com.quadetro.aris.server.config.ITemplate#getTemplate(com.quadetro.aris.common.datatypes.IGUID)
	 */
	public ITemplateStruct getTemplate(IGUID guid)
			throws AConfigurationProviderException {

		if (m_Model == null)
			throw new AConfigurationProviderException(
					61002, null);

		return m_Model.getTemplate(guid);
	}
	/**
	 * @see com.quadetro.aris.server.config.ITemplate#_getTemplate(com.quadetro.aris.common.datatypes.IGUID)
	 */
	public ITemplateData _getTemplate(IGUID guid)
			throws AConfigurationProviderException {

		if (m_Model == null)
			throw new AConfigurationProviderException(
					61002, null);

		ITemplateStruct template = null;

		// Any exception while loading the template is passed on to the caller.
		template = getTemplate(guid);

		// The HashSet drops repeated GUIDs, so a font shared by several styles is requested once;
		// this relies on IGUID's equals and hashCode.
		Set fonts = new HashSet();

		// A template with a null symbol array contributes no fonts and leads to the empty-array
		// branch below.
		if (template.getSymbols() != null) {

			for (int i = 0; i < template.getSymbols().length; i++) {

				// Symbols whose attribute style array is null are skipped instead of failing.
				if (template.getSymbols()[i].getAttrStyles() != null) {
					IAttrStyle[] styles = template.getSymbols()[i]
							.getAttrStyles();

					for (int a = 0; a < styles.length; a++)
						fonts.add(styles[a].getFontGuid());
				}
			}
		}
		IFontStruct[] _fontStruct = null;

		try {
			// When no style names a font, getFonts is not called and the result is an empty array,
			// not null.
			if (fonts.size() != 0) {
				// The array is sized exactly to the set, so toArray fills it in place.
				IGUID[] _guid = new IGUID[fonts.size()];
				fonts.toArray(_guid);
				_fontStruct = m_FontAccess
						.getFonts(_guid);

			} else
				_fontStruct = new IFontStruct[0];
		} catch (Exception _e) {
			// fonts stay null if they cannot be loaded
		}

		// The font array is null if loading failed, including when m_FontAccess is null, since the
		// resulting NullPointerException is caught above; it is empty when no fonts were needed.
		return new ATemplateData(template, _fontStruct);
	}

	
}
