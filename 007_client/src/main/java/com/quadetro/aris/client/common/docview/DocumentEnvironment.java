package com.quadetro.aris.client.common.docview;

import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.iterators.Iterators;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * The document environment provides a context for the document. Each document is associated with a document environment.
 * 
 * 
 */
public abstract class DocumentEnvironment
{
    /**
     * The display language.
     */
    private Locale m_locale;

    /**
     * The associated frame.
     */
    private Frame m_frame;

    /**
     * The list of all documents associated with this environment.
     */
    private ArrayList m_documents;

    /**
     * The current nesting depth of multiple commands.
     */
    private int m_nNestedMultipleCommands;

    /**
     * Constructs an instance of this class.
     * 
     * @param frame
     *            the frame of the application
     * @param locale
     *            of the user
     */
    public DocumentEnvironment(Frame frame, Locale locale)
    {
        // Save the parameters
        m_frame = frame;
        m_locale = locale;
        // Initialize container for documents
        m_documents = new ArrayList();
        // Nesting depth of beginMultipleCommandOnAllDocuments calls. Only the transitions from 0
        // and back to 0 fire the notification hooks.
        m_nNestedMultipleCommands = 0;
        // Initializes the option pane with the locale.
        // Errors are ignored.
        try
        {
            // Any exception here is ignored, so creating an environment never fails because of the
            // option pane.
            AOptionPane.init(m_locale);
        }
        catch (Exception expt)
        {
        }
    }

    /**
     * Returns the application title.
     * 
     * @return the application title
     */
    public abstract String getAppTitle();

    /**
     * Returns the display language of the environment.
     * 
     * @return the display language of the environment
     */
    public final Locale getLocale()
    {
        return m_locale;
    }

    /**
     * Sets the display language of the environment. Note that this does not change the locale of the frame.
     * 
     * @param locale
     *            is the new display language of the environment
     */
    public final void setLocale(Locale locale)
    {
        m_locale = locale;
    }

    /**
     * Returns the frame of the application.
     * 
     * @return the frame of the application
     */
    public final Frame getParentFrame()
    {
        return m_frame;
    }

    /**
     * Sets the new frame of the application.
     * 
     * @param frame
     *            the frame of the application
     */
    public final void setFrame(Frame frame)
    {
        m_frame = frame;
    }

    /**
     * Returns an iterator that contains all documents associated with this environment.
     * 
     * @return an iterator that contains all documents associated with this environment
     */
    public final Iterator getDocuments()
    {
        // Read-only, so documents are removed only through removeDocument.
        return Iterators.createReadOnlyIterator(m_documents.iterator());
    }

    /**
     * Adds a document to the environment.
     * <p>
     * <b>For internal use only (package-) </b>
     * 
     * @param document
     *            is the added document
     */
    void addDocument(AbstractDocument document)
    {
        ADebug.Assert(document != null, "Parameter darf nicht null sein!");
        ADebug.Assert(!m_documents.contains(document), "Dokument darf nur einmal enthalten sein!");

        // Called from the AbstractDocument constructor. A document is added once and removed when
        // its last view closes.
        m_documents.add(document);
    }

    /**
     * Removes a document from the environment.
     * <p>
     * <b>For internal use only (package-) </b>
     */
    void removeDocument(AbstractDocument document)
    {
        ADebug.Assert(document != null, "Parameter darf nicht null sein!");
        ADebug.Assert(m_documents.contains(document), "Dokument ist nicht in interner Liste!");

        m_documents.remove(document);
    }

    /**
     * Starts the execution of multiple commands on all documents.
     */
    public final void beginMultipleCommandOnAllDocuments()
    {
        // Notify multipleCommandStarted only for the 1. multiple command
        if (m_nNestedMultipleCommands == 0)
        {
            // Only the outermost begin notifies. For example, the sequence begin, begin, finish,
            // finish calls multipleCommandStarted once and multipleCommandFinished once.
            multipleCommandStarted();
        }
        m_nNestedMultipleCommands++;

        Iterator it = getDocuments();
        while (it.hasNext())
        {
            AbstractDocument currentDoc = (AbstractDocument) it.next();
            // Every document gets one begin per nesting level. A document created while a multiple
            // command is open misses the earlier begins.
            currentDoc.beginMultipleCommand();
        }
    }

    /**
     * Completes execution of multiple commands on all documents.
     */
    public final void finishMultipleCommandOnAllDocuments()
    {
        // Documents finish their commands before the counter drops. The finished hook therefore
        // runs after all stacks are complete.
        Iterator it = getDocuments();
        while (it.hasNext())
        {
            AbstractDocument currentDoc = (AbstractDocument) it.next();
            currentDoc.finishMultipleCommand();
        }
        // Finish without a matching begin would drive the counter to -1. After that it never
        // returns to 0, so later hooks would not fire.
        ADebug.SoftAssert(m_nNestedMultipleCommands > 0, "beginMultipleCommandOnAllDocuments -Aufruf fehlt");
        m_nNestedMultipleCommands--;
        // notify only when the outermost multiple command ends
        if (m_nNestedMultipleCommands == 0)
        {
            multipleCommandFinished();
        }
    }

    /**
     * Cancels the execution of multiple commands on all documents. All actions that have been executed so far are undone.
     * 
     * @see AbstractDocument#abortMultipleCommand()
     */
    public final void cancelMultipleCommandOnAllDocuments()
    {
        // Aborting undoes each document's actions so far. Like finish, it closes exactly one
        // nesting level.
        Iterator it = getDocuments();
        while (it.hasNext())
        {
            AbstractDocument currentDoc = (AbstractDocument) it.next();
            currentDoc.abortMultipleCommand();
        }
        ADebug.SoftAssert(m_nNestedMultipleCommands > 0, "beginMultipleCommandOnAllDocuments -Aufruf fehlt");
        m_nNestedMultipleCommands--;
        // notify only when the outermost multiple command ends
        if (m_nNestedMultipleCommands == 0)
        {
            // Fires only when the outermost level is cancelled. An inner cancel followed by an
            // outer finish ends with multipleCommandFinished.
            multipleCommandCancelled();
        }
    }

    /**
     * Clears the command stacks of all documents.
     */
    public final void clearCommandStacksOnAllDocuments()
    {
        Iterator it = getDocuments();
        while (it.hasNext())
        {
            AbstractDocument currentDoc = (AbstractDocument) it.next();
            // This does not touch the nesting counter.
            currentDoc.clearCommandStack();
        }
    }

    /**
     * Is called by beginMultipleCommandOnAllDocuments before the first multipleCommand is started.
     * <p>
     * <b>Hint: The actual action is implemented in derived environments.</b>
     * 
     * @see DocumentEnvironment#beginMultipleCommandOnAllDocuments()
     */
    protected void multipleCommandStarted()
    {
    }

    /**
     * Is called by finishMultipleCommandOnAllDocuments after the last multipleCommand is finished.
     * <p>
     * <b>Hint: The actual action is implemented in derived environments.</b>
     * 
     * @see DocumentEnvironment#finishMultipleCommandOnAllDocuments()
     */
    protected void multipleCommandFinished()
    {
    }

    /**
     * Called by cancelMultipleCommandOnAllDocuments after the last multipleCommand has been cancelled.
     * <p>
     * <b>Hint: The actual action is implemented in derived environments.</b>
     * 
     * @see DocumentEnvironment#cancelMultipleCommandOnAllDocuments()
     */
    protected void multipleCommandCancelled()
    {
    }

}
