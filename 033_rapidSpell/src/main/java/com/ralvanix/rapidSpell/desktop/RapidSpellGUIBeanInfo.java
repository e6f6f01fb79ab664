package com.ralvanix.rapidSpell.desktop;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.SimpleBeanInfo;

import javax.swing.ImageIcon;

/**
 * BeanInfo for the {@link RapidSpellGUI} class. This defines how the bean
 * is described and shown graphically in the IDE.
 * 
 */
public class RapidSpellGUIBeanInfo extends SimpleBeanInfo {
    
    // Bean class.
    private final Class beanClass = RapidSpellGUI.class;

    /**
     * Returns an array of BeanInfo objects describing the properties, methods,
     * and events of the bean's superclass.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
	try {
	    // Only the direct superclass is introspected, and its properties, methods and events are
	    // reported alongside this bean's own.
	    BeanInfo[] bis = { Introspector.getBeanInfo(beanClass
		    .getSuperclass()) };
	    return bis;
	} catch (IntrospectionException e) {
	    // IntrospectionException is checked, so it is rethrown as an Error that carries only the
	    // message text, not the original exception.
	    throw new Error(e.toString());
	}
    }

    /**
     * Returns a new BeanDescriptor for the bean class.
     */
    public BeanDescriptor getBeanDescriptor() {
	return new BeanDescriptor(beanClass);
    }

    /**
     * A bean may have a number of different icons associated with it which can
     * be used to represent the bean in toolboxes, toolbars, etc. Each icon has
     * a size and a color depth.
     * 
     * @param iconKind the kind of icon requested
     * @return the icon image
     */
    public Image getIcon(int iconKind) {

	String mono16 = "/mono-icon-16.gif";

	// Any icon kind other than the four BeanInfo constants falls back to the mono 16 pixel
	// resource.
	String selectedIcon = mono16;
	if (iconKind == BeanInfo.ICON_MONO_16x16) {
	    selectedIcon = "/gui-mono-icon-16.gif";
	}
	if (iconKind == BeanInfo.ICON_MONO_32x32) {
	    selectedIcon = "/gui-mono-icon-32.gif";
	}
	if (iconKind == BeanInfo.ICON_COLOR_16x16) {
	    selectedIcon = "/gui-icon-16.gif";
	}
	if (iconKind == BeanInfo.ICON_COLOR_32x32) {
	    selectedIcon = "/gui-icon-32.gif";
	}
	// The paths begin with "/", so they resolve from the classpath root, not from this package.
	return new ImageIcon(RapidSpellGUIBeanInfo.class
		.getResource(selectedIcon)).getImage();
    }
}
