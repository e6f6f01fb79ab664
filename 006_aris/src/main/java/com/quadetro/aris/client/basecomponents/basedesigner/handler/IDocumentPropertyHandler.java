/*
 * Document handler for document-wide properties: its name, read-only state, whether new edges
 * start orthogonal, and initialization and closing notifications.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

public interface IDocumentPropertyHandler extends IDesignerDocumentHandler {
    String getName();

    void setName(String aName);

    boolean isNewEdgeOrthogonal();

    void setIsNewEdgeOrthogonal(boolean newEdgeIsOrthogonal);

    boolean isReadOnly();

    void documentInitialized();

    void documentClosing();
}
