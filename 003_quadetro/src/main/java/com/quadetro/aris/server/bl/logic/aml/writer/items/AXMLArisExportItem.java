/*
 * Base for export items that write one model object as AML markup: it holds the object being
 * exported and a shared globals context, and routes every write, indentation change, counter
 * update and method lookup through that context. Subclasses read the object through getArisObject
 * and emit text through write. Indentation lives in the shared indent manager, not in the item, so
 * each incIndent must be matched by a decIndent or every later item is written at the wrong depth.
 * After destroy both references are null, so any helper that goes through the globals throws
 * NullPointerException.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.server.bl.logic.aml.IAMLAttributes;
import com.quadetro.aris.server.bl.logic.aml.IAMLTags;
import com.quadetro.aris.server.bl.logic.aml.writer.AItemCounter;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IExportConstants;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IMethodProvider;
import com.quadetro.aris.server.bl.logic.aml.writer.util.ISeverityConstants;
import com.quadetro.aris.server.ul.aris.IArisObject;

import java.util.logging.Level;
import java.util.logging.Logger;

abstract class AXMLArisExportItem extends AXMLExportItem implements
                                                         IAMLAttributes, IAMLTags, IExportConstants, 
                                                         ISeverityConstants
{
    /**
     * Model object this item writes; subclasses cast it to the concrete interface they expect.
     */
    private IArisObject  m_ArisObject;
    /**
     * Shared export context; the writer, indent manager, item counter, method provider and export
     * properties are all read from it on each call.
     */
    private IGlobals     m_Globals;

    AXMLArisExportItem( IGlobals globals, IArisObject arisObject )
    {
        m_ArisObject = arisObject;
        m_Globals = globals;
    }

    IArisObject getArisObject()
    {
        return m_ArisObject;
    }

    boolean isMinimizedExport()
    {
        return m_Globals.getExportProperties().getMinimizedExport();
    }

    /**
     * Releases both references; no helper of this item may be used afterwards.
     */
    public void destroy()
    {
        m_ArisObject = null;
        m_Globals = null;
    }

    /**
     * Logs at SEVERE under a fixed logger name with the concrete subclass and stack trace and does
     * not rethrow, so the export carries on past the failing item.
     */
    void handleException( Exception e )
    {
        Logger.getLogger( "com.quadetro.aris.server.Exceptions" ).
            log( Level.SEVERE, "Exception in " + this.getClass().toString(), e );
    }

    IGlobals getGlobals()
    {
        return m_Globals;
    }

    void write( String text )
    {
        m_Globals.getWriter().write( text );
    }

    void write( char c )
    {
        m_Globals.getWriter().write( c );
    }

    void writeStringBuffer( StringBuffer buffer )
    {
        m_Globals.getWriter().write( buffer );
    }

    /**
     * Indent depth is shared by all items through the globals, so this returns whatever depth
     * earlier items left behind.
     */
    int getIndent()
    {
        return m_Globals.getIndentMgr().getIndent();
    }

    void incIndent()
    {
        m_Globals.getIndentMgr().incIndent();
    }

    void decIndent()
    {
        m_Globals.getIndentMgr().decIndent();
    }

    AItemCounter getItemCounter()
    {
        return m_Globals.getItemCounter();
    }

    IMethodProvider getMethodProvider()
    {
        return m_Globals.getMethodProvider();
    }
}
