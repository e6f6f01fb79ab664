package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AInterfaceDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AOMType;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;

import java.util.Collection;
import java.util.LinkedList;
import java.util.TreeMap;

/**
 * ADataTreeNode:
 * Element des DataTreeModel, ein Element besitzt alle erzeugten Zweige des Baums
 */
public class ADataTreeNode
{
  // Zugehörige Felddefinition
  private AFieldAndParameters m_data = null;
  /**
   * Stays null until the first getChildren call, except for root nodes, whose children are set in
   * the constructor.
   */
  private ADataTreeNode []m_children = null;
  private IDataTreeNodeFilter m_filter = null;

  /**
   * Root node without its own data. Its children are built at once from the given fields, and the
   * filter is passed down to every descendant.
   */
  public ADataTreeNode(
      IDataTreeNodeFilter filter,
      AFieldAndParameters []arrFieldsAndParameters)
  {
    // Wurzelknoten ohne eigene Daten
    m_data = null;
    m_filter = filter;

    setChildren(arrFieldsAndParameters);
  }

  /**
   * Child node. Its children are built lazily from the return type of its field.
   */
  public ADataTreeNode(IDataTreeNodeFilter filter, AFieldAndParameters fieldAndParameters)
  {
    m_data = fieldAndParameters;
    m_filter = filter;
  }
  
  /**
   * Hilfsmethode um Kindknoten im Baum zu setzen
   * @param arrFieldsAndParameters
   */
  private void setChildren(AFieldAndParameters[] arrFieldsAndParameters)
  {
    // Kinder konstruieren und setzen
    m_children = new ADataTreeNode[arrFieldsAndParameters.length];
    // Every child shares the parent's filter, so one filter governs the whole tree.
    for (int i=0; i < arrFieldsAndParameters.length; i++) {
      m_children[i] = new ADataTreeNode(m_filter, arrFieldsAndParameters[i]);
    }
  }

  /**
   * Kindknoten bestimmen, bei Bedarf erzeugen
   * @param omd Datendefinition
   * @return
   */
  public ADataTreeNode[] getChildren(AObjectModelDefinition omd)
  {
    // Built only once, so later changes to omd do not show up in existing nodes.
    if(m_children == null)
    {
      if(m_data != null){
        AFieldAndParameters []fields = getTreeChildren(omd, m_data.getReturnType());
        setChildren(fields);
      }
      else{
        // A node without data and without preset children gets an empty array and counts as a
        // leaf.
        m_children = new ADataTreeNode[] {};
      }
    }

    return m_children;
  }


  /**
   * Zurückgabe der Definition
   * @return
   */
  public AFieldAndParameters getValue()
  {
    return m_data;
  }

  /**
   * Bestimmt die Kindknoten aus den Methoden des Interfaces des Rückgabetyps
   * @param omd Datenmodell
   * @param retType0 Rückgabetyp
   * @return Felder der Kindknoten, gruppiert nach Methodennamen
   */
  protected AFieldAndParameters[] getTreeChildren(AObjectModelDefinition omd, AOMType retType0)
  {
    // Typart 1: Verweis auf ein Interface
    if (retType0.getTypeKind() == 1)
    {
      // An interface unknown to omd yields no children.
      AInterfaceDefinition ifaceDef = omd.getInterface(retType0.getValueType());
      if (ifaceDef  !=  null) {
        // Zurückgegeben wird ein Verhältnis der Art {methodnamen, {liste von Methoden}}
        // um Überladungen zu ermöglichen
        AMethodDefinition arrMethodDefinition[] = ifaceDef.getMethods();
        // alle Methoden des Interfaces nach Namen gruppieren
        TreeMap<String,LinkedList<AMethodDefinition>> mapMethodNames = 
          new TreeMap<String,LinkedList<AMethodDefinition>>();
        // Filtered methods are skipped. Overloads with the same name become one field, and TreeMap
        // orders the names by case-sensitive String order. Example: a(), b(int), a(int) give two
        // fields: a with 2 overloads, then b with 1.
        for (AMethodDefinition method : arrMethodDefinition) {
          // überspringen der nicht gewünschten Methodentypen
          if (m_filter.isNodeAllowed(method) == false) {
            continue;
          }
          
          LinkedList<AMethodDefinition> methodsWithSameName = mapMethodNames.get(method.getName()); 
          if (methodsWithSameName == null) {
            methodsWithSameName = new LinkedList<AMethodDefinition>();
            mapMethodNames.put(method.getName(), methodsWithSameName);
          }
          methodsWithSameName.add(method);
        }
        
        // Rückgabeobjekte in Namensreihenfolge erzeugen
        AFieldAndParameters[] fieldAndParameters = new AFieldAndParameters[mapMethodNames.values().size()];
        int iCounter = 0;
        Collection<LinkedList<AMethodDefinition>> methodDefinitions = mapMethodNames.values();          
        for (LinkedList<AMethodDefinition> currentList : methodDefinitions) {
          AMethodDefinition[] arrOverloadMethods = new AMethodDefinition[currentList.size()];
          arrOverloadMethods = currentList.toArray(arrOverloadMethods);
          // Overloads keep the order in which the interface lists them.
          fieldAndParameters[iCounter++] = new AFieldAndParameters(
              ifaceDef.getEntireName(), arrOverloadMethods);
        }
        return fieldAndParameters;
      }
    }
    // - Aufzählung besitzt keine untergeordneten Elemente
    return new AFieldAndParameters[] {};
  }
}
