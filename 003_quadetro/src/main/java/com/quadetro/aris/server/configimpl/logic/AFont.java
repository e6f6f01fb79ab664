/*
 * Resolves font GUIDs against the configuration model, returning the fonts it finds and skipping
 * null GUIDs and lookups that fail.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.IConfigurationProviderExceptionIDs;
import com.quadetro.aris.server.config.IFont;
import com.quadetro.aris.server.config.IFontStruct;

import java.util.ArrayList;

final class AFont implements IFont, IConfigurationProviderExceptionIDs
{
	private final AConfigurationProviderModel m_Model; 
	
	protected AFont(AConfigurationProviderModel model)
	{
		m_Model = model;
	}


	public IFontStruct[] getFonts(IGUID[] fonts)
		throws AConfigurationProviderException
	{
		if (m_Model == null)
		{
			throw new AConfigurationProviderException(61002, null);
		}
		ArrayList	lstFonts	= new ArrayList();
		for (int i = 0; i < fonts.length; i++)
		{
			try
			{
				// Entries equal to the factory's null GUID are skipped silently; a null array
				// element throws NullPointerException here, which the generic catch logs before
				// moving on.
				if (!fonts[i].equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()))
				{
					lstFonts.add(m_Model.getFont(fonts[i]));
				}
			}
			catch (AConfigurationProviderException e)
			{
				// font does not exist
				ADebug.println("Warning: Font not found in configuration files with GUID: " + fonts[i]);
			}
			catch (Exception e)
			{
				ADebug.printStackTrace(e);
			}
		}
		// Found fonts keep their input order, so the result can be shorter than the input: three
		// GUIDs with one null GUID and one unknown give one struct.
		IFontStruct[] res = new IFontStruct[lstFonts.size()];
		lstFonts.toArray(res);
		return res;
	}


}
