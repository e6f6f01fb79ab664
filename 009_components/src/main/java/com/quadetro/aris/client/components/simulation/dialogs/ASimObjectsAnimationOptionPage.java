/*
 * Provides an option page for object animation built around an ASimObjectAnimationPanel. The panel
 * field is protected so subclasses can replace it, and getGuiPanel returns whichever panel is
 * current. apply copies each entry of the panel's data into the shared options control as a global
 * value. Only when a component was supplied does it then send events 7621, 7624 and 7629, in that
 * order, through the component's container. The two static helpers map numeric codes to
 * resource-bundle keys rather than display text, so callers still have to look each key up in a
 * bundle.
 */
package com.quadetro.aris.client.components.simulation.dialogs;

import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.dialogs.panels.ASimObjectAnimationPanel;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemListener;
import java.util.Hashtable;

public class ASimObjectsAnimationOptionPage extends ADefaultPropertyAndOptionPage
{
    private ISimulationOptionsControl optionsControl;
    /**
     * A subclass constructor may replace this after the base constructor runs. getGuiPanel,
     * getAnimationEnableListener and apply all read the field at call time, so they see whichever
     * panel was stored last.
     */
    protected ASimObjectAnimationPanel panel;
    protected IResourceBundle bundle;
    /**
     * Stays null when the bundle-only constructor is used, and apply checks it before sending any
     * events.
     */
    ISimControlComponent component;
    
    /**
     * Uses the base default constructor, so no title is passed and no component is stored.
     */
    public ASimObjectsAnimationOptionPage(IResourceBundle bundle)
    {
        optionsControl = ASimulationState.getSimOptionsControl();
        panel = new ASimObjectAnimationPanel(bundle);
        this.bundle = bundle;
    }
    
    /**
     * The bundle is taken from the component before the panel is built, because the panel is
     * created with it.
     */
    public ASimObjectsAnimationOptionPage(String title, ISimControlComponent component)
    {
        super(title);
        optionsControl = ASimulationState.getSimOptionsControl();
        this.bundle = component.getBundle();
        panel = new ASimObjectAnimationPanel(bundle);
        this.component = component;
    }

    /**
     * Delegates to the current panel, so a listener fetched before a subclass swaps the panel
     * belongs to the old one.
     */
    public ItemListener getAnimationEnableListener()
    {
        return panel.getAnimationEnableListener();
    }

    @Override
    public APanel getGuiPanel()
    {
        return panel;
    }
    
    @Override
    public String getTitle()
    {
        return bundle.getString("OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.Title.TAB");
    }

    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.LARGE;
    }    
    
    public String getPageId()
    {
        return "SIMULATION_OBJECTS_ANIMATION_OPTION_PAGE";
    }    
    
    public IResourceBundle getBundle()
    {
        return bundle;
    }
    
    public String getHelpId()
    {
        return getBundle().getString("HID_OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.HLP");
    }

    /**
     * Iterates the data's live key set. With no entries nothing is written, but the events are
     * still sent if a component exists, and the result is true in every case.
     */
    @Override
    public boolean apply()
    {
        Hashtable data = panel.getData();
        for(Object key : data.keySet())
        {
          optionsControl.setGlobalValue(key, data.get(key));
        }
        if(component != null)
        {
            component.getContainer().getEventController().sendEvent(
                    AClientEventFactory.createEvent(7621, component));
            component.getContainer().getEventController().sendEvent(
                    AClientEventFactory.createEvent(7624, component));
            component.getContainer().getEventController().sendEvent(
                    AClientEventFactory.createEvent(7629, component));
        }
        return true;
    }
    
//  getNameOf When AnimateObject
    public static String getWhenAnimateNames(int type)
    {
        // Codes 1 to 16 each map to one AnimateWhen key, for example 3 gives the key ending in
        // never.ComboBoxItemText.DBI. Any other value, including 0 or a negative, gives an empty
        // string.
        switch(type)
        {
          case 1: // IS_AVALIBLE
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.isAvalible.ComboBoxItemText.DBI";
          case 2: // STATICLY_WAITING
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.staticallyWaiting.ComboBoxItemText.DBI";
          case 3: //NEVER
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.never.ComboBoxItemText.DBI";
          case 4: // IN_PROCESS
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.inProcess.ComboBoxItemText.DBI";
          case 5: // ORIENTATION_INTERRUPTED
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.orientationInterrupted.ComboBoxItemText.DBI";
          case 6: // IS_WAITING
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.isWaiting.ComboBoxItemText.DBI";
          case 7: // WAS_ACTIVE
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.wasActive.ComboBoxItemText.DBI";
          case 8: // DYNAMICLY_WAITING
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.dynamicallyWaiting.ComboBoxItemText.DBI";
          case 9: // WAS_PROCESSED
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.wasProcessed.ComboBoxItemText.DBI";
          case 10: // IN_ORIENTATION
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.inOrientation.ComboBoxItemText.DBI";
          case 11: // IS_ACTIVE
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.isActive.ComboBoxItemText.DBI";
          case 12: // PROCESSING_INDERRUPTED
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.processingInterruption.ComboBoxItemText.DBI";
          case 13: // WAS_ACTIVATED
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.wasActivated.ComboBoxItemText.DBI";
          case 14: // DEGREE_OF_ACTIVATION 
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.degreeOfActivation.ComboBoxItemText.DBI";
          case 15: // PROCESSING
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.processing.ComboBoxItemText.DBI";
          case 16: // WAS_ACCESSED
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimateWhen.wasAccessed.ComboBoxItemText.DBI";
          default: 
              return "";               
        }
    }

//  getObjectTypeNames
    public static String getObjectTypeNames(int type)
    {
        // Codes 1 to 7 each map to one object-type label key, for example 2 gives the
        // FunctionObjectType key. Anything else gives an empty string.
        switch(type)
        {
          case 1: //EVENT
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.EventObjectType.LabelText.DBI";
          case 2://FUNCTION 
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.FunctionObjectType.LabelText.DBI";
          case 3://RULE
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.RuleObjectType.LabelText.DBI";
          case 4:// HUMAN_RESOURCE
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.HumanResourceObjectType.LabelText.DBI";
          case 5: //TECHNICAL_RESOURCE
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.TechnicalResourceObjectType.LabelText.DBI";
          case 6: //CAPACITY_RESOURCE
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.CapacityResourceObjectType.LabelText.DBI";
          case 7: //ERM_ATTR
              return "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.ERMAttributeObjectType.LabelText.DBI";
          default:
              return ""; 
        }
    }
    
}
