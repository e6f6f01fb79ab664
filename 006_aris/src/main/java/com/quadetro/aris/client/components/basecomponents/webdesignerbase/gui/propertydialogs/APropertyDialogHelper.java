/*
 * Builds the titles for property dialogs over designer objects and opens the global
 * selection-properties dialog. A title is a localized prefix chosen by the objects' common class,
 * followed by " - " and the object's name when exactly one object is selected. Node ids are first
 * offered to the designer component for a UML-specific title. Otherwise they are resolved to
 * objects, and any that cannot be loaded are skipped. startGlobalPropertyDialog goes the other
 * way: it wraps objects into macro node ids and fires the dialog with the computed title.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDefBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOccBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.datatypes.ADesignerMacroNodeId;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.EventObject;

public class APropertyDialogHelper
{
  public APropertyDialogHelper()
  {
  }

  /**
   * Returns null for mixed classes; otherwise it returns the bundle string of the first matching
   * kind, or an empty string if the class matches none of them. The array must be non-empty,
   * because objects[0] is read unconditionally, and getDialogTitle ensures this. Classes are
   * compared exactly, so two different subclasses of one base type still yield null.
   */
  public static String getDialogTitlePrefix(AArisObject[] objects, IResourceBundle bundle)
  {
    // a common prefix only exists if all objects are of the same class
    for(int i = 0; i < objects.length; i++)
      if(!objects[i].getClass().equals(objects[0].getClass()))
        return null;

    String s = "";
    if((objects[0] instanceof ACxnOccBase) || (objects[0] instanceof ACxnDefBase))
    {
      s = bundle.getString("ID_AOPTION_DIALOG_MODEL_TITLE_CXN.DBT");
    } else
    if((objects[0] instanceof AObjOcc) || (objects[0] instanceof AObjDef))
    {
      s = bundle.getString("ID_AOPTION_DIALOG_MODEL_TITLE_OBJECT.DBT");
    } else
    if((objects[0] instanceof ATextOcc))
    {
      // Every element passed the exact-class test, so each cast to ATextOcc succeeds. Only the
      // first occurrence's displayModelAttribute flag chooses between the model-attribute prefix
      // and the plain text prefix.
      ATextOcc textOccs[] = new ATextOcc[objects.length];
      for(int j = 0; j < objects.length; j++)
        textOccs[j] = (ATextOcc)objects[j];

      if(textOccs[0].displayModelAttribute())
        s = bundle.getString("ID_AOPTION_DIALOG_MODEL_TITLE_TEXTMODELATTR.DBT");
      else
        s = bundle.getString("ID_AOPTION_DIALOG_MODEL_TITLE_TEXT.DBT");
    } else
    if((objects[0] instanceof AGfxOcc))
    {
      s = bundle.getString("ID_AOPTION_DIALOG_MODEL_TITLE_GFX.DBT");
    } else
    if((objects[0] instanceof ALane))
    {
      s = bundle.getString("ID_AOPTION_DIALOG_MODEL_TITLE_LANE.DBT");
    } else
    if((objects[0] instanceof AModel))
    {
      s = bundle.getString("ID_AOPTION_DIALOG_MODEL_TITLE_MODEL.DBT");
    } else
    if((objects[0] instanceof AGroup))
    {
      s = bundle.getString("ID_AOPTION_DIALOG_MODEL_TITLE_GROUP.DBT");
    }
    return s;
  }

  /**
   * A non-null UML title from the component wins. Otherwise the ids are resolved and titled like
   * objects, so ids that resolve to nothing give null.
   */
  public static String getDialogTitle(INodeId ids[], ADesignerComponent component)
  {
    String s = component.getUmlElementsPropertiesDialogTitle(ids);
    if(s != null)
      return s;
    else
      return getDialogTitle(getArisObjects(ids, component), component);
  }

  /**
   * When an id has no object, it is loaded through its context's attribute-definition lookup. Ids
   * that are still unresolved, or whose lookup throws, are dropped after the stack trace is
   * logged, so the result can be shorter than ids or empty.
   */
  private static AArisObject[] getArisObjects(INodeId ids[], ADesignerComponent component)
  {
    ArrayList list = new ArrayList();
    int i = ids.length;
    for(int j = 0; j < i; j++)
      try
      {
        ADesignerContext context = component.getContextFromINodeId(ids[j]);
        AArisObject arisObject = component.getArisObject(ids[j]);
        if(arisObject == null && context != null)
          arisObject = context.loadAttrDefObject(context.getVActionObjectId(ids[j]), null, null);
        if(arisObject != null)
          list.add(arisObject);
      }
      catch(Exception exception)
      {
        ADebug.printStackTrace(exception);
      }

    return (AArisObject[])list.toArray(new AArisObject[0]);
  }

  /**
   * For a single object the title is the prefix plus its name: a prefix P and a name N give "P -
   * N", and a null name leaves just P. For several objects only the prefix is used, which is null
   * when their classes differ. An empty array returns null.
   */
  public static String getDialogTitle(AArisObject objects[], ADesignerComponent component)
  {
    String s = "";
    String s1 = null;
    IResourceBundle bundle = component.getBundle();
    int i = objects.length;
    if(i > 0)
    {
      s = getDialogTitlePrefix(objects, bundle);
      if(i == 1)
      {
        AArisLanguage language = null;
        // Models use their own language, union members use their model's language, and any other
        // object uses the database language of its context.
        if(objects[0] instanceof AModel)
          language = ((AModel)objects[0]).getAArisLanguage();
        else
        if(objects[0] instanceof AHasUnion)
          language = ((AHasUnion)objects[0]).getModel().getAArisLanguage();
        else
          language = objects[0].getContext().getDbLanguage();
        String s2 = objects[0].getNameForPropertiesDialog(language);
        if(s2 != null)
          s1 = (new StringBuffer()).append(s).append(" - ").append(s2).toString();
        else
          s1 = s;
      } else
      {
        s1 = s;
      }
      return s1;
    } else
    {
      return null;
    }
  }

  /**
   * Convenience overload that passes null as the extra dialog argument.
   */
  public static void startGlobalPropertyDialog(AArisObject objects[], ADesignerComponent component, EventObject source, String s)
  {
    startGlobalPropertyDialog(objects, component, source, s, null);
  }

  /**
   * Each object is wrapped in a new ADesignerMacroNodeId so the dialog receives node ids. The
   * title comes from the object overload of getDialogTitle and is null for an empty array. s and
   * obj are handed on to startOptionDialog unchanged.
   */
  public static void startGlobalPropertyDialog(AArisObject objects[], ADesignerComponent component, EventObject source, String s, Object obj)
  {
    INodeId ids[] = new INodeId[objects.length];
    for(int i = 0; i < objects.length; i++)
    {
      AArisObject arisObject = objects[i];
      ids[i] = new ADesignerMacroNodeId(arisObject);
    }

    String s1 = getDialogTitle(objects, component);
    IClientEvent event = AClientEventFactory.createEvent(source, 0, 1, ids);
    component.getContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event, s1, false, s, obj, null);
  }

  public static boolean propertiesSupportedByDesigner(ANodeKind kind)
  {
    // Only these five node kinds return true; any other kind, including null, returns false.
    return kind == ANodeKind.TEXTOCC || kind == ANodeKind.CXNOCC || kind == ANodeKind.OBJOCC || kind == ANodeKind.GFXOBJ || kind == ANodeKind.LANE;
  }

  /**
   * Immutable pair holding a property page together with its tree label; both fields are final and
   * set only by the constructor.
   */
  public static class PropertyPageResult
  {
    public final IPropertyAndOptionPage page;
    public final String treeLabel;

    public PropertyPageResult(IPropertyAndOptionPage page, String treeLabel)
    {
      this.page = page;
      this.treeLabel = treeLabel;
    }
  }

}
