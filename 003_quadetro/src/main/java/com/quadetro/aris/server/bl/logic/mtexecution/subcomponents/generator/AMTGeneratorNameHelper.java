/*
 * Resolves the display name and name language for generated graph nodes and models, and makes
 * names unique when the transformation properties ask for it. A name is read first from the
 * AT_NAME attribute of a graph node or graph. That attribute may be a plain String or an
 * ALocalizedAttribute, which is looked up in the database language and then in the fallback
 * language. When AT_NAME gives nothing, attribute type 1 of the source ARIS definition or model is
 * read in the same language order, and node lookups write the found name back into AT_NAME. The
 * uniqueness state (name maps, counters, used sets and the already-checked map) lives on the
 * shared generator subcomponent, so the suffix a node or model gets depends on the order in which
 * checkName and checkModelName are called during a run.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.ALocalizedAttribute;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTGeneratorException;

/**
 * Relies on m_GeneratorSubComponent from the parent helper for database access, languages,
 * transformation properties, the resource bundle and the shared name registries.
 */
public class AMTGeneratorNameHelper extends AMTGeneratorAttributeHelper
{

  public AMTGeneratorNameHelper(AMTGeneratorSubComponent amtGeneratorSubComponent)
  {
    super(amtGeneratorSubComponent);
  }

