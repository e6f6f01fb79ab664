package com.quadetro.aris.client.components.siteadmin.images;

import com.quadetro.aris.client.common.images.AIconBase;

import java.io.IOException;

/**
 * This icon is presented by the site admin
 */
public class ASiteAdminIcon extends AIconBase
{
	/**
	 * Constructor
	 * 
	 * @param sIconResource Icon resource to load
	 * @throws IOException, if resource cannot be loaded
	 */
	public ASiteAdminIcon(String sIconResource) throws IOException
   {
		super(sIconResource);
   }
		/**
	 * Constructor. Loads default icon.
	 * 
	 * @throws IOException, if resource cannot be loaded
	 */
	public ASiteAdminIcon() throws IOException
	{
		// Loads the default resource by this exact name, including the space, which must match the
		// resource file.
		this("logo_small 24.gif");
	}
}
