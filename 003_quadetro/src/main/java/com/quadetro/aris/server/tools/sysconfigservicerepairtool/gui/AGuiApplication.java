/*
 * Exposes one static, argument-free start method whose body is empty.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.gui;

public class AGuiApplication {

    public static void startGuiApplication() {           
    }
}
