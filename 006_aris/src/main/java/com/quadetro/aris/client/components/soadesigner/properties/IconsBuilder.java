/*
 * Loads Swing icons from image resources kept beside this class and names the image files used for
 * tree nodes. Both lookups go through Class.getResource and return null instead of throwing when
 * no resource by that name exists.
 */
package com.quadetro.aris.client.components.soadesigner.properties;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IconsBuilder
{

	public Icon getIcon(String iconName)
	{
		ImageIcon icon = null;
		// A name without a leading slash resolves against the package of the runtime class, so a
		// subclass in another package looks in its own package.
		URL url = getClass().getResource( iconName);
		if(url != null)
			icon = new ImageIcon(url);
		return icon;
	}

	public static Icon getIconStatic(String iconName)
	{
		ImageIcon icon = null;
		// Unlike getIcon, this always resolves against the package of IconsBuilder itself.
		URL url = IconsBuilder.class.getResource( iconName);
		if(url != null)
			icon = new ImageIcon(url);
		return icon;
	}

	public final static String PARTNERLINKS_TREEICON = "partner_links.gif";
	public final static String VARIABLES_TREEICON = "variables.gif";
	public final static String CORRELATIONSSET_TREEICON = "correlation_sets.gif";
	public final static String PARTNERLINK_TREEICON = "partner_link.gif";
	public final static String PORTTYPE_TREEICON = "port_type.gif";
	public final static String OPERATION_TREEICON = "operation.gif";
	public final static String VARIABLE_TREEICON = "variable.gif";
	public final static String CORRELATIONSET_TREEICON = "correlation_set.gif";
	public final static String PROPERTY_TREEICON = "property.gif";
	public final static String MESSAGETYPE_TREEICON = "message_type.gif";
	public final static String MESSAGEPART_TREEICON = "message_part.gif";
	public final static String XSDTYPE_TREEICON = "xsd_type.gif";
	public final static String XSDELEMENT_TREEICON = "xsd_element.gif";

}
