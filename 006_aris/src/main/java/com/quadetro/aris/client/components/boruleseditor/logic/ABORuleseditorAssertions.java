/*
 * Static guard helpers that throw an unchecked exception when a condition fails. The exception
 * type depends on the helper: RuntimeException for general checks, IllegalArgumentException for
 * arguments and class relations, IllegalStateException for state, and NullPointerException for
 * null. Each one-argument overload delegates with an empty message.
 */
package com.quadetro.aris.client.components.boruleseditor.logic;

import java.lang.reflect.Modifier;

public class ABORuleseditorAssertions
{
  // assertTrue
  public static void assertTrue(boolean expression,
                                String errorMessage)
  {
    if (!expression)
    {
      throw new RuntimeException(errorMessage);
    }
  }

  public static void assertTrue(boolean expression)
  {
    assertTrue(expression, "");
  }

  // assertArgument
  public static void assertArgument(boolean expression,
                                    String errorMessage)
  {
    if (!expression)
    {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  public static void assertArgument(boolean expression)
  {
    assertArgument(expression, "");
  }

  // assertState
  public static void assertState(boolean expression,
                                 String errorMessage)
  {
    if (!expression)
    {
      throw new IllegalStateException(errorMessage);
    }
  }

  public static void assertState(boolean expression)
  {
    assertState(expression, "");
  }

  // assertNotNull
  public static void assertNotNull(Object object,
                                   String errorMessage)
  {
    if (object == null)
    {
      throw new NullPointerException(errorMessage);
    }
  }

  public static void assertNotNull(Object object)
  {
    assertNotNull(object, "");
  }

  /**
   * The subclass test runs first, so a class outside the hierarchy fails with the "no subclass"
   * message before abstractness is checked; Modifier marks interfaces as abstract too, so an
   * interface child is rejected.
   */
  public static void assertIsConcreteSubClass(Class child,
                                              Class parent)
  {
    assertIsSubClass(child, parent);
    if (Modifier.isAbstract(child.getModifiers()))
    {
      throw new IllegalArgumentException(
              "The class '" + child.getName() + "' is abstract!");
    }
  }

  public static void assertIsSubClass(Class child,
                                      Class parent)
  {
    // isAssignableFrom is true when child equals parent, so a class passes as its own subclass; a
    // null child or parent throws NullPointerException here instead of the argument exception.
    if (!parent.isAssignableFrom(child))
    {
      throw new IllegalArgumentException(
              "The class '" + child.getName() + "' is no subclass " +
              "of '" + parent.getName() + "'!");
    }
  }

  public static void assertInstanceOf(Object object,
                                      Class clazz)
  {
    // isInstance returns false for null, so a null object fails with a message naming 'null'.
    if (!clazz.isInstance(object))
    {
      throw new IllegalArgumentException(
              "The object '" + object + "' is not an instance " +
              "of '" + clazz.getName() + "'!");
    }
  }
}
