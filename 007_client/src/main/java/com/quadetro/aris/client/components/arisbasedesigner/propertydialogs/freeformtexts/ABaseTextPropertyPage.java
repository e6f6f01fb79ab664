package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.arisbasedesigner.testid.ABaseDesignerDialogElementID;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntAsTenthFloatField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Base property page for one or more text objects. m_pageProperties holds the values the controls
 * show and edit, with null meaning "different across the selection". getTextObjects are the live
 * objects the preview changes.
 */
public abstract class ABaseTextPropertyPage extends ADefaultPropertyAndOptionPage {

	/**
	 * Set to true by every control listener and reset only in cancel. It decides whether cancel
	 * must restore the objects.
	 */
	protected boolean m_isChangedByUser;

	protected boolean m_isDiagramReadOnly = false;
	protected ICommandController m_iCommandController;

	// Ausrichtungs Radio-Box
	protected ARadioButton m_LeftAlignmentRadioBox;
	protected ARadioButton m_CenterAlignmentRadioBox;
	protected ARadioButton m_RightAlignmentRadioBox;

	// Haekchen fuer "Als Notiz darstellen":
	protected ACheckBox m_AsNoteCheckBox;

	protected ACheckBox m_UseAsDefault;

	// Haekchen fuer "Font Style Sheet":
	protected ACheckBox m_allowCharFormatsCheckBox;

	// Combo-Box fuer Schriftart:
	protected AComboBox m_fontComboBox;

	// Eingabefelder fuer Breite und Hoehe:
	protected AIntAsTenthFloatField m_widthValue;
	protected AIntAsTenthFloatField m_heightValue;

	// Manuelle Aenderung der Breite und Hoehe
	protected ACheckBox m_widthManual;
	protected ACheckBox m_heightManual;

	protected IResourceBundle m_bundle;

	// Attribute fuer Text
	protected IFont m_initialSelectedFont;


	protected IBaseText m_pageProperties;

	// Labels der Eingabefelder fuer Breite und Hoehe
	private ALabel m_heightLabel;
	private ALabel m_widthLabel;

	/**
	 * Implementiert das Property-Page Dialog durch dieses Objekt wird die GUI der
	 * Property-Page dargestellt und ihr Verhalten gesteuert
	 */
	public ABaseTextPropertyPage() {

		super();
		m_isChangedByUser = false;
	}


	protected void resetPreview() {
		IBaseText textObject = null;

		// getTextObjects and getUnmodifiedTextObjects are paired by index. This restores
		// alignment, post-it, char formats and font, and then calls apply() on each object.
		for (int i = 0; i < getTextObjects().length; i++) {
			textObject = getTextObjects()[i];
			// urspruengliche Ausrichtung oder Default Darstellung
			textObject.setAlignment(getUnmodifiedTextObjects()[i].getAlignment());

			// urspruenglichen Status der "Als Notiz darstellen" CheckBox
			// wiederherstellen
			textObject.setDisplayAsPostIt(getUnmodifiedTextObjects()[i].getDisplayAsPostIt());

			// urspruenglichen Status für "Allow Font StyleSheets" wiederherstellen
			textObject.setCharFormatsForbidden(getUnmodifiedTextObjects()[i].getCharFormatsForbidden());

			// urspruengliche Font setzen oder Default Font
			textObject.setFont(getUnmodifiedTextObjects()[i].getFont());

			textObject.apply();
		}
	}

	/**
	 * Abfrage, ob die Daten geaendert wurden
	 */
	public boolean isDataChangedByUser() {
		return m_isChangedByUser;
	}

	/**
	 * Abfrage, ob die Daten geaendert wurden und die Vorschau ausgefuehrt werden kann.
	 */
	public boolean canDoPreview() {
		// No preview on a read-only diagram, even when the user has changed values.
		return m_isChangedByUser && !m_isDiagramReadOnly;
	}

