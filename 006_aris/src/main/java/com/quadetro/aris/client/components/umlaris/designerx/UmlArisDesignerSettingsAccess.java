/*
 * Reads and writes UML designer settings as string properties of the designer component's options
 * through a property manager, and notifies registered settings-change listeners. Typed getters
 * parse those strings and fall back to defaults, and the error colour, the edge-selection colour
 * and the use-error-color flag are cached on first read. The object also listens to the property
 * manager itself: changes from other sources clear the caches and are forwarded to all listeners,
 * while its own writes pass itself as source so they are skipped there. Edge, grid, print, view
 * and common print options are all served by one model options manager, and layout parameters go
 * through the layout parameter persistor.
 */
package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.components.designerbase.propertydialogs.ICommonPrintOptions;
import com.quadetro.aris.client.common.cfg.ALayoutParamSetPersistor;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IArisWebDesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.APropertyManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AModelOptionsManager;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IGridOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsChangeListener;
import com.quadetro.aris.client.components.umldesigner.designerx.delete.DeleteMode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.framework.config.IConfigAccess;

import java.awt.Color;
import java.util.ArrayList;

public final class UmlArisDesignerSettingsAccess implements IUmlDesignerSettingsAccess, IPropertyChangeListener
{
   /**
    * Keys under which the values are stored, as strings, in the designer options.
    */
   private static final String PROPERTY_DELETEMODE = "UML_DeleteMode";
   private static final String PROPERTY_ASKFORDELETEMODE = "UML_AskForDeleteMode";
   private static final String PROPERTY_ISTOSETNAMEOFNEWEDGES = "UML_IsToSetNameOfNewEdges";
   private static final String PROPERTY_USEERRORCOLOR = "UML_UseErrorColor";
   private static final String PROPERTY_ERRORCOLOR = "UML_ErrorColor";
   private static final String PROPERTY_EDGESELECTIONCOLOR = "UML_EdgeSelectionColor";
   
   /**
    * Caches filled lazily by the getters, where null means not read yet; a propertyChanged from
    * another source resets all three to null.
    */
   private Boolean m_bUseErrorColor = null;
   private Color m_errorColor = null;
   private Color m_edgeSelectionColor = null;

   /**
    * Settings-change listeners in registration order, kept free of null and duplicates by
    * addSettingsChangeListener.
    */
   private final ArrayList m_listener;
   private final APropertyManager m_propertyManager;
   private final IArisWebDesignerComponent m_designerComponent;
   private final AModelOptionsManager m_modelOptionsManager;

   public UmlArisDesignerSettingsAccess(final IArisWebDesignerComponent designerComponent)
   {
      ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");

      // designer options zustaendig fuer linienstil, proxy positionen, ...
      m_designerComponent = designerComponent;
      m_modelOptionsManager = new AModelOptionsManager(designerComponent);

      m_propertyManager = new APropertyManager(designerComponent.getOptions());
      // Registers itself so that changes made elsewhere reach propertyChanged.
      m_propertyManager.addListener(this);
      m_listener = new ArrayList();
   }

   private final APropertyManager getPropertyManager()
   {
      return m_propertyManager;
   }

   public final String getSetting(final String name, final String defaultSetting)
   {
      final String setting = getPropertyManager().getProperty(name);
      // Only null is replaced by the default; an empty string is returned as it is.
      return (setting != null) ? setting : defaultSetting;
   }

   public final void setSetting(final String setting, final String value, final IUmlDesignerSettingsChangeListener listener)
   {
      // Writes with this as source, so a resulting propertyChanged callback is ignored, and then
      // notifies the listeners directly, skipping the listener passed in.
      getPropertyManager().setProperty(setting, value, this);
      fireListener(setting, value, listener);
   }

   /**
    * @see IUmlDesignerSettingsAccess#getLayoutParamSet()
    */
   public ALayoutParamSet getLayoutParamSet() {
      // If reading the user configuration fails, the error is logged and a fresh default
      // ALayoutParamSet is returned, so callers always get a parameter set.
      try {
         return ALayoutParamSetPersistor.initFromUserCfg();
      } catch(final Exception e) {
         ADebug.printStackTrace(e);
         return new ALayoutParamSet();
      }
   }
   
