/*
 * Builds titles for the designer's property and option dialogs and opens the global selection
 * property dialog. The node-id overload of getDialogTitle first asks the component for a
 * UML-specific title. Otherwise it resolves each id to an ARIS object, loading the definition
 * through the node's context when the component has no object for it, and passes the objects to
 * the object-based overload. That overload joins a type-dependent prefix from getDialogTitlePrefix
 * with a single object's name, read in the language of its model or database.
 * startGlobalPropertyDialog wraps the objects in macro node ids, computes the title and hands both
 * to the container's common dialogs controller.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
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

/**
 * Helper class for the things needed for the property- and option-Dialogs.
 */
public class APropertyDialogHelper {

  /**
   * Returns the title prefix for the given objects, or null if they are not all of the same class.
   */
  public static String getDialogTitlePrefix( final AArisObject[] aArisObjects, IResourceBundle bundle ) {

    //if the objects are not all of the same kind, do not create a title
    for( int i = 0; i < aArisObjects.length; i++ ) {
      // Runtime classes must match exactly, so a subclass and its superclass count as different.
      // The array must be non-empty: with no elements this loop is skipped and the first index
      // below throws. A one-object selection always passes, so the null result only reaches
      // callers for mixed multi-selections.
      if( !( aArisObjects[i].getClass().equals( aArisObjects[0].getClass() ) ) ) {
        return null;
      }
    }

    String retValue;
    // The checks run in order and the first match wins; connection occurrences share a prefix with
    // connection definitions, and object occurrences share one with object definitions.
    if( ( aArisObjects[0] instanceof ACxnOccBase ) || ( aArisObjects[0] instanceof ACxnDefBase ) ) {
      retValue = bundle.getString( "ID_AOPTION_DIALOG_MODEL_TITLE_CXN.DBT" ); //$NON-NLS-1$
      return retValue;
    }

    if( ( aArisObjects[0] instanceof AObjOcc ) || ( aArisObjects[0] instanceof AObjDef ) ) {
      retValue = bundle.getString( "ID_AOPTION_DIALOG_MODEL_TITLE_OBJECT.DBT" ); //$NON-NLS-1$
      return retValue;
    }

    if( aArisObjects[0] instanceof ATextOcc) {
      ATextOcc [] texts= new ATextOcc[aArisObjects.length];
      for( int i = 0; i < aArisObjects.length; i++ ) {
        texts[i]= (ATextOcc) aArisObjects[i];
      }
      // Only the first text occurrence decides between the model-attribute prefix and the plain
      // text prefix, and that choice applies to the whole selection.
      if ( texts[0].displayModelAttribute()){
      retValue = bundle.getString( "ID_AOPTION_DIALOG_MODEL_TITLE_TEXTMODELATTR.DBT" );      
      }else{
        retValue = bundle.getString( "ID_AOPTION_DIALOG_MODEL_TITLE_TEXT.DBT" ); //$NON-NLS-1$
      }
      return retValue;
    }

    if( aArisObjects[0] instanceof AGfxOcc ) {
      retValue = bundle.getString( "ID_AOPTION_DIALOG_MODEL_TITLE_GFX.DBT" ); //$NON-NLS-1$
      return retValue;
    }

    if( aArisObjects[0] instanceof ALane ) {
      retValue = bundle.getString( "ID_AOPTION_DIALOG_MODEL_TITLE_LANE.DBT" ); //$NON-NLS-1$
      return retValue;
    }

    if( aArisObjects[0] instanceof AModel ) {
      retValue = bundle.getString( "ID_AOPTION_DIALOG_MODEL_TITLE_MODEL.DBT" ); //$NON-NLS-1$
      return retValue;
    }

    if( aArisObjects[0] instanceof AGroup ) {
      retValue = bundle.getString( "ID_AOPTION_DIALOG_MODEL_TITLE_GROUP.DBT" ); //$NON-NLS-1$
      return retValue;
    }

    //no title prefix for other kinds
    else {
      // Classes matched by none of the checks get an empty prefix rather than null. For a single
      // such object the title then starts with the " - " separator.
      retValue = ""; //$NON-NLS-1$
      return retValue;
    }
  }


  /**
   * Returns an appropriate title for the properties dialog, depending on the
   * given selected nodes.
   *
   */
  public static String getDialogTitle( final INodeId[] nodeIds,
                                       ADesignerComponent component ) {
    // A non-null UML title ends the method before any ARIS object is looked up.
    String title = component.getUmlElementsPropertiesDialogTitle( nodeIds );
    if( title != null )
      return title;
    // Ids that cannot be resolved are dropped. If none resolve, the array is empty and the
    // object-based overload returns null.
    return getDialogTitle( getArisObjects( nodeIds, component ), component );
  }


