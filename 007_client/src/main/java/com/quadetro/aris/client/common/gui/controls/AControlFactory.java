package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AGradientPicker;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

/**
 * Factory class to create some control elements in a unified
 * manner.
 */
public class AControlFactory {

    /** The resource for all labels etc. */
    private final IResourceBundle bundle;

    /**
     * Construct a control factory.
     *
     * @param resBundle Resource for all labels etc., must not be <code>null</code>
     */
    public AControlFactory(final IResourceBundle resBundle) {
        // Checked here so a null bundle fails when the factory is built, not when the first
        // control is created.
        Assertions.assertArgument(resBundle != null, "Parameter 'bundle' must not be null");
        bundle = resBundle;
    }

    /**
     * Create a checkbox.
     *
     * @param resourceID ID of resource for this checkbox, must not be <code>null</code>
     * @return The newly created checkbox
     */
    public ACheckBox createCheckbox(final String resourceID) {
        Assertions.assertArgument(resourceID != null, "Parameter 'resourceID' must not be null");
        ACheckBox result = new ACheckBox(getString(resourceID));
        // Text and mnemonic are read under the same resource ID, so both come from one bundle
        // entry.
        AGuiHelper.setMnemonic(result, getMnemonic(resourceID));
        return result;
    }

    /**
     * Create a button.
     *
     * @param resourceID ID of resource for this button, must not be <code>null</code>
     * @return The newly created button
     */
    public AButton createButton(final String resourceID) {
        Assertions.assertArgument(resourceID != null, "Parameter 'resourceID' must not be null");
        AButton result = new AButton(getString(resourceID));
        AGuiHelper.setMnemonic(result, getMnemonic(resourceID));
        return result;
    }

    /**
     * Create a button with a <code>ActionListener</code> registered.
     * 
     * @param resourceID ID of resource for this button, must not be <code>null</code>
     * @param buttonActionListener A <code>ActionListener</code> triggered when pressing the button.
     *                             Must not be <code>null</code>.
     * @return The newly created button.
     */
    public AButton createButton(final String resourceID, ActionListener buttonActionListener) {
        Assertions.assertArgument(resourceID != null, "Parameter 'resourceID' must not be null");
        Assertions.assertArgument(buttonActionListener != null, "Parameter 'buttonActionListener' must not be null");
        // Delegates to the one-argument overload so text and mnemonic are set the same way; the
        // listener is added afterwards.
        AButton result = createButton(resourceID);
        result.addActionListener(buttonActionListener);
        return result;
    }

    /**
     * Get a mnemonic from the resource.
     *
     * @param resourceID ID of resource to get the mnemonic for, must not be <code>null</code>.
     * @return The mnemonic character
     */
    private char getMnemonic(final String resourceID) {
        return bundle.getMnemonic(resourceID);
    }

    /**
     * Get a string from the resource.
     *
     * @param resourceID ID of the resource of the string, must not be <code>null</code>.
     * @return The string with the specified ID
     */
    private String getString (final String resourceID) {
        return bundle.getString(resourceID);
    }

    /**
     * Creates a limited or unlimited ACanonicalTextField.
     * The <code>ALabel</code> passed in will be associated with the newly 
     * created <code>ACanonicalTextField</code>.
     * @param label The label that labels the text field. May be <code>null</code>.
     * @param value The string value for the text field.
     * @param maxSize The maximum size (&lt;= 0 -&gt; no limit)
     * @return The text field.
     * @see ALimitedCanonicalTextField
     * @see ACanonicalTextField
     * @see ALabel#setLabelFor(java.awt.Component)
     */
    public static ATextField createLimitedTextField(ALabel label, String value, int maxSize) {
        ACanonicalTextField textField;
        // A maxSize of 0 or less gives an unlimited ACanonicalTextField; 40 gives a field limited
        // to 40. The return type ATextField covers both variants.
        if (0 < maxSize)
            textField = new ALimitedCanonicalTextField(value, maxSize);
        else
            textField = new ACanonicalTextField(value);
        // The label is optional; when given it is tied to the new field.
        if (null != label)
            label.setLabelFor(textField);
        return textField;
    }
    
