/*
 * Renders each data field tree row with text, icon and tooltip, and maps object model return types
 * to icons. For ASelectDataFieldTreeNode rows it draws a folder with the node's own text and
 * tooltip. For ADataTreeNode rows with field data it shows the display name, an icon from
 * getArisIcon and a tooltip that may name the Ctrl+F1 help key. getArisIcon is static and caches
 * results in a map supplied by the caller, here m_mapIcons, so each return type is looked up in
 * the object model definition once.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AOMType;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ADataFieldTreeRenderer extends DefaultTreeCellRenderer
{
  /**
   * Icon cache for getArisIcon. Keys are interface value type names, with "_A" appended for arrays
   * shown as lists; entries last as long as this renderer.
   */
  private HashMap<String,AIconType> m_mapIcons = new HashMap<String,AIconType>();
  private AObjectModelDefinition m_omd;
  private String m_sElementOf;
  /**
   * These replace a field tooltip that is the literal "<VMD>" marker: the first for iterated
   * fields, the second for all others.
   */
  private String m_sIterationTooltip;
  private String m_sNonIterationFieldTooltip;
  
  /**
   * Folder icons for select nodes, loaded once at construction and chosen by expansion state.
   */
  Icon m_iconFolder;
  Icon m_iconFolderOpen;

  public ADataFieldTreeRenderer(IResourceBundle bundle, AObjectModelDefinition omd)
  {
    m_omd = omd;
    // Pattern applied to a field name when the field iterates over its elements.
    m_sElementOf = bundle.getString("ID_RENDER_ITERATION_ELEMENT.DBI");
    m_sIterationTooltip = bundle.getString("ID_RENDER_ITERATION_TOOLTIP_VMD.DBI");
    m_sNonIterationFieldTooltip = bundle.getString("ID_RENDER_NONITERATION_TOOLTIP_VMD.DBI");
    
    m_iconFolder = AIconType.FOLDER_CLOSED.getIcon();
    m_iconFolderOpen = AIconType.FOLDER_OPENED.getIcon();    
  }

  
  public Component getTreeCellRendererComponent(
    JTree tree,
    Object value,
    boolean sel,
    boolean expanded,
    boolean leaf,
    int row,
    boolean hasFocus)
  {
    // The same component is returned for every row, so properties set for one row carry over to
    // the next unless overwritten. The super call therefore runs first to reset text, icon and
    // colours.
    super.getTreeCellRendererComponent(
        tree,
        value,
        sel,
        expanded,
        leaf,
        row,
        hasFocus);

    // - Fallunterscheidung für unterschiedliche Werte des übergebenen Objektes
    AFieldAndParameters fieldAndParameters = null;
    // Field data is read for any ADataTreeNode. A node whose data is null keeps the default text
    // and icon from the super call.
    if (value instanceof ADataTreeNode) {
      fieldAndParameters = ((ADataTreeNode) value).getValue();
    }

    // Select nodes take precedence and return before the field-data handling below.
    if (value instanceof ASelectDataFieldTreeNode) {
      // - Folder-Icon je nach Aufklappzustand
      if (expanded) {
        setIcon(m_iconFolderOpen);
      } else {
        setIcon(m_iconFolder);
      }

      setText(value.toString());

      setToolTipText(((ASelectDataFieldTreeNode) value).getToolTipText());
      return this;
    }
    
    // Nur wenn das DO bestimmt worden ist, fahren wir mit den Anpassungen
    // des Renderers fort.
    if(fieldAndParameters != null) {
      // Set only for named fields that iterate; it selects both the single-element icon variant in
      // getArisIcon and the iteration tooltip.
      boolean bIsIteration = false;
      // Anzeige des Objektnamens
      String objectName = fieldAndParameters.getName();
      // - Ist kein Name vorhanden, dann die Technische Bezeichnung anzeigen,
      if (objectName.length() > 0) {
        // Only named fields get the element-of wording. An unnamed field shows its technical name
        // and is never treated as an iteration.
        if (fieldAndParameters.getUseIteration()) {
          // - Iteration über den Elementen, daher eine andere Darstellung
          objectName = ATextHelper.FormatString(m_sElementOf, objectName);
          bIsIteration = true;
        }
      } else {
        // Sonst den technischen Namen des Objekts einfügen
        objectName = fieldAndParameters.getTechnicalName();
      }
      setText(objectName);
  
      // Icon für das DO einsetzen
      setIcon(getArisIcon(
        fieldAndParameters.getReturnType(), bIsIteration, m_mapIcons, m_omd).getIcon());
      
      // - Tooltip einsetzen
      String tooltip = fieldAndParameters.getData().getTooltipText(); 
      // Any other tooltip, including null, is kept as it is.
      if (tooltip != null && "<VMD>".equals(tooltip)) {
        tooltip = bIsIteration?m_sIterationTooltip:m_sNonIterationFieldTooltip;
      }
      // The help-key suffix is optional. If the help lookup or a null tooltip throws here, the
      // exception is dropped and the tooltip is set without the suffix.
      try{
        // - ist für die Node überhaupt help verfügbar
        String helpID = "";
        if (value != null && value instanceof ADataTreeNode) {
          // - und detailierte Informationen zur Selektion bestimmen
          ADataTreeNode dataTreeNode = (ADataTreeNode)value;
          helpID = dataTreeNode.getValue().getData().getHelpId();
        }
        // Example: a help id exists and the tooltip is "Name"; if the key text for Control is
        // "Ctrl", the result is "Name (Ctrl+F1)", matching the key binding in ADataFieldTree.
        if (helpID.length() > 0 && tooltip.length() > 0) {
          // - Tastenkürzel für die Hilfe anhängen
          tooltip += " ("+KeyEvent.getKeyText(KeyEvent.VK_CONTROL)+"+F1)";
        }
      } catch (Exception e){
        // - Fehler werden ignoriert
      }
      setToolTipText(tooltip);
    }
    
    return this;
  }
  
  /**
   * Methode für externen Gebrauch, um für einen übergebenen Rückgabetyp der Methode
   * das passende Icon aufzurufen.
   * @param type Rückgabetyp der Methode
   * @param bWithIterationIcon true, wenn über die Elemente iteriert wird
   * @param mapIcons Cache bereits bestimmter Icons
   * @param omd
   * @return
   */
  public static AIconType getArisIcon(
      AOMType type,
      boolean bWithIterationIcon,
      HashMap<String,AIconType> mapIcons, 
      AObjectModelDefinition omd)
  
  {
    // Art des Typs bestimmen
    int typeKind = type.getTypeKind();
    
    
    // Kinds 3 and 0 get the centered-text icon and kind 2 the methods icon. None of these uses the
    // cache or the object model definition.
    if (typeKind == 3) {
      return AIconType.TEXT_ALIGN_CENTER;
    }

    if (typeKind == 0) {
      return AIconType.TEXT_ALIGN_CENTER;
    }
    
    if (typeKind == 2) {
      return AIconType.METHODS;
    }    
    
    // Kind 1 is an interface reference. Its icon depends on the interface's CID and on whether the
    // value is shown as a list, and most results are cached.
    if (typeKind == 1) {
      // Schlüssel für den Icon-Cache bilden
      String valueType = type.getValueType();
      // The key adds "_A" only for arrays that are not iterated. For value type T, a non-iterated
      // array uses key "T_A". An iterated array and a scalar T share key "T", since both get the
      // single-element icon.
      String keyType = valueType;
      if (type.isArray() && !bWithIterationIcon) 
        keyType += "_A";
      
      // Abfrage, ob bereits bestimmt
      if (mapIcons.containsKey(keyType))
        return mapIcons.get(keyType);

      // Icon anhand der CID der Schnittstelle bestimmen
      switch (omd.getInterface(valueType).getCID()) {
        // This CID and the filter CID further down have no list variant, so arrays and scalars get
        // the same icon.
        case 10:
          mapIcons.put(keyType, AIconType.ELEMENT_INSERT);
          return AIconType.ELEMENT_INSERT;
        case 10005:
          // The remaining cases follow one pattern: a non-iterated array gets the list icon,
          // anything else the single-element icon, and the choice is stored under keyType.
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_MODELS);
            return AIconType.REPORT_LIST_OF_MODELS;
          } 
          mapIcons.put(keyType, AIconType.MODEL);
          return AIconType.MODEL;
        case 10009:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_OBJECTS);
            return AIconType.REPORT_LIST_OF_OBJECTS;
          } 
          mapIcons.put(keyType, AIconType.OBJECT);
          return AIconType.OBJECT;
        case 10008:
        case 10021:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_CXNS);
            return AIconType.REPORT_LIST_OF_CXNS;
          } 
          mapIcons.put(keyType, AIconType.CONNECTION);
          return AIconType.CONNECTION;
        case 50:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_ATTRIBUTES);
            return AIconType.REPORT_LIST_OF_ATTRIBUTES;
          }
          mapIcons.put(keyType, AIconType.ATTRIBUTE);
          return AIconType.ATTRIBUTE;
        case 60001:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_ATTR_OCCS);
            return AIconType.REPORT_LIST_OF_ATTR_OCCS;
          }
          mapIcons.put(keyType, AIconType.ATTRIBUTE);
          return AIconType.ATTRIBUTE;
        case 60005:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_GRAPHICAL_OBJECTS);
            return AIconType.REPORT_LIST_OF_GRAPHICAL_OBJECTS;
          } 
          mapIcons.put(keyType, AIconType.POLYGON);
          return AIconType.POLYGON;
        case 10012:
        case 30004:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_FREEFORM_TEXTS);
            return AIconType.REPORT_LIST_OF_FREEFORM_TEXTS;
          }
          mapIcons.put(keyType, AIconType.FREEFORM_TEXT);
          return AIconType.FREEFORM_TEXT;
        case 145:
          mapIcons.put(keyType, AIconType.FILTER);
          return AIconType.FILTER;
        case 60010:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_LANGUAGES);
            return AIconType.REPORT_LIST_OF_LANGUAGES;
          } 
          mapIcons.put(keyType, AIconType.LANGUAGE);
          return AIconType.LANGUAGE;
        case 10006:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_USERS);
            return AIconType.REPORT_LIST_OF_USERS;
          }
          mapIcons.put(keyType, AIconType.USER);
          return AIconType.USER;
        case 10007:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_USER_GROUPS);
            return AIconType.REPORT_LIST_OF_USER_GROUPS;
          }
          mapIcons.put(keyType, AIconType.USER_GROUP);
          return AIconType.USER_GROUP;
        case 10001:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_DATABASES);
            return AIconType.REPORT_LIST_OF_DATABASES;
          }
          mapIcons.put(keyType, AIconType.DATABASE_SIGNED_ON);
          return AIconType.DATABASE_SIGNED_ON;
        case 10003:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_GROUPS);
            return AIconType.REPORT_LIST_OF_GROUPS;
          }
          mapIcons.put(keyType, AIconType.FOLDER_CLOSED);
          return AIconType.FOLDER_CLOSED;
        case 10017:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_MODEL_SHORTCUTS);
            return AIconType.REPORT_LIST_OF_MODEL_SHORTCUTS;
          }
          mapIcons.put(keyType, AIconType.MODEL);
          return AIconType.MODEL;
        case 10018:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_OBJ_SHORTCUTS);
            return AIconType.REPORT_LIST_OF_OBJ_SHORTCUTS;
          }
          mapIcons.put(keyType, AIconType.OBJECT);
          return AIconType.OBJECT;
        case 10010:
        case 30003:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_COM_OBJS);
            return AIconType.REPORT_LIST_OF_COM_OBJS;
          }
          mapIcons.put(keyType, AIconType.OLE);
          return AIconType.OLE;
        case 10011:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_FONT_STYLES);
            return AIconType.REPORT_LIST_OF_FONT_STYLES;
          }
          mapIcons.put(keyType, AIconType.FONT_TYPE);
          return AIconType.FONT_TYPE;
        case 30001:
        case 30005:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_CXNS);
            return AIconType.REPORT_LIST_OF_CXNS;
          }
          mapIcons.put(keyType, AIconType.CONNECTION);
          return AIconType.CONNECTION;
        case 30002:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_OBJ_OCCS);
            // Only the list icon is cached for this CID. The single-object icon is returned
            // without being stored, so later calls with that key repeat the interface lookup.
            return AIconType.REPORT_LIST_OF_OBJ_OCCS;
          }
          return AIconType.OBJECT;

        case 10020:
          if (type.isArray() && !bWithIterationIcon) {
            mapIcons.put(keyType, AIconType.REPORT_LIST_OF_LANES);
            return AIconType.REPORT_LIST_OF_LANES;
          }
          mapIcons.put(keyType, AIconType.REPORT_LANE);
          return AIconType.REPORT_LANE;
      }
      // Any CID not listed gets the names-list icon for non-iterated arrays and the text-output
      // icon otherwise, and both are cached.
      if (type.isArray() && !bWithIterationIcon) {
        mapIcons.put(keyType, AIconType.REPORT_LIST_OF_NAMES);
        return AIconType.REPORT_LIST_OF_NAMES;
      } 
      mapIcons.put(keyType, AIconType.REPORT_TEXT_OUTPUT);
      return AIconType.REPORT_TEXT_OUTPUT;
    }
    // Kinds outside 0 to 3 also get the methods icon.
    return AIconType.METHODS;
  }
}
