/*
 * Wraps an input stream in the enhanced-metafile implementation and returns it as an IEnhMetafile,
 * passing on AMetafileFormatException from construction.
 */
package com.quadetro.framework.graphics.publicinterface.metafiles;

import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;

import java.io.InputStream;

public class AEnhMetafileFactory
{
	public static IEnhMetafile createEMF(InputStream inputStream)
		throws
			AMetafileFormatException
	{
		return new AEnhMetafile(inputStream);
	}
}
