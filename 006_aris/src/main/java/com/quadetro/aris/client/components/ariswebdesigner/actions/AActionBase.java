package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.AArisAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.HashSet;

/**************************************************
 * The Class AActionBase.
 * 
 * Useful functions should be gather here. 
 **************************************************/
public abstract class AActionBase extends AArisAction
{
    // -----------------------------------------------------------------------------------------------------------------
    // Constructors / Initializers
    // -----------------------------------------------------------------------------------------------------------------
  
    /**
     * Create new action.
     *
     * @param webDesignerTabItem
     *            tabitem which is attached to the action.
     */
    public AActionBase( AWebDesignerTabItem webDesignerTabItem ){
        super( webDesignerTabItem );
    }
  
    // -----------------------------------------------------------------------------------------------------------------
    // Default implementations for overwritable components
    // -----------------------------------------------------------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected IResourceBundle getBundle() {
        return getWebDesignerTabItem().getBundle();
    }
  
    // -----------------------------------------------------------------------------------------------------------------
    // Convenience method forwards
    // -----------------------------------------------------------------------------------------------------------------
    
    /**
     * Returns the tabitem attached to the action as web designer tabitem.
     * 
     * @return the web designer tabitem
     */
    protected AWebDesignerTabItem getWebDesignerTabItem() {
        // The constructor only accepts an AWebDesignerTabItem, and this cast relies on the tab
        // item passed there.
        return (AWebDesignerTabItem) getTabItem();
    }
    
    /**
     * Funktion that calls the correspond function from the tabitem
     * to get the currently selected items in a array of occs.
     * 
     * @returns AOCCS[]
     */
    protected AHasUnion[] getSelectionAsOccs() {
        return getWebDesignerTabItem().getSelectionAsOccs();
    }
    
    /**
     * Funktion that calls the correspond function from the tabitem
     * to get the currently selected items in a array of AArisObjects.
     * 
     * @returns AArisObject[]
     */
    protected AArisObject[] getSelectionAsAArisObjects() {
        return getWebDesignerTabItem().getSelectionAsAArisObjects();
    }
    
    /**
     * Funktion that calls the correspond function from the tabitem
     * to get the currently selected items in a IDesignerArisPresentation[].
     * @param excludeAttrOccs filter for the return array if true than 
     *        attribute occs are not included in the result array
     * @returns IDesignerArisPresentation[]
     */
    protected IDesignerArisPresentation[] getSelectionAsArisObjects(boolean excludeAttrOccs) {
        IDesignerArisPresentation[] arisObjects = getWebDesignerTabItem().getSelectionAsArisObjects();
        // With false, the tab item's array is returned as it is, with no new array built.
        if(excludeAttrOccs == false){
            return arisObjects;
        }
        // With true, a new array is built in the original order, minus every AAttrOcc. An empty
        // selection gives an empty array.
        ArrayList<IDesignerArisPresentation> arisPres = new ArrayList<IDesignerArisPresentation>();
        for (IDesignerArisPresentation aresPresentation : arisObjects) {
            // A null entry would be kept, because instanceof is false for null.
            if (aresPresentation instanceof AAttrOcc == false){
                arisPres.add(aresPresentation);
            }
        }
        return arisPres.toArray(new IDesignerArisPresentation[arisPres.size()]);
    }
  
    /**************************************************
     * Funktion that converts a Presentation to a Occ. See APresentationFactory for documentation.
     * @returns AHasUnion
     * @see APresentationFactory#presentationToOcc(Presentation)
     **************************************************/
    protected AHasUnion presentationToOcc( Presentation presentation ) {
        return APresentationFactory.presentationToOcc(presentation);
    }
  
    /**************************************************
     * Funktion that shows a warning dialog with the text of the given
     * resource namespace and resource key with the sufix ".Text.STR".
     * @param aModel the model 
     * @param ResourceNamespaceAndKey The namespace and the resource key for a resource.
     **************************************************/
    protected static void showWarning( AModel aModel,  String ResourceNamespaceAndKey) {      
      // This is static, so it uses the model's designer component bundle and parent frame rather
      // than getBundle() of an action.
      ADesignerComponent comp = aModel.getDesignerComponent();
      // The suffix is appended to the key given, so "X" is looked up as "X.Text.STR".
      String Msg =  comp.getBundle().getString(ResourceNamespaceAndKey + ".Text.STR");
      AMessageDialog.showWarningDialog( comp.getParentFrame(), Msg);
    }
    
    /**************************************************
     * Funktion that shows a information Dialog with the given message.
     * @param aModel the model 
     * @param message the message to display.
     **************************************************/
    protected static void showInfo( AModel aModel,  String message){
      ADesignerComponent comp = aModel.getDesignerComponent();
      AMessageDialog.showInformationDialog(comp.getParentFrame(), message);
    }
  
    /**************************************************
     * Function that Diasable the action if the model is not
     * changeable.
     * @return the ActionState 
     **************************************************/
    protected ActionState allowdWhenChangeable()    {
      // The action is disabled whenever the model is not changeable.
      return booleanToState(getModel().isChangeable());
    }
    
    /**
     * Funktion that creates a array of the Attribute occs of the selected occs
     * or simply the attributes if the Selection only contains Attributes.
     * @return the array of AttrOccs.
     */
    protected AAttrOcc[] getSelectedAttrOccs(){
        // A set, so an attribute occ is listed once, even if it is selected directly and also
        // belongs to a selected occ. The result order is not defined.
        HashSet attrOccs = new HashSet();
        // Passing false keeps directly selected attribute occs in the loop so they can be
        // collected below.
        for(IDesignerArisPresentation select : getSelectionAsArisObjects(false)){
            if(select instanceof AOcc){
                ACollectionHelper.addAll(attrOccs, ((AOcc)select).getAttrOccs());
            }
            else if(select instanceof AAttrOcc){
                attrOccs.add((AAttrOcc)select);
            }
        }
        // An empty selection, or one without occs or attribute occs, gives an empty array.
        return (AAttrOcc[]) attrOccs.toArray(new AAttrOcc[attrOccs.size()]);
    }
}
