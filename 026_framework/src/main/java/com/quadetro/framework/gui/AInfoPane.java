package com.quadetro.framework.gui;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.IInfoPane;

/**
 * informational pane that displays a multi-lined note.
 * <p>
 * Use <code>IInfoPane.setText</code> to set the pane's text.
 * <p>
 */
public class AInfoPane extends ATextArea implements IInfoPane {

   /**
    * create an info pane displaying the given text.
    */
   public AInfoPane(String content) {
      super(content);
      init();
   }
   
   /**
    * The pane is read-only and takes no focus. Lines wrap at word boundaries.
    */
   private void init(){
		setOpaque(false);
		setEditable(false);
		setLineWrap(true);
		setWrapStyleWord(true);
		setRequestFocusEnabled(false);
		setFocusable(false);
   }

   /**
    * Each call replaces the border. Text starting with "W" gets a 1-pixel left inset, and all
    * other text gets none.
    */
   public void setText(String message) {
      super.setText(message);
      checkBorder(message);
   }
   
   private void checkBorder(String message){
      boolean needOffset = isNeedOffset(message);
      setBorder(new javax.swing.border.EmptyBorder(0, needOffset ? 1 : 0, 0, 0));
   }
   
   private static boolean isNeedOffset(String message){
      return message != null && message.startsWith("W");
   }  
}
