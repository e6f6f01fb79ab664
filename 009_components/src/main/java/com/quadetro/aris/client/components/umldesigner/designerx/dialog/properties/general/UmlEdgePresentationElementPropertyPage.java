package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AAbstractOptionsPage;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.ChangeEdgePropertiesCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.DisplayOptionDialogHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.IEdgeProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.PresentationUtilities;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Property page for one or more selected edges. Edits are previewed directly on the presentation
 * elements and reverted on cancel. On apply they are reverted first and then applied again through
 * commands on the command controller.
 */
public class UmlEdgePresentationElementPropertyPage extends ADefaultPropertyAndOptionPage implements IConstants {

	/**
	 * Every control listener sets this on a user edit. apply(), cancel() and canDoPreview() act
	 * only while it is true, and cancel() clears it.
	 */
	private boolean m_isChangedByUser = false;

	/**
	 * True if the diagram window is readonly. In readonly windows the preview
	 * and all controls are disabled.
	 */
	private boolean m_isDiagramReadOnly = false;

	/**
	 * True if we are in preview mode. In this case seceral listeners should skip setting.
	 */
	private boolean m_isSkipChangeListener = false;

	/**
	 * This array and m_unmodifiedEdgeProperties are indexed like m_iUmlEdgePresentationElements.
	 * m_edgePresentations is read with the same index, so it must be at least as long.
	 */
	private IEdgeProperties[] m_edgeProperties;

	private IEdgeProperties[] m_unmodifiedEdgeProperties;

	/**
	 * Single set of values shown for all selected edges. The listeners write into it, and preview
	 * and apply read from it.
	 */
	private IEdgeProperties m_dialogProperties;

	private IResourceBundle m_bundle;

	private IUmlPresentationElement[] m_iUmlEdgePresentationElements;

	private EdgePresentation[] m_edgePresentations;

	private ICommandController m_iCommandController;

	private UmlDesignerComponent m_designerComponent;

	// color picker
	private AColorPicker m_LineColorButton;
	// line weight slider
	private ASliderWhichMaybeUndefined m_LineWeigthSlider;
	// rectangular lines check box
	private ACheckBox m_RightAngelsCheckBox;
	// title for thickness slider
	private ALabel m_LineWeigthLabel;
	// title for color picker
	private ALabel m_LineColorLabel;
	// label for font combo box
	private ALabel m_comboboxLabel;
	// font combo box
	private AComboBox m_fontComboBox;
	// the use as default box
	private ACheckBox m_UseAsDefault;


		/**
     * Creates a new UmlEdgePresentationElementPropertyPage object.
     *
     * @param context the context
     * @param iUmlEdgePresentationElements the presentation elements
     * @param edgePresentations the presentations
     * @param designerComponent the designer component
     * @param  isDiagramReadOnly  true if the the modelgraph is read only (no editing is allowed)
     */
    public UmlEdgePresentationElementPropertyPage(UmlDesignerContext context, IUmlPresentationElement[] iUmlEdgePresentationElements, EdgePresentation[] edgePresentations, UmlDesignerComponent designerComponent,
				boolean isDiagramReadOnly) {
        m_isDiagramReadOnly = isDiagramReadOnly;
        m_bundle = UmlDesignerResourceBundle.getBundle(context.getLocale());
        m_iUmlEdgePresentationElements = iUmlEdgePresentationElements;
        m_designerComponent = designerComponent;
	    // Captured once for resetPreviewProperties(); apply() fetches the controller again along
	    // the same path.
	    m_iCommandController = m_designerComponent.getDesignerComponent().getDesignerDocument().getCommandController();
        m_edgePresentations = edgePresentations;

        // Order matters. Controls exist before the layout adds them, and the snapshots are taken
        // before m_dialogProperties is built from them. The controls are filled from
        // m_dialogProperties, and listeners are attached last so filling the controls does not set
        // m_isChangedByUser.
        initControls();
        initLayout();
        initializeFromObject();
        initializeProperties();
        initializeOther();
		selectInitialFont();
        initializeLineThickness();
        addListener();

        // Disabled only after everything is built, so the recursion also reaches the
        // use-as-default box created in initLayout().
        if (isDiagramReadOnly) {    // disable controlls
            AAbstractOptionsPage.disableAllControllsRecursive(m_Panel);
        }
    }


