/*
 * Reads typed settings for the business rules designer from an XML file on the classpath, through
 * one lazily created instance. Every lookup goes through getObject. It picks a Boolean, Integer or
 * String reader from the runtime type of the default and stores each result in a static cache, so
 * each key is read from the file once.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.config;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.XMLConfiguration;

public final class BRDesignerConfig
{
   /**
    * Class.getResource resolves this name against this class's package, so the file must sit in
    * the same package directory.
    */
   private static final String CONFIG_FILE_NAME = "brdesigner_config.xml";

   private static BRDesignerConfig mMe;

   private XMLConfiguration mXmlConfig;
   /**
    * This cache is static and shared by all lookups. It keeps the first value resolved for each
    * key, whatever type a later caller asks for.
    */
   private static Map<String, Object> mCache = new HashMap<String, Object>();

   /**
    * Only a constructor that completes sets this to true. On failure the constructor throws, so no
    * instance is left holding false.
    */
   private boolean mConfigLoaded;

   private BRDesignerConfig()
   {
      try
      {
         mXmlConfig = new XMLConfiguration(BRDesignerConfig.class.getResource(CONFIG_FILE_NAME));
         mConfigLoaded = true;
      }
      catch (ConfigurationException e)
      {
         mConfigLoaded = false;
         // The exception escapes getInstance and mMe stays null, so the next getInstance call
         // tries the load again.
         throw new RuntimeException("Error loading config!", e);
      }
   }

   public boolean isConfigLoaded()
   {
      return mConfigLoaded;
   }

   /**
    * Creates the instance on the first call; later calls return the same object.
    */
   public static BRDesignerConfig getInstance()
   {
      if (null == mMe)
      {
         mMe = new BRDesignerConfig();
      }
      return mMe;
   }

   /**
    * Example: getObject("component-model.max-pool-size", 10) with no cache entry reads getInt from
    * the file, caches the result and returns it. A second call returns the cached Integer at once.
    */
   Object getObject(String key, Object defaultValue) throws RuntimeException
   {
      Object result = mCache.get(key);

      if (null != result)
      {
         return result;
      }

      // Without a loaded file, the default becomes the cached value for this key.
      if (!mConfigLoaded)
      {
         mCache.put(key, defaultValue);
         return defaultValue;
      }

      try
      {
         // The runtime type of the default chooses the reader. A null default, or any type other
         // than these three, reaches the unsupported branch.
         if (defaultValue instanceof Boolean)
         {
            result = mXmlConfig.getBoolean(key, (Boolean) defaultValue);
         }
         else if (defaultValue instanceof Integer)
         {
            result = mXmlConfig.getInt(key, (Integer) defaultValue);
         }
         else if (defaultValue instanceof String)
         {
            result = mXmlConfig.getString(key, (String) defaultValue);
         }
         else
         {
            throw new RuntimeException("Not supported type!");
         }
      }
      catch (RuntimeException e)
      {
         // Conversion errors from the XML library and the unsupported-type error are both rethrown
         // under one message, with the cause kept.
         throw new RuntimeException("Wrong config key, or invalid type!", e);
      }

      if (null != result)
      {
         mCache.put(key, result);
         return result;
      }

      throw new RuntimeException("Wrong config key, or invalid type!");
   }

   boolean getBoolean(String key, boolean defaultValue) throws RuntimeException
   {
      // Unboxing a cached value of another type throws ClassCastException, for example when the
      // key was first read as a String.
      return (Boolean) getObject(key, defaultValue);
   }

   public boolean getBoolean(EBRDesignerConfigKey key) throws RuntimeException
   {
      // The constant's default only chooses the reader and the fallback. The value itself comes
      // from the shared cache, which the enum's own construction has already filled.
      return getBoolean(key.getKey(), (Boolean) key.getDefaultValue());
   }

   public int getInt(String key, int defaultValue) throws RuntimeException
   {
      return (Integer) getObject(key, defaultValue);
   }

   public int getInt(EBRDesignerConfigKey key) throws RuntimeException
   {
      return getInt(key.getKey(), (Integer) key.getDefaultValue());
   }

   String getString(String key, String defaultValue) throws RuntimeException
   {
      return (String) getObject(key, defaultValue);
   }

   public String getString(EBRDesignerConfigKey key) throws RuntimeException
   {
      return getString(key.getKey(), (String) key.getDefaultValue());
   }
}
