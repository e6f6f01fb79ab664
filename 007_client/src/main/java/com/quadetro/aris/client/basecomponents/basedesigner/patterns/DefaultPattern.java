/*
 * Holds a named list of pattern presentations for a designer document and resolves its display
 * name. When the name is empty it falls back to a localized untitled label from the document's
 * resource bundle. The constructor stores the list by reference and loads the bundle once, and
 * getName reads that bundle on each call with an empty name. Both icon methods return null.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.patterns;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class DefaultPattern
        implements IPattern
{

    /**
     * Starts empty, so getName falls back to the untitled label until a non-empty name is set.
     */
    String m_name = "";
    DesignerDocument m_document;
    IResourceBundle m_bundle;
    List<PatternPresentation> m_patternElements = new ArrayList<PatternPresentation>();

    public DefaultPattern( String p_name, List<PatternPresentation> p_patternElements, DesignerDocument p_document ) {
        ADebug.Assert(p_patternElements != null, "Parameter \"p_patternElements\" can't be NULL!");
        ADebug.Assert(p_patternElements.size() >= 0, "Parameter \"p_patternElements\" have to contain at least one element!");
        ADebug.Assert(p_document != null, "Parameter \"p_document\" can't be NULL!");

        // A null name keeps the empty default instead of storing null.
        if (p_name != null)
            m_name = p_name;

        // If the list is null, the empty list created at the declaration stays in place.
        if (p_patternElements != null)
            m_patternElements = p_patternElements;

        m_document = p_document;
        // The bundle is looked up from the document, so the document field must be set before this
        // line.
        m_bundle = BaseDesignerResourceBundle.getBundle(m_document);
    }

    public PatternPresentation[] getPatternPresentations() {
        // Builds a new array on each call, so edits to the array do not change the stored list.
        return m_patternElements.toArray( new PatternPresentation[m_patternElements.size()] );
    }

    public Icon getIcon( Dimension p_size, boolean isEnabled ) {
        return null;
    }

    public Icon getDisabledIcon( Dimension p_size ) {
        return null;
    }

    public String getName() {
        if (m_name != null && m_name.length() > 0) {
            return m_name;
        } else {
            // Example: after setName with an empty string, this returns the bundle's untitled
            // text.
            return m_bundle.getString( "PATTERN.Untitled.DBI" );
        }
    }

    public void setName( String p_name ) {
        // Null is ignored, but an empty string is stored and makes getName return the untitled
        // label.
        if (p_name != null)
            m_name = p_name;
    }

    
}
