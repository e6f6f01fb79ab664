/*
 * Properties shared by the text kinds edited on these property pages, with getters, setters, apply
 * and clone. The change commands treat a null boxed value as "no change", which is why the flags
 * and sizes are boxed.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts;

import java.util.Locale;

public interface IBaseText {

	public Alignment getAlignment();
	public IFont getFont();
	public Boolean getDisplayAsPostIt();
	
	public void setAlignment(Alignment alignment);
	public void setFont(IFont font);
	public void setDisplayAsPostIt(Boolean display);
    public void setCharFormatsForbidden(Boolean allowCharFormats);
    public Boolean getCharFormatsForbidden();
	public IFont[] getAllowedFonts();
	public Locale getLocale();
	
	public void apply();
	public Object clone();

	public Boolean isCharFormatsForbidden();
	/**
	 * Boxed so that null can stand for "not set"; the commands skip null width and height.
	 */
	public Integer getWidth();
	public Integer getHeight();
	public void setWidth(Integer width);
	public void setHeight(Integer height);

}
