package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.ACharacterPropertyPage;
import com.quadetro.reportdesigner.client.gui.ADialogHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

/**
 * Edits the character format of the selection (or of the selected table cells) in a dialog.
 */
public class ACharacterPropertiesAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;

	public ACharacterPropertiesAction(IActionHandler actionHandler)
	{
		super("Character...");
		m_ActionHandler = actionHandler;
	}

	public void actionPerformed(ActionEvent e)
	{
		AReportTextPane pane = m_ActionHandler.getActivTextPane();
		if (pane == null)
		{
			return;
		}
		final ACharacterPropertyPage page = new ACharacterPropertyPage(m_ActionHandler.getLocale(), new SimpleAttributeSet(pane.getInputAttributes()),
				m_ActionHandler);
		if (!ADialogHelper.showDialog(m_ActionHandler.getParentFrame(pane), page.getTitle(), page.getGuiPanel()))
		{
			return;
		}
		page.apply();
		if (!page.isDataChangedByUser())
		{
			return;
		}
		final AttributeSet data = page.getData();
		m_ActionHandler.createMultiAction(new StyledEditorKit.StyledTextAction("character-properties")
		{
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent event)
			{
				javax.swing.JEditorPane editor = getEditor(event);
				if (editor == null)
				{
					return;
				}
				setCharacterAttributes(editor, data, false);
				if (page.isBackgroundTransparent() && editor instanceof javax.swing.JTextPane)
				{
					javax.swing.JTextPane tp = (javax.swing.JTextPane) editor;
					int start = tp.getSelectionStart();
					int end = tp.getSelectionEnd();
					for (int pos = start; pos < end; pos++)
					{
						SimpleAttributeSet attrs = new SimpleAttributeSet(tp.getStyledDocument().getCharacterElement(pos).getAttributes());
						if (attrs.isDefined(StyleConstants.Background))
						{
							attrs.removeAttribute(StyleConstants.Background);
							tp.getStyledDocument().setCharacterAttributes(pos, 1, attrs, true);
						}
					}
				}
			}
		}).actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, ""));
	}
}