    /**
     * Gets the dialog title.
     *
     * @return     The title string.
     */
    @Override
    public String getTitle() {
        return m_bundle.getString("ID_APROPERTY_DIALOG_CXN_TITLE.DBT");
    }


    /**
     * Gets the help context id.
     *
     * @return the help ID
     */
    public String getHelpId() {
        return(m_bundle.getString("HID_UML_CXNPROP.HLP"));
    }


    /**
     * Gets the id of this page for storing dimension in the user properies
     *
     * @return     The String.
     */
    public String getPageId() {
        return DisplayOptionDialogHelper.getEdgePresentationElementPropertyPageId();
    }


    /**
     * controlls
     */
    private void initControls() {
        // edge line color
        m_LineColorButton = AControlFactory.createColorPicker(null, m_Panel);
        // rectangular lines
        m_RightAngelsCheckBox = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALAOG_CXN_RIGTH_ANGELS.DBI"));
        AGuiHelper.setMnemonic(m_RightAngelsCheckBox, m_bundle.getMnemonic("ID_APROPERTY_DIALAOG_CXN_RIGTH_ANGELS.DBI"));

        // titles
        m_LineColorLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_CXN_LINE_COLOR_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_LineColorLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_CXN_LINE_COLOR_LABEL.DBI"));
        m_LineColorButton.setMnemonic(m_bundle.getMnemonic("ID_APROPERTY_DIALOG_CXN_LINE_COLOR_LABEL.DBI"));
        m_LineWeigthLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_CXN_LINE_WEIGTH_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_LineWeigthLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_CXN_LINE_WEIGTH_LABEL.DBI"));

        // slider
        // range 1 - 10
        m_LineWeigthSlider = new ASliderWhichMaybeUndefined(1, 10, m_bundle.getLocale(), false);
		m_LineWeigthLabel.setLabelFor(m_LineWeigthSlider);
        m_LineWeigthSlider.getSlider().setMajorTickSpacing(1);
        m_LineColorLabel.setEnabled(true);

        // initialize combobox
        // gets all available descriptors of the pres elements and ads a unique set to the combo box
        TreeSet allDescriptors = new TreeSet(ATextHelper.getStringComparator());
        for (int i = 0; i < m_iUmlEdgePresentationElements.length; i++) {
            List list = m_iUmlEdgePresentationElements[i].getAvailableFontDescriptors();
            for (int j = 0; j < list.size(); j++) {
                UmlFontDescriptor desc = (UmlFontDescriptor) list.get(j);
                if (!allDescriptors.contains(desc)) {
                    allDescriptors.add(desc);
                }
            }
        }
        m_fontComboBox = new AComboBox(allDescriptors.toArray());

        m_comboboxLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_CXN_FONT_FORMAT_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_comboboxLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_CXN_FONT_FORMAT_LABEL.DBI"));
        m_comboboxLabel.setLabelFor(m_fontComboBox);
    }


