package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Panel that displays preview of symbols. The attributes are given in an implementation of the interface
 * ISymbolPropertiesForPreview. List of attributes which can be queried: see interface.
 */
public class ASymbolPreviewPanel extends ASymbolPropertiesPreviewPanel
{

	public ASymbolPreviewPanel( IResourceBundle bundle, IMethod method )
	{
		super( bundle, method );
	}

	public ASymbolPreviewPanel( IResourceBundle bundle, IMethod method, int nSymbolNum )
	{
		this( bundle, method );
		updatePreview( method, nSymbolNum );
	}

	/**
	 * Represents symbol with given number (from given method). Defaults for line attributes are read from the
	 * symbol's metafile.
	 * 
	 * @see #updatePreview( AMetafile )
	 * @param absSymbolNum
	 */
	public void updatePreview( IMethod method, int absSymbolNum )
	{
		// Line defaults are read from this symbol's metafile. The panel then loads the metafile
		// for the same symbol number.
		updatePreviewForProperty( absSymbolNum, new ASymbolPreviewDefaultProperties( absSymbolNum, method ) );
	}

	public void updatePreview( AMetafile mf )
	{
		// The symbol number becomes -1. All line properties are null, so they fall back to the
		// metafile's first pen.
		updatePreviewForProperty( mf, new ASymbolPreviewDefaultProperties() );
	}

}
