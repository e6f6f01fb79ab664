/*
 * Represents one language's entry in a font style sheet: a Locale, a display name and a graphics
 * font. Each setter changes the local field first and then saves the whole parent sheet through
 * the handler's editFont, which reads this node's current values. If saving fails, the old value
 * is restored before the exception is rethrown, so a failed save leaves the node as it was.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.fontstylesheets;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.ATooltipHolder;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleNode;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Locale;

public class AFontStyleNode extends ATooltipHolder implements IFontStyleNode {

	private AFontStyleAccessHandler m_handler;
	private AFontStyleSheetInfo m_fontStyleSheet;
	private AGraphicsFont m_font;
	private Locale m_locale;
	private String m_name;
	private INodeId m_nodeId;

	public AFontStyleNode(AFontStyleAccessHandler handler, AFontStyleSheetInfo styleSheet,
			AGraphicsFont font, Locale locale, String name, INodeId nodeId) {
		super();
		m_handler = handler;
		m_fontStyleSheet = styleSheet;
		m_font = font;
		m_locale = locale;
		m_name = name;
		m_nodeId = nodeId;
	}
	
	public void setGraphicsFont(AGraphicsFont font) throws AAdminException {
		AGraphicsFont oldFont = m_font;
		m_font = font;
		try {
			m_handler.editFont(m_nodeId.getDatabaseContext(), m_fontStyleSheet);
		}catch(AAdminException e) {
			m_font = oldFont;
			throw e;
		}
	}
	
	/**
	 * An unchanged name skips the server round trip; setGraphicsFont has no such check and always
	 * saves.
	 */
	public void setName(String name) throws AAdminException {
		if(m_name.equals(name)) {
			return;
		}
		String oldname= m_name;
		m_name = name;
		try {
			m_handler.editFont(m_nodeId.getDatabaseContext(), m_fontStyleSheet);
		}catch(AAdminException e) {
			m_name = oldname;
			throw e;
		}
	}

	public Locale getLocale() {
		return m_locale;
	}

	public AGraphicsFont getGraphicsFont() {
		return m_font;
	}

	public String getName() {
		return m_name;
	}
	
	public INodeId getFontStyleNodeId() {
		return m_nodeId;
	}

}
