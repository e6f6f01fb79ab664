/*
 * A pattern as the manager handles it: identity and type, names per locale, an icon, and clone,
 * which maintainPattern uses to store its own copy.
 */
package com.quadetro.aris.client.components.basecomponents.patterns;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.datatypes.IGUID;

import java.awt.Dimension;
import java.util.Locale;
import java.util.Map;

import javax.swing.Icon;

public interface ICommonPattern {
	public Map<Locale, String> getNames();
	public String getName(Locale paramLanguage);
	public void setName(Locale paramLanguage, String name);
	public IGUID getGuid();
	public PatternType getPatternType();
	public Icon getIcon(Dimension dimension, AModel aModel, boolean selected);
	
	public ICommonPattern clone();
}
