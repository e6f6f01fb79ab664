package com.quadetro.aris.client.basecomponents.basedesigner.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Enumerations for the styles of toolbars.
 * 
 * The following options exist:
 * <ol>
 * <li>Small icons</li>
 * <li>Large icons</li>
 * <li>Small icons with text</li>
 * </ol>
 * <p>
 * The names and mnemonics for the menu items `small icons', `large icons', and
 * `small icons with text' are read from the given resource bundle.
 */
public final class ToolBarStyle implements IEnumeration {
    /** Small icons. */
    public static final ToolBarStyle    SMALL_ICONS         = new ToolBarStyle("SMALL_ICONS");
    /** Large icons. */
    public static final ToolBarStyle    LARGE_ICONS         = new ToolBarStyle("LARGE_ICONS");
    /**
     * Small icons with text.
     */
    public static final ToolBarStyle    SMALL_ICONS_WITH_TEXT = new ToolBarStyle("SMALL_ICONS_WITH_TEXT");

    private final String               m_toolBarStyle;

    private ToolBarStyle(final String style) {
        m_toolBarStyle = style;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        return m_toolBarStyle;
    }

    /**
     * The display name of this style from the given resource bundle.
     * 
     * @return the name, defined in the GUI resource
     */
    public String getName(IResourceBundle resources)
    {
    	  // The key is built from the constant's text; SMALL_ICONS gives
    	  // "SYMBOLBAR.SMALL_ICONS.MNI". Renaming a constant therefore requires renaming its
    	  // resource key.
    	  return resources.getString("SYMBOLBAR." + this.toString() + ".MNI");
    }

    /**
	 * A mnemonic from IResourceBundle.
	 * 
	 * @return the mnemonic, defined in the GUI resource
	 */
    public char getMnemonic(IResourceBundle resources)
    {
    	  // Takes the first character of the ".MNI.MNE" entry, for example
    	  // "SYMBOLBAR.LARGE_ICONS.MNI.MNE". An empty entry makes charAt(0) throw
    	  // StringIndexOutOfBoundsException.
    	  return resources.getString("SYMBOLBAR." + this.toString() + ".MNI.MNE").charAt(0);
    }

}
