/*
 * Connects the client container to the spell-checking engine. initSpellChecker reads three boolean
 * options from ARegistry, makes sure the user dictionary directory exists, and creates the
 * engine-wide controller once. It passes the container's interface locale and the settings
 * plugin's dictionary configuration. getSpellChecker runs that lazy setup before returning the
 * engine's checker, while saveSpellCheckerProperties writes the checker's current options back
 * under the same three registry keys and reads the engine controller directly. The static helpers
 * create live background checkers through a container's controller and attach text components to
 * them with a locale.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.container.IClientSettingsPlugin;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.controller.ISpellCheckerController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.framework.spellchecker.ISpellCheckerProperties;
import com.quadetro.spellchecker.engine.ASpellCheckerController;
import com.quadetro.spellchecker.engine.gui.ASpellCheckerPropertiesPage;

import java.io.File;
import java.util.Locale;

import javax.swing.text.JTextComponent;

public class AArisSpellCheckerController implements ISpellCheckerController {

	private IClientContainer m_container;
	/**
	 * Becomes true only once initSpellChecker has finished creating the engine controller.
	 * getSpellChecker reads it outside the lock, but initSpellChecker checks it again under this
	 * object's monitor, so the controller is created at most once per instance.
	 */
	private boolean m_isInitialized = false;

	public AArisSpellCheckerController( IClientContainer container )
	{
		m_container = container;
	}

	/**
	 * Synchronized init method - creates the spell checker controller only once.
	 */
	public synchronized void initSpellChecker() {
		// Because the method is synchronized, a second caller waits here and then sees the flag
		// set by the first caller, so it skips creation.
		if ( ! m_isInitialized)
		{
			// Get config from ARegistry 
			ARegistry reg = ARegistry.getInstance();
			// Each of the three options falls back to true when the registry has no entry for it.
			boolean bActive = reg.getBooleanProperty ( AUserSectionType.SPELLCHECKER, AUserPropertyType.SPELLCHECKING_ACTIVE, true );
			boolean bIgnoreCapitalizedWords = reg.getBooleanProperty ( AUserSectionType.SPELLCHECKER, AUserPropertyType.SPELLCHECKING_IGNORE_CAPITALIZED_WORDS, true );
			boolean bIgnoreWordsWithDigits = reg.getBooleanProperty ( AUserSectionType.SPELLCHECKER, AUserPropertyType.SPELLCHECKING_IGNORE_WORDS_WITH_DIGITS, true );
			String strDictionaryPrefix = AClientPath.getUserDictionaryDir();
			File fUserDic = new File ( strDictionaryPrefix );
			// mkdirs also creates any missing parent folders, and its result is ignored, so an
			// already existing directory does not stop initialization.
			fUserDic.mkdirs();

			ASpellCheckerController.createSpellCheckerController(
					getInterfaceLocale(),
					strDictionaryPrefix,
					bActive,
					bIgnoreCapitalizedWords,
					bIgnoreWordsWithDigits,
					AClientRuntime.getPlugin(IClientSettingsPlugin.class).getDictionariesConfiguration());
			// Set only after creation returns, so if createSpellCheckerController throws, the flag
			// stays false and the next call tries again.
			m_isInitialized = true;
		}
	}

	public void saveSpellCheckerProperties() 
	{
		// Goes straight to the static engine controller without the lazy initialization that
		// getSpellChecker performs.
		ISpellCheckerProperties properties = ASpellCheckerController.getSpellCheckerController().getSpellChecker().getSpellCheckerProperties();
		ARegistry reg = ARegistry.getInstance();
		// When no registry instance is available, the current options are not written anywhere.
		if (reg != null)
		{
			reg.setBooleanProperty(AUserSectionType.SPELLCHECKER, AUserPropertyType.SPELLCHECKING_ACTIVE, properties.isSpellCheckerActive());
			reg.setBooleanProperty(AUserSectionType.SPELLCHECKER, AUserPropertyType.SPELLCHECKING_IGNORE_CAPITALIZED_WORDS, properties.isIgnoreCapitalizedWords());
			reg.setBooleanProperty(AUserSectionType.SPELLCHECKER, AUserPropertyType.SPELLCHECKING_IGNORE_WORDS_WITH_DIGITS, properties.isIgnoreWordsWithDigits());
		}
	}

	public ISpellChecker getSpellChecker() {
		if (! m_isInitialized){ initSpellChecker(); }
		return ASpellCheckerController.getSpellCheckerController().getSpellChecker();
	}

	public Locale getInterfaceLocale()
	{
		// initSpellChecker passes this locale to the engine when it creates the controller.
		return m_container.getLocaleController().getInterfaceLocale();
	}
	
	/**
	 * enable a background spellchecking on the given jTextComponents.
	 * @param jTextComponents
	 */
	public static ISpellCheckerBackgroundChecker enableSpellChecking( Locale locale, JTextComponent... jTextComponents)
	{
		// Each call creates a new background checker, and the returned object is the one the
		// caller keeps to manage these components.
		ISpellCheckerBackgroundChecker backgroundChecker = createSpellCheckerChecker();
		backgroundChecker.changeLanguage(locale);
		backgroundChecker.addTextComponents( jTextComponents);
		return backgroundChecker;
	}
	
	public static ISpellCheckerBackgroundChecker createSpellCheckerChecker()
	{
		// Always resolves the container at index 0; the overload below takes an explicit container
		// instead.
		IClientContainer clientContainer = AARISClientContainer.getContainer( 0 );
		return clientContainer.getSpellCheckerController().getSpellChecker().createLiveSpellChecker();
	}

	public static ISpellCheckerBackgroundChecker createSpellCheckerChecker( IClientContainer container )
	{
		return container.getSpellCheckerController().getSpellChecker().createLiveSpellChecker();
	}

	/**
	 * enable a background spellchecking on the given jTextComponent.
	 * @param jTextComponent
	 * 
	 * use 
	 *     backgroundChecker = createSpellCheckerChecker();
	 * to create a Background checker.
	 */
	public static void enableSpellChecking( JTextComponent jTextComponent, Locale locale, ISpellCheckerBackgroundChecker liveSpellChecker)
	{
		// Reuses a checker the caller already has, so several components can share one background
		// checker created by createSpellCheckerChecker.
		liveSpellChecker.changeLanguage(locale);
		liveSpellChecker.addTextComponents( jTextComponent);
  	}
	
	public static IPropertyAndOptionPage getPropertyPage(Locale locale)
	{
		// Builds a new page on every call; nothing is cached.
		return new ASpellCheckerPropertiesPage(locale);
	}
}
