/*
 * Adds a file or directory to the system class loader's search path by calling URLClassLoader's
 * protected addURL method through reflection. The static initializer looks that method up once and
 * opens its access, and every later addURL call reuses it.
 */
package com.quadetro.aris.client.arisloader;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

// contains simple method to add a new jar to the current classpath
class AClassPathAppender {
	private static final Class[] parameters = new Class[] { URL.class };
	private static URLClassLoader sysloader;
	private static Class sysclass;
	private static Method method;

	static {
		try {
			// The cast works only where the system loader is a URLClassLoader; otherwise method
			// stays null.
			sysloader = (URLClassLoader) ClassLoader.getSystemClassLoader();
			sysclass = URLClassLoader.class;
			method = sysclass.getDeclaredMethod("addURL", parameters);
			method.setAccessible(true);
		} catch (NoSuchMethodException | ClassCastException e) {
		}
	}

	// extends the system classloader!
	public static void addURL(String sDirAndFile) {
		try {
			URL url = new File(sDirAndFile).toURL();
			// Any failure, including a null method, is swallowed here, so the caller gets no
			// signal.
			method.invoke(sysloader, new Object[] { url });
		} catch (Throwable t) {
		}
	}
}
