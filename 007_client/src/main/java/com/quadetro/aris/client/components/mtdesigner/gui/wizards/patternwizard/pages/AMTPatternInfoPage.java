/*
 * Shows a wizard page where a pattern gets a name and a description for each language, plus its
 * GUID as read-only text. The texts for each language live in the shared wizard data, keyed by
 * locale id. The name field and description area show one language at a time, and
 * m_LastSelectedLocaleId records which one. Switching languages first writes the fields back under
 * the previous locale and then loads the new one; activating the page loads the selected language.
 * Each caret move in the name field refires the state check, and saveModelData writes the fields
 * back only when the page is valid.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.pages;

import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTLanguageComboBoxHelper;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.AMTEditPatternWizard;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.AMTNewPatternWizard;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.AMTPatternWizardData;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.IMTPatternWizard;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollableTextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.Map;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class AMTPatternInfoPage extends AMTPatternBaseWizardPage
{

	private AScrollableTextArea	m_DescriptionTextArea;
	private ATextField			m_NameTextField;
	private AMTPatternWizardData	m_WizardData;
	private AComboBox			m_langCombo;
	/**
	 * Locale id whose texts the fields currently show. It stays 0 until a language has been
	 * loaded, so saveNameAndDescriptionByLanguage writes nothing before then.
	 */
	private int					m_LastSelectedLocaleId;

	public AMTPatternInfoPage(IMTPatternWizard wizard)
	{
		// The title key depends on the concrete wizard type; a static method is used because it
		// has to be evaluated in the superclass constructor call.
		super(wizard, getTitleID(wizard));
		m_WizardData = getParentWizardDialog().getWizardData();
		getGuiPanel();
	}

	private static String getTitleID(IMTPatternWizard wizard)
	{
		if (wizard instanceof AMTNewPatternWizard)
		{
			return "MTADMIN_WIZARD_AP_PAGE_TITLE.DBT";
		}
		else if (wizard instanceof AMTEditPatternWizard)
		{
			return "MTADMIN_WIZARD_AEP_PAGE_TITLE.DBT";
		}
		else
		{
			// Any other wizard type gets an empty title key.
			return "";
		}
	}

	@Override
	protected String getHelpIdentifier()
	{
		return getString("HID_AMT_PATTERN_INFO_PAGE.HLP");
	}

	@Override
	public boolean saveModelData()
	{
		// Fields are written back only when the page is valid. An invalid page still returns true,
		// so this method never reports a failed save.
		if (isInValidState())
		{
			saveNameAndDescriptionByLanguage();
		}

		return true;
	}

	@Override
	protected String getInfoPaneRessourceId()
	{
		return "MTADMIN_WIZARD_AP_PAGE_DESCRIPTION.DBI";
	}

	@Override
	protected ALayoutablePanel createPanel()
	{
		ALayoutablePanel panel = super.createPanel();

		// language selection
		ARow rowLang = new ARow();
		ALabel labelLang = createLabelWithMnemonic("MTADMIN_WIZARD_AP_LANGUAGE.DBI");
		rowLang.add(
			1,
			labelLang,
			AResizing.NONE);

		m_langCombo = AMTLanguageComboBoxHelper.getLanguageComboBox(getParentWizardDialog().getNodes(), getParentWizardDialog().getComponent().getContainer());
		// Order matters: the fields are saved under the previous locale before they are
		// overwritten with the newly selected locale's texts. Reversed, any edits made for the old
		// language would be lost.
		m_langCombo.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				saveNameAndDescriptionByLanguage();
				setNameAndDescriptionBySelectedLanguage();
			}
		});
		rowLang.add(
			2,
			3,
			m_langCombo,
			AResizing.HORIZONTAL);

		panel.add(rowLang);

		// name
		ARow rowName = new ARow();
		ALabel labelName = createLabelWithMnemonic("MTADMIN_WIZARD_AP_NAME.DBI");
		rowName.add(
			1,
			labelName,
			AResizing.NONE);
		m_NameTextField = new ATextField();
		m_NameTextField.setEnabled(true);
		m_NameTextField.setName("");
		// Every caret move, including each typed character, refires the state change so the OK
		// button follows the name's validity.
		m_NameTextField.addCaretListener(new CaretListener()
		{
			@Override
			public void caretUpdate(CaretEvent aEvent)
			{
				AMTPatternInfoPage.this.updateOKButton();
			}
		});
		rowName.add(
			2,
			3,
			m_NameTextField,
			AResizing.HORIZONTAL);
		labelName.setLabelFor(m_NameTextField);

		panel.add(rowName);

		// description
		ARow rowDescription = new ARow();
		ALabel labelDescription = createLabelWithMnemonic("MTADMIN_WIZARD_AP_DESCRIPTION.DBI");
		rowDescription.add(
			1,
			labelDescription,
			AResizing.NONE);
		m_DescriptionTextArea = new AScrollableTextArea(
			"",
			20,
			31);
		m_DescriptionTextArea.setEnabled(true);
		m_DescriptionTextArea.setName("");
		rowDescription.add(
			2,
			3,
			m_DescriptionTextArea,
			AResizing.BOTH);
		labelDescription.setLabelFor(m_DescriptionTextArea);

		panel.add(rowDescription);

		// id
		ARow rowID = new ARow();
		ALabel labelID = createLabelWithMnemonic("MTADMIN_WIZARD_AP_ID.DBI");
		rowID.add(
			1,
			labelID,
			AResizing.NONE);
		ATextField tfID = new ATextField();
		tfID.setEnabled(true);
		tfID.setName("");
		// Read-only: it only displays the GUID already held in the wizard data.
		tfID.setEditable(false);
		tfID.setText(m_WizardData.getGUID().toString());
		rowID.add(
			2,
			3,
			tfID,
			AResizing.HORIZONTAL);
		labelID.setLabelFor(tfID);

		panel.add(rowID);

		fireStateHasChanged();

		return panel;
	}

	public void updateOKButton()
	{
		super.fireStateHasChanged();
	}

	@Override
	public void activate()
	{
		setInitialFocusOwner(m_NameTextField);
		fireStateHasChanged();

		super.activate();

		// Loads the selected language's texts into the fields each time the page becomes active,
		// which also sets m_LastSelectedLocaleId.
		setNameAndDescriptionBySelectedLanguage();

	}

	@Override
	public boolean isInValidState()
	{
		return (super.isInValidState() && isNameValid());
	}

	/**
	 * The name is valid if it is set for the current language or for any other language.
	 */
	private boolean isNameValid()
	{

		// A non-empty field settles it for the current language. Otherwise the stored name of the
		// current locale is skipped, because the emptied field stands for it. For example, an
		// empty field for locale 7 with a stored name only under 7 is invalid, while any stored
		// name under locale 9 makes the name valid.
		if (!"".equals(m_NameTextField.getText()))
		{
			return true;
		}

		int nCurrentLocalId = this.getCurrentLocalId();
		for (Map.Entry<Integer, AMTNameAndDescription> entry : m_WizardData.getLocalizedData().entrySet())
		{

			if (!"".equals(entry.getValue().getName()) && nCurrentLocalId != entry.getKey())
			{
				return true;
			}
		}

		return false;
	}

	private int getCurrentLocalId()
	{
		// Converts the selected language entry into the numeric locale id used as the key in the
		// wizard data.
		Locale currentLocale = ((AMTLanguageComboBoxHelper.AMTLanguageInfo) m_langCombo.getSelectedItem()).getLocale();
		return ALocaleConverter.getLocaleId(currentLocale);
	}

	private void saveNameAndDescriptionByLanguage()
	{
		// Writes the current field texts, empty or not, under the locale the fields were loaded
		// for; nothing is written while no language has been loaded.
		if (m_LastSelectedLocaleId > 0)
		{
			if (!"".equals(m_NameTextField.getText()))
			{
				m_WizardData.setName(
					m_LastSelectedLocaleId,
					m_NameTextField.getText());
				m_WizardData.setDescription(
					m_LastSelectedLocaleId,
					m_DescriptionTextArea.getText());
			}
			else
			{
				m_WizardData.setName(
					m_LastSelectedLocaleId,
					m_NameTextField.getText());
				m_WizardData.setDescription(
					m_LastSelectedLocaleId,
					m_DescriptionTextArea.getText());
			}
		}
	}

	private void setNameAndDescriptionBySelectedLanguage()
	{
		// Returns without touching the fields or m_LastSelectedLocaleId when nothing, or something
		// other than a language entry, is selected.
		if (m_langCombo.getSelectedItem() == null
			|| !(m_langCombo.getSelectedItem() instanceof AMTLanguageComboBoxHelper.AMTLanguageInfo))
		{
			return;
		}

		Locale currentLocale = ((AMTLanguageComboBoxHelper.AMTLanguageInfo) m_langCombo.getSelectedItem()).getLocale();
		int nLocalId = ALocaleConverter.getLocaleId(currentLocale);
		m_NameTextField.setText(m_WizardData.getName(nLocalId));
		m_DescriptionTextArea.setText(m_WizardData.getDescription(nLocalId));

		// Recorded last so that the next save targets the locale just loaded.
		m_LastSelectedLocaleId = nLocalId;
	}

}
