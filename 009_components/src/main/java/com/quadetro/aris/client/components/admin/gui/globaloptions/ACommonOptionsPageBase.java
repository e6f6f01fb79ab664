package com.quadetro.aris.client.components.admin.gui.globaloptions;

import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.common.ALanguageInfo;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JOptionPane;

/**
 * 
 * Basisklasse für allgemeine Optionsseiten.
 * Diese Klasse implementiert Funktionalität, die von allen Optionsseiten genutzt wird:
 * <ul>
 * <li>
 * Verwaltung und Initialisierung der Liste aller installierten Sprachen<br>
 * <li>
 * Zugriff auf die {@link IResourceBundle} und das {@link ALanguageInfo}-Objekt<br>
 * </ul>
 * 
 */
public abstract class ACommonOptionsPageBase extends ADefaultPropertyAndOptionPage implements IOptionsPage
{
    //------------------------------------------------------------------------------
    // Member variables: 
    //------------------------------------------------------------------------------

    /**
	 * A reference to the global admin component instance.
	 */
	private AAdminComponent m_component = null;


	/**
	 * Combo box with the selectable interface languages.
	 */
	private AComboBox m_interfaceLanguages = null;


    /**
	 * An array with all installed locales. It is fetched lazily and fetched again
	 * as long as it is <code>null</code> or empty.
	 */
	private Locale[] m_availableLocales = null;

    //------------------------------------------------------------------------------
    // Public methods: 
    //------------------------------------------------------------------------------

    /**
	 * Constructor.
	 * @param title the optional string for the page title
	 * @param component the admin component instance
	 */
	public ACommonOptionsPageBase(String title, AAdminComponent component)
    {
		super(title);
		// The component is not null-checked, and every bundle, license and locale lookup in this
		// class goes through it.
		m_component = component;
	}

	//------------------------------------------------------------------------------
	// Protected methods: 
	//------------------------------------------------------------------------------

	/**
	 * This helper method looks up <code>key</code> in the bundle of the admin component and
	 * returns the corresponding resource string.
	 * @param key The key of the searched resource.
	 * @return The corresponding resource string.
	 */
	protected String getResourceString(String key)
    {
		return getBundle().getString(key);
	}


    // ----------------------------------------
	// Resource Bundle Methods
	// ----------------------------------------

	/**
	 * Returns the installed resource bundle.
	 */
	protected IResourceBundle getBundle()
    {
		// Fails if the page was built with a null component.
		return m_component.getBundle();
	}


	// ----------------------------------------
	// Supported Locales Methods
	// ----------------------------------------
	/**
	 * Returns the installed locales as provided by the config controller.
	 * 
	 * @return An array of all installed locales.
	 */
	protected Locale[] getInstalledLocales()
    {
		// An empty array is not cached, so every call asks the config controller again until it
		// returns at least one locale.
		if ( (m_availableLocales == null) || (m_availableLocales.length == 0) )
			m_availableLocales = m_component.getContainer().getConfigController().getInstalledLocales();
		return m_availableLocales;
	}


	/**
	 * Creates the combo box from the available installed Locales, see 
	 * {@link #getInstalledLocales()}.
	 */
	protected void createInterfaceLanguageComboBox()
    {
		// Get the locale to be preselected from the settings
		final Locale interfaceLocale = getInterfaceLocaleToSelect();

		// The locales are shown in the bundle's locale. interfaceLocale is fixed here, so every
		// later revert goes back to the locale from when the combo was built, not one chosen by a
		// later reload.
		m_interfaceLanguages = ALanguageControlFactory.createLanguageCombo(
			getInstalledLocales(), getBundle().getLocale(), interfaceLocale, null);


		// Add Action Listener, whenever a new interface language has been
		// selected!
		m_interfaceLanguages.addActionListener(new ActionListener()
        {
			public void actionPerformed(ActionEvent event)
            {
				// Runs on every selection change. A licensed language needs no action and the
				// selection stays.
				Locale selectedLocale = getSelectedLocale(m_interfaceLanguages);

				// if the selected language is present in the language part of
				// the license key do nothing
				if (!m_component.getContainer().getLicenseController().checkLanguage(
					selectedLocale.getLanguage()))
				{
					// display a warning, that this language
					// cannot be selected
					String message =
						m_component.getContainer().getLicenseController().getBadLanguageMessage();

					// Only a Yes answer opens the license renewal. Any other answer, including
					// closing the dialog, restores interfaceLocale.
					int answer =
						AOptionPane.showConfirmDialog(
							m_component.getParentFrame(),
							message,
							m_component.getContainer().getApplicationTitle(),
							JOptionPane.YES_NO_OPTION);
					// If the renewal returns without AUserCancelException, the unlicensed
					// selection is kept and the language is not checked again.
					if (answer == JOptionPane.YES_OPTION)
					{
						try
						{
							// call up the corresponding dialog
							m_component
								.getContainer()
								.getLicenseController()
								.renewLicenceKey(true);
						}
						catch (AUserCancelException e)
						{
							// now the original language must be set again
							setSelectedLocale(m_interfaceLanguages, interfaceLocale);
						}
					}
					else
					{
						// now the original language must be set again
						setSelectedLocale(m_interfaceLanguages, interfaceLocale);
					}
				}
			}
		});
	}


