/*
 * Static helpers that build Swing controls with common wiring. Text components can be tied to a
 * label through setLabelFor. Labels and buttons get their text and mnemonic either directly or
 * from a resource bundle under one message id. Pickers are built for a parent component. Each
 * bundle overload reads the string and mnemonic, then hands them to the text-and-mnemonic
 * overload.
 */
package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AGradientPicker;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;

public class AControlFactory {

    public static ATextField createLimitedTextField(ALabel label, 
                                                    String text, 
                                                    int columns) {
        ATextField textField = null;
        // A positive column count picks the length-limited field, e.g. 40 gives
        // ALimitedCanonicalTextField(text, 40); zero or a negative count gives an unlimited
        // ACanonicalTextField.
        if (0 < columns ) {
            textField = new ALimitedCanonicalTextField(text, columns);
        }
        else {
            textField = new ACanonicalTextField(text);
        }
        // A null label is allowed and just skips linking the label to the field.
        if (null != label) {
            label.setLabelFor(textField);

        }
        return textField;
    }
    
    public static ACanonicalTextField createTextField(ALabel label, String text) {
        ACanonicalTextField textField = new ACanonicalTextField(text);
        if(null != label) {
            label.setLabelFor(textField);
        }
        return textField;
    }

    public static ACanonicalTextArea createTextArea(ALabel label, String text) {
        ACanonicalTextArea textArea = new ACanonicalTextArea(text);
        if(null != label) {
            label.setLabelFor(textArea);
        }
        return textArea;
    }
    
    public static AScrollPane createScrollPane(JComponent textComponent, 
                                               Dimension preferredSize) {
        
        AScrollPane scrollPane = new AScrollPane(textComponent);
        // A null size leaves the scroll pane's own preferred size in place.
        if(null != preferredSize) {
            scrollPane.setPreferredSize(preferredSize);
        }
        return scrollPane;
    }
        
    public static ALabel createLabelFromText(IResourceBundle resourceBundle, 
                                             String messageId) {
        // The same message id keys both the label text and its mnemonic in the bundle.
        return createLabelFromText(resourceBundle.getString(messageId), 
                                   resourceBundle.getMnemonic(messageId));
    }

    public static ALabel createLabelFromText(String text, 
                                             char mnemonic) {
        ALabel label = new ALabel(text);        
        label.setDisplayedMnemonic(mnemonic);      
        return label;
    }
    
    public static AButton createButton(IResourceBundle resourceBundle, 
                                       String messageId) {
        return createButton(resourceBundle.getString(messageId), 
                            resourceBundle.getMnemonic(messageId));
    }
        
    public static AButton createButton(String text, 
                                       char mnemonic) {
        AButton button = new AButton(text);
        // The mnemonic is set through AGuiHelper rather than on the button directly, and radio
        // buttons take the same route.
        AGuiHelper.setMnemonic(button, mnemonic);        
        return button;
    }
    
    public static ARadioButton createRadioButton(IResourceBundle resourceBundle, String messageId) {
        return createRadioButton(resourceBundle.getString(messageId), 
                                 resourceBundle.getMnemonic(messageId));
    }
    
    public static ARadioButton createRadioButton(String text, 
                                                 char mnemonic) {
        ARadioButton button = new ARadioButton(text);
        AGuiHelper.setMnemonic(button, mnemonic);        
        return button;
    }
    
    public static AColorPicker createColorPicker(String title, Component parent) {
        // The argument order flips here: the picker takes the parent first, then the title.
        return new AColorPicker(parent, title);
    }
    
    /**
     * Unlike the color picker, the gradient picker takes only its parent and no title.
     */
    public static AGradientPicker createGradientPicker(Component parent) {
        return new AGradientPicker(parent);        
    }
    
}
