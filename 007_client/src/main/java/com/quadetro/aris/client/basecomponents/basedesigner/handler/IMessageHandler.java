/*
 * Shows messages and exceptions for a document; showOptionDialog takes the same parameter list as
 * Swing's JOptionPane.showOptionDialog and returns an int choice.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import java.awt.Component;

import javax.swing.Icon;

public interface IMessageHandler extends IDesignerDocumentHandler {
   void displayMessage(String message);

   void displayException(Exception exception);

   int showOptionDialog(Component parent, Object message, String title, int optionType, int messageType, Icon icon, Object[] options, Object initialValue);
}
