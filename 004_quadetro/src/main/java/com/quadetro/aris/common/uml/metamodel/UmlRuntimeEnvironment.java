package com.quadetro.aris.common.uml.metamodel;

import com.quadetro.utils.commands.IUndoStack;

import java.util.List;
import java.util.Locale;

/**
 * An UML runtime environment is a collection of objects that is used to run UML
 * related operations. These are stuff like a dispatcher, element factory,
 * default settings, etc.
 */
public interface UmlRuntimeEnvironment {

    /**
     * Gets the default locale that an UML runtime environment works with.
     * 
     * @return the default locale.
     */
    public Locale getLocale();

    /**
     * Returns the user interface locale.
     * 
     * @return the user interface locale.
     */
    public Locale getUserInterfaceLocale();

    /**
     * Returns the current locale of the connected database.
     * 
     * @return the database locale.
     */
    public Locale getCurrentDatabaseLocale();

    /**
     * Returns a list of all locales that can be used in the database.
     * 
     * @return a list of locales.
     */
    public List<Locale> getAllDatabaseLocales();

    /**
     * Returns the element factory.
     * 
     * @return the element factory.
     */
    public UmlElementFactory getElementFactory();

    /**
     * Returns the element pool.
     * 
     * @return the element pool.
     */
    public UmlElementPool getElementPool();

    /**
     * Enables command stacking.
     * 
     * @param enabled
     *            true if commands should be stacked.
     */
    public void enableCommandStack(boolean enabled);

    /**
     * Returns true if the command stack is enabled.
     * 
     * @return true if the command stack is enabled.
     */
    public boolean isCommandStackEnabled();

    /**
     * Returns the command stack.
     * 
     * @return the command stack.
     */
    public IUndoStack getCommandStack();

    /**
     * Returns the global settings.
     * 
     * @return the global settings.
     */
    public UmlGlobalSettings getSettings();

    /**
     * Returns the dispatcher.
     * 
     * @return the dispatcher.
     */
    public UmlMessageDispatcher getDispatcher();

}
