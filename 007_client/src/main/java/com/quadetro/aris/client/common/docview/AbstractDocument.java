package com.quadetro.aris.client.common.docview;

import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.commands.AbstractCommand;
import com.quadetro.utils.commands.Command;
import com.quadetro.utils.commands.CommandStack;
import com.quadetro.utils.commands.IUndoStack;
import com.quadetro.utils.iterators.Iterators;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Documents essentially serve two purposes: They provide the model that underlies the data to be displayed, and they provide 
 * a mechanism to manipulate the data. Generally documents do not handle presentation of data. That is handled by 
 * views. The Document Framework allows multiple views to be associated with a given document.
 * 
 * <br>
 * All Documents have to inherit from this class.
 * 
 * 
 */
public abstract class AbstractDocument implements IUndoStack
{
    /**
     * The environment provides the context in which the document is embedded.
     */
    private DocumentEnvironment m_environment;

    /**
     * The document title.
     */
    private String m_strTitle;

    /**
     * The list of views associated with this document.
     */
    private ArrayList m_listViews;
    /**
     * The list of all active document listeners.
     */
    private ArrayList m_listDocumentListener;

    /**
     * The command stack that records all changes.
     */
    private CommandStack m_commandStack;

    /**
     * Constructs an instance of this class.
     * 
     * @param environment
     *            the DocumentEnvironment that is to be associated with the new document
     */
    public AbstractDocument(DocumentEnvironment environment)
    {
        // The environment is dereferenced below to register the document, so it must not be null.
        ADebug.Assert(environment != null, "Parameter darf nicht null sein!");

        m_environment = environment;
        m_listViews = new ArrayList();
        m_strTitle = "";
        m_listDocumentListener = new ArrayList();
        // The modified state lives in this command stack, not in the document. setModified and
        // isModified only delegate to it. The document registers with the environment only after
        // all of its own fields are set.
        m_commandStack = new CommandStack();

        // Register with the environment
        m_environment.addDocument(this);
    }

    /**
     * Returns the document environment associated with this document.
     * 
     * @return the DocumentEnvironment associated with this document
     */
    public DocumentEnvironment getEnvironment()
    {
        return m_environment;
    }

    /**
     * Sets the title of the document.
     * 
     * @param title
     *            the title of the document
     */
    public void setTitle(String title)
    {
        ADebug.Assert(title != null, "Parameter darf nicht null sein!");

        m_strTitle = new String(title);
    }

    /**
     * Gets the title of the document.
     * 
     * @return the title of the document
     */
    public String getTitle()
    {
        return new String(m_strTitle);
    }

    /**
     * Marks the document as modified.
     * 
     * @see AbstractDocument#isModified
     */
    public void setModified()
    {
        setModified(true);
    }

    /**
     * Changes the modified state of this document.
     * 
     * @param modified
     *            the modified state that is to be set
     * @see AbstractDocument#setModified()
     */
    public void setModified(boolean modified)
    {
        // Because the stack holds the flag, clearing or replacing the stack affects the modified
        // state too.
        getCommandStack().setModified(modified);
    }

    /**
     * Returns true, if document is modified.
     * 
     * @return true, if document is modified
     */
    public boolean isModified()
    {
        return getCommandStack().isModified();
    }

    /**
     * Returns true if the document is read-only.
     * 
     * @return true if the document is read-only
     */
    public boolean isReadOnly()
    {
        // Subclasses override this. When it returns true, saveModified never shows the dialog and
        // unsaved changes are dropped on close.
        return false;
    }

    /**
     * Returns true, if closing of the document is allowed.
     * 
     * @param canCancel
     *            if true, the save dialog offers a cancel option
     * @return true, if closing of the document is allowed
     */
    public boolean canCloseDocument(Component parent, boolean canCancel)
    {
        // If the document is modified and not read-only, ask the user before closing it.
        return saveModified(parent, canCancel);
    }

