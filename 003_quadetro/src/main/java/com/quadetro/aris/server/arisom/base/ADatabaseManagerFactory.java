/*
 * Builds an IDatabaseManager by reflection from a class name, passing the server properties to
 * that class's constructor.
 */
package com.quadetro.aris.server.arisom.base;

import java.lang.reflect.InvocationTargetException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ADatabaseManagerFactory {

    public IDatabaseManager createDatabaseManager(String databaseManagerClassName, Properties arisServerProps) {
        Class databaseManagerClass;
        try {
            // The class must be loadable and have a public constructor that takes a single
            // Properties argument; otherwise an exception is thrown and caught below.
            databaseManagerClass = Class.forName(databaseManagerClassName);
            // The cast throws a ClassCastException, which is not caught here, if the class does
            // not implement IDatabaseManager.
            return (IDatabaseManager) databaseManagerClass.getConstructor(Properties.class).newInstance(arisServerProps);
            
        }
        catch (SecurityException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }
        catch (NoSuchMethodException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }
        catch (ClassNotFoundException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }
        catch (InstantiationException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }
        catch (IllegalAccessException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }
        catch (IllegalArgumentException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }
        catch (InvocationTargetException e) {
            // Covers any exception thrown by the constructor itself.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }
        // Every caught failure is only logged at SEVERE, so callers receive null and must check
        // for it.
        return null;
    }

}