  /**
   * AT_NAME-Value wird auf eindeutigkeit überprüft, ggf. wird Wert um "_" + Zahl erweitert
   * @param node
   * @param objTypeGuid
   * @throws AAOMException 
   */
  protected void checkName(IGraphNode node, IGUID objTypeGuid) throws AAOMException
  {
    // Without the create-unique-names property the method returns before reading or changing
    // anything, so no node is renamed and no registry is touched.
    if (!m_GeneratorSubComponent.getTransProperties().getCreateUniqueNames())
    {
      return;
    }
    
    String value = "";
    ILanguage language = null;
    // AT_NAME is used only when it is set and neither the attribute map nor the node's
    // identificator value is on a do-not-apply list; otherwise value stays empty and the source
    // definition is consulted below.
    if (node.getAttribute("AT_NAME") != null && !checkDontApplyAttributes(node.getAttributeMap()) && ! this.m_GeneratorSubComponent.getDontApplyAttributes().contains(node.getIdentificator().getValue()))
    {
      // A plain String name carries no locale, so it is treated as being in the database language.
      if (node.getAttribute("AT_NAME") instanceof String)
      {
        value = (String) node.getAttribute("AT_NAME");
        language = m_GeneratorSubComponent.getDbAccess().getLanguage();
      }
      else if (node.getAttribute("AT_NAME") instanceof ALocalizedAttribute)
      {
        ALocalizedAttribute nodeAtName = (ALocalizedAttribute) node.getAttribute("AT_NAME");
        // The database language wins over the fallback language; if neither locale has a value,
        // value stays empty.
        if (nodeAtName.getValue(m_GeneratorSubComponent.getDbAccess().getLanguage().getLocaleID()) != null)
        {
          value = nodeAtName.getValue(m_GeneratorSubComponent.getDbAccess().getLanguage().getLocaleID());
          language = m_GeneratorSubComponent.getDbAccess().getLanguage();
        }
        else if (nodeAtName.getValue(m_GeneratorSubComponent.getDbAccess().getFallbackLanguage().getLocaleID()) != null)
        {
          value = nodeAtName.getValue(m_GeneratorSubComponent.getDbAccess().getFallbackLanguage().getLocaleID());
          language = m_GeneratorSubComponent.getDbAccess().getFallbackLanguage();
        }
      }
    }
    
    if ("".equals(value) || value == null)
    {
      // The node is cast to IGraphNodeWithItem, so a node reaching here without a usable AT_NAME
      // must implement it. Only a direct IConnectableDef is read here, not an occurrence.
      if (((IGraphNodeWithItem) node).getArisObject() != null && ((IGraphNodeWithItem) node).getArisObject() instanceof IConnectableDef)
      {
        IConnectableDef oldDefinition = ((IConnectableDef) ((IGraphNodeWithItem) node).getArisObject());
        try
        {
          // attribute type number 1 is the name attribute
          IAttrDef nameAttr = oldDefinition.getAttr(1, m_GeneratorSubComponent.getDbAccess().getLanguage());
          if (nameAttr != null && nameAttr instanceof IAttrTextDef)
          {
            value = ((IAttrTextDef) nameAttr).getText();
            language = m_GeneratorSubComponent.getDbAccess().getLanguage();
            ALocalizedAttribute nodeAtName = new ALocalizedAttribute();
            nodeAtName.setValue(m_GeneratorSubComponent.getDbAccess().getLanguage().getLocaleID(), value);
            // Writing the definition's name back replaces whatever AT_NAME held, so later lookups
            // on this node find it directly.
            node.setAttribute("AT_NAME", nodeAtName);
          }
          else
          {
            IAttrDef nameFallbackAttr = oldDefinition.getAttr(1, m_GeneratorSubComponent.getDbAccess().getFallbackLanguage());
            if (nameFallbackAttr != null && nameFallbackAttr instanceof IAttrTextDef)
            {
              value = ((IAttrTextDef) nameFallbackAttr).getText();
              language = m_GeneratorSubComponent.getDbAccess().getFallbackLanguage();
              ALocalizedAttribute nodeAtName = new ALocalizedAttribute();
              nodeAtName.setValue(m_GeneratorSubComponent.getDbAccess().getFallbackLanguage().getLocaleID(), value);
              node.setAttribute("AT_NAME", nodeAtName);
            }
          }
        }
        catch (AAOMException e)
        {
          // A failed attribute read is logged; value stays empty, so the method returns just below
          // without renaming.
          m_GeneratorSubComponent.getLogger().logException("", e);
        }
      }
    }
    if (value == null || "".equals(value))
    {
      // no name-attribute available, return
      return;
    }

    // A GUID that was already renamed gets the same suffixed name again, so each node of that
    // object ends up with one name and the counters are not advanced.
    if (m_GeneratorSubComponent.getNamesAllreadyChecked().containsKey(objTypeGuid.toString()))
    {
      String newValue = m_GeneratorSubComponent.getNamesAllreadyChecked().get(objTypeGuid.toString());
      if (node.getAttribute("AT_NAME") != null)
      {
        if (node.getAttribute("AT_NAME") instanceof String)
        {
          node.setAttribute("AT_NAME", newValue);
        }
        else if (node.getAttribute("AT_NAME") instanceof ALocalizedAttribute && language != null)
        {
          ((ALocalizedAttribute) node.getAttribute("AT_NAME")).setValue(language.getLocaleID(), newValue);
        }
      }
      else
      {
        if (language != null)
        {
          ALocalizedAttribute nodeAtName = new ALocalizedAttribute();
          nodeAtName.setValue(language.getLocaleID(), newValue);
          node.setAttribute("AT_NAME", nodeAtName);
        }
      }
    }
    else
    {
      String nameObjectKey = "[" + value + "]" + "[" + node.getItemApiName() + "]" + "[" + node.getSymbolApiName() + "]";
      if (!m_GeneratorSubComponent.getNames().containsKey(nameObjectKey))
      {
        // The first GUID to claim a key keeps the unsuffixed name and starts the counter at 0.
        m_GeneratorSubComponent.getNames().put(nameObjectKey, objTypeGuid);
        m_GeneratorSubComponent.getNamesCounter().put(nameObjectKey, 0);
      }
      else
      {
        // When the same GUID meets its own key again the name is left unchanged.
        if (!objTypeGuid.equals(m_GeneratorSubComponent.getNames().get(nameObjectKey)))
        {
          int counter;
          // The counter is stored per key and only grows. Example: key held by GUID A, GUID B
          // arrives, counter goes 0 to 1 and "Order_1" is used; if "Order_1" were already in the
          // used set the loop would go on to 2.
          do
          {
            counter = m_GeneratorSubComponent.getNamesCounter().get(nameObjectKey) + 1;
            m_GeneratorSubComponent.getNamesCounter().put(nameObjectKey, counter);
          }
          while (m_GeneratorSubComponent.getNamesAllreadyUsed().contains(value + "_" + counter));
          // language is set in every branch that fills value, so the suffixed name is stored as a
          // localized attribute in that language.
          if (language == null)
          {
            node.setAttribute("AT_NAME", value + "_" + counter);
          }
          else
          {
            ALocalizedAttribute nodeAtName = new ALocalizedAttribute();
            nodeAtName.setValue(language.getLocaleID(), value + "_" + counter);
            node.setAttribute("AT_NAME", nodeAtName);
          }
          // Nodes marked ADD_UNKNOWN_NAME carry the placeholder name; they are renamed, but the
          // result is neither remembered for their GUID nor added to the used set.
          if (!node.getPropertiesMap().containsKey("ADD_UNKNOWN_NAME"))
          {
            m_GeneratorSubComponent.getNamesAllreadyChecked().put(objTypeGuid.toString(), value + "_" + counter);
            m_GeneratorSubComponent.getNamesAllreadyUsed().add(value + "_" + counter);
          }

        }

      }
    }
  }