	/**
	 * Helper method that utilizes {@link ALanguageControlFactory#getSelectedLanguageItem(AComboBox)}
	 * to extract the selected interface language from a combo box.
	 * @param combo The combo box to evaluate.
	 */
	protected Locale getSelectedLocale(AComboBox combo)
    {
		return ALanguageControlFactory.getSelectedLanguageItem(combo);
	}

	/**
	 * Helper method that utilizes {@link ALanguageControlFactory#getSelectedLocales} to extract the selected locales from a check list box. 
	 * @param checkbox The check list box to evaluate.
	 */
    protected Locale[] getSelectedLocale(ATypeCheckListBox checkbox)
    {
        return ALanguageControlFactory.getSelectedLocales(checkbox);
    }
    
	/**
	 * Helper method to set the selected locale in an combo box.
	 * @param combo The combo box to set the item for.
	 * @param locale The locale to appear as selection; it is displayed in the locale of the bundle.
	 */
	protected void setSelectedLocale(AComboBox combo, Locale locale)
    {
		ALanguageControlFactory.setSelectedLanguageItem(
			combo,
			getBundle().getLocale(),
			locale,
			null);
	}


	/**
	 * This method returns the locale, which is preselected in the combo box of all supported locales.<br>
	 *
	 * Typically, the current interface locale is used. However, more complicated logic may apply.
	 * In this case, it might be a good idea to overwrite this method. 
	 *
	 * @return The Locale to select if no locale is preselected.
	 */
	protected Locale getInterfaceLocaleToSelect()
    {
		// Both the initial selection and the revert target in the combo listener come from here,
		// so an override changes both.
		return getLanguageInfo().getCurrentInterfaceLocale();
	}

	// ----------------------------------------
	// Interface Language Methods
	// ----------------------------------------
	/**
	 * Unsafe Getter method for the interface language combo box. Can possible return the value
	 * <code>null</code> that has not been tested!
	 */
	protected AComboBox getInterfaceLanguagesComboBox()
    {
		// Stays null until createInterfaceLanguageComboBox has run.
		return m_interfaceLanguages;
	}


	/**
	 * Selects the current interface locale with respect to {@link #getInterfaceLocaleToSelect()}.
	 * To change the selection, overwrite the {@link #getInterfaceLocaleToSelect()} method.
	 */
	protected void selectCurrentInterfaceLocale()
    {
		// Get the locale to be preselected from the settings
		Locale interfaceLocale = getInterfaceLocaleToSelect();
		// Requires createInterfaceLanguageComboBox to have run first; before that the combo is
		// null.
		setSelectedLocale(getInterfaceLanguagesComboBox(), interfaceLocale);
	}


	/**
	 * Convenience method that selects the item in {@link #getInterfaceLanguagesComboBox()} whose
	 * display name is specified by <code>name</code>.
	 * @param name The name of the display locale to appear in the combo box as selected item.
	 */
	protected void selectInterfaceLanguage(String name)
    {
		// The name must equal a combo item as displayed; the same null-combo precondition applies.
		getInterfaceLanguagesComboBox().setSelectedItem(name);
	}


	// ----------------------------------------
	// Implement IOptionsPage interface methods
	// ----------------------------------------
	/**
	 * Inherited from IOptionsPage interface.
	 * Preselects the current interface locale.
	 * @see IOptionsPage#reload()
	 */
	public void reload()
    {
		// set the appropriate interface language based on the language info
		selectCurrentInterfaceLocale();
	}


	/**
	 * Stores the chosen interface locale before the data of the page is applied.
	 */
	@Override
	public boolean apply()
    {
		// step 1: store the interface locale in the language info
		Locale selection = getSelectedLocale(getInterfaceLanguagesComboBox());

		// The locale is stored before super.apply(), so anything saved there already sees the new
		// selection. It is stored even when super.apply() returns false.
		ALanguageInfo lang = getLanguageInfo();
		lang.setCurrentInterfaceLocale(selection);

		// step 2: and save the data afterwards
		return super.apply();
	}


	public ADialogPageSize getPreferredSize()
    {
		return ADialogPageSize.BASE;
	}


	public String getHelpId()
    {
		// Subclasses override this with their own help key.
		return getResourceString("HID_COMMON_OPTIONS_PAGE.HLP");
	}

    /**
     * Gets the administration component.
     * 
     * @return Returns the administration component.
     */
    protected AAdminComponent getComponent()
    {
        return m_component;
    }
    
    /**
     * Returns the object used to check and set the interface locale.
     * 
     * @return The language info object.
     */
    protected ALanguageInfo getLanguageInfo()
    {
        return getComponent().getLanguageInfo();
    }
}
