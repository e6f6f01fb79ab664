package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

/**
 * Visual element on UML diagrams holding COM object data and its metafile representation.
 *
 */
public interface IUmlComObjectGraphicElement extends IUmlGraphicElement
{
    /**
     * Marks COM object graphics as a concrete element type.
     */
    static final boolean IS_ABSTRACT = false;
    
	public AMetafile getMetafile();
	public String getLink();
	public byte[] getComData();
	public byte[] getMetafileData();
	/**
	 * Both byte arrays are replaced in one call. No setter changes only one of them.
	 */
	public void setComAndMetafileData( byte[] comData, byte[] metaFileData );
}