  /**
   * extrahiere AT_NAME
   * @param node
   * @return
   */
  protected String getNodeName(IGraphNode node)
  {
    // With withNoName false, a node without any name gets the resource placeholder and the
    // ADD_UNKNOWN_NAME mark.
    return getNodeName(node, false);
  }

  /**
   * extrahiere AT_NAME
   * @param node
   * @return
   */
  protected String getNodeName(IGraphNode node, boolean withNoName)
  {
    // A null node or a null attribute map yields an empty string, and the node is left untouched.
    if (node != null && node.getAttributeMap() != null)
    {
      // Same filter as in checkName: an AT_NAME on a do-not-apply list is skipped and the
      // definition is used instead.
      if (node.getAttribute("AT_NAME") != null && !checkDontApplyAttributes(node.getAttributeMap()) && ! this.m_GeneratorSubComponent.getDontApplyAttributes().contains(node.getIdentificator().getValue()))
      {
        if (node.getAttribute("AT_NAME") instanceof ALocalizedAttribute)
        {
          // A failing language lookup is swallowed, and the method falls through to the
          // definition.
          try
          {
            ALocalizedAttribute atName = (ALocalizedAttribute) node.getAttribute("AT_NAME"); 
            if (atName.getValue(m_GeneratorSubComponent.getDbAccess().getLanguage().getLocaleID()) != null)
            {
              return atName.getValue(m_GeneratorSubComponent.getDbAccess().getLanguage().getLocaleID());
            }
            else if (atName.getValue(m_GeneratorSubComponent.getDbAccess().getFallbackLanguage().getLocaleID()) != null)
            {
              return atName.getValue(m_GeneratorSubComponent.getDbAccess().getFallbackLanguage().getLocaleID());
            }
          }
          catch (AAOMException e)
          {

          }
        }
        else if (node.getAttribute("AT_NAME") instanceof String)
        {
          return node.getAttribute("AT_NAME").toString();
        }

      }
      // getNameFromDefinition may write the found name into AT_NAME. With withNoName false it
      // already returns the placeholder and marks the node.
      String name = getNameFromDefinition(node, withNoName);
      if (! "".equals(name))
      {
        return name;
      }
      else if (withNoName)
      {
        // With withNoName true and no definition name, the node's own getName value is used.
        return node.getName();
      }
      else
      {
        // The mark is later read by checkName to keep placeholder names out of its registries.
        node.getPropertiesMap().put("ADD_UNKNOWN_NAME", true);
        return m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_OBJECT_WITHOUT_NAME.INF");
      }
    }
    else
    {
      return "";
    }
  }

  /**
   * extrahiere ILanguage von AT_NAME, Default sprache wenn kein AT_NAME vorhanden
   * @param node
   * @return
   * @throws AAOMException 
   */
  protected ILanguage getLanguage(IGraphNode node) throws AAOMException
  {
    if (node != null && node.getAttributeMap() != null)
    {
      // Unlike getNodeName, no do-not-apply filter is applied and a String AT_NAME is ignored, so
      // a String name leads to the definition's language.
      if (node.getAttribute("AT_NAME") != null)
      {
        if (node.getAttribute("AT_NAME") instanceof ALocalizedAttribute)
        {
          try
          {
            ALocalizedAttribute atName = (ALocalizedAttribute) node.getAttribute("AT_NAME"); 
            if (atName.getValue(m_GeneratorSubComponent.getDbAccess().getLanguage().getLocaleID()) != null)
            {
              return m_GeneratorSubComponent.getDbAccess().getLanguage();
            }
            else if (atName.getValue(m_GeneratorSubComponent.getDbAccess().getFallbackLanguage().getLocaleID()) != null)
            {
              return m_GeneratorSubComponent.getDbAccess().getFallbackLanguage();
            }
          }
          catch (AAOMException e)
          {
            
          }
        }
      }
      // Also reached when a localized AT_NAME has no value in either language.
      return getNameLanguageFromDefinition(node);
    }
    else
    {
      // A null node or attribute map gives the database language.
      return m_GeneratorSubComponent.getDbAccess().getLanguage();
    }

  }
  
