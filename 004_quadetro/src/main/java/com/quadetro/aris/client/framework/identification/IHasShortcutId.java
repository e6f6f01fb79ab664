package com.quadetro.aris.client.framework.identification;

/**
 * Implemented by nodes that may stand for another model; callers must allow for a null id.
 */
public interface IHasShortcutId
{

  /**
   * Liefert eine Instanz der ID eines ggf. als Shortcut benutzten Modells
   * 
   * @return Shortcut-ID oder <code>null</code>
   */
  public abstract INodeId getShortcutId();

}
