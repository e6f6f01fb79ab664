package com.quadetro.aris.client.basecomponents.basedesigner.extensions.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;

/**
 * Presentation meta info that tells whether the beautifier may optimise a
 * presentation.
 */
public interface IBeautifierMetaInfo extends IPresentationMetaInfo {

	/**
	 * True if the beautifier may optimise this presentation.
	 */
	public boolean isOptimisableByBeautifier();
}
