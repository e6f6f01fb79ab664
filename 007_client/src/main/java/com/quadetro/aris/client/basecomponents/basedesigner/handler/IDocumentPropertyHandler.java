package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;

/**
 * A designer document handler that provides methods for getting and setting document properties.
 */
public interface IDocumentPropertyHandler 
    extends IDesignerDocumentHandler
{
    /**
     * Get the name of the calling object.
     *
     * @return the name of the calling object.
     */
    String getName();

    /**
     * Set the name of the calling object.
     *
     * @param name calling object's new name.
     */
    void setName(String name);


    /**
     * Is a new edge between source and target orthogonal?.
     *
     * Callback operation when creating a new edge.
     *
     * @param aSource the source presentation
     * @param anEdgeMetaInfo the edge meta info
     * @param aTarget the target presentation
     * @return <code>true</code>, if the edge is orthogonal
     */
    boolean isNewEdgeOrthogonal(IPresentationMetaInfo aSource, IEdgeMetaInfo anEdgeMetaInfo, 
            IPresentationMetaInfo aTarget);

    /**
     * Set whether a new edge is orthogonal.
     *
     * @param orthoOrient is the orientation orthogonal
     */
    void setIsNewEdgeOrthogonal(boolean orthoOrient);

    /**
     * @return is the document readonly
     */
    boolean isReadOnly();
    
    /**
     *  This callback will be invoked after the document has been successfully initialized.
     */
    void documentInitialized();
    
    /**
     *  This callback will be invoked just before the document is being closed.
     */
    void documentClosing();
}
