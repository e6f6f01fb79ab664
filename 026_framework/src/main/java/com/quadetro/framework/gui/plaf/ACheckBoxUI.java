/*
 * Supplies one shared check-box UI delegate that reuses the painting of its radio-button
 * superclass under the "CheckBox." defaults prefix. The icon is read from UIManager on the first
 * install and kept until an uninstall clears the flag. Because createUI hands every check box the
 * same instance, that flag is shared by all of them.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.ACheckBox;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

public class ACheckBoxUI extends ARadioButtonUI{
    private static final ACheckBoxUI checkboxUI = new ACheckBoxUI();
    private static final String propertyPrefix = "CheckBox" + ".";
    private boolean defaults_initialized = false;

    public ACheckBoxUI() {
    }

    public static ComponentUI createUI(JComponent c) {
        return checkboxUI;
    }

    public String getPropertyPrefix() {
        return propertyPrefix;
    }

    public void installDefaults(AbstractButton b) {
        super.installDefaults(b);
        if(!defaults_initialized) {
            icon = UIManager.getIcon(getPropertyPrefix() + "icon");
            defaults_initialized = true;
        }
    }

    protected void uninstallDefaults(AbstractButton b) {
        super.uninstallDefaults(b);
        defaults_initialized = false;
    }

    /**
     * ACheckBox instances supply their own icon-text gap, so a per-component setting takes effect;
     * any other button falls back to the superclass value.
     */
    public int getDefaultTextIconGap(AbstractButton b){
        if(b instanceof ACheckBox) {
           return (((ACheckBox) b).getIconTextGap());
        }
        return super.getDefaultTextIconGap(b);
    }
   }
