package com.quadetro.aris.client.components.patterns.dialogs;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.container.IClientSettingsPlugin;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.text.JTextComponent;

/**
 * Dialog that asks for a new pattern's name and two flags. Build it, call show(), then read
 * getName(), useTemplate() and useForAllModelTypes(), which read the page's widgets directly.
 */
public class ACreateNewPatternDialog
{

	private APatternInputDialog m_dialog;
	private IResourceBundle m_bundle;

	class ACreateNewPatternDialogHandler extends ADefaultInputDialogHandler
	{
		public ACreateNewPatternDialogHandler(String titleKey, String helpId, IPage firstPage)
		{
			super(titleKey, helpId, firstPage);
		}

		/**
		 * This method is called to determine if the help button should
		 * be disabled for the dialog.
		 *
		 * @return true if the help button should be disabled,
		 *         false otherwise.
		 */
		public boolean hideHelpButton()
		{
			return false;
		}

		/**
		 * This method is called to determine if the resize support
		 * should be activated for newly opened dialogs.
		 *
		 * @return true if the dialog should be resizable,
		 *         false otherwise.
		 */
		public boolean isResizeable()
		{
			return false;
		}
		/**
		 * This method is called to determine whether the dialog should
		 * have a single action or an ok/cancel pair of actions.
		 *
		 * @return true in case the dialog should have a single action,
		 *         false in case the dialog should have the default
		 *         ok/cancel pair of actions.
		 */
		public boolean isSingleAction()
		{
			return true;
		}

		/**
		 * Returns the dialog page size that is preferred by this input
		 * dialog handler.
		 *
		 * @return the dialog page size preferred by this input dialog
		 *         handler.
		 */
		public ADialogPageSize getPreferredPageSize()
		{
			return new ADialogPageSize(200, 100);
		}

	}


	class ACreateNewPatternDialogPage extends ADefaultPage
	{
		private ATextField m_nameField;
		private ACheckBox m_useTemplateCheckBox;
		private ACheckBox m_useForAllModelTypesCheckBox;
		private static final boolean DEFAULT_FOR_USE_TEMPLATE = false;

		public String getName()
		{
			return m_nameField.getText();
		}

		public boolean isInValidState()
		{
			// A name made only of whitespace counts as invalid, but getName() returns the
			// untrimmed text.
			return m_nameField.getText().trim().length() > 0;
		}

		public ACheckBox getUseTemplateCheckBox()
		{
			return m_useTemplateCheckBox;
		}

		public ACheckBox getUseForAllModelTypesCheckBox()
		{
			return m_useForAllModelTypesCheckBox;
		}

		private ACreateNewPatternDialogPage(IClientContainer container)
		{
			ALayoutablePanel contentPanel = new ALayoutablePanel();
			m_nameField = new ATextField(m_bundle.getString("PATTERN.CREATE_PATTERN_DIALOG.DefaultName.DBI"));
			// Selects the default name so that the first keystroke replaces it.
			m_nameField.selectAll();
			container.getSpellCheckerController().getSpellChecker().createLiveSpellChecker(m_bundle.getLocale()).addTextComponents(new JTextComponent[] {m_nameField});

			ALabelPanel labelPanel = new ALabelPanel(m_bundle);
			labelPanel.add("PATTERN.CREATE_PATTERN_DIALOG.NameLabel.DBI", ALabelPosition.LEFT, m_nameField);
			contentPanel.add(labelPanel);


			m_useTemplateCheckBox = new ACheckBox(m_bundle.getString("PATTERN.CREATE_PATTERN_DIALOG.UseTemplateCheckBox.DBI"),
			                              ACreateNewPatternDialogPage.DEFAULT_FOR_USE_TEMPLATE);
			IClientSettingsPlugin clientContainerSettings = AClientRuntime.getPlugin(IClientSettingsPlugin.class);
			if(clientContainerSettings.allowChangeFlagUseTemplateForPattterns())
			{
				// The template checkbox is added only when the settings allow it. Otherwise it
				// stays hidden and unchecked, so useTemplate() returns false.
				contentPanel.add(new ARow(m_useTemplateCheckBox, AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.NONE);
			}

			m_useForAllModelTypesCheckBox = new ACheckBox(m_bundle.getString("PATTERN.CREATE_PATTERN_DIALOG.UseForAllModelTypesCheckBox.DBI"),
                                                 false);
			// When patterns are always model-type-specific, this checkbox is never shown and stays
			// unselected, so useForAllModelTypes() returns false.
			if(!clientContainerSettings.patternsAreAlwaysModelTypeSpecific())
			{
				m_useForAllModelTypesCheckBox.setSelected(false);
				contentPanel.add(new ARow(m_useForAllModelTypesCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
			}

			getContentPane().add(contentPanel);
		}

		/**
		 * Returns the dialog page size that is preferred by this dialog page.
		 *
		 * @return the dialog page size preferred by this page.
		 */
		public ADialogPageSize getPreferredSize()
		{
			return new ADialogPageSize(200, 80);
		}

		/**
		 * Returns the help id of this page.
		 *
		 * @return the help id of this page.
		 */
		public String getHelpId()
		{
			return m_bundle.getString("HID_CREATE_PATTERN_DIALOG.HLP");
		}

		protected void addChangeListener(PropertyChangeListener listener)
		{
			m_nameField.getAccessibleContext().addPropertyChangeListener(listener);
		}
	}

	class APatternInputDialog extends AInputDialog
	{

		APatternInputDialog(Component parent, IInputDialogHandler handler)
		{
			super(parent, handler);

			// This cast holds only because the handler built in the outer constructor is given an
			// ACreateNewPatternDialogPage. Any other first page fails here with a
			// ClassCastException.
			ACreateNewPatternDialogPage page = (ACreateNewPatternDialogPage)handler.getFirstPage();
			// Button states are recomputed whenever the name field's accessible properties change,
			// which includes edits to its text.
			page.addChangeListener(new PropertyChangeListener()
				{
					public void propertyChange(PropertyChangeEvent evt)
					{
						setButtonStates();
					}
				});
		}

	}

	private ACreateNewPatternDialogPage page;

	public ACreateNewPatternDialog(IResourceBundle bundle, IClientContainer container)
	{
		m_bundle = bundle;
		// The page constructor reads m_bundle, so the page must be created after the bundle is
		// assigned.
		page = new ACreateNewPatternDialogPage(container);
		ACreateNewPatternDialogHandler handler = new ACreateNewPatternDialogHandler(m_bundle.getString("PATTERN.CREATE_PATTERN_DIALOG.Title.DBT"),
            "ID_CREATE_PATTERN_DIALOG", page);
		// The handler must carry this same page: the dialog constructor casts the first page and
		// attaches its listener to it.
		m_dialog = new APatternInputDialog(container.getParentFrame(), handler);

	}

	public String getName()
	{
		return page.getName();
	}

	public boolean useTemplate()
	{
		return page.getUseTemplateCheckBox().isSelected();
	}

	public boolean useForAllModelTypes()
	{
		return page.getUseForAllModelTypesCheckBox().isSelected();
	}

	public boolean show()
	{
		return m_dialog.startDialog();
	}


}
