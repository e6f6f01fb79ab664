package com.quadetro.aris.client.common.gui.panels;

import com.quadetro.aris.client.common.gui.ADocumentListenerHelper;
import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextField;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.text.JTextComponent;

public class AInformationPanel extends AInformationPanelBase
{
	private ACanonicalTextField m_textNameField;
	private ACanonicalTextArea m_Description;
	private JScrollPane m_ScrollDescription;
	private AInfoPane m_requestInfoPane = null;
	/** Listeners, that will be informed if the documentstate has changed.
	 */
	protected HashSet m_documentNameListenerSet;

	/**
	* Constructor
	*/
	public AInformationPanel(IResourceBundle resourceBundle, AInformationMap infoMap, Locale locale)
	{
		// The languages offered in the combo are the locales already present in the map.
		this(new AInformationModel(infoMap.getLocales(), locale, resourceBundle, infoMap));
	}
	
	public AInformationPanel(IResourceBundle resourceBundle, AInformationMap infoMap, Locale locale, String requestInfo)
	{
		this(new AInformationModel(infoMap.getLocales(), locale, resourceBundle, infoMap), requestInfo);
	}

	public AInformationPanel(AInformationModel informationModel)
	{
		this(informationModel, null);
	}
	
	public AInformationPanel(AInformationModel informationModel, String requestInfo)
	{
		super(informationModel);
		
		// Without request text no info pane exists and fillPanel adds none.
		if(null != requestInfo)
			m_requestInfoPane = new AInfoPane(requestInfo);
		
		m_documentNameListenerSet = new HashSet();
	}
	
	protected AInformationModel getInfoModel()
	{
		return (AInformationModel)getInfoBaseModel();
	}
	
	public AInformationMap getInformationMap()
	{
		// Flushes the unsaved text of the current locale into the model first, so callers get what
		// is on screen; before fillPanel nothing is flushed.
		setDataToModel();
		return getInfoModel().getInformationMap();
	}
	
	/** Add the given UI Element to listener obervation process
	 * @param documentListener_p the listener
	 */
	public void addDocumentNameListener(IDocumentChanged documentListener_p)
	{
		ADocumentListenerHelper listener = new ADocumentListenerHelper(documentListener_p);
		m_documentNameListenerSet.add(listener);
		// Requires the name field to exist, that is fillPanel or getTextNameField must already
		// have run.
		m_textNameField.getDocument().addDocumentListener(listener);
	}
	
	/** Removes all registered document name listeners from the name text field
	 */
	public void removeAllDocumentNameListener()
	{
	
		Iterator it = m_documentNameListenerSet.iterator();
	
	   while (it.hasNext())
	   {
		  // Removes only the wrappers tracked in the set, then forgets them.
		  m_textNameField.getDocument().removeDocumentListener((ADocumentListenerHelper)it.next());
	   }
	   m_documentNameListenerSet.clear();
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
		m_textNameField = getTextNameField();
		m_textNameField.setName(ACommonDialogElementID.TEXTFIELD_NEW_FILTER_NAME_ID.toString());
		getBackgroundSpellChecker().addTextComponents(new JTextComponent[] { m_textNameField });
	
		// Also assigns m_Description, which the next line passes to the spell checker.
		m_ScrollDescription = createDescription();		
		getBackgroundSpellChecker().addTextComponents(new JTextComponent[] { m_Description });
		
		// Row order is request info, language combo (added by super.fillPanel), name, then
		// description.
		if(hasRequestInfoPane())
		{
			panel.add(m_requestInfoPane, AResizing.HORIZONTAL);
		}
		
		super.fillPanel(panel);

		panel.add("ID_INFORMATIONPANEL.NAMELABEL.DBI", ALabelPosition.LEFT, m_textNameField, AResizing.HORIZONTAL);

		if(hasDescription())
		{
		   panel.add("ID_INFORMATIONPANEL.DESCRIPTIONLABEL.DBI", ALabelPosition.LEFT, m_ScrollDescription, AResizing.BOTH);
		}
		
		// Runs last, once both text controls exist, so the current locale's text is actually
		// shown.
		fillControlsFromLocaleID(getInfoModel().getCurrentLocale());
	}
	
	protected boolean hasDescription()
	{
	    return true;
	}
	
	private boolean hasRequestInfoPane()
	{
		return (null != m_requestInfoPane);
	}

