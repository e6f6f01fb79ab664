package com.quadetro.aris.server.bl.logic.mtadmin;

import com.quadetro.aris.server.common.IServerLogger;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Helper for the extraction of the [.class]-files of any package that is present in the classpath.
 * 
 */
public class APackageHelper
{
  /**
   * Searches for all classes that are going to implement the passed interface and returns their names.
   * 
   * @param a_TypeToSearchFor the interface type
   * @return A list with names of those classes which are of the passed interface type.
   */
  static ArrayList<String> getClassessOfInterface(final Class a_TypeToSearchFor)
  {
    ArrayList<String> retVal = new ArrayList<String>();
    try
    {
      for (Class currentClassInPackage : getClassesForPackage(a_TypeToSearchFor.getPackage().getName()))
      {
        // Only interfaces declared directly on the class count. Implementing one through a
        // superclass or a sub-interface is not matched. Simple names are returned.
        if (Arrays.asList(currentClassInPackage.getInterfaces()).contains(a_TypeToSearchFor))
        {
          retVal.add(currentClassInPackage.getSimpleName());
        }
      }
    }
    catch (ClassNotFoundException ex)
    {
      // Any lookup failure is logged and yields an empty list, because getClassesForPackage throws
      // before returning anything.
      IServerLogger.Logger.severe(ex, "");
    }
    return retVal;
  }

  /**
   * Helper method for the extraction of the [.class]-files of a certain package, that are present in
   * the classpath.
   * 
   * @return the classes
   */

  private static List<Class> getClassesForPackage(final String a_PackageName) throws ClassNotFoundException
  {
    List<Class> retVal = new ArrayList<Class>();
    ArrayList<File> directories = new ArrayList<File>();
    try
    {
      ClassLoader cld = Thread.currentThread().getContextClassLoader();
      if (cld == null)
      {
        throw new ClassNotFoundException("Can't get class loader.");
      }
      Enumeration<URL> pathList = cld.getResources(a_PackageName.replace('.', '/'));
      while (pathList.hasMoreElements())
      {
        URL current = pathList.nextElement();
        if (current.getProtocol().equalsIgnoreCase("jar"))
        {
          JarURLConnection jarCon = (JarURLConnection) current.openConnection();
          JarFile jFile = jarCon.getJarFile();
          List<JarEntry> jEnt = Collections.list(jFile.entries());
          for (JarEntry jEait : jEnt)
          {
            // In a jar every entry under the package path is taken, subpackages included. Names
            // containing '$' (nested and anonymous classes) are skipped.
            if (jEait.getName().startsWith(a_PackageName.replace('.', '/')) &&
                jEait.getName().endsWith(".class") &&
                !jEait.getName().contains("$"))
            {
              // Replacing '/' with '.' keeps the length, so cutting six characters strips
              // ".class": "a/b/C.class" becomes "a.b.C".
              final String className = jEait.getName().replace("/", ".").substring(0,
                  jEait.getName().length() - 6);
              retVal.add(Class.forName(className));
            }
          }
          // Jar URLs are fully handled here and must not reach the directory list.
          continue;
        }
        // Decoding turns escapes such as %20 in the URL path back into the file system name.
        directories.add(new File(URLDecoder.decode(current.getPath(), "UTF-8")));
      }
    }
    catch (Exception nex)
    {
      throw new ClassNotFoundException(a_PackageName);
    }
    for (File directory : directories)
    {
      if (directory.exists())
      {
        String[] files = directory.list();
        for (String fileName : files)
        {
          // we are only interested in .class files
          if (fileName.endsWith(".class"))
          {
            // removes the .class extension
            fileName = fileName.substring(0, fileName.length() - 6);
            retVal.add(Class.forName(a_PackageName + '.' + fileName));
          }
        }
      }
      else
      {
        // A single missing directory fails the whole lookup, even if other locations already
        // supplied classes.
        throw new ClassNotFoundException(a_PackageName + " - " + directory.getPath());
      }
    }
    return retVal;
  }
}
