package com.quadetro.aris.client.common.gui.tooltip;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.ToolTipManager;

/**
 * Static helpers around the shared Swing {@link ToolTipManager}.
 */
public class AToolTipManager extends MouseAdapter {

  //  Singleton instance; creating it applies the tooltip delays.
  private final static AToolTipManager g_instance = new AToolTipManager();
  
  public final static String NULL_TOOLTIP = null; 
  

  /**
   * Runs once when the class initializes, so the first use of any static member overwrites the
   * JVM-wide tooltip delays.
   */
  private AToolTipManager() {
    setToolTipProperties();
  }
  
  private void setToolTipProperties() {
    // Values are in milliseconds and go to the shared ToolTipManager, so they affect every
    // component, not only those registered here.
    setReshowDelay( 200 );   //default: 500
    setInitialDelay( 500 );  //default: 750
    setDismissDelay( 30000 ); //default: 4000
  }
  
  private static ToolTipManager getJManager() {
    return ToolTipManager.sharedInstance();
  }
  
  public static int getDismissDelay() {
    return getJManager().getDismissDelay();
  }

  public static int getInitialDelay() {
    return getJManager().getInitialDelay();
  }

  public static int getReshowDelay() {
    return getJManager().getReshowDelay();
  }

  public static boolean isEnabled() {
    return getJManager().isEnabled();
  }

  public static void setDismissDelay(int milliseconds) {
    getJManager().setDismissDelay( milliseconds);
  }

  public static void setEnabled( boolean flag ) {
    getJManager().setEnabled(flag);
  }

  public static void setInitialDelay( int milliseconds ) {
    getJManager().setInitialDelay(milliseconds);
  }

  public static void setReshowDelay( int milliseconds ) {
    getJManager().setReshowDelay(milliseconds);
  }  

  /**
   * Registers the specified component with the shared tooltip manager,
   * using an empty tooltip text.
   * 
   * @param component 
   */
  public static void registerComponent( JComponent component ) {
    registerComponent(component, "");
  }

  /**
   * only internal...
   * Stores the tooltip text on the component and registers the shared
   * tooltip manager as its mouse listener.
   * 
   * @param component 
   * @param text 
   */
  private static void registerComponent( JComponent component, String text ) {
    // The one-argument overload passes an empty string here, never null.
    component.putClientProperty("ToolTipText", text);
    // remove first so the listener is never added twice
    component.removeMouseListener(getHandler());
    component.addMouseListener( getHandler() );
  }
  
  /**
   * Unregisters the specified component so that it will no longer cause any tooltip to be displayed.
   * 
   * @param component 
   */
  public static void unregisterComponent( JComponent component ) {
    // Only the listener is removed; the "ToolTipText" client property stays on the component.
    component.removeMouseListener(getHandler());
  }
  
  
  /**
   * ToolTipManager is itself a MouseAdapter, so components listen to the shared manager, not to
   * this class's instance.
   */
  private static MouseAdapter getHandler() {
    //  The handling is all done by sharedInstance:
    return getJManager();
  }
  
  public static void setToolTipText( JComponent component, String text ) {
    AToolTipManager.registerComponent(component, text);
  }
  
  public static JToolTip createToolTip( JComponent component ) {
    // A new tooltip on every call; nothing is cached.
    JToolTip tip = new JToolTip();
    tip.setComponent( component );
    return tip;
  }

  //  ### Redirects from MouseAdapter   ###
  public void mouseEntered( MouseEvent event ) {
    // Entry and exit are forwarded so this adapter acts like the shared manager for them.
    getJManager().mouseEntered( event );
  }
  
  public void mouseExited( MouseEvent event ) {
    getJManager().mouseExited( event );
  }
  
  public void mousePressed( MouseEvent event ){
    // Presses are not forwarded; the inherited handler does nothing.
    super.mousePressed(event);
  }
  // ### end of redirects from MouseAdapter ###

}