	/**
	* Creates the Description-TextArea.
	*
	* @return the description textarea
	*/
	private JScrollPane createDescription()
	{
		m_Description = new ACanonicalTextArea();
		m_Description.setName(ACommonDialogElementID.DESCRIPTION_TEXTAREA_ID.toString());
		m_Description.setLineWrap(true);
		m_Description.setWrapStyleWord(true);
		JScrollPane scrollpane = new JScrollPane(m_Description);
		scrollpane.setBorder(new EtchedBorder());
		scrollpane.setPreferredSize(new Dimension(100,50));
	
		return scrollpane;
	}
	
	/**
	* Checks whether a new DocumentName has been entered
	*
	* @return whether a new DocumentName has been entered
	*/
	public boolean hasValidName()
	{
		// With no name for the current locale, that locale's whole entry is dropped, description
		// included, and any other locale with a valid name suffices.
		if(true == isTextValid())
			return true;
		
		getInfoModel().clearInformation(getInfoModel().getCurrentLocale());
		return getInfoModel().getInformationMap().hasValidName();
	}
	
	protected boolean isTextValid()
	{
		// Whitespace-only text counts as empty.
		return m_textNameField.getText().trim().length() > 0;
	}
	
	/**
	* Returns the text field for the document name. This is the initial focus owner for the dialog.
	*
	* @return the text field for the document name.
	*/
	public JComponent getInitialFocusOwner()
	{
		return m_textNameField;
	}
	
	
	public void setDataToModelFromLocale()
	{
		setDataToModel();
	}
	

	/**
	* Checks whether a new Description has been entered
	* 
	* @return whether a new Description has been entered
	*/
	private boolean isDescriptionValid()
	{
	   return m_Description.getText().trim().length() > 0;
	}

	/**
	* Sets the text of the given locale in the model (m_informationMap) with 
	* the current values of the name and the description text fields
	* 
	*/
	private void setDataToModel()
	{
		// Before fillPanel there are no controls to read, so the model stays unchanged.
		if(m_textNameField == null || m_Description == null)
		{
			return;
		}
		AInformation informationToAdd = getInfoModel().getCurrentInformation();
		// A locale with both fields blank is removed rather than stored as an empty entry; stored
		// text is kept untrimmed.
		if(!isTextValid() && !isDescriptionValid())
		{
			getInfoModel().clearInformation(getInfoModel().getCurrentLocale());
			return;
		}
		
		if(null == informationToAdd)
		{
			informationToAdd = new AInformation(m_textNameField.getText(), m_Description.getText());
			getInfoModel().setCurrentInformation(informationToAdd);
		}
		else
		{
			// The existing object is changed in place, so anyone holding it sees the new text.
			informationToAdd.setName(m_textNameField.getText());
			informationToAdd.setDescription(m_Description.getText());
		}
	}

	/**
	* Retrieve the information from the model (m_informationMap) with 
	* the given locale id and stores them as values of the name and information text fields
	* 
	* @param localeID_p the locale whose information is shown
	*/
	protected void fillControlsFromLocaleID(Locale localeID_p)
	{
	   AInformation information = getInfoModel().getInformationForLocale(localeID_p);
	   if(information != null)
	   {	
		   setText(m_textNameField, information.getName());
	       setText(m_Description, information.getDescription());
	   }
	   else
	   {
		   // Clears the fields so the previous locale's text does not stay visible for a locale
		   // without an entry.
		   setText(m_textNameField,"");
		   setText(m_Description,"");
	   }
	}
	
	private void setText(ACanonicalTextField textField,String text)
	{
		if(textField != null)
		{
			textField.setText(text);
		}
	}
	
	private void setText(ACanonicalTextArea textArea,String text)
	{
		if(textArea != null)
		{
			textArea.setText(text);
		}
	}
	
	public ACanonicalTextField getTextNameField()
	{
		// Created on demand if requested before fillPanel; fillPanel later uses this same instance.
		if(null == m_textNameField)
			m_textNameField = new ACanonicalTextField();
		
		return m_textNameField;
	}
	
	protected ACanonicalTextArea getDescriptionTextArea()
	{
		return m_Description;
	}
	
	public IHasReadOnlyState[] getReadOnlyComponents()
	{
		// Only the name field is reported; the description area is not included.
		return new IHasReadOnlyState[]{m_textNameField};
	}
}
