/*
 * Provides the common base for compiled definition elements: an id, a list of child objects, and a
 * factory that builds the concrete element for a rules node from the node's name. The base
 * constructor reads neither of its arguments, so each subclass parses the node itself.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.definition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

public abstract class ABOCmpDefinitionElement
{

  private String m_Id = null;
  /**
   * Holds children of any type in insertion order, and childIterator returns them in that order.
   */
  private ArrayList m_Childs = new ArrayList();

  /**
   * Constructor (default)
   */
  public ABOCmpDefinitionElement(Node def, Long p_compilerId)
  {
  }

  public void setId(String p_id)
  {
    m_Id = p_id;
  }

  public String getId()
  {
    return m_Id;
  }

  public void addChild(Object p_child)
  {
    m_Childs.add(p_child);
  }

  public Iterator childIterator()
  {
    return m_Childs.iterator();
  }

  /**
   * Creates the definition element matching the name of the node.
   */
  public static ABOCmpDefinitionElement createElement(Node def, Long p_compilerId) throws ABOException
  {
    // Node names are compared exactly and case-sensitively. "KPI.Complex" and "KPI.Long.Name" both
    // produce an ABOCmpComplexKPI.
    if (def.getNodeName().equals("KPI"))
    {
      return new ABOCmpBasicKPI(def, p_compilerId);
    }
    else
      if (def.getNodeName().equals("KPI.Name"))
      {
        return new ABOCmpNameKPI(def, p_compilerId);
      }
      else
        if (def.getNodeName().equals("KPI.Activate"))
        {
          return new ABOCmpActivateKPI(def, p_compilerId);
        }
        else
          if (def.getNodeName().equals("KPI.Complex"))
          {
            return new ABOCmpComplexKPI(def, p_compilerId);
          }
          else
            if (def.getNodeName().equals("KPI.Long.Name"))
            {
              return new ABOCmpComplexKPI(def, p_compilerId);
            }
            else
              if (def.getNodeName().equals("Subject"))
              {
                return new ABOCmpSubject(def, p_compilerId);
              }
              else
                if (def.getNodeName().equals("KPI.Reference"))
                {
                  return new ABOCmpReferenceKPI(def, p_compilerId);
                }
                else
                {
                  // Any other name is rejected with code 1001 and the node name.
                  throw new ABORulesException(1001L, def.getNodeName());
                }

  }

}
