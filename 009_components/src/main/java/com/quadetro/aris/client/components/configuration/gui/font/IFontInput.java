/*
 * Lists what font dialog pages need from their input: the font meta-information, the client
 * container, the interface locale and the resource bundle.
 */
package com.quadetro.aris.client.components.configuration.gui.font;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.common.font.IFontMetaInformation;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public interface IFontInput{
	IFontMetaInformation getFontInformation();
	
	IClientContainer getIClientContainer();

	Locale getInterfaceLocale();

	IResourceBundle getBundle();
	
}
