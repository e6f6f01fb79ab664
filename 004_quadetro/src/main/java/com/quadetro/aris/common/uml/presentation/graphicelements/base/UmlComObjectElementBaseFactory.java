/*
 * Declares the storage calls for an embedded object element: its raw data, a metafile picture of
 * it and a link, each read from or written to an element base.
 */
package com.quadetro.aris.common.uml.presentation.graphicelements.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

public interface UmlComObjectElementBaseFactory extends UmlGraphicElementBaseFactory {

	/**
	 * Unlike the other members, takes no element base, so it sets the data on the factory itself.
	 */
	void setComObjectData(byte[] data, byte[] metafile, String internalName);
	
	AMetafile loadMetafile(UmlElementBase base);
	
	String loadLink(UmlElementBase base);
	
	byte[] loadData(UmlElementBase base);

	byte[] loadMetafileData(UmlElementBase base);

	void storeDataAndMetafile(UmlElementBase base, byte[] data, byte[] metafile);
}
