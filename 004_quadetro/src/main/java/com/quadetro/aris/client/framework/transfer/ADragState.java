package com.quadetro.aris.client.framework.transfer;

/**
 * State of the drag operation.
 */
public class ADragState
{
   /**
    * The only instances, since the constructor is private, so states can be compared with ==.
    */
   public static final ADragState OVER = new ADragState("OVER");
   public static final ADragState ENTER = new ADragState("ENTER");
   public static final ADragState EXIT = new ADragState("EXIT");

   private final String myName;

   private ADragState(String aName)
   {
      myName = aName;
   }

   /**
    * Returns the name of this state, e.g. "OVER".
    */
   public String toString()
   {
      return myName;
   }
}
