package com.quadetro.aris.client.components.umldesigner.designerx.delete;

/**
 * A fixed set of delete choices. The constructor is private, so only these three instances exist,
 * and they can be compared with ==.
 */
public final class DeleteMode
{
   // Das Löschen soll abgebrochen werden
   public static final DeleteMode DELETE_NOTHING = new DeleteMode("Nothing");
   // Es sollen Presentations gelöscht werden
   public static final DeleteMode DELETE_PRESENTATIONS = new DeleteMode("Presentations");
   // Es sollen Objekte aus dem Repository gelöscht werden
   public static final DeleteMode DELETE_FROM_REPOSITORY = new DeleteMode("FromRepository");
   
   private final String m_strMode;
   
   private DeleteMode(final String strAName)
   {
      m_strMode = strAName;
   }
   
   public String toString()
   {
      return m_strMode;
   }
}
