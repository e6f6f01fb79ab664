/*
 * Resolves icons for method symbols as metafile-based icons. A user-defined symbol uses its cached
 * metafile when one exists, and otherwise falls back to its original symbol number. A style
 * provider passed by the caller wins over the one stored through setStyleProvider.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.images.AWMFIcon;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import javax.swing.Icon;

/**
 * Standard implementation of the IResourceController
 * 
 */
public class AResourceController implements IResourceController {
	private IStyleProvider m_styleProvider = null;

	@Override
	public void setStyleProvider(IStyleProvider styleProvider_) {
		m_styleProvider = styleProvider_;
	}

	// get the icons ..
	public Icon getIcon(IMethod method, int iconId, int selectState, boolean isLocked, boolean bGray, IMFStyleProvider styleProvider) {
		AMetafile wmf = null;
		if (method.isUserDefinedSymbol(iconId)) {
			wmf = AMetafileCache.findUserDefinedMetafile(iconId, method);
			// If no cached metafile is found, iconId is replaced by the original symbol number,
			// which is then used for both the style lookup and the icon.
			if (wmf == null)
				iconId = method.getOrgSymbolNum(iconId);
		}
		// The stored provider maps a symbol number to a style provider. Until setStyleProvider is
		// called, a null styleProvider argument reaches AWMFIcon as null.
		if(styleProvider == null && m_styleProvider != null){
			styleProvider = m_styleProvider.getStyleProviderForSymbol(iconId);
		}
		
		return AWMFIcon.getIcon(method, iconId, selectState, wmf, isLocked, bGray, styleProvider);
	}
}
