/*
 * Decides what may be embedded in a presentation, based on whether its occurrence is an object
 * occurrence. An object occurrence accepts node meta info and any existing presentation. Any other
 * occurrence accepts only attribute occurrences: before a drop this is judged by the meta info
 * type, and for an existing presentation by the native data behind it.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.INativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEmbeddingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;

/**
 * Overridden to check whether the drag source is an ATTR 
 * if the target presentation is an AttrOcc. If so, objocc
 * cannot be dropped on attrocc.
 */
public class AEmbeddingActionHandler extends DefaultEmbeddingActionHandler {

	/**
	 * Occurrence behind the host presentation; its isObjOcc result picks the branch in both
	 * checks.
	 */
	private final AHasUnion m_occ;

	/************************************************************************************
	 * Constructs the embedding action handler
	 * 
	 * @param presentation
	 * @param occ
	 ***********************************************************************************/
	public AEmbeddingActionHandler(Presentation presentation, AHasUnion occ) {
		super(presentation);
		m_occ = occ;
	}

	/************************************************************************************
	 * {@inheritDoc}
	 * 
	 ***********************************************************************************/
	@Override
	public boolean canAddEmbeddedPresentation(IPresentationMetaInfo presentationMetaInfo) {
		// An object occurrence takes only node kinds, so edge or other meta info is refused here.
		if (m_occ.isObjOcc()) {
			return presentationMetaInfo instanceof INodeMetaInfo && m_occ.isObjOcc();
		} 		
		// A non-object occurrence accepts only attribute occurrence node meta info; a null
		// argument fails instanceof and yields false.
		return presentationMetaInfo instanceof AAttrOccNodePresentationMetaInfo;
	}

	/************************************************************************************
	 * {@inheritDoc}
	 * 
	 ***********************************************************************************/

	@Override
	public boolean canAddEmbeddedPresentation(Presentation embeddedPresentation) {
		if (m_occ.isObjOcc()) {
			return true;
		} 
		// A presentation without a native data handler cannot be shown to wrap an attribute
		// occurrence, so it is refused.
		final INativeDataHandler handler = embeddedPresentation.getNativeDataHandler();
		return handler != null && handler.getNativeData() instanceof AAttrOcc; // an ATTR-Occ
	}
}
