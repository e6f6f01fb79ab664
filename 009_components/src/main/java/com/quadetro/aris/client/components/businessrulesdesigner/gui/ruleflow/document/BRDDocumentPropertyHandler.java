/*
 * Supplies the property handler for ruleflow documents by reusing the default handler and only
 * setting whether new edges start orthogonal from the designer-wide default.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDocumentPropertyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;

public class BRDDocumentPropertyHandler extends DefaultDocumentPropertyHandler
{
    /**
     * Ruleflow document property handler
     * 
     * @param document The designer document
     */

    public BRDDocumentPropertyHandler(DesignerDocument document, boolean changed)
    {
        super(document, changed);
        // This runs after the superclass constructor, so the default-orthogonal setting is applied
        // to the fully built base handler.
        setIsNewEdgeOrthogonal(BRDesignerGUIUtils.isDefaultEdgeOrthogonal());
    }

}
