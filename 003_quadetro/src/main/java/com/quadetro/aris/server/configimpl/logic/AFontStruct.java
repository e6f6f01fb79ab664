/*
 * Holds a font GUID and style array as IFontStruct; both are kept as passed and returned by
 * reference, with no null checks or copying.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.common.config.template.IFontStyle;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.config.IFontStruct;

final class AFontStruct implements IFontStruct
{
	private IGUID 			m_Guid    ;
	private IFontStyle[]	m_Styles  ;

	AFontStruct(IGUID guid, IFontStyle[] styles)
	{
		m_Guid = guid;
		m_Styles = styles;
	}


	public IGUID getGuid()
	{
		return m_Guid;
	}


	public IFontStyle[] getStyles()
	{
		return m_Styles;
	}

}