  /**
   * extrahiere ILanguage von Definition
   * @param node
   * @return
   * @throws AAOMException
   */
  private ILanguage getNameLanguageFromDefinition(IGraphNode node) throws AAOMException
  {
    IConnectableDef oldDefinition = null;
    // A definition is taken directly or through an occurrence's getDefinition; any other object
    // leaves it null, which getLanguageFromDefinition answers with the database language.
    if (((IGraphNodeWithItem) node).getArisObject() != null && ((IGraphNodeWithItem) node).getArisObject() instanceof IConnectableDef)
    {
      oldDefinition = ((IConnectableDef) ((IGraphNodeWithItem) node).getArisObject());
    }
    else if (((IGraphNodeWithItem) node).getArisObject() != null && ((IGraphNodeWithItem) node).getArisObject() instanceof IConnectableOcc)
    {
      oldDefinition = (IConnectableDef) ((IConnectableOcc) ((IGraphNodeWithItem) node).getArisObject()).getDefinition();
    }
    return getLanguageFromDefinition(oldDefinition);
  }
  
  /**
   * extrahiere name von Definition
   * @param oldDefinition
   * @return
   */
  private String getNameFromDefinition(IConnectableDef oldDefinition)
  {
    if (oldDefinition != null)
    {
      try
      {
        // Attribute type 1 in the database language counts only as an IAttrTextDef; otherwise the
        // fallback language is tried the same way.
        IAttrDef nameAttr = oldDefinition.getAttr(1, m_GeneratorSubComponent.getDbAccess().getLanguage());
        if (nameAttr != null && nameAttr instanceof IAttrTextDef)
        {
          return ((IAttrTextDef) nameAttr).getText();
        }
        else
        {
          IAttrDef nameFallbackAttr = oldDefinition.getAttr(1, m_GeneratorSubComponent.getDbAccess().getFallbackLanguage());
          if (nameFallbackAttr != null && nameFallbackAttr instanceof IAttrTextDef)
          {
            return ((IAttrTextDef) nameFallbackAttr).getText();
          }
        }
      }
      catch (AAOMException e)
      {
        // A read failure is treated the same as a missing name.
        return "";
      }
    }
    return "";
  }
  
  /**
   * extrahiere name von Definition
   * @param node
   * @return
   */
  private String getNameFromDefinition(IGraphNode node, boolean withNoName)
  {
    IConnectableDef oldDefinition = null;
    // The node is cast to IGraphNodeWithItem, so callers must pass such a node.
    if (((IGraphNodeWithItem) node).getArisObject() != null && ((IGraphNodeWithItem) node).getArisObject() instanceof IConnectableDef)
    {
      oldDefinition = ((IConnectableDef) ((IGraphNodeWithItem) node).getArisObject());
    }
    else if (((IGraphNodeWithItem) node).getArisObject() != null && ((IGraphNodeWithItem) node).getArisObject() instanceof IConnectableOcc)
    {
      oldDefinition = (IConnectableDef) ((IConnectableOcc) ((IGraphNodeWithItem) node).getArisObject()).getDefinition();
    }
    try
    {
      // With a null definition the name is empty and the language is the database language.
      String name = getNameFromDefinition(oldDefinition);
      ILanguage language = getLanguageFromDefinition(oldDefinition);
      if (! "".equals(name))
      {
        // The found name is written back in the same form AT_NAME already has, or as a new
        // localized attribute when none exists.
        if (node.getAttribute("AT_NAME") == null)
        {
          ALocalizedAttribute nodeAtName = new ALocalizedAttribute();
          nodeAtName.setValue(language.getLocaleID(), name);
          node.setAttribute("AT_NAME", nodeAtName);
        }
        else if (node.getAttribute("AT_NAME") instanceof ALocalizedAttribute)
        {
          ALocalizedAttribute nodeAtName = (ALocalizedAttribute) node.getAttribute("AT_NAME");
          // Only this language's entry is added or overwritten; other locales stay.
          nodeAtName.setValue(language.getLocaleID(), name);
          node.setAttribute("AT_NAME", nodeAtName);
        }
        else if (node.getAttribute("AT_NAME") instanceof String)
        {
          node.setAttribute("AT_NAME", name);
        }
        return name;
      }
    }
    catch (AAOMException e)
    {}
    // The empty result lets getNodeName fall back to node.getName().
    if (withNoName)
    {
      return "";
    }
    else
    {
      // The mark tells checkName not to register this placeholder name.
      node.getPropertiesMap().put("ADD_UNKNOWN_NAME", true);
      return m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_OBJECT_WITHOUT_NAME.INF");
    }
  }

