/*
 * Describes a method item by display name, API name and type number, each settable, plus a
 * read-only icon and type string.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.common;

import javax.swing.Icon;

/**
 * Universal Interface for each Methoditem.
 */
public interface IMTMethodItem {

	public String getName();

	public void setName(String Name);

	public String getAPIName();

	public void setAPIName(String APIName);

	public int getTypeNum();

	public void setTypeNum(int TypeNum);

	public Icon getIcon();

	public String getType();

}