  /**
   * Resolves node ids to ARIS objects in input order, skipping ids that yield no object or throw,
   * so the result can be shorter than the input.
   */
  private static AArisObject[] getArisObjects( final INodeId[] nodeIds,
                                               ADesignerComponent component ) {
    ArrayList retArrayList = new ArrayList();

    /*
     * Transform INodeIds to AArisObjects for transfer to the PropertyDialog
     */
    AArisObject arisObj = null;
    for( int i = 0; i < nodeIds.length; i++ ) {
      try {
        ADesignerContext context = component.getContextFromINodeId( nodeIds[i] );
        arisObj = component.getArisObject( nodeIds[i] );
        // This fallback runs only when the component has no object for the id but a context
        // exists; the object is then loaded from that context as an attribute definition.
        if( ( arisObj == null ) && ( context != null ) ) {
          INodeId defNodeId = nodeIds[i];

          // Object occurrences are first mapped to their definition id, so the loaded object is
          // the definition; all other kinds use their own id.
          if( nodeIds[i].getKind() == ANodeKind.OBJOCC ) {
            defNodeId = component.getDefIDForOccID( nodeIds[i] );
          }
          VActionObjectId defId = context.getVActionObjectId( defNodeId );
          arisObj = context.loadAttrDefObject( defId, null, null );
        }
        if( arisObj != null ) {
          retArrayList.add( arisObj );
        }
      } catch( Exception e ) {
        // A failure on one id is only logged, and the loop goes on with the next id.
        ADebug.printStackTrace( e );
      }
    }

    return (AArisObject[])retArrayList.toArray( new AArisObject[0] );
  }


  /**
   * Returns an appropriate title for the properties dialog, depending on the
   * given selected AArisObject.
   *
   */
  public static String getDialogTitle( final AArisObject[] aArisObjects,
                                       ADesignerComponent component ) {
    IResourceBundle bundle = component.getBundle();
    String tempArisObjectName = ""; //$NON-NLS-1$
    String dialogTitle = ""; //$NON-NLS-1$

    // An empty selection yields null instead of a title.
    if( aArisObjects.length > 0 ) {
      String dialogTitlePrefix = getDialogTitlePrefix( aArisObjects, bundle );

      if( aArisObjects.length == 1 ) {
        tempArisObjectName = null;

        AArisLanguage arisLanguage = null;
        // A model uses its own language, an object implementing AHasUnion uses its model's
        // language, and anything else uses the database language of its context.
        if( aArisObjects[0] instanceof AModel ) {
          arisLanguage = ( (AModel)aArisObjects[0] ).getAArisLanguage();
        } else if( aArisObjects[0] instanceof AHasUnion ) {
          arisLanguage = ( (AHasUnion)aArisObjects[0] ).getModel_2().getAArisLanguage();
        } else {
          arisLanguage = aArisObjects[0].getContext().getDbLanguage();
        }

        tempArisObjectName = aArisObjects[0].getNameForPropertiesDialog( arisLanguage );

        // With prefix "Object" and name "Order" the title is "Object - Order"; a null name leaves
        // only the prefix.
        if( tempArisObjectName != null )
          dialogTitle = dialogTitlePrefix + " - " + tempArisObjectName; //$NON-NLS-1$
        else
          dialogTitle = dialogTitlePrefix;
      } else { //multi selection: prefix only
        // A multi-selection shows only the prefix, which is null when the classes differ.
        dialogTitle = dialogTitlePrefix;
      }
      return dialogTitle;
    } else {
      return null;
    }
  }


  /**
   * Starts a global property dialog for the given ArisObjects.
   *
   */
  public static void startGlobalPropertyDialog( AArisObject[] aArisObjects,
                                                ADesignerComponent component,
                                                EventObject sourceEvent,
                                                String pageID ) {
    // Delegates with null settings.
    startGlobalPropertyDialog( aArisObjects, component, sourceEvent, pageID, null );
  }


  /**
   * Node ids are built in the same order as the objects, and the settings object is passed to the
   * option dialog unchanged.
   */
  public static void startGlobalPropertyDialog( AArisObject[] aArisObjects,
                                                ADesignerComponent component,
                                                EventObject sourceEvent,
                                                String pageID,
                                                Object settings ) {
    INodeId[] nodeIds = new INodeId[aArisObjects.length];

    for( int i = 0; i < aArisObjects.length; i++ ) {
      AArisObject aArisObject = aArisObjects[i];
      nodeIds[i] = new ADesignerMacroNodeId( aArisObject );
    }

    String dialogTitle = getDialogTitle( aArisObjects, component );

    IClientEvent event = AClientEventFactory.createEvent( sourceEvent, 0, 1, nodeIds );
    // Opens the global selection properties dialog with the computed title, the requested page id
    // and the settings.
    component.getContainer().getCommonDialogsController().startOptionDialog(
        ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event, dialogTitle, false,
        pageID, settings, null );
  }


  /**
   * True if the designer supports properties for the given ANodeKind.
   */
  public static boolean propertiesSupportedByDesigner( final ANodeKind kind ) {
    // Only these five kinds return true; any other kind, including null, returns false.
    if( ( kind == ANodeKind.TEXTOCC ) || ( kind == ANodeKind.CXNOCC ) ||
        ( kind == ANodeKind.OBJOCC ) || ( kind == ANodeKind.GFXOBJ ) || ( kind == ANodeKind.LANE ) ) {
      return true;
    }
    return false;
  }

  /**
   * Container for IPropertyAndOptionPage
   */
  public static class PropertyPageResult {
    /**
     * IPropertyAndOptionPage to display
     */
    public final IPropertyAndOptionPage page;

    /**
     * Label for tree node representing the page to display
     */
    public final String treeLabel;

    /**
     * The fields are final, so a result keeps its page and tree label for its whole life.
     */
    public PropertyPageResult(IPropertyAndOptionPage page, String treeLabel) {
      this.page = page;
      this.treeLabel = treeLabel;
    }

  }

}
