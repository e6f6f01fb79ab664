/*
 * Adapts the UML designer's settings store to the generic property-manager interface. Reads,
 * writes and temporary properties go straight to the settings access. Registered property-change
 * listeners are notified both of writes made here and of changes reported by the settings access
 * through settingChanged. The constructor subscribes the manager to the settings access, and
 * dispose unsubscribes it, so dispose must be called to stop receiving setting changes.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.controller;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsChangeListener;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

public final class UmlDesignerPropertyManager implements IPropertyManager
   , IUmlDesignerSettingsChangeListener
{
   /**
    * Backing store for every property call; the constructor asserts it is not null.
    */
   private final IUmlDesignerSettingsAccess m_settingsAccess;
   /**
    * Holds IPropertyChangeListener instances in registration order, which is also the order
    * fireListener notifies them in; addListener keeps null and duplicates out.
    */
   private final ArrayList m_propertyChangeListener;

   public UmlDesignerPropertyManager(final IUmlDesignerSettingsAccess settingsAccess)
   {
      ADebug.Assert( settingsAccess != null
                   , "Parameter darf nicht null sein!" );
      m_settingsAccess = settingsAccess;
      m_propertyChangeListener = new ArrayList();
      
      // From here on, changes reported by the settings access reach this manager's listeners via
      // settingChanged, until dispose removes the subscription.
      m_settingsAccess.addSettingsChangeListener(this);
   }
   
   public final void dispose()
   {
      m_settingsAccess.removeSettingsChangeListener(UmlDesignerPropertyManager.this);
   }
   
   public final String getProperty(final String name)
   {
      return m_settingsAccess.getSetting( name
                                        , "" );
   }

   public Enumeration getPropertyNames()
   {
      return null;
   }

   public final void setProperty( final String name
                                , final String value
                                , final Object source )
   {
      // The old value has to be read before setSetting overwrites it, otherwise listeners would
      // receive the new value as both old and new.
      String oldValue = getProperty(name);
      
      // The manager itself is handed to the settings access as the source, while the caller's
      // source is passed only to the property-change listeners.
      m_settingsAccess.setSetting( name
                                 , value
                                 , this );
      
      fireListener( name
                  , oldValue
                  , value
                  , source);
   }

   public Object getTemporaryProperty(final String name)
   {
      return m_settingsAccess.getTemporaryProperty(name);
   }

   public void setTemporaryProperty(final String name, final Object obj)
   {
      m_settingsAccess.setTemporaryProperty(name, obj);
   }

   public final void addListener(final IPropertyChangeListener listener)
   {
      // Because contains compares with equals, a listener equal to one already registered is
      // ignored, so each listener is notified at most once per change.
      if(    listener != null
          && !m_propertyChangeListener.contains(listener))
      {
         m_propertyChangeListener.add(listener);
      }
   }

   public final void removeListener(final IPropertyChangeListener listener)
   {
      // Removing a listener that was never added, or null, leaves the list unchanged.
      m_propertyChangeListener.remove(listener);   
   }

   public final IPropertyChangeListener[] getListener()
   {
      // Returns a new array, so callers can change it without affecting which listeners are
      // registered.
      return (IPropertyChangeListener[])m_propertyChangeListener.toArray( new IPropertyChangeListener[m_propertyChangeListener.size()] );
   }

   //**************************************************************************
   // IUmlDesignerSettingsChangeListener
   //**************************************************************************
   public final void settingChanged( final String name
                                   , final String value )
   {
      // Changes coming from the settings access carry no previous value, so listeners get an empty
      // string as the old value and a null source in this path.
      fireListener(name, "", value, null);
   }
   
   //**************************************************************************
   // private Implementierung
   //**************************************************************************
   private void fireListener(final String key, final String oldValue, final String newValue, final Object source)
   {
      // The live list is iterated, so a listener must not add or remove listeners from inside
      // propertyChanged, because the ArrayList iterator would then throw
      // ConcurrentModificationException.
      final Iterator iterator = m_propertyChangeListener.iterator();
      
      while(iterator.hasNext())
      {
         final IPropertyChangeListener curListener = (IPropertyChangeListener)iterator.next();
         curListener.propertyChanged( key
                                    , oldValue
                                    , newValue
                                    , source );
      }
   }
}
