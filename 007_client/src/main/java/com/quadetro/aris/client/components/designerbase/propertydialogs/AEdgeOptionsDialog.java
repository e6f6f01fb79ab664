/*
 * Builds a single-page property dialog for edge options. It loads the designer bundle for the
 * locale and wraps an AEdgeOptionsPage in an AOptionsDialogHandler titled with the edges tab text.
 * startDialog() shows the dialog and returns its result.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

public class AEdgeOptionsDialog {
	
	private APropertyDialog m_dialog;
	
	/**
	 * Passing null standardOptions makes the page run outside the property dialog, without the
	 * standard choice or preview.
	 */
	public AEdgeOptionsDialog(Frame parent, Locale locale, IEdgeOptions options, IEdgeOptions standardOptions, boolean readOnly)
	{
		IResourceBundle m_bundle = ADesignerBundle.getBundle(locale);
		
		AEdgeOptionsPage page = new AEdgeOptionsPage(m_bundle,
				options, standardOptions, readOnly);
		AOptionsDialogHandler handler = new AOptionsDialogHandler(
				m_bundle.getString("ID_AOPTION_DIALOG.NewModel.Edges.TAB"),
				"AEdgeOptionsDialog",
				page);
		m_dialog = new APropertyDialog(parent, handler);
	}
	
	public boolean startDialog() {
		return m_dialog.startDialog();
	}

}
