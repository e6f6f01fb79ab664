/*
 * Builds a name/value tree of script variables for the debugger's variable table. It wraps each
 * VariableNode and recurses into its children until depth reaches zero. Each entry holds the
 * display name and a one-line text of the value, computed inside an entered Rhino Context.
 * Children whose value text is "Function" are left out, so such members never appear as rows.
 */
package com.quadetro.report.execution.debugger.backend.logic.variables;

import com.quadetro.report.execution.debugger.clientserver.ATableData;
import com.quadetro.report.execution.logging.IReportExecutionLogger;

import java.util.LinkedList;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.NativeCall;
import org.mozilla.javascript.NativeJavaMethod;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * 
 * Class responsible for fill table of variables.
 * Recursive approach is used.
 * 
 *
 */
public class AServerTableData extends ATableData
{
  /**
   * Constructor builds subtree of table data structure.
   * @param node root.
   * @param depth subtree depth.
   */
  public AServerTableData (final Object node, final int depth)
  {

    // A null node becomes a leaf with empty name and value, so callers still get a usable row.
    if (node == null)
    {
      element = new ATableEntry("", "");
      this.children = new AServerTableData[0];
      return;
    }

    getObject(node);

    element = new ATableEntry(getValueAt(node, 0).toString(), getValueAt(node, 1).toString());

    // Depth counts the remaining levels. Depth 2 builds this node, its children and their
    // children, and the last level gets empty child arrays.
    if (depth > 0)
    {
      Object[] ch = getChildren(node);

      if (ch != null)
      {
        LinkedList serverTableData = new LinkedList();

        for (int i = 0; i < ch.length; i++)
        {
          AServerTableData subData = new AServerTableData(ch[i], depth - 1);

          // VariableNode.getObject returns its FUNCTION marker for Java methods and non-script
          // functions, and that marker prints as "Function".
          if (!subData.element.getValue().equals("Function"))
          {
            serverTableData.add(subData);
          }
        }
        this.children = (AServerTableData[]) serverTableData.toArray(new AServerTableData[serverTableData.size()]);

      }
      else
      {
        this.children = new AServerTableData[0];
      }
    }
    else
    {
      this.children = new AServerTableData[0];
    }
  }

  /**
   * Method returns the value wrapped by the given VariableNode.
   * 
   * @param node VariableNode to manage.
   * @return wrapped value, or null if node is null.
   */
  private static Object getObject (Object node)
  {
    VariableNode vn = ((VariableNode) node);
    if (vn == null)
    {
      return null;
    }
    return vn.getObject();
  }

  /**
   * @param node VariableNode to manage.
   * @return children of the node.
   */
  private static Object[] getChildren (Object node)
  {
    return ((VariableNode) node).getChildren();
  }

  /**
   * Returns the text of the given column for the node:
   * 0 is the name, 1 is the value.
   */
  private Object getValueAt (Object node, int column)
  {
    Context cx = Context.enter();
    try
    {
      Object id = null;

      switch (column)
      {

        case 0:
        {
          VariableNode vn = (VariableNode) node;
          id = "";
          // Index nodes have no name and display their index in brackets, such as "[3]".
          return (vn.name != null) ? id + vn.name : id + "[" + vn.index + "]";
        }

        case 1:
        {
          Object result;
          try
          {
            result = getObject(node);
            if (result == Undefined.instance || result == ScriptableObject.NOT_FOUND)
            {
              return "undefined";
            }
          }
          catch (Exception exc)
          {
            break;
          }
          if (result == null)
          {
            return "null";
          }
          else if (result instanceof NativeCall)
          {
            return "[object Call]";
          }

          String str;
          try
          {
            if (result instanceof BaseFunction)
            {
              if (result instanceof NativeJavaMethod)
              {
                str = "function " + result.toString();
              }
              else
              {
                BaseFunction f = (BaseFunction) result;
                str = cx.decompileFunction(f, 0);
                // Only the header is kept by cutting at the first '{', so "function f(a) {...}"
                // becomes "function f(a) ".
                int rparen = str.indexOf('{');
                if (rparen > 0)
                {
                  str = str.substring(0, rparen);
                }

              }
            }
            else if (result != null && result instanceof NativeArray)
            {
              NativeArray array = (NativeArray) result;
              // Arrays show only their length, such as "Array[5]", and not their contents.
              str = "Array[" + array.getLength() + "]";
            }
            else
            {
              str = Context.toString(result);
            }
          }
          catch (RuntimeException exc)
          {
            // If the conversion fails, the exception message is shown, or empty text when it has
            // none.
            str = exc.getMessage();
            if (str == null)
            {
              str = "";
            }
          }
          StringBuffer buf = new StringBuffer();
          int length = str.length();
          for (int i = 0; i < length; ++i)
          {
            char c = str.charAt(i);
            // Control characters such as newlines become spaces, so the value fits on one table
            // row.
            if (Character.isISOControl(c))
            {
              c = ' ';
            }
            buf.append(c);
          }
          str = buf.toString();
          return str;
        }
        default:
        {
          return null;
        }
      }

      // Reached only when reading the value in column 1 throws.
      return "undefined";
    }

    catch (Exception e)
    {
      IReportExecutionLogger.Logger.warning(e, "GetValueAt command!");
    }
    finally
    {
      // Every Context.enter above is matched here, even when a return or an exception leaves the
      // try.
      Context.exit();
    }
    return null;
  }
}
