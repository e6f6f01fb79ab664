/*
 * Declares a framework handler that supplies the clipboard source handler, the clipboard target
 * handler and the brokers that take part in clipboard transfers.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;

public interface IClipboardHandler extends IFrameworkHandler
{
    public IClipboardSourceHandler getClipboardSourceHandler();

    public IClipboardTargetHandler getClipboardTargetHandler();

    public IClipboardBroker[] getClipboardBrokers();
}
