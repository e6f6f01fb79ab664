package com.quadetro.aris.server.method;

import com.quadetro.aris.common.AOEMProfile;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides the access to the MethodManager, that actually
 * manages the method objects used on the server. One MethodManager
 * object will be used to server a complete user session.
 */
public final class AMethodFactory {
  /**
   * Keyed by profile; entries are never removed here, so a profile keeps its manager for as long
   * as this class is loaded. The map is only touched inside the synchronized create method.
   */
  private static Map g_MethodManagerMap = new HashMap(); // map that stores references to existing method managers

  /**
   * Returns a method manager suitable for a given user session defined by a
   * given user profile.
   * @param oemprofile the user profile for which the method manager is created
   * @return a IMethodManager instance
   */
  synchronized static public IMethodManager create(AOEMProfile oemprofile) {
    IMethodManager methodmanager = null;
    // try to get a reference to a method manager for this profile from the map
    Object o = g_MethodManagerMap.get(oemprofile);
    // if the map contained an object then use it, otherwise create a new one and add it to the map
    if (o != null) {
      return (IMethodManager) o;
    } else {
      try {
        // The implementation is loaded by name at run time, so this package has no compile-time
        // dependency on it. The class must have a public constructor taking exactly one
        // AOEMProfile.
        methodmanager =
            (IMethodManager) Class
                .forName("com.quadetro.aris.server.methodimpl.logic.AMethodManager")
                .getConstructor(new Class[] {AOEMProfile.class})
                .newInstance(new Object[] {oemprofile});
        // The manager is stored only after construction succeeds, so a failed attempt is tried
        // again on the next call with the same profile.
        g_MethodManagerMap.put(oemprofile, methodmanager);
        return methodmanager;
      } catch (NoSuchMethodException e) {
        // Every reflective failure is logged and rethrown unchecked, with the original exception
        // as cause.
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
            Level.SEVERE, "AMethodFactory", e);
        throw new IllegalArgumentException(e);
      } catch (InvocationTargetException e) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
            Level.SEVERE, "AMethodFactory", e);
        throw new IllegalArgumentException(e);
      } catch (ClassNotFoundException e) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
            Level.SEVERE, "AMethodFactory", e);
        throw new IllegalArgumentException(e);
      } catch (InstantiationException e) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
            Level.SEVERE, "AMethodFactory", e);
        throw new IllegalArgumentException(e);
      } catch (IllegalAccessException e) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
            Level.SEVERE, "AMethodFactory", e);
        throw new IllegalArgumentException(e);
      }
    }
  }
}
