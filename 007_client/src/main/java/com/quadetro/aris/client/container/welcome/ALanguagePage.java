/*
 * Wizard page that offers English or German as the application language, preselected from the
 * registry. With showInfo the page is built in the system locale and shows an introduction;
 * otherwise it uses the interface locale and shows a restart notice below the buttons. apply
 * writes the choice as language and country for both the interface and method locales, and reloads
 * the help set when the choice differs from the language of the page's bundle.
 */
package com.quadetro.aris.client.container.welcome;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButton;

import javax.swing.ButtonGroup;

/**  
 * Choose translation
 */

public class ALanguagePage extends ABasePage
{
	/**
	 * apply writes either the pair en/US or the pair de/DE; en is also the default when no
	 * interface locale is stored.
	 */
	private static final String LANG_EN = "en";
	private static final String LANG_DE = "de";
	private static final String COUNTRY_EN = "US";
	private static final String COUNTRY_DE = "DE";
	/**
	 * Only the English button is kept, because both buttons sit in one ButtonGroup and German is
	 * selected exactly when English is not.
	 */
	private final IRadioButton m_english;

	private static final String HOME_ENGLISH_OBTN = "Home.English.OBTN";
	private static final String HOME_GERMAN_OBTN = "Home.German.OBTN";

	public ALanguagePage(IClientContainer container, boolean showInfo)
	{
		super(showInfo ? container.getLocaleController().getSystemLocale() : container.getLocaleController().getInterfaceLocale());
		if (showInfo)
			m_Panel.add(new AInfoPane(getBundle().getString("Home.Language.DBI")), AResizing.HORIZONTAL);

		ButtonGroup grp = new ButtonGroup();

		m_english = AGuiFramework.createRadioButton(getBundle().getString(HOME_ENGLISH_OBTN), getBundle().getMnemonic(HOME_ENGLISH_OBTN), true);
		grp.add(m_english.getAbstractButton());
		IRadioButton radioGerman = AGuiFramework.createRadioButton(getBundle().getString(HOME_GERMAN_OBTN), getBundle().getMnemonic(HOME_GERMAN_OBTN), false);
		grp.add(radioGerman.getAbstractButton());

		ARow row = new ARow(m_english.getAbstractButton());
		m_Panel.add(row, ASpace.LINESPACE, ASpace.NONE);
		ARow row2 = new ARow(radioGerman.getAbstractButton());
		m_Panel.add(row2, ASpace.NONE, ASpace.LINESPACE);
		
		// preselect the configured interface language
		String lang = ARegistry.getInstance().getStringProperty(AUserSectionType.LOCALES, AUserPropertyType.ARIS_INTERFACE_LOCALE, LANG_EN);
		// Only the exact value "en" selects English; "de", any other code, or a value such as
		// "en_US" selects German.
		if (LANG_EN.equals(lang))
			m_english.setSelected(true);
		else
			radioGerman.setSelected(true);
		if (!showInfo)
			m_Panel.add(new ARow(new ALabel(getBundle().getString("Home.Language.NeedRestartForChange.DBI"))), ASpace.NONE, ASpace.LINESPACE);
		
		m_Panel.fillGap();
	}

	public String getTitle()
	{
		return getBundle().getString("Home.Language.DBT");
	}
	
	@Override
	public String getHelpId()
	{
		return getBundle().getString("Home.LanguagePage.HLP");
	}

	@Override
	public boolean apply()
	{
		String language, country2;
		if (m_english.isSelected())
		{
			language = LANG_EN;
			country2 = COUNTRY_EN;
		}
		else
		{
			language = LANG_DE;
			country2 = COUNTRY_DE;
		}

		// interface and method language (en / de)
		ARegistry.getInstance().setProperty(AUserSectionType.LOCALES, AUserPropertyType.ARIS_INTERFACE_LOCALE, language);
		// The method locale always follows the interface choice; the page has no separate control
		// for it.
		ARegistry.getInstance().setProperty(AUserSectionType.LOCALES, AUserPropertyType.ARIS_METHOD_LOCALE, language);
		// interface and method country (US / DE)
		ARegistry.getInstance().setProperty(AUserSectionType.LOCALES, AUserPropertyType.ARIS_INTERFACE_LOCALE_COUNTRY, country2);
		ARegistry.getInstance().setProperty(AUserSectionType.LOCALES, AUserPropertyType.ARIS_METHOD_LOCALE_COUNTRY, country2);

		// update the helpset language
		if (!(getBundle().getLocale().getLanguage().equals(language)))
			AHelp.initHelp(Thread.currentThread().getContextClassLoader(), getClass().getResource("/" + language), AHelpSetType.EXPRESS);

		return true;
	}
}
