package com.quadetro.aris.client.common.gui.panels;

import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.ALanguageItem;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.spellchecker.engine.ASpellCheckerController;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

abstract public class AInformationPanelBase extends ALabelPanel implements ItemListener
{
	private AInformationModelBase m_infoModel;
	protected AComboBox m_LanguageComboBox;
	private boolean m_languageChanged = false;
	private ISpellCheckerBackgroundChecker m_backgroundSpellChecker;
	
	/**
	* Constructor
	*/
	public AInformationPanelBase(AInformationModelBase infoModel)
	{
		super(infoModel.getResBundle());
		// The spell checker starts with the model's current locale and is switched on every
		// language change.
		m_backgroundSpellChecker = ASpellCheckerController.getSpellCheckerController().getSpellChecker().createLiveSpellChecker(infoModel.getCurrentLocale());		
		// Must be assigned before the next line, since selecting an item can fire
		// itemStateChanged, which reads the model.
		m_infoModel = infoModel;
		// Builds the combo during construction; item events raised here reach subclass overrides
		// before their own constructors finish, so those must tolerate null controls.
		setSelectedItem(getInfoBaseModel().getCurrentLocale());
	}

	/**
	* Retrieve the information from the model (m_informationMap) with 
	* the given locale id and stores them as values in the information panel
	* 
	* Override!
	* @param localeID_p the locale whose information is shown
	*/
	protected abstract void fillControlsFromLocaleID(Locale localeID_p);
	
	/**
	* Updates the model by setting the data of the actual locale from the infopanel
	* 
	* Override!
	*/
	public abstract void setDataToModelFromLocale();
	

	
   public AInformationModelBase getInfoBaseModel()
   {
   	return m_infoModel;
   }

   /**
    * Checks whether the selected item of the combobox is the same
    * as the current locale of the model.
    * If they differ, the selected item is corrected.
    */
   public void checkSelectedLocale()
   {
		Locale selectedLocale = getSelectedLocale();
		Locale modelLocale = getInfoBaseModel().getCurrentLocale();

		if (selectedLocale.equals(modelLocale))
		{
			return;
		}
		
       	// Realigns the combo and the spell checker with the model; the model's locale itself is
       	// left unchanged.
       	setSelectedItem(modelLocale);
       	m_backgroundSpellChecker.changeLanguage(modelLocale);
   }
   

  /**
   * Returns the language combo box, creating it via createLanguageCombo() on first use.
   *  
   * @return the combo with all available languages
   */
	public AComboBox getLanguageComboBox()
	{
		if (null == m_LanguageComboBox)
		{
			m_LanguageComboBox = createLanguageCombo();
			// Registered once, when the combo is created lazily, so each selection change is
			// handled once.
			m_LanguageComboBox.addItemListener(this);
			m_LanguageComboBox.setName(ACommonDialogElementID.COMBOBOX_LANGUAGE_SELECTION_ID.toString());			
		}
		
		return m_LanguageComboBox;
	}
	
	private void setSelectedItem(Locale item)
	{
		// Language names are shown in the bundle's locale, not in the selected language.
		ALanguageControlFactory.setSelectedLanguageItem(getLanguageComboBox(), this.getInfoBaseModel().getResBundle().getLocale(), item, null);
	}
	
   /**
	* Get the internal locale of the currently selected item.
	* This is used e.g. for the spellchecker.
	*/
	public Locale getSelectedLocale()
	{
		return ALanguageControlFactory.getSelectedLanguageItem(getLanguageComboBox());
	}
	
	protected Locale getLocaleAt(int index)
	{
		// The index must lie within the combo's items, and every item must be an ALanguageItem for
		// the cast.
		return ((ALanguageItem)getLanguageComboBox().getItemAt(index)).getLocale();
	}

	/**
	* Creates a panel with all UI-Elements and returns it.
	* To overwite: override fillPanel().
	*
	* @return the generated label panel.
	*/
	public ALabelPanel createPanel()
	{
		fillPanel(this);
		return this;
	}

	/**
	* Fills the empty label panel with all UI-Elements.<br>
	* Override this method instead of create panel.<br>
	* This method can be used by dialog with more than one panel.
	*
	* @param panel the empty label panel to add all UI-Elements to.
	*/
	public void fillPanel(ALabelPanel panel)
	{
		// Subclasses call this from their fillPanel to place the language row.
		panel.add("ID_INFORMATIONPANEL.LANGUAGE.DBI", ALabelPosition.LEFT, getLanguageComboBox(), AResizing.HORIZONTAL);
	}
	
   /**
	* Creates a combo with all configured languages of the model.
	* 
	* @return the combo with all available languages
	*/
	AComboBox createLanguageCombo()
	{
		return  ALanguageControlFactory.createLanguageCombo(getInfoBaseModel().getAllConfigLocales(),
		 													getInfoBaseModel().getResBundle().getLocale(),
		 													null,
		 													null);
	}
	
	/**
	 * A language was chosen change the texts to the language read from the model before.
	 * First save the texts of the language actually selected and then fill the fields with 
	 * the text of the new language.
	 * @see java.awt.event.ItemListener#itemStateChanged(ItemEvent)
	 */
	public void itemStateChanged(ItemEvent itemEvent_p)
	{
		if (itemEvent_p.getSource() instanceof AComboBox)
		{
			// True only while a combo change is processed, so handlers can tell combo-driven
			// updates from user edits.
			m_languageChanged = true;
			// Swing fires DESELECTED for the old item before SELECTED for the new one, so the old
			// texts are saved while the model still has the old locale.
			if (itemEvent_p.getStateChange() == ItemEvent.DESELECTED)
			{
				//save old values
				setDataToModelFromLocale();
			
			}
			else
			{
				//read old values from model and set them in the controls
				Locale locale = getSelectedLocale();
				m_backgroundSpellChecker.changeLanguage(locale);				
				// Must precede further edits: later saves go to the model's current locale.
				getInfoBaseModel().setCurrentLocale(locale);
				fillControlsFromLocaleID(locale);
			}
			m_languageChanged = false;
		}
	}
	
	
	/**
	 * @return whether a language change from the combo box
	 * is currently being processed.
	 */
	public boolean isLanguageChanged()
	{
		return m_languageChanged ;
	}
	
	protected ISpellCheckerBackgroundChecker getBackgroundSpellChecker()
	{
		return m_backgroundSpellChecker;
	}
}
