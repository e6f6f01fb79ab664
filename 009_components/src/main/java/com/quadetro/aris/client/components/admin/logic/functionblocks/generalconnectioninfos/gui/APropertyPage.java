/*
 * Property page that turns a map of label resource key to value into rows of an ALabelPanel, each
 * a disabled ALabel that resizes horizontally. The page id is constant, and the help id and title
 * are supplied by the caller.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.generalconnectioninfos.gui;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Ein Page, die alle General Connection Infos enthaelt
 * 
 */
public class APropertyPage extends ADefaultPropertyAndOptionPage
{
   /**
    * Returned unchanged by getHelpId.
    */
   private String m_helpId;
   
   /**
    * Ctor
    * 
    * @param bundle - resources to get localized labels from
    */
   public APropertyPage(String nodeName, IResourceBundle bundle, Hashtable<String, String> htable, String helpId)
   {
      // nodeName is handed to the superclass and becomes the page title.
      super(nodeName);
      
      m_helpId = helpId;
      
      /* Create the panel */
      ALabelPanel panel = new ALabelPanel(bundle);

      /* Now create all labels out of the hashtable */
      Enumeration<String> enumValues = htable.keys(); 
      // Rows follow the Hashtable's key enumeration, which depends on hashing rather than
      // insertion order.
      while (enumValues.hasMoreElements())
      {
         String key = enumValues.nextElement();
         // Never null, because Hashtable does not accept null values.
         String value = htable.get(key);
         ALabel labelValue =  new ALabel(value); 
         labelValue.setEnabled(false);
         panel.add(key, ALabelPosition.LEFT, labelValue, AResizing.HORIZONTAL);
      }
      
      panel.fillGap();
      
      // The panel is attached only after fillGap, so it is complete when the page receives it.
      setPanel(panel);
   }

   /**
    * @see com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage#getPageId()
    */
   public String getPageId()
   {
      // Constant, so every instance reports the same page id whatever its title.
      return "APropertyPage";
   }
   
   /**
    * @see com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage#getHelpId()
    */
   public String getHelpId()
   {
      return m_helpId;
   }

}
