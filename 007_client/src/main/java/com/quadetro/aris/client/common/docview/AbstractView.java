package com.quadetro.aris.client.common.docview;

import com.quadetro.aris.common.ADebug;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Abstract base class for all views in the document framework. A view always contains a reference to a document. There can
 * be many different views to the same underlying document.
 * 
 * 
 */
public abstract class AbstractView extends JComponent implements DocumentListener
{
    /**
     * Null after close(). Methods that use getDocument() must not be called after that.
     */
    private AbstractDocument m_document;

    /**
     * Helper class, that defines the area of a document view to be updated.
     */
    public static final class UpdateRectangle
    {
        private final Rectangle m_rectangle;

        /**
         * Constructor, creates a new instance of this class. Initializes the rectangle.
         */
        public UpdateRectangle(Rectangle rect)
        {
            ADebug.Assert(rect != null, "Parameter darf nicht null sein!");
            m_rectangle = rect;
        }

        /**
         * Returns the stored rectangle.
         */
        public final Rectangle getRectangle()
        {
            return m_rectangle;
        }
    }

    /**
     * Creates a new instance of this class.
     * 
     * @param document
     *            the underlying document
     */
    public AbstractView(AbstractDocument document)
    {
        ADebug.Assert(document != null, "Parameter darf nicht null sein!");

        // Set before the next line, which calls getDocument() to register this view with its
        // document.
        m_document = document;
        // Add this view to the document
        getDocument().addView(this);
    }

    /**
     * Returns the underlying document.
     * 
     * @return the underlying document
     */
    public AbstractDocument getDocument()
    {
        return m_document;
    }

    /**
     * Updates the view according to the <i>hint</i> object.
     */
    public void documentChanged(Object hint)
    {
        // An UpdateRectangle hint repaints only that area. Any other hint, including null,
        // repaints the whole view.
        if (hint instanceof UpdateRectangle)
        {
            repaint(((UpdateRectangle) hint).getRectangle());
        }
        else
        {
            repaint();
        }
    }

    /**
     * Is called after commands have been executed on the command stack.
     */
    public void commandStackChanged()
    {
    }

    /**
     * Returns true if closing of the view is allowed. This is possible either when multiple views to the underlying document
     * are active or if closing of the document is allowed.
     * 
     * @param canCancel
     *            if true, the save dialog offers a cancel option
     * @return true if closing of the view is allowed
     */
    public boolean canCloseView(Component parent, boolean canCancel)
    {
        // While other views remain, the document stays open, so no save prompt is needed.
        if (getDocument().getViewCount() > 1)
        {
            return true;
        }
        else
        {
            return getDocument().canCloseDocument(parent, canCancel);
        }
    }

    /**
     * Detaches the view from its document.
     */
    public void close()
    {
        // A second call would find the document null and fail.
        ADebug.Assert(m_document != null, "Darf nur einmal aufgerufen werden!");

        // Removing the last view closes the document and clears its command stack.
        getDocument().removeView(this);
        m_document = null;
    }
}
