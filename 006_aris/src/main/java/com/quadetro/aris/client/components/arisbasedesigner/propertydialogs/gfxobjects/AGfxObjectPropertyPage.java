/*
 * Edits the fill, line colour, line style, line thickness, rounding and shading of one or more
 * graphic objects as a property-dialog page. The constructor clones every object as an untouched
 * snapshot and builds one combined property object from those clones; a null value in it means the
 * setting is undefined and is left as each object has it. The control listeners write only into
 * that combined object. preview() pushes it onto the live objects, and cancel() and reset()
 * restore the snapshot. apply() first restores the snapshot and then hands the combined values to
 * ChangeGfxObjectsPropertiesCommand through the document's command controller.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.properties.PropertyDialogResourceBundle;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AAbstractOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGradientPicker;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AGfxObjectPropertyPage extends ADefaultPropertyAndOptionPage implements IConstants{

	private IGfxObject m_DefaultSettings;
	
	/**
	 * we work for the gfx-objects of the PropertyDialog
	 */
	private IGfxObject[] m_GfxObjects;
	
	/**
	 * save the old values of the objects before the data were modified, so the old
	 * values can be set to the objects again whenever they change
	 */
	private IGfxObject[] m_unmodifiedGfxObjects;
	
	/**
	 * abstraction (mainly for undefined-ness) to change all of the gfxobjects bundled
	 */
	private IGfxObject m_pageProperties;
	
	/**
	 * shows if any of the page-properties was changed
	 */
	private boolean m_isChangedByUser = false;
	
	/**
	 * Fixed at construction; when true every control is disabled and canDoPreview() returns false.
	 */
	private final boolean m_isDiagramReadOnly;

	
	private IResourceBundle m_bundle;
	
	/**
	 * Taken from the document in the constructor; apply() runs the change command through it
	 * rather than setting the objects directly.
	 */
	private ICommandController m_iCommandController;
	
    private AGradientPicker m_FillColorButton;
    
    private AColorPicker m_LineColorButton;
    
    private AComboBox m_LineStyleComboBox;
    
    private ALabel m_LineWeigthLabel;
    
    /**
     * Starts in the undefined state, because the constructor passes true for that flag.
     */
    private ASliderWhichMaybeUndefined m_LineWeigthSlider;

    private AIntField m_RoundingTextField;
    
    private ACheckBox m_ShadedCheckBox;
    
    private ACheckBox m_UseAsDefault;
    
    public String getPageId()
    {
        return PageId.GfxOptionsPage.getId();
    }
    
    
    /**
	 * @param set Reference to DesignerDocument is needed to get an ICommandController.
	 * @param objects IGfxObjects for which the properties are changed.
	 * @param defaultSettings receives the page values when they are to be used as default
	 * @param isReadOnlyDiagram true when the diagram is readonly. true when the gfx-m_Panel should be disabled.
	 */
	public AGfxObjectPropertyPage(DesignerDocument set, IGfxObject[] objects, IGfxObject defaultSettings, boolean isReadOnlyDiagram) {
		
		super();

		this.m_isDiagramReadOnly = isReadOnlyDiagram;

		m_iCommandController = set.getCommandController();

		this.m_GfxObjects = objects;
		this.m_DefaultSettings = defaultSettings;
		// The objects array must hold at least one element, since the first element's locale
		// selects the resource bundle below. The clones are the baseline that preview falls back
		// to and that cancel, reset and apply restore.
		m_unmodifiedGfxObjects = new IGfxObject[m_GfxObjects.length];
		for(int i = 0; i< m_GfxObjects.length; i++) {
			m_unmodifiedGfxObjects[i] = (IGfxObject) m_GfxObjects[i].clone();
		}
		// we choose the first object of m_GfxObjects to set the locale
		// and create the bundle 
		this.m_bundle = PropertyDialogResourceBundle.getBundle(m_GfxObjects[0].getLocale());
		
		// The order matters: initGui needs m_bundle, the controls read m_pageProperties, and
		// listeners are attached only after the controls hold their start values, so setting those
		// values does not count as a user change.
		initGui();
		initializeProperties();
		initializeControls();
		addListener();
		// Cleared again so the page starts in the unchanged state before the first state
		// notification.
		m_isChangedByUser = false;
		
		fireStateHasChanged();
		
		// Controls are disabled only after they are filled, so a read-only diagram still shows the
		// current values.
		if (isReadOnlyDiagram)
			AAbstractOptionsPage.disableAllControllsRecursive(m_Panel);
	}


	@Override
	public String getTitle() {
		return m_bundle.getString("ID_APROPERTY_DIALOG_GFX_TITLE.DBT");
	}


	public String getHelpId() {
		return "HID_APROPERTY_DIALOG_GFX.HLP";
	}

	/**
	 * Builds every control and lays them out in m_Panel. The pen group holds line colour, style
	 * and weight, and the view group holds fill, rounding and shading; the two groups sit side by
	 * side, with the "use as default" checkbox below them.
	 */
	private void initGui() {

		m_FillColorButton = AControlFactory.createGradientPicker(m_Panel);
		
		m_LineColorButton = AControlFactory.createColorPicker(null, m_Panel);

        // The item order is the line-style encoding: the selected index (0 solid, 1 dashed, 2
        // dotted) is stored directly as the line style, so inserting or reordering items changes
        // the values written to the objects.
        m_LineStyleComboBox = new AComboBox();
        m_LineStyleComboBox.addItem(m_bundle.getString("ID_APROPERTY_DIALOG_PEN_STYLE_SOLID.LBI"));
        m_LineStyleComboBox.addItem(m_bundle.getString("ID_APROPERTY_DIALOG_PEN_STYLE_DASHED.LBI"));
        m_LineStyleComboBox.addItem(m_bundle.getString("ID_APROPERTY_DIALOG_PEN_STYLE_DOTTED.LBI"));

        // Rounding is limited to 0..100, and the bundle string is the message for values outside
        // that range.
        m_RoundingTextField = new AIntField(0, 100,
                m_bundle.getString("ID_APROPERTY_DIALOG_GFX_ROUNDING_OUT_OF_LIMIT.STR"));
        
        m_ShadedCheckBox = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALAOG_GFX_SHADED_LABEL.DBI"));
        AGuiHelper.setMnemonic(m_ShadedCheckBox, m_bundle.getMnemonic("ID_APROPERTY_DIALAOG_GFX_SHADED_LABEL.DBI"));
                
        ALabel fillColorLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_GFX_FILL_COLOR_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(fillColorLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_GFX_FILL_COLOR_LABEL.DBI"));
        fillColorLabel.setLabelFor(m_FillColorButton.getComponent());
        
        ALabel lineColorLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_GFX_LINE_COLOR_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(lineColorLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_GFX_LINE_COLOR_LABEL.DBI"));
        lineColorLabel.setLabelFor(m_LineColorButton.getComponent());
        
        ALabel lineStyleLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_GFX_LINE_STYLE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(lineStyleLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_GFX_LINE_STYLE_LABEL.DBI"));
        lineStyleLabel.setLabelFor(m_LineStyleComboBox);
        
        // Weight runs from 1 to 10. Stored thicknesses outside that range are shown as undefined
        // by initializeLineThickness.
        m_LineWeigthSlider = new ASliderWhichMaybeUndefined(1, 10,
                m_bundle.getLocale(),true);
		m_LineWeigthSlider.getSlider().setMajorTickSpacing(2);
		
		m_LineWeigthLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_GFX_LINE_WEIGTH_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(m_LineWeigthLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_GFX_LINE_WEIGTH_LABEL.DBI"));
        m_LineWeigthLabel.setLabelFor(m_LineWeigthSlider);
        
        ALabel roundingLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALAOG_GFX_ROUNDING_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(roundingLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALAOG_GFX_ROUNDING_LABEL.DBI"));
        // The rounding field takes its label through setLabel rather than through setLabelFor like
        // the other labels.
        m_RoundingTextField.setLabel(roundingLabel);
                
        
        ALayoutablePanel panel_PenGroup = new ALayoutablePanel();
        panel_PenGroup.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("ID_APROPERTY_DIALOG_GFX_PEN_GROUPING.DBI")));
        
        ARow penRow1 = new ARow();
        ARow penRow2 = new ARow();
        ARow penRow3 = new ARow();
        ARow penRow4 = new ARow();
                
        penRow1.add(0,lineColorLabel,AResizing.HORIZONTAL);
        penRow1.add(1,m_LineColorButton.getComponent(),AResizing.HORIZONTAL);
                    
        penRow2.add(0,lineStyleLabel,AResizing.HORIZONTAL);
        penRow2.add(1,m_LineStyleComboBox,AResizing.HORIZONTAL);
        
        penRow3.add(0,m_LineWeigthLabel,AResizing.HORIZONTAL);
        penRow3.add(1,m_LineWeigthSlider,AResizing.HORIZONTAL);
            
        panel_PenGroup.add(penRow1);
        panel_PenGroup.add(penRow2);
        panel_PenGroup.add(penRow3);
        panel_PenGroup.add(penRow4);
        
        
        ALayoutablePanel aLayoutablePanel1 = new ALayoutablePanel();
        aLayoutablePanel1.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("ID_APROPERTY_DIALOG_GFX_VIEW_GROUPING.DBI")));
        
        ARow brushRow1 = new ARow();
        ARow brushRow2 = new ARow();
        ARow brushRow3 = new ARow();
        ARow brushRow4 = new ARow();
        ARow brushRow5 = new ARow();
        
        brushRow1.add(0,fillColorLabel,AResizing.HORIZONTAL);
        brushRow1.add(1,m_FillColorButton.getComponent(),AResizing.HORIZONTAL);
            
        brushRow2.add(0,roundingLabel,AResizing.HORIZONTAL);
        brushRow2.add(1,m_RoundingTextField, AResizing.NONE);
        
        brushRow3.add(0,m_ShadedCheckBox,AResizing.HORIZONTAL);
        
        brushRow5.add(0,new ALabel(""),AResizing.HORIZONTAL);
        
        aLayoutablePanel1.add(brushRow1);
        aLayoutablePanel1.add(brushRow2);
        aLayoutablePanel1.add(brushRow3);
        aLayoutablePanel1.add(brushRow4);
        aLayoutablePanel1.add(brushRow5);
        
        ARow totalPaneRow = new ARow();
        totalPaneRow.add(1, panel_PenGroup, AResizing.BOTH);
        totalPaneRow.add(2, aLayoutablePanel1, AResizing.BOTH);
    
        ALayoutablePanel onlyPropertyGroupPanel = new ALayoutablePanel();
        onlyPropertyGroupPanel.add(totalPaneRow);
    
     
        m_Panel.addPanel(onlyPropertyGroupPanel, AResizing.HORIZONTAL);
        m_Panel.fillGap();
        ALayoutablePanel aLayoutablePanel3 = new ALayoutablePanel();
        
        m_UseAsDefault = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALOG_AS_DEFAULT.DBI"));
        AGuiHelper.setMnemonic(m_UseAsDefault, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_AS_DEFAULT.DBI"));
        
        aLayoutablePanel3.add(new ARow(m_UseAsDefault, AResizing.HORIZONTAL));
        
        m_Panel.addPanel(aLayoutablePanel3, AResizing.NONE);
	}
	
	private void initializeProperties() {
		// Built from the unmodified clones rather than the live objects, so a reset after a
		// preview still derives its values from the original state. Each call replaces the object
		// and discards earlier edits.
		m_pageProperties = new DefaultGfxObject(m_unmodifiedGfxObjects);;
	}

	/**
	 * Copies m_pageProperties into the controls. It is used at construction, when no listeners
	 * exist yet, and by reset(), when listeners are attached; reset() therefore clears the change
	 * flag afterwards.
	 */
	private void initializeControls() {
		if((m_pageProperties.getRoundness() != null)) {
			m_RoundingTextField.setValue(m_pageProperties.getRoundness());
		} else {
		    // A null roundness leaves the field empty instead of showing a number.
		    m_RoundingTextField.clearText();
		}
        
		if(!m_pageProperties.isRoundable()) {
			m_RoundingTextField.setEnabled(false);
		}
    	
        // For objects that cannot be shaded, the checkbox is disabled and forced off. The page
        // property is left as it is.
        if(!m_pageProperties.isShadeable()) {
        	m_ShadedCheckBox.setEnabled(false);
        	m_ShadedCheckBox.setSelected(Boolean.FALSE);
        } else {
        	m_ShadedCheckBox.setSelected(m_pageProperties.getShaded());
        }
        
	    initializeLineThickness();
        
	    initializeBrushAndPenColor();
	}
	
    private void initializeLineThickness() {
        
        // the slider shows "undefined" if no value is set or the value is out of range
        int minWidth = 1;
        // Null or out-of-range thickness puts the slider into its undefined state. For example, a
        // thickness of 12 exceeds the maximum of 10 and clears the spin field, while 3 moves the
        // slider to 3.
        if ((m_pageProperties.getLineThickness() == null) ||
                (m_LineWeigthSlider.getMinimum() > m_pageProperties.getLineThickness().intValue()) ||
                (m_pageProperties.getLineThickness().intValue() > m_LineWeigthSlider.getMaximum()) ){ 
            m_LineWeigthSlider.setIsUndefined();
        } else {
            int weigth = m_pageProperties.getLineThickness().intValue();
            m_LineWeigthSlider.setValue(weigth);
        }
        
        // A style index the combo cannot show (3 or more with three items) clears both the
        // selection and the page property. Preview then keeps each object's own style, and the
        // command leaves it untouched.
        if(m_pageProperties.getLineStyle() == null || 
                m_LineStyleComboBox.getItemCount() <= m_pageProperties.getLineStyle().intValue()) {
            m_LineStyleComboBox.setSelectedItem(null);
            m_pageProperties.setLineStyle(null);
        } else {
            m_LineStyleComboBox.setSelectedIndex(m_pageProperties.getLineStyle());
        }
    }
	
	/**
	 * A null line colour is only displayed as white. The page property stays null, so the colour
	 * remains undefined until the user picks one.
	 */
	private void initializeBrushAndPenColor() {
		m_FillColorButton.setSelectedBrush(m_pageProperties.getFillBrush());
	    if(m_pageProperties.getLineColor() != null) {
	        m_LineColorButton.setSelectedColor(m_pageProperties.getLineColor());
	    } else {
	        m_LineColorButton.setSelectedColor(ALookAndFeel.getWhite());
	    }
	}
	
	/**
	 * Each listener copies its control's value into m_pageProperties, marks the page as changed
	 * and notifies the dialog. Nothing reaches the live objects until preview() or apply().
	 */
	private void addListener() {
		m_FillColorButton.addValueChangedListener(new IColorPickerValueChangedListener()
        {
			public void colorChanged() {
                m_pageProperties.setFillBrush((AGraphicsBrush) m_FillColorButton.getSelectedBrush());
                m_isChangedByUser= true;
                fireStateHasChanged();
            }

            // The colour argument is ignored; the value is read back from the picker itself.
            public void colorChanged(Color color) {
                colorChanged();
            }
        });

		m_LineColorButton.addValueChangedListener(new IColorPickerValueChangedListener()
        {
            public void colorChanged() {
                m_pageProperties.setLineColor(m_LineColorButton.getSelectedColor());
                m_isChangedByUser = true;
                fireStateHasChanged();
            }

            public void colorChanged(Color color) {
                colorChanged();
            }
        });
		
		m_LineStyleComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The selected index becomes the line style, following the item order set up in
				// initGui.
				m_pageProperties.setLineStyle(new Integer(m_LineStyleComboBox.getSelectedIndex()));
			    m_isChangedByUser = true;
                fireStateHasChanged();
			}
		});
        
		m_LineWeigthSlider.addChangeListener(new ASliderWithSpinbox.ISliderWithSpinboxChangeListener() {
			public void valueChanged(int value, boolean isAdjusting) {
			    m_pageProperties.setLineThickness(new Integer(value));
				m_LineWeigthLabel.setEnabled(true);
				m_isChangedByUser = true;
                fireStateHasChanged();
			}
		});
		
		m_ShadedCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_pageProperties.setShaded(m_ShadedCheckBox.isSelected());
				m_isChangedByUser = true;
                fireStateHasChanged();
			}
		});
        
		m_RoundingTextField.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				m_pageProperties.setRoundness(m_RoundingTextField.getCurrentValue());
			    m_isChangedByUser = true;
                fireStateHasChanged();
			}
		});
      
    }

	
	/**
	 * The parameter shadows the field: the null checks read the field, and the values are taken
	 * from the parameter. preview() passes the field, so both refer to the same object. A defined
	 * page value overrides each object, and an undefined one restores that object's snapshot
	 * value, so switching a setting back to undefined also undoes its earlier preview.
	 */
	private void propertyPreview(IGfxObject m_pageProperties)
	{
		for(int i = 0; i < m_GfxObjects.length; i++)
		{
			if (this.m_pageProperties.getFillBrush() != null)
				m_GfxObjects[i].setFillBrush(m_pageProperties.getFillBrush());
			else
				m_GfxObjects[i].setFillBrush(m_unmodifiedGfxObjects[i].getFillBrush());
			
			if (this.m_pageProperties.getLineColor() != null)
				m_GfxObjects[i].setLineColor(m_pageProperties.getLineColor());
			else
				m_GfxObjects[i].setLineColor(m_unmodifiedGfxObjects[i].getLineColor());
			
			if(this.m_pageProperties.getLineStyle() != null)
				m_GfxObjects[i].setLineStyle(m_pageProperties.getLineStyle());
			else
				m_GfxObjects[i].setLineStyle(m_unmodifiedGfxObjects[i].getLineStyle());
			
			if(this.m_pageProperties.getLineThickness() != null)
				m_GfxObjects[i].setLineThickness(m_pageProperties.getLineThickness());
			else
				m_GfxObjects[i].setLineThickness(m_unmodifiedGfxObjects[i].getLineThickness());
			
			if(this.m_pageProperties.getRoundness() != null)
				m_GfxObjects[i].setRoundness(m_pageProperties.getRoundness());
			else
				m_GfxObjects[i].setRoundness(m_unmodifiedGfxObjects[i].getRoundness());
		    
			if(this.m_pageProperties.getShaded() != null)
				m_GfxObjects[i].setShaded(m_pageProperties.getShaded());
			else
				m_GfxObjects[i].setShaded(m_unmodifiedGfxObjects[i].getShaded());
			
			// Each object is told to apply its new values once all six are set.
			m_GfxObjects[i].apply();
		}
	}
	
	/**
	 * Copies all six values back from the matching clone, including null ones, regardless of what
	 * the page currently holds.
	 */
	private void resetPreview() {
	    
	    for(int i = 0; i < m_GfxObjects.length; i++) {
			m_GfxObjects[i].setFillBrush(m_unmodifiedGfxObjects[i].getFillBrush());
			m_GfxObjects[i].setLineColor(m_unmodifiedGfxObjects[i].getLineColor());
			m_GfxObjects[i].setLineStyle(m_unmodifiedGfxObjects[i].getLineStyle());
			m_GfxObjects[i].setLineThickness(m_unmodifiedGfxObjects[i].getLineThickness());
			m_GfxObjects[i].setRoundness(m_unmodifiedGfxObjects[i].getRoundness());
		    m_GfxObjects[i].setShaded(m_unmodifiedGfxObjects[i].getShaded());
			m_GfxObjects[i].apply();
		}
	}
    
	@Override
	public boolean apply()
	{
		// With "use as default" ticked, the command also runs when nothing was edited, so the
		// defaults and the objects receive the same values.
		if (m_isChangedByUser || m_UseAsDefault.isSelected()) {
			// reset the preview first ...
			resetPreview();
			
			// ... before changing the original objects with a command
			ChangeGfxObjectsPropertiesCommand command = new ChangeGfxObjectsPropertiesCommand(m_GfxObjects, m_pageProperties);
			m_iCommandController.executeCommand(command);
			
			if(m_UseAsDefault.isSelected()) {
			    // All six values are copied, including nulls, so undefined page settings also
			    // become undefined in the defaults.
			    m_DefaultSettings.setFillBrush(m_pageProperties.getFillBrush());
			    m_DefaultSettings.setLineColor(m_pageProperties.getLineColor());
			    m_DefaultSettings.setLineStyle(m_pageProperties.getLineStyle());
			    m_DefaultSettings.setLineThickness(m_pageProperties.getLineThickness());
			    m_DefaultSettings.setRoundness(m_pageProperties.getRoundness());
			    m_DefaultSettings.setShaded(m_pageProperties.getShaded());
			}
		}
		return super.apply();
	}
	
	@Override
	public boolean cancel()
	{
		// A preview can only have changed the objects after a user edit, so an untouched page
		// skips the restore.
		if(m_isChangedByUser) {
		    // reset the preview
            resetPreview();
            m_isChangedByUser= false;
		}
		return super.cancel();
	}
	
	@Override
	public boolean preview()
	{
	    // Only the page values go to the objects; the command controller is not involved, so no
	    // undo step is recorded.
	    propertyPreview(m_pageProperties);
		return super.preview();
	}

	/**
	 * Previewing is refused only for read-only diagrams.
	 */
	public boolean canDoPreview() {
		return ! m_isDiagramReadOnly;
	}
    
	@Override
	public boolean isDataChangedByUser() {
		return m_isChangedByUser;
	}
	
    /**
     * Slider with spinbox that can show an undefined value.
     */
    private static class ASliderWhichMaybeUndefined extends ASliderWithSpinbox {

        /**
         * Set by the constructor argument and cleared by any setValue call. setIsUndefined empties
         * the spin field but leaves the slider knob where it was.
         */
        private boolean m_isUndefined = true;
        
        public ASliderWhichMaybeUndefined(int min, int max, Locale locale, boolean isUndefined) {
            super(min, max, locale);
            m_isUndefined = isUndefined;
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            m_isUndefined = false;
        }

        public boolean isUndefined() {
            return m_isUndefined;
        }
        
        public void setIsUndefined() {
           m_isUndefined = true;
           getIntField().clearText();
        }
    }


	/**
	 * Returns the objects, the page properties and the controls to the state captured at
	 * construction, then clears the change flag.
	 */
	@Override
	public boolean reset() {
	    // initialises the properties "abstraction" again from the unmodified copies
	    // and thus the controls
		if (m_isChangedByUser) {
		    // Live objects differ from the snapshot only after an edit, so the restore is skipped
		    // otherwise.
		    resetPreview();
		}
		initializeProperties();
        initializeControls();
        m_isChangedByUser = false;
        fireStateHasChanged();
		return super.reset();
	}


}
