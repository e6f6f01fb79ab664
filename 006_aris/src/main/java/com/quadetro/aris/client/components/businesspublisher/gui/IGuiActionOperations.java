package com.quadetro.aris.client.components.businesspublisher.gui;

/**
 * Marks the classes that carry out the Business Publisher's GUI operations (the GUI access and
 * its actions).
 */
public interface IGuiActionOperations
{
}
