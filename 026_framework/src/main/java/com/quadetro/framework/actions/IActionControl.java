/*
 * Holds the string keys used to configure framework actions: property names for visibility,
 * enabled and selected state, clicking and menu display, the kinds of menu entry, the button
 * styles, and a separator marker.
 */
package com.quadetro.framework.actions;

/**
 * 
 * Constants needed for configuring the Actions
 * 
 */
public interface IActionControl {
    public static final String VISIBLE =     "visible"; //$NON-NLS-1$    
    public static final String ENABLED =     "enabled"; //$NON-NLS-1$
    public static final String SELECTED =    "selected"; //$NON-NLS-1$
    public static final String CLICKED =     "doClick"; //$NON-NLS-1$
    public static final String SHOW_MENU =   "ShowMenu"; //$NON-NLS-1$
    
    /**
     * Matches the suffix of menu-item resource keys such as ID_BALLOON_HIDE_TIP.MNI, whose
     * mnemonic entry appends a further .MNE.
     */
    public static final String MENU_POSTFIX =      ".MNI"; //$NON-NLS-1$
    public static final String MENU_CHECKBOX =     "Checkbox"; //$NON-NLS-1$
    public static final String MENU_LABEL =        "Label"; //$NON-NLS-1$
    public static final String MENU_MENU =         "Menu"; //$NON-NLS-1$
    public static final String MENU_NAME =         "Menu_name"; //$NON-NLS-1$
    public static final String MENU_RADIOBUTTON =  "Radiobutton"; //$NON-NLS-1$
    
    public static final String BUTTON_DEFAULT = "default"; //$NON-NLS-1$
    public static final String BUTTON_TOGGLE =  "toggle"; //$NON-NLS-1$
    public static final String BUTTON_BORDERLESSICON = "borderless_icon"; //$NON-NLS-1$
    
    public static final String SEPARATOR =   "Separator"; //$NON-NLS-1$
    
}