    /**
     * Saves the modified document. May return false if the user cancels the operation. If <i>canCancel</i> is set to true,
     * dialog includes a cancel button.
     * 
     * @param canCancel
     *            if true, saving of the document can be cancelled
     * @return true, if there was nothing to save, the user declined saving, or the changes could be saved
     */
    public boolean saveModified(Component parent, boolean canCancel)
    {
        if (isModified() && !isReadOnly())
        {
            String title = getSaveModifiedQuestion();

            // 1 = yes/no/cancel, 0 = yes/no
            int type = (canCancel) ? 1 : 0;
            // Result codes: 2 is cancel and 0 is yes. Any other result, such as "no", lets the
            // document close without saving.
            int result = AOptionPane.showConfirmDialog(parent, title, getEnvironment().getAppTitle(), type);

            // 2 = cancel
            if (result == 2)
            {
                // Operation has been cancelled -> cancel the operation
                return false;
            }
            // 0 = yes
            else if (result == 0)
            {
                // Document is to be saved
                if (!save(true))
                {
                    // A failed save keeps the document open, as if the user had cancelled.
                    return false;
                }
            }
            return true;
        }
        else
        {
            // Document is not modified -> nothing to save
            return true;
        }
    }

    /**
     * Gets the question for the save-modified dialog.
     * 
     * @return the question for the save-modified dialog
     */
    public abstract String getSaveModifiedQuestion();

    /**
     * Saves the document. Returns true, if no errors occur during saving.
     * 
     * @return true, if no errors occur during saving
     */
    public boolean save(boolean soft)
    {
        // The base implementation persists nothing and only clears the modified flag. The soft
        // argument is not used here.
        System.out.println("Dokument wird gespeichert");
        setModified(false);
        return true;
    }

    /**
     * Returns the number of views associated with this document.
     * 
     * @return the number of views associated with this document
     */
    public int getViewCount()
    {
        return m_listViews.size();
    }

    /**
     * Returns an iterator that contains all views associated with this document.
     * 
     * @return an iterator that contains all views associated with this document
     */
    public Iterator getViews()
    {
        // The iterator is read-only, so views can only be removed through removeView, which also
        // unregisters the listener.
        return Iterators.createReadOnlyIterator(m_listViews.iterator());
    }

    /**
     * Sends a notification to every document listener of this document. All listeners are notified.
     */
    public void updateAllViews(Object hint)
    {
        updateAllViews(null, hint);
    }

    /**
     * Sends a notification to every document listener of this document, except for the specified <i>sender</i>.
     * 
     * @param sender
     *            the document listener that is not to be notified, typically the event source
     */
    public void updateAllViews(AbstractView sender, Object hint)
    {
        // Notifies document listeners, not the view list. Views receive this only because addView
        // registers them as listeners. A listener must not add or remove listeners from inside
        // documentChanged: the ArrayList iterator would then throw
        // ConcurrentModificationException.
        Iterator it = m_listDocumentListener.iterator();
        DocumentListener listener;
        while (it.hasNext())
        {
            listener = (DocumentListener) it.next();
            // Compared by identity. A null sender means every listener is notified.
            if (listener != sender)
            {
                listener.documentChanged(hint);
            }
        }
    }

    /**
     * Sets the given zoom factor on all zoom views of the current document.
     */
    public void setZoomFactorOnAllZoomViewsInPercent(int zoomFactor)
    {
        Iterator iterator = getViews();
        while (iterator.hasNext())
        {
            AbstractView view = (AbstractView) iterator.next();
            // Views that are not ZoomView are left unchanged.
            if (view instanceof ZoomView)
            {
                ((ZoomView) view).setZoomFactorInPercent(zoomFactor);
            }
        }
    }

    /**
     * Returns true, if the last command can be undone.
     */
    public boolean canUndo()
    {
        return getCommandStack().canUndo();
    }

    /**
     * Undoes the last modification to the document that can be undone.
     */
    public void undo()
    {
        getCommandStack().undo();
    }

    /**
     * Clears the command stack of all commands that are recorded.
     */
    public void clearCommandStack()
    {
        getCommandStack().clear();
    }

    /**
     * Returns true, if the last command can be redone.
     */
    public boolean canRedo()
    {
        return getCommandStack().canRedo();
    }

    /**
     * Redoes the last modification to the document that can be redone.
     */
    public void redo()
    {
        getCommandStack().redo();
    }

