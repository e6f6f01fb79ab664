/*
 * Static lookups between the scripting Symbol constants and the designer's UmlSymbol and meta info
 * objects. A diagram's metainfo resolves a scripting symbol by its key, and the result is wrapped
 * as node or edge meta info for the designer's locale. The reverse direction and the full symbol
 * list come from a static map. That map is built lazily on first use from a fixed list of
 * constants and is keyed by the lowercased symbol key.
 */
package com.quadetro.aris.client.components.umldesigner.macro;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.UmlDiagramElementMetainfo;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.UmlDiagramMetainfo;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.uml.scripting.EdgeSymbol;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;
import com.quadetro.aris.common.uml.scripting.Symbol;
import com.quadetro.aris.common.uml.scripting.Symbols;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SymbolHelper
{

  private SymbolHelper()
  {
  }

  /**
   * Resolves through the diagram metainfo using the symbol key. The callers below treat a null
   * result as a symbol this diagram does not know.
   */
  public static UmlSymbol getUmlSymbol(UmlDiagramMetainfo diagramMetaInfo, Symbol symbol)
  {
    return diagramMetaInfo.getSymbolByName(symbol.getSymbolKey());
  }

  /**
   * Returns null in two cases: the diagram has no symbol for this key, or the meta info built for
   * it is not node meta info.
   */
  public static INodeMetaInfo getNodeMetaInfo(UmlDesignerComponent designer, NodeSymbol symbol)
  {
    UmlDiagramMetainfo diagramMetaInfo = designer.getDiagramMetainfo();
    UmlSymbol umlSymbol = getUmlSymbol(diagramMetaInfo, symbol);
    if(umlSymbol == null)
    {
      return null;
    }
    
    UmlDiagramElementMetainfo metaInfo = UmlDiagramElementMetainfo.createElementMetainfo(umlSymbol, designer.getLocale());
    return metaInfo instanceof INodeMetaInfo ? (INodeMetaInfo)metaInfo : null;
  }
  
  /**
   * Works like getNodeMetaInfo, but returns null when the built meta info is not edge meta info.
   */
  public static IEdgeMetaInfo getEdgeMetaInfo(UmlDesignerComponent designer, EdgeSymbol symbol)
  {
    UmlDiagramMetainfo diagramMetaInfo = designer.getDiagramMetainfo();
    UmlSymbol umlSymbol = getUmlSymbol(diagramMetaInfo, symbol);
    if(umlSymbol == null)
    {
      return null;
    }
    
    UmlDiagramElementMetainfo metaInfo = UmlDiagramElementMetainfo.createElementMetainfo(umlSymbol, designer.getLocale());
    return metaInfo instanceof IEdgeMetaInfo ? (IEdgeMetaInfo)metaInfo : null;
  }
  
  public static Symbol getSymbol(UmlSymbol umlSymbol)
  {
    // The map is null until initSymbolMap runs, so this call must come before the lookup.
    initSymbolMap();
    String umlSymbolName = umlSymbol.getSymbolName();
    // Map keys are lowercased symbol keys, so the lookup finds an entry only when the UmlSymbol
    // name equals one of them exactly. Otherwise the result is null.
    Symbol symbol = m_symbolMap.get(umlSymbolName);
    return symbol;        
  }
  
  public static List<Symbol> getAllSymbols()
  {
    initSymbolMap();
    // Copies the values into a new list, so a caller can change the list without touching the
    // shared map. The order follows the HashMap and is not fixed.
    List<Symbol> symbols = new ArrayList<Symbol>(m_symbolMap.values()); 
    return symbols;
  }
  
  private static void addSymbol(Symbol symbol)
  {
    String key = symbol.getSymbolKey();
    // Lowercasing the key makes the map case-insensitive on insert. If two symbols have the same
    // key after lowercasing, the later one replaces the earlier one.
    m_symbolMap.put(key.toLowerCase(), symbol);
  }

  private static void initSymbolMap()
  {
    // The early return makes the map get built once. Every later call reuses the same instance.
    if(m_symbolMap != null)
    {
      return;
    }
    
    m_symbolMap = new HashMap<String, Symbol>();
    
    // Only the constants added here can be returned by getSymbol or listed by getAllSymbols. A
    // symbol left out of this list is simply not found.
    addSymbol(Symbols.UML_SYMBOL_ACTIONSTATE);
    addSymbol(Symbols.UML_SYMBOL_ACTIVATION);
    addSymbol(Symbols.UML_SYMBOL_ACTOR);
    addSymbol(Symbols.UML_SYMBOL_ACTOR_APPLICATIONSYSTEMTYPE);
    addSymbol(Symbols.UML_SYMBOL_ACTOR_GROUP);
    addSymbol(Symbols.UML_SYMBOL_ACTOR_ORGANIZATIONALUNIT);
    addSymbol(Symbols.UML_SYMBOL_ACTOR_PERSON);
    addSymbol(Symbols.UML_SYMBOL_ACTOR_POSITION);
    addSymbol(Symbols.UML_SYMBOL_ARTIFACT);
    addSymbol(Symbols.UML_SYMBOL_ASSOCIATIONCLASSCLASS);
    addSymbol(Symbols.UML_SYMBOL_CALLSTATE);
    addSymbol(Symbols.UML_SYMBOL_CHOICESTATE);
    addSymbol(Symbols.UML_SYMBOL_CLASS);
    addSymbol(Symbols.UML_SYMBOL_COMMENT);
    addSymbol(Symbols.UML_SYMBOL_COMPONENT);
    addSymbol(Symbols.UML_SYMBOL_COMPONENTINSTANCE);
    addSymbol(Symbols.UML_SYMBOL_CONSTRAINT);
    addSymbol(Symbols.UML_SYMBOL_DATATYPE);
    addSymbol(Symbols.UML_SYMBOL_DATAVALUE);
    addSymbol(Symbols.UML_SYMBOL_DECISION);
    addSymbol(Symbols.UML_SYMBOL_DEEPHISTORYSTATE);
    addSymbol(Symbols.UML_SYMBOL_ENUMERATION);
    addSymbol(Symbols.UML_SYMBOL_EXCEPTION);
    addSymbol(Symbols.UML_SYMBOL_FINALSTATE);
    addSymbol(Symbols.UML_SYMBOL_FORKSTATE);
    addSymbol(Symbols.UML_SYMBOL_INITIALSTATE);
    addSymbol(Symbols.UML_SYMBOL_INTERFACECLASS);
    addSymbol(Symbols.UML_SYMBOL_INTERFACELOLLIPOP);
    addSymbol(Symbols.UML_SYMBOL_JOINSTATE);
    addSymbol(Symbols.UML_SYMBOL_JUNCTIONSTATE);
    addSymbol(Symbols.UML_SYMBOL_LINK);
    addSymbol(Symbols.UML_SYMBOL_LINKOBJECT);
    addSymbol(Symbols.UML_SYMBOL_LINKOBJECTOBJECT);
    addSymbol(Symbols.UML_SYMBOL_MODEL);
    addSymbol(Symbols.UML_SYMBOL_MOVEABLELABEL);
    addSymbol(Symbols.UML_SYMBOL_MULTIPLEASSOCIATION);
    addSymbol(Symbols.UML_SYMBOL_MULTIPLEASSOCIATIONCLASS);
    addSymbol(Symbols.UML_SYMBOL_NODE);
    addSymbol(Symbols.UML_SYMBOL_NODEINSTANCE);
    addSymbol(Symbols.UML_SYMBOL_OBJECT);
    addSymbol(Symbols.UML_SYMBOL_OBJECTFLOWSTATE);
    addSymbol(Symbols.UML_SYMBOL_OBJECTLIFELINE);
    addSymbol(Symbols.UML_SYMBOL_OBJECTLIFELINELINE);
    addSymbol(Symbols.UML_SYMBOL_PACKAGE);
    addSymbol(Symbols.UML_SYMBOL_PROFILE);
    addSymbol(Symbols.UML_SYMBOL_SHALLOWHISTORYSTATE);
    addSymbol(Symbols.UML_SYMBOL_SIGNAL);
    addSymbol(Symbols.UML_SYMBOL_STATE);
    addSymbol(Symbols.UML_SYMBOL_STEREOTYPE);
    addSymbol(Symbols.UML_SYMBOL_STUBSTATE);
    addSymbol(Symbols.UML_SYMBOL_SUBSTATEREGION);
    addSymbol(Symbols.UML_SYMBOL_SUBSYSTEM);
    addSymbol(Symbols.UML_SYMBOL_SUBSYSTEMINSTANCE);
    addSymbol(Symbols.UML_SYMBOL_SYNCHSTATE);
    addSymbol(Symbols.UML_SYMBOL_USECASE);
    addSymbol(Symbols.UML_SYMBOL_USECASEINSTANCE);
    addSymbol(Symbols.UML_SYMBOL_VERTICALFORKSTATE);
    addSymbol(Symbols.UML_SYMBOL_VERTICALJOINSTATE);
    addSymbol(Symbols.UML_SYMBOL_ACCESS);
    addSymbol(Symbols.UML_SYMBOL_ASSOCIATIONCLASSLINE);
    addSymbol(Symbols.UML_SYMBOL_ASSOCIATIONEND);
    addSymbol(Symbols.UML_SYMBOL_BINARYASSOCIATION);
    addSymbol(Symbols.UML_SYMBOL_BINARYASSOCIATIONCLASS);
    addSymbol(Symbols.UML_SYMBOL_BINARYLINK);
    addSymbol(Symbols.UML_SYMBOL_BINARYLINKOBJECT);
    addSymbol(Symbols.UML_SYMBOL_BINDING);
    addSymbol(Symbols.UML_SYMBOL_CALLSTIMULUS);
    addSymbol(Symbols.UML_SYMBOL_CLASSIFIERRELATIONSHIP);
    addSymbol(Symbols.UML_SYMBOL_COMMENTRELATIONSHIP);
    addSymbol(Symbols.UML_SYMBOL_CONSTRAINTRELATIONSHIP);
    addSymbol(Symbols.UML_SYMBOL_CREATESTIMULUS);
    addSymbol(Symbols.UML_SYMBOL_DEPENDENCY);
    addSymbol(Symbols.UML_SYMBOL_DEPLOYRELATIONSHIP);
    addSymbol(Symbols.UML_SYMBOL_DERIVATION);
    addSymbol(Symbols.UML_SYMBOL_DESTROYSTIMULUS);
    addSymbol(Symbols.UML_SYMBOL_ELEMENTIMPORT);
    addSymbol(Symbols.UML_SYMBOL_ELEMENTOWNERSHIP);
    addSymbol(Symbols.UML_SYMBOL_ELEMENTRESIDENCE);
    addSymbol(Symbols.UML_SYMBOL_EXTEND);
    addSymbol(Symbols.UML_SYMBOL_FLOW);
    addSymbol(Symbols.UML_SYMBOL_GENERALIZATION);
    addSymbol(Symbols.UML_SYMBOL_IMPLEMENTATIONRELATIONSHIP);
    addSymbol(Symbols.UML_SYMBOL_INCLUDE);
    addSymbol(Symbols.UML_SYMBOL_INSTANCEOWNERSHIP);
    addSymbol(Symbols.UML_SYMBOL_LINKEND);
    addSymbol(Symbols.UML_SYMBOL_LINKOBJECTLINE);
    addSymbol(Symbols.UML_SYMBOL_LOLLIPOPREALIZATION);
    addSymbol(Symbols.UML_SYMBOL_REALIZATION);
    addSymbol(Symbols.UML_SYMBOL_REFINEMENT);
    addSymbol(Symbols.UML_SYMBOL_RESIDENTRELATIONSHIP);
    addSymbol(Symbols.UML_SYMBOL_RETURNSTIMULUS);
    addSymbol(Symbols.UML_SYMBOL_SENDSTIMULUS);
    addSymbol(Symbols.UML_SYMBOL_TRACE);
    addSymbol(Symbols.UML_SYMBOL_TRANSITION);
    addSymbol(Symbols.UML_SYMBOL_USAGE);
    addSymbol(Symbols.UML_SYMBOL_GROUPELEMENT);
    addSymbol(Symbols.UML_SYMBOL_COMOBJECTGRAPHICELEMENT);
    addSymbol(Symbols.UML_SYMBOL_RECTANGULARGRAPHICELEMENT);
    addSymbol(Symbols.UML_SYMBOL_TEXTUALGRAPHICELEMENT);
  }
  
  /**
   * Turns a lowercase or mixed-case name into the form of a Symbols constant name. For example,
   * actorperson becomes UML_SYMBOL_ACTORPERSON. Then _ACTOR is found at index 10, and because the
   * string does not end there, it becomes UML_SYMBOL_ACTOR_PERSON.
   */
  static String getSymbolName(String cmlName)
  {
    String javaConst = "UML_SYMBOL_" + cmlName.toUpperCase();
    int pos = javaConst.indexOf("_ACTOR");
    // A bare actor name gives UML_SYMBOL_ACTOR, which ends with _ACTOR and is returned unchanged.
    // String.replace rewrites every occurrence, not just the first one.
    if(pos > 0 && !javaConst.endsWith("_ACTOR"))
    {
      return javaConst.replace("_ACTOR", "_ACTOR_");
    }
    return javaConst;    
  }
  
  /**
   * Stays null until the first call to getSymbol or getAllSymbols fills it.
   */
  private static HashMap<String, Symbol> m_symbolMap = null;

}
