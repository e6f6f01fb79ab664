/*
 * Exception whose meaning is an int type code rather than a message string. The constructor
 * fetches the content bundle for the current interface locale, so the text is resolved in the
 * locale that was active when the exception was created. getMessage maps each of the nine codes 0
 * through 8 to its own bundle key. getType lets callers branch on the code without parsing text.
 */
package com.quadetro.aris.client.components.jupiter.jupiterom;

import com.quadetro.aris.client.components.jupiter.content.properties.AContentBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This class is the exception class for the Jupiter database layer
 */
public class AJupiterException extends Exception {

	/**
	 * Allowed values for type; each one selects one bundle key in getMessage.
	 */
	public static final int IS_ALREADY_LOCKED = 0;
	public static final int KEYSTRING_IS_NULL = 1;
	public static final int MNEMONIC_NULL = 2;
	public static final int VALUE_NULL = 3;
	public static final int ERRORTYPE_NULL = 4;
	public static final int DESCRIPTION_NULL = 5;
	public static final int NO_CONTROL_SELECTED = 6;
	public static final int NO_DEVENG_VALUE = 7;
	public static final int KEY_ALLREADY_EXIST = 8;

	private int type;
	private IResourceBundle m_bundle;

	public AJupiterException(int type) {
		this.type = type;
		// The bundle is fetched once per exception here, not each time getMessage is called.
		m_bundle = AContentBundle.getBundle(ALocale.getInterfaceLocale(null));
	}

	/**
	 * Returns the code exactly as passed to the constructor, even when it is not one of the listed
	 * constants.
	 */
	public int getType() {
		return type;
	}

	@Override
	public String getMessage() {
		StringBuffer message = new StringBuffer();
		message.append("");
		// There is no default branch, so a type outside 0 through 8 makes getMessage return an
		// empty string.
		switch (type) {
		case IS_ALREADY_LOCKED:
			message.append(m_bundle
					.getString("CONTENT_PANEL_IS_LOCKED_ERROR.ERR"));
			break;
		case KEYSTRING_IS_NULL:
			message.append(m_bundle
					.getString("CONTENT_PANEL_KEYSTRING_NULL_ERROR.ERR"));
			break;
		case MNEMONIC_NULL:
			message.append(m_bundle
					.getString("CONTENT_PANEL_MNEMONIC_NULL_ERROR.ERR"));
			break;
		case VALUE_NULL:
			message.append(m_bundle
					.getString("CONTENT_PANEL_VALUE_NULL_ERROR.ERR"));
			break;
		case ERRORTYPE_NULL:
			message.append(m_bundle
					.getString("CONTENT_PANEL_ERRORTYPE_NULL_ERROR.ERR"));
			break;
		case DESCRIPTION_NULL:
			message.append(m_bundle
					.getString("CONTENT_PANEL_DESCRIPTION_NULL_ERROR.ERR"));
			break;
		case NO_CONTROL_SELECTED:
			message.append(m_bundle
					.getString("CONTENT_PANEL_NO_CONTROL_ERROR.ERR"));
			break;
		case NO_DEVENG_VALUE:
			message.append(m_bundle
					.getString("CONTENT_PANEL_NO_DEVENG_VALUE_ERROR.ERR"));
			break;
		case KEY_ALLREADY_EXIST:
			message.append(m_bundle
					.getString("CONTENT_PANEL_NO_KEY_ALLREADY_EXIST_ERROR.ERR"));
			break;
		}
		return message.toString();
	}
}
