package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.patterns.IPattern;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

/**
 * Document-wide handler for the pattern extensions of the design document, including which pattern
 * is currently selected.
 */
public interface IPatternHandler extends IDesignerDocumentHandler
{
    List<IPattern> getPatterns();

    /**
     * Löscht die übergebene Pattern Erweiterung ({@link IPattern}) aus dem
     * Design Dokument.
     * 
     * @param pattern Pattern Definition, z.B. aus der DB.
     */
    void removePattern(IPattern pattern);

    void maintainPattern(IResourceBundle operationResourceBundle);

    void refresh();

    IPattern getSelectedPattern();

    void setSelectedPattern(IPattern pattern);
}