    /**
     * Adds all listener to the controlls .
     */
    private void addListener() {    // pres props

        m_RightAngelsCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                m_dialogProperties.setRightAngles(new Boolean(m_RightAngelsCheckBox.isSelected()));
                m_isChangedByUser = true;
                fireStateHasChanged();
            }
        });

        m_fontComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                // setPreviewProperties() raises this flag, so changes made while previewing are
                // not recorded as user edits.
                if (m_isSkipChangeListener) {
                    return;
                }
                m_dialogProperties.setUmlFontDescriptor((UmlFontDescriptor) ie.getItem());
                m_isChangedByUser = true;
                fireStateHasChanged();
            }
        });

         m_LineWeigthSlider.addChangeListener(new ASliderWithSpinbox.ISliderWithSpinboxChangeListener() {
            public void valueChanged(int value, boolean isLegal) {
                if (m_isSkipChangeListener) {
                    return;
                }
                m_dialogProperties.setLineThickness(new Integer(value));
                m_LineWeigthLabel.setEnabled(true);

                m_isChangedByUser = true;
                fireStateHasChanged();
           }
        });

        m_LineColorButton.addValueChangedListener(new IColorPickerValueChangedListener() {
            public void colorChanged() {
                if (m_isSkipChangeListener) {
                    return;
                }
                m_dialogProperties.setLineColor(m_LineColorButton.getSelectedColor());
                m_isChangedByUser = true;
                fireStateHasChanged();
            }
            // Both callback forms read the picker's selected color, so the passed color argument
            // is not used directly.
            public void colorChanged(Color color) {
                colorChanged();
            }
        });

    }


    /**
     * Initializes the control layout.
     */
    private void initLayout() {
        ALayoutablePanel propPanel = new ALayoutablePanel();
        propPanel.setBorder(ALookAndFeel.createGroupBoxBorder());
        ARow row1 = new ARow();
        ARow row2 = new ARow();
        ARow row3 = new ARow();
        ARow row4 = new ARow();

        // row color (0) button (1)
        row1.add(0, m_LineColorLabel, AResizing.HORIZONTAL);
        row1.add(1, m_LineColorButton.getComponent(), AResizing.HORIZONTAL);

        // row weight (0) slider (1)
        row2.add(0, m_LineWeigthLabel, AResizing.HORIZONTAL);
        row2.add(1, m_LineWeigthSlider, AResizing.HORIZONTAL);

        // row font (0) combobox (1)
        row3.add(0, m_comboboxLabel, AResizing.HORIZONTAL);
        row3.add(1, m_fontComboBox, AResizing.HORIZONTAL);

        // row rectangular lines button (all horizontal)
        row4.add(0, m_RightAngelsCheckBox, AResizing.HORIZONTAL);

        propPanel.add(row1);
        propPanel.add(row2);
        propPanel.add(row3);
        propPanel.add(row4);

        ALayoutablePanel wrapperPanel = new ALayoutablePanel();
        wrapperPanel.addPanel(propPanel, AResizing.BOTH);
        m_Panel.addPanel(wrapperPanel, AResizing.NONE);
        m_Panel.fillGap();

        ALayoutablePanel otherPanel = new ALayoutablePanel();
        m_UseAsDefault = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALOG_AS_DEFAULT.DBI"));
        AGuiHelper.setMnemonic(m_UseAsDefault, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_AS_DEFAULT.DBI"));
        otherPanel.add(new ARow(m_UseAsDefault, AResizing.HORIZONTAL));
        m_Panel.addPanel(otherPanel, AResizing.NONE);
    }
    
    
    /**
     * Initializes properties from the given object.<br>
     * This method set all values to the displayed object 
     * and clone its to the unmodified object, so there is 
     * no setting to the object, if cancel opertated.
     *
     */
    protected void initializeFromObject() {
        // Every element must implement IUmlEdgePresentationElement; the cast below throws
        // ClassCastException otherwise.
        m_unmodifiedEdgeProperties = new IEdgeProperties[m_iUmlEdgePresentationElements.length];
		m_edgeProperties = new IEdgeProperties[m_iUmlEdgePresentationElements.length];
        for (int i = 0; i < m_iUmlEdgePresentationElements.length; i++) {
            IUmlEdgePresentationElement presElem = (IUmlEdgePresentationElement) m_iUmlEdgePresentationElements[i];
            m_edgeProperties[i] = new EdgeProperties();
            // set the read properties in the EdgeProperties object
            m_edgeProperties[i].setLineColor(presElem.getForegroundColor());
            m_edgeProperties[i].setLineThickness(new Integer(presElem.getLineThickness()));
			m_edgeProperties[i].setUmlFontDescriptor(presElem.getFontDescriptor());
            m_edgeProperties[i].setRightAngles(new Boolean(presElem.isOrthogonal()));
            // clone it for cancel
            m_unmodifiedEdgeProperties[i] = (IEdgeProperties) ((EdgeProperties) m_edgeProperties[i]).clone();
        }
    }


    /**
     * clones the ineitial object by a new EdgeDialogProperties
     */
    private void initializeProperties() {
        // Built from the snapshots and never from current edits, so calling this again from
        // reset() discards all dialog changes.
        m_dialogProperties = new EdgeDialogProperties(m_unmodifiedEdgeProperties);
    }


    /**
     * Initializes the value of the <I>Thickness</I> slider.
     */
    protected void initializeLineThickness() {
        // if the thickness exists and is inside the sliders min and max then set it;
        // else set it to undefined
        if (m_dialogProperties.getLineThickness() != null && (m_LineWeigthSlider.getMinimum() <= m_dialogProperties.getLineThickness().intValue()) && (m_dialogProperties.getLineThickness().intValue() <= m_LineWeigthSlider.getMaximum())) {
            int width = m_dialogProperties.getLineThickness().intValue();
            m_LineWeigthSlider.setValue(width);
        } else {
            // Reached for a null thickness or one outside the slider range, for example 0 or 12;
            // the field is then shown blank.
            m_LineWeigthSlider.setIsUndefined();
        }
    }


    /**
     * set the font to the dialog properties
     */
    private void selectInitialFont() {
        if (m_dialogProperties.getUmlFontDescriptor() != null) {
            m_fontComboBox.setSelectedItem(m_dialogProperties.getUmlFontDescriptor());
        } else {
            m_fontComboBox.setSelectedItem(null);
        }
    }


	/**
	 * Sets the color and the right angles fo the dialog properties.
	 */
    private void initializeOther() {
        if (m_dialogProperties.getLineColor() != null) {
            m_LineColorButton.setSelectedColor(m_dialogProperties.getLineColor());
        } else {
            // With no common color the picker shows white. In the constructor the listeners are
            // not attached yet, so white is not written into m_dialogProperties.
            m_LineColorButton.setSelectedColor(ALookAndFeel.getWhite());
        }
        // ACheckBox.setSelected(Boolean) shows a null right-angles value (mixed selection) as undefined.
        m_RightAngelsCheckBox.setSelected(m_dialogProperties.getRightAngles());
    }


    /**
     * Sets the corresponding properties to the presentationelemt
     *
     * @param  edgeProperties  the properties
     */
    public void setPreviewProperties(IEdgeProperties edgeProperties) {
        // Stops the control listeners from treating changes made during preview as user edits;
        // cleared again at the end.
        m_isSkipChangeListener = true;
        for (int i = 0; i < m_iUmlEdgePresentationElements.length; i++) {
            // For each property below, a null in edgeProperties restores the element's own
            // original value from the snapshot with the same index. Edges that differed from each
            // other therefore keep their own values.
            IUmlEdgePresentationElement presElem = (IUmlEdgePresentationElement) m_iUmlEdgePresentationElements[i];
            // ensure right properties
            if (edgeProperties.getLineColor() != null) {
                presElem.setForegroundColor(edgeProperties.getLineColor());
            } else {
                presElem.setForegroundColor(m_unmodifiedEdgeProperties[i].getLineColor());
            }

            if (edgeProperties.getLineThickness() != null) {
                presElem.setLineThickness(edgeProperties.getLineThickness());
            } else {
                presElem.setLineThickness(m_unmodifiedEdgeProperties[i].getLineThickness());
            }

            if (edgeProperties.getRightAngles() != null) {
				PresentationUtilities.setEgdeOrthogonal(m_edgePresentations[i], edgeProperties.getRightAngles());
            } else {
				PresentationUtilities.setEgdeOrthogonal(m_edgePresentations[i], m_unmodifiedEdgeProperties[i].getRightAngles());
            }

	        // set the font
	        if (edgeProperties.getUmlFontDescriptor() != null && m_fontComboBox.getSelectedItem() != null) {
	            // Reached only when both the dialog font and the combo selection are non-null;
	            // otherwise the original font is restored.
	            presElem.setFontDescriptor(edgeProperties.getUmlFontDescriptor());
	        } else {
	            presElem.setFontDescriptor(m_unmodifiedEdgeProperties[i].getUmlFontDescriptor());
	        }
        }
        m_isSkipChangeListener = false;
        return;
    }


    /**
     * Resets the preview properties to the unmodified state.<BR>
     * Important: This is done only as long the command controller
     * allows undo operation (reset is called on "cancel" or on "apply").
     */
    private void resetPreviewProperties() {
        // Restores color, thickness and font from the snapshots, then undoes the last command
        // without keeping it for redo. apply() calls this first, so its commands start from the
        // original values.
        for (int i = 0; i < m_unmodifiedEdgeProperties.length; i++) {
            IEdgeProperties props = m_unmodifiedEdgeProperties[i];
            IUmlEdgePresentationElement presElement = (IUmlEdgePresentationElement) m_iUmlEdgePresentationElements[i];
            presElement.setForegroundColor(props.getLineColor());
            presElement.setLineThickness(props.getLineThickness());
            presElement.setFontDescriptor(props.getUmlFontDescriptor());
        }
        m_iCommandController.undoWithoutRedo();
    }


    /**
     * Sets properties to the presentation elements by
     * creating a <I>ChangeEdgePropertiesCommand</I> 
     * for every presentation element and executing it.
     * If the "use as default" is selected global values 
     * are set to the settings or the active 
     * document.
     * Set the values corresponding to the metamodel only 
     * if the dialog value is not null.
     *
     * @return <I>boolean</I>
     */
    @Override
    public boolean apply() {
        // Also runs without a user edit when use-as-default is checked, so the current values can
        // still become defaults.
        if (m_isChangedByUser || m_UseAsDefault.isSelected()) {
            // Without a user edit nothing can have been previewed, so no undo is made.
            if (m_isChangedByUser) {
                resetPreviewProperties();
            }

            ICommandController commandController = m_designerComponent.getDesignerComponent().getDesignerDocument().getCommandController();
            // One ChangeEdgePropertiesCommand is executed per element, all built from the same
            // m_dialogProperties.
            for (int i = 0; i < m_iUmlEdgePresentationElements.length; i++) {

	            // set right angles propertie
				if (m_dialogProperties.getRightAngles() != null) {
					// Orthogonality is set directly, and only when the dialog holds a value; null
					// leaves each edge as it is.
					PresentationUtilities.setEgdeOrthogonal(m_edgePresentations[i], m_dialogProperties.getRightAngles());
				}

	            // set Command
	            commandController.executeCommand(new ChangeEdgePropertiesCommand((IUmlEdgePresentationElement) m_iUmlEdgePresentationElements[i], m_dialogProperties));
	        }

            if (m_UseAsDefault.isSelected()) {
                setGlobalDefaults();
            }
        }
        // Reached on every apply, including when nothing was changed.
        return super.apply();
    }


    /**
     * Sets the global default values. Each set value becomes the new
     * default for every settings key of the edited symbols; the right
     * angles setting is stored at the document.
     */
    private void setGlobalDefaults() {
        UmlGlobalSettings settings = m_designerComponent.getRuntimeEnvironment().getSettings();
        Integer lineThickness = m_dialogProperties.getLineThickness();
        Color lineColor = m_dialogProperties.getLineColor();
        UmlFontDescriptor umlFontDesc = m_dialogProperties.getUmlFontDescriptor();
        List<SettingsKey> allSettings = getSettingsKeys();
        for (SettingsKey key : allSettings) {   // set for each settings key
            if (lineThickness != null || lineColor != null) {
                AGraphicsPen pen = settings.getDefaultGraphicsPen(key);
                // The pen keeps its style and replaces only the values that are set. Example: a
                // default pen of width 1 in black, with dialog thickness 3 and no color, gives
                // width 3 in black.
                settings.setDefaultGraphicsPen(new AGraphicsPen(pen.getStyle(), (lineThickness != null) ? lineThickness.intValue() : pen.getWidth(), (lineColor != null) ? lineColor : pen.getColor()), key);
            }
            if (umlFontDesc != null) {
                // The font is stored as the descriptor GUID for each settings key.
                settings.setDefaultFontDescriptorGuid(umlFontDesc.getGUID(), key);
            }
        }
        Boolean rightAngles = m_dialogProperties.getRightAngles();
        if (rightAngles != null) {
            // Right angles are stored once at the document, not per settings key. With an empty
            // key list this is the only default stored.
            m_designerComponent.getDesignerComponent().getDesignerDocument().getDocumentPropertyHandler().setIsNewEdgeOrthogonal(rightAngles);
        }
    }


    /**
     * Returns the settings keys of the symbols of the edited presentations.
     *
     * @return the settings keys - an empty list is possible if no symbol could be associated
     */
    private List<SettingsKey> getSettingsKeys() {
        List<SettingsKey> settingsKeys = new ArrayList<>();
        for (EdgePresentation presentation : m_edgePresentations) {
	            UmlSymbol symbol = UmlDesignerUtilities.getSymbol(presentation);
	            // Presentations without a symbol add no key. Several edges with the same symbol
	            // add the same key more than once.
	            if (symbol != null) {
	                settingsKeys.add(symbol.getSettingsKey());
	            }
        }

        return settingsKeys;
    }


    /**
     * Resets the preview values to the initial state.
     *
     * @return     boolean
     */
    @Override
    public boolean cancel() {
        // Without a user edit nothing can have been previewed, so no undo is made.
        if (m_isChangedByUser) {
            resetPreviewProperties();
            
            // reset variable to false,
            // so apply doesnt execute if it is called own and 
            // doesnt end in the super class
            m_isChangedByUser = false;  
        }
        return super.cancel();
    }


    /**
     * sets dialog values as preview propertys
     *
     * @return <I>boolean</I>
     */
    @Override
    public boolean preview() {
        setPreviewProperties(m_dialogProperties);
        return super.preview();
    }


    /**
     * should nned a preview.
     * In diagram readonly windows the preview is disabled too.
     *
     * @return     <I>boolean</I>
     */
    public boolean canDoPreview() {
        // A preview only follows a user edit and never happens on a read-only diagram.
        return (m_isChangedByUser && !m_isDiagramReadOnly);
    }


    @Override
    public boolean isDataChangedByUser() {
        return m_isChangedByUser;
    }


    /**
     * Resets all values with inital properties and re-initialize the dialog
     * @return <I>boolean</I>
     */
    @Override
    public boolean reset() {
        // reset the dialog properties to the original values
        initializeProperties();
        // The controls are refilled from the fresh dialog properties. m_isChangedByUser is left as
        // it is, and the presentation elements are not touched here.
        initializeOther();
		selectInitialFont();
        initializeLineThickness();
        fireStateHasChanged();
        return super.reset();
    }


    /**
     * This class extends the ASliderWithSpinbox and adds the functionality detect whether the value is set by the
     * user or it is undefined. An undefined value is displayed as a blank text field.
     */
    private static class ASliderWhichMaybeUndefined extends ASliderWithSpinbox {
        private boolean m_isUndefined = true;


        /**
         * Creates new instance of the component.
         *
         * @param  min         the min value of the slider
         * @param  max         the max value of the slider
         * @param  locale      the locale to be used by the spinbox
         * @param  isUndefined flag indicating whether the initial value of the component is to be undefined
         */
        public ASliderWhichMaybeUndefined(int min, int max, Locale locale, boolean isUndefined) {
            super(min, max, locale);
            // The field default of true is always replaced here.
            m_isUndefined = isUndefined;
        }


        /**
         * Sets the value of the slider and marks the value as defined.
         *
         * @param  newValue the new value
         */
        @Override
        public void setValue(int newValue) {
            super.setValue(newValue);
            // Every setValue call marks the value as defined again.
            m_isUndefined = false;
        }


        /**
         * Returns true if the value is undefined.
         *
         * @return the undefinednessof the value
         */
        public boolean isUndefined() {
            return m_isUndefined;
        }


        /**
         * Marks the value as undefined.
         */
        public void setIsUndefined() {
            m_isUndefined = true;
            // Only the text field is cleared; the slider position is not changed here.
            getIntField().clearText();
        }
    }
}
