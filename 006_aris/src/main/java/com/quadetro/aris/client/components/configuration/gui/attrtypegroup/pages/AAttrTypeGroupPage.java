/*
 * Abstract base for attribute type group dialog pages; it only passes the page title to
 * ADefaultPage.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtypegroup.pages;

import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

public abstract class AAttrTypeGroupPage extends ADefaultPage
{
	public AAttrTypeGroupPage(String title)
	{
		super(title);
	}
}
