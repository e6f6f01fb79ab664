package com.quadetro.aris.common.pluginmgt;

/**
 * Plugin base interface. Plugins should implement this interface. The plugin
 * manager will have an instance of plugin implementations that are request.
 * Note: If you want to use non-interface variables, you should cast the plugin
 * instance back to your plugin class.
 *
 * <pre>
 * <code>
 * public interface MyPlugin extends IPluginBase {
 *   public void aMethod();
 * }
 *
 * public class MyPluginImpl implements MyPlugin {
 *   public void aMethod() {
 *      System.out.println("MyPluginImpl");
 *   }
 * }
 *
 * ...
 *
 * final MyPlugin x = (MyPlugin) pm.getPlugin(MyPlugin.class);
 * x.aMethod();
 * </code>
 * </pre>
 */
public interface IPluginBase
{
}
