package com.quadetro.framework.dialogframework;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.plaf.classic.AClassicLookAndFeel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialog;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;

import java.awt.Component;
import java.awt.GridBagConstraints;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Example of the GUI framework as a client uses it: a dialog of the dialog framework with one page
 * of framework controls. The handler of the dialog is also the handler of its page, which is valid,
 * and so OK enabled, only while a name is entered.
 * <p>
 * Run: java -cp ... com.quadetro.framework.dialogframework.ADialogFrameworkExample
 */
public class ADialogFrameworkExample extends ADefaultActionDialogHandler {

	final ITextField m_name = AGuiFramework.createTextField();
	final IComboBox m_language = AGuiFramework.createComboBox("English", "Deutsch", "Français");
	final ICheckBox m_notify = AGuiFramework.createCheckBox("Notify me", 'N', true);
	final IDialogFrameworkPage m_page;

	ADialogFrameworkExample() {
		super("Example", "EXAMPLE.DIALOG", null, false);
		m_page = ADialogFramework.createPage(this, "HID.EXAMPLE", "EXAMPLE.PAGE", "Example");

		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(AGuiFramework.createLabel("Name:", 'a', null), GridBagConstraints.NONE);
		row.add(m_name, GridBagConstraints.HORIZONTAL);
		m_page.add(row);

		row = AGuiFramework.createRow();
		row.add(AGuiFramework.createLabel("Language:", 'L', null), GridBagConstraints.NONE);
		row.add(m_language, GridBagConstraints.HORIZONTAL);
		m_page.add(row, 5, 0);

		row = AGuiFramework.createRow();
		row.add(m_notify, GridBagConstraints.NONE);
		m_page.add(row, 5, 0);
		m_page.fillGap();
		setPages(new IPage[] { m_page });

		m_name.setName("name");
		((JTextField) m_name.getJComponent()).getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				// the dialog asks the page, and so this handler, for its state again
				fireStateHasChanged();
			}

			public void removeUpdate(DocumentEvent e) {
				fireStateHasChanged();
			}

			public void changedUpdate(DocumentEvent e) {
			}
		});
	}

	/**
	 * The page is valid while a name is entered.
	 */
	@Override
	public boolean isInValidState(IDialogFrameworkPage page) {
		return m_name.getText().trim().length() > 0;
	}

	IDialogFrameworkDialog createDialog(Component owner) {
		return ADialogFramework.createActionDialog(owner, this);
	}

	public static void main(String[] args) {
		AClassicLookAndFeel.installLookAndFeel();
		ADialogFrameworkExample example = new ADialogFrameworkExample();
		boolean ok = example.createDialog(new JFrame("Example")).startDialog();
		System.out.println(ok ? "OK: " + example.m_name.getText() + ", " + example.m_language.getSelectedItem() + ", notify "
				+ example.m_notify.isSelected() : "cancelled");
		System.exit(0);
	}
}