  /**
   * extrahiere ILanguage von AT_NAME, Default sprache wenn kein AT_NAME vorhanden
   * @param oldDefinition
   * @return
   * @throws AAOMException
   */
  private ILanguage getLanguageFromDefinition(IConnectableDef oldDefinition) throws AAOMException
  {
    if (oldDefinition != null)
    {
      // In the database language any non-null attribute selects it; the fallback language is
      // chosen only for a text attribute.
      IAttrDef nameAttr = oldDefinition.getAttr(1, m_GeneratorSubComponent.getDbAccess().getLanguage());
      if (nameAttr != null)
      {
        return m_GeneratorSubComponent.getDbAccess().getLanguage();
      }
      // Exceptions here are not caught and reach the caller.
      IAttrDef nameFallbackAttr = oldDefinition.getAttr(1, m_GeneratorSubComponent.getDbAccess().getFallbackLanguage());
      if (nameFallbackAttr != null && nameFallbackAttr instanceof IAttrTextDef)
      {
        return m_GeneratorSubComponent.getDbAccess().getFallbackLanguage();
      }
    }
    // Default when there is no definition or no name in either language.
    return m_GeneratorSubComponent.getDbAccess().getLanguage();
  }

  /**
   * extrahiere AT_NAME vom alten Model
   * @param graph
   * @return
   * @throws AMTGeneratorException 
   * @throws AAOMException 
   */
  protected String getModelName(IGraph graph) throws AMTGeneratorException, AAOMException
  {
    // The graph's own AT_NAME is read in the same order as for nodes: localized in the database
    // language, then the fallback language, then a plain String.
    if (graph.getAttribute("AT_NAME") != null)
    {
      if (graph.getAttribute("AT_NAME") instanceof ALocalizedAttribute)
      {
        ALocalizedAttribute atName = (ALocalizedAttribute) graph.getAttribute("AT_NAME"); 
        if (atName.getValue(m_GeneratorSubComponent.getDbAccess().getLanguage().getLocaleID()) != null)
        {
          return atName.getValue(m_GeneratorSubComponent.getDbAccess().getLanguage().getLocaleID());
        }
        else if (atName.getValue(m_GeneratorSubComponent.getDbAccess().getFallbackLanguage().getLocaleID()) != null)
        {
          return atName.getValue(m_GeneratorSubComponent.getDbAccess().getFallbackLanguage().getLocaleID());
        }
      }
      else if (graph.getAttribute("AT_NAME") instanceof String)
      {
        return (String) graph.getAttribute("AT_NAME");
      }
    }
    // Falls back to the source model from the parent helper; its exceptions propagate.
    IModel oldModel = getSourceModel(graph);
    return getModelNameFromDefinition(oldModel);
  }

  /**
   * extrahiere AT_NAME vom alten Model
   * @param oldModel
   * @return
   */
  protected String getModelNameFromDefinition(IModel oldModel)
  {
    if (oldModel != null)
    {
      try
      {
        // A non-null name attribute is cast to IAttrTextDef before its text is read.
        if (oldModel.getAttr(1, m_GeneratorSubComponent.getDbAccess().getLanguage()) != null)
        {
          return ((IAttrTextDef) oldModel.getAttr(1, m_GeneratorSubComponent.getDbAccess().getLanguage())).getText();
        }
        else
        {
          if (oldModel.getAttr(1, m_GeneratorSubComponent.getDbAccess().getFallbackLanguage()) != null)
          {
            return ((IAttrTextDef) oldModel.getAttr(1, m_GeneratorSubComponent.getDbAccess().getFallbackLanguage())).getText();
          }
        }
      }
      catch (AAOMException e)
      {
        // A read failure gives an empty name.
        return "";
      }
    }
    return "";
  }

