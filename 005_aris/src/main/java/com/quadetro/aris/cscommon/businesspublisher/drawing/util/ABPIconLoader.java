/*
 * Loads icon images by picture name and caches them per name in a static map. The name is reduced
 * to the text after its last dot, lower-cased, and ".ico" is appended. If a file of that name
 * exists in the given directory, it is read fully into memory and parsed; otherwise the same name
 * is loaded as a class-path resource next to this class. Any failure is logged and rethrown
 * wrapped in ABPIconLoadException. The whole method is synchronized, so cache reads and writes
 * happen under one lock.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.util;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc.AIconImageContainer;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPMathHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;

public abstract class ABPIconLoader
{

	private static HashMap<String, AIconImageContainer> g_iconStorage = new HashMap<String, AIconImageContainer>();

	public static synchronized AIconImageContainer loadIcon(final String a_path, String a_pictureName) throws ABPIconLoadException
	{
		// For example, "Pictures.Order.PNG" becomes "png", so png.ico is looked up; a name without
		// a dot is kept whole but lower-cased.
		a_pictureName = a_pictureName.substring(a_pictureName.lastIndexOf(".") + 1).toLowerCase();

		final AIconImageContainer cachedContainer = g_iconStorage.get(a_pictureName);
		if (cachedContainer != null)
		{
			return cachedContainer;
		}

		final String iconFileName = a_pictureName + ".ico";
		File file = null;
		if (a_path != null)
		{
			file = new File(a_path + File.separator + iconFileName);
		}

		if (file == null || !file.exists())
		{
			try
			{
				AIconImageContainer iconContainer = loadDefaultIconFile(iconFileName);
				// A missing class-path resource makes loadDefaultIconFile return null, which is
				// stored and returned. Because get then also returns null, later calls for that
				// name search again instead of hitting the cache.
				g_iconStorage.put(a_pictureName, iconContainer);
				
				return iconContainer;
			}
			catch (Exception ex)
			{
				ABPIconLoadException e = new ABPIconLoadException(ex);
				ABPLoggerProvider.getLogger().printStackTraceIf(null, "Error reading file " + iconFileName, e);

				throw e;
			}
		}

		try
		{
			RandomAccessFile imageFile = null;
			try
			{
				imageFile = new RandomAccessFile(file, "r");
				final byte[] buf = new byte[ABPMathHelper.longToInt(imageFile.length())];
				ABPLoggerProvider.getLogger().assureIf(null, imageFile.read(buf) != -1, CommonDefaultValues.EMPTY_STRING);

				ByteArrayInputStream bais = new ByteArrayInputStream(buf);
				final AIconImageContainer iconImageContainer = AObjOccHelper.createIconImageContainerFromIconFile(bais);
				g_iconStorage.put(a_pictureName, iconImageContainer);
				return iconImageContainer;
			}
			finally
			{
				if (imageFile != null)
				{
					imageFile.close();
				}
			}
		}
		catch (Exception ex)
		{
			ABPIconLoadException e = new ABPIconLoadException(ex);
			ABPLoggerProvider.getLogger().printStackTraceIf(null, "Error reading file " + iconFileName, e);
			
			throw e;
		}
	}

	private static AIconImageContainer loadDefaultIconFile(final String a_iconFileName) throws IOException
	{
		InputStream is = ABPIconLoader.class.getResourceAsStream(a_iconFileName);
		if( is == null )
		{
			return null;
		}
		try
		{
			return AObjOccHelper.createIconImageContainerFromIconFile(is);
		}
		finally
		{
			is.close();
		}
	}
}
