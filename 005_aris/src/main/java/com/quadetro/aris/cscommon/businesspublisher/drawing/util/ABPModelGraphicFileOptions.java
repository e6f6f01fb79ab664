/*
 * Holds the options for writing a model graphic file: encoding format, sub-image areas and a
 * force-creation flag. These are set once in the constructor and returned by final getters.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.util;

import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPEncodingFormat;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelGraphicFileOptions;

import java.awt.Rectangle;

public class ABPModelGraphicFileOptions implements IBPModelGraphicFileOptions
{
	private final IBPEncodingFormat m_encodingFormat;
	private final Rectangle[] m_subImageAreas;
	private final boolean m_forceCreation;

	public ABPModelGraphicFileOptions(final IBPEncodingFormat a_encodingFormat, final Rectangle[] a_subImageAreas, final boolean a_forceCreation)
	{
		m_encodingFormat = a_encodingFormat;
		// The array is stored and returned exactly as given, without a copy, so any later change
		// by the caller or a reader shows through.
		m_subImageAreas = a_subImageAreas;
		m_forceCreation = a_forceCreation;
	}

	public final IBPEncodingFormat getEncodingFormat()
	{
		return m_encodingFormat;
	}

	public final Rectangle[] getSubImageAreas()
	{
		return m_subImageAreas;
	}

	public final boolean forceCreation()	
	{
		return m_forceCreation;
	}

}