  /**
   * Checkt Model Name auf Eindeutigkeit
   * @param newModel
   * @param graph
   * @param language
   * @throws AMTGeneratorException
   * @throws AAOMException
   */
  protected void checkModelName(IModel newModel, IGraph graph, ILanguage language) throws AMTGeneratorException, AAOMException
  {
    // Read before the uniqueness check so the suffix is applied to the resolved name.
    String name = getModelName(graph);

    if (m_GeneratorSubComponent.getTransProperties().getCreateUniqueNames())
    {
      // The key joins name and model type number, for example name Sales with type 5 gives
      // "[Sales][5]"; equal names of different model types do not clash.
      String key = "[" + name + "]" + "[" + newModel.getTypeNum() + "]";
      // The first model with a key keeps its name and reserves the key in the used set.
      if (!m_GeneratorSubComponent.getNamesModelCounter().containsKey(key))
      {
        m_GeneratorSubComponent.getNamesModelCounter().put(key, 0);
        m_GeneratorSubComponent.getNamesModelAllreadyUsed().add(key);
      }
      else
      {
        // Example: three models named Sales of type 5 become Sales, Sales_1 and Sales_2; if a
        // model actually named Sales_1 of type 5 came first, its key is already used, so the
        // second Sales skips to Sales_2.
        int counter = m_GeneratorSubComponent.getNamesModelCounter().get(key);
        String newKey;
        do
        {
          counter++;
          newKey = "[" + name + "_" + counter + "]" + "[" + newModel.getTypeNum() + "]";
        }
        while (m_GeneratorSubComponent.getNamesModelAllreadyUsed().contains(newKey));
        m_GeneratorSubComponent.getNamesModelAllreadyUsed().add(newKey);
        m_GeneratorSubComponent.getNamesModelCounter().put(key, counter);
        name = name + "_" + counter;
      }
    }
    
    // Runs even when unique names are off: AT_NAME is replaced by a new localized attribute
    // holding only the given language, so values in other locales are dropped.
    ALocalizedAttribute atName = new ALocalizedAttribute();
    atName.setValue(language.getLocaleID(), name);
    graph.setAttribute("AT_NAME", atName);

  }

  /**
   * Wenn kein AT_NAME für Model im Graph vorhanden, extrahiere ILanguage von AT_NAME vom alten Model
   * @param oldModel
   * @return
   * @throws AAOMException
   */
  protected ILanguage getModelNameLanguageFromDefinition(IModel oldModel) throws AAOMException
  {
    if (oldModel != null)
    {
      try
      {
        // Any non-null name attribute in the database language selects it.
        IAttrDef nameAttr = oldModel.getAttr(1, m_GeneratorSubComponent.getDbAccess().getLanguage());
        if (nameAttr != null)
        {
          return m_GeneratorSubComponent.getDbAccess().getLanguage();
        }
        IAttrDef nameFallbackAttr = oldModel.getAttr(1, m_GeneratorSubComponent.getDbAccess().getFallbackLanguage());
        if (nameFallbackAttr != null)
        {
          return m_GeneratorSubComponent.getDbAccess().getFallbackLanguage();
        }
      }
      catch (AAOMException e)
      {}
    }
    return  m_GeneratorSubComponent.getDbAccess().getLanguage();
  }
  
  /**
   * Wenn kein AT_NAME für Model im Graph vorhanden, extrahiere ILanguage von AT_NAME vom alten Model
   * @param graph
   * @return
   * @throws AMTGeneratorException
   * @throws AAOMException
   */
  protected ILanguage getModelNameLanguage(IGraph graph) throws AMTGeneratorException, AAOMException
  {
    // Only a localized AT_NAME is inspected; a String AT_NAME leads to the source model's
    // language.
    if (graph.getAttribute("AT_NAME") != null)
    {
      if (graph.getAttribute("AT_NAME") instanceof ALocalizedAttribute)
      {
        ALocalizedAttribute atName = (ALocalizedAttribute) graph.getAttribute("AT_NAME"); 
        if (atName.getValue(m_GeneratorSubComponent.getDbAccess().getLanguage().getLocaleID()) != null)
        {
          return m_GeneratorSubComponent.getDbAccess().getLanguage();
        }
        else if (atName.getValue(m_GeneratorSubComponent.getDbAccess().getFallbackLanguage().getLocaleID()) != null)
        {
          return m_GeneratorSubComponent.getDbAccess().getFallbackLanguage();
        }
      }
    }
    // Also reached when the localized AT_NAME has no value in either language.
    IModel oldModel = getSourceModel(graph);
    return getModelNameLanguageFromDefinition(oldModel);
  }
  
}
