/*
 * Represents one entry of the variable tree as a container Scriptable plus either a property name
 * or an array index. The value is read from the container on each getObject call. getChildren
 * builds child nodes once and caches them. Array-like values get one node per index, up to 100.
 * Other script objects get one node per property id, sorted without regard to case. Wrapped Java
 * objects get none. Lookup failures become text or Undefined instead of propagating.
 */
package com.quadetro.report.execution.debugger.backend.logic.variables;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeCall;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * Node of the variable tree. Represents JavaScript variable container 
 * (Object or name) with the variable name. 
 *
 */
public class VariableNode
{

  /**
   * Constructs node for the member variable specified with the name.
   * 
   * @param objectContainer container where variable is placed.
   * @param name name of the variable.
   */
  public VariableNode(Scriptable objectContainer, String name)
  {
    this.scope = objectContainer;
    this.name = name;
  }

  /**
   * Constructs node for the array member variable.
   * 
   * @param objectContainer array container.
   * @param index index of the variable.
   */
  public VariableNode(Scriptable objectContainer, int index)
  {
    this.scope = objectContainer;
    this.name = null;
    // A null name marks an index node; toString and getObject test name to pick between the two
    // forms.
    this.index = index;
  }

  /**
   * Gets string representation for the frame variable.
   */
  public String toString()
  {
    return name != null ? name : "[" + index + "]";
  }

  /**
   * @param c class to describe.
   * @return simple class name, with "[]" for array types.
   */
  private String shortClassName(Class c)
  {
    String name = c.getName();
    int index = name.lastIndexOf('.');
    String result = index >= 0 ? name.substring(index + 1) : name;
    if (result.endsWith(";"))
    {
      // Array class names end in ';', so "[Ljava.lang.String;" becomes "String[]" after the last
      // dot.
      result = result.substring(0, result.length() - 1) + "[]";
    }
    return result;
  }

  /**
   * Retrieves variable wrapped with tree node object.
   * 
   * @return wrapped variable.
   */
  public Object getObject()
  {
    try
    {
      if (scope == null)
      {
        return null;
      }

      if (name != null)
      {
        Object result = Scriptable.NOT_FOUND;
        // The names "this", "__proto__" and "__parent__" resolve against the container itself, so
        // the tree can walk the scope, prototype and parent chains.
        if (this.name.equals("this"))
        {
          result = scope;
        }
        else if (name.equals("__proto__"))
        {
          result = scope.getPrototype();
        }
        else if (name.equals("__parent__"))
        {
          result = scope.getParentScope();
        }
        else
        {
          try
          {
            //native java object, check for disallow-fields
            if (scope instanceof NativeJavaObject)
            {
              Class javaClass;
              String javaClassName = "";

              result = ((NativeJavaObject) scope).unwrap();

              javaClass = result.getClass();
              try
              {
                javaClass.getField(name);
              }
              catch (NoSuchFieldException ex)
              {
                return FUNCTION;
              }
              catch (SecurityException ex)
              {
                return "access denied";
              }

              result = ScriptableObject.getProperty(scope, name);
            }
            else
            {
              result = ScriptableObject.getProperty(scope, name);

              if (result instanceof NativeFunction)
              {
                Scriptable funObj = ((NativeFunction) result).getParentScope();
                // A function whose parent scope is an activation is shown as "script function".
                // Other script functions become FUNCTION, which has no children.
                if (funObj != null && funObj instanceof NativeCall)
                {
                  result = "script function";
                }
                else
                {
                  result = FUNCTION;
                }
              }
            }

          }
          catch (RuntimeException exc)
          {
            result = exc.getMessage();
          }
        }

        // Missing properties become Undefined, so callers test a single value for "no value".
        if (result == Scriptable.NOT_FOUND)
        {
          result = Undefined.instance;
        }
        return result;
      }
      else
      {
        Object result = ScriptableObject.getProperty(scope, index);
        if (result == Scriptable.NOT_FOUND)
        {
          result = Undefined.instance;
        }
        return result;
      }
    }
    catch (Throwable e)
    {
      // Any Throwable, errors included, yields the text "undefined" instead of propagating.
      return "undefined";
    }
  }

