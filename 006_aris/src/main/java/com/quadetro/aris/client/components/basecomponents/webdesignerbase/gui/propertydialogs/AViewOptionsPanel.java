/*
 * Builds the panel of a model's view options: zoom scale, background colour, how object text fits
 * its symbol, three check boxes, a template chooser and, optionally, a button for templates per
 * model type. Getters and setters read and write the widgets directly, so the panel keeps no copy
 * of the values apart from the model-type template map. The designer decides how much is laid out.
 * With a null designer, the text-representation combo, the text-opaque and logo check boxes and
 * the template panel are still created but never added. The asStandard flag selects the outer
 * panel and, once everything is added, registers the panel as standard.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;

public class AViewOptionsPanel extends AOptionsPanel
    implements IConstants
{

    public AViewOptionsPanel(AModel model, IResourceBundle bundle, ADesignerComponent designer, boolean allowChangeServer, boolean asStandard, final HashMap templatesForModeltype)
    {
        super(bundle);
        m_bundle = bundle;
        m_designer = designer;
        JLabel percentLabel = new JLabel(m_bundle.getString("ID_APROPERTY_DIALAOG_OBJ_PERCENT_LABEL.DBI"));
        // The field accepts 10 to 400. Its out-of-limit message is the bundle text with 10 and 400
        // substituted for its two placeholders.
        m_scale = new AIntField(10, 400, ATextHelper.FormatString(m_bundle.getString("ID_APROPERTY_DIALOG_MODEL_SCALE_OUT_OF_LIMIT.STR"), Integer.toString(10), Integer.toString(400)));
        m_BackgroundColorButton = AControlFactory.createColorPicker(null, this);
        m_BackgroundColorButton.setMnemonic(m_bundle.getMnemonic("ID_APROPERTY_DIALOG_MODEL_BACKGROUND_COLOR_LABEL.DBI"));
        m_BackgroundColorButton.getComponent().setName(ABaseComponentsDialogElementID.MODEL_BACKGROUND_COLOR_PICKER_BTN.toString());
        m_ObjTextRepComboBox = new AComboBox();
        m_ObjTextRepComboBox.setName(ABaseComponentsDialogElementID.TEXT_ATTRIBUTES_IN_SYMBOL_COMBOBOX.toString());
        m_ObjTextRepComboBox.setModel(new DefaultComboBoxModel());
        // Item order defines the integers exchanged by getObjTextRep and setObjTextRep. Following
        // their bundle keys, 0 is text over or above the symbol, 1 resize symbol, 2 cut text and 3
        // shorten text.
        m_ObjTextRepComboBox.addItem(m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_TEXT_OVER_ABOVE_SYMBOL"));
        m_ObjTextRepComboBox.addItem(m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_RESIZE_SYMBOL"));
        m_ObjTextRepComboBox.addItem(m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_CUT_TEXT"));
        m_ObjTextRepComboBox.addItem(m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_SHORTEN_TEXT"));
        m_HideAssignmentCheckBox = createCheckBox("ID_APROPERTY_DIALAOG_MODEL_HIDE_ASSIGNMENT_SYMBOLS.DBI");
        m_HideAssignmentCheckBox.setName(ABaseComponentsDialogElementID.HIDE_ASSIGNMENT_SYMBOL_CHECKBOX.toString());
        m_TextOpaque = createCheckBox("ID_APROPERTY_DIALAOG_MODEL_TEXT_OPAQUE.DBI");
        if(m_TextOpaque != null)
            m_TextOpaque.setName(ABaseComponentsDialogElementID.REMOVE_COLOR_BEHIND_TEXT_CHECKBOX.toString());
        m_FillByLogo = createCheckBox("ID_APROPERTY_DIALAOG_MODEL_FILLBYLOGO.DBI");
        m_FillByLogo.setName(ABaseComponentsDialogElementID.DISPLAY_WALLPAPER_CHECKBOX.toString());
        ALabelPanel labelPanel = new ALabelPanel(m_bundle);
        ALayoutablePanel scalePanel = new ALayoutablePanel();
        ARow row = new ARow();
        row.add(m_scale, AResizing.HORIZONTAL);
        row.add(percentLabel, AResizing.NONE);
        scalePanel.add(row, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
        labelPanel.add("ID_APROPERTY_DIALOG_MODEL_SCALE_LABEL.DBI", ALabelPosition.LEFT, scalePanel, AResizing.NONE);
        labelPanel.add("ID_APROPERTY_DIALOG_MODEL_BACKGROUND_COLOR_LABEL.DBI", ALabelPosition.LEFT, m_BackgroundColorButton.getComponent(), AResizing.NONE);
        if(m_designer != null)
            labelPanel.add("ID_APROPERTY_DIALAOG_MODEL_OBJ_TEXT_LABEL.DBI", ALabelPosition.LEFT, m_ObjTextRepComboBox, AResizing.HORIZONTAL);
        // The template panel starts with an empty server name. The server is taken over once a
        // template is supplied through setTemplate or picked in the chooser.
        m_templatePanel = new ATemplatePanel(model, m_designer, "", m_bundle, allowChangeServer);
        labelPanel.add(m_HideAssignmentCheckBox, ASpace.ICONSPACE, ASpace.NONE);
        if(m_designer != null)
        {
            labelPanel.add(m_TextOpaque, ASpace.NONE, ASpace.NONE);
            // The logo check box is added only when the command controller reports database
            // properties, yet getFillByLogo and setFillByLogo still work on it when it is hidden.
            if(m_designer.getContainer().getCommandController().hasDatabaseProperties())
                labelPanel.add(m_FillByLogo, ASpace.NONE, ASpace.LINESPACE);
            m_templatePanel.setBorder(BorderFactory.createEmptyBorder(0, -5, 0, -5));
            labelPanel.add(m_templatePanel, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);
        }
        ALabelPanel outerPanel = getPanel(asStandard);
        ALayoutablePanel wrapperPanel = new ALayoutablePanel();
        wrapperPanel.add(labelPanel, AResizing.HORIZONTAL);
        outerPanel.add(wrapperPanel, AResizing.HORIZONTAL);
        m_modeltype2TemplateMap = templatesForModeltype;
        // Without a model-type map no button is created, and getTemplatesForModelMap returns null.
        if(templatesForModeltype != null)
        {
            String s = "ID_APROPERTY_DIALOG_MODEL_TEMPLATE.SHOW.BTN";
            AButton button = new AButton(m_bundle.getString(s));
            AGuiHelper.setMnemonic(button, m_bundle.getMnemonic(s));
            button.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent event)
                {
                    ATemplateChooser.AChoosenTemplate template = m_templatePanel.getTemplate();
                    // The dialog receives the latest map, or the original one if an earlier dialog
                    // returned null, together with the current template's GUID. Its result
                    // replaces the stored map, even when that result is null.
                    m_modeltype2TemplateMap = TemplateForModeltypePanel.showTemplateForModeltypeDialog(m_bundle, m_designer, m_modeltype2TemplateMap != null ? m_modeltype2TemplateMap : templatesForModeltype, template.getGUID());
                }
            }
);
            outerPanel.add(button, AResizing.NONE);
        }
        outerPanel.fillGap();
        if(asStandard)
            addAsStandard();
    }

    public Color getBackgroundColor()
    {
        return m_BackgroundColorButton.getSelectedColor();
    }

    /**
     * Narrowing to short loses nothing, because the field limits values to 10..400.
     */
    public short getScale()
    {
        return (short)m_scale.getValue();
    }

    public boolean getHideAssignment()
    {
        return m_HideAssignmentCheckBox.isSelected();
    }

    public boolean getTextOpaque()
    {
        return m_TextOpaque.isSelected();
    }

    public int getObjTextRep()
    {
        // As with JComboBox, the result is -1 when no item is selected.
        return m_ObjTextRepComboBox.getSelectedIndex();
    }

    public boolean getFillByLogo()
    {
        return m_FillByLogo.isSelected();
    }

    public ATemplateChooser.AChoosenTemplate getTemplate()
    {
        return m_templatePanel.getTemplate();
    }

    public void setScale(short scale)
    {
        m_scale.setValue(scale);
    }

    public void setBackgroundColor(Color color)
    {
        m_BackgroundColorButton.setSelectedColor(color);
    }

    public void setHideAssignment(boolean hide)
    {
        m_HideAssignmentCheckBox.setSelected(hide);
    }

    public void setTextOpaque(boolean opaque)
    {
        m_TextOpaque.setSelected(opaque);
    }

    public void setFillByLogo(boolean fillByLogo)
    {
        m_FillByLogo.setSelected(fillByLogo);
    }

    public void setObjTextRep(int i)
    {
        m_ObjTextRepComboBox.setSelectedIndex(i);
    }

    public void setTemplate(ATemplateChooser.AChoosenTemplate template)
    {
        m_templatePanel.setTemplate(template);
    }

    public HashMap getTemplatesForModelMap()
    {
        return m_modeltype2TemplateMap;
    }

    private IResourceBundle m_bundle;
    private AIntField m_scale;
    private AColorPicker m_BackgroundColorButton;
    private AComboBox m_ObjTextRepComboBox;
    private ATemplatePanel m_templatePanel;
    private ACheckBox m_HideAssignmentCheckBox;
    private ACheckBox m_TextOpaque;
    private ACheckBox m_FillByLogo;
    private ADesignerComponent m_designer;
    /**
     * Holds the template-per-model-type map. It starts as the constructor argument and is replaced
     * by each result of the per-model-type dialog.
     */
    private HashMap m_modeltype2TemplateMap;
}