   /**
    * @see IUmlDesignerSettingsAccess#setLayoutParamSet(ALayoutParamSet)
    */
   public void setLayoutParamSet(final ALayoutParamSet ps) {
      // Save failures are logged and swallowed, and the caller is not told.
      try {
         ALayoutParamSetPersistor.saveData(ps);
      } catch(final Exception e) {
         ADebug.printStackTrace(e);
      }
   }

   public DeleteMode getDeleteMode()
   {
      final String deleteModusString = getPropertyManager().getProperty(PROPERTY_DELETEMODE);

      // default
      if (deleteModusString == null)
         return DeleteMode.DELETE_PRESENTATIONS;

      // The comparison ignores case; any other value, including an unknown one, yields
      // DELETE_PRESENTATIONS.
      if (deleteModusString.equalsIgnoreCase(DeleteMode.DELETE_FROM_REPOSITORY.toString())) {
         return DeleteMode.DELETE_FROM_REPOSITORY;
      }

      return DeleteMode.DELETE_PRESENTATIONS;
   }

   public void setDeleteMode(final DeleteMode deleteModus)
   {
      // Unlike setSetting, this and the other typed setters do not call fireListener themselves.
      getPropertyManager().setProperty(PROPERTY_DELETEMODE, deleteModus.toString(), this);
   }

   public boolean isToAskForDeleteModus()
   {
      final String askForDeleteModeString = getPropertyManager().getProperty(PROPERTY_ASKFORDELETEMODE);

      // default
      if (askForDeleteModeString == null)
         return true;

      // Only the text false, in any case, turns this off; values such as no or 0 read as true.
      if (askForDeleteModeString.equalsIgnoreCase(Boolean.toString(false))) {
         return false;
      }

      return true;
   }

   public void setIsToAskForDeleteModus(final boolean isToAskForDeleteModus)
   {
      getPropertyManager().setProperty(PROPERTY_ASKFORDELETEMODE, Boolean.toString(isToAskForDeleteModus), this);
   }
      
   public boolean isToSetNameOfNewEdges()
   {
      final String isToSetNameString = getPropertyManager().getProperty(PROPERTY_ISTOSETNAMEOFNEWEDGES);

      // default
      if (isToSetNameString == null)
         return true;

      if (isToSetNameString.equalsIgnoreCase(Boolean.toString(false))) {
         return false;
      }

      return true;
   }

   public void setIsToSetNameOfNewEdges(final boolean isToSetName)
   {
      getPropertyManager().setProperty(PROPERTY_ISTOSETNAMEOFNEWEDGES, Boolean.toString(isToSetName), this);
   }

   public boolean isToUseErrorColor()
   {
      // Read from the properties once and then cached. Later changes reach the cache through
      // setIsToUseErrorColor or are reread after propertyChanged clears it.
      if(null == m_bUseErrorColor) {
         final String useErrorColorString = getPropertyManager().getProperty(PROPERTY_USEERRORCOLOR);
   
         // default
         if (useErrorColorString == null) {
            m_bUseErrorColor = Boolean.TRUE;
         } else if (useErrorColorString.equalsIgnoreCase(Boolean.toString(false))) {
            m_bUseErrorColor = Boolean.FALSE;
         } else {
            m_bUseErrorColor = Boolean.TRUE;
         }
      }
      
      return m_bUseErrorColor.booleanValue();
   }
   
   public void setIsToUseErrorColor(final boolean isToUseErrorColor)
   {
      getPropertyManager().setProperty(PROPERTY_USEERRORCOLOR, Boolean.toString(isToUseErrorColor), this);
      // The cache is updated directly because the property manager callback for this source does
      // not clear it.
      m_bUseErrorColor = isToUseErrorColor ? Boolean.TRUE : Boolean.FALSE;
   }

   public Color getErrorColor()
   {
      if(null == m_errorColor)
         m_errorColor = getColorProperty(PROPERTY_ERRORCOLOR, Color.red);
      
      return m_errorColor;
   }
   
   public void setErrorColor(Color errorColor)
   {
      setColorProperty(PROPERTY_ERRORCOLOR, errorColor);
      m_errorColor = errorColor;
   }