    /**
     * Creates a <code>ACanonicalTextField</code>.
     * The <code>ALabel</code> passed in will be associated with the newly 
     * created <code>ACanonicalTextField</code>.
     * @param label The label that labels the text field. May be <code>null</code>.
     * @param value The string value for the text field.
     * @return The newly created text field
     * @see ACanonicalTextField
     * @see ALabel#setLabelFor(java.awt.Component)
     */
    public static ACanonicalTextField createTextField (ALabel label, String value) {
        ACanonicalTextField result = new ACanonicalTextField(value);
        if (null != label)
            label.setLabelFor(result);
        return result;
    }
    
    /**
     * Creates a <code>ACanonicalTextArea</code>.
     * The <code>ALabel</code> passed in will be associated with the newly 
     * created <code>ACanonicalTextArea</code>.
     * @param label The label that labels the text area. May be <code>null</code>.
     * @param value The string value for the text area.
     * @return The newly created text area
     * @see ACanonicalTextArea
     * @see ALabel#setLabelFor(java.awt.Component)
     */
    public static ACanonicalTextArea createTextArea (ALabel label, String value) {
        ACanonicalTextArea result = new ACanonicalTextArea(value);
        if (null != label)
            label.setLabelFor(result);
        return result;
    }

    /**
     * Creates a new scroll pane for a given component. If <code>size</code>
     * is <code>null</code> no explicit preferred size setting will take place. 
     * @return The newly created scroll pane.
     */
    public static AScrollPane createScrollPane(JComponent component, Dimension size) {
        AScrollPane scrollPane = new AScrollPane(component);
        // Without a size the scroll pane keeps the preferred size it computes itself.
        if (null != size) 
            scrollPane.setPreferredSize(size);
    
        return scrollPane;
    }

    /**
     * Creates a new label with a mnemonic.
     */
    public static ALabel createLabelFromText (IResourceBundle bundle, String id) {
        String labelText = bundle.getString(id);
        char mnemonic = bundle.getMnemonic(id);
        // Text and mnemonic are both read under the same id.
        return createLabelFromText(labelText, mnemonic);
    }
    
    /**
     * Creates a new label with a mnemonic.
     */
    public static ALabel createLabelFromText (String labelText, char mnemonic) {
        ALabel label = new ALabel(labelText);
        // Labels get a displayed mnemonic, while buttons go through AGuiHelper.setMnemonic.
        label.setDisplayedMnemonic(mnemonic);
        return label;
    }

    /**
     * Creates a new button with a text and a mnemonic.
     */
    public static AButton createButton (IResourceBundle bundle, String id) {
        // Static overload taking its own bundle; it does not use a factory instance or its
        // assertions.
        String labelText = bundle.getString(id);
        char mnemonic = bundle.getMnemonic(id);
        return createButton(labelText, mnemonic);
    }
    
    /**
     * Creates a new button with a text and a mnemonic.
     */
    public static AButton createButton (String labelText, char mnemonic) {
        AButton result = new AButton(labelText);
        AGuiHelper.setMnemonic(result, mnemonic);
        return result;
    }

    /**
     * Creates a new radio button with a text and a mnemonic.
     */
    public static ARadioButton createRadioButton (IResourceBundle bundle, String id) {
        String labelText = bundle.getString(id);
        char mnemonic = bundle.getMnemonic(id);
        return createRadioButton(labelText, mnemonic);
    }
    
    /**
     * Creates a new radio button with a text and a mnemonic.
     */
    public static ARadioButton createRadioButton (String labelText, char mnemonic) {
        ARadioButton result = new ARadioButton(labelText);
        AGuiHelper.setMnemonic(result, mnemonic);
        return result;
    }
    
    /**
     * create a new colorpicker. The specified owner is used for the creation of a new dialog.
     * @param titel caption of the color pickerwindow 
     * @param owner dialog window 
     * @return the new AColorPicker instance
     */
    public static AColorPicker createColorPicker(String titel, Component owner) {
        // The constructor takes the owner first and the title second, the reverse of this method's
        // parameters.
        AColorPicker colorPicker = new AColorPicker (owner, titel);
        return colorPicker;
    }
    
    /**
     * create a new gradientpicker. The specified owner is used for the creation of a new dialog.
     * @param owner Compontent to create a new dialog and parent dialog
     * @return the new AGradientPicker instance
     */
    public static AGradientPicker createGradientPicker(Component owner) {
        // The owner is used as the parent of the dialog the picker opens.
        AGradientPicker gradientPicker = new AGradientPicker(owner);
        return gradientPicker;
    }

}