    /**
     * Adds a listener that is to be informed about changes to the model.
     */
    public void addDocumentListener(DocumentListener listener)
    {
        ADebug.Assert(listener != null, "Parameter darf nicht null sein!");
        ADebug.Assert(!m_listDocumentListener.contains(listener),
                "Der DocumentListener darf nur einmal angemeldet werden!");

        // The listener is also registered with the command stack. removeDocumentListener must undo
        // both registrations.
        m_listDocumentListener.add(listener);
        // Register the listener with the command stack
        getCommandStack().addCommandStackListener(listener);
    }

    /**
     * Removes a listener that is to be informed about changes to the model.
     */
    public void removeDocumentListener(DocumentListener listener)
    {
        ADebug.Assert(listener != null, "Parameter darf nicht null sein!");
        ADebug.Assert(m_listDocumentListener.contains(listener), "Der DocumentListener ist nicht angemeldet!");

        m_listDocumentListener.remove(listener);
        // Remove DocumentListener from command Stack as well
        getCommandStack().removeCommandStackListener(listener);
    }

    /***************************************************************************
     * package methods
     **************************************************************************/

    /**
     * Adds a new view to the current document.
     * <p>
     * <b>For internal use only! (package-)</b>
     */
    void addView(AbstractView view)
    {
        ADebug.Assert(view != null, "Parameter darf nicht null sein!");
        ADebug.Assert(!m_listViews.contains(view), "Die View darf nur einmal beim Dokument angemeldet werden!");

        m_listViews.add(view);
        // Each view becomes a document listener, which is how updateAllViews reaches it.
        addDocumentListener(view);
    }

    /**
     * Remove a view from the current document.
     * <p>
     * <b>For internal use only! (package-)</b>
     */
    void removeView(AbstractView view)
    {
        ADebug.Assert(view != null, "Parameter darf nicht null sein!");
        ADebug.Assert(m_listViews.contains(view), "Die View muss beim Dokument angemeldet sein!");

        // The view is removed before the emptiness check, so closing the last view triggers
        // documentClosed.
        m_listViews.remove(view);
        removeDocumentListener(view);

        // If this is the last view then removing it means closing the document
        if (m_listViews.isEmpty())
        {
            // After this the environment reference is null. The document must not be used further,
            // because calls such as saveModified use getEnvironment().
            documentClosed();
        }
    }

    /**
     * If all views have been closed, the document is also closed.
     */
    protected void documentClosed()
    {
        System.out.println("Dokument wird geschlossen");
        // Clear command stack
        getCommandStack().clear();
        // Remove from environment
        m_environment.removeDocument(this);
        // Cleared only after removeDocument, which needs the reference to unregister.
        m_environment = null;
    }

    /**
     * Returns the command stack that is associated with this document.
     * <p>
     * <b>For internal use only! (protected- access from derived classes)</b>
     */
    protected CommandStack getCommandStack()
    {
        return m_commandStack;
    }

    /**
     * @see CommandStack#execute(AbstractCommand)
     */
    public boolean executeCommand(AbstractCommand command)
    {
        return getCommandStack().execute(command);
    }

    /**
     * Same as executeCommand.
     */
    public boolean execute(AbstractCommand command)
    {
        // Alias of executeCommand, with the same return value.
        return executeCommand(command);
    }

    /**
     * Gets the last command that was passed to this model.
     * 
     * @return the last command that was passed to this model
     */
    public Command getLastCommand()
    {
        return getCommandStack().getLastCommand();
    }

    /**
     * Begins the execution of multiple commands that are treated as a single command.
     * 
     * @see CommandStack#beginMultipleCommand()
     */
    public void beginMultipleCommand()
    {
        // Each begin must be followed by finishMultipleCommand or abortMultipleCommand.
        getCommandStack().beginMultipleCommand();
    }

    /**
     * Finishes the execution of multiple commands that are treated as a single command.
     * 
     * @see CommandStack#finishMultipleCommand()
     */
    public void finishMultipleCommand()
    {
        getCommandStack().finishMultipleCommand();
    }

    /**
     * Discards the current multiple command and undo all actions that have been executed so far. No commands are written to
     * the stack.
     * 
     * @see CommandStack#abortMultipleCommand()
     */
    public void abortMultipleCommand()
    {
        getCommandStack().abortMultipleCommand();
    }

}
