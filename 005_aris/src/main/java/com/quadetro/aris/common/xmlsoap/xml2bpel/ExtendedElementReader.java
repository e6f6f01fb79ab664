package com.quadetro.aris.common.xmlsoap.xml2bpel;

import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;

import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * This reader is used for reading proprietary anonymous elements. Because that element does not
 * belong to the BPEL model they can not be read by the outside world as a kind of monolithic activity.
 * The elements of this kind read by a <code>ElementReader</code> might only contain elements 
 * of the proprietary activity itself. So a <code>ExtendedElementReader</code> has to be used for reading elements
 * which are part of this proprietary content model.
 *
 * @see ElementReader
 */
public class ExtendedElementReader extends ElementReader {

	/**
	 * Constructor
	 * 
	 * @param bpelElement the BPEL element which should be the parent for the proprietary elements
	 * @param xmlElement the element which contains the actual information as a child element of itself
	 * @param extensionDataReader a reader for reading the extension data
	 * @param extensionInfo the object which contains extension information
	 */
	ExtendedElementReader(BpelElement bpelElement, Element xmlElement, IExtensionDataReader extensionDataReader, ExtensionInfo extensionInfo) {
		super(bpelElement, xmlElement, extensionDataReader, extensionInfo);
	}

	/**
	 * @see ElementReader#read()
	 */
	void read() {
		// Children come from the contained elements of the extension info, not from the DOM
		// children; attributes and text of the wrapper element are not read, and non-Element
		// entries are skipped.
		Iterator elementIter = getExtensionInfo().getContainedElements().listIterator();
		while(elementIter.hasNext()) {
			Object nextObject = elementIter.next();
			if (nextObject instanceof Element) {
				readChildElement((Element)nextObject);
			}
		}
		// Extension data and EPC GUID are applied after the contained elements, as in
		// ElementReader.read.
		setExtensionData();
	}
}
