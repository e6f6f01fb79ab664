package com.quadetro.aris.client.serverproxy.common.font;

import com.quadetro.aris.common.method.IMethod;

/**
 * Encapsulates additional meta-information of a {@link IFontData}. For
 * instance, it allows a developer to query the {@link IMethod}, which
 * associated to the {@link IFontData}.
 * 
 */
public interface IFontMetaInformation extends IFontData {

	/**
	 * @return the method, whose font configuration is represented by this font
	 */
	public IMethod getMethod();

}