  /**
   * Retrieves array of children variables for the current variable.
   * 
   * @return children variables as array of wrapped objects. 
   */
  protected Object[] getChildren()
  {
    // The cached array is returned on later calls, even if the variable has changed since.
    if (children != null)
    {
      return children;
    }

    Context.enter();
    try
    {
      Object value = getObject();
      if (value == null)
      {
        children = empty;
        return children;
      }
      else if (value == FUNCTION)
      {
        children = empty;
        return children;

      }
      else
      {
        if (value == Scriptable.NOT_FOUND || value == Undefined.instance)
        {
          children = empty;
          return children;
        }

        if (value instanceof Scriptable)
        {
          Scriptable object = (Scriptable) value;
          object.getPrototype();
          object.getParentScope();

          // An object with a property at index 0 counts as array-like and is listed by index, not
          // by property id.
          if (object.has(0, object))
          {
            int length;
            {
              length = 0;
              try
              {
                // Check "length" property
                Scriptable obj = object;
                Scriptable start = obj;
                Object lengthObj = Undefined.instance;
                // "length" is searched along the prototype chain with the original object as
                // start. A missing or non-numeric length leaves zero children.
                do
                {
                  if (obj.has("length", start))
                  {
                    lengthObj = obj.get("length", start);
                    if (lengthObj != Scriptable.NOT_FOUND)
                    {
                      break;
                    }
                  }
                  obj = obj.getPrototype();
                }
                while (obj != null);

                if (lengthObj instanceof Number)
                {
                  length = ((Number) lengthObj).intValue();
                }
              }
              catch (Exception ex)
              {
                // ignore
              }
            }

            final int start = 0;
            final int max = 100;
            // At most 100 elements are listed; an array of 250 gets nodes for indexes 0 to 99.
            if (length > max)
            {
              length = max;
            }
            final int offset = start;
            children = new VariableNode[length];
            int childIndex = 0;
            for (int i = offset; i < length; ++i, ++childIndex)
            {
              children[childIndex] = new VariableNode(object, i - offset);
            }
          }
          else
          {
            int length = 0;
            Hashtable<Object, Object> elementEnum = new Hashtable<Object, Object>();
            Object[] elements;
            // Wrapped Java objects get an empty id list on both branches, so they show no
            // children.
            if (object instanceof NativeJavaObject)
            {
              if (object.has("hideMembersInDebugger", object))
              {
                elements = new Object[0];
              }
              else
              {
                // don't show methods and special vars, so exclude JavaMembers
                elements = new Object[0];
              }
            }
            else
            {
              elements = object.getIds();
            }
            if (elements == null)
            {
              elements = empty;
            }

            if (elements.length > 0)
            {
              // The Hashtable drops duplicate ids. Its key order is unspecified, so the keys are
              // sorted afterwards.
              for (int i = 0; i < elements.length; i++)
              {
                elementEnum.put(elements[i], elements[i]);
              }
            }

            Object[] result;
            result = new Object[elementEnum.size()];
            Enumeration<Object> keyEnum = elementEnum.keys();
            int iCnt = 0;
            while (keyEnum.hasMoreElements())
            {
              result[iCnt++] = keyEnum.nextElement().toString();
            }

            if (result != null && result.length > 0)
            {
              // Sorting ignores case, so "alpha", "Beta", "gamma" keep that order instead of
              // uppercase names coming first.
              Arrays.sort(result, new Comparator()
                {
                  public int compare(Object o1, Object o2)
                  {
                    return o1.toString().compareToIgnoreCase(o2.toString());
                  }
                });
              length = result.length;
            }

            children = new VariableNode[length];
            for (int i = 0; i < length; i++)
            {
              Object jsID = result[i];
              // Every id, numeric ones included, becomes a named node through its string form.
              children[i] = new VariableNode(object, jsID.toString());

            }
          }
        }
      }
    }
    catch (Exception e)
    {
      // On failure the stack trace is printed and the current children value is returned, which
      // may be null.
      e.printStackTrace();
    }
    finally
    {
      Context.exit();
    }

    return children;
  }

  Scriptable scope;
  String name;
  int index;

  Object[] children;

  static final Object[] empty = new Object[0];

  /**
   * Marker that getObject returns for values that show no children.
   */
  static final String FUNCTION = "Function";

}