	/**
	 * Fuegt die benoetigten Listener hinzu: alignmentListener - Listener auf den
	 * Combobox und Radiobuttons, die fuer die Ausrichtung verantwortlich sind
	 * asNoteCheckBoxListener - Listener auf der Checkbox "Als Notiz darstellen"
	 * widthManualListener - Listener auf der Checkbox "Manuelle Festlegung"
	 * heightManualListener - Listener auf der Checkbox "Manuelle Festlegung"
	 */
	public void addListener() {

		// Listener fuer Schriftart-Combobox
		m_fontComboBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// neues Font Objekt in Textobjekt fuer die Selektionsbox einsetzen
				getPageProperies().setFont((IFont)e.getItem());
				// Font fuer Preview aenderen
				setPreviewFont();
				m_isChangedByUser = true;
				fireStateHasChanged();
			}
		});

		// Listener fuer die CheckBox "Als Notiz darstellen"
		m_AsNoteCheckBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				getPageProperies().setDisplayAsPostIt(Boolean.valueOf(m_AsNoteCheckBox.isSelected()));
				m_AsNoteCheckBox.setForeground(ALookAndFeel.getBlack());
				m_isChangedByUser = true;
				fireStateHasChanged();
			}
		});

		// Listener fuer die CheckBox m_allowCharFormatsCheckBox
		m_allowCharFormatsCheckBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The value is inverted because the checkbox means "allowed" while the property
				// means "forbidden".
				getPageProperies().setCharFormatsForbidden(Boolean.valueOf(!m_allowCharFormatsCheckBox.isSelected()));
				m_allowCharFormatsCheckBox.setForeground(ALookAndFeel.getBlack());
				// Es wird der Font neu gesetzt, damit auch der Style angezeigt wird
				setPreviewFont();
				m_isChangedByUser = true;
				fireStateHasChanged();
			}
		});

		// Listener fuer die Manuelle Aenderung der Breite (Width Manual):
		m_widthManual.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Bei der Manuellen Festelegung der Breite muss bei deaktivierte Checkbox
				// die Breite auf Null gesetzt werden.
				if (Boolean.valueOf(!m_widthManual.isSelected())) {
					getPageProperies().setWidth(0);
					m_widthValue.setEnabled(false);
				} else {
					m_widthValue.setEnabled(true);
				}
				m_isChangedByUser = true;
				fireStateHasChanged();
			}
		});

		// Listener fuer die Manuelle Aenderung der Hoehe (Height Manual):
		m_heightManual.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				// Bei der Manuellen Festelegung der Hoehe muss die Hoehe auf 0 gesetzt
				// werden.
				if (Boolean.valueOf(!m_heightManual.isSelected())) {
					getPageProperies().setHeight(0);
					m_heightValue.setEnabled(false);
				} else {
					m_heightValue.setEnabled(true);
				}
				m_isChangedByUser = true;
				fireStateHasChanged();
			}
		});

		// Listener fuer die Eingabefelder Breite:
		m_widthValue.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent evt) {
				int newWidth = m_widthValue.getCurrentValue();
				getPageProperies().setWidth(newWidth);
				m_isChangedByUser = true;
				fireStateHasChanged();

			}
		});

		// Listener fuer die Eingabefelder Hoehe :
		m_heightValue.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent evt) {

				int newHeight = m_heightValue.getCurrentValue();
				getPageProperies().setHeight(newHeight);
				m_isChangedByUser = true;
				fireStateHasChanged();
			}
		});

		// Listener fuer Button Links, Zentriert, Rechts
		ActionListener alignmentListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// neue Ansicht fuer das Textobjekt fuer die Selektionsbox speichern
				getPageProperies().setAlignment(getAlignment());
				// Alignment changes the layout, so the preview font is set again.
				setPreviewFont();
				m_isChangedByUser = true;
				fireStateHasChanged();
			}
		};
		m_LeftAlignmentRadioBox.addActionListener(alignmentListener);
		m_CenterAlignmentRadioBox.addActionListener(alignmentListener);
		m_RightAlignmentRadioBox.addActionListener(alignmentListener);

	}
	/**
	 * The page-level values shown in the controls; every listener writes its change here.
	 */
	public abstract IBaseText getPageProperies();

	public abstract IBaseText[] getUnmodifiedTextObjects();
	public abstract IBaseText[] getTextObjects();


	/**
	 * Initialisiert die Steuerungselemente mit den zum IBaseText Objekt zugehoerigen
	 * Werten.
	 */
	protected void initializeControls()
	{

		// With no initial font the combo shows nothing and the page font is set to null, meaning
		// mixed.
		m_fontComboBox.setSelectedItem(m_initialSelectedFont);
		if (m_initialSelectedFont == null)
		{
			getPageProperies().setFont(null);
		}

		Boolean boolDisplayAsPostIt = getPageProperies().getDisplayAsPostIt();
		// Null means the objects differ, so the checkbox shows its undefined state instead of true
		// or false.
		if (boolDisplayAsPostIt == null)
		{
			m_AsNoteCheckBox.setUndefined();
			getPageProperies().setDisplayAsPostIt(null);
		}
		else
		{
			m_AsNoteCheckBox.setSelected(boolDisplayAsPostIt.booleanValue());
		}

	 Boolean charFormatsForbidden = getPageProperies().getCharFormatsForbidden();
	if(charFormatsForbidden == null){
		m_allowCharFormatsCheckBox.setUndefined();
		getPageProperies().setCharFormatsForbidden(null);
	} else {
		// The checkbox shows "allowed", which is the inverse of the stored "forbidden" flag. The
		// listener inverts it back when it writes.
		m_allowCharFormatsCheckBox.setSelected(!charFormatsForbidden.booleanValue());
	}

	Integer width= getPageProperies().getWidth();
	// Null means the objects have different widths: the field is left empty and the manual
	// checkbox is not touched.
	if(width == null){
		m_widthValue.clearText(true);
		getPageProperies().setWidth(null);
	} else {
		// A width of 0 means no manual width. The manual checkbox is ticked only for a non-zero
		// value, and at 0 the input field is disabled.
		if(width.intValue() != 0)
			m_widthManual.setSelected(true);
		else{
			m_widthManual.setSelected(false);
			m_widthValue.setEnabled(false);
		}
		m_widthValue.setValue(width);
	}

	Integer height= getPageProperies().getHeight();
	if(height == null){
		m_heightValue.clearText(true);
		getPageProperies().setHeight(null);
	} else {
		// Same rule as for width: a height of 0 leaves the manual checkbox unticked and the field
		// disabled.
		if(height.intValue() != 0)
			m_heightManual.setSelected(true);
		else{
			m_heightManual.setSelected(false);
			m_heightValue.setEnabled(false);
		}
		m_heightValue.setValue(height);
	}
	// This reads isCharFormatsForbidden rather than getCharFormatsForbidden. The checkbox is
	// enabled only when it returns true, and on null its enabled state is left unchanged.
	Boolean flag = getPageProperies().isCharFormatsForbidden();
	if (flag != null) {
		m_allowCharFormatsCheckBox.setEnabled(flag.booleanValue());
	}
	// Alignment
	Alignment textAlignment =  getPageProperies().getAlignment();
	// Null alignment means mixed values, so no radio button is selected. After that, getAlignment
	// returns null until the user picks one.
	if (textAlignment!= null) {
		if (getPageProperies().getAlignment() == Alignment.LEFT) {
			m_LeftAlignmentRadioBox.setSelected(true);
		}
		else if (getPageProperies().getAlignment() == Alignment.CENTER) {
			m_CenterAlignmentRadioBox.setSelected(true);
		}
		else if (getPageProperies().getAlignment() == Alignment.RIGHT) {
			m_RightAlignmentRadioBox.setSelected(true);
		}
	} else {
		m_LeftAlignmentRadioBox.setSelected(false);
		m_CenterAlignmentRadioBox.setSelected(false);
		m_RightAlignmentRadioBox.setSelected(false);
		getPageProperies().setAlignment(null);
	}
}


		/**
		 * Gibt die in der GUI eingestellte Ausrichtung zurueck.
		 *
		 * @return Alignment - (LEFT, CENTER, RIGHT) oder null
		 */
		protected Alignment getAlignment() {
			// Returns null only when no radio button is selected, which initializeControls allows
			// for mixed alignment. In that case it logs at severe level.
			if (m_LeftAlignmentRadioBox.isSelected()) {
				return Alignment.LEFT;
			} else if (m_CenterAlignmentRadioBox.isSelected()) {
				return Alignment.CENTER;
			} else if (m_RightAlignmentRadioBox.isSelected()) {
				return Alignment.RIGHT;
			} else {
				IClientLogger.Logger.severe("getAlignment() liefert null - sollt nie vorkommen!");
			return null;
			}
		}

		/**
		 * Aktualisiert die Schriftart die fur die Preview im GAE benotigt wird.
		 */
		protected abstract void setPreviewFont();

		/**
		 * Initialisiert alle Elemente der GUI.
		 */
		protected void initGui() {

			// Ausrichtungs Radio-Box
			m_LeftAlignmentRadioBox = new ARadioButton(m_bundle.getString(
					"ID_APROPERTY_DIALOG_TEXT_ALIGNMENT_LEFT_LABEL.DBI"));
			AGuiHelper.setMnemonic(m_LeftAlignmentRadioBox,m_bundle.getMnemonic(
			"ID_APROPERTY_DIALOG_TEXT_ALIGNMENT_LEFT_LABEL.DBI"));
			// Component names come from ABaseDesignerDialogElementID so that each control can be
			// looked up by name.
			m_LeftAlignmentRadioBox.setName(ABaseDesignerDialogElementID.RADIO_LEFT_ALIGNMENT.toString());

			m_CenterAlignmentRadioBox = new ARadioButton(m_bundle.getString(
					"ID_APROPERTY_DIALOG_TEXT_ALIGNMENT_CENTER_LABEL.DBI"));
			AGuiHelper.setMnemonic(m_CenterAlignmentRadioBox,m_bundle.getMnemonic(
			"ID_APROPERTY_DIALOG_TEXT_ALIGNMENT_CENTER_LABEL.DBI"));
			m_CenterAlignmentRadioBox.setName(ABaseDesignerDialogElementID.RADIO_CENTER_ALIGNMENT.toString());

			m_RightAlignmentRadioBox = new ARadioButton(m_bundle.getString(
					"ID_APROPERTY_DIALOG_TEXT_ALIGNMENT_RIGHT_LABEL.DBI"));
			AGuiHelper.setMnemonic(m_RightAlignmentRadioBox,m_bundle.getMnemonic(
			"ID_APROPERTY_DIALOG_TEXT_ALIGNMENT_RIGHT_LABEL.DBI"));
			m_RightAlignmentRadioBox.setName(ABaseDesignerDialogElementID.RADIO_RIGHT_ALIGNMENT.toString());

			// Haekchen "Als Notiz darstellen":
			m_AsNoteCheckBox = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_ASNOTE_LABEL.DBI"));
			m_AsNoteCheckBox.setName(ABaseDesignerDialogElementID.CHECKBOX_SHOW_AS_COMMENT.toString());
			AGuiHelper.setMnemonic(m_AsNoteCheckBox,m_bundle.getMnemonic("ID_APROPERTY_DIALOG_TEXT_ASNOTE_LABEL.DBI"));
			m_AsNoteCheckBox.setBorderPainted(false);

			// Haeckchen "Font Style Sheet verboten":
			m_allowCharFormatsCheckBox = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_FSS_PREFERRED_LABEL.DBI"));
			m_allowCharFormatsCheckBox.setName(ABaseDesignerDialogElementID.CHECKBOX_ALLOW_CHARFORMAT.toString());
			AGuiHelper.setMnemonic(m_allowCharFormatsCheckBox,m_bundle.getMnemonic("ID_APROPERTY_DIALOG_TEXT_FSS_PREFERRED_LABEL.DBI"));
			m_allowCharFormatsCheckBox.setBorderPainted(false);



			// Labels und Eingabefelder für Breite und Hoehe:
			m_widthLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_WIDTH_LABEL.DBI"));
			m_heightLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_HEIGHT_LABEL.DBI"));

			// Both fields accept only values from 0 up to Integer.MAX_VALUE. The listeners store
			// getCurrentValue unchanged.
			m_widthValue = new AIntAsTenthFloatField(0, Integer.MAX_VALUE, null);
			m_widthValue.setName(ABaseDesignerDialogElementID.INTFIELD_WIDTH_VALUE.toString());
			m_heightValue = new AIntAsTenthFloatField(0, Integer.MAX_VALUE, null);
			m_heightValue.setName(ABaseDesignerDialogElementID.INTFIELD_HEIGHT_VALUE.toString());

			m_widthManual = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_WIDTH_MANUAL_LABEL.DBI"));
			m_widthManual.setName(ABaseDesignerDialogElementID.CHECKBOX_TEXT_WIDTH.toString());
			AGuiHelper.setMnemonic(m_widthManual,m_bundle.getMnemonic("ID_APROPERTY_DIALOG_TEXT_WIDTH_MANUAL_LABEL.DBI"));

			m_heightManual = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_HEIGHT_MANUAL_LABEL.DBI"));
			m_heightManual.setName(ABaseDesignerDialogElementID.CHECKBOX_TEXT_HEIGHT.toString());
			AGuiHelper.setMnemonic(m_heightManual,m_bundle.getMnemonic("ID_APROPERTY_DIALOG_TEXT_HEIGHT_MANUAL_LABEL.DBI"));

			// Both labels are created above, so they exist before the fields are linked to them.
			m_widthValue.setLabel(m_widthLabel);
			m_heightValue.setLabel(m_heightLabel);

		} // initGui


		/**
		 * Führt eine Vorschau der Freiformtextänderungen durch. Die Änderungen werden
		 * direkt am Diagramm vorgenommen
		 */
		protected void propertyPreview(final IBaseText baseText) {
			IBaseText textObject = null;

			for (int i = 0; i < getTextObjects().length; i++) {
				textObject = getTextObjects()[i];
				// A null field on baseText means the selected objects disagreed. Each object then
				// gets back its own original value instead of one shared value. Unlike
				// resetPreview, this loop never calls apply().
				if (baseText.getAlignment() != null) {
					textObject.setAlignment(baseText.getAlignment());
				} else {
					// Default-Darstellung
					textObject.setAlignment(getUnmodifiedTextObjects()[i].getAlignment());
				}

				if (baseText.getDisplayAsPostIt() != null) {
					textObject.setDisplayAsPostIt(baseText.getDisplayAsPostIt());
				} else {
					// Default-Darstellung
					textObject.setDisplayAsPostIt(getUnmodifiedTextObjects()[i].getDisplayAsPostIt());
				}

				if (baseText.getCharFormatsForbidden() != null) {
					textObject.setCharFormatsForbidden(baseText.getCharFormatsForbidden());
				} else {
					textObject.setCharFormatsForbidden(getUnmodifiedTextObjects()[i].getCharFormatsForbidden());
				}
				if (baseText.getWidth() != null) {
					textObject.setWidth(baseText.getWidth());
				} else {
					// urspruengliche Breite oder Default-Breite
					textObject.setWidth(getUnmodifiedTextObjects()[i].getWidth());
				}

				if (baseText.getHeight() != null) {
					textObject.setHeight(baseText.getHeight());
				} else {
					// urspruengliche Hoehe oder Default-Hoehe
					textObject.setHeight(getUnmodifiedTextObjects()[i].getHeight());
				}

				if (baseText.getFont() != null) {
					textObject.setFont(baseText.getFont());
				} else {
					textObject.setFont(getUnmodifiedTextObjects()[i].getFont());
				}

			} // Schleife ueber alle ARIS-Objekte
		}

		/**
		 * Angewendete Aenderungen verwerfen und Original-Zustand des Objektes wieder
		 * herstellen.
		 */
		@Override
		public boolean cancel() {
			// The preview writes straight into the diagram objects, so they are restored only if a
			// listener marked a change. The flag is cleared before the dialog cancels.
			if (m_isChangedByUser)
			{
				resetPreview();
				m_isChangedByUser = false;
			}
			return super.cancel();
		}

		/**
		 * Initialisiert die Eingabe-Werte des Dialoges, dadurch wird es dem User
		 * erm&ouml;glicht diese beim Aufruf dieses Dialogs bereits anzuzeigen.
		 */
		protected void initializeProperties()
		{
			// Cleared first so that no values from an earlier selection carry over.
			m_pageProperties = null;

			for(int i=0; i < getTextObjects().length; i++)
			{
				// This copy is the per-object original that resetPreview and propertyPreview fall
				// back to. The array returned by getUnmodifiedTextObjects must already hold as
				// many slots as getTextObjects, because the two are paired by index.
				getUnmodifiedTextObjects()[i] = (IFreeformtext) getTextObjects()[i].clone();
				if (i == 0)
				{
					// The first object seeds the shared page values. Each later object sets a
					// field to null when it differs from object 0, and once a field is null it
					// stays null. A null field therefore means "mixed values". With an empty
					// object list m_pageProperties stays null.
					m_pageProperties = (IFreeformtext) getTextObjects()[0].clone();
				}
				else
				{
					// Alignment
					if (       m_pageProperties.getAlignment() == null
							|| !getTextObjects()[0].getAlignment().equals(getTextObjects()[i].getAlignment()) )
					{
						m_pageProperties.setAlignment(null);
					}
					// DisplayAsPostIt
					if (       m_pageProperties.getDisplayAsPostIt() == null
							|| !getTextObjects()[0].getDisplayAsPostIt().equals(getTextObjects()[i].getDisplayAsPostIt()) )
					{
						m_pageProperties.setDisplayAsPostIt(null);
					}
					// Font
					if (       m_pageProperties.getFont() == null
							|| !getTextObjects()[0].getFont().equals(getTextObjects()[i].getFont()) )
					{
						m_pageProperties.setFont(null);
					}
					// CharFormatsForbidden
					if (       m_pageProperties.getCharFormatsForbidden() == null
							|| !getTextObjects()[0].getCharFormatsForbidden().equals(getTextObjects()[i].getCharFormatsForbidden()) )
					{
						m_pageProperties.setCharFormatsForbidden(null);
					}
					// Width
					if (       m_pageProperties.getWidth() == null
							|| !getTextObjects()[0].getWidth().equals(getTextObjects()[i].getWidth()) )
					{
						m_pageProperties.setWidth(null);
					}
					// Height
					if (       m_pageProperties.getHeight() == null
							|| !getTextObjects()[0].getHeight().equals(getTextObjects()[i].getHeight()) )
					{
						m_pageProperties.setHeight(null);
					}
				}
			}
		}

		protected abstract IBaseText getUnmodifiedPageProperties();
		protected abstract void setUnmodifiedPageProperties(IBaseText unmodifiedBaseText);



		/**
		 * Fuegt dem uebergebenen Panel die Eingabefelder für die Breite und Hoehe hinzu.
		 */
		protected void  createDimensionPanel(ALayoutablePanel panel)
		{
			ALayoutablePanel dimensionPanel = panel;

			ALabel paneldecimalPointLabel1 = new ALabel(m_bundle.getString(
					"ID_APROPERTY_DIALOG_TEXT_MANUAL_WIDTH_UNIT_MILLIMETER.DBI"));
			ALabel paneldecimalPointLabel2 = new ALabel(m_bundle.getString(
					"ID_APROPERTY_DIALOG_TEXT_MANUAL_HEIGHT_UNIT_MILLIMETER.DBI"));

			// dimension-GUI für die Breite hinzufügen
			ARow widthRow = new ARow();
			widthRow.add(m_widthManual, AResizing.NONE);
			widthRow.add(m_widthValue, AResizing.NONE);
			// Only the unit label stretches, so the checkbox and the input field keep their
			// preferred widths.
			widthRow.add(paneldecimalPointLabel1, AResizing.HORIZONTAL);
			dimensionPanel.add(widthRow);

			// dimension-GUI für die Höhe hinzufügen
			ARow heightRow = new ARow();
			heightRow.add(m_heightManual, AResizing.NONE);
			heightRow.add(m_heightValue, AResizing.NONE);
			heightRow.add(paneldecimalPointLabel2, AResizing.HORIZONTAL);
			dimensionPanel.add(heightRow);
		}





	}