   public Color getEdgeSelectionColor()
   {
      if(null == m_edgeSelectionColor)
         m_edgeSelectionColor = getColorProperty(PROPERTY_EDGESELECTIONCOLOR, Color.blue);
      
      return m_edgeSelectionColor;
   }

   public void setEdgeSelectionColor(Color edgeSelectionColor)
   {
      setColorProperty(PROPERTY_EDGESELECTIONCOLOR, edgeSelectionColor);
      m_edgeSelectionColor = edgeSelectionColor;
   }

   /**
    * Colours are stored as the base-4 text of the signed int from getRGB. Example: Color.red has
    * getRGB -65536, stored as -100000000 and parsed back to -65536, and new Color(int) keeps the
    * low 24 bits, giving opaque 0xFF0000. Missing, empty or unparsable text gives the default.
    */
   private Color getColorProperty(final String key, final Color defaultColor)
   {
      final String colorString = getPropertyManager().getProperty(key);
      if (colorString == null || colorString.equals(""))
         return defaultColor;

      try {
         final int colorInt = Integer.parseInt(colorString, 4);
         return new Color(colorInt);
      }
      catch (Exception ex) {
         return defaultColor;
      }
   }

   private void setColorProperty(final String key, final Color value)
   {
      // value must not be null, otherwise getRGB throws NullPointerException.
      getPropertyManager().setProperty(key, Integer.toString(value.getRGB(), 4), this);
   }

   public final void addSettingsChangeListener(final IUmlDesignerSettingsChangeListener listener)
   {
      // Null and already registered listeners are ignored, so each listener is notified once per
      // change.
      if (listener != null && !m_listener.contains(listener))
      {
         m_listener.add(listener);
      }
   }

   public final void removeSettingsChangeListener(final IUmlDesignerSettingsChangeListener listener)
   {
      m_listener.remove(listener);
   }

   /**
    * exceptListener may be null, in which case every registered listener is notified.
    */
   private final void fireListener(final String setting, final String value, final IUmlDesignerSettingsChangeListener exceptListener)
   {
      final int listenerCount = m_listener.size();
      for (int i = 0; i < listenerCount; i++)
      {
         final IUmlDesignerSettingsChangeListener listener =
            (IUmlDesignerSettingsChangeListener) m_listener.get(i);
        if (listener != exceptListener) {
        	listener.settingChanged(setting, value);
        }
      }
   }

   /**
    * Called by the property manager for option changes; writes made by this object pass itself as
    * source and are skipped.
    */
   public void propertyChanged(final String settingName, final String oldValue, final String newValue, final Object source)
   {
      // ueberspringe eigene aenderungen
      if (source == this)
         return;

      // Clears all caches, whichever setting changed, so the next getter call reads the new
      // values.
      m_bUseErrorColor = null;
      m_errorColor = null;
      m_edgeSelectionColor = null;

      // fire change for others
      fireListener(settingName, newValue, null);
   }

   //
   // WebDesigner Options
   //
   public IEdgeOptions getEdgeOptions()
   {
      // The same model options manager object implements every options interface and is returned
      // by all of these getters.
      return m_modelOptionsManager;
   }

   public IGridOptions getGridOptions()
   {
      return m_modelOptionsManager;
   }

   public IPrintOptions getPrintOptions()
   {
      return m_modelOptionsManager;
   }

   public ICommonPrintOptions getCommonPrintOptions()
   {
      return m_modelOptionsManager;
   }

   public Object getTemporaryProperty(final String name)
   {
      return getPropertyManager().getTemporaryProperty(name);
   }

   public void setTemporaryProperty(final String name, final Object value)
   {
      getPropertyManager().setTemporaryProperty(name, value);
   }

   public IViewOptions getViewOptions()
   {
      return m_modelOptionsManager;
   }

   public IConfigAccess getDialogConfigAccess()
   {
      // Dialog configuration comes from the global registry instance, not from the designer
      // options.
      return ARegistry.getInstance();
   }

   public boolean isCheckUniqueNames()
   {
      // Read from the designer options on every call, without caching.
      return m_designerComponent.getOptions().getCheckNameUniquenesOnRename();
   }
}
