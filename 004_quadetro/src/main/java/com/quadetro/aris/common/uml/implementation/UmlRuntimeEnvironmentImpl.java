/*
 * Bundles the services one UML session works with: locales, the factory pool, a lazily built
 * element factory, an element pool, an undo stack, global settings and a message dispatcher. The
 * private constructor checks its arguments and builds the element pool on this environment's own
 * dispatcher. It then registers itself with the factory pool and triggers drawing-utility and
 * metaclass loading. The one-argument factory method takes the locale and config directory from
 * the pool and adds a fresh command stack, while the four-argument one takes everything from the
 * caller.
 */
package com.quadetro.aris.common.uml.implementation;

import com.quadetro.aris.common.uml.drawing.DrawUtilityFactory;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlElementPool;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.UmlMessageDispatcher;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.model.core.UmlElementFactoryImplementation;
import com.quadetro.aris.common.uml.model.core.UmlFactoryPool;
import com.quadetro.utils.commands.CommandStack;
import com.quadetro.utils.commands.IUndoStack;

import java.util.List;
import java.util.Locale;

/**
 * Runtime-Environment fuer UML-Elemente: haelt Locale, Factory-Pool, Element-Pool, Command-Stack, Settings und
 * Dispatcher.
 */
public final class UmlRuntimeEnvironmentImpl implements UmlRuntimeEnvironment {
    private Locale userInterfaceLocale;
    private UmlElementFactory elementFactory = null;
    private UmlFactoryPool factoryPool;
    private UmlElementPool elementPool;
    private IUndoStack commandStack;
    private final UmlGlobalSettings settings;
    /**
     * The field initializer runs before the constructor body, so this dispatcher already exists
     * when the element pool is created from it, and getDispatcher returns that same object.
     */
    private UmlMessageDispatcher dispatcher = new UmlMessageDispatcherImpl();

    /**
     * Only a switch read through isCommandStackEnabled; getCommandStack hands out the stack
     * whatever its value.
     */
    private boolean commandStackIsEnabled = false;

    private UmlRuntimeEnvironmentImpl(Locale locale, UmlFactoryPool factoryPool, IUndoStack commandStack,
            UmlGlobalSettingsImpl settings) {
        if (locale == null) {
            throw new NullPointerException("Der Parameter 'locale' darf nicht null sein!");
        }
        if (factoryPool == null) {
            throw new NullPointerException("Der Parameter 'factoryPool' darf nicht null sein!");
        }
        if (commandStack == null) {
            throw new NullPointerException("Der Parameter 'commandStack' darf nicht null sein!");
        }

        // Every field is assigned before the factory pool receives this environment, so the pool
        // never sees unset locale, stack, settings or element pool.
        this.userInterfaceLocale = locale;
        this.factoryPool = factoryPool;
        this.commandStack = commandStack;
        // Unlike the three arguments above, settings has no null check.
        this.settings = settings;

        this.elementPool = new UmlElementPoolImpl(dispatcher);

        // Referenz im factoryPool setzen
        factoryPool.setRuntimeEnvironment(this);

        // DrawUtilityFactory ggf. initialisieren
        DrawUtilityFactory.getInstance();

        // forciert das Laden aller Metaklassen
        UmlMetaclass.getAllClasses();
    }

    /**
     * Erzeugt ein neues Runtime-Environment aus einem angebenen Factory-Pool
     * 
     * @param factoryPool
     */
    public static UmlRuntimeEnvironmentImpl createRuntimeEnvironment(UmlFactoryPool factoryPool) {

        Locale locale;
        // A null factoryPool throws NullPointerException here, before the constructor's own check;
        // a null locale returned by the pool is reported by the constructor.
        locale = factoryPool.getUserInterfaceLocale();

        // Each environment built this way gets its own empty undo stack.
        IUndoStack commandStack = new CommandStack();

        UmlGlobalSettingsAccess globalSettingsAccess = new DefaultGlobalSettingsAccess(factoryPool.getConfigDir());
        UmlGlobalSettingsImpl globalSettings = new UmlGlobalSettingsImpl(globalSettingsAccess);

        return new UmlRuntimeEnvironmentImpl(locale, factoryPool, commandStack, globalSettings);
    }

    public static UmlRuntimeEnvironmentImpl createRuntimeEnvironment(Locale locale, UmlFactoryPool factoryPool,
            IUndoStack commandStack, UmlGlobalSettingsImpl globalSettings) {
        return new UmlRuntimeEnvironmentImpl(locale, factoryPool, commandStack, globalSettings);
    }

    /**
     * @return die Locale dieser Runtime-Environment
     */
    public Locale getLocale() {
        return getUserInterfaceLocale();
    }

    /**
     * Liefert die UI Locale
     */
    public Locale getUserInterfaceLocale() {
        return userInterfaceLocale;
    }

    /**
     * Liefert die Dokument Locale
     */
    public Locale getCurrentDatabaseLocale() {
        return factoryPool.getCurrentDatabaseLocale();
    }

    /**
     * Liefert eine Liste aller Dokument Locales
     */
    public List<Locale> getAllDatabaseLocales() {
        return factoryPool.getAllDatabaseLocales();
    }

    /**
     * @return die UmlElementFactory dieser Runtime-Environment
     */
    public UmlElementFactory getElementFactory() {
        // Created on the first call and then reused for the lifetime of this environment.
        if (elementFactory == null) {
            elementFactory = new UmlElementFactoryImplementation(this);
        }
        return elementFactory;
    }

    /**
     * @return den FactoryPool dieser Runtime Environment
     */
    public UmlFactoryPool getFactoryPool() {
        return factoryPool;
    }

    /**
     * @return den ElementPool
     */
    public UmlElementPool getElementPool() {
        return elementPool;
    }

    public boolean isCommandStackEnabled() {
        return commandStackIsEnabled;
    }

    public void enableCommandStack(boolean enabled) {
        commandStackIsEnabled = enabled;
    }

    public IUndoStack getCommandStack() {
        return commandStack;
    }

    @Override
    public final UmlGlobalSettings getSettings() {
        return settings;
    }

    @Override
    public UmlMessageDispatcher getDispatcher() {
        return dispatcher;
    }

}
